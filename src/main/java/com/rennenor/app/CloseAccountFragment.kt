package com.rennenor.app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.rennenor.R
import com.rennenor.databinding.CloseAccountFragmentBinding
import com.rennenor.viewmodel.UserViewModel
import com.dorvitra.util.TimerUtil

class CloseAccountFragment : Fragment() {
    private lateinit var binding: CloseAccountFragmentBinding

    private val userViewModel: UserViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CloseAccountFragmentBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.backBtn.setOnClickListener { findNavController().navigateUp() }
        // The countdown is looked up by key, so one started by an earlier view of this page still
        // disables the button.
        binding.getCodeBtn.isEnabled = !TimerUtil.hasTimer(KEY_TIMER)
        binding.getCodeBtn.setOnClickListener { userViewModel.getCloseAccountCode() }
        binding.confirmBtn.setOnClickListener { userViewModel.closeAccount(binding.codeEt.text.toString()) }
        userViewModel.closeAccountCodeResult.observe(viewLifecycleOwner) {
            it?.bindProgressBar(binding.progressBar)?.onComplete(true) {
                binding.getCodeBtn.isEnabled = false
                // The callback value counts up to 60. For example, 45 shows "(15)秒"; at 60 the
                // label resets and the button is enabled again.
                TimerUtil.getTimer(KEY_TIMER, 60) {
                    binding.getCodeBtn.text = if (it == 60) "获取验证码" else "(${60 - it})秒"
                    binding.getCodeBtn.isEnabled = it == 60
                }
            }
        }
        // 注销成功后退出登录，回到设置之前的页面
        userViewModel.closeAccountResult.observe(viewLifecycleOwner) {
            it?.bindProgressBar(binding.progressBar)?.onComplete(true) {
                userViewModel.signOut()
                // The inclusive pop removes settingFragment too, so the page below settings shows
                // next.
                findNavController().popBackStack(R.id.settingFragment, true)
            }
        }
    }

    companion object {
        private const val KEY_TIMER = "KEY_CLOSE_ACCOUNT_TIMER"
    }
}
