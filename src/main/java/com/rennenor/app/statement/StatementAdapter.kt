/*
 * Lists statements in a data-binding row layout with load-more paging, and nests a list of detail
 * rows inside each item. Tapping a row toggles its selected state and mirrors that state into the
 * row's binding. The empty view's refresh button calls refreshListener, which the owner sets.
 */
package com.rennenor.app.statement

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.rennenor.R
import com.rennenor.data.BalanceStatement
import com.rennenor.databinding.StatementListItemBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class StatementAdapter(val type: String) :
    BaseQuickAdapter<BalanceStatement, BaseDataBindingHolder<StatementListItemBinding>>(
        R.layout.statement_list_item
    ), LoadMoreModule {
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Selection is kept on the item view itself rather than in the statement data, then copied
        // into the binding's isSelected variable.
        setOnItemClickListener { adapter, view, position ->
            view.isSelected = !view.isSelected
            DataBindingUtil.bind<StatementListItemBinding>(view)?.isSelected = view.isSelected
        }
        // The empty layout is installed first so that its refresh button can be looked up and
        // wired just below.
        setEmptyView(R.layout.empty_view_a)
        val emptyRoot = this.emptyLayout
        if (emptyRoot != null) {
            val refreshBtn = emptyRoot.findViewById<View>(R.id.refreshBtn)
            refreshBtn?.setOnClickListener {
                refreshListener?.invoke()
            }
        }
    }

    /**
     * This is invoked by the empty view's refresh button; while it is null, tapping that button
     * does nothing.
     */
    var refreshListener: (() -> Unit)? = null


    init {
        // Load more stays off when the loaded rows do not fill the page.
        loadMoreModule.isEnableLoadMoreIfNotFullPage = false
    }

    override fun convert(
        holder: BaseDataBindingHolder<StatementListItemBinding>,
        item: BalanceStatement
    ) {
        holder.dataBinding?.statement = item
        // The adapter-wide type string is bound into every row alongside that row's statement.
        holder.dataBinding?.type = type
        val recyclerView = holder.dataBinding?.recyclerView
        // Each bind builds a fresh detail adapter that holds only this statement's details.
        recyclerView?.adapter = StatementDetailItemAdapter().also {
            it.setNewInstance(item.details)
        }
    }
}
