/*
 * Shows the Qixi event results as a bottom sheet sized to 80% of the app screen height, with three
 * rows for each of the room, wealth and charm boards. Data comes first from a serialized
 * QixiActivityBean in the fragment arguments and later from the activity-scoped QixiViewModel.
 * Both sources go through bindWinnersData, which calls bindWinnerRow once per rank. Each row uses
 * winner_list when that rank exists there, otherwise the matching rank list, and otherwise
 * placeholder text. bindRealRewardContainer then rebuilds the row's reward views in code, grouping
 * rewards by type into up to three stacked lines.
 */
package cn.lornenor.index.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import cn.lornenor.base.BaseVBDialogFragment
import cn.lornenor.base.bean.QixiActivityBean
import cn.lornenor.base.bean.QixiRankRoomBean
import cn.lornenor.base.bean.QixiRankUserBean
import cn.lornenor.base.bean.QixiRewardItemBean
import cn.lornenor.base.bean.QixiWinnerItemBean
import cn.lornenor.base.utils.ImageLoader
import cn.lornenor.index.R
import cn.lornenor.index.databinding.DialogQixiWinnersBinding
import cn.lornenor.index.viewmodel.QixiViewModel

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils

import java.io.Serializable

/**
 * 七夕中奖信息弹窗
 * 展示“房间榜”、“富豪榜”和“魅力榜”前三名的数据及奖励
 */
