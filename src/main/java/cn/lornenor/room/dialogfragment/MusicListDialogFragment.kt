/*
 * A bottom-docked dialog lists the room's songs held by RoomMusicManager and lets the user play or
 * delete a song, cycle the loop mode or open a song search screen. The manager's LiveData streams
 * refill the adapter, mark the current song and refresh the mode label, while clicks call back
 * into the manager. The view model fetches the player model on every resume, and the result is
 * kept in playerModel, which picks the search screen to open. initListener observes with
 * viewLifecycleOwner, so it needs the fragment's view to exist.
 */
package cn.lornenor.room.dialogfragment

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.lornenor.base.BaseVBDialogFragment
import cn.lornenor.base.db.MusicTable
import cn.lornenor.base.manager.RoomMusicManager
import cn.lornenor.base.net.State
import cn.lornenor.base.utils.CustomToast
import cn.lornenor.room.R
import cn.lornenor.room.adapter.MusicWindowsListAdapter
import cn.lornenor.room.databinding.RoomDialogMusicWinListBinding
import cn.lornenor.room.viewmodel.SearchMusicViewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import java.io.File

/**
 * 歌单列表 弹窗
 */
class MusicListDialogFragment : BaseVBDialogFragment<RoomDialogMusicWinListBinding>(R.layout.room_dialog_music_win_list) {
    companion object {
        private const val TAG = "MusicListDialogFragment"

        /**
         * The Long is stored under "CURRENT_MUSIC", and initArgs reads it back under the same key.
         */
        fun newInstance(musicTable: Long): MusicListDialogFragment {
            val musicListDialogFragment = MusicListDialogFragment()
            val args = Bundle()
            args.putLong("CURRENT_MUSIC", musicTable)
            musicListDialogFragment.arguments = args
            return musicListDialogFragment
        }
    }

    /**
     * This stays 0 until initArgs copies the argument in.
     */
    private var mCurrentMusic: Long = 0
    private var musicListAdapter: MusicWindowsListAdapter = MusicWindowsListAdapter()
    private val viewModel: SearchMusicViewModel by viewModels()
    /**
     * This is set from playerModelFlow successes, with missing data becoming 0. A value of 1
     * routes the upload button to the Zego search screen.
     */
    var playerModel: Int? = 0
    /**
     * Dims what is behind the dialog to 40% and anchors the dialog to the bottom edge.
     */
    override fun initDialogStyle(window: Window) {
        super.initDialogStyle(window)
        val layoutParams: WindowManager.LayoutParams = window.attributes
        layoutParams.dimAmount = 0.4f
        window.attributes = layoutParams
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        window.setGravity(Gravity.BOTTOM)
    }

    override fun initArgs() {
        mCurrentMusic = requireArguments().getLong("CURRENT_MUSIC")
    }

    override fun initData() {

    }

    override fun initView() {

    }

