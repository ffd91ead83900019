package com.rennenor.app.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.rennenor.databinding.SetPasswordFragmentBinding
import com.rennenor.viewmodel.UserViewModel

/**
 * 设置支付密码：短信验证码加两次输入的密码
 */
class SetPasswordFragment : Fragment() {
    private lateinit var binding: SetPasswordFragmentBinding
    private val userViewModel: UserViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SetPasswordFragmentBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.backBtn.setOnClickListener { findNavController().navigateUp() }
        // This only requests the SMS code; the result arrives through setPasswordCodeResult.
        binding.getCodeBtn.setOnClickListener { userViewModel.getSetPasswordCode() }
        binding.confirmBtn.setOnClickListener {
            // The argument order is first password, second password, then code. Matching the two
            // entries and checking the code are left to the view model.
            userViewModel.setPassword(
                binding.passwordFirstEt.text.toString(),
                binding.passwordSecondEt.text.toString(),
                binding.codeEt.text.toString()
            )
        }
        userViewModel.setPasswordCodeResult.observe(viewLifecycleOwner) {
            // Completion is only toasted; the page stays open so the code can be typed in.
            it?.bindProgressBar(binding.progressBar, toastComplete = true)
        }
        userViewModel.setPasswordResult.observe(viewLifecycleOwner) {
            // The page leaves only after the password was set. A failure keeps the page open with
            // what was typed.
            it?.bindProgressBar(binding.progressBar, toastComplete = true)?.onComplete {
                findNavController().navigateUp()
            }
        }
    }
}
