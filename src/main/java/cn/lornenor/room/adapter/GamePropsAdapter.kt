/*
 * Binds each interaction-panel entry's name and icon into a row whose layout the caller chooses;
 * that layout must contain tv_game_name and iv_game_icon.
 */
package cn.lornenor.room.adapter

import cn.lornenor.base.bean.InterActiveBean
import cn.lornenor.base.utils.ImageLoader
import cn.lornenor.room.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 房间互动面板的道具、活动、游戏
 */
class GamePropsAdapter(layoutResId: Int) : BaseQuickAdapter<InterActiveBean.DataDTO, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: InterActiveBean.DataDTO) {
        // A null name shows as empty text.
        holder.setText(R.id.tv_game_name, item.name ?: "")
        ImageLoader.loadIcon(context, holder.getView(R.id.iv_game_icon), item.icon)
    }
}
