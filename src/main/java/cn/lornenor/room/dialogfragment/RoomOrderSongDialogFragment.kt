/*
 * Shows a bottom dialog for ordering KTV songs in the current room, with a song tab and a
 * waiting-queue tab. initData asks for the room's seats and the queue, and the collectors in
 * initListener react to the results. A seat result selects the first seated user and fetches that
 * user's songs. The user then toggles songs and confirms to place a paid order; a successful order
 * refetches the queue and closes the dialog. selectedUser, selectedSongs and currentOrderGift are
 * shared by the click handlers, the price total and the song adapter's row binding.
 */
package cn.lornenor.room.dialogfragment

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import cn.lornenor.base.BaseVBDialogFragment
import cn.lornenor.base.bean.KtvAnchorSong
import cn.lornenor.base.bean.KtvQueueItem
import cn.lornenor.base.bean.KtvQueueResp
import cn.lornenor.base.bean.RoomPitBean
import cn.lornenor.base.manager.RoomManager
import cn.lornenor.base.net.State
import cn.lornenor.base.utils.CustomToast
import cn.lornenor.room.R
import cn.lornenor.room.adapter.GiftPitAdapter
import cn.lornenor.room.adapter.KtvWaitingSongAdapter
import cn.lornenor.room.databinding.RoomDialogOrderSongBinding
import cn.lornenor.room.viewmodel.GiveGiftViewModel
import cn.lornenor.room.viewmodel.RoomViewModel
import com.blankj.utilcode.util.ScreenUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseVBDialogFragment::class)
class RoomOrderSongDialogFragment : Hilt_RoomOrderSongDialogFragment<RoomDialogOrderSongBinding>(R.layout.room_dialog_order_song) {
    /**
     * Replaced by every queue response in updateWaitListUI, and null when the response has no
     * current entry.
     */
    private var currentKtvItem: KtvQueueItem? = null
    
    companion object {
        /**
         * The room id goes into the arguments bundle, which the framework restores when it
         * recreates the fragment.
         */
        fun newInstance(roomId: String?): RoomOrderSongDialogFragment {
            val fragment = RoomOrderSongDialogFragment()
            val args = Bundle()
            args.putString("roomId", roomId)
            fragment.arguments = args
            return fragment
        }
    }
    
    /**
     * Set from each song-list response and cleared on error. songAdapter reads it for the per-row
     * price, and updateOrderCountAndPrice reads it for the total.
     */
    var currentOrderGift: cn.lornenor.base.bean.OrderGiftInfo? = null

    private val viewModel: GiveGiftViewModel by viewModels()
    /**
     * Scoped to the hosting activity, so its flows can still hold values emitted before this
     * dialog opened; the order flow is reset after handling for this reason.
     */
    val roomViewModel: RoomViewModel by activityViewModels()
    val pitAdapter = GiftPitAdapter()
    private val waitAdapter = KtvWaitingSongAdapter()

    override fun initDialogStyle(window: Window) {
        super.initDialogStyle(window)
        // Full width and 75% of screen height, anchored to the bottom; a 2400px screen gives a
        // 1800px dialog.
        window.setLayout(android.view.ViewGroup.LayoutParams.MATCH_PARENT, (ScreenUtils.getScreenHeight() * 0.75).toInt())
        window.setGravity(Gravity.BOTTOM)
    }

    override fun initView() {
        mBinding.rvPitUsers.adapter = pitAdapter
        // categoryAdapter and songAdapter are declared further down but are initialised at
        // construction, so they exist before initView runs.
        mBinding.rvCategory.adapter = categoryAdapter
        mBinding.rvSongs.adapter = songAdapter
        mBinding.rvWaitingSongs.adapter = waitAdapter
    }

    override fun initData() {
        // Loads the seats whose users can be picked; the room id falls back to an empty string
        // when RoomManager has none.
        viewModel.getRoomPits(RoomManager.roomId.orEmpty(), "")
        // The category list is attached to its view but kept hidden.
        mBinding.rvCategory.visibility = View.GONE
        roomViewModel.getKtvQueue(RoomManager.roomId)
    }

