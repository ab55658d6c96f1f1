/*
 * Shows a centered dialog with three tabs (a list of teams to join, a ranking, and the user's own
 * team), all fed by flows from LuckyTeamLobbyViewModel. Clicks and searches call view-model
 * actions, and each collector in initData redraws one part of the view when its flow emits
 * State.Success; any other state leaves the view as it is. currentTeam, isEditing and
 * currentConfig are shared state read across these paths, and renderCurrentTeam is the only place
 * that assigns currentTeam and switches the my-team panel between empty, member and leader-editing
 * layouts. Rank and record payloads arrive as raw JSON and are read by trying several alternative
 * key names for each field. A "luckyTeamPush" event on LiveEventBus triggers a full refresh.
 */
package cn.lornenor.room.dialogfragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.annotation.Autowired
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import cn.lornenor.base.BaseVBDialogFragment
import cn.lornenor.base.bean.LuckyTeamConfigBean
import cn.lornenor.base.bean.TeamInfoBean
import cn.lornenor.base.bean.TeamSlotBean
import cn.lornenor.base.event.LuckyTeamPushEvent
import cn.lornenor.base.manager.RoomManager
import cn.lornenor.base.net.State
import cn.lornenor.base.utils.AppConfig
import cn.lornenor.base.utils.CustomToast
import cn.lornenor.base.utils.DialogUtils
import cn.lornenor.room.R
import cn.lornenor.room.adapter.LuckyTeamInfoAdapter
import cn.lornenor.room.adapter.LuckyTeamInfoItem
import cn.lornenor.room.adapter.LuckyTeamListAdapter
import cn.lornenor.room.adapter.LuckyTeamRecordAdapter
import cn.lornenor.room.adapter.LuckyTeamRecordGift
import cn.lornenor.room.adapter.LuckyTeamRecordItem
import cn.lornenor.room.adapter.LuckyTeamSlotAdapter
import cn.lornenor.room.databinding.RoomDialogLuckyTeamLobbyBinding
import cn.lornenor.room.viewmodel.LuckyTeamLobbyViewModel
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.jeremyliao.liveeventbus.LiveEventBus
import dagger.hilt.android.AndroidEntryPoint

/**
 * 组队大厅。
 */
