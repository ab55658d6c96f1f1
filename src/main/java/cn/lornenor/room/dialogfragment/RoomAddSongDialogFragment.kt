/*
 * Collects a song name and original singer for a room and asks the activity-scoped RoomViewModel
 * to add the song, but only when both fields are non-empty after trimming. The room id is read
 * from arguments in initData. initData also subscribes to the shared add-song flow. On success it
 * refreshes the room's song list and closes the dialog; on error it shows the error message.
 */
package cn.lornenor.room.dialogfragment

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import cn.lornenor.base.BaseVBDialogFragment
import cn.lornenor.base.net.State
import cn.lornenor.base.utils.AppConfig
import cn.lornenor.base.utils.CustomToast
import cn.lornenor.room.R
import cn.lornenor.room.databinding.RoomDialogAddSongBinding
import cn.lornenor.room.viewmodel.RoomViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * 房间添加歌曲对话框
 */
@AndroidEntryPoint(BaseVBDialogFragment::class)
class RoomAddSongDialogFragment :
    Hilt_RoomAddSongDialogFragment<RoomDialogAddSongBinding>(R.layout.room_dialog_add_song) {

    /**
     * Scoped to the host activity, so the add result and song list are shared with that activity's
     * other screens.
     */
    private val viewModel: RoomViewModel by activityViewModels()

    private var mRoomId: String? = null

    override fun initView() {
    }

    override fun initData() {
        // Null if the dialog was created without newInstance; it is passed unchanged to both view
        // model calls.
        mRoomId = arguments?.getString("roomId")
        lifecycleScope.launch {
            // Runs in the fragment's lifecycle scope, and states other than Success and Error are
            // ignored.
            viewModel.addKtvSongFlow.collect {
                when (it) {
                    is State.Error -> {
                        CustomToast.show(it.e.message ?: "未知错误")
                    }

                    is State.Success -> {
                        CustomToast.show("添加成功")
                        viewModel.getKtvSongList(mRoomId, AppConfig.getUserId())
                        dismissAllowingStateLoss()
                    }
                    else -> {}
                }
            }
        }
    }

    override fun initListener() {
        mBinding.ivBack.setOnClickListener {
            dismissAllowingStateLoss()
        }
        mBinding.btnCancel.setOnClickListener {
            dismissAllowingStateLoss()
        }
        mBinding.btnConfirm.setOnClickListener {
            val songName = mBinding.etSongName.text.toString().trim()
            val singerName = mBinding.etSingerName.text.toString().trim()
            // The song name is checked first, so only the first missing field is reported.
            if (songName.isEmpty()) {
                CustomToast.show("请输入歌曲名称")
                return@setOnClickListener
            }
            if (singerName.isEmpty()) {
                CustomToast.show("请输入歌曲原唱")
                return@setOnClickListener
            }
            viewModel.addKtvSong(mRoomId, songName, singerName)
        }
    }

    companion object {
        /**
         * Putting roomId in arguments keeps it across fragment recreation.
         */
        fun newInstance(roomId: String?) = RoomAddSongDialogFragment().apply {
            arguments = Bundle().apply {
                putString("roomId", roomId)
            }
        }
    }
}
