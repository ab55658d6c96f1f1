/*
 * Shows a full-screen room tools dialog anchored at the bottom, where each entry is a toggle or a
 * shortcut. initArgs copies the room id and info from RoomManager. initView then reads
 * RoomManager, AppConfig and RoomMusicManager to choose each entry's icon and label, and to decide
 * which entries show for the user's role, room type and mic state. initListener sends every tap to
 * onViewClicked and collects three RoomToolViewModel flows, acting only on State.Success. Local
 * toggles change the UI and write AppConfig or RoomManager straight away; charm value, seat mode,
 * clearing and fenshen go through the view model. Shortcut entries open another dialog, route or
 * event and then close this one with dismissAllowingStateLoss.
 */
package cn.lornenor.room.dialogfragment

import android.view.Gravity
import android.view.View
import android.view.Window
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import cn.lornenor.base.BaseVBDialogFragment
import cn.lornenor.base.R
import cn.lornenor.base.bean.RoomInfoResp
import cn.lornenor.base.event.EffectEvent
import cn.lornenor.base.event.EffectLuckEvent
import cn.lornenor.base.event.RoomClearCardiacAllModel
import cn.lornenor.base.event.RoomOutEvent
import cn.lornenor.base.event.pk.ShowRoomPkEvent
import cn.lornenor.base.manager.RoomManager
import cn.lornenor.base.manager.RoomMusicManager
import cn.lornenor.base.manager.RtcManager
import cn.lornenor.base.net.State
import cn.lornenor.base.utils.AppConfig
import cn.lornenor.base.utils.CustomToast
import cn.lornenor.base.utils.DialogUtils
import cn.lornenor.room.databinding.RoomDialogMoreToolsBinding
import cn.lornenor.room.viewmodel.RoomToolViewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ScreenUtils
import org.greenrobot.eventbus.EventBus

/**
 * The layout is inflated from room_dialog_more_tools through the base class, and its views are
 * reached through mBinding in every method below.
 */
