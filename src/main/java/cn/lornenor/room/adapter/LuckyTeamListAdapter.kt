/*
 * Renders team lobby rows. Each row shows the team's ID line, time, member count, a join button
 * and up to five slot previews. convert resolves the member limit, then builds a fixed-length slot
 * list from the server slots, or from the member count when none are sent. That list decides
 * whether the team is full and is drawn as small slot views built in code. joinedTeamId and
 * maxMembersFallback are read on each bind, so changing them affects rows bound afterwards.
 */
package cn.lornenor.room.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import cn.lornenor.base.bean.TeamInfoBean
import cn.lornenor.base.bean.TeamSlotBean
import cn.lornenor.base.utils.ImageLoader
import cn.lornenor.room.R
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class LuckyTeamListAdapter : BaseQuickAdapter<TeamInfoBean, BaseViewHolder>(R.layout.item_lucky_team_lobby) {
    /**
     * The team the current user is in, compared with each row's team ID to mark that row as
     * joined. Null means no row is marked.
     */
    var joinedTeamId: Int? = null
    /**
     * Used only when a team sends no maxMembers of its own.
     */
    var maxMembersFallback: Int = DEFAULT_MAX_MEMBERS

    init {
        // Registers the join button so its taps reach the adapter's child click listener.
        addChildClickViewIds(R.id.tv_join_team)
    }

    override fun convert(holder: BaseViewHolder, item: TeamInfoBean) {
        val maxMembers = item.maxMembers ?: maxMembersFallback
        val memberCount = item.realMemberCount()
        // The null check means a team with a null ID is never treated as joined.
        val joined = joinedTeamId != null && joinedTeamId == item.realTeamId()
        // Fullness is worked out from the slots rather than the member count, so locked slots also
        // count toward a full team.
        val full = isTeamFull(item, maxMembers)

        // Falls back from the leader room ID to the leader code, then to the team ID, and finally
        // to "--".
        holder.setText(R.id.tv_team_id, "队长房间ID ${item.realLeaderRoomId() ?: item.realLeaderCode() ?: item.realTeamId() ?: "--"}")
        holder.setText(R.id.tv_team_time, item.createdAtText())
        holder.setText(R.id.tv_team_count, "$memberCount/$maxMembers")

        holder.setText(
            R.id.tv_join_team,
            when {
                joined -> "已加入"
                full -> "队伍已满"
                else -> "加入队伍"
            }
        )
        val joinButton = holder.getView<TextView>(R.id.tv_join_team)
        // Joined takes precedence over full for the label, but either state disables the button,
        // dims it to 0.65 and switches it to the gray background.
        joinButton.isEnabled = !joined && !full
        joinButton.alpha = if (joinButton.isEnabled) 1f else 0.65f
        joinButton.setBackgroundResource(
            if (joinButton.isEnabled) R.drawable.shape_lucky_team_button_gold
            else R.drawable.shape_lucky_team_button_gray
        )

        // buildSlots runs again here after isTeamFull, so each bind builds the slot list twice.
        renderPreviewSlots(holder.getView(R.id.ll_team_slots), buildSlots(item, maxMembers))
    }

    /**
     * Always returns exactly maxMembers slots, and a maxMembers of zero or less gives an empty
     * list.
     */
    private fun buildSlots(team: TeamInfoBean, maxMembers: Int): List<TeamSlotBean> {
        val rawSlots = team.realSlots()
        if (rawSlots.isEmpty()) {
            // Placeholder slots; -1 marks a slot taken by a member without details
            return (0 until maxMembers).map { index ->
                TeamSlotBean(
                    slotIndex = index + 1,
                    status = if (index < team.realMemberCount()) -1 else null
                )
            }
        }

        // Slot numbering starts at 0 if the server sends a slot 0, otherwise at 1
        val startIndex = if (rawSlots.any { it.slotIndex == 0 }) 0 else 1
        // If two server slots share a slotIndex, associateBy keeps the last one.
        val slotsBySlotIndex = rawSlots.associateBy { it.slotIndex }
        // Example with maxMembers 3 and server slots 1 and 3. startIndex is 1, so the result is
        // slot 1 from the server, an empty slot 2, then slot 3 from the server. Server slots past
        // the range are dropped.
        return (0 until maxMembers).map { index ->
            slotsBySlotIndex[startIndex + index] ?: TeamSlotBean(slotIndex = startIndex + index)
        }
    }

    private fun isTeamFull(team: TeamInfoBean, maxMembers: Int): Boolean {
        // An empty slot list makes all() true, so a team with a limit of zero counts as full.
        return buildSlots(team, maxMembers).all { it.hasUser() || it.isLockedBool() }
    }

    private fun renderPreviewSlots(container: LinearLayout, slots: List<TeamSlotBean>) {
        // Clearing first keeps a recycled row from piling its new previews onto the old ones.
        container.removeAllViews()
        // At most MAX_PREVIEW_SLOTS are drawn whatever the member limit is, and the first drawn
        // slot gets captain styling.
        slots.take(MAX_PREVIEW_SLOTS).forEachIndexed { index, slot ->
            container.addView(createPreviewSlot(slot, isCaptainSlot = index == 0))
        }
    }

    private fun createPreviewSlot(slot: TeamSlotBean, isCaptainSlot: Boolean): View {
        val slotView = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            layoutParams = LinearLayout.LayoutParams(SizeUtils.dp2px(42f), SizeUtils.dp2px(48f)).apply {
                marginEnd = SizeUtils.dp2px(4f)
            }
        }

        val avatarFrame = FrameLayout(context).apply {
            layoutParams = LinearLayout.LayoutParams(SizeUtils.dp2px(28f), SizeUtils.dp2px(28f))
            background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(Color.parseColor("#172246"))
                // The captain's ring is gold and every other ring is blue.
                setStroke(SizeUtils.dp2px(1f), if (isCaptainSlot) Color.parseColor("#FFD56B") else Color.parseColor("#5D9FE6"))
            }
        }
        val avatarView = ImageView(context).apply {
            layoutParams = FrameLayout.LayoutParams(SizeUtils.dp2px(24f), SizeUtils.dp2px(24f), Gravity.CENTER)
            scaleType = ImageView.ScaleType.CENTER_CROP
            setImageResource(cn.lornenor.base.R.mipmap.default_avatar)
        }
        avatarFrame.addView(avatarView)

        // An occupied slot loads the member's avatar, a locked slot shows the lock icon, and an
        // empty slot shows the add icon.
        if (slot.hasUser()) {
            ImageLoader.loadCircleCropRadius(avatarView, slot.avatarUrl())
        } else if (slot.isLockedBool()) {
            avatarView.setImageResource(cn.lornenor.base.R.mipmap.room_emoj_locking)
        } else {
            avatarView.setImageResource(cn.lornenor.base.R.mipmap.avatar_to_add)
        }

        val labelView = TextView(context).apply {
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(16f))
            gravity = Gravity.CENTER
            includeFontPadding = false
            textSize = 8f
            setSingleLine()
            setTextColor(
                when {
                    isCaptainSlot -> Color.parseColor("#FFD56B")
                    slot.hasUser() -> Color.WHITE
                    else -> Color.parseColor("#8B97BD")
                }
            )
            text = when {
                // A blank display name falls back to the captain or member label, depending on the
                // slot's position.
                slot.hasUser() -> slot.displayName().ifBlank { if (isCaptainSlot) "队长" else "队员" }
                slot.isLockedBool() -> "已锁定"
                else -> "虚位以待"
            }
        }

        slotView.addView(avatarFrame)
        slotView.addView(labelView)
        return slotView
    }

    companion object {
        private const val DEFAULT_MAX_MEMBERS = 5
        private const val MAX_PREVIEW_SLOTS = 5
    }
}
