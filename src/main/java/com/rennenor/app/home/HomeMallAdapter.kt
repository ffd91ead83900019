package com.rennenor.app.home

import com.rennenor.R
import com.rennenor.data.appconfig.MallItem
import com.rennenor.databinding.HomeMallItemBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

/**
 * 首页商城推荐列表
 */
class HomeMallAdapter :
    BaseQuickAdapter<MallItem, BaseDataBindingHolder<HomeMallItemBinding>>(R.layout.home_mall_item) {
    /**
     * The whole item is bound; the layout reads its fields.
     */
    override fun convert(holder: BaseDataBindingHolder<HomeMallItemBinding>, item: MallItem) {
        holder.dataBinding?.mallItem = item
    }
}