class RoomToolDialogFragment :
    BaseVBDialogFragment<RoomDialogMoreToolsBinding>(cn.lornenor.room.R.layout.room_dialog_more_tools) {
    /**
     * Scoped to this fragment, so the three flows collected in initListener belong to this
     * dialog's own view model instance.
     */
    private val viewModel: RoomToolViewModel by viewModels()
    /**
     * Read from RoomManager.roomCardiacChanged in initView and flipped at once on tap; it is
     * posted back to RoomManager only once setRoomCardiacFlow reports success.
     */
    private var heartvalueOn = false//魅力值开关
    private var soundEffectsOn = false//音效开关
    private var freedomModeOn = false//true是自由模式(同RoomManager.isFreedomMode())，此时入口显示"排麦模式"  false是排麦模式
    /**
     * Snapshot taken in initArgs and passed to the charm and clear requests; the fenshen requests
     * read RoomManager.roomId live instead.
     */
    private var mRoomId: String? = null
    /**
     * Both effect flags mirror AppConfig values, where 1 means on; the getters and setters below
     * change only the field, not AppConfig or the UI.
     */
    private var effectOn = false
    private var effectLuckOn = false
    /**
     * Used only for the isOwner check that decides whether the fenshen entry shows; a null value
     * hides it.
     */
    private var mRoomInfoResp: RoomInfoResp? = null
    private var password: String? = null

    /**
     * Copies shared room state once, when the dialog is set up, so later changes in RoomManager to
     * these values are not seen by this dialog.
     */
    override fun initArgs() {
        mRoomInfoResp = RoomManager.roomInfoResp
        mRoomId = RoomManager.roomId
        password = RoomManager.getPassword()
    }

    /**
     * Each label names the action a tap will take, not the current state: with charm value on, the
     * text reads 魅力值(关闭) and the icon is the _off_ image. The visibility rules run in order, so a
     * later rule can override an earlier one.
     */
    override fun initView() {
        // Used at the end to gate the music entry; only 0 hides it there, so a null value falls
        // through to the bg_status check.
        val value = RoomManager.newPersonMessageChanged.value
        heartvalueOn = RoomManager.roomCardiacChanged.value ?: false
        mBinding.ivRoomHeartvalueTool.setImageResource(if (heartvalueOn) R.mipmap.room_heartvalue_off_tool else R.mipmap.room_heartvalue_on_tool)
        mBinding.tvRoomHeartvalueTool.text = if (heartvalueOn) "魅力值(关闭)" else "魅力值(开启)"
        freedomModeOn = (RoomManager.wheatModeChanged.value ?: false)
        // Like the other toggles, this label names the mode a tap switches to: 排麦模式 while free.
        mBinding.tvRoomRowWheatTool.text = if (freedomModeOn) {
            "排麦模式"
        } else {
            "自由模式"
        }
        mBinding.ivRoomRowWheatTool.setImageResource(if (freedomModeOn) R.mipmap.room_row_wheat_tool else R.mipmap.room_free_tool)
        // AppConfig stores these switches as ints, so any value other than 1, including 0, reads
        // as off.
        effectOn = AppConfig.getOpenEffect() == 1 // type 1是打开特效   0是关闭
        mBinding.ivRoomEffectTool.setImageResource(if (effectOn) R.mipmap.room_effect_off_tool else R.mipmap.room_effect_on_tool)
        mBinding.tvRoomEffectTool.text = if (effectOn) "关闭特效" else "打开特效"
        effectLuckOn = AppConfig.getOpenLuckEffect() == 1 // type 1是打开幸运特效   0是关闭
        mBinding.ivLuckEffectTool.setImageResource(if (effectLuckOn) R.mipmap.room_effect_off_tool else R.mipmap.room_effect_on_tool)
        mBinding.tvLuckEffectTool.text = if (effectLuckOn) "关闭幸运特效" else "打开幸运特效"
        // RoomManager.getVoiceState() true means the speaker is playing, so the entry offers
        // 声音(关闭).
        mBinding.ivRoomSoundTool.setImageResource(if (RoomManager.getVoiceState()) R.mipmap.room_sound_off_tool else R.mipmap.room_sound_on_tool)
        mBinding.tvRoomSoundTool.setText(if (RoomManager.getVoiceState()) "声音(关闭)" else "声音(开启)")
        soundEffectsOn = AppConfig.getOpenRoomSoundEffects() == 1 // type 1是打开音效   0是关闭
        mBinding.ivRoomSoundEffectsTool.setImageResource(if (soundEffectsOn) R.mipmap.room_sound_off_tool else R.mipmap.room_sound_on_tool)
        mBinding.tvRoomSoundEffectsTool.text = if (soundEffectsOn) "关闭音效" else "开启音效"
        // Mic-place and duration share one condition; the mic-time entry also requires a
        // SOLO_ROOM_TYPE room.
        mBinding.llMicPlace.visibility = if (RoomManager.isMicPlace()) View.VISIBLE else View.GONE
        mBinding.llDuration.visibility = if (RoomManager.isMicPlace()) View.VISIBLE else View.GONE
        mBinding.llMicTime.visibility =
            if (RoomManager.isMicPlace() && RoomManager.roomType == RoomManager.SOLO_ROOM_TYPE) View.VISIBLE else View.GONE
        // Room statistics are offered only to managers or the host.
        mBinding.llRoomData.visibility = if (RoomManager.isManager() || RoomManager.isHost()) View.VISIBLE else View.GONE
        val bgMusicOpen = RoomMusicManager.bgMusicOpen
        // Only the icon reflects bgMusicOpen; the music entry's visibility is decided at the end
        // of this method.
        mBinding.ivRoomMusicTool.setImageResource(if (bgMusicOpen) R.mipmap.room_music_tool_off else R.mipmap.room_music_tool)
        // For non-managers the manager tools are hidden in both cases; users off the mic also lose
        // music and notice. For example, a non-manager on the mic still sees music and notice
        // here.
        if (!RoomManager.isManager()) {
            if (RoomManager.isOnWheat()) {
                mBinding.llWheat.visibility = View.GONE
                mBinding.llHeart.visibility = View.GONE
                mBinding.llInfo.visibility = View.GONE
                mBinding.llCleanAll.visibility = View.GONE
            } else {
                mBinding.llWheat.visibility = View.GONE
                mBinding.llHeart.visibility = View.GONE
                mBinding.llInfo.visibility = View.GONE
                mBinding.llCleanAll.visibility = View.GONE
                mBinding.llMusic.visibility = View.GONE
                mBinding.llNotice.visibility = View.GONE
            }
        }
        // Tracks whether fenshen can be offered; both the single-room case and a host without a
        // mic seat turn it off.
        var isFenshen = true
        when (RoomManager.roomType) {
            RoomManager.SINGLE_ROOM_TYPE -> {
                mBinding.apply {
                    llCleanAll.visibility = View.GONE
                    llWheat.visibility = View.GONE
                    llHeart.visibility = View.GONE
                    // In a single room the mic-place entry is relabelled as room turnover, and a
                    // tap on it opens RoomSingleMicPlaceDialogFragment.
                    tvRoomMicPlaceTool.text = "房间流水"
                    llPK.visibility = View.GONE
                }
                isFenshen = false

            }
        }
        // PK is also removed here, so it shows only outside single rooms and only when
        // RoomManager.isHostWheat() is true.
        if (!RoomManager.isHostWheat()) {
            isFenshen = false
            mBinding.llPK.visibility = View.GONE
        }
        // Fenshen shows only for the owner in a room where isFenshen stayed true; a null
        // mRoomInfoResp hides it before the !! is reached.
        if (mRoomInfoResp == null || !mRoomInfoResp!!
                .isOwner() || !isFenshen
        ) {
            mBinding.llFenshen.visibility = View.GONE
        } else {
            mBinding.llFenshen.visibility = View.VISIBLE
            //判断分身棚位有无人在
            if (RoomManager.fenShenUser == null) {
                mBinding.ivRoomFenshen.setImageResource(R.mipmap.room_start_fenshen)
                mBinding.tvRoomFenshen.text = "设置分身"
            } else {
                mBinding.ivRoomFenshen.setImageResource(R.mipmap.room_stop_fenshen)
                mBinding.tvRoomFenshen.text = "取消分身"
            }
        }

        // This block runs last and sets llMusic in every case, overriding the non-manager branch
        // above. Example: a manager off the mic with value 1 and bg_status 0 still ends with music
        // hidden.
        if (value == 0) {
            mBinding.llMusic.visibility = View.GONE
        } else if (RoomManager.bg_status == 0 || RoomManager.bg_status == 1) {
            if (RoomManager.isOnWheat()) {
                mBinding.llMusic.visibility = View.VISIBLE
            } else {
                mBinding.llMusic.visibility = View.GONE
            }
        } else {
            mBinding.llMusic.visibility = View.GONE
        }

    }
    /**
     * These accessors expose the effect flags for outside callers; setting a flag here neither
     * persists it nor redraws the entry.
     */
    fun getEffectLuckOn(): Boolean {
        return effectLuckOn
    }

    fun setEffectLuckOn(effectLuckOn: Boolean) {
        this.effectLuckOn = effectLuckOn
    }

    fun getEffectOn(): Boolean {
        return effectOn
    }

    fun setEffectOn(effectOn: Boolean) {
        this.effectOn = effectOn
    }

    fun getSoundEffectsOn(): Boolean {
        return soundEffectsOn
    }

    fun setSoundEffectsOn(soundEffectsOn: Boolean) {
        this.soundEffectsOn = soundEffectsOn
    }
    /**
     * Click listeners are set before the flow collectors start, and the collectors run inside
     * lifecycleScope, so they stop with the fragment.
     */
    override fun initListener() {
        mBinding.apply {
            // A tap on the outer root closes the dialog; the panel and its entries have their own
            // listeners.
            rlRoot.setOnClickListener { dismissDialog(it) }
            llParent.setOnClickListener { onViewClicked(it) }
            llWheat.setOnClickListener { onViewClicked(it) }
            llMusic.setOnClickListener { onViewClicked(it) }
            llHeart.setOnClickListener { onViewClicked(it) }
            llCleanAll.setOnClickListener { onViewClicked(it) }
            llNotice.setOnClickListener { onViewClicked(it) }
            llInfo.setOnClickListener { onViewClicked(it) }
            llEffect.setOnClickListener { onViewClicked(it) }
            llLuckEffect.setOnClickListener { onViewClicked(it) }
            llSound.setOnClickListener { onViewClicked(it) }
            llSoundEffects.setOnClickListener { onViewClicked(it) }
            llMicPlace.setOnClickListener { onViewClicked(it) }
            llEnter.setOnClickListener { onViewClicked(it) }
            llFeedback.setOnClickListener { onViewClicked(it) }
            llExit.setOnClickListener { onViewClicked(it) }
            llPK.setOnClickListener { onViewClicked(it) }
            llFenshen.setOnClickListener { onViewClicked(it) }
            llDuration.setOnClickListener { onViewClicked(it) }
            llMicTime.setOnClickListener { onViewClicked(it) }
            llRoomData.setOnClickListener { onViewClicked(it) }
        }
        // Only success is handled; any other State emitted by the flow is ignored, leaving the
        // toggled icon and flag as the tap set them.
        lifecycleScope.launchWhenCreated {
            viewModel.setRoomCardiacFlow.collect {
                if (it is State.Success<*>) {
                    // heartvalueOn was already flipped by the tap. Example: off, then a tap, sends
                    // setRoomCardiac(id, 1), and success posts true.
                    RoomManager.roomCardiacChanged.postValue(heartvalueOn)
                    dismissDialog()
                }

            }
        }
        lifecycleScope.launchWhenCreated {
            viewModel.setRoomWheatFlow.collect {
                if (it is State.Success<*>) {
                    // The argument passed here is the state before the toggle. setRowWheatSuccess
                    // turns it back into the new state. For example, going from false to true
                    // calls setRowWheatSuccess(false), which shows 排麦模式 and leaves freedomModeOn =
                    // true.
                    freedomModeOn = !freedomModeOn
                    // The new mode is published before the label is redrawn; setRowWheatSuccess
                    // then sets freedomModeOn to the same value again.
                    RoomManager.wheatModeChanged.postValue(freedomModeOn)
                    setRowWheatSuccess(!freedomModeOn)
                }
            }
        }
        lifecycleScope.launchWhenCreated {
            // After success a RoomClearCardiacAllModel event carries this room's id to
            // subscribers, and the dialog then closes.
            viewModel.clearRoomCardiacFlow.collect {
                if (it is State.Success<*>) {
                    //清除在这里处理
                    EventBus.getDefault().post(RoomClearCardiacAllModel(mRoomId))
                    CustomToast.show("清除成功")
                    dismissDialog()
                }
            }
        }

    }

    /**
     * Dispatches on the view id from this module's R. Shortcut branches close the dialog, while
     * toggle branches leave it open so the redrawn entry stays visible.
     */
    fun onViewClicked(view: View) {
        when (view.id) {
            cn.lornenor.room.R.id.ll_wheat -> {
                // This sends the mode the tap switches to (free: "2" 排麦, queue: "1" 自由). The flag
                // itself changes only when setRoomWheatFlow reports success.
                viewModel.setRoomWheat(mRoomId, freedomModeOn)
            }
            // Only the shared flag is flipped and the dialog closes at once, so the music icon is
            // not redrawn here.
            cn.lornenor.room.R.id.ll_music -> {
                val bgMusicOpen = RoomMusicManager.bgMusicOpen
                RoomMusicManager.bgMusicOpen = !bgMusicOpen
                dismissAllowingStateLoss()
            }
            cn.lornenor.room.R.id.ll_heart -> {
                //魅力值
                if (heartvalueOn) {
                    mBinding.ivRoomHeartvalueTool.setImageResource(R.mipmap.room_heartvalue_on_tool)
                    mBinding.tvRoomHeartvalueTool.text = "魅力值(开启)"
                    heartvalueOn = false
                    viewModel.setRoomCardiac(mRoomId, 0)
                } else {
                    mBinding.ivRoomHeartvalueTool.setImageResource(R.mipmap.room_heartvalue_off_tool)
                    mBinding.tvRoomHeartvalueTool.text = "魅力值(关闭)"
                    heartvalueOn = true
                    viewModel.setRoomCardiac(mRoomId, 1)
                }
            }
            cn.lornenor.room.R.id.ll_clean_all -> {
                // No UI change here; feedback and dismissal come from clearRoomCardiacFlow once it
                // succeeds.
                viewModel.clearCardiac(mRoomId,null)
            }
            cn.lornenor.room.R.id.ll_notice -> {
                // The follow-up dialog is shown on parentFragmentManager before this one is
                // dismissed, so it is not tied to this fragment's child manager.
                DialogUtils.showDialogFragment(
                    FansNotifyDialog.newInstance(),
                    parentFragmentManager
                )
                dismissAllowingStateLoss()
            }
            cn.lornenor.room.R.id.ll_info -> {
                DialogUtils.showDialogFragment(
                    RoomInfoDialogFragment.newInstance(),
                    parentFragmentManager
                )
                dismissAllowingStateLoss()
            }
            cn.lornenor.room.R.id.ll_effect -> {
                // Each branch updates the icon, label and flag, persists 0 or 1 to AppConfig, and
                // posts EffectEvent so subscribers can switch effects without reading AppConfig.
                if (effectOn) {
                    mBinding.ivRoomEffectTool.setImageResource(R.mipmap.room_effect_on_tool)
                    mBinding.tvRoomEffectTool.text = "打开特效"
                    effectOn = false
                    AppConfig.setOpenEffect(0) // type 1是打开特效   0是关闭
                    EventBus.getDefault().post(EffectEvent(false))
                } else {
                    mBinding.ivRoomEffectTool.setImageResource(R.mipmap.room_effect_off_tool)
                    mBinding.tvRoomEffectTool.text = "关闭特效"
                    effectOn = true
                    AppConfig.setOpenEffect(1) // type 1是打开特效   0是关闭
                    EventBus.getDefault().post(EffectEvent(true))
                }
            }
            // Works like the effect toggle, but writes the luck setting and posts EffectLuckEvent
            // instead.
            cn.lornenor.room.R.id.ll_luck_effect -> {
                if (effectLuckOn) {
                    mBinding.ivLuckEffectTool.setImageResource(R.mipmap.room_effect_on_tool)
                    mBinding.tvLuckEffectTool.text = "打开幸运特效"
                    effectLuckOn = false
                    AppConfig.setOpenLuckEffect(0) // type 1是打开特效   0是关闭
                    EventBus.getDefault().post(EffectLuckEvent(false))
                } else {
                    mBinding.ivLuckEffectTool.setImageResource(R.mipmap.room_effect_off_tool)
                    mBinding.tvLuckEffectTool.text = "关闭幸运特效"
                    effectLuckOn = true
                    AppConfig.setOpenLuckEffect(1) // type 1是打开特效   0是关闭
                    EventBus.getDefault().post(EffectLuckEvent(true))
                }
            }
            cn.lornenor.room.R.id.ll_sound -> {
                // Muting goes to RtcManager first, then RoomManager records the new state that
                // initView reads the next time the dialog opens.
                if (RoomManager.getVoiceState()) {
                    mBinding.ivRoomSoundTool.setImageResource(R.mipmap.room_sound_on_tool)
                    mBinding.tvRoomSoundTool.text = "声音(开启)"
                    RtcManager.muteSpeaker(true)
                    RoomManager.setVoiceState(false)
                } else {
                    mBinding.ivRoomSoundTool.setImageResource(R.mipmap.room_sound_off_tool)
                    mBinding.tvRoomSoundTool.text = "声音(关闭)"
                    RtcManager.muteSpeaker(false)
                    RoomManager.setVoiceState(true)
                }
            }
            cn.lornenor.room.R.id.ll_sound_effects -> {
                // Only AppConfig is written; unlike the effect toggles, no event is posted.
                if (soundEffectsOn) {
                    mBinding.ivRoomSoundEffectsTool.setImageResource(R.mipmap.room_sound_on_tool)
                    mBinding.tvRoomSoundEffectsTool.text = "开启音效"
                    soundEffectsOn = false
                    AppConfig.setOpenRoomSoundEffects(0) // type 1是打开音效   0是关闭
                } else {
                    mBinding.ivRoomSoundEffectsTool.setImageResource(R.mipmap.room_sound_off_tool)
                    mBinding.tvRoomSoundEffectsTool.text = "关闭音效"
                    soundEffectsOn = true
                    AppConfig.setOpenRoomSoundEffects(1) // type 1是打开音效   0是关闭
                }
            }
            cn.lornenor.room.R.id.ll_mic_place -> {
                // Single rooms get the single-room variant to match the 房间流水 label set in
                // initView; every other room type gets the general mic-place dialog.
                when (RoomManager.roomType) {
                    RoomManager.SINGLE_ROOM_TYPE -> {
                        DialogUtils.showDialogFragment(
                            RoomSingleMicPlaceDialogFragment.newInstance(),
                            parentFragmentManager
                        )
                    }

                    else -> {
                        DialogUtils.showDialogFragment(
                            RoomMicPlaceDialogFragment.newInstance(),
                            parentFragmentManager
                        )
                    }
                }
                dismissAllowingStateLoss()
            }
            cn.lornenor.room.R.id.ll_feedback_ -> {
                // returnRoom is set to true on the route, and this dialog closes right after
                // navigation starts.
                ARouter.getInstance().build("/moduleMe/FeedbackActivity")
                    .withBoolean("returnRoom", true).navigation()
                dismissAllowingStateLoss()
            }
            cn.lornenor.room.R.id.ll_exit -> {
                // 退出房间
                EventBus.getDefault().post(RoomOutEvent())
                dismissAllowingStateLoss()
            }
            cn.lornenor.room.R.id.ll_PK -> {

                // Opening PK is delegated the same way, through ShowRoomPkEvent.
                EventBus.getDefault().post(ShowRoomPkEvent())
                dismissAllowingStateLoss()

            }
            cn.lornenor.room.R.id.ll_fenshen -> {
                // The choice follows RoomManager.fenShenUser, which this fragment reads but never
                // assigns. Each request takes a lambda that redraws the entry to offer the
                // opposite action.
                if (RoomManager.fenShenUser == null) {
                    //设置分身
                    viewModel.fenshenStart(RoomManager.roomId) {
                        mBinding.ivRoomFenshen.setImageResource(R.mipmap.room_stop_fenshen)
                        mBinding.tvRoomFenshen.text = "取消分身"
                    }
                } else {
                    //撤销分身
                    viewModel.fenshenStop(
                        RoomManager.roomId,
                        RoomManager.fenShenUser?.id
                    ) {
                        mBinding.ivRoomFenshen.setImageResource(R.mipmap.room_start_fenshen)
                        mBinding.tvRoomFenshen.text = "设置分身"
                    }
                }
            }
            cn.lornenor.room.R.id.ll_duration -> {
                DialogUtils.showDialogFragment(
                    RoomDurationDialogFragment.newInstance(),
                    parentFragmentManager
                )
                dismissAllowingStateLoss()
            }
            cn.lornenor.room.R.id.ll_mic_time -> {
                DialogUtils.showDialogFragment(
                    UserLiveProgressDialogFragment.newInstance(),
                    parentFragmentManager
                )
                dismissAllowingStateLoss()
            }
            cn.lornenor.room.R.id.ll_room_data -> {
                DialogUtils.showDialogFragment(
                    LiveDataStatisticsDialogFragment.newInstance(),
                    parentFragmentManager
                )
                dismissAllowingStateLoss()
            }
        }
    }



    /**
     * Left empty; every value is read in initArgs and initView, and requests start only from taps.
     */
    override fun initData() {

    }


    override fun initDialogStyle(window: Window) {
        super.initDialogStyle(window)
        window.setGravity(Gravity.BOTTOM)
        // The window is sized to the full screen width and height, so rlRoot covers the screen and
        // can catch outside taps.
        window.setLayout(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight())
    }

    /**
     * rowWheat is the new freedomModeOn negated: true (now queueing) labels the entry 自由模式, false (now free)
     * labels it 排麦模式; freedomModeOn ends up as the opposite of the argument.
     */
    fun setRowWheatSuccess(rowWheat: Boolean) {
        if (rowWheat) {
            //切换为自由模式
            mBinding.ivRoomRowWheatTool.setImageResource(R.mipmap.room_free_tool)
            mBinding.tvRoomRowWheatTool.text = "自由模式"
            freedomModeOn = false
        } else {
            //切换为排麦模式
            mBinding.ivRoomRowWheatTool.setImageResource(R.mipmap.room_row_wheat_tool)
            mBinding.tvRoomRowWheatTool.text = "排麦模式"
            freedomModeOn = true
        }
    }


    /**
     * Both overloads use dismissAllowingStateLoss, so dismissal from a flow callback does not fail
     * if the state has already been saved.
     */
    fun dismissDialog() {
        dismissAllowingStateLoss()
    }


    /**
     * The view argument is ignored; this overload only fits the click-listener lambda used for
     * rlRoot.
     */
    fun dismissDialog(view: View) {
        dismissAllowingStateLoss()
    }
    companion object{
        /**
         * Takes no arguments; all room state comes from RoomManager in initArgs.
         */
        fun newInstance(): RoomToolDialogFragment {
            return RoomToolDialogFragment()
        }

    }
}
