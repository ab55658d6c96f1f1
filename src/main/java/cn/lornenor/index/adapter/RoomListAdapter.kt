/*
 * Binds recommended rooms into list rows and styles each row's avatar, frame and background from
 * two sources. One is the adapter-level isAllTab flag together with the row's data index. The
 * other is the item's week_star_rank. Each bind first resets the top-three or normal style, then
 * lets a week-star rank of 1 to 3 override the frame and stroke. Because rows are recycled, every
 * view property set in one branch is also set in the other.
 */
package cn.lornenor.index.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import cn.lornenor.base.R
import cn.lornenor.base.bean.RecommendRoomItemBean
import cn.lornenor.base.utils.ImageLoader

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView

/**
 * <pre>
 *     desc   : 首页房间列表adapter
 * </pre>
 */
class RoomListAdapter :
    BaseQuickAdapter<RecommendRoomItemBean, BaseViewHolder>(R.layout.index_item_party_list) {
    /**
     * Set by the caller; when true, the first three data rows after any headers get the top-three
     * background and no avatar stroke.
     */
    var isAllTab = false

    init {
        // Registers tv_id so taps on the ID text reach the adapter's child-click listener instead
        // of the row click.
        addChildClickViewIds(R.id.tv_id)
    }

    override fun convert(holder: BaseViewHolder, item: RecommendRoomItemBean) {
        // Subtracts headers so ranking starts at the first data row; with one header,
        // layoutPosition 1 gives index 0.
        val index: Int = holder.layoutPosition - headerLayoutCount
        val ivBg = holder.getView<ImageView>(R.id.iv_bg)
        val ivFrame = holder.getView<ImageView>(R.id.iv_frame)
        val ivImg = holder.getView<ShapeableImageView>(R.id.iv_img)

        // 是否全部的前三
        val isTop3 = isAllTab && index in 0..2

        // 头像尺寸与边距
        val lp = ivImg.layoutParams as ConstraintLayout.LayoutParams
        // Size and margin are written on every bind so a recycled holder never keeps values set
        // elsewhere.
        lp.width = SizeUtils.dp2px(82f)
        lp.height = SizeUtils.dp2px(82f)
        lp.marginStart = SizeUtils.dp2px(9f)
        ivImg.layoutParams = lp

        if (isTop3) {
            ivBg.setImageResource(R.mipmap.ic_party_item_room_bg)
            ivFrame.visibility = View.VISIBLE
            // The frame is cleared in both branches; only a week-star rank below can give it an
            // image.
            ivFrame.setImageDrawable(null)
            ivImg.strokeWidth = 0f
        } else {
            ivBg.setImageResource(R.drawable.bg_party_item_normal)
            ivFrame.visibility = View.GONE
            ivFrame.setImageDrawable(null)
            // Non-top rows get a 3-pixel stroke with a fixed colour; a week-star frame below sets
            // the width back to 0.
            ivImg.strokeWidth = 3f
            ivImg.setStrokeColorResource(R.color.a776e8)
        }

        // 本周星榜排名 1/2/3 设置圆环框
        val rank = item?.week_star_rank
        // Any rank other than 1, 2 or 3, including null, gives no frame.
        val frameRes = when (rank) {
            1 -> R.drawable.week_star_rank_1
            2 -> R.drawable.week_star_rank_2
            3 -> R.drawable.week_star_rank_3
            else -> null
        }

        // Runs after the top-three branch, so a ranked normal row also shows the frame that the
        // else branch hid.
        if (frameRes != null) {
            ivFrame.visibility = View.VISIBLE
            ivFrame.setImageResource(frameRes)
            ivImg.strokeWidth = 0f
        }

        // 重新设置布局参数
        ivImg.layoutParams = lp

        // A null cover or label URL is passed to the loader as an empty string.
        ImageLoader.loadHeadDefaultCC(item?.cover_picture ?: "", ivImg)
        ImageLoader.loadImage(
            context, holder.getView(R.id.iv_type), item?.label_icon ?: ""
        )
        // Popularity shows "0" when missing.
        holder.setText(R.id.tv_centre_num, item?.popularity ?: "0")
        holder.setText(R.id.room_name, item?.room_name)

        val mTvId = holder.getView<TextView>(R.id.tv_id)
        mTvId.text = "ID:${item?.room_code ?: ""}"
        val copyIcon = ContextCompat.getDrawable(context, R.mipmap.ic_party_copy)
        // setCompoundDrawables draws with each drawable's own bounds, so the copy icon needs
        // explicit bounds or it would draw at zero size.
        copyIcon?.let { it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight) }
        // The left icon appears only when is_pretty is exactly 1 and is sized 16dp square;
        // otherwise the left slot stays empty.
        val drawable = if (item?.is_pretty == 1) ContextCompat.getDrawable(
            context,
            R.mipmap.room_pretty_icon
        ) else null
        drawable?.setBounds(0, 0, ConvertUtils.dp2px(16f), ConvertUtils.dp2px(16f))
        mTvId.setCompoundDrawables(drawable, null, copyIcon, null)
        mTvId.compoundDrawablePadding = ConvertUtils.dp2px(4f)

        // TextUtils.isEmpty treats null and "" alike, so either hides the tag image.
        if (!TextUtils.isEmpty(item?.tag_img)) {
            holder.setGone(R.id.iv_new, false)
            ImageLoader.loadImage(context, holder.getView(R.id.iv_new), item?.tag_img ?: "")
        } else {
            holder.setGone(R.id.iv_new, true)
        }

        // Only a status of exactly 1 shows the game label; any other value, including null, hides
        // it.
        if (item?.third_game_status == 1) {
            holder.setGone(R.id.tv_game_status, false)
        } else {
            holder.setGone(R.id.tv_game_status, true)
        }
    }
}
