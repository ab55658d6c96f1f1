/*
 * Displays a ranked list of users in a RecyclerView from a list of QixiRankUserBean held inside
 * the adapter. setNewData replaces that list and redraws every row. onBindViewHolder passes each
 * item and the constructor's scoreLabel to UserRankViewHolder.bind. bind shows a badge image for
 * ranks 1 to 3 and plain rank text for all other ranks, fills the text fields with fallbacks,
 * loads the avatar and attaches a click that opens the user's home page.
 */
package cn.lornenor.index.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.lornenor.base.bean.QixiRankUserBean
import cn.lornenor.base.utils.ImageLoader
import cn.lornenor.index.R
import cn.lornenor.index.databinding.ItemQixiUserRankBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide

/**
 * 七夕 - 用户榜适配器
 */
class QixiUserRankAdapter(private val scoreLabel: String = "财富值") :
    RecyclerView.Adapter<QixiUserRankAdapter.UserRankViewHolder>() {

    /**
     * The adapter's own list; setNewData copies the caller's elements into it rather than keeping
     * the caller's list.
     */
    private val mDataList = mutableListOf<QixiRankUserBean>()

    /**
     * A null or empty argument leaves the list empty, and notifyDataSetChanged rebinds all rows
     * because no per-item change is reported.
     */
    fun setNewData(data: List<QixiRankUserBean>?) {
        mDataList.clear()
        if (!data.isNullOrEmpty()) {
            mDataList.addAll(data)
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserRankViewHolder {
        val binding = ItemQixiUserRankBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return UserRankViewHolder(binding)
    }

    override fun onBindViewHolder(holder: UserRankViewHolder, position: Int) {
        holder.bind(mDataList[position], scoreLabel)
    }

    override fun getItemCount(): Int = mDataList.size

    class UserRankViewHolder(val binding: ItemQixiUserRankBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: QixiRankUserBean, scoreLabel: String) {
            // Each branch sets the visibility of both ivRankBadge and tvRank because holders are
            // recycled; a holder bound first to rank 1 and then to rank 7 would otherwise keep the
            // badge over the number.
            when (item.rank) {
                1 -> { binding.ivRankBadge.visibility = View.VISIBLE; binding.ivRankBadge.setImageResource(R.mipmap.ic_qixi_rank_1); binding.tvRank.visibility = View.GONE }
                2 -> { binding.ivRankBadge.visibility = View.VISIBLE; binding.ivRankBadge.setImageResource(R.mipmap.ic_qixi_rank_2); binding.tvRank.visibility = View.GONE }
                3 -> { binding.ivRankBadge.visibility = View.VISIBLE; binding.ivRankBadge.setImageResource(R.mipmap.ic_qixi_rank_3); binding.tvRank.visibility = View.GONE }
                else -> { binding.ivRankBadge.visibility = View.GONE; binding.tvRank.visibility = View.VISIBLE; binding.tvRank.text = item.rank.toString() }
            }
            binding.tvName.text = item.nickname ?: ""
            binding.tvUserCode.text = "ID: ${item.user_code ?: ""}"
            // A null score is shown as "0.00".
            binding.tvScore.text = item.score ?: "0.00"
            binding.tvScoreLabel.text = scoreLabel
            // With a null or empty head_picture, a load still running for the previous user is
            // cancelled and ivAvatar shows the layout's placeholder.
            if (!item.head_picture.isNullOrEmpty()) {
                ImageLoader.loadHead(binding.ivAvatar, item.head_picture)
            } else {
                Glide.with(binding.ivAvatar).clear(binding.ivAvatar)
                binding.ivAvatar.setImageResource(R.drawable.index_ph_avatar)
            }
            binding.root.setOnClickListener {
                // The listener captures this bind's item, and a user_id of 0 or below makes the
                // click do nothing.
                if (item.user_id > 0) {
                    ARouter.getInstance().build("/moduleMe/HomePageNewActivity")
                        .withString("userId", item.user_id.toString())
                        .navigation()
                }
            }
        }
    }
}
