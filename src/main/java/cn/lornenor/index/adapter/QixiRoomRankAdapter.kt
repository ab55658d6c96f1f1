/*
 * Shows room rankings in a plain RecyclerView.Adapter over its own mutable list. setNewData
 * replaces the list and redraws everything. Each ViewHolder.bind sets the rank, name, room code
 * with an optional icon, score, cover and click target. Every visual branch sets both of its
 * states, because rows are recycled and would otherwise keep the previous room's badge, icon or
 * cover.
 */
package cn.lornenor.index.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.lornenor.base.bean.QixiRankRoomBean
import cn.lornenor.base.utils.ImageLoader
import cn.lornenor.index.R
import cn.lornenor.index.databinding.ItemQixiRoomRankBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide

/**
 * 七夕活动 - 房间流水排行适配器
 *
 * 1-3名显示排名图标，4+显示数字排名
 */
class QixiRoomRankAdapter : RecyclerView.Adapter<QixiRoomRankAdapter.RoomRankViewHolder>() {

    /**
     * Holds copies of the references passed to setNewData, so later changes to the caller's list
     * do not show here.
     */
    private val mDataList = mutableListOf<QixiRankRoomBean>()

    /**
     * Null or empty input clears the list, leaving an empty ranking.
     */
    fun setNewData(data: List<QixiRankRoomBean>?) {
        mDataList.clear()
        if (!data.isNullOrEmpty()) {
            mDataList.addAll(data)
        }
        // Rebinds every row, because no per-item diff is computed.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RoomRankViewHolder {
        val binding = ItemQixiRoomRankBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return RoomRankViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RoomRankViewHolder, position: Int) {
        holder.bind(mDataList[position])
    }

    override fun getItemCount(): Int = mDataList.size

    class RoomRankViewHolder(val binding: ItemQixiRoomRankBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Rank 1–3 shows the badge image and hides the number. Any other value, including 0 or a
         * negative number, hides the badge and prints the number, so rank 4 shows "4".
         */
        fun bind(item: QixiRankRoomBean) {
            // 排名
            when (item.rank) {
                1 -> {
                    binding.ivRankBadge.visibility = View.VISIBLE
                    binding.ivRankBadge.setImageResource(R.mipmap.ic_qixi_rank_1)
                    binding.tvRank.visibility = View.GONE
                }
                2 -> {
                    binding.ivRankBadge.visibility = View.VISIBLE
                    binding.ivRankBadge.setImageResource(R.mipmap.ic_qixi_rank_2)
                    binding.tvRank.visibility = View.GONE
                }
                3 -> {
                    binding.ivRankBadge.visibility = View.VISIBLE
                    binding.ivRankBadge.setImageResource(R.mipmap.ic_qixi_rank_3)
                    binding.tvRank.visibility = View.GONE
                }
                else -> {
                    binding.ivRankBadge.visibility = View.GONE
                    binding.tvRank.visibility = View.VISIBLE
                    binding.tvRank.text = item.rank.toString()
                }
            }

            // 房间名
            binding.tvName.text = item.room_name ?: ""
            // 房间ID
            binding.tvRoomCode.text = "ID: ${item.room_code ?: ""}"
            // 房间ID左侧显示pretty图标（is_pretty=1时显示）
            if (item.is_pretty == 1) {
                val prettyIcon = androidx.core.content.ContextCompat.getDrawable(binding.root.context, cn.lornenor.base.R.mipmap.room_pretty_icon)
                // setCompoundDrawables draws nothing unless bounds are set, so the icon is given a
                // 16dp × 16dp box first.
                prettyIcon?.setBounds(0, 0, com.blankj.utilcode.util.ConvertUtils.dp2px(16f), com.blankj.utilcode.util.ConvertUtils.dp2px(16f))
                binding.tvRoomCode.setCompoundDrawables(prettyIcon, null, null, null)
                binding.tvRoomCode.compoundDrawablePadding = com.blankj.utilcode.util.ConvertUtils.dp2px(4f)
            } else {
                // Removes the icon a recycled row may still show from an earlier pretty room.
                binding.tvRoomCode.setCompoundDrawables(null, null, null, null)
            }

            // 分数（房间流水）和标签
            binding.tvScore.text = item.score ?: "0.00"
            // A missing score shows as "0.00", and the label is always the same fixed text.
            binding.tvScoreLabel.text = "房间流水"

            // 封面图
            if (!item.cover_picture.isNullOrEmpty()) {
                // 8 is passed as the corner radius for the rounded cover.
                ImageLoader.loadCornerRadius(binding.ivCover, item.cover_picture, 8)
            } else {
                // Cancels a load still running for the row's previous room and shows the layout's
                // placeholder, as a fresh row does.
                Glide.with(binding.ivCover).clear(binding.ivCover)
                binding.ivCover.setImageResource(R.drawable.index_ph_avatar)
            }

            // 点击跳转房间
            binding.root.setOnClickListener {
                // Rows with a room_id of 0 or less ignore taps. Otherwise the id is passed as a
                // string under the key "roomId".
                if (item.room_id > 0) {
                    ARouter.getInstance()
                        .build("/moduleRoom/RoomActivity")
                        .withString("roomId", item.room_id.toString())
                        .navigation()
                }
            }
        }
    }
}
