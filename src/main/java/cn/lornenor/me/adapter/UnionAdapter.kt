/*
 * Binds guild rows with the "ID " number, name, description and logo. Tapping a row opens the
 * guild info H5 page for that guild id.
 */
package cn.lornenor.me.adapter

import android.widget.ImageView

import cn.lornenor.base.bean.UnionBean
import cn.lornenor.base.common.ProtocolAddress
import cn.lornenor.base.utils.ImageLoader
import cn.lornenor.me.R

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class UnionAdapter : BaseQuickAdapter<UnionBean.SociatyListDTO, BaseViewHolder>(R.layout.me_rv_item_union) {

    override fun convert(holder: BaseViewHolder, item: UnionBean.SociatyListDTO) {
        holder.setText(R.id.me_union_id, "ID "+item.sociaty_no)
            .setText(R.id.me_union_name, item.sociaty_name)
            .setText(R.id.me_union_text, item.description)
        val im = holder.getView<ImageView>(R.id.me_union_head)
        holder.itemView.setOnClickListener {
            // Example: id 42 gives the URL H5_MY_GUILD_UNION_INFO followed directly by "id=42".
            // Nothing is inserted between them, so any separator must already end the constant.
            ARouter.getInstance().build("/moduleBase/H5Activity")
                .withString("url", ProtocolAddress.H5_MY_GUILD_UNION_INFO+"id=" + item.id)
                .navigation()
        }
        ImageLoader.loadImage(context, im, item.logo)
    }
}
