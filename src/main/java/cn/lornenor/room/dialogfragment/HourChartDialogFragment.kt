/*
 * Shows an hourly room leaderboard as a bottom sheet: a header with the champion, ranked rows
 * below it, the current room's own rank and score pinned at the bottom, and a countdown to the end
 * of the hour. Pull-to-refresh, the first load and the countdown's end all call
 * getLeaderboardInfo. initListener collects the view model's state flow and redraws the sheet on
 * each Success. The last Success is kept so that a click on the header box can open the champion's
 * room. One CountDownTimer is replaced on each load and cancelled when the view is destroyed.
 */
package cn.lornenor.room.dialogfragment

import android.graphics.Typeface
import android.os.CountDownTimer
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import cn.lornenor.base.BaseVBDialogFragment
import cn.lornenor.base.R
import cn.lornenor.base.bean.LeaderboardBean
import cn.lornenor.base.manager.RoomManager
import cn.lornenor.base.net.State
import cn.lornenor.base.utils.CustomToast
import cn.lornenor.base.utils.DialogUtils
import cn.lornenor.base.utils.ImageLoader
import cn.lornenor.base.utils.ResourceUtil
import cn.lornenor.base.utils.RouteUtils
import cn.lornenor.base.utils.StringUtils
import cn.lornenor.base.utils.TimeUtils
import cn.lornenor.room.adapter.HourChartAdapter
import cn.lornenor.room.databinding.HeaderViewHourChartRoomBinding
import cn.lornenor.room.databinding.RoomDialogFragmentHourChartBinding
import cn.lornenor.room.viewmodel.LeaderboardViewModel

class HourChartDialogFragment : BaseVBDialogFragment<RoomDialogFragmentHourChartBinding>(cn.lornenor.room.R.layout.room_dialog_fragment_hour_chart) {

    companion object {
        fun newInstance(): HourChartDialogFragment = HourChartDialogFragment()
    }

    private val viewModel by viewModels<LeaderboardViewModel>()

    private val adapter: HourChartAdapter by lazy {
        HourChartAdapter()
    }

    private var countDownTimer: CountDownTimer? = null

    private var mLeaderboardBean: LeaderboardBean? = null


    override fun initDialogStyle(window: Window) {
        super.initDialogStyle(window)
        // Width fills the screen, height is the fixed dimension ResourceUtil derives from 520, and
        // bottom gravity docks the sheet to the screen's lower edge.
        window.setLayout(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            ResourceUtil.getDimen(520f)
        )
        window.setGravity(Gravity.BOTTOM)
    }


    override fun initView() {
        mBinding.emptyView.setFontColor(ContextCompat.getColor(requireContext(), R.color.color_white))
        mBinding.recycleView.setHasFixedSize(true)
        mBinding.recycleView.adapter = adapter
        // The header is inflated with no parent and handed to the adapter, so it scrolls with the
        // rows; its parts are shown or hidden from the collector.
        headerBinder = DataBindingUtil.inflate(
            layoutInflater,
            cn.lornenor.room.R.layout.header_view_hour_chart_room,
            null,
            false
        )
        adapter.addHeaderView(headerBinder.root)
        headerBinder.ivBox.setOnClickListener(::onClick)

        mBinding.ivHelp.setOnClickListener(::onClick)

        // Only the request happens here; the spinner stops in the collector when a Loading state
        // with show false arrives.
        mBinding.smartRefresh.setOnRefreshListener {
            viewModel.getLeaderboardInfo()
        }
    }

    /**
     * Assigned in initView; being lateinit, any read before then throws, so a Success must not be
     * collected before initView has run.
     */
    lateinit var headerBinder: HeaderViewHourChartRoomBinding

    override fun initData() {
        viewModel.getLeaderboardInfo()

    }

    private fun onClick(view: View?) {
        when (view?.id) {
            cn.lornenor.room.R.id.iv_help -> DialogUtils.showDialogFragment(HourChartTipDialogFragment.newInstance())

            // Does nothing until a Success with a champion has been stored; if the champion's room
            // is the one already joined, a toast replaces the join.
            cn.lornenor.room.R.id.iv_box -> mLeaderboardBean?.champion?.let {
                if (it.id == RoomManager.roomId) CustomToast.show("已在当前房间") else RouteUtils.joinRoom(it.id)
            }
        }
    }

    override fun initArgs() {

    }

