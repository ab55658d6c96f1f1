/*
 * Lists songs with a 1-based index, title and author, and shows the add button only for songs not
 * in localMusic. setLocalMusic replaces that reference list and rebinds every row.
 */
package cn.lornenor.room.adapter

import cn.lornenor.base.db.MusicTable
import cn.lornenor.room.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SongsAdapter : BaseQuickAdapter<MusicTable, BaseViewHolder>(R.layout.room_rv_item_songs,null){
    private var localMusic: MutableList<MusicTable> = mutableListOf()
    override fun convert(helper: BaseViewHolder, item: MusicTable) {
        // The index is 1-based: position 0 shows "1".
        helper.setText(R.id.tv_index,(helper.bindingAdapterPosition + 1).toString())
            .setText(R.id.tv_name,item.title ?: "")
            .setText(R.id.tv_auth,if(item.author != null) "-${item.author}" else "")
            .setVisible(R.id.tv_add,!localMusic.contains(item))
    }

    fun setLocalMusic(localMusic: MutableList<MusicTable>) {
        this.localMusic = localMusic
        notifyDataSetChanged()
    }
}
