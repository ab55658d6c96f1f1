/*
 * Shows a bottom dialog listing an anchor's KTV songs, where the anchor can delete entries in edit
 * mode and listeners can select songs and order them. initData reads the arguments that
 * newInstance stores, binds the adapter, fills the header, requests the list and then collects
 * three view-model flows. The list flow refreshes the songs and the current gift, the delete flow
 * requests the list again, and the order flow clears the selection and closes the dialog. The
 * adapter's convert, the click handlers and updateSelectedCount all read isEditMode, selectedSongs
 * and currentOrderGift, so most changes to them are followed by notifyDataSetChanged and a count
 * refresh.
 */
package cn.lornenor.room.dialogfragment

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.lornenor.base.BaseVBDialogFragment
import cn.lornenor.base.bean.KtvAnchorSong
import cn.lornenor.base.bean.OrderGiftInfo
import cn.lornenor.base.manager.RoomManager
import cn.lornenor.base.net.State
import cn.lornenor.base.utils.AppConfig
import cn.lornenor.base.utils.CustomToast
import cn.lornenor.base.utils.DialogUtils
import cn.lornenor.base.utils.ImageLoader
import cn.lornenor.room.R
import cn.lornenor.room.databinding.RoomDialogKtvAnchorSongListBinding
import cn.lornenor.room.viewmodel.RoomViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The superclass named after this class extends BaseVBDialogFragment with this binding type and
 * layout.
 */