    override fun initListener() {

        // Collection is suspended while the lifecycle is below CREATED and resumes when it gets
        // back there.
        lifecycleScope.launchWhenCreated {

            viewModel.leaderboardInfoFlow.collect { data ->
                if (data is State.Loading && !data.show) {
                    mBinding.smartRefresh.finishRefresh()
                }
                // An Error only swaps the list for the empty view; the header and the room row
                // keep their previous contents.
                if (data is State.Error) {
                    mBinding.emptyView.visibility = View.VISIBLE
                    mBinding.recycleView.visibility = View.GONE
                }
                if (data is State.Success) {
                    mLeaderboardBean = data.data
                    // The empty view needs both a null champion and a null or empty leaderboard; a
                    // champion alone keeps the list visible so the header can show it.
                    if (data.data?.champion == null && data.data?.leaderboard.isNullOrEmpty()) {
                        mBinding.emptyView.visibility = View.VISIBLE
                        mBinding.recycleView.visibility = View.GONE
                    } else {
                        mBinding.emptyView.visibility = View.GONE
                        mBinding.recycleView.visibility = View.VISIBLE
                    }
                    val champion = data.data?.champion
                    // With no champion these three header parts hide together, and the avatar,
                    // name and ID below are still reset to empty so a stale champion never
                    // lingers.
                    headerBinder.ivLastHour.visibility = if (champion == null) View.GONE else View.VISIBLE
                    headerBinder.clLeaderboardTop1.visibility = if (champion == null) View.GONE else View.VISIBLE

                    headerBinder.tvTitleRightNow.visibility = if (champion == null) View.GONE else View.VISIBLE

                    ImageLoader.loadImageFail(requireContext(), headerBinder.ivAvatarTop1, champion?.avatar ?: "")
                    headerBinder.tvNameTop1.text = champion?.name ?: ""
                    headerBinder.tvIdTop1.text = "ID : ${champion?.code ?: ""}"

                    adapter.setNewInstance(data.data?.leaderboard?.toMutableList())


                    val room = data.data?.room
                    // INVISIBLE rather than GONE keeps the row's space in the layout when there is
                    // no room data.
                    mBinding.clInfoMine.visibility = if (room == null) View.INVISIBLE else View.VISIBLE
                    ImageLoader.loadImageFail(requireContext(), mBinding.ivAvatar, room?.avatar ?: "")
                    mBinding.tvNameRoom.text = room?.name ?: ""
                    mBinding.tvIdRoom.text = "ID : ${room?.code ?: ""}"

                    // Ranks 1 to 3 are bold italic and everything else, including null, 0 or
                    // negatives, is normal: ranking 2 gives BOLD_ITALIC, ranking 5 gives NORMAL.
                    mBinding.tvRankRoom.setTypeface(null, if (room?.ranking != null && room.ranking ?: 0 >= 1) if (room.ranking ?: 0 <= 3) Typeface.BOLD_ITALIC else Typeface.NORMAL else Typeface.NORMAL)
                    // A null or 0 ranking reads "--"; any other value is printed as is, so 7 shows
                    // "7".
                    mBinding.tvRankRoom.text = if (room?.ranking == null || room.ranking == 0) "--" else "${room.ranking ?: ""}"
                    mBinding.tvScoreRoom.text = StringUtils.getFormatString3(room?.score ?: "")

                    // Same 1-to-3 test as the typeface, so the top three get color_FFFEEE71 and
                    // every other rank color_99FFFFFF.
                    mBinding.tvRankRoom.setTextColor(
                        ContextCompat.getColor(
                            requireContext(), if (room?.ranking != null && room.ranking ?: 0 >= 1) if (room.ranking ?: 0 <= 3) R.color.color_FFFEEE71 else R.color.color_99FFFFFF else R.color.color_99FFFFFF
                        )
                    )

                    // Cancelling first means a refresh never leaves two timers writing to the same
                    // label.
                    countDownTimer?.cancel()
                    // A null, zero or negative expire shows "00 : 00" and starts no timer, so no
                    // automatic reload follows.
                    if ((data.data?.expire ?: 0L) <= 0) {
                        mBinding.tvTimeFinishChart.text = "00 : 00"
                    } else {
                        // expire is in seconds; reload the board when the countdown ends
                        countDownTimer = object : CountDownTimer(1000 * (data.data?.expire
                            ?: 0), 1000) {
                            // Remaining milliseconds are truncated to whole seconds: 61500 ms
                            // passes 61 to getSecondFormat.
                            override fun onTick(millisUntilFinished: Long) {
                                mBinding.tvTimeFinishChart.text = TimeUtils.getSecondFormat(
                                    (millisUntilFinished / 1000).toInt()
                                )
                            }

                            override fun onFinish() {
                                // The reload brings a new Success, which cancels this timer and
                                // starts one from the new expire, so the board refreshes itself
                                // every cycle.
                                viewModel.getLeaderboardInfo()
                            }

                        }
                        countDownTimer?.start()
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling here stops any further tick or reload once the view is gone.
        countDownTimer?.cancel()
    }
}
