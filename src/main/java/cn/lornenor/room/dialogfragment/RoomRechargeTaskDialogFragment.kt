/*
 * Shows the first new-user recharge task as a centered dialog with a reward list and a highlighted
 * tip line, plus one button that either opens recharge or claims the reward. The button's label
 * and action both follow show_status on the shared RoomManager.newUserRechargeEntry, which the
 * view model refreshes on every resume. Three flows are collected, and only their Success states
 * change anything. A claim needs newUserRechargeTaskBean from the task load first. A successful
 * claim sets the shared entry to "no", opens a follow-up dialog with that bean and closes this
 * one.
 */
package cn.lornenor.room.dialogfragment

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import cn.lornenor.base.BaseVBDialogFragment
import cn.lornenor.base.bean.NewUserRechargeEntryBean
import cn.lornenor.base.bean.NewUserRechargeTaskBean
import cn.lornenor.base.manager.RoomManager
import cn.lornenor.base.net.State
import cn.lornenor.base.utils.CustomToast
import cn.lornenor.base.utils.DialogUtils
import cn.lornenor.base.utils.OnClickUtils
import cn.lornenor.room.R
import cn.lornenor.room.adapter.RechargeTaskAdapter
import cn.lornenor.room.databinding.RoomDialogFragmentRechargeTaskBinding
import cn.lornenor.room.viewmodel.NewTaskViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter

@Route(path = "/moduleRoom/RoomRechargeTaskDialogFragment")
class RoomRechargeTaskDialogFragment :
    BaseVBDialogFragment<RoomDialogFragmentRechargeTaskBinding>(R.layout.room_dialog_fragment_recharge_task) {
    /**
     * Holds the first task from the latest usable load and stays null until then, so a "can" click
     * before the load sends nothing.
     */
    private var newUserRechargeTaskBean: NewUserRechargeTaskBean? = null
    private val viewModel: NewTaskViewModel by viewModels()
    private val rechargeTaskAdapter by lazy {
        RechargeTaskAdapter()
    }

    override fun initDialogStyle(window: Window) {
        super.initDialogStyle(window)
        window.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        window.setGravity(Gravity.CENTER)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM,
            WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
        )
        // Allows back and outside taps to close the dialog.
        isCancelable = true
    }

    override fun initView() {
        mBinding.recycleView.adapter = rechargeTaskAdapter
        // Sets the label from the cached entry right away, before the refresh started in onResume
        // returns; a null entry leaves the layout's text.
        showButton(RoomManager.newUserRechargeEntry.value)
        mBinding.ivTips.setOnClickListener {
            DialogUtils.showDialogFragment(RoomNewUserTipFragment.newInstance())
        }
        mBinding.ivDelete.setOnClickListener {
            dismissAllowingStateLoss()
        }
        mBinding.tvPurchase.setOnClickListener {
            // Returns early when OnClickUtils.isFastDoubleClick() is true, so the rest of the
            // handler is skipped for that tap.
            if (OnClickUtils.isFastDoubleClick()) return@setOnClickListener
            // Reads the entry at click time rather than trusting the label, so the action matches
            // the latest posted status.
            val entry = RoomManager.newUserRechargeEntry.value
            if (entry != null) {
                when (entry.show_status) {
                    "yes" -> {
                        ARouter.getInstance()
                            .build("/moduleMe/RechargeActivity").navigation()
                    }
                    "can" -> {
                        newUserRechargeTaskBean?.let {
                            viewModel.receiveNewUserRechargeTask(it.id)
                        }
                    }
                    else -> {

                    }
                }
            }
        }
    }

    /**
     * A null entry changes nothing; any status other than "yes" or "can", such as the "no" set
     * after a claim, closes the dialog.
     */
    private fun showButton(it: NewUserRechargeEntryBean?) {
        if (it != null) {
            when (it.show_status) {
                "yes" -> {
                    mBinding.tvPurchase.text = "立即抢购"
                }
                "can" -> {
                    mBinding.tvPurchase.text = "立即领取"
                }
                else -> {
                    dismissAllowingStateLoss()
                }
            }
        }
    }

    /**
     * The task list is loaded once per view, while the entry is refreshed on each resume.
     */
    override fun initData() {
        viewModel.getNewUserRechargeTask()
    }

    override fun onResume() {
        super.onResume()
        viewModel.getNewUserGiftEntry()
    }

    override fun initListener() {
        // launchWhenCreated suspends collection while the lifecycle is below CREATED; loading and
        // error states fall to the empty branch and leave the UI as it is.
        lifecycleScope.launchWhenCreated {
            viewModel.getNewUserGiftEntryFlow.collect {
                when (it) {
                    is State.Success -> {
                        showButton(it.data)
                    }
                    else -> {

                    }
                }
            }
        }

        lifecycleScope.launchWhenCreated {
            viewModel.getNewUserRechargeTaskFlow.collect {
                when (it) {
                    is State.Success -> {
                        onGetNewUserRechargeTask(it.data)
                    }
                    else -> {

                    }
                }
            }
        }

        lifecycleScope.launchWhenCreated {
            viewModel.receiveNewUserRechargeTaskFlow.collect {
                when (it) {
                    is State.Success -> {
                        onReceiveNewUserRechargeTask()
                    }
                    else -> {

                    }
                }
            }
        }
    }

    private fun onGetNewUserRechargeTask(newUserRechargeTaskBeans: List<NewUserRechargeTaskBean?>?) {
        // Only a non-null first element with non-empty rewards is used; otherwise the list, tip
        // and stored bean all keep their old values, and later elements are ignored.
        if (!newUserRechargeTaskBeans.isNullOrEmpty() && !newUserRechargeTaskBeans[0]?.rewards.isNullOrEmpty()) {
            val bean = newUserRechargeTaskBeans[0]
            newUserRechargeTaskBean = bean
            if (bean != null) {
                rechargeTaskAdapter.setNewInstance(bean.rewards?.toMutableList())
                // A missing money shows "0" and a missing gift value shows "0元", so the tip text
                // is always built.
                val money = bean.money ?: "0"
                val gift_value = (bean.gift_value ?: 0).toString() + "元"

                val tipsStr = "充值" + money + "元，得价值" + gift_value + "大礼包"
                val builder = SpannableStringBuilder()
                val spanBuilder = SpannableStringBuilder(tipsStr)
                // The gift value is searched for after the money text, so each span lands on the value's text.
                // Example: money "100" and gift value 50 give "充值100元，得价值50元大礼包", with spans [2,5)
                // and [10,13).
                val moneyStart = tipsStr.indexOf(money)
                val moneyEnd = tipsStr.indexOf(gift_value, moneyStart + money.length)

                // Colors the money digits only; the "元" after them stays uncolored.
                spanBuilder.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            requireContext(),
                            cn.lornenor.base.R.color.color_FFFDE34E
                        )
                    ),
                    moneyStart,
                    moneyStart + money.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                // Colors the gift value together with its "元" suffix, since gift_value already
                // includes it.
                spanBuilder.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            requireContext(),
                            cn.lornenor.base.R.color.color_FFFDE34E
                        )
                    ),
                    moneyEnd,
                    moneyEnd + gift_value.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                // The outer builder holds the same text and spans as spanBuilder.
                builder.append(spanBuilder)
                mBinding.tvTips.text = builder
            }
        }
    }

    /**
     * Runs on a Success from the claim request.
     */
    private fun onReceiveNewUserRechargeTask() {
        val entry = RoomManager.newUserRechargeEntry.value
        // The shared entry is changed in place; if it is null, null is posted.
        entry?.show_status = "no"
        RoomManager.newUserRechargeEntry.postValue(entry)
        CustomToast.show("领取成功，物品已经放入背包啦～")
        // The follow-up dialog gets the stored task bean as a parcelable under the key
        // "newUserRechargeTaskBean".
        DialogUtils.showDialogFragment(
            ARouter.getInstance()
                .build("/moduleRoom/RoomReceiveTaskDialogFragment")
                .withParcelable("newUserRechargeTaskBean", newUserRechargeTaskBean)
                .navigation()
        )
        dismissAllowingStateLoss()
    }
}