    override fun initListener() {
        musicListAdapter.addChildClickViewIds(R.id.iv_music_list_delete)
        // Deleting only tells the manager. The adapter is refilled when musicListChanged delivers
        // the new list.
        musicListAdapter.setOnItemChildClickListener { adapter, view, position ->
            val musicTable: MusicTable = musicListAdapter.getItem(position)
            RoomMusicManager.deleteMusic(musicTable)//删除歌曲
        }
        musicListAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val musicTable: MusicTable = musicListAdapter.getItem(position)
                // Songs with playerModel 1 play directly. All other songs count as local files,
                // and nothing happens if their url is null or empty.
                if (musicTable.playerModel != null && musicTable.playerModel == 1) {
                    RoomMusicManager.playMusic(musicTable)
                } else {
                    if (!musicTable.url.isNullOrEmpty()) {
                        val file = File(musicTable.url)
                        if (!file.exists()) {
                            // A missing file triggers the row's delete button, so the stale entry
                            // is removed the same way as a manual delete. A toast is then shown
                            // and playback is skipped.
                            view.findViewById<View>(R.id.iv_music_list_delete).performClick()
                            CustomToast.show("文件不存在")
                            return
                        }
                        RoomMusicManager.playMusic(musicTable)
                    }
                }
            }
        })
        RoomMusicManager.musicListChanged.observe(viewLifecycleOwner, Observer {
            musicListAdapter.setNewInstance(it?.toMutableList())
            // The index is -1 when the list is null or the current song is not in it. With three
            // songs and the current one second, it is 1.
            val index = it?.indexOfFirst { music -> music == RoomMusicManager.currentMusicTable } ?: -1
            mBinding.rvMusicList.scrollToPosition(index)
            updateUI()
        })
        RoomMusicManager.musicModeChanged.observe(viewLifecycleOwner, Observer {
            updateUI()
        })
        RoomMusicManager.musicTableChanged.observe(viewLifecycleOwner, Observer {
            // The adapter's songId follows the current song, and it is 0 when there is none.
            musicListAdapter.songId = it?.songid ?: 0L
        })
        // The collector acts only on Success states. Other states leave the last playerModel in
        // place.
        lifecycleScope.launchWhenCreated {
            viewModel.playerModelFlow.collect {
                when (it) {
                    is State.Success -> {
                        playerModel = it.data?.player_model ?: 0
                    }

                    else -> {

                    }
                }
            }
        }
        mBinding.ivMusicPlayStyle.setOnClickListener {
            onViewClicked(it)
        }
        mBinding.tvMusicUpload.setOnClickListener {
            onViewClicked(it)
        }
        mBinding.tvCloseMusicList.setOnClickListener {
            onViewClicked(it)
        }
        mBinding.rvMusicList.layoutManager = LinearLayoutManager(context)
        mBinding.rvMusicList.adapter = musicListAdapter
    }

    override fun onResume() {
        super.onResume()
        // The player model is fetched again on each resume so that the upload route stays current.
        viewModel.getPlayerModel()
    }

    private fun updateUI() {
        //音乐播放模式
        val mode: Int = RoomMusicManager.loopMode
        //音乐数量
        val mCount = RoomMusicManager.musicList.size
        // Modes 1, 2 and 3 map to sequential, single repeat and random. Any other value leaves the
        // label and icon as they were. For example, with mode 2 and five songs the label reads
        // "单曲循环(5首)".
        when (mode) {
            1 -> {
                mBinding.tvMusicPlayStyle.text = "顺序播放(${mCount}首)"
                mBinding.ivMusicPlayStyle.setImageResource(cn.lornenor.base.R.mipmap.room_music_win_circulation)
            }

            2 -> {
                mBinding.tvMusicPlayStyle.text = "单曲循环(${mCount}首)"
                mBinding.ivMusicPlayStyle.setImageResource(cn.lornenor.base.R.mipmap.room_music_win_singlecircle)
            }

            3 -> {
                mBinding.tvMusicPlayStyle.text = "随机播放(${mCount}首)"
                mBinding.ivMusicPlayStyle.setImageResource(cn.lornenor.base.R.mipmap.room_music_win_random)
            }
        }
    }

    fun onViewClicked(view: android.view.View) {
        when (view.id) {
            R.id.iv_music_play_style -> {
                // Cycles through 1→2→3→1, and any unexpected value resets to 1. This method does
                // not call updateUI itself.
                when (RoomMusicManager.loopMode) {
                    1 -> {
                        RoomMusicManager.loopMode = 2
                    }

                    2 -> {
                        RoomMusicManager.loopMode = 3
                    }

                    else -> {
                        RoomMusicManager.loopMode = 1
                    }
                }
            }

            R.id.tv_music_upload -> {
                // Only a playerModel of exactly 1 opens the Zego search route. A null or any other
                // value opens the plain search route.
                if (playerModel != null && playerModel == 1) {
                    ARouter.getInstance().build("/moduleRoom/SearchZegoSongsActivity").navigation()

                } else {
                    ARouter.getInstance().build("/moduleRoom/SearchSongsActivity").navigation()
                }
            }

            R.id.tv_close_music_list -> {
                dismiss()
            }
        }
    }

}
