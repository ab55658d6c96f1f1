/*
 * Binds bag gift cells with name, price, "x" count and picture, and highlights one cell chosen
 * through setPosition. The constructor flag hides the count label for every cell.
 */
package cn.lornenor.me.adapter

import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import cn.lornenor.base.bean.PulseMyBagBean
import cn.lornenor.base.utils.ImageLoader
import cn.lornenor.me.R

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * When hideGiftNum is true the gift count label is hidden.
 */
class PulseMyBagAdapter(private val hideGiftNum: Boolean) :
    BaseQuickAdapter<PulseMyBagBean, BaseViewHolder>(
        R.layout.pulse_item_bag_gift
    ) {
    /**
     * Index of the highlighted cell; it defaults to 0, so the first cell is highlighted before any
     * selection.
     */
    private var position = 0

    override fun convert(helper: BaseViewHolder, item: PulseMyBagBean) {
        helper.setText(R.id.pulse_textview3, item.name)
            .setText(R.id.pulse_textview4, item.price.toString())
            .setText(R.id.tv_gift_num, "x" + item.number)
        // setGone with true hides the view, so hideGiftNum true removes the count label.
        helper.setGone(R.id.tv_gift_num, hideGiftNum)
        val iv: ImageView = helper.getView(R.id.pulse_imageview4)
        ImageLoader.loadImage(context, iv, item.picture)
        val gift: ConstraintLayout = helper.getView(R.id.pulse_constraintlayout)
        // Example: after setPosition(2), only the third cell matches and gets the gift2
        // background.
        gift.setBackgroundResource(
            if (helper.absoluteAdapterPosition == position) cn.lornenor.base.R.drawable.pulse_item_bg_intimate_gift2 else cn.lornenor.base.R.drawable.pulse_item_bg_intimate_gift
        )
    }

    fun setPosition(position: Int) {
        this.position = position
        // The full refresh is needed so the previously highlighted cell is rebound and loses its
        // highlight.
        notifyDataSetChanged()
    }
}
