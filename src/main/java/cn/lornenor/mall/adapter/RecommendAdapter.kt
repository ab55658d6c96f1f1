/*
 * Builds one section per HomeItemBean: a title plus a three-column grid whose own
 * RecommendItemDataAdapter shows that section's list. Each bind creates a fresh inner adapter and
 * passes it the fragmentManager set on this adapter, so taps in the inner grid can open dialogs.
 */
package cn.lornenor.mall.adapter

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.lornenor.base.bean.HomeItemBean
import cn.lornenor.mall.R

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class RecommendAdapter :
    BaseQuickAdapter<HomeItemBean, BaseViewHolder>(R.layout.mall_rv_item_recommend) {

    var fragmentManager: FragmentManager? = null

    override fun convert(holder: BaseViewHolder, item: HomeItemBean) {
        item?.let { data ->
            val rvRecommendItem = holder.getView<RecyclerView>(R.id.rv_recommend_item)
            rvRecommendItem.layoutManager = GridLayoutManager(context, 3)
            val recommendItemAdapter =
                RecommendItemDataAdapter(data.category_id, data.category_id, data.isSuit, fragmentManager)
            rvRecommendItem.adapter = recommendItemAdapter
            // The title is hidden when the list is null or empty and is only set when there are
            // entries, so a section with no items shows just an empty grid.
            holder.setGone(
                R.id.tv_recommend_title,
                (data.list?.size ?: 0) <= 0
            )
            if (!data.list.isNullOrEmpty()) {
                holder.setText(
                    R.id.tv_recommend_title,
                    if (data.list.isNullOrEmpty()) "" else data.title
                )
            }
            recommendItemAdapter.setNewData(data.list)
        }
    }
}
