package com.rennenor.app.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.rennenor.databinding.TransferInFragmentBinding
import com.rennenor.databinding.TransferInRuleItemBinding
import com.rennenor.viewmodel.AccountViewModel
import com.rennenor.viewmodel.ConfigViewModel

/**
 * 余额转入仓库，服务费规则取自配置
 */
class TransferInFragment : Fragment() {
    private lateinit var binding: TransferInFragmentBinding
    private val accountViewModel: AccountViewModel by activityViewModels()
    private val configViewModel: ConfigViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = TransferInFragmentBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.backBtn.setOnClickListener { findNavController().navigateUp() }
        // This fills the field with accountInfo.coinCanTrans as last loaded, not with a typed
        // value.
        binding.transAllBtn.setOnClickListener { binding.valueEt.setText(binding.accountInfo?.coinCanTrans) }
        binding.confirmBtn.setOnClickListener {
            accountViewModel.transferIn(
                binding.valueEt.text.toString().toDoubleOrNull() ?: 0.0,
                binding.passwordEt.text.toString()
            )
        }
        accountViewModel.accountInfo.observe(viewLifecycleOwner) {
            it?.bindProgressBar(binding.progressBar)?.onComplete { binding.accountInfo = it.data }
        }
        // 转账成功后提示并刷新余额，失败时提示服务端的信息
        accountViewModel.loadState.observe(viewLifecycleOwner) {
            // On success the account is reloaded, so coinCanTrans and the balances match the
            // transfer.
            it?.bindProgressBar(binding.progressBar, toastComplete = true)?.onComplete {
                accountViewModel.loadAccountInfo()
            }
        }
        configViewModel.appConfig.observe(viewLifecycleOwner) {
            // the rules of the latest config, below the heading
            binding.ruleContainer.removeViews(1, binding.ruleContainer.childCount - 1)
            it.config.transferInRuleItems.forEach { item ->
                TransferInRuleItemBinding.inflate(layoutInflater, binding.ruleContainer, true).transferInRuleItem = item
            }
        }
        // The account is loaded on each view creation, so the transfer-all figure is current.
        accountViewModel.loadAccountInfo()
    }
}
