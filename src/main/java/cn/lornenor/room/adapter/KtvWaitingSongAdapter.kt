/*
 * Binds the KTV waiting queue, one row per KtvQueueItem, showing the anchor's name and avatar, the
 * song, and an action button that only room managers see.
 */
package cn.lornenor.room.adapter

import android.view.View
import android.widget.TextView

import cn.lornenor.base.manager.RoomManager
import cn.lornenor.base.bean.KtvQueueItem
import cn.lornenor.base.utils.ImageLoader
import cn.lornenor.room.R

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView

class KtvWaitingSongAdapter : BaseQuickAdapter<KtvQueueItem, BaseViewHolder>(R.layout.item_ktv_waiting_song) {

    init {
        // Registering btn_action routes its clicks to the adapter's child click listener instead
        // of the row click.
        addChildClickViewIds(R.id.btn_action)
    }

    override fun convert(holder: BaseViewHolder, item: KtvQueueItem) {
        // 设置名字
        holder.setText(R.id.tv_name, item.anchor?.nickname ?: "未知")  
        
        // 设置歌曲
        val songName = item.song?.song_name ?: item.song_name ?: "待定歌曲"
        // Song and singer prefer the nested song object, then the item's own fields. A missing
        // song falls back to a placeholder title, and an empty singer drops the " - " part.
        val singerName = item.song?.singer_name ?: item.singer_name ?: ""
        val displaySong = if (singerName.isNotEmpty()) "$songName - $singerName" else songName
        holder.setText(R.id.tv_song_name, "歌曲：$displaySong")
        
        // 设置头像
        ImageLoader.loadImageView(item.anchor?.head_picture, holder.getView<ShapeableImageView>(R.id.iv_avatar))
        
        // 管理员显示开始按钮
        val btnStart = holder.getView<TextView>(R.id.btn_action)
        // Manager status is read from RoomManager on each bind, so rows reflect a change only when
        // they are rebound.
        if (RoomManager.isManager()) {
            btnStart.visibility = View.VISIBLE
            btnStart.text = "开始"
        } else {
            btnStart.visibility = View.GONE
        }
    }
}
