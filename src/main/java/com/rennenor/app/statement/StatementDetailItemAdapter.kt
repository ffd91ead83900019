/*
 * Displays one statement's detail items as a nested list. StatementAdapter creates one of these
 * per bound row and fills it with that statement's details.
 */
package com.rennenor.app.statement

import com.rennenor.R
import com.rennenor.data.BalanceStatementDetailItem
import com.rennenor.databinding.StatementListItemDetailItemBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class StatementDetailItemAdapter :
    BaseQuickAdapter<BalanceStatementDetailItem, BaseDataBindingHolder<StatementListItemDetailItemBinding>>(
        R.layout.statement_list_item_detail_item
    ) {
    override fun convert(
        holder: BaseDataBindingHolder<StatementListItemDetailItemBinding>,
        item: BalanceStatementDetailItem
    ) {
        // When the holder has no binding, the row is left unbound.
        holder.dataBinding?.item = item
    }
}
