package cn.lornenor.me.adapter

import cn.lornenor.base.bean.RelationShipBean
import cn.lornenor.base.utils.ImageLoader
import cn.lornenor.me.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The heart relations of userId: each item shows the other side of the relation. Placeholder items
 * (empty) show a free slot.
 */
class MyHeartRelationAdapter(private val userId: String?) :
    BaseQuickAdapter<RelationShipBean, BaseViewHolder>(R.layout.me_rv_relation_item) {

    override fun convert(holder: BaseViewHolder, item: RelationShipBean) {
        if (item.empty == true) {
            holder.setText(R.id.tv_name, "虚位以待")
                .setText(R.id.tv_relation, "")
            holder.setImageDrawable(R.id.iv_head, null)
            return
        }
        // a is the user side of the relation and b the relation_user side.
        val self = item.user_id.toString() == userId
        holder.setText(R.id.tv_name, if (self) item.relation_user_nickname else item.user_nickname)
            .setText(R.id.tv_relation, item.level_info?.title ?: "")
        ImageLoader.loadHead(context, holder.getView(R.id.iv_head), if (self) item.b_head_picture else item.a_head_picture)
    }
}
