/*
 * Shows the signed-in user's level page with three tabs, for wealth, charm and active, each
 * rendering the same card views in its own colours and numbers. The level data arrives through the
 * view model's userLevelCenterSuccess observer, which stores it in levelData and redraws. Tab
 * clicks change currentTab, then restyle the tab buttons and redraw from the stored data. Drawing
 * is skipped until data exists, so the tab styles can be shown before the request returns. The
 * toolbar's right text opens a rule dialog chosen by the current tab.
 */
package cn.lornenor.me.activity

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.activity.viewModels
import cn.lornenor.base.BaseVBActivity
import cn.lornenor.base.bean.UserLevelInfo
import cn.lornenor.base.utils.DialogUtils
import cn.lornenor.base.utils.ImageLoader
import cn.lornenor.me.R
import cn.lornenor.me.databinding.ActivityMemberRankBinding
import cn.lornenor.me.viewmodel.LevelViewModel
import cn.lornenor.room.dialogfragment.HtmlContentDialogFragment
import com.blankj.utilcode.util.BarUtils
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * ARouter path under which other modules can navigate to this screen without a direct class
 * reference.
 */
@Route(path = "/moduleMe/MemberRankActivity")
class MemberRankActivity :
    BaseVBActivity<ActivityMemberRankBinding>(R.layout.activity_member_rank) {

    /**
     * Scoped to this activity by viewModels(), so the same instance survives configuration
     * changes.
     */
    private val viewModel: LevelViewModel by viewModels()
    /**
     * Last level response from the observer; null until the first result arrives, and updateUI
     * does nothing while it is null.
     */
    private var levelData: UserLevelInfo? = null
    /**
     * Selected tab, one of the TAB_ constants below; also read by showCurrentLevelRule to pick the
     * rule page.
     */
    private var currentTab = TAB_WEALTH

    companion object {
        private const val TAB_WEALTH = 1
        private const val TAB_CHARM = 2
        private const val TAB_ACTIVE = 3

        /**
         * Ids passed to HtmlContentDialogFragment.newInstance, one for each tab's rule content.
         */
        private const val ABOUT_ID_WEALTH_RULE = 5
        private const val ABOUT_ID_CHARM_RULE = 6
        private const val ABOUT_ID_ACTIVE_RULE = 7
    }

    override fun initData() {

        // Starts the request whose result is delivered through userLevelCenterSuccess, which
        // initView observes.
        viewModel.userLevelCenter()
    }

    override fun initView() {

        // Pushes the toolbar down by the status bar height, because the status bar is made
        // transparent on the next line and content is drawn under it.
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.toolbar)
        BarUtils.setStatusBarColor(this, Color.TRANSPARENT)

        mBinding.toolbar.setTvRight("规则明细")
        mBinding.toolbar.tvRight.setTextColor(Color.parseColor("#999999"))
        // The rule shown depends on currentTab at click time, not on the tab that was selected
        // when the listener was set.
        mBinding.toolbar.tvRight.setOnClickListener { showCurrentLevelRule() }

        mBinding.tvTabWealth.setOnClickListener { switchTab(TAB_WEALTH) }
        mBinding.tvTabCharm.setOnClickListener { switchTab(TAB_CHARM) }
        mBinding.tvTabActive.setOnClickListener { switchTab(TAB_ACTIVE) }

        // Each new result replaces levelData and is drawn for whichever tab is currently selected.
        viewModel.userLevelCenterSuccess.observe(this) { data ->
            levelData = data
            updateUI()
        }

        // Applies the initial tab styling; the updateUI call inside it returns early if no data
        // has arrived yet.
        switchTab(TAB_WEALTH)
    }

    private fun showCurrentLevelRule() {
        // Any value other than charm or active falls back to the wealth rule.
        val aboutId = when (currentTab) {
            TAB_CHARM -> ABOUT_ID_CHARM_RULE
            TAB_ACTIVE -> ABOUT_ID_ACTIVE_RULE
            else -> ABOUT_ID_WEALTH_RULE
        }
        DialogUtils.showDialogFragment(
            HtmlContentDialogFragment.newInstance(aboutId),
            supportFragmentManager
        )
    }

    /**
     * Order matters only for the visuals: state is set first so both the styling and updateUI read
     * the new tab.
     */
    private fun switchTab(tab: Int) {
        currentTab = tab
        updateTabStyles()
        updateUI()
    }

    /**
     * Exactly one tab gets its selected background and white text; the other two get the shared
     * unselected background and dark grey text.
     */
    private fun updateTabStyles() {

        mBinding.tvTabWealth.setBackgroundResource(
            if (currentTab == TAB_WEALTH) R.drawable.bg_tab_selected_wealth
            else R.drawable.bg_tab_unselected
        )
        mBinding.tvTabWealth.setTextColor(
            if (currentTab == TAB_WEALTH) Color.WHITE
            else Color.parseColor("#333333")
        )

        mBinding.tvTabCharm.setBackgroundResource(
            if (currentTab == TAB_CHARM) R.drawable.bg_tab_selected_charm
            else R.drawable.bg_tab_unselected
        )
        mBinding.tvTabCharm.setTextColor(
            if (currentTab == TAB_CHARM) Color.WHITE
            else Color.parseColor("#333333")
        )

        mBinding.tvTabActive.setBackgroundResource(
            if (currentTab == TAB_ACTIVE) R.drawable.bg_tab_selected_active
            else R.drawable.bg_tab_unselected
        )
        mBinding.tvTabActive.setTextColor(
            if (currentTab == TAB_ACTIVE) Color.WHITE
            else Color.parseColor("#333333")
        )
    }

    private fun updateUI() {
        // Without data nothing is drawn, so switching tabs before the response only changes the
        // tab styles.
        val data = levelData ?: return
        // Converts 10dp to pixels for the tag's corner radius; at a density of 3.0 this is 30px.
        val dp10 = 10 * resources.displayMetrics.density
        when (currentTab) {
            TAB_WEALTH -> {

                mBinding.clCard.setBackgroundResource(R.drawable.bg_card_wealth)

                mBinding.tvCurrentTag.text = "当前等级"
                mBinding.tvCurrentTag.setTextColor(Color.parseColor("#FF8F00"))
                // A new GradientDrawable is built on every redraw; the colour is the same hue as
                // the text with a low alpha byte in ARGB form.
                mBinding.tvCurrentTag.background = GradientDrawable().apply {
                    setColor(Color.parseColor("#15FF8F00"))
                    cornerRadius = dp10
                }

                // Missing wealth data shows as LV0 instead of failing.
                mBinding.tvLevelValue.text = "LV${data.wealth?.level ?: 0}"
                mBinding.tvLevelValue.setTextColor(Color.parseColor("#FF8F00"))

                mBinding.tvValueTitle.text = "当前财富值：${data.wealth?.exp_total ?: 0}"
                mBinding.tvValueTitle.setTextColor(Color.parseColor("#FF8F00"))

                // Both values default to 0 when next_level is absent, which makes
                // calculateLevelProgress return 100 and fills the bar.
                val expNeeded = data.wealth?.next_level?.exp_needed ?: 0L
                val expThreshold = data.wealth?.next_level?.exp_threshold ?: 0L
                mBinding.tvUpgradeDetail.text =
                    "财富值${data.wealth?.exp_total ?: 0}，还差${expNeeded}升级"
                mBinding.tvUpgradeDetail.setTextColor(Color.parseColor("#B0FF8F00"))

                val wealthProgress = calculateLevelProgress(expThreshold, expNeeded)
                mBinding.pbLevel.progress = wealthProgress
                mBinding.pbLevel.progressTintList =
                    ColorStateList.valueOf(Color.parseColor("#FFA000"))
                mBinding.pbLevel.progressBackgroundTintList =
                    ColorStateList.valueOf(Color.parseColor("#20FFA000"))

                // Passes a possibly null icon URL straight to ImageLoader.
                ImageLoader.loadImageView(data.wealth?.level_icon, mBinding.ivCardBadge)

                // The wealth and charm tabs share the gift-based improvement section, so the
                // active section must be hidden each time.
                mBinding.llImproveWealthCharm.visibility = View.VISIBLE
                mBinding.llImproveActive.visibility = View.GONE
                mBinding.tvImproveTitle.text = "如何提升财富值"
                mBinding.ivImproveIcon.setImageResource(R.mipmap.ic_dengji_gift)
                mBinding.tvImproveDesc.text = "送出礼物：1金币=1财富值"
                mBinding.tvImproveTips.text = "Tips: 在平台内送出礼物可获得财富值，送出礼物越多升级越快 [100金币=100财富值]"
            }
            TAB_CHARM -> {

                mBinding.clCard.setBackgroundResource(R.drawable.bg_card_charm)

                mBinding.tvCurrentTag.text = "当前等级"
                mBinding.tvCurrentTag.setTextColor(Color.parseColor("#7C4DFF"))
                mBinding.tvCurrentTag.background = GradientDrawable().apply {
                    setColor(Color.parseColor("#157C4DFF"))
                    cornerRadius = dp10
                }

                mBinding.tvLevelValue.text = "LV${data.charm?.level ?: 0}"
                mBinding.tvLevelValue.setTextColor(Color.parseColor("#7C4DFF"))

                mBinding.tvValueTitle.text = "当前魅力值：${data.charm?.exp_total ?: 0}"
                mBinding.tvValueTitle.setTextColor(Color.parseColor("#7C4DFF"))

                val expNeeded = data.charm?.next_level?.exp_needed ?: 0L
                val expThreshold = data.charm?.next_level?.exp_threshold ?: 0L
                mBinding.tvUpgradeDetail.text =
                    "魅力值${data.charm?.exp_total ?: 0}，还差${expNeeded}升级"
                mBinding.tvUpgradeDetail.setTextColor(Color.parseColor("#B07C4DFF"))

                val charmProgress = calculateLevelProgress(expThreshold, expNeeded)
                mBinding.pbLevel.progress = charmProgress
                mBinding.pbLevel.progressTintList =
                    ColorStateList.valueOf(Color.parseColor("#7C4DFF"))
                mBinding.pbLevel.progressBackgroundTintList =
                    ColorStateList.valueOf(Color.parseColor("#207C4DFF"))

                ImageLoader.loadImageView(data.charm?.level_icon, mBinding.ivCardBadge)

                mBinding.llImproveWealthCharm.visibility = View.VISIBLE
                mBinding.llImproveActive.visibility = View.GONE
                mBinding.tvImproveTitle.text = "如何提升魅力值"
                mBinding.ivImproveIcon.setImageResource(R.mipmap.ic_dengji_gift)
                mBinding.tvImproveDesc.text = "收到礼物：1金币=1魅力值"
                mBinding.tvImproveTips.text = "Tips: 在平台内收到礼物可获得魅力值，收到礼物越多升级越快 [100金币=100魅力值]"
            }
            TAB_ACTIVE -> {

                mBinding.clCard.setBackgroundResource(R.drawable.bg_card_active)

                mBinding.tvCurrentTag.text = "当前等级"
                mBinding.tvCurrentTag.setTextColor(Color.parseColor("#2F8CE6"))
                mBinding.tvCurrentTag.background = GradientDrawable().apply {
                    setColor(Color.parseColor("#152F8CE6"))
                    cornerRadius = dp10
                }

                mBinding.tvLevelValue.text = "LV${data.active?.level ?: 0}"
                mBinding.tvLevelValue.setTextColor(Color.parseColor("#2F8CE6"))

                mBinding.tvValueTitle.text = "当前活跃值：${data.active?.exp_total ?: 0}"
                mBinding.tvValueTitle.setTextColor(Color.parseColor("#2F8CE6"))

                val expNeeded = data.active?.next_level?.exp_needed ?: 0L
                val expThreshold = data.active?.next_level?.exp_threshold ?: 0L
                mBinding.tvUpgradeDetail.text =
                    "活跃值${data.active?.exp_total ?: 0}，还差${expNeeded}升级"
                mBinding.tvUpgradeDetail.setTextColor(Color.parseColor("#B02F8CE6"))

                val activeProgress = calculateLevelProgress(expThreshold, expNeeded)
                mBinding.pbLevel.progress = activeProgress
                mBinding.pbLevel.progressTintList =
                    ColorStateList.valueOf(Color.parseColor("#2F8CE6"))
                mBinding.pbLevel.progressBackgroundTintList =
                    ColorStateList.valueOf(Color.parseColor("#202F8CE6"))

                ImageLoader.loadImageView(data.active?.level_icon, mBinding.ivCardBadge)

                // The active tab swaps the sections, showing online time and today's gain instead
                // of the gift tips.
                mBinding.llImproveWealthCharm.visibility = View.GONE
                mBinding.llImproveActive.visibility = View.VISIBLE

                // Whole hours and leftover minutes; seconds are dropped, so 3725 seconds gives 1
                // hour and 125 / 60 = 2 minutes.
                val onlineSeconds = data.active?.today_online_seconds ?: 0L
                val hours = onlineSeconds / 3600
                val minutes = (onlineSeconds % 3600) / 60
                mBinding.tvOnlineTime.text = "${hours}小时${minutes}分"
                mBinding.tvOnlineTime.setTextColor(Color.parseColor("#2F8CE6"))

                mBinding.tvTodayExp.text = "+${data.active?.today_exp ?: 0}"
                mBinding.tvTodayExp.setTextColor(Color.parseColor("#2F8CE6"))

                // Shows the next level number, or LV0 when next_level is missing.
                mBinding.tvNextBadge.text = "LV${data.active?.next_level?.level ?: 0}"
                mBinding.tvNextBadge.setTextColor(Color.parseColor("#2F8CE6"))
            }
        }
    }

    // Percentage of the way to the next level; full when there is no threshold.
    private fun calculateLevelProgress(expThreshold: Long, expNeeded: Long): Int {
        // A zero or negative threshold would divide by zero below, so it is reported as full.
        if (expThreshold <= 0) return 100
        // Progress made is the threshold minus what is still needed; with threshold 500 and 200
        // needed this is 300.
        val current = expThreshold - expNeeded
        // Negative progress (needed larger than threshold) is clamped to 0 before scaling; 300 *
        // 100 / 500 gives 60 with integer division.
        val raw = current.coerceAtLeast(0) * 100 / expThreshold
        // The final clamp keeps the bar within 0..100 even if expNeeded is negative and the result
        // goes above 100.
        return raw.toInt().coerceIn(0, 100)
    }
}
