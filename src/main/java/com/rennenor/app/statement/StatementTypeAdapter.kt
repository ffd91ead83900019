/*
 * Shows statement-type filter items whose selection is held in a SelectedHelper rather than in the
 * items. The first type is selected during construction and reported to the listener. After that,
 * each tap goes to the helper, whose change callback redraws every row and forwards the type and
 * its new state to the listener.
 */
package com.rennenor.app.statement

import com.rennenor.R
import com.rennenor.data.StatementType
import com.rennenor.databinding.FilterItemBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dorvitra.selected.SelectedHelper

class StatementTypeAdapter(
    statementTypes: ArrayList<StatementType>,
    onSelectedChangedListener: (adapter: StatementTypeAdapter, key: StatementType, isSelected: Boolean) -> Unit
) : BaseQuickAdapter<StatementType, BaseDataBindingHolder<FilterItemBinding>>(
    R.layout.filter_item,statementTypes
) {


    private val selectedHelper = SelectedHelper()


    override fun convert(holder: BaseDataBindingHolder<FilterItemBinding>, item: StatementType) {
        holder.dataBinding?.type = item
        holder.dataBinding?.isSelected = selectedHelper.isSelected(item)
    }

    init {
        // runCatching turns an empty list into null, so nothing is preselected. The helper
        // callback is not assigned yet, so the listener is called directly here.
        statementTypes.runCatching { first() }.getOrNull()?.let {
            selectedHelper.setSelected(it, true)
            onSelectedChangedListener(this, it, true)
        }
        // Any selection change redraws every row, so each convert re-reads isSelected from the
        // helper.
        selectedHelper.onSelectedChangedListener = { key, isSelected ->
            notifyDataSetChanged()
            onSelectedChangedListener(this, key as StatementType, isSelected)
        }
        setOnItemClickListener { adapter, view, position ->
            selectedHelper.tap(getItem(position))
        }

    }

    /**
     * Returns the first of the helper's selected keys, cast to StatementType.
     */
    val selectedItem: StatementType
        get() = selectedHelper.selectedKeys.first() as StatementType
}
