/*
 * Binds favorite-room grid cards with cover, name, an "ID:" code and a pretty-number icon. Each
 * bind clones the card's current ConstraintLayout constraints, then changes only the cover's
 * dimension ratio by position so card heights alternate, and applies the constraints back. Taps on
 * the cancel-follow button go to the child-click listener.
 */
package cn.lornenor.me.adapter

import android.graphics.drawable.Drawable
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat

import cn.lornenor.base.bean.RoomFavoriteBean
import cn.lornenor.base.utils.ImageLoader
import cn.lornenor.me.R

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView

class MyFavoriteRoomListAdapter : BaseQuickAdapter<RoomFavoriteBean, BaseViewHolder>(R.layout.me_room_favorite_room_item) {

    init {
        addChildClickViewIds(R.id.tv_cancel_follow)
    }

    /**
     * Computed once when the adapter is created; for example, a 1080px wide screen gives 540.
     */
    private val width: Int = ScreenUtils.getScreenWidth() / 2
    /**
     * Multiplying before dividing keeps precision: 1080 * 110 = 118800, and 118800 / 186 = 638
     * after integer truncation.
     */
    private val height: Int = ScreenUtils.getScreenWidth() * 110 / 186

    override fun convert(holder: BaseViewHolder, item: RoomFavoriteBean) {
        val tvRoomName: TextView = holder.getView(R.id.tv_room_name)
        val tvRoomId: TextView = holder.getView(R.id.tv_room_id)
        val iv = holder.getView<RoundedImageView>(R.id.riv)

        // A new ConstraintSet is cloned on every bind, so all other constraints in the recycled
        // view are kept and only the ratio changes.
        val constraintSet = ConstraintSet()
        val clImg = holder.getView<ConstraintLayout>(R.id.cl_root)
        // 克隆当前的布局
        constraintSet.clone(clImg)

        // 按位置交替设置图片宽高比
        when (holder.bindingAdapterPosition % 4) {
            // "h,16:21" derives height from width, so a 540px wide cover is 708.75px tall.
            // Positions 0 and 2 get this taller ratio and 1 and 3 get 16:19. A position of -1,
            // which means no position, matches no branch and keeps the cloned ratio.
            0 -> {
                constraintSet.setDimensionRatio(R.id.riv, "h,16:21")
            }

            1 -> {
                constraintSet.setDimensionRatio(R.id.riv, "h,16:19")
            }

            2 -> {
                constraintSet.setDimensionRatio(R.id.riv, "h,16:21")
            }

            3 -> {
                constraintSet.setDimensionRatio(R.id.riv, "h,16:19")
            }
        }
        // 应用修改后的约束
        constraintSet.applyTo(clImg)
        ImageLoader.loadImage(context, iv, item.cover_picture)
        tvRoomName.text = item.room_name

        // A null room_code still shows the "ID:" prefix, followed by nothing.
        tvRoomId.text = "ID:${item.room_code ?: ""}"
        if (item.is_pretty == 1) {
            val drawable: Drawable? =
                ContextCompat.getDrawable(context, cn.lornenor.base.R.mipmap.room_pretty_icon)
            // setCompoundDrawables draws using the drawable's own bounds, so the icon is sized to
            // 16dp square here before it is attached.
            if (drawable != null) {
                drawable.setBounds(0, 0, ConvertUtils.dp2px(16f),
                    ConvertUtils.dp2px(16f))
            }
            tvRoomId.setCompoundDrawables(drawable, null, null, null)
            tvRoomId.compoundDrawablePadding = ConvertUtils.dp2px(4f)
        } else {
            // Clearing the icon is needed because a recycled view may still carry it from a pretty
            // room.
            tvRoomId.setCompoundDrawables(null, null, null, null)
        }
    }
}
