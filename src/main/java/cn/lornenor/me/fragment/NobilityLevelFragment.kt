/*
 * Shows one nobility level per fragment page. It reads a level list bean and a level index from
 * its arguments and draws that level's badge, heat progress and a three-column privilege grid
 * straight away. It then redraws progress and status texts each time the activity-scoped
 * MeViewModel emits a successful VIP detail. Tapping a privilege opens a description dialog; its
 * switch updates the cached detail and posts the change through the view model. A successful post
 * shows a toast and broadcasts a refresh event. The level config is looked up by index in three
 * places.
 */
package cn.lornenor.me.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.lornenor.base.BaseVBFragment
import cn.lornenor.base.bean.NoblePrivilegeConfig
import cn.lornenor.base.bean.VipDetailBean
import cn.lornenor.base.bean.VipListBean
import cn.lornenor.base.net.State
import cn.lornenor.base.utils.CustomToast
import cn.lornenor.base.utils.DialogUtils
import cn.lornenor.base.utils.ImageLoader
import cn.lornenor.me.R
import cn.lornenor.me.databinding.FragmentNobilityLevelBinding
import cn.lornenor.me.dialog.NobilityPrivilegeDescDialog
import cn.lornenor.me.viewmodel.MeViewModel

import com.jeremyliao.liveeventbus.LiveEventBus

import java.text.SimpleDateFormat
import java.util.Locale

