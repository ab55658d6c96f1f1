/*
 * Binds one team slot per row for a team made of slots. Each row shows a leader, a user, a locked
 * seat or an open seat. The two lambdas are read again on every bind, so a caller that changes
 * leader or editing state must refresh the adapter to update the lock and kick buttons. Those
 * buttons are registered as child click targets and handled by whoever listens on the adapter.
 */
package cn.lornenor.room.adapter

import android.graphics.Typeface
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import cn.lornenor.base.bean.TeamSlotBean
import cn.lornenor.base.utils.ImageLoader
import cn.lornenor.room.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class LuckyTeamSlotAdapter(
    private val isLeader: () -> Boolean,
    private val isEditing: () -> Boolean
) : BaseQuickAdapter<TeamSlotBean, BaseViewHolder>(R.layout.item_lucky_team_slot) {

    init {
        // Registers both buttons so their taps go to the adapter's child click listener instead of
        // the row click.
        addChildClickViewIds(R.id.tv_lock_slot, R.id.tv_kick_member)
    }

    override fun convert(holder: BaseViewHolder, item: TeamSlotBean) {
        val locked = item.isLockedBool()
        val hasUser = item.hasUser()
        val leader = isLeader()
        val editing = isEditing()
        // Position 0 always counts as the leader seat, even when the bean's own flag is false.
        val isLeaderItem = holder.layoutPosition == 0 || item.isLeaderBool()

        val ivAvatar = holder.getView<ImageView>(R.id.iv_avatar)
        val tvLock = holder.getView<TextView>(R.id.tv_lock_slot)
        val tvKick = holder.getView<TextView>(R.id.tv_kick_member)

        // Non-leader seats are labeled by one-based position, so position 2 shows as "3号位".
        holder.setText(R.id.tv_slot_index, if (isLeaderItem) "队长" else "${holder.layoutPosition + 1}号位")
        holder.setText(R.id.tv_user_name, if (hasUser) item.displayName() else if (locked) "已锁定" else "虚位以待")

        when {
            hasUser -> {
                // Sets the default avatar first so a recycled view never shows the previous user
                // while the remote image loads.
                ivAvatar.setImageResource(cn.lornenor.base.R.mipmap.default_avatar)
                ImageLoader.loadCircleCropRadius(ivAvatar, item.avatarUrl())
            }
            locked -> ivAvatar.setImageResource(cn.lornenor.base.R.mipmap.room_emoj_locking)
            else -> ivAvatar.setImageResource(cn.lornenor.base.R.mipmap.avatar_to_add)
        }

        holder.getView<TextView>(R.id.tv_leader_tag).isVisible = isLeaderItem
        // The lock toggle appears only for the leader while editing, on an empty non-leader seat;
        // its text flips between opening and closing the seat.
        tvLock.isVisible = leader && editing && !hasUser && !isLeaderItem
        tvLock.text = if (locked) "开启坑位" else "关闭坑位"
        // Kick is shown only when the leader is editing and the seat holds a non-leader user, so
        // the lock and kick buttons never show together.
        tvKick.isVisible = leader && editing && hasUser && !isLeaderItem
        // Locked seats are dimmed only outside editing mode.
        holder.itemView.alpha = if (!editing && locked) 0.78f else 1f
        holder.getView<TextView>(R.id.tv_user_name).setTypeface(null, if (hasUser) Typeface.BOLD else Typeface.NORMAL)
    }
}