class QixiWinnersDialogFragment :
    BaseVBDialogFragment<DialogQixiWinnersBinding>(R.layout.dialog_qixi_winners) {

    companion object {
        /**
         * Bundle key shared by newInstance, which writes it, and initArgs, which reads it back.
         */
        private const val KEY_ACTIVITY_BEAN = "key_activity_bean"

        /**
         * Use this factory instead of the constructor so the bean travels in the arguments Bundle.
         * A null bean is stored as null, and the dialog then opens with placeholder rows.
         */
        fun newInstance(activityBean: QixiActivityBean?): QixiWinnersDialogFragment {
            val fragment = QixiWinnersDialogFragment()
            val args = Bundle()
            args.putSerializable(KEY_ACTIVITY_BEAN, activityBean as Serializable?)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Starts as the bean from the arguments and is replaced by each non-null value the ViewModel
     * emits.
     */
    private var mActivityBean: QixiActivityBean? = null

    override fun initArgs() {
        val args = arguments
        // The safe cast yields null both when the key is absent and when the stored value is not a
        // QixiActivityBean.
        mActivityBean = args?.getSerializable(KEY_ACTIVITY_BEAN) as? QixiActivityBean
    }

    override fun initDialogStyle(window: android.view.Window) {
        super.initDialogStyle(window)
        // Anchors the window to the bottom of the screen. The layout call below fixes its height;
        // for example, a 2000 px app screen gives a 1600 px dialog.
        window.setGravity(Gravity.BOTTOM)
        val screenHeight = ScreenUtils.getAppScreenHeight()
        // Converting to Int truncates toward zero, so 0.8 × 2001 = 1600.8 becomes 1600.
        val targetHeight = (screenHeight * 0.8).toInt()
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, targetHeight)
    }

    override fun initView() {
        mBinding.ivClose.setOnClickListener {
            // The AllowingStateLoss variant lets the click dismiss the dialog even after the host
            // has saved its state, without throwing.
            dismissAllowingStateLoss()
        }
        // Renders from the argument bean straight away, so the rows show content or placeholders
        // before any ViewModel value arrives.
        bindWinnersData(mActivityBean)
    }

    override fun initData() {
        if (activity != null) {
            // The ViewModel is scoped to the host activity, so this dialog sees the same qixiData
            // instance as the activity. The activity check above avoids calling requireActivity
            // when the fragment is detached.
            val qixiViewModel = ViewModelProvider(requireActivity())[QixiViewModel::class.java]
            // Observing with viewLifecycleOwner ties the subscription to the dialog's view, so no
            // callback touches mBinding after that view is gone.
            qixiViewModel.qixiData.observe(viewLifecycleOwner) { qixiBean ->
                if (qixiBean != null) {
                    mActivityBean = qixiBean
                    bindWinnersData(qixiBean)
                }
            }
        }
    }

    override fun initListener() {}

    private fun bindWinnersData(bean: QixiActivityBean?) {
        // Each of these may be null; the safe calls below turn a missing list into null items,
        // which give placeholder rows.
        val winners = bean?.winner_list
        val roomRanks = bean?.room_rank
        val wealthRanks = bean?.wealth_rank
        val charmRanks = bean?.charm_rank

        // 1. 房间榜 (room)
        val roomList = winners?.room
        // Each board gets three calls for indices 0 to 2. Each call pairs the winner_list entry
        // and the rank-list entry at the same index. getOrNull returns null past the end, so a
        // board with one winner fills row 1 and leaves rows 2 and 3 to the fallback.
        bindWinnerRow(
            roomList?.getOrNull(0),
            roomRanks?.getOrNull(0),
            mBinding.tvRoomWinner1,
            mBinding.tvRoomScore1,
            mBinding.ivRoomAvatar1,
            mBinding.llRoomReward1,
            isRoom = true
        )
        bindWinnerRow(
            roomList?.getOrNull(1),
            roomRanks?.getOrNull(1),
            mBinding.tvRoomWinner2,
            mBinding.tvRoomScore2,
            mBinding.ivRoomAvatar2,
            mBinding.llRoomReward2,
            isRoom = true
        )
        bindWinnerRow(
            roomList?.getOrNull(2),
            roomRanks?.getOrNull(2),
            mBinding.tvRoomWinner3,
            mBinding.tvRoomScore3,
            mBinding.ivRoomAvatar3,
            mBinding.llRoomReward3,
            isRoom = true
        )

        // 2. 富豪榜 (wealth)
        val wealthList = winners?.wealth
        // isRoom = false makes bindWinnerRow read user fields such as nickname and head_picture
        // instead of room fields.
        bindWinnerRow(
            wealthList?.getOrNull(0),
            wealthRanks?.getOrNull(0),
            mBinding.tvWealthWinner1,
            mBinding.tvWealthScore1,
            mBinding.ivWealthAvatar1,
            mBinding.llWealthReward1,
            isRoom = false
        )
        bindWinnerRow(
            wealthList?.getOrNull(1),
            wealthRanks?.getOrNull(1),
            mBinding.tvWealthWinner2,
            mBinding.tvWealthScore2,
            mBinding.ivWealthAvatar2,
            mBinding.llWealthReward2,
            isRoom = false
        )
        bindWinnerRow(
            wealthList?.getOrNull(2),
            wealthRanks?.getOrNull(2),
            mBinding.tvWealthWinner3,
            mBinding.tvWealthScore3,
            mBinding.ivWealthAvatar3,
            mBinding.llWealthReward3,
            isRoom = false
        )

        // 3. 魅力榜 (charm)
        val charmList = winners?.charm
        bindWinnerRow(
            charmList?.getOrNull(0),
            charmRanks?.getOrNull(0),
            mBinding.tvCharmWinner1,
            mBinding.tvCharmScore1,
            mBinding.ivCharmAvatar1,
            mBinding.llCharmReward1,
            isRoom = false
        )
        bindWinnerRow(
            charmList?.getOrNull(1),
            charmRanks?.getOrNull(1),
            mBinding.tvCharmWinner2,
            mBinding.tvCharmScore2,
            mBinding.ivCharmAvatar2,
            mBinding.llCharmReward2,
            isRoom = false
        )
        bindWinnerRow(
            charmList?.getOrNull(2),
            charmRanks?.getOrNull(2),
            mBinding.tvCharmWinner3,
            mBinding.tvCharmScore3,
            mBinding.ivCharmAvatar3,
            mBinding.llCharmReward3,
            isRoom = false
        )
    }

    /**
     * fallbackRankItem is typed Any? because room rows receive a QixiRankRoomBean and user rows
     * receive a QixiRankUserBean. The type checks below choose the branch. The call writes the
     * name, score, avatar and rewards into the given views.
     */
    private fun bindWinnerRow(
        winnerItem: QixiWinnerItemBean?,
        fallbackRankItem: Any?,
        tvWinner: TextView,
        tvScore: TextView,
        ivAvatar: ImageView,
        rewardContainer: LinearLayout,
        isRoom: Boolean
    ) {
        // Defaults used when the source lacks a usable name, score or icon.
        var showName: String? = "虚位以待"
        var showScore: String? = "/"
        var showIcon = ""

        // 优先使用 winner_list 中的真实数据
        if (winnerItem != null) {
            val infoBean = winnerItem.winner
            if (infoBean != null) {
                if (isRoom) {
                    showName =
                        if (!infoBean.room_name.isNullOrEmpty()) infoBean.room_name else if (!infoBean.room_code.isNullOrEmpty()) "ID:${infoBean.room_code}" else "虚位以待"
                    showIcon = infoBean.cover_picture ?: ""
                } else {
                    showName =
                        if (!infoBean.nickname.isNullOrEmpty()) infoBean.nickname else if (!infoBean.user_code.isNullOrEmpty()) "ID:${infoBean.user_code}" else "虚位以待"
                    showIcon = infoBean.head_picture ?: ""
                }
            }
            // The score is shown only when winner info exists, so a row without a winner never
            // shows a score.
            showScore = if (infoBean != null && !winnerItem.score.isNullOrEmpty()) winnerItem.score else "/"
            tvWinner.text = showName
            tvScore.text = showScore

            if (showIcon.isNotEmpty()) {
                ivAvatar.visibility = View.VISIBLE
                ImageLoader.loadHeadDefaultCC(showIcon, ivAvatar)
            } else {
                // Hiding the avatar when there is no URL keeps a picture from an earlier bind from
                // lingering on a rebind.
                ivAvatar.visibility = View.GONE
            }

            bindRealRewardContainer(rewardContainer, winnerItem.rewards)
            // Returning here keeps the rank-list fallback from overwriting data taken from
            // winner_list.
            return
        }

        // 后备处理：winner_list 中没有该名次时，使用 room_rank / wealth_rank / charm_rank 的名次数据
        if (fallbackRankItem != null) {
            // A room row reads the fallback only if it is a QixiRankRoomBean, and a user row only
            // if it is a QixiRankUserBean.
            if (isRoom && fallbackRankItem is QixiRankRoomBean) {
                showName =
                    if (!fallbackRankItem.room_name.isNullOrEmpty()) fallbackRankItem.room_name else if (!fallbackRankItem.room_code.isNullOrEmpty()) "ID:${fallbackRankItem.room_code}" else "虚位以待"
                showScore =
                    if (!fallbackRankItem.score.isNullOrEmpty()) fallbackRankItem.score else "/"
                showIcon = fallbackRankItem.cover_picture ?: ""

                tvWinner.text = showName
                tvScore.text = showScore
                if (showIcon.isNotEmpty()) {
                    ivAvatar.visibility = View.VISIBLE
                    ImageLoader.loadHeadDefaultCC(showIcon, ivAvatar)
                } else {
                    ivAvatar.visibility = View.GONE
                }

                bindRealRewardContainer(rewardContainer, fallbackRankItem.rewards)
            } else if (!isRoom && fallbackRankItem is QixiRankUserBean) {
                showName =
                    if (!fallbackRankItem.nickname.isNullOrEmpty()) fallbackRankItem.nickname else if (!fallbackRankItem.user_code.isNullOrEmpty()) "ID:${fallbackRankItem.user_code}" else "虚位以待"
                showScore =
                    if (!fallbackRankItem.score.isNullOrEmpty()) fallbackRankItem.score else "/"
                showIcon = fallbackRankItem.head_picture ?: ""

                tvWinner.text = showName
                tvScore.text = showScore
                if (showIcon.isNotEmpty()) {
                    ivAvatar.visibility = View.VISIBLE
                    ImageLoader.loadHeadDefaultCC(showIcon, ivAvatar)
                } else {
                    ivAvatar.visibility = View.GONE
                }

                bindRealRewardContainer(rewardContainer, fallbackRankItem.rewards)
            }
        } else {
            // 最终后备：使用预设的虚位以待占位文字
            tvWinner.text = "虚位以待"
            tvScore.text = "/"
            ivAvatar.visibility = View.GONE
            // Clears any reward views left from an earlier bind so a placeholder row shows no
            // rewards.
            rewardContainer.removeAllViews()
        }
    }

    private fun bindRealRewardContainer(
        container: LinearLayout,
        rewards: List<QixiRewardItemBean>?
    ) {
        // Clearing first makes repeated binds replace the reward views instead of appending to
        // them. An empty or null list leaves the container empty.
        container.removeAllViews()
        if (rewards.isNullOrEmpty()) return

        val context = container.context

        // 1. 第一行：王冠奖励（图标 + 名称 × 数量）
        val crownReward =
            rewards.firstOrNull { (it.reward_type ?: it.type ?: "") == "crown" }
        if (crownReward != null) {
            val lineLayout = LinearLayout(context)
            lineLayout.orientation = LinearLayout.HORIZONTAL
            lineLayout.gravity = Gravity.CENTER
            val llp = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            llp.bottomMargin = ConvertUtils.dp2px(2f)
            lineLayout.layoutParams = llp

            val iconUrl =
                crownReward.product_picture?.replace("\\/", "/")?.trim() ?: ""
            if (iconUrl.isNotEmpty()) {
                val ivCrown = ImageView(context).apply {
                    layoutParams = LinearLayout.LayoutParams(
                        ConvertUtils.dp2px(18f),
                        ConvertUtils.dp2px(18f)
                    ).apply {
                        rightMargin = ConvertUtils.dp2px(3f)
                    }
                    scaleType = ImageView.ScaleType.FIT_CENTER
                }
                lineLayout.addView(ivCrown)
                ImageLoader.loadOrigin(context, iconUrl, ivCrown)
            }

            val displayName =
                crownReward.tag_name?.takeIf { it.isNotEmpty() } ?: crownReward.product_title?.takeIf { it.isNotEmpty() } ?: crownReward.reward_type_name
                ?: "专属礼物命名权"

            val tvCrown = TextView(context).apply {
                // Renders as name × quantity, e.g. a quantity of 3 gives "… × 3个".
                text = "$displayName × ${crownReward.quantity}个"
                setTextColor(Color.parseColor("#FFD700"))
                textSize = 10f
                gravity = Gravity.CENTER
                paint.isFakeBoldText = true
            }
            lineLayout.addView(tvCrown)
            container.addView(lineLayout)
        }

        // 2. 第二行：靓号
        val prettyReward = rewards.firstOrNull {
            val type = it.reward_type ?: it.type ?: ""
            type == "pretty_number" || type == "room_pretty_number"
        }
        // Only the first pretty-number reward is considered, and it is drawn only when its number
        // is non-empty. Because the filter below excludes both pretty types, one with an empty
        // number is not shown anywhere.
        if (prettyReward != null && !prettyReward.number.isNullOrEmpty()) {
            val categoryName = prettyReward.reward_type_name ?: "靓号"
            val tvPretty = TextView(context).apply {
                val llp = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                llp.bottomMargin = ConvertUtils.dp2px(4f)
                layoutParams = llp
                text = "$categoryName：【 ${prettyReward.number} 】"
                setTextColor(Color.parseColor("#FFD700"))  // 靓号使用金色文字
                textSize = 10f
                gravity = Gravity.CENTER
                paint.isFakeBoldText = true
            }
            container.addView(tvPretty)
        }

        // 3. 第三行：横向展示其余奖励 ×数量 (带图标)
        val otherRewards = rewards.filter {
            val type = it.reward_type ?: it.type ?: ""
            type != "crown" && type != "pretty_number" && type != "room_pretty_number"
        }

        if (otherRewards.isNotEmpty()) {
            val lineLayout = LinearLayout(context)
            lineLayout.orientation = LinearLayout.HORIZONTAL
            lineLayout.gravity = Gravity.CENTER
            val llp = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            lineLayout.layoutParams = llp

            for (reward in otherRewards) {
                val itemCell = LinearLayout(context)
                itemCell.orientation = LinearLayout.VERTICAL
                itemCell.gravity = Gravity.CENTER
                // Zero width with weight 1 splits the line equally. Three rewards each get a third
                // of the width, minus the 2 dp margins on each side.
                val cellParams = LinearLayout.LayoutParams(
                    0,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    1f
                )
                cellParams.setMarginStart(ConvertUtils.dp2px(2f))
                cellParams.setMarginEnd(ConvertUtils.dp2px(2f))
                itemCell.layoutParams = cellParams

                // 图标
                val rewardIconUrl =
                    reward.product_picture?.replace("\\/", "/")?.trim() ?: ""
                if (rewardIconUrl.isNotEmpty()) {
                    val ivReward = ImageView(context).apply {
                        layoutParams = LinearLayout.LayoutParams(
                            ConvertUtils.dp2px(32f),
                            ConvertUtils.dp2px(32f)
                        ).apply {
                            bottomMargin = ConvertUtils.dp2px(2f)
                        }
                        scaleType = ImageView.ScaleType.FIT_CENTER
                    }
                    itemCell.addView(ivReward)
                    ImageLoader.loadOrigin(context, rewardIconUrl, ivReward)
                }

                // 中间标题：例如“专属头像框”
                val type = reward.reward_type ?: reward.type ?: ""
                // The types avatar and ride get fixed titles. Other types fall back to
                // reward_type_name, then product_title, then a default.
                val categoryTitle = if (type == "avatar") "专属头像框"
                else if (type == "ride") "限定坐骑"
                else reward.reward_type_name ?: reward.product_title ?: "限定奖励"

                val tvTitle = TextView(context).apply {
                    text = categoryTitle
                    setTextColor(Color.WHITE)
                    textSize = 10f
                    gravity = Gravity.CENTER
                }
                itemCell.addView(tvTitle)

                // 下方注明：奖励名称 × 数量
                val bottomDetail = if (!reward.product_title.isNullOrEmpty()) {
                    "${reward.product_title} ×${reward.quantity}个"
                } else {
                    "×${reward.quantity}个"
                }

                val tvDetail = TextView(context).apply {
                    text = bottomDetail
                    setTextColor(Color.parseColor("#E29BFF")) // 配色为淡紫粉色
                    textSize = 9f
                    gravity = Gravity.CENTER
                }
                itemCell.addView(tvDetail)

                lineLayout.addView(itemCell)
            }
            // The line is added only after all its cells are built, and only when at least one
            // other reward exists.
            container.addView(lineLayout)
        }
    }
}