    override fun initListener() {
        lifecycleScope.launchWhenCreated {
            viewModel.getRoomPitsFlow.collect { state ->
                when(state) {
                    is State.Success -> {
                        // Drops empty seats, so only seats with a user remain; pits is null when
                        // the response has no data.
                        val pits = state.data?.pit_list?.filter { it.user_info != null }?.toMutableList()
                        pitAdapter.setNewInstance(pits)
                        if (!pits.isNullOrEmpty()) {
                            // The first remaining seat is preselected. For seats [empty, B, C], B
                            // is selected and B's songs are requested.
                            pits[0].isSelect = true
                            selectedUser = pits[0]
                            updateSelectedUserUI()
                            roomViewModel.getKtvSongList(RoomManager.roomId, selectedUser?.user_info?.user_id?.toString())
                        }
                    }
                    else -> {}
                }
            }
        }

        lifecycleScope.launchWhenCreated {
            roomViewModel.ktvSongListFlow.collect { state ->
                when(state) {
                    is State.Success -> {
                        val resp = state.data
                        currentOrderGift = resp?.order_gift
                        val songs = resp?.song_list ?: emptyList()
                        // A new list belongs to a new user, so the old song selection is cleared
                        // and the total is recomputed. This shows 0 until songs are picked again.
                        songAdapter.setNewInstance(songs.toMutableList())
                        // Reset selection
                        selectedSongs.clear()
                        updateOrderCountAndPrice()
                    }
                    is State.Error -> {
                        // On failure the gift is cleared along with the list, so prices are hidden
                        // and the total drops to 0.
                        currentOrderGift = null
                        songAdapter.setNewInstance(ArrayList())
                        selectedSongs.clear()
                        updateOrderCountAndPrice()
                    }
                    else -> {}
                }
            }
        }

        lifecycleScope.launchWhenCreated {
            roomViewModel.orderKtvSongFlow.collect { state ->
                when(state) {
                    is State.Success -> {
                        CustomToast.show("付款成功，等待加载演唱~")
                        // Refetch queue
                        roomViewModel.getKtvQueue(RoomManager.roomId)
                        // Puts the held value back to Loading, so a later collection does not see
                        // the old Success again and repeat the toast and dismiss.
                        roomViewModel.orderKtvSongFlow.value = State.Loading(false)
                        // Allows the dismiss even if the fragment's state has already been saved.
                        dismissAllowingStateLoss()
                    }
                    is State.Error -> {
                        CustomToast.show(state.e.message ?: "点歌失败")
                        roomViewModel.orderKtvSongFlow.value = State.Loading(false)
                    }
                    else -> {}
                }
            }
        }

        // Observe Queue
        lifecycleScope.launchWhenCreated {
            roomViewModel.ktvQueueFlow.collect { state ->
                 if (state is State.Success) {
                     val resp = state.data
                     updateWaitListUI(resp)
                 }
            }
        }
        
        // Observe Start Sing
        lifecycleScope.launchWhenCreated {
            // A successful start refreshes the queue so the new current singer appears; a failure
            // shows the server message or a fallback.
            roomViewModel.startKtvSingingFlow.collect { state ->
                if (state is State.Success) {
                    CustomToast.show("操作成功")
                    roomViewModel.getKtvQueue(RoomManager.roomId)
                } else if (state is State.Error) {
                    CustomToast.show(state.e.message ?: "操作失败")
                }
            }
        }

        // Observe Finish Sing
        lifecycleScope.launchWhenCreated {
            // Unlike start, a failed finish shows no message.
            roomViewModel.finishKtvSingingFlow.collect { state ->
                if (state is State.Success) {
                     CustomToast.show("操作成功")
                     roomViewModel.getKtvQueue(RoomManager.roomId)
                }
            }
        }

        // Index 0 shows the song list and 1 shows the waiting list.
        mBinding.tvTabSong.setOnClickListener { switchTab(0) }
        mBinding.tvTabWait.setOnClickListener { switchTab(1) }

        // WaitAdapter Listener
        waitAdapter.setOnItemChildClickListener { _, view, position ->
            if(view.id == R.id.btn_action) {
                // Starting a queued song needs its anchor to be seated on a mic; otherwise a toast
                // is shown and no request is made.
                val item = waitAdapter.getItem(position)
                // Check mic status
                 val isOnMic = cn.lornenor.base.manager.RoomManager.isUserOnWheat(item.anchor_user_id.toString())
                 if (!isOnMic) {
                     CustomToast.show("该主播未在麦位上")
                     return@setOnItemChildClickListener
                 }
                 roomViewModel.startKtvSinging(RoomManager.roomId, item.id)
            }
        }
        
        // Current Singer Listener
        val currentAction = mBinding.itemCurrent.findViewById<android.widget.TextView>(R.id.btn_action)
        currentAction?.setOnClickListener {
             roomViewModel.finishKtvSinging(RoomManager.roomId)
        }

        // PitAdapter Listener
        pitAdapter.setOnItemClickListener { _, _, position ->
            pitAdapter.data.forEach { it.isSelect = false }
            val item = pitAdapter.getItem(position)
            item.isSelect = true
            selectedUser = item
            pitAdapter.notifyDataSetChanged()
            updateSelectedUserUI()
            // Reload songs for this user
            roomViewModel.getKtvSongList(RoomManager.roomId, selectedUser?.user_info?.user_id?.toString())
        }

        // SongAdapter Listener
        songAdapter.setOnItemClickListener { _, _, position ->
             val item = songAdapter.getItem(position)
             // Tapping toggles membership in the set, which depends on KtvAnchorSong's equality.
             // The full redraw refreshes each row's add/selected icon.
             if (selectedSongs.contains(item)) {
                 selectedSongs.remove(item)
             } else {
                 selectedSongs.add(item)
             }
             songAdapter.notifyDataSetChanged()
             updateOrderCountAndPrice()
        }

        // Confirm Listener
        mBinding.btnConfirm.setOnClickListener {
             // The user is checked first, then the songs; each check stops with a toast before any
             // request is sent.
             if (selectedUser == null) {
                 CustomToast.show("请选择接待用户")
                 return@setOnClickListener
             }
             if (selectedSongs.isEmpty()) {
                 CustomToast.show("请选择歌曲")
                 return@setOnClickListener
             }
             // Call Order API
             roomViewModel.orderKtvSongs(
                 RoomManager.roomId?.toIntOrNull() ?: 0,
                 selectedUser?.user_info?.user_id?.toIntOrNull() ?: 0,
                 selectedSongs.map { song -> song.id }
             )
        }
    }

