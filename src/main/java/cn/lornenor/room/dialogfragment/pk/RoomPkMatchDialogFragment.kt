/*
 * Runs a bottom-anchored dialog that follows one PK pairing attempt, either a random match or an
 * invite, and swaps between waiting, failed, succeeded and refused screens. Arguments set by
 * newInstance are read back in initArgs, and initView and initData build the waiting screen.
 * initListener then responds to the view model's match and cancel flows, while onMessage responds
 * to result events from EventBus. The view registers with EventBus in initView and unregisters in
 * onDestroyView. goBack refuses to act while the waiting group is visible, so every path out of
 * waiting must hide that group first.
 */
package cn.lornenor.room.dialogfragment.pk

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import cn.lornenor.base.BaseVBDialogFragment
import cn.lornenor.base.event.pk.RoomPKMatchResultEvent
import cn.lornenor.base.manager.RoomManager
import cn.lornenor.base.net.State
import cn.lornenor.base.utils.AppConfig
import cn.lornenor.base.utils.DialogUtils
import cn.lornenor.base.utils.ImageLoader
import cn.lornenor.base.utils.OnClickUtils
import cn.lornenor.room.R
import cn.lornenor.room.databinding.DialogfragmentRoomPkMatchBinding
import cn.lornenor.room.viewmodel.PKMatchViewModel
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint(BaseVBDialogFragment::class)
class RoomPkMatchDialogFragment :
    Hilt_RoomPkMatchDialogFragment<DialogfragmentRoomPkMatchBinding>(R.layout.dialogfragment_room_pk_match) {

    /**
     * Scoped to this fragment, so its flows outlive view recreation but not the fragment itself.
     */
    private val viewModel: PKMatchViewModel by viewModels()


    /**
     * 匹配类型
     */
    private var matchType = MATCH_TYPE_MATCH

    /**
     * After initArgs this is never null, because a null passed to newInstance is stored as 0. In
     * match mode it is replaced by the id from a successful pkMatch, and result events are
     * compared against it.
     */
    var pkId: Int? = null
    /**
     * Only the gravity is changed here, which pins the dialog to the bottom of the window; the
     * rest of the styling comes from the base class.
     */
    override fun initDialogStyle(window: Window) {
        super.initDialogStyle(window)
        window.setGravity(Gravity.BOTTOM)

    }

    companion object {

        /**
         * 匹配类型:匹配
         */
        const val MATCH_TYPE_MATCH = 0

        /**
         * 匹配类型：邀请
         */
        const val MATCH_TYPE_INVITE = 1

        /**
         * The same three keys must be read back with the same names in initArgs, or the arguments
         * fall back to their defaults.
         */
        fun newInstance(pkTime: String, matchType: Int, pkId: Int?): RoomPkMatchDialogFragment {
            val fragment = RoomPkMatchDialogFragment()
            val bundle = Bundle()
            bundle.putInt("matchType", matchType)
            bundle.putInt("pkId", pkId ?: 0)
            bundle.putString("pkTime", pkTime)
            fragment.arguments = bundle
            return fragment
        }
    }


    /**
     * Left empty until initArgs runs, and later passed unchanged to pkMatch when the user restarts
     * matching.
     */
    private var pkTime: String = ""

    /**
     * The defaults here give a missing matchType the value MATCH_TYPE_MATCH, a missing pkId the
     * value 0 and a missing pkTime an empty string.
     */
    override fun initArgs() {
        super.initArgs()
        matchType = requireArguments().getInt("matchType", MATCH_TYPE_MATCH)
        pkId = requireArguments().getInt("pkId", 0)
        pkTime = requireArguments().getString("pkTime", "")
    }

    override fun initView() {
        // The isRegistered guard avoids registering twice if initView runs again while the
        // fragment is still subscribed.
        EventBus.getDefault().let {
            if (!it.isRegistered(this)) {
                it.register(this)
            }
        }

        // Invite mode loops a different animation on the waiting screen. The three result screens
        // below always use the same animation.
        if (matchType == MATCH_TYPE_INVITE) {
            ImageLoader.loadWebpLoop(cn.lornenor.base.R.mipmap.pk_room_matching_success, mBinding.ivMatchingAnim, null)
        } else {
            ImageLoader.loadWebpLoop(cn.lornenor.base.R.mipmap.pk_room_matching, mBinding.ivMatchingAnim, null)
        }

        ImageLoader.loadWebpLoop(cn.lornenor.base.R.mipmap.pk_room_matching_success, mBinding.ivNoMatchingAnim, null)
        ImageLoader.loadWebpLoop(cn.lornenor.base.R.mipmap.pk_room_matching_success, mBinding.ivMatchingRefuseAnim, null)
        ImageLoader.loadWebpLoop(cn.lornenor.base.R.mipmap.pk_room_matching_success, mBinding.ivMatchingSuccessAnim, null)
        mBinding.ivBack.setOnClickListener(this::onClick)
        mBinding.tvNoMatchBack.setOnClickListener(this::onClick)
        mBinding.tvMatchBack.setOnClickListener(this::onClick)
        mBinding.tvCancelMatch.setOnClickListener(this::onClick)
        mBinding.tvMatchRestart.setOnClickListener(this::onClick)
        mBinding.tvRefuseInviteBack.setOnClickListener(this::onClick)
    }

    /**
     * Taps on the four back controls go to goBack, which does nothing while matching is in
     * progress.
     */
    private fun onClick(view: View?) {
        when (view?.id) {
            R.id.iv_back, R.id.tv_refuse_invite_back, R.id.tv_no_match_back, R.id.tv_match_back -> {
                goBack()
            }

            // A fast second tap is ignored. The screen changes only after pkCancelMatchFlow
            // reports success.
            R.id.tv_cancel_match -> {
                if (!OnClickUtils.isFastDoubleClick(R.id.tv_cancel_match)) {
                    viewModel.pkCancelMatch(pkId)
                }
            }

            // Resets the dialog to the waiting screen without showing a cancel button, then asks
            // for a new match in the current room.
            R.id.tv_match_restart -> {
                if (OnClickUtils.isFastDoubleClick(R.id.tv_start_group)) return
                isCancelable = false
                isCancelable = false
                mBinding.tvMatchRestart.isVisible = true
                mBinding.groupMatchingRefuse.isVisible = false
                mBinding.groupMatchingSuccess.isVisible = false
                mBinding.groupNoMatching.isVisible = false
                mBinding.tvMatchRestart.isVisible = false
                mBinding.tvMatchBack.isVisible = false
                mBinding.tvRefuseInviteBack.isVisible = false
                mBinding.tvMatchingInfo.text = "匹配中，请耐心等待..."
                mBinding.groupMatching.isVisible = true
                viewModel.pkMatch(RoomManager.roomId, pkTime)
            }
        }
    }

    /**
     * Swaps this dialog for a fresh RoomPkDialogFragment, reached from the back buttons and after
     * a successful cancel.
     */
    fun goBack() {
        // A plain back tap is therefore ignored until a result event or a cancel hides
        // groupMatching.
        if (mBinding.groupMatching.isVisible) {
            // 匹配进行中不允许返回
            return
        }
        DialogUtils.showDialogFragment(RoomPkDialogFragment.newInstance())
        this.dismissAllowingStateLoss()
    }

    /**
     * Both branches show the waiting group and hide every result view. They differ only in the
     * waiting text, and showCancelMatch adds the cancel button only for random matching.
     */
    override fun initData() {
        if (matchType == MATCH_TYPE_INVITE) {
            // The dialog cannot be dismissed by outside touch or back press until onMessage sets
            // isCancelable to true again.
            isCancelable = false
            //邀请页面
            mBinding.tvMatchRestart.isVisible = false
            mBinding.groupMatchingRefuse.isVisible = false
            mBinding.groupMatchingSuccess.isVisible = false
            mBinding.groupNoMatching.isVisible = false
            mBinding.tvMatchRestart.isVisible = false
            mBinding.tvMatchBack.isVisible = false
            mBinding.tvRefuseInviteBack.isVisible = false
            mBinding.tvMatchingInfo.text = "邀请中，请耐心等待..."
            mBinding.groupMatching.isVisible = true

        } else {
            isCancelable = false
            //随机匹配页面
            mBinding.tvMatchRestart.isVisible = true
            mBinding.groupMatchingRefuse.isVisible = false
            mBinding.groupMatchingSuccess.isVisible = false
            mBinding.groupNoMatching.isVisible = false
            mBinding.tvMatchRestart.isVisible = false
            mBinding.tvMatchBack.isVisible = false
            mBinding.tvRefuseInviteBack.isVisible = false
            mBinding.tvMatchingInfo.text = "匹配中，请耐心等待..."
            mBinding.groupMatching.isVisible = true

        }
        showCancelMatch()


    }

    /**
     * 显示取消匹配
     */
    fun showCancelMatch() {
        if (matchType == MATCH_TYPE_INVITE) {
            //邀请页面
            mBinding.tvCancelMatch.isVisible = false
        } else {
            mBinding.tvCancelMatch.isVisible = true
        }
    }

    override fun initListener() {
        // Any non-null PK id means a PK has started elsewhere, so this dialog closes itself.
        RoomManager.roomPkIdChanged.observe(viewLifecycleOwner) {

            if (it != null) {
                dismissAllowingStateLoss()
            }

        }


        // launchWhenCreated suspends collection while the lifecycle is below CREATED, so UI
        // updates are not applied after destruction.
        lifecycleScope.launchWhenCreated {
            viewModel.pkMatchFlow.collect {
                if (it is State.Success) {
                    // Later result events in match mode must carry this id, otherwise onMessage
                    // drops them.
                    pkId = it.data?.id
                    mBinding.groupMatchingRefuse.isVisible = false
                    mBinding.groupMatching.isVisible = true
                    showCancelMatch()
                }
            }
        }
        lifecycleScope.launchWhenCreated {
            viewModel.pkCancelMatchFlow.collect {
                if (it is State.Success) {
                    // groupMatching is hidden before goBack runs, so goBack's in-progress check
                    // lets the swap happen.
                    mBinding.groupMatching.isVisible = false
                    mBinding.tvCancelMatch.isVisible = false
                    goBack()
                }
            }
        }
    }


    /**
     * Delivered on the main thread, so the binding can be changed directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(roomPKMatchResultEvent: RoomPKMatchResultEvent) {
        // Only random matching filters by id. In invite mode any result for the current user is
        // shown.
        if (matchType == MATCH_TYPE_MATCH) {
            if (roomPKMatchResultEvent.pk?.id != pkId) {
                //排除其他的结果
                return
            }
        }

        // This is set before the user check, so an event meant for other users still lets the
        // dialog be dismissed.
        isCancelable = true
        // The screen changes only if the event has a pk with a target list that contains the
        // signed-in user; otherwise only isCancelable changes.
        roomPKMatchResultEvent.pk?.target_users?.let {
            if (it.contains(AppConfig.getUserId())) {

                // Each result code hides all other groups and buttons, then shows a single group
                // and fills its text from pk.tips. Codes other than the three handled here leave
                // the screen unchanged.
                if (roomPKMatchResultEvent.type == 7100) {
                    //匹配失败结果
                    mBinding.groupNoMatching.isVisible = true
                    mBinding.groupMatchingSuccess.isVisible = false
                    mBinding.groupMatching.isVisible = false
                    mBinding.tvCancelMatch.isVisible = false
                    mBinding.groupMatchingRefuse.isVisible = false
                    mBinding.tvMatchRestart.isVisible = false
                    mBinding.tvMatchBack.isVisible = false
                    mBinding.tvRefuseInviteBack.isVisible = false
                    mBinding.tvNoMatchingInfo.text = roomPKMatchResultEvent.pk?.tips


                }
                if (roomPKMatchResultEvent.type == 7101) {
                    //匹配成功
                    mBinding.groupNoMatching.isVisible = false
                    mBinding.groupMatching.isVisible = false
                    mBinding.tvCancelMatch.isVisible = false
                    mBinding.groupMatchingRefuse.isVisible = false
                    mBinding.tvMatchRestart.isVisible = false
                    mBinding.tvMatchBack.isVisible = false
                    mBinding.tvRefuseInviteBack.isVisible = false
                    mBinding.groupMatchingSuccess.isVisible = true
                    mBinding.tvMatchingSuccessInfo.text = roomPKMatchResultEvent.pk?.tips
                }
                if (roomPKMatchResultEvent.type == 7103) {
                    //邀请被拒绝
                    mBinding.groupNoMatching.isVisible = false
                    mBinding.groupMatching.isVisible = false
                    mBinding.tvCancelMatch.isVisible = false
                    mBinding.groupMatchingRefuse.isVisible = true
                    // A refused random match offers restart and back; a refused invite offers only
                    // its own back button.
                    if (matchType == MATCH_TYPE_MATCH) {
                        mBinding.tvMatchRestart.isVisible = true
                        mBinding.tvMatchBack.isVisible = true
                        mBinding.tvRefuseInviteBack.isVisible = false
                    } else {
                        mBinding.tvMatchRestart.isVisible = false
                        mBinding.tvMatchBack.isVisible = false
                        mBinding.tvRefuseInviteBack.isVisible = true
                    }
                    mBinding.groupMatchingSuccess.isVisible = false
                    mBinding.tvMatchingRefuseInfo.text = roomPKMatchResultEvent.pk?.tips
                }
            }
        }


    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the registration in initView, so no events reach this fragment after its view
        // is gone.
        EventBus.getDefault().unregister(this)
    }
}
