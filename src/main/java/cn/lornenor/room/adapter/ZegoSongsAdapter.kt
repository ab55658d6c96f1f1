package cn.lornenor.room.adapter

import cn.lornenor.base.bean.ZegoMusicBean
import cn.lornenor.base.db.MusicTable
import cn.lornenor.base.manager.RoomMusicManager
import cn.lornenor.room.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ZegoSongsAdapter :
        BaseQuickAdapter<ZegoMusicBean?, BaseViewHolder>(R.layout.room_rv_item_songs) {

    private var localMusic = listOf<MusicTable>()

    init {
        // Registers tv_add so its taps reach the adapter's child-click listener instead of the row
        // click.
        addChildClickViewIds(R.id.tv_add)
    }

    fun setLocalMusic(localMusic: List<MusicTable>) {
        this.localMusic = localMusic
        // Every row is redrawn, so each tv_add visibility is re-evaluated after the local list
        // changes.
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder, item: ZegoMusicBean?) {
        helper.setText(R.id.tv_index, (helper.bindingAdapterPosition + 1).toString())
                .setText(R.id.tv_name, item?.songName ?: "")
                .setText(
                        R.id.tv_auth, if (item?.singerName.isNullOrEmpty()) ""
                else
                    "-${item?.singerName}"
                ).setVisible(R.id.tv_add, !RoomMusicManager.isLocalZegoMusicExist(item))
                .setGone(R.id.iv_copyright, item?.copyright != "0")
    }
}
