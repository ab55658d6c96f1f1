/*
 * Binds song rows for the in-room song list and marks the row whose id matches songId.
 */
package cn.lornenor.room.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import cn.lornenor.base.db.MusicTable
import cn.lornenor.room.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 直播间点歌列表
 */
class MusicWindowsListAdapter :
    BaseQuickAdapter<MusicTable, BaseViewHolder>(R.layout.room_rv_item_music_dialog_list) {
    /**
     * Changing the current song redraws every row so the playing marker moves to the new match; 0
     * matches only songs whose id is 0.
     */
    var songId: Long = 0
        set(value) {
            field = value
            notifyDataSetChanged()

        }

    override fun convert(helper: BaseViewHolder, item: MusicTable) {
        val tv_music_name = helper.getView<TextView>(R.id.tv_music_name)
        val tv_music_singer_list = helper.getView<TextView>(R.id.tv_music_singer_list)
        val iv_music_list_label_icon = helper.getView<ImageView>(R.id.iv_music_list_label_icon)
        tv_music_name.text = item.title ?: ""
        // The author is prefixed with " - " so it reads as a suffix after the title; a missing
        // author shows nothing.
        tv_music_singer_list.text = item.author?.let { " - $it" } ?: ""
        iv_music_list_label_icon.isVisible = item.songid == songId
        helper.setGone(R.id.iv_copyright, item.copyright != "0")
    }
}