    /**
     * The seat user who receives the order. It is set by the first seat result or by a tap, and
     * read by the confirm handler.
     */
    private var selectedUser: RoomPitBean? = null
    
    private fun updateSelectedUserUI() {
        // Shows "-" when no user is selected or the nickname is missing.
        mBinding.tvSelectedUser.text = "接待: ${selectedUser?.user_info?.nickname ?: "-"}"
    }

    /**
     * Any index other than 0 selects the waiting tab. The active tab is white, 16sp and bold; the
     * other is semi-transparent white, 14sp and regular.
     */
    private fun switchTab(index: Int) {
        if (index == 0) {
             mBinding.clSongList.visibility = View.VISIBLE
             mBinding.clWaitList.visibility = View.GONE
             mBinding.tvTabSong.setTextColor(android.graphics.Color.WHITE)
             mBinding.tvTabSong.textSize = 16f
             mBinding.tvTabSong.typeface = android.graphics.Typeface.DEFAULT_BOLD
             
             mBinding.tvTabWait.setTextColor(android.graphics.Color.parseColor("#80FFFFFF"))
             mBinding.tvTabWait.textSize = 14f
             mBinding.tvTabWait.typeface = android.graphics.Typeface.DEFAULT
        } else {
             mBinding.clSongList.visibility = View.GONE
             mBinding.clWaitList.visibility = View.VISIBLE
             mBinding.tvTabWait.setTextColor(android.graphics.Color.WHITE)
             mBinding.tvTabWait.textSize = 16f
             mBinding.tvTabWait.typeface = android.graphics.Typeface.DEFAULT_BOLD
             
             mBinding.tvTabSong.setTextColor(android.graphics.Color.parseColor("#80FFFFFF"))
             mBinding.tvTabSong.textSize = 14f
             mBinding.tvTabSong.typeface = android.graphics.Typeface.DEFAULT
        }
    }
    
    /**
     * A set, so a song is counted once however often it is tapped.
     */
    val selectedSongs = mutableSetOf<KtvAnchorSong>()

    private fun updateOrderCountAndPrice() {
        val count = selectedSongs.size
        // The total is the gift price times the number of songs; a price of 20 with 3 songs shows
        // 60. With no gift the total is 0.
        val price = (currentOrderGift?.gift_price ?: 0) * count
        mBinding.tvTotalPrice.text = price.toString()
        mBinding.tvSelectedCount.text = "已选${count}首 >"
    }

