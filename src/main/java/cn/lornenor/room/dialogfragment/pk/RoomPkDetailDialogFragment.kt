/*
 * Shows a live PK between the current room and a matched room as a dialog: both scores, a
 * tug-of-war bar with a thumb image, room covers and names, up to three contributor avatars per
 * side and a countdown. initData asks the view model for the details of the PK id captured when
 * the fragment is constructed, initListener collects the result, and setData fills the whole view
 * and starts the timer. Later RoomPKUpdateEvent posts on EventBus refresh only the scores, bar and
 * contributors through updateProgress. The dialog closes when RoomManager's PK id turns null, when
 * a success state carries no PK, when the countdown ends, or when the user taps the root or
 * minimise area, which first post ShowPKViewEvent.
 */
package cn.lornenor.room.dialogfragment.pk

import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import cn.lornenor.base.BaseVBDialogFragment
import cn.lornenor.base.dialog.CommonTipDialog
import cn.lornenor.base.event.pk.Contributor
import cn.lornenor.base.event.pk.Pk
import cn.lornenor.base.event.pk.RoomPKUpdateEvent
import cn.lornenor.base.event.pk.ShowPKViewEvent
import cn.lornenor.base.manager.RoomManager
import cn.lornenor.base.net.State
import cn.lornenor.base.utils.ImageLoader
import cn.lornenor.base.utils.ResourceUtil
import cn.lornenor.base.utils.RouteUtils
import cn.lornenor.base.utils.TimeUtils
import cn.lornenor.room.R
import cn.lornenor.room.databinding.DialogfragmentPkDetailBinding
import cn.lornenor.room.viewmodel.PKMatchViewModel
import com.blankj.utilcode.util.ScreenUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.abs
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint(BaseVBDialogFragment::class)
class RoomPkDetailDialogFragment :
    Hilt_RoomPkDetailDialogFragment<DialogfragmentPkDetailBinding>(R.layout.dialogfragment_pk_detail) {

    private var countDownTimer: CountDownTimer? = null
    private val viewModel by viewModels<PKMatchViewModel>()

    /**
     * Bar width in pixels from ResourceUtil.getDimen; the thumb's x is startIndex plus this width
     * scaled by the progress percentage.
     */
    private val seekbarLength = ResourceUtil.getDimen(259f)

    // 起始位置
    private val startIndex = ResourceUtil.getDimen(42f)
    /**
     * Read once at construction, so initData always requests this id; later changes are only
     * checked for null in initListener.
     */
    private var roomPkId: Int? = RoomManager.roomPkIdChanged.value//当前PK 的 id

    companion object {
        fun newInstance(): RoomPkDetailDialogFragment {
            return RoomPkDetailDialogFragment()
        }
    }

    override fun initDialogStyle(window: Window) {
        super.initDialogStyle(window)
        // No dimming of what lies behind the dialog, which is stretched to the full screen height.
        window.attributes.dimAmount = 0f
        window.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ScreenUtils.getScreenHeight()
        )
        isCancelable = true
    }

    override fun initView() {
        // EventBus throws if the same subscriber registers twice, so initView running again must
        // not register again.
        if (!EventBus.getDefault().isRegistered(this@RoomPkDetailDialogFragment)) {
            EventBus.getDefault().register(this@RoomPkDetailDialogFragment)
        }
        // Display only: the bar is disabled so the user cannot drag it, and progress is set from
        // the scores.
        mBinding.seekBar.isEnabled = false

        ImageLoader.loadWebpLoop(cn.lornenor.base.R.mipmap.pk_thumb, mBinding.ivThumb, null)

        mBinding.llMin.setOnClickListener {
            EventBus.getDefault().post(ShowPKViewEvent())
            dismissAllowingStateLoss()
        }
        mBinding.clRoot.setOnClickListener {
            EventBus.getDefault().post(ShowPKViewEvent())
            dismissAllowingStateLoss()
        }
        // The no-op listener makes ivBg clickable, so a tap on it is consumed here and does not
        // fall through to a clickable view beneath it.
        mBinding.ivBg.setOnClickListener {

        }
    }

    override fun initListener() {
        RoomManager.roomPkIdChanged.observe(viewLifecycleOwner) {
            //房间PK的 id 关闭
            if (it == null) {
                dismissAllowingStateLoss()
            }
        }

        // Only Success states reach setData; loading and error states leave the view unchanged.
        lifecycleScope.launchWhenCreated {
            viewModel.roomPkDetailFlow.collect {
                when (it) {
                    is State.Success -> {
                        setData(it.data)
                    }
                    else -> {}
                }
            }
        }
    }

    fun setData(pk: Pk?) {
        if (pk == null) {
            dismissAllowingStateLoss()
            return
        }
        val endTime = System.currentTimeMillis()
        // Remaining milliseconds are the PK length in seconds minus the time elapsed since
        // start_time in seconds; with second 300 and a start 60 s ago this gives 300000 - 60000 =
        // 240000. If the PK is already over the remainder is zero or negative, and CountDownTimer
        // then calls onFinish at once, closing the dialog.
        val maxTime = ((pk.second ?: 0) * 1000L) - (endTime - (pk.start_time ?: 0) * 1000L)
        //PK倒计时
        countDownTimer = object : CountDownTimer(maxTime.toLong(), 1000) {
            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
                // Shows whole seconds left, formatted by TimeUtils.getSecondFormat, refreshed once
                // per second.
                mBinding.tvTime.text = "${
                    TimeUtils.getSecondFormat((millisUntilFinished / 1000).toInt())
                }"
            }

            override fun onFinish() {
                //PK时间到，关闭pk
                dismissAllowingStateLoss()
            }
        }.apply {
            start()
        }
        ImageLoader.loadHead(
            requireContext(),
            mBinding.civLeftRoomCover,
            pk.room?.cover
        )
        ImageLoader.loadHead(
            requireContext(),
            mBinding.civRightRoomCover,
            pk.match?.cover
        )
        val score = pk.room?.score ?: 0
        val matchScore = pk.match?.score ?: 0
        mBinding.tvRed.text = "$score"
        mBinding.tvBlue.text = "$matchScore"
        //房间名称
        mBinding.tvLeftRoomName.text = pk.room?.name ?: ""
        //对方房间名称
        mBinding.tvRightRoomName.text = pk.match?.name ?: ""
        // Equal scores, including both zero, put the bar and thumb at the middle.
        if (score == matchScore) {
            mBinding.seekBar.progress = 50
            mBinding.ivThumb.x = (startIndex + (seekbarLength / 2)).toFloat()
        } else {
            // Progress is this room's share out of 100. Both positive: 30 vs 10 gives 30*100/40 =
            // 75. Both negative: -30 vs -10 gives 100 - 75 = 25, so the less negative side leads.
            // This side at or above zero against the other at or below zero gives 100; every
            // remaining case, such as 0 vs 5 or -3 vs 4, leaves 0.
            val allScore = abs(score) + abs(matchScore)
            var result: Long = 0
            if (score > 0 && matchScore > 0) {
                result = score * 100L / allScore
            } else if (score < 0 && matchScore < 0) {
                //直接通过绝对值处理，这种情况下不存在负负等于正的可能
                result += 100 - (abs(score) * 100L / allScore)
            } else if (score >= 0 && matchScore <= 0) {
                //这种情况下进行除法，进度为50%~100%，同时将负数进度设置为负，
                //而现在负数为零，所以下边计算后，直接让进度为100%，方便计算
                result += 100
            }
            mBinding.seekBar.progress = result.toInt()
            // Thumb x follows the same percentage; with result 75 it sits at startIndex + 0.75 *
            // seekbarLength.
            mBinding.ivThumb.x = (startIndex + (seekbarLength * (result) / 100)).toFloat()
        }

        setContributes(pk.contributors, pk.match_contributors)
        // Tapping the cover of the room the user is already in does nothing; any other room asks
        // for confirmation before joining.
        mBinding.civLeftRoomCover.setOnClickListener {
            val id = pk.room?.id
            if (id == RoomManager.roomId) {
                return@setOnClickListener
            }
            showEnterRoomDialog(pk.room?.name, id)
        }
        mBinding.civRightRoomCover.setOnClickListener {
            // The match id is turned into a string so it can be compared with RoomManager.roomId
            // and passed to showEnterRoomDialog.
            val id = pk.match?.id?.toString()
            if (id == RoomManager.roomId) {
                return@setOnClickListener
            }
            showEnterRoomDialog(pk.match?.name, id)
        }
    }

    private var commonDialog: CommonTipDialog? = null
    private fun showEnterRoomDialog(roomName: String?, roomId: String?) {
        // A second tap while the prompt is showing is ignored so prompts do not stack.
        if (commonDialog?.isShowing == true) return
        commonDialog = CommonTipDialog(
            requireActivity(),
            "是否进入房间",
            "是否进入房间「$roomName」",
            "取消",
            "进入",
            null,
            null,
            {
                // Runs on the confirm button and joins the tapped room by id, which may be null if
                // the PK data lacked it.
                RouteUtils.joinRoom(roomId)
            }
        )
        commonDialog?.show()

    }

    /**
     * Hides all six avatar and frame views on each side first, then reveals one pair per
     * contributor in list order; a null list counts as empty and entries past the third are
     * ignored.
     */
    private fun setContributes(
        leftContributorsearch: List<Contributor>?,
        rightContributorsearch: List<Contributor>?
    ) {
        //左边贡献者
        mBinding.civLeft1.visibility = View.INVISIBLE
        mBinding.civLeft2.visibility = View.INVISIBLE
        mBinding.civLeft3.visibility = View.INVISIBLE
        mBinding.ivLeft1.visibility = View.INVISIBLE
        mBinding.ivLeft2.visibility = View.INVISIBLE
        mBinding.ivLeft3.visibility = View.INVISIBLE
        // Size checks guard every get call below, so a short list never indexes past its end.
        val leftSize = leftContributorsearch?.size ?: 0
        if (leftSize > 0) {
            mBinding.civLeft1.visibility = View.VISIBLE
            mBinding.ivLeft1.visibility = View.VISIBLE
            ImageLoader.loadHead(
                requireContext(),
                mBinding.civLeft1,
                leftContributorsearch?.get(0)?.avatar
            )
        }

        if (leftSize > 1) {
            mBinding.civLeft2.visibility = View.VISIBLE
            mBinding.ivLeft2.visibility = View.VISIBLE
            ImageLoader.loadHead(
                requireContext(),
                mBinding.civLeft2,
                leftContributorsearch?.get(1)?.avatar
            )
        }

        if (leftSize > 2) {
            mBinding.civLeft3.visibility = View.VISIBLE
            mBinding.ivLeft3.visibility = View.VISIBLE
            ImageLoader.loadHead(
                requireContext(),
                mBinding.civLeft3,
                leftContributorsearch?.get(2)?.avatar
            )
        }


        //右边贡献者
        val rightSize = rightContributorsearch?.size ?: 0
        //默认将控件隐藏
        mBinding.civRight1.visibility = View.INVISIBLE
        mBinding.civRight2.visibility = View.INVISIBLE
        mBinding.civRight3.visibility = View.INVISIBLE
        mBinding.ivRight1.visibility = View.INVISIBLE
        mBinding.ivRight2.visibility = View.INVISIBLE
        mBinding.ivRight3.visibility = View.INVISIBLE
        if (rightSize > 0) {
            mBinding.civRight1.visibility = View.VISIBLE
            mBinding.ivRight1.visibility = View.VISIBLE
            ImageLoader.loadHead(
                requireContext(),
                mBinding.civRight1,
                rightContributorsearch?.get(0)?.avatar
            )
        }

        if (rightSize > 1) {
            mBinding.civRight2.visibility = View.VISIBLE
            mBinding.ivRight2.visibility = View.VISIBLE
            ImageLoader.loadHead(
                requireContext(),
                mBinding.civRight2,
                rightContributorsearch?.get(1)?.avatar
            )
        }

        if (rightSize > 2) {
            mBinding.civRight3.visibility = View.VISIBLE
            mBinding.ivRight3.visibility = View.VISIBLE
            ImageLoader.loadHead(
                requireContext(),
                mBinding.civRight3,
                rightContributorsearch?.get(2)?.avatar
            )
        }
    }

    /**
     * Same bar rules as setData but driven by the event's score and match_score; the default of
     * 100 covers this room at or above zero against the other at or below zero, and the red<0 or
     * blue>0 branch sets 0 for cases such as 0 vs 5 or -3 vs 0. Covers, names and the timer are
     * not touched.
     */
    private fun updateProgress(roomPKUpdateEvent: RoomPKUpdateEvent) {
        val pk = roomPKUpdateEvent.pk
        // The event's own score is converted to Int here, while match_score is used as it arrives;
        // a null pk shows 0 vs 0 and centres the bar.
        val redScore = pk?.score?.toInt() ?: 0
        val blueScore = pk?.match_score ?: 0
        mBinding.tvRed.text = "$redScore"
        mBinding.tvBlue.text = "$blueScore"
        if (redScore == blueScore) {
            mBinding.seekBar.progress = 50
            mBinding.ivThumb.x = (startIndex + (seekbarLength / 2)).toFloat()
        } else {
            val allScore = abs(redScore) + abs(blueScore)
            // 其余情况进度为100%
            var result: Long = 100
            if (redScore > 0 && blueScore > 0) {
                result = redScore * 100L / allScore
            } else if (redScore < 0 && blueScore < 0) {
                //直接通过绝对值处理，这种情况下不存在负负等于正的可能
                result = 100 - (abs(redScore) * 100L / allScore)
            } else if (redScore < 0 || blueScore > 0) {
                //这种情况下进行除法，进度为0% ~ 50%，同时将负数进度设置为负，
                //而现在负数为零，所以下边计算后，直接让进度为0，方便计算
                result = 0
            }
            mBinding.seekBar.progress = result.toInt()
            mBinding.ivThumb.x = (startIndex + (seekbarLength * (result) / 100)).toFloat()
        }
        // A null pk passes null lists, which hides every contributor avatar.
        setContributes(pk?.contributors, pk?.match_contributors)

    }

    override fun initData() {
        // Starts the details request whose states initListener collects.
        viewModel.roomPkDetail(roomPkId)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops ticks from writing to the binding after the view is gone, and unregisters so later
        // events do not call updateProgress on a destroyed view.
        countDownTimer?.cancel()
        EventBus.getDefault().unregister(this@RoomPkDetailDialogFragment)
    }

    /**
     * Delivered on the main thread because the handler changes views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageReceive(roomPKUpdateEvent: RoomPKUpdateEvent) {
        updateProgress(roomPKUpdateEvent)
    }
}
