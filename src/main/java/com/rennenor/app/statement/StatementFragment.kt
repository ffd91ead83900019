/*
 * Shows a paged statement list for the type given in the navigation arguments, with a slide-in
 * filter panel that picks a sub-type. Pages are requested through getBalanceStatement with the
 * type, the selected sub-type and a flag that is true on refresh and filter change and false on
 * load-more. Results arrive through the balanceStatement LiveData, which replaces or extends the
 * list and sets the load-more state. Filter options come from the shared app config. The refresh
 * and load-more listeners read statementTypeAdapter, so they need the config to have emitted
 * first.
 */
package com.rennenor.app.statement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.rennenor.databinding.StatementFragmentBinding
import com.rennenor.viewmodel.ConfigViewModel
import com.blankj.utilcode.util.BarUtils

class StatementFragment : Fragment() {
    private lateinit var binding: StatementFragmentBinding
    /**
     * Assigned only inside the appConfig observer. It is replaced each time the config emits,
     * which resets the current selection.
     */
    private lateinit var statementTypeAdapter: StatementTypeAdapter
    private val statementViewModel: StatementViewModel by viewModels()
    /**
     * Scoped to the activity, so this fragment reads the same config instance as other screens.
     */
    private val configViewModel: ConfigViewModel by activityViewModels()
    private val args: StatementFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached to the container, because the fragment manager adds the returned root
        // itself.
        binding = StatementFragmentBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.backBtn.setOnClickListener { findNavController().navigateUp() }
        binding.backBtn2.setOnClickListener { findNavController().navigateUp() }
        binding.type = args.type
        // Passes the companion object as a layout variable, giving the layout access to its label
        // functions.
        binding.statementFragment = TypeLabels
        binding.filterContainer.setOnClickListener {
            // Showing and hiding the panel toggles status-bar light mode: off while the panel is
            // closed, on while it is open.
            BarUtils.setStatusBarLightMode(requireActivity(), false)
            it.visibility = View.GONE
        }
        binding.filterBtn.setOnClickListener {
            BarUtils.setStatusBarLightMode(requireActivity(), true)
            binding.filterContainer.visibility = View.VISIBLE
        }
        val statementAdapter = StatementAdapter(args.type)
        // Passes true for refresh, so the reload starts from the first page with the current
        // filter.
        statementAdapter.refreshListener = {
            statementViewModel.getBalanceStatement(
                args.type,
                statementTypeAdapter.selectedItem.type,
                true
            )
        }
        binding.recyclerView.adapter = statementAdapter
        statementAdapter.loadMoreModule.setOnLoadMoreListener {
            statementViewModel.getBalanceStatement(
                args.type,
                statementTypeAdapter.selectedItem.type,
                false
            )
        }

        statementViewModel.balanceStatement.observe(viewLifecycleOwner) {
            // A null emission is skipped. onError also marks the pending load-more as failed, so
            // the user can retry.
            it?.bindProgressBar(binding.progressBar)?.onComplete {
                val data = it.data
                if (data != null) {
                    // The first page (or a response without page info) replaces the list
                    if (data.pageInfo != null && data.pageInfo?.curPage != 1) {
                        statementAdapter.addData(it.data?.list ?: arrayListOf())
                    } else {
                        statementAdapter.setNewInstance(it.data?.list ?: arrayListOf())
                    }
                    // For example, page 3 of 3 ends loading and page 2 of 3 allows another load.
                    // With no page info both sides are null and equal, so loading also ends.
                    if (data.pageInfo?.curPage == data.pageInfo?.countPage) {
                        statementAdapter.loadMoreModule.loadMoreEnd()
                    } else {
                        statementAdapter.loadMoreModule.loadMoreComplete()
                    }
                }
            }?.onError(true) {
                statementAdapter.loadMoreModule.loadMoreFail()
            }
        }

        configViewModel.appConfig.observe(viewLifecycleOwner) {
            val typeData = when {
                args.type == TYPE_BALANCE -> it.balanceStatementTypes
                // Any unknown type falls back to the yb2 list.
                args.type == TYPE_STORE -> it.storeStatementTypes
                args.type == TYPE_YB_1 -> it.yb1StatementTypes
                args.type == TYPE_YB_2 -> it.yb2StatementTypes
                else -> it.yb2StatementTypes
            }
            statementTypeAdapter = StatementTypeAdapter(
                typeData
            ) { adapter, _, _ ->
                binding.filterContainer.performClick()
                statementViewModel.getBalanceStatement(
                    args.type,
                    adapter.selectedItem.type,
                    true
                )
            }
            binding.filterRecyclerView.adapter = statementTypeAdapter
        }
    }

    /**
     * Type keys are compared by string equality, so callers must pass these exact values.
     */
    companion object TypeLabels {
        @JvmStatic
        val TYPE_BALANCE = "TYPE_BALANCE"

        @JvmStatic
        val TYPE_STORE = "TYPE_STORE"

        @JvmStatic
        val TYPE_YB_1 = "TYPE_YB_1"

        @JvmStatic
        val TYPE_YB_2 = "TYPE_YB_2"

        @JvmStatic
        fun getLabel(type: String) = when {
            type == TYPE_BALANCE -> "ybt余额"
            type == TYPE_STORE -> "ybt仓库"
            type == TYPE_YB_1 -> "yb数量"
            type == TYPE_YB_2 -> "yb额度"
            else -> "ybt余额"
        }

        fun getDetailTitle(type: String) = when {
            type == TYPE_BALANCE -> "余额明细"
            type == TYPE_STORE -> "仓库明细"
            type == TYPE_YB_1 -> "数量明细"
            type == TYPE_YB_2 -> "额度明细"
            else -> "余额明细"
        }
    }
}
