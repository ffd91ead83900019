package com.rennenor.app

import com.rennenor.R
import com.rennenor.data.Fans
import com.rennenor.databinding.MyFansListItemBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

/**
 * LoadMoreModule provides the loadMoreModule that MyFansFragment uses for paging.
 */
class MyFansAdapter : BaseQuickAdapter<Fans, BaseDataBindingHolder<MyFansListItemBinding>>(R.layout.my_fans_list_item),
    LoadMoreModule {
    override fun convert(holder: BaseDataBindingHolder<MyFansListItemBinding>, item: Fans) {
        // dataBinding is null when the item layout is not a data-binding layout, and then nothing
        // is bound.
        holder.dataBinding?.fans = item
    }
}
