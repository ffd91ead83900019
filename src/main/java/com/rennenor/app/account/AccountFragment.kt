package com.rennenor.app.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.rennenor.R
import com.rennenor.app.statement.StatementFragment
import com.rennenor.app.statement.StatementFragmentArgs
import com.rennenor.databinding.AccountFragmentBinding
import com.rennenor.databinding.AccountRuleItemBinding
import com.rennenor.viewmodel.AccountViewModel
import com.rennenor.viewmodel.ConfigViewModel

/**
 * 账户中心：余额、仓库和yb账户，进入四种明细、转入转出和yb兑换
 */
class AccountFragment : Fragment() {
    private lateinit var binding: AccountFragmentBinding
    private val accountViewModel: AccountViewModel by activityViewModels()
    private val configViewModel: ConfigViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AccountFragmentBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val navController = findNavController()
        binding.backBtn.setOnClickListener { navController.navigateUp() }
        // 显示/隐藏yb账户
        binding.controlAccountBtn.setOnClickListener {
            binding.ybAccountContainer.visibility =
                if (binding.ybAccountContainer.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        // All four buttons open the same statement screen; only the type argument tells the four
        // lists apart.
        mapOf(
            binding.balanceStatementBtn to StatementFragment.TYPE_BALANCE,
            binding.storeStatementBtn to StatementFragment.TYPE_STORE,
            binding.yb1StatementBtn to StatementFragment.TYPE_YB_1,
            binding.yb2StatementBtn to StatementFragment.TYPE_YB_2,
        ).forEach { (btn, type) ->
            btn.setOnClickListener {
                navController.navigate(R.id.action_accountFragment_to_statementFragment, StatementFragmentArgs(type).toBundle())
            }
        }
        binding.transferInBtn.setOnClickListener { navController.navigate(R.id.action_accountFragment_to_transferInFragment) }
        binding.transferOutBtn.setOnClickListener { navController.navigate(R.id.action_accountFragment_to_transferOutFragment) }
        binding.ybTransferOutBtn.setOnClickListener { navController.navigate(R.id.action_accountFragment_to_ybTransferOutFragment) }
        binding.getYbtBtn.setOnClickListener {
            navController.navigate(R.id.action_accountFragment_to_webViewFragment, Bundle().apply {
                // The URL is empty when the config has not loaded yet or has no getYbt entry.
                putString("KEY_URL", configViewModel.appConfig.value?.config?.getYbt?.url ?: "")
            })
        }

        // Null values are skipped. The account is shown only on completion, while the progress bar
        // follows every state.
        accountViewModel.accountInfo.observe(viewLifecycleOwner) {
            it?.bindProgressBar(binding.progressBar)?.onComplete {
                binding.accountInfo = it.data
            }
        }
        configViewModel.appConfig.observe(viewLifecycleOwner) {
            // the rules of the latest config, below the heading
            binding.ruleContainer.removeViews(1, binding.ruleContainer.childCount - 1)
            it.config.stockInfoList.forEach { rule ->
                AccountRuleItemBinding.inflate(layoutInflater, binding.ruleContainer, true).rule = rule
            }
        }
        // This runs on every view creation, so coming back from a transfer or statement screen
        // shows fresh figures.
        accountViewModel.loadAccountInfo()
    }
}
