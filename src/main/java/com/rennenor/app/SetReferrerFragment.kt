package com.rennenor.app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.rennenor.databinding.SetReferrerFragmentBinding
import com.rennenor.viewmodel.UserViewModel

class SetReferrerFragment : Fragment() {
    private lateinit var binding: SetReferrerFragmentBinding

    private val userViewModel: UserViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SetReferrerFragmentBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.backBtn.setOnClickListener { findNavController().navigateUp() }
        // The text is sent as typed; an empty field is still passed to setReferrer.
        binding.confirmBtn.setOnClickListener { userViewModel.setReferrer(binding.referrerEt.text.toString()) }
        // 绑定成功后刷新用户，资料页随之显示推荐人
        userViewModel.setReferrerResult.observe(viewLifecycleOwner) {
            // The page is left only on completion; otherwise it stays so another referrer can be
            // entered.
            it?.bindProgressBar(binding.progressBar)?.onComplete(true) {
                userViewModel.loadUser()
                findNavController().navigateUp()
            }
        }
    }
}