class NobilityLevelFragment :
    BaseVBFragment<FragmentNobilityLevelBinding>(R.layout.fragment_nobility_level) {

    companion object {
        private const val ARG_LEVEL_NAME = "level_name"
        private const val POSITION = "level_position"

        /**
         * Packs the bean and index into arguments, which onCreate reads back, so the page can be
         * rebuilt with the same data after the fragment is recreated.
         */
        fun newInstance(vipListBean: VipListBean, position: Int) =
            NobilityLevelFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_LEVEL_NAME, vipListBean)
                    putInt(POSITION, position)
                }
            }
    }

    private var vipListBean: VipListBean? = null
    private var userVipDetail: VipDetailBean? = null // 存储当前用户详情
    /**
     * Every lookup uses position ?: 0 with getOrNull, so an index past the end of
     * noble_level_config gives a null config instead of throwing.
     */
    private var position: Int? = 0
    private val mAdapter: PrivilegeAdapter by lazy { PrivilegeAdapter() }
    // 与宿主 Activity 共享 ViewModel
    private val viewModel by viewModels<MeViewModel>(ownerProducer = { requireActivity() })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        vipListBean = arguments?.getParcelable(ARG_LEVEL_NAME)
        // getInt returns 0 when the key is absent, so a missing index falls back to the first
        // level.
        position = arguments?.getInt(POSITION)
    }

    /**
     * initPrivilegeList attaches the adapter and layout manager first, so the data that
     * renderStaticData pushes into the adapter appears in the grid.
     */
    override fun initView() {
        initPrivilegeList()
        renderStaticData()
    }

    /**
     * 渲染静态数据 (勋章、进度、特权列表)
     */
    private fun renderStaticData() {
        val configList = vipListBean?.noble_level_config
        val currentLevelConfig = configList?.getOrNull(position ?: 0)

        ImageLoader.loadCenterCrop(currentLevelConfig?.badge, mBinding.ivMedal)
        // Both bars start at the level's heat_value; for a matched level, renderUserDetail later
        // sets max to 100 and replaces this progress.
        mBinding.progress.setProgress(currentLevelConfig?.heat_value ?: 0)
        mBinding.percentSb.setProgress(currentLevelConfig?.heat_value ?: 0)

        val totalPrivileges = vipListBean?.noble_privilege_config?.size ?: 0
        // Blank entries are dropped before counting, e.g. "1,2,,5" counts 3 unlocked privileges
        // out of the total in noble_privilege_config.
        val unlockedCount = currentLevelConfig?.privilege_list?.split(",")?.filter { it.isNotBlank() }?.size ?: 0
        mBinding.tvPrivilegeTitle.text = "专属特权${unlockedCount}/${totalPrivileges}"
        // 渲染特权列表及解锁状态 (不需要等待用户数据)
        vipListBean?.noble_privilege_config?.let { privilegeList ->
            mAdapter.setNewData(privilegeList, currentLevelConfig?.privilege_list)
        }
    }

    /**
     * 渲染动态用户数据 (经验值、进度、保级倒计时)
     */
    fun renderUserDetail(detail: VipDetailBean) {
        // Stored before the config check, so the privilege dialog can still read per-user switch
        // states even when this page's level config is missing.
        userVipDetail = detail
        val configList = vipListBean?.noble_level_config
        val currentLevelConfig = configList?.getOrNull(position ?: 0) ?: return

        // 获取用户等级、页面对应等级
        val userLevel = detail.display_noble_level
        val pageLevel = currentLevelConfig.level_id

        // 动态设定满格进度条
        mBinding.progress.max = 100
        mBinding.percentSb.max = 100
        // Rebinds every grid cell; the dimming itself still comes from the level's privilege_list
        // passed to setNewData.
        mAdapter.notifyDataSetChanged() // 刷新特权点亮状态

        // ================= 场景 1：已经超过当前页面的等级 =================
        if (pageLevel < userLevel) {
            mBinding.progress.progress = 100
            mBinding.percentSb.progress = 100
            mBinding.tvLockStatus.text = "已开通"
            mBinding.tvLockStatus.visibility = View.VISIBLE
            mBinding.tvCurrentExp.text = "当前经验: --"
            mBinding.tvNeededExp.text = "已达成该等级"
            mBinding.tvGrowthValue.text = detail.growth_exp_total.toString()
            mBinding.tvKeepValue.text = "--"
            mBinding.tvValidDays.text = "-天"
            mBinding.tvVipStatusLabel.text = "已开通该等级会员"
        }
        // ================= 场景 2：正好是当前页面的等级 =================
        else if (pageLevel == userLevel) {
            val currentExp = detail.growth_exp_total
            val neededExp = detail.exp_to_next_level
            val totalExp = currentExp + neededExp

            // Fills the bar by the share of experience earned, e.g. 300 current and 100 needed
            // gives 300*100/400 = 75. A total of 0 shows a full bar, and the cap keeps a negative
            // needed value (120 and -20 gives 120) at 100.
            val progressValue = if (totalExp > 0) {
                ((currentExp.toFloat() * 100) / totalExp).toInt().coerceAtMost(100)
            } else {
                100
            }

            mBinding.progress.progress = progressValue
            mBinding.percentSb.progress = progressValue

            mBinding.tvCurrentExp.text = "当前经验: $currentExp"
            mBinding.tvNeededExp.text = "升级还差: $neededExp"
            mBinding.tvLockStatus.text = "当前等级"
            mBinding.tvLockStatus.visibility = View.VISIBLE
            mBinding.tvGrowthValue.text = detail.growth_exp_total.toString()
            mBinding.tvKeepValue.text = detail.current_keep_value.toString()
            val remainingDays = calculateRemainingDays(detail.pass_end_time)
            mBinding.tvValidDays.text = "${remainingDays}天"
            // Only a pass_active value of exactly 1 counts as an active member; any other value
            // shows the not-yet-opened label.
            mBinding.tvVipStatusLabel.text = if (detail.pass_active == 1) "尊贵的贵族会员" else "尚未开通VIP会员"
        }
        // ================= 场景 3：尚未达到当前页面的等级 =================
        else {
            mBinding.progress.progress = 0
            mBinding.percentSb.progress = 0
            mBinding.tvLockStatus.text = "未解锁该等级"
            mBinding.tvLockStatus.visibility = View.VISIBLE
            mBinding.tvCurrentExp.text = "当前经验: 0"
            mBinding.tvNeededExp.text = "尚未达到该等级"
            mBinding.tvGrowthValue.text = detail.growth_exp_total.toString()
            mBinding.tvKeepValue.text = "--"
            mBinding.tvValidDays.text = "-天"
            mBinding.tvVipStatusLabel.text = "尚未达到该等级会员"
        }
    }

    /**
     * 计算剩余天数
     */
    private fun calculateRemainingDays(endTime: String?): Long {
        // Null or empty end times count as 0 days left.
        if (endTime.isNullOrEmpty()) return 0
        try {
            // Parses in the device's default time zone; text that does not match the pattern
            // throws, is caught below and yields 0.
            val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            val endDate = format.parse(endTime) ?: return 0

            val now = System.currentTimeMillis()
            val diff = endDate.time - now
            // Integer division drops partial days, e.g. 36 hours left gives 1 day; an end time
            // already past gives 0.
            return if (diff > 0) diff / (24 * 60 * 60 * 1000) else 0
        } catch (e: Exception) {
            e.printStackTrace()
            return 0
        }
    }

    override fun initData() {
        // 监听详情数据
        lifecycleScope.launchWhenCreated {
            // Only Success states with non-null data redraw the page; loading and error states are
            // ignored.
            viewModel.vipDetailSuccess.collect { state ->
                if (state is State.Success) {
                    state.data?.let { renderUserDetail(it) }
                }
            }
        }
    }

    override fun initListener() {
        lifecycleScope.launchWhenCreated {
            viewModel.vipOpenSuccess.collect { state ->
                if (state is State.Success) {
                    CustomToast.show("设置成功")
                    // Broadcasts an empty string on the refresh_vip_info key after a successful
                    // privilege switch.
                    LiveEventBus.get<String>("refresh_vip_info")
                        .post("")
                }
            }
        }

        // The unlock check splits privilege_list without filtering blanks and matches ids as
        // strings. The hide switch is offered only for unlocked items whose name contains one of
        // the two keywords. The switch starts at 0 when no user detail has arrived or the
        // privilege is absent from it. On toggle, the cached detail changes only if a matching
        // entry exists, so reopening the dialog shows the new state. The request is posted in
        // every case.
        mAdapter.onItemClick = { item ->
            val configList = vipListBean?.noble_level_config
            val currentLevelConfig = configList?.getOrNull(position ?: 0)
            val unlockIds = currentLevelConfig?.privilege_list?.split(",") ?: emptyList()
            val isUnlocked = unlockIds.contains(item.privilege_id.toString())

            val itemName = item.name ?: ""
            val canHide = isUnlocked && (itemName.contains("榜单隐身") || itemName.contains("神秘人"))
            val extEnabled = userVipDetail?.privileges?.find { it.privilege_id == item.privilege_id }?.enabled ?: 0

            val dialog = NobilityPrivilegeDescDialog.newInstance(
                itemName, item.description ?: "", canHide, extEnabled
            )

            dialog.onSwitchClick = { checked ->
                // 乐观更新本地数据，保证再次点开时状态正确
                userVipDetail?.privileges?.find { it.privilege_id == item.privilege_id }?.enabled = checked
                viewModel.vipOpenPost(item.privilege_id, checked)
            }

            DialogUtils.showDialogFragment(dialog, parentFragmentManager)
        }
    }

    private fun initPrivilegeList() {
        // Lays the privileges out in three columns.
        mBinding.rvPrivileges.layoutManager = GridLayoutManager(context, 3)
        mBinding.rvPrivileges.adapter = mAdapter
    }

    // --- Adapter ---
    inner class PrivilegeAdapter : RecyclerView.Adapter<PrivilegeAdapter.ViewHolder>() {
        private var list: List<NoblePrivilegeConfig> = emptyList()
        /**
         * Holds the current level's unlocked ids as raw split strings; entries are not trimmed, so
         * "1, 2" yields " 2", which never matches id 2.
         */
        private var privilegeList: List<String> = emptyList()
        var onItemClick: ((NoblePrivilegeConfig) -> Unit)? = null

        fun setNewData(data: List<NoblePrivilegeConfig>, privilegeListStr: String?) {
            list = data
            // A null list from the level config leaves every privilege dimmed.
            privilegeList = privilegeListStr?.split(",") ?: emptyList()
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_nobility_privilege, parent, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = list[position]
            holder.tvName.text = item.name
            ImageLoader.loadImageView(item.icon, holder.ivIcon)

            // The listener is set again on every bind, so a recycled holder always reports the
            // item it currently shows.
            holder.itemView.setOnClickListener {
                onItemClick?.invoke(item)
            }

            // 本地校验是否已解锁
            if (privilegeList.contains(item.privilege_id.toString())) {
                holder.tvName.alpha = 1f
                holder.ivIcon.alpha = 1f
            } else {
                holder.tvName.alpha = 0.5f
                holder.ivIcon.alpha = 0.5f
            }
        }

        override fun getItemCount(): Int = list.size

        inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val tvName: TextView = view.findViewById(R.id.tv_name)
            val ivIcon: ImageView = view.findViewById(R.id.iv_icon)
        }
    }
}
