/*
 * Binds relation tiers by name and highlights the one at selectIndex.
 */
package cn.lornenor.room.adapter

import android.widget.TextView
import cn.lornenor.base.bean.PaiPaiConfigResp
import cn.lornenor.room.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class PaiRelationshipAdapter :
    BaseQuickAdapter<PaiPaiConfigResp.RelationBindTier, BaseViewHolder>(R.layout.item_paipai_relationship) {

    /**
     * -1 matches no position, so nothing is highlighted until a caller sets an index and
     * refreshes.
     */
    var selectIndex = -1

    override fun convert(holder: BaseViewHolder, item: PaiPaiConfigResp.RelationBindTier) {
        val tvRelation = holder.getView<TextView>(R.id.tv_relation)
        tvRelation.text = item.name

        val index = holder.absoluteAdapterPosition
        tvRelation.isSelected = selectIndex == index
    }
}
