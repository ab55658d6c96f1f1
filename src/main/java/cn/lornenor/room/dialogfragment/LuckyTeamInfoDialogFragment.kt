/*
 * Shows one of three bottom-sheet views of lucky-team data, picked by the mode string in the
 * arguments: a record list, a captain leaderboard with date/week/month tabs, or a rules text.
 * Arguments are read first, then views are shown or hidden for the mode, then the view model's
 * flows are collected, then the load for the mode is started. Both flows are always collected, but
 * each result is rendered only when the mode matches. Server JSON of loose shape is turned into
 * adapter rows by trying several wrapper keys and several field names in order.
 */
package cn.lornenor.room.dialogfragment

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.lornenor.base.BaseVBDialogFragment
import cn.lornenor.base.net.State
import cn.lornenor.base.utils.CustomToast
import cn.lornenor.room.R
import cn.lornenor.room.adapter.LuckyTeamInfoAdapter
import cn.lornenor.room.adapter.LuckyTeamInfoItem
import cn.lornenor.room.databinding.RoomDialogLuckyTeamInfoBinding
import cn.lornenor.room.viewmodel.LuckyTeamInfoViewModel
import com.blankj.utilcode.util.ScreenUtils
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseVBDialogFragment::class)
class LuckyTeamInfoDialogFragment :
    Hilt_LuckyTeamInfoDialogFragment<RoomDialogLuckyTeamInfoBinding>(R.layout.room_dialog_lucky_team_info) {

    private val viewModel by viewModels<LuckyTeamInfoViewModel>()
    private val infoAdapter by lazy { LuckyTeamInfoAdapter() }

    private var mode = MODE_RECORD
    private var currentRankType = RANK_DATE
    private var ruleContent: String? = null

    override fun initDialogStyle(window: Window) {
        super.initDialogStyle(window)
        window.setGravity(Gravity.BOTTOM)
        // The sheet fills the width and takes 68% of the screen height, so a 2400 px screen gives
        // a 1632 px tall window.
        window.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            (ScreenUtils.getScreenHeight() * 0.68f).toInt()
        )
    }

    override fun initArgs() {
        // With no arguments, or no mode key, the dialog acts as a record list. Any unknown mode
        // string also ends up in the record branches, because every `when` falls to `else`.
        mode = arguments?.getString(ARG_MODE) ?: MODE_RECORD
        ruleContent = arguments?.getString(ARG_RULE)
    }

    override fun initView() {
        mBinding.rvInfo.layoutManager = LinearLayoutManager(context)
        mBinding.rvInfo.adapter = infoAdapter
        mBinding.tvDialogTitle.text = when (mode) {
            MODE_RANK -> "队长排行榜"
            MODE_RULE -> "组队规则"
            else -> "记录"
        }
        // Only the rule mode shows the scrolling text; the other two modes share the one
        // RecyclerView.
        mBinding.groupRankTabs.isVisible = mode == MODE_RANK
        mBinding.scrollRule.isVisible = mode == MODE_RULE
        mBinding.tvRuleContent.isVisible = mode == MODE_RULE
        mBinding.rvInfo.isVisible = mode != MODE_RULE
    }

    override fun initListener() {
        mBinding.tvClose.setOnClickListener { dismissAllowingStateLoss() }

        mBinding.tvRankDate.setOnClickListener { selectRankType(RANK_DATE) }
        mBinding.tvRankWeek.setOnClickListener { selectRankType(RANK_WEEK) }
        mBinding.tvRankMonth.setOnClickListener { selectRankType(RANK_MONTH) }

        // Both collectors run in every mode and check `mode` on each emission. This keeps rank
        // results out of the record view and record results out of the rank view.
        lifecycleScope.launchWhenCreated {
            viewModel.rankFlow.collect {
                if (mode == MODE_RANK) {
                    renderNetworkState(it, true)
                }
            }
        }

        lifecycleScope.launchWhenCreated {
            viewModel.recordFlow.collect {
                if (mode == MODE_RECORD) {
                    renderNetworkState(it, false)
                }
            }
        }
    }

    override fun initData() {
        when (mode) {
            // Starts on the date tab. `selectRankType` also styles the tabs and sends the first
            // request.
            MODE_RANK -> selectRankType(RANK_DATE)
            MODE_RULE -> {
                // A null or blank rule argument falls back to the built-in rules text.
                mBinding.tvRuleContent.text = ruleContent?.takeIf { it.isNotBlank() }
                    ?: "1. 幸运组队是由队长创建并带领全队成员参与幸运礼物抽奖的互动模式。\n2. 队长可邀请房间内其他成员加入队伍，满员后不可加入。\n3. 队伍创建后，只有队长可以送出幸运礼物。队长每次送礼抽奖，均会代表全体在麦的队员发起一次组队抽奖。\n4. 抽奖获得的金币与礼物奖励将根据全队中奖情况实时结算，自动发放至各自的账户余额中。\n5. 队长拥有管理权限，可对队伍坑位进行锁定/解锁，也可将队员踢出或直接解散队伍。"
                // Rule mode loads nothing from the network, so the empty hint is hidden here.
                mBinding.tvEmpty.isVisible = false
            }
            else -> viewModel.getRecords()
        }
    }

    /**
     * Every tab tap starts a new `getRank` request, including a tap on the tab that is already
     * selected.
     */
    private fun selectRankType(type: String) {
        currentRankType = type
        updateRankTabs()
        viewModel.getRank(type)
    }

    private fun updateRankTabs() {
        val tabs = mapOf(
            RANK_DATE to mBinding.tvRankDate,
            RANK_WEEK to mBinding.tvRankWeek,
            RANK_MONTH to mBinding.tvRankMonth
        )
        // The tab whose key equals `currentRankType` gets the filled style and white text. The
        // other two get the border style and purple text.
        tabs.forEach { (type, view) ->
            val selected = type == currentRankType
            view.setBackgroundResource(
                if (selected) R.drawable.shape_r22_purple_gradient
                else R.drawable.shape_border_purple_r20
            )
            view.setTextColor(
                resources.getColor(
                    if (selected) cn.lornenor.base.R.color.white else cn.lornenor.base.R.color.color_ff7962f0
                )
            )
        }
    }

    private fun renderNetworkState(state: State<JsonElement>, rank: Boolean) {
        when (state) {
            is State.Success -> {
                // `data` is parsed with the rank or record rules, depending on which flow
                // delivered it.
                val list = if (rank) parseRankItems(state.data) else parseRecordItems(state.data)
                infoAdapter.setList(list)
                mBinding.tvEmpty.isVisible = list.isEmpty()
                mBinding.tvEmpty.text = if (rank) "暂无排行数据" else "暂无记录"
            }

            is State.Error -> {
                // The toast shows only when the error carries a non-empty message. The list is
                // cleared in either case.
                if (!state.e.message.isNullOrEmpty()) {
                    CustomToast.show(state.e.message)
                }
                infoAdapter.setList(emptyList())
                mBinding.tvEmpty.isVisible = true
                mBinding.tvEmpty.text = "暂无数据"
            }
            else -> {}
        }
    }

    private fun parseRankItems(data: JsonElement?): MutableList<LuckyTeamInfoItem> {
        val array = extractArray(data)
        return array.mapIndexed { index, element ->
            val obj = element.asJsonObjectOrNull()
            // Without a `rank` or `ranking` field, the row's position is used instead, so the
            // third element shows rank 3.
            val rank = obj?.stringValue("rank", "ranking") ?: (index + 1).toString()
            // If no name field has text, the label is the captain prefix plus the first code or id
            // found. If neither exists, the label is the prefix alone.
            val name = obj?.stringValue(
                "leader_user_name",
                "leader_name",
                "user_name",
                "nickname",
                "name"
            ) ?: "队长${obj?.stringValue("leader_user_code", "user_code", "user_id").orEmpty()}"
            val teamId = obj?.stringValue("team_id", "id")
            val count = obj?.stringValue(
                "total_output",
                "total_input",
                "score",
                "coin",
                "amount",
                "draw_count"
            )
            // Only fields that were found make it into the subtitle, joined by two spaces. With
            // team 8 and score 300 the parts are the ID part and the data part; with neither, the
            // subtitle is empty.
            val subtitle = listOfNotNull(
                teamId?.let { "队伍ID：$it" },
                count?.let { "数据：$it" }
            ).joinToString("  ")
            LuckyTeamInfoItem(name, subtitle, "第${rank}名")
        }.toMutableList()
    }

    private fun parseRecordItems(data: JsonElement?): MutableList<LuckyTeamInfoItem> {
        val array = extractArray(data)
        return array.mapIndexed { index, element ->
            val obj = element.asJsonObjectOrNull()
            // The title falls back in three steps: a name field, then "记录" plus an id, then "记录"
            // plus the 1-based position.
            val title = obj?.stringValue("gift_name", "name", "title")
                ?: obj?.stringValue("team_id", "draw_id", "pool_draw_id")?.let { "记录 $it" }
                ?: "记录 ${index + 1}"
            val subtitle = listOfNotNull(
                obj?.stringValue("user_name", "nickname", "user_code", "user_id")
                    ?.let { "用户：$it" },
                obj?.stringValue("pit", "slot_index")?.let { "坑位：$it" },
                obj?.stringValue("created_at", "draw_time", "time")
            ).joinToString("  ")
            // The tag is empty when no coin-like field is present, so a row can carry no tag.
            val tag = obj?.stringValue("coin", "amount", "output", "reward")
                ?.let { "$it 金币" }
                .orEmpty()
            LuckyTeamInfoItem(title, subtitle, tag)
        }.toMutableList()
    }

    // Returns the data itself if it is an array, otherwise the first non-empty array found
    // under the usual wrapper keys, searching nested objects as well.
    private fun extractArray(data: JsonElement?): JsonArray {
        // Null input or a JSON null yields an empty array rather than an error.
        if (data == null || data.isJsonNull) {
            return JsonArray()
        }
        if (data.isJsonArray) {
            return data.asJsonArray
        }
        // Primitives such as a bare string or number have no array to find.
        val obj = data.asJsonObjectOrNull() ?: return JsonArray()
        val keys = listOf("list", "records", "items", "rows", "rank_list", "data")
        keys.forEach { key ->
            val element = obj.get(key)
            // The first key holding an array wins even if that array is empty, so `{"list":[],
            // "rows":[1]}` yields the empty `list`.
            if (element?.isJsonArray == true) {
                return element.asJsonArray
            }
            // A nested object is searched recursively, so `{"data":{"list":[...]}}` finds `list`
            // through `data`. A nested result is used only if it is non-empty; otherwise the
            // search moves on to the next key.
            if (element?.isJsonObject == true) {
                val nested = extractArray(element)
                if (nested.size() > 0) {
                    return nested
                }
            }
        }
        return JsonArray()
    }

    private fun JsonElement.asJsonObjectOrNull(): JsonObject? {
        return if (isJsonObject) asJsonObject else null
    }

    /**
     * Returns the first key whose value is a non-blank JSON primitive. Numbers and booleans come
     * back as text, so 12 gives "12". Objects, arrays and nulls are skipped.
     */
    private fun JsonObject.stringValue(vararg keys: String): String? {
        keys.forEach { key ->
            val element = get(key)
            if (element == null || element.isJsonNull || !element.isJsonPrimitive) {
                return@forEach
            }
            val value = element.asString
            if (value.isNotBlank()) {
                return value
            }
        }
        return null
    }

    companion object {
        /**
         * `ARG_RULE` and `MODE_RULE` both equal "rule". They are used as a bundle key and a mode
         * value respectively, so they never meet in the same lookup.
         */
        private const val ARG_MODE = "mode"
        private const val ARG_RULE = "rule"
        private const val MODE_RECORD = "record"
        private const val MODE_RANK = "rank"
        private const val MODE_RULE = "rule"
        private const val RANK_DATE = "date"
        private const val RANK_WEEK = "week"
        private const val RANK_MONTH = "month"

        fun newRecord() = LuckyTeamInfoDialogFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_MODE, MODE_RECORD)
            }
        }

        fun newRank() = LuckyTeamInfoDialogFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_MODE, MODE_RANK)
            }
        }

        /**
         * The rule text travels in the arguments. `initData` handles a null `rule` by showing the
         * default text.
         */
        fun newRule(rule: String?) = LuckyTeamInfoDialogFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_MODE, MODE_RULE)
                putString(ARG_RULE, rule)
            }
        }
    }
}
