package com.rennenor.app.account

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.rennenor.R
import com.rennenor.databinding.YbDetailRuleItemBinding
import com.rennenor.databinding.YbTransferOutFragmentBinding
import com.rennenor.viewmodel.AccountViewModel
import com.rennenor.viewmodel.ConfigViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * yb兑换：页面列出交易规则，明细弹窗按列展示服务费规则
 */
class YbTransferOutFragment : Fragment() {
    private lateinit var binding: YbTransferOutFragmentBinding
    private val accountViewModel: AccountViewModel by activityViewModels()
    private val configViewModel: ConfigViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = YbTransferOutFragmentBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.backBtn.setOnClickListener { findNavController().navigateUp() }
        // This fills the field with accountInfo.ybCoin as last loaded.
        binding.transAllBtn.setOnClickListener { binding.valueEt.setText(binding.accountInfo?.ybCoin) }
        binding.confirmBtn.setOnClickListener {
            accountViewModel.transferOutYb(
                binding.valueEt.text.toString().toDoubleOrNull() ?: 0.0,
                binding.passwordEt.text.toString()
            )
        }
        binding.detailDialogBtn.setOnClickListener {
            // Inflated with no parent because the AlertDialog hosts this view.
            val dialogView = layoutInflater.inflate(R.layout.layout_yb_detail_dialog, null)
            // 第一行是表头，加粗显示
            dialogView.findViewById<RecyclerView>(R.id.recyclerView).adapter = object :
                BaseQuickAdapter<ArrayList<String>, BaseDataBindingHolder<YbDetailRuleItemBinding>>(
                    R.layout.yb_detail_rule_item,
                    configViewModel.appConfig.value?.config?.getYbDetailRulesFormat() ?: arrayListOf()
                ) {
                override fun convert(holder: BaseDataBindingHolder<YbDetailRuleItemBinding>, item: ArrayList<String>) {
                    // The binding gets the row position so the layout can tell row 0, the header,
                    // apart from the rest.
                    holder.dataBinding?.index = holder.layoutPosition
                    holder.dataBinding?.item = item
                }
            }
            // The window background is made transparent so only the layout's own background shows
            // around the dialog.
            AlertDialog.Builder(requireActivity()).setView(dialogView).show()
                .window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        accountViewModel.accountInfo.observe(viewLifecycleOwner) {
            it?.bindProgressBar(binding.progressBar)?.onComplete { binding.accountInfo = it.data }
        }
        accountViewModel.loadState.observe(viewLifecycleOwner) {
            // Success reloads the account, so ybCoin reflects the exchange.
            it?.bindProgressBar(binding.progressBar, toastComplete = true)?.onComplete {
                accountViewModel.loadAccountInfo()
            }
        }
        configViewModel.appConfig.observe(viewLifecycleOwner) {
            // Each config update replaces the whole adapter with that config's ybRules.
            binding.recyclerView.adapter = object : BaseQuickAdapter<String, BaseViewHolder>(
                R.layout.yb_detail_item, it.config.ybRules
            ) {
                override fun convert(holder: BaseViewHolder, item: String) {
                    holder.setText(R.id.textView, item)
                }
            }
        }
        // The account is loaded on each view creation, so ybCoin is current for transfer-all.
        accountViewModel.loadAccountInfo()
    }
}