@AndroidEntryPoint(BaseVBDialogFragment::class)
class RoomAnchorSongListDialogFragment :
    Hilt_RoomAnchorSongListDialogFragment<RoomDialogKtvAnchorSongListBinding>(R.layout.room_dialog_ktv_anchor_song_list) {

    /**
     * The view model is scoped to the hosting activity, so its flows outlive this dialog; this is
     * why the order flow is reset after each result.
     */
    private val viewModel: RoomViewModel by activityViewModels()
    /**
     * These four are read from arguments in initData and may each be null.
     */
    private var mRoomId: String? = null
    private var mAnchorUserId: String? = null
    private var mNickname: String? = null
    private var mAvatar: String? = null

    /**
     * Only the edit button sets this to true, and only the anchor sees that button; in edit mode
     * rows show delete icons without prices, and tapping the action icon deletes the song.
     */
    private var isEditMode = false
    /**
     * Holds the gift from the latest successful list response; its gift_price drives each row's
     * price label and the total.
     */
    private var currentOrderGift: OrderGiftInfo? = null
    
    // Set to store selected songs
    private val selectedSongs = mutableSetOf<KtvAnchorSong>()

    companion object {
        // Stores every value, nulls included, under the keys that initData reads back.
        fun newInstance(
            roomId: String?,
            anchorUserId: String?,
            nickname: String? = null,
            avatar: String? = null
        ): RoomAnchorSongListDialogFragment {
            val fragment = RoomAnchorSongListDialogFragment()
            val args = android.os.Bundle()
            args.putString("roomId", roomId)
            args.putString("anchorUserId", anchorUserId)
            args.putString("nickname", nickname)
            args.putString("avatar", avatar)
            fragment.arguments = args
            return fragment
        }
    }

    private val songAdapter =
        object : BaseQuickAdapter<KtvAnchorSong, BaseViewHolder>(R.layout.item_ktv_anchor_song) {
            init {
                // Registers the icon so that setOnItemChildClickListener receives its taps.
                addChildClickViewIds(R.id.iv_action)
            }

            override fun convert(holder: BaseViewHolder, item: KtvAnchorSong) {
                // The index shown is 1-based, so position 0 displays "1".
                holder.setText(R.id.tv_index, (holder.layoutPosition + 1).toString())
                // With no singer only the song name is shown, otherwise "name - singer"; a null
                // song name becomes an empty string.
                holder.setText(R.id.tv_song_name, if (item.singer_name.isNullOrEmpty()) item.song_name ?: "" else "${item.song_name ?: ""} - ${item.singer_name}")

                val tvPrice = holder.getView<TextView>(R.id.tv_price)
                val gift = currentOrderGift
                // The price is shown only outside edit mode and only when a gift with a positive
                // price is known.
                if (!isEditMode && gift != null && gift.gift_price > 0) {
                    tvPrice.visibility = View.VISIBLE
                    tvPrice.text = "${gift.gift_price}金币"
                } else {
                    tvPrice.visibility = View.GONE
                }

                val ivAction = holder.getView<ImageView>(R.id.iv_action)
                // The colorFilter is cleared for the delete and selected icons because recycled
                // holders may still carry the tint from an earlier add icon.
                if (isEditMode) {
                    ivAction.setImageResource(cn.lornenor.base.R.mipmap.room_music_list_item_delete)
                    ivAction.colorFilter = null
                } else {
                    if (selectedSongs.contains(item)) {
                        ivAction.setImageResource(cn.lornenor.base.R.mipmap.ic_music_select)
                        ivAction.colorFilter = null
                    } else {
                        ivAction.setImageResource(cn.lornenor.base.R.mipmap.ic_add_music)
                        ivAction.setColorFilter(android.graphics.Color.parseColor("#F7DC78"))
                    }
                }
            }
        }

    /**
     * Anchors the dialog to the bottom, full width, with height fitted to its content.
     */
    override fun initDialogStyle(window: android.view.Window) {
        super.initDialogStyle(window)
        window.setGravity(Gravity.BOTTOM)
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun initView() {
        // Only the layout manager is set here; the adapter is attached in initData.
        mBinding.rvSongs.layoutManager = LinearLayoutManager(context)
    }

    override fun initData() {
        mRoomId = arguments?.getString("roomId")
        mAnchorUserId = arguments?.getString("anchorUserId")
        mNickname = arguments?.getString("nickname")
        mAvatar = arguments?.getString("avatar")

        mBinding.rvSongs.adapter = songAdapter

        // The edit button appears only when the logged-in user id equals the anchor id;
        // updateModeUI repeats this check on every mode change.
        if (AppConfig.getUserId() == mAnchorUserId) {
            mBinding.tvEdit.visibility = View.VISIBLE
        } else {
            mBinding.tvEdit.visibility = View.GONE
        }

        updateModeUI()

        // Passed avatar or nickname wins; otherwise the anchor is looked up by user_id in the
        // room's pit_list, with "Ta" as the last fallback.
        if (!mAvatar.isNullOrEmpty() || !mNickname.isNullOrEmpty()) {
            ImageLoader.loadImageView(mAvatar, mBinding.ivAvatar)
            mBinding.tvName.text = mNickname ?: "Ta"
        } else {
            val roomInfo = RoomManager.roomInfoResp
            val anchorInfo = roomInfo?.pit_list?.firstOrNull { it.user_id == mAnchorUserId }?.user_info
            if (anchorInfo != null) {
                ImageLoader.loadImageView(anchorInfo.head_picture, mBinding.ivAvatar)
                mBinding.tvName.text = anchorInfo.nickname
            } else {
                mBinding.tvName.text = "Ta"
            }
        }

        // The result arrives through ktvSongListFlow, collected below.
        viewModel.getKtvSongList(mRoomId, mAnchorUserId)

        // Each collect suspends for good, so each flow needs its own coroutine; all three end when
        // the fragment's lifecycle is destroyed.
        lifecycleScope.launch {
            viewModel.ktvSongListFlow.collect { state ->
                if (state is State.Success) {
                    val data = state.data
                    // The gift is stored before setList so that rebinding rows already sees the
                    // new price.
                    currentOrderGift = data?.order_gift
                    val list = data?.song_list?.toMutableList()
                    songAdapter.setList(list)
                    updateSelectedCount()
                } else if (state is State.Error) {
                    CustomToast.show(state.e.message ?: "未知错误")
                }
            }
        }
        
        lifecycleScope.launch {
            viewModel.deleteKtvSongFlow.collect { state ->
                if (state is State.Success) {
                    CustomToast.show("删除成功")
                    // A successful delete refetches the list, which is what removes the row from
                    // view.
                    viewModel.getKtvSongList(mRoomId, mAnchorUserId)
                } else if (state is State.Error) {
                    CustomToast.show(state.e.message ?: "未知错误")
                }
            }
        }
        
        lifecycleScope.launch {
            viewModel.orderKtvSongFlow.collect { state ->
                if (state is State.Success) {
                    CustomToast.show("点歌成功")
                    // Clears the selection so that the icons and the count reset before the dialog
                    // closes.
                    selectedSongs.clear()
                    songAdapter.notifyDataSetChanged()
                    updateSelectedCount()
                    // Setting the value back to Loading means the flow no longer holds this
                    // Success, so a later dialog collecting it will not dismiss itself at once.
                    viewModel.orderKtvSongFlow.value = State.Loading(false)
                    dismissAllowingStateLoss()
                } else if (state is State.Error) {
                    CustomToast.show(state.e.message ?: "点歌失败")
                    viewModel.orderKtvSongFlow.value = State.Loading(false)
                }
            }
        }
    }

    override fun initListener() {
        mBinding.ivBack.setOnClickListener {
            dismissAllowingStateLoss()
        }

        mBinding.tvEdit.setOnClickListener {
            isEditMode = true
            updateModeUI()
        }

        mBinding.btnCancelEdit.setOnClickListener {
            isEditMode = false
            updateModeUI()
        }

        mBinding.btnAddSong.setOnClickListener {
            // The list is not reloaded when the add dialog closes.
            DialogUtils.showDialogFragment(RoomAddSongDialogFragment.newInstance(mRoomId), parentFragmentManager)
        }

        songAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.iv_action) {
                val item = songAdapter.getItem(position)
                // In edit mode the tap sends a delete and drops the song from the selection; the
                // row stays until the refetch after success.
                if (isEditMode) {
                    selectedSongs.remove(item)
                    viewModel.deleteKtvSong(mRoomId, item.id)
                } else {
                    if (selectedSongs.contains(item)) {
                        selectedSongs.remove(item)
                    } else {
                        selectedSongs.add(item)
                    }
                    songAdapter.notifyDataSetChanged()
                    updateSelectedCount()
                }
            }
        }
        
        mBinding.btnConfirmOrder.setOnClickListener {
            if (selectedSongs.isEmpty()) {
                CustomToast.show("请先选择歌曲")
                return@setOnClickListener
            }
            // A null or non-numeric id becomes 0; for example "abc" is sent as 0.
            val roomId = mRoomId?.toIntOrNull() ?: 0
            val anchorId = mAnchorUserId?.toIntOrNull() ?: 0
            val ids = selectedSongs.map { it.id }
            viewModel.orderKtvSongs(roomId, anchorId, ids)
        }
    }
    
    private fun updateModeUI() {
        if (isEditMode) {
            mBinding.tvEdit.visibility = View.GONE
            mBinding.clOrderBottom.visibility = View.GONE
            mBinding.llEditBottom.visibility = View.VISIBLE
        } else {
            if (AppConfig.getUserId() == mAnchorUserId) {
                mBinding.tvEdit.visibility = View.VISIBLE
            } else {
                mBinding.tvEdit.visibility = View.GONE
            }
            mBinding.clOrderBottom.visibility = View.VISIBLE
            mBinding.llEditBottom.visibility = View.GONE
        }
        // Every row is rebound because icons and prices depend on the mode.
        songAdapter.notifyDataSetChanged()
        updateSelectedCount()
    }
    
    private fun updateSelectedCount() {
        val count = selectedSongs.size
        mBinding.tvSelectedCount.text = "已选${count}首 >"
        // With no gift the price is 0, so the total is 0; for example, 3 songs at 20 give 60.
        val price = currentOrderGift?.gift_price ?: 0
        val total = count * price
        mBinding.tvTotalPrice.text = "$total"
    }
}
