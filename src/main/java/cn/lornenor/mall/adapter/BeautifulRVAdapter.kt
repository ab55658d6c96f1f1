/*
 * Binds each recommended item's title and price into a name row; a null title shows empty text and
 * a missing price shows "0".
 */
package cn.lornenor.mall.adapter

import cn.lornenor.base.bean.RecommendItemBean
import cn.lornenor.mall.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 用途：美美adapter
 */
class BeautifulRVAdapter : BaseQuickAdapter<RecommendItemBean, BaseViewHolder>(R.layout.mall_rv_item_beautiful_name) {
    override fun convert(holder: BaseViewHolder, item: RecommendItemBean) {
        item?.apply {
            holder.setText(R.id.tv_name, title ?: "")
                    .setText(R.id.tv_price, prices?.price ?: "0")
        }

    }
}
