package com.rennenor.app.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.rennenor.databinding.TransferOutFragmentBinding
import com.rennenor.viewmodel.AccountViewModel

/**
 * 仓库转出到余额
 */
class TransferOutFragment : Fragment() {
    private lateinit var binding: TransferOutFragmentBinding
    private val accountViewModel: AccountViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = TransferOutFragmentBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.backBtn.setOnClickListener { findNavController().navigateUp() }
        // This fills the field with accountInfo.stock, the whole warehouse amount as last loaded.
        binding.transAllBtn.setOnClickListener { binding.valueEt.setText(binding.accountInfo?.stock) }
        binding.confirmBtn.setOnClickListener {
            accountViewModel.transferOut(
                binding.valueEt.text.toString().toDoubleOrNull() ?: 0.0,
                binding.passwordEt.text.toString()
            )
        }
        accountViewModel.accountInfo.observe(viewLifecycleOwner) {
            it?.bindProgressBar(binding.progressBar)?.onComplete { binding.accountInfo = it.data }
        }
        accountViewModel.loadState.observe(viewLifecycleOwner) {
            // A successful transfer reloads the account, which refreshes stock and the amount
            // shown.
            it?.bindProgressBar(binding.progressBar, toastComplete = true)?.onComplete {
                accountViewModel.loadAccountInfo()
            }
        }
        // The account is loaded on each view creation, so stock reflects any transfer made
        // elsewhere.
        accountViewModel.loadAccountInfo()
    }
}