    /**
     * Fills the current-singer row and the waiting list from one queue response; a null response
     * hides the current row.
     */
    fun updateWaitListUI(resp: KtvQueueResp?) {
        // Current
        val current = resp?.current
        currentKtvItem = current
        // Checked on every refresh, so the skip button follows the viewer's current manager
        // status.
        val isManager = cn.lornenor.base.manager.RoomManager.isManager()
        
        if (current != null) {
             mBinding.itemCurrent.visibility = View.VISIBLE
             val tvName = mBinding.itemCurrent.findViewById<TextView>(R.id.tv_name)
             val tvSong = mBinding.itemCurrent.findViewById<TextView>(R.id.tv_song_name)
             val ivAvatar = mBinding.itemCurrent.findViewById<com.google.android.material.imageview.ShapeableImageView>(R.id.iv_avatar)
             val btnAction = mBinding.itemCurrent.findViewById<android.widget.TextView>(R.id.btn_action)
             
             val anchor = current.anchor
             if (tvName != null) {
                 tvName.text = anchor?.nickname ?: "未知"
             }
             
             // Use song data from the item itself
             var songName = current.song?.song_name ?: current.song_name ?: "待定歌曲"
             val singerName = current.song?.singer_name ?: current.singer_name ?: ""
             if (singerName.isNotEmpty()) {
                 songName += " - $singerName"
             }
             
             if (tvSong != null) {
                 tvSong.text = "歌曲：$songName"
             }
             // The avatar loads from the anchor's head picture, which may be null when there is no
             // anchor.
             cn.lornenor.base.utils.ImageLoader.loadImageView(anchor?.head_picture, ivAvatar)

             // Manager Action Button
             if (isManager) {
                 btnAction?.visibility = View.VISIBLE
                 // Only managers see this button, labelled as a song skip.
                 btnAction?.text = "切歌"
             } else {
                 btnAction?.visibility = View.GONE
             }
        } else {
             mBinding.itemCurrent.visibility = View.GONE
        }
        
        // Wait List
        val waitList = resp?.waiting?.toMutableList()
        waitAdapter.setNewInstance(waitList)
    }

    /**
     * Binds DummySongCategory rows with a name and a song count; its list stays hidden.
     */
    private val categoryAdapter = object : com.chad.library.adapter.base.BaseQuickAdapter<DummySongCategory, com.chad.library.adapter.base.viewholder.BaseViewHolder>(R.layout.item_order_song_category) {
        override fun convert(holder: com.chad.library.adapter.base.viewholder.BaseViewHolder, item: DummySongCategory) {
            holder.setText(R.id.tv_category_name, item.name)
            holder.setText(R.id.tv_count, "${item.count}首")
        }
    }
    
    val songAdapter = object : com.chad.library.adapter.base.BaseQuickAdapter<KtvAnchorSong, com.chad.library.adapter.base.viewholder.BaseViewHolder>(R.layout.item_order_song_list) {
        override fun convert(holder: com.chad.library.adapter.base.viewholder.BaseViewHolder, item: KtvAnchorSong) {
            // The row number is 1-based, taken from the holder's position.
            holder.setText(R.id.tv_index, (holder.layoutPosition + 1).toString())
            holder.setText(R.id.tv_song_name, "${item.song_name ?: "未知"} - ${item.singer_name ?: "未知"}")
            
            // Crown is always hidden
            holder.setGone(R.id.tv_crown, true)

            // Price
            val tvPrice = holder.getViewOrNull<android.widget.TextView>(R.id.tv_price)
            
            // The price label appears only when the current order gift has a positive price;
            // otherwise it is hidden on every row.
            if (currentOrderGift != null && (currentOrderGift?.gift_price ?: 0) > 0) {
                tvPrice?.visibility = View.VISIBLE
                tvPrice?.text = "${currentOrderGift?.gift_price}金币"
            } else {
                tvPrice?.visibility = View.GONE
            }
            
            val ivAdd = holder.getView<android.widget.ImageView>(R.id.btn_add)
            // Selected songs show the selected icon with no tint; others show the add icon with a
            // yellow tint.
            if (selectedSongs.contains(item)) {
                ivAdd.setImageResource(cn.lornenor.base.R.mipmap.ic_music_select)
                ivAdd.colorFilter = null
            } else {
                ivAdd.setImageResource(cn.lornenor.base.R.mipmap.ic_add_music)
                ivAdd.setColorFilter(android.graphics.Color.parseColor("#F7DC78"))
            }
        }
    }
}

/**
 * Row model for the category list; selected defaults to false.
 */
data class DummySongCategory(val id: Int, val name: String, val count: Int, var selected: Boolean = false)