@Route(path = "/moduleRoom/LuckyTeamLobbyDialogFragment")
@AndroidEntryPoint(BaseVBDialogFragment::class)
class LuckyTeamLobbyDialogFragment :
    Hilt_LuckyTeamLobbyDialogFragment<RoomDialogLuckyTeamLobbyBinding>(R.layout.room_dialog_lucky_team_lobby) {

    /**
     * Filled by ARouter from the route arguments; when it is null, createTeamIfNeeded falls back
     * to RoomManager.roomId and then to an empty string.
     */
    @Autowired
    @JvmField
    var roomId: String? = null

    private val viewModel by viewModels<LuckyTeamLobbyViewModel>()
    private val teamListAdapter by lazy { LuckyTeamListAdapter() }
    /**
     * The adapter gets lambdas rather than values, so each call reads the current leader status
     * and editing flag instead of a copy taken at construction.
     */
    private val slotAdapter by lazy {
        LuckyTeamSlotAdapter(
            { isCurrentUserLeader() },
            { isEditing }
        )
    }
    private val rankAdapter by lazy { LuckyTeamInfoAdapter() }
    private val recordAdapter by lazy { LuckyTeamRecordAdapter() }

    private var currentTab = TAB_ALL
    /**
     * One of "date", "week" or "month"; it starts at "date" so that it matches the tab
     * updateRankTabs highlights in initView.
     */
    private var currentRankType = "date"
    /**
     * Stays null until teamConfigFlow succeeds; it supplies the rule text and the second fallback
     * for maxMembers in buildSlots.
     */
    private var currentConfig: LuckyTeamConfigBean? = null
    /**
     * Null means the user is in no team; join and create use it to refuse locally before any
     * request is sent.
     */
    private var currentTeam: TeamInfoBean? = null
    /**
     * Leader edit mode; it is cleared whenever another tab is chosen or the team disappears.
     */
    private var isEditing = false

    override fun initDialogStyle(window: Window) {
        super.initDialogStyle(window)
        window.setGravity(Gravity.CENTER)
        // Width is the screen width minus 32dp, capped at 360dp, so a 411dp screen gives min(379,
        // 360) = 360dp; height is 76% of the screen height.
        window.setLayout(
            (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(32f)).coerceAtMost(SizeUtils.dp2px(360f)),
            (ScreenUtils.getScreenHeight() * 0.76f).toInt()
        )
        window.setDimAmount(0.58f)
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }

    override fun initView() {
        mBinding.rvTeamList.layoutManager = LinearLayoutManager(context)
        mBinding.rvTeamList.adapter = teamListAdapter
        mBinding.rvTeamSlots.layoutManager = GridLayoutManager(context, 3)
        mBinding.rvTeamSlots.adapter = slotAdapter
        mBinding.rvRankList.layoutManager = LinearLayoutManager(context)
        mBinding.rvRankList.adapter = rankAdapter
        mBinding.rvRecordList.layoutManager = LinearLayoutManager(context)
        mBinding.rvRecordList.adapter = recordAdapter
        // refresh = false keeps the first tab selection from calling viewModel.refresh(); initData
        // issues the initial refresh.
        selectMainTab(TAB_ALL, refresh = false)
        updateRankTabs()
    }

    override fun initListener() {
        mBinding.tvClose.setOnClickListener { dismissAllowingStateLoss() }
        mBinding.tvTabAll.setOnClickListener { selectMainTab(TAB_ALL) }
        mBinding.tvTabRank.setOnClickListener { selectMainTab(TAB_RANK) }
        mBinding.tvTabMy.setOnClickListener { selectMainTab(TAB_MY) }
        mBinding.tvRankDate.setOnClickListener { selectRankType("date") }
        mBinding.tvRankWeek.setOnClickListener { selectRankType("week") }
        mBinding.tvRankMonth.setOnClickListener { selectRankType("month") }
        mBinding.tvTeamRule.setOnClickListener {
            // Uses the help text from the loaded config when it is non-blank, and otherwise this
            // built-in rule text.
            val rule = currentConfig?.teamHelpInfo?.takeIf { it.isNotBlank() } ?: """
                1. 幸运组队是由队长创建并带领全队成员参与幸运礼物抽奖的互动模式。
                2. 队长可邀请房间内其他成员加入队伍，满员后不可加入。
                3. 队伍创建后，只有队长可以送出幸运礼物。队长每次送礼抽奖，均会代表全体在麦的队员发起一次组队抽奖。
                4. 抽奖获得的金币与礼物奖励将根据全队中奖情况实时结算，自动发放至各自的账户余额中。
                5. 队长拥有管理权限，可对队伍坑位进行锁定/解锁，也可将队员踢出或直接解散队伍。
            """.trimIndent()
            DialogUtils.showDialogFragment(
                LuckyTeamInfoDialogFragment.newRule(rule),
                parentFragmentManager
            )
        }
        mBinding.tvSearchTeam.setOnClickListener {
            viewModel.searchTeam(mBinding.etSearchTeam.text?.toString())
        }
        // Returns true only for the search action, which marks it handled; every other IME action
        // falls through to default handling.
        mBinding.etSearchTeam.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                viewModel.searchTeam(mBinding.etSearchTeam.text?.toString())
                true
            } else {
                false
            }
        }
        mBinding.tvCreateTeam.setOnClickListener {
            createTeamIfNeeded()
        }
        mBinding.tvCreateTeamInMy.setOnClickListener {
            createTeamIfNeeded()
        }
        mBinding.tvEditTeam.setOnClickListener {
            // Entering or leaving edit mode only flips the flag and re-renders the cached team; no
            // request is sent.
            isEditing = true
            renderCurrentTeam(currentTeam)
        }
        mBinding.tvFinishEdit.setOnClickListener {
            isEditing = false
            renderCurrentTeam(currentTeam)
        }
        mBinding.tvDissolveTeam.setOnClickListener {
            viewModel.dissolveTeam()
        }
        mBinding.tvLeaveTeam.setOnClickListener {
            viewModel.leaveTeam()
        }
        teamListAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.tv_join_team) {
                val teamId = teamListAdapter.getItem(position).realTeamId()
                // Joining is refused locally when the user already has a team or the row has no
                // usable id; on a join the view moves to the My tab, which refreshes and shows the
                // cached team until teamInfoFlow emits.
                if (currentTeam != null) {
                    CustomToast.show("您已在队伍中，请先退出当前队伍")
                    return@setOnItemChildClickListener
                }
                if (teamId == null) {
                    CustomToast.show("队伍信息异常")
                    return@setOnItemChildClickListener
                }
                viewModel.joinTeam(teamId)
                selectMainTab(TAB_MY)
            }
        }
        slotAdapter.setOnItemChildClickListener { _, view, position ->
            val slot = slotAdapter.getItem(position)
            when (view.id) {
                // A lock toggle needs a slot index, so a slot without one does nothing.
                R.id.tv_lock_slot -> slot.slotIndex?.let { viewModel.toggleSlotLock(it) }
                R.id.tv_kick_member -> viewModel.kickMember(slot.userId?.toString() ?: "")
            }
        }

        // Bound to viewLifecycleOwner, so observation stops with the view; every push refreshes
        // everything, whatever its action.
        LiveEventBus
            .get("luckyTeamPush", LuckyTeamPushEvent::class.java)
            .observe(viewLifecycleOwner) { event ->
                LogUtils.dTag(
                    "LuckyTeamLog",
                    "LuckyTeamLobbyDialogFragment received LuckyTeamPushEvent: action=${event.action}, raw=${event.raw}"
                )
                viewModel.refresh()
            }
    }

    override fun initData() {
        // Each flow gets its own coroutine because collect suspends until its flow completes,
        // which would hold back any collector placed after it in the same coroutine.
        lifecycleScope.launchWhenCreated {
            viewModel.teamConfigFlow.collect { state ->
                if (state is State.Success) {
                    currentConfig = state.data
                }
            }
        }
        lifecycleScope.launchWhenCreated {
            viewModel.teamInfoFlow.collect { state ->
                if (state is State.Success) {
                    // Team info goes through renderCurrentTeam, which also updates the list
                    // adapter's joined marker.
                    renderCurrentTeam(state.data)
                }
            }
        }
        lifecycleScope.launchWhenCreated {
            viewModel.teamListFlow.collect { state ->
                if (state is State.Success) {
                    teamListAdapter.setList(state.data.list)
                    refreshAllTeamEmpty()
                }
            }
        }
        lifecycleScope.launchWhenCreated {
            viewModel.teamRankFlow.collect { state ->
                if (state is State.Success) {
                    rankAdapter.setList(parseRankItems(state.data))
                }
            }
        }
        lifecycleScope.launchWhenCreated {
            viewModel.teamDrawRecordsFlow.collect { state ->
                if (state is State.Success) {
                    recordAdapter.setList(parseRecordItems(state.data))
                    // refreshRecordEmpty has no effect when there is no team or the leader is
                    // editing, so the record area stays as renderCurrentTeam left it.
                    refreshRecordEmpty()
                }
            }
        }
        lifecycleScope.launchWhenCreated {
            viewModel.actionFlow.collect { state ->
                if (state is State.Success) {
                    showMessage(state.data)
                }
            }
        }
        viewModel.refresh()
    }

    private fun createTeamIfNeeded() {
        // When a team already exists, it shows a toast and jumps to the My tab without sending a
        // create request.
        if (currentTeam != null) {
            CustomToast.show("您已在队伍中，无法创建新队伍")
            selectMainTab(TAB_MY)
            return
        }
        viewModel.createTeam(roomId ?: RoomManager.roomId ?: "")
        selectMainTab(TAB_MY)
    }

    /**
     * Any tab other than My ends edit mode; by default every switch also refreshes, and the My tab
     * redraws at once from the cached team.
     */
    private fun selectMainTab(tab: Int, refresh: Boolean = true) {
        currentTab = tab
        if (tab != TAB_MY) {
            isEditing = false
        }
        mBinding.groupAllTeams.isVisible = tab == TAB_ALL
        mBinding.groupRank.isVisible = tab == TAB_RANK
        mBinding.groupMyTeam.isVisible = tab == TAB_MY
        updateMainTab(mBinding.tvTabAll, tab == TAB_ALL)
        updateMainTab(mBinding.tvTabRank, tab == TAB_RANK)
        updateMainTab(mBinding.tvTabMy, tab == TAB_MY)
        if (refresh) viewModel.refresh()
        if (tab == TAB_MY) renderCurrentTeam(currentTeam)
    }

    private fun updateMainTab(view: TextView, selected: Boolean) {
        view.setBackgroundResource(
            if (selected) R.drawable.shape_lucky_team_tab_selected
            else R.drawable.shape_lucky_team_tab_normal
        )
        view.setTextColor(
            if (selected) resources.getColor(cn.lornenor.base.R.color.white)
            else Color.parseColor("#C8D3F5")
        )
    }

    private fun selectRankType(type: String) {
        // Choosing the type already selected returns early, so no repeat request is made.
        if (currentRankType == type) return
        currentRankType = type
        updateRankTabs()
        viewModel.changeRankType(type)
    }

    private fun updateRankTabs() {
        updateRankTab(mBinding.tvRankDate, currentRankType == "date")
        updateRankTab(mBinding.tvRankWeek, currentRankType == "week")
        updateRankTab(mBinding.tvRankMonth, currentRankType == "month")
    }

    private fun updateRankTab(view: TextView, selected: Boolean) {
        // An unselected rank tab gets a transparent background, unlike the main tabs, which use a
        // normal-state shape.
        view.setBackgroundResource(if (selected) R.drawable.shape_lucky_team_tab_selected else android.R.color.transparent)
        view.setTextColor(
            if (selected) resources.getColor(cn.lornenor.base.R.color.white)
            else Color.parseColor("#C8D3F5")
        )
    }

    private fun renderCurrentTeam(team: TeamInfoBean?) {
        // A team counts only when it has a real id or at least one slot, so an empty bean from the
        // server becomes "no team".
        currentTeam = team?.takeIf { it.realTeamId() != null || it.realSlots().isNotEmpty() }
        teamListAdapter.joinedTeamId = currentTeam?.realTeamId()
        // A full notify rebinds every row, so the old and the new joined team both redraw.
        teamListAdapter.notifyDataSetChanged()
        val hasTeam = currentTeam != null
        mBinding.groupNoTeam.isVisible = !hasTeam
        mBinding.groupMyTeamContent.isVisible = hasTeam
        if (!hasTeam) {
            isEditing = false
            slotAdapter.setList(emptyList())
            refreshRecordEmpty()
            return
        }

        val currentIsLeader = isCurrentUserLeader()
        // currentTeam was checked non-null just above; the elvis only satisfies the type of a
        // mutable property.
        slotAdapter.setList(buildSlots(currentTeam ?: return))

        // In leader edit mode the record area is hidden and the tip shown; a non-leader never gets
        // this layout even if isEditing is true.
        mBinding.tvEditTip.isVisible = isEditing && currentIsLeader
        mBinding.tvRecordTitle.isVisible = !isEditing || !currentIsLeader
        mBinding.rvRecordList.isVisible = !isEditing || !currentIsLeader
        // Outside leader edit mode the current visibility is kept, because refreshRecordEmpty at
        // the end decides it from the record data.
        mBinding.tvRecordEmpty.visibility =
            if (isEditing && currentIsLeader) View.GONE else mBinding.tvRecordEmpty.visibility

        // A leader sees edit and dissolve outside edit mode and only finish inside it; a
        // non-leader only sees leave.
        mBinding.tvEditTeam.isVisible = currentIsLeader && !isEditing
        mBinding.tvDissolveTeam.isVisible = currentIsLeader && !isEditing
        mBinding.tvFinishEdit.isVisible = currentIsLeader && isEditing
        mBinding.tvLeaveTeam.isVisible = !currentIsLeader && !isEditing
        refreshRecordEmpty()
    }

    private fun refreshAllTeamEmpty() {
        val empty = teamListAdapter.data.isEmpty()
        mBinding.rvTeamList.isVisible = !empty
        mBinding.tvTeamListEmpty.isVisible = empty
    }

    private fun refreshRecordEmpty() {
        // Since && binds tighter than ||, this skips when there is no team or when the leader is
        // editing, so it never reshows views hidden for editing.
        if (currentTeam == null || isEditing && isCurrentUserLeader()) return
        val empty = recordAdapter.data.isEmpty()
        mBinding.rvRecordList.isVisible = !empty
        mBinding.tvRecordEmpty.isVisible = empty
    }

    private fun buildSlots(team: TeamInfoBean): List<TeamSlotBean> {
        val slots = team.realSlots()
        // Capacity comes from the team, then the config, then the number of returned slots if
        // positive, and finally 5.
        val maxMembers = team.maxMembers ?: currentConfig?.maxMembers ?: slots.size.takeIf { it > 0 } ?: DEFAULT_MAX_MEMBERS
        if (slots.isEmpty()) {
            // With no slots, empty placeholders numbered 1..maxMembers are shown.
            return (1..maxMembers).map { TeamSlotBean(slotIndex = it) }
        }
        val hasSlotIndex = slots.any { it.slotIndex != null }
        if (hasSlotIndex) {
            // Numbering starts at 0 if any slot has index 0: slots 0 and 2 with capacity 3 give 0,
            // 1 (empty), 2; slots 1 and 3 give 1, 2 (empty), 3. Slots outside the range or without
            // an index are dropped, and for a duplicated index associateBy keeps the last.
            val isZeroBased = slots.any { it.slotIndex == 0 }
            val start = if (isZeroBased) 0 else 1
            val slotMap = slots.associateBy { it.slotIndex }
            return (start until start + maxMembers).map { index ->
                slotMap[index] ?: TeamSlotBean(slotIndex = index)
            }
        }
        // Without indices, the leader goes first and the rest follow by ascending userId, numbered
        // from 1: leader 7 with members 9 and 3 and capacity 4 gives 7, 3, 9, then an empty slot
        // 4. Members beyond capacity are dropped.
        return slots
            .sortedWith(
                compareByDescending<TeamSlotBean> { it.userId == team.leaderId }
                    .thenBy { it.userId }
            )
            .let { sorted ->
                (0 until maxMembers).map { index ->
                    (sorted.getOrNull(index)?.copy(slotIndex = index + 1) ?: TeamSlotBean(slotIndex = index + 1))
                }
            }
    }

    /**
     * Compares the leader id as a string with AppConfig.getUserId(); because it reads currentTeam,
     * its result changes as soon as renderCurrentTeam replaces the team.
     */
    private fun isCurrentUserLeader(): Boolean {
        val leaderId = currentTeam?.leaderId?.toString()
        return leaderId == AppConfig.getUserId()
    }

    /**
     * Rank is the first of index/rank/ranking that parses as an int, else the position plus 1; a
     * non-object element still yields a row with that rank and the "队长" default name.
     */
    private fun parseRankItems(data: JsonElement?): MutableList<LuckyTeamInfoItem> {
        return extractArray(data).mapIndexed { index, item ->
            val obj = item.asJsonObjectOrNull()
            val rank = obj?.stringValue("index", "rank", "ranking")?.toIntOrNull() ?: index + 1
            val name = obj?.stringValue("nickname", "leader_user_name", "leader_name", "user_name", "name")
                ?: "队长${obj?.stringValue("user_code", "leader_user_code", "user_id").orEmpty()}"
            val coin = obj?.doubleValue("total_output", "gift_value", "score", "coin", "amount")
            val id = obj?.stringValue("user_code", "leader_user_code", "user_id")
            LuckyTeamInfoItem(
                title = name,
                subtitle = id?.let { "ID $it" }.orEmpty(),
                rightText = coin?.let { "礼物值\n${formatValue(it)}" }.orEmpty(),
                imageUrl = obj?.stringValue("head_picture", "avatar", "leader_avatar"),
                rankIndex = rank
            )
        }.toMutableList()
    }

    private fun parseRecordItems(data: JsonElement?): MutableList<LuckyTeamRecordItem> {
        return extractArray(data).mapIndexed { index, item ->
            val obj = item.asJsonObjectOrNull()
            val count = obj?.intValue("count", "draw_count") ?: 0
            // Counts 1, 10 and 100 get fixed labels, other positive counts a generic one, and a
            // zero or missing count a label numbered by position.
            val title = when (count) {
                1 -> "抽取一次"
                10 -> "抽取十次"
                100 -> "抽取百次"
                else -> if (count > 1) "抽取${count}次" else "抽取记录 ${index + 1}"
            }
            val input = obj?.doubleValue("input", "total_input", "consume", "cost")
            // Non-object gift entries are skipped; a blank name becomes "礼物" and a missing count
            // 0.
            val gifts = obj?.arrayValue("gift_list", "gifts", "items")?.mapNotNull { giftElement ->
                val gift = giftElement.asJsonObjectOrNull() ?: return@mapNotNull null
                LuckyTeamRecordGift(
                    name = gift.stringValue("name", "gift_name", "title").orEmpty().ifBlank { "礼物" },
                    picture = gift.stringValue("picture", "gift_picture", "icon", "gift_icon"),
                    count = gift.intValue("count", "number", "num", "gift_num", "gift_count") ?: 0
                )
            }.orEmpty()
            // The lucky gift is looked up by its single-draw price
            val singlePrice = if (count > 0 && input != null) formatRecordNumber(input / count) else ""
            // Input 200 over count 10 gives singlePrice "20" for the lookup, which then falls back
            // to the record's name fields, then the first gift's name, then an empty string; time
            // keeps its first 16 characters.
            LuckyTeamRecordItem(
                drawTypeText = title,
                time = obj?.stringValue("created_at", "draw_time", "time").orEmpty().take(16),
                inputText = formatRecordNumber(input),
                outputText = formatRecordNumber(obj?.doubleValue("output", "total_output", "reward", "amount")),
                winText = formatRecordNumber(obj?.doubleValue("win", "profit", "diff")),
                serialsText = buildList {
                    obj?.stringValue("serials", "serial", "draw_serials")?.let { add("编号 $it") }
                    obj?.stringValue("id", "record_id")?.let { add("记录ID $it") }
                }.joinToString(" · "),
                gifts = gifts,
                luckyGiftName = RoomManager.luckyGiftPriceToName[singlePrice]
                    ?: obj?.stringValue("name", "title", "gift_name", "lucky_gift_name", "lucky_gift")
                    ?: gifts.firstOrNull()?.name
                    .orEmpty()
            )
        }.toMutableList()
    }

    /**
     * Returns the data itself if it is an array; for an object it tries the listed keys in order,
     * taking the first array value or recursing into an object value, so {"data":{"list":[…]}}
     * yields the inner list. A nested object yielding an empty array moves on to the next key, and
     * primitives give an empty array.
     */
    private fun extractArray(data: JsonElement?): JsonArray {
        if (data == null || data.isJsonNull) return JsonArray()
        if (data.isJsonArray) return data.asJsonArray
        val obj = data.asJsonObjectOrNull() ?: return JsonArray()
        listOf("team_list", "rank_list", "list", "records", "items", "rows", "data").forEach { key ->
            val value = obj.get(key) ?: return@forEach
            when {
                value.isJsonArray -> return value.asJsonArray
                value.isJsonObject -> extractArray(value).takeIf { array -> array.size() > 0 }?.let { return it }
            }
        }
        return JsonArray()
    }

    private fun JsonElement.asJsonObjectOrNull(): JsonObject? = if (isJsonObject) asJsonObject else null

    /**
     * Takes the first key whose value is a non-null primitive with non-blank text; numbers come
     * back as their string form, and nested objects or arrays are skipped.
     */
    private fun JsonObject.stringValue(vararg keys: String): String? {
        return keys.firstNotNullOfOrNull { key ->
            val value = get(key) ?: return@firstNotNullOfOrNull null
            if (value.isJsonNull || !value.isJsonPrimitive) return@firstNotNullOfOrNull null
            value.asString.takeIf { it.isNotBlank() }
        }
    }

    private fun JsonObject.doubleValue(vararg keys: String): Double? {
        return stringValue(*keys)?.toDoubleOrNull()
    }

    private fun JsonObject.intValue(vararg keys: String): Int? {
        // Parsed as a double and then truncated, so "10.0" gives 10 and "2.9" gives 2.
        return stringValue(*keys)?.toDoubleOrNull()?.toInt()
    }

    private fun JsonObject.arrayValue(vararg keys: String): JsonArray? {
        // Returns the first key holding an array; keys holding other types are passed over.
        return keys.firstNotNullOfOrNull { key ->
            get(key)?.takeIf { it.isJsonArray }?.asJsonArray
        }
    }

    private fun formatValue(value: Double): String {
        // Values from 10000 up are divided by 10000 with two decimals and a "w" suffix, so 12345
        // gives "1.23w"; smaller values are truncated, so 9999.9 gives "9999".
        return if (value >= 10000) {
            val tenThousands = String.format("%.2f", value / 10000)
            "${tenThousands}w"
        } else {
            value.toInt().toString()
        }
    }

    private fun formatRecordNumber(value: Double?): String {
        if (value == null) return ""
        val longValue = value.toLong()
        // Whole numbers print without decimals, so 20.0 gives "20"; otherwise zeros and the dot
        // are trimmed after rounding, so 12.5 gives "12.5" and 3.001 gives "3".
        return if (value == longValue.toDouble()) {
            longValue.toString()
        } else {
            String.format("%.2f", value).trimEnd('0').trimEnd('.')
        }
    }

    private fun showMessage(message: String?) {
        // A null or blank result from an action is not shown.
        message?.takeIf { it.isNotBlank() }?.let { CustomToast.show(it) }
    }

    /**
     * The tab ids are compared in selectMainTab; DEFAULT_MAX_MEMBERS is the last capacity fallback
     * in buildSlots.
     */
    companion object {
        private const val TAB_ALL = 0
        private const val TAB_RANK = 1
        private const val TAB_MY = 2
        private const val DEFAULT_MAX_MEMBERS = 5
    }
}
