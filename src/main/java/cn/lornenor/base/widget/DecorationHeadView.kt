package cn.lornenor.base.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import cn.lornenor.base.R
import cn.lornenor.base.utils.ImageLoader
import de.hdodenhof.circleimageview.CircleImageView

/**
 * Avatar with its dress-up frame: the round head sits inside the frame, which is laid over it when
 * the user wears one. Without a head picture the default avatar for the sex shows (1 boy, 2 girl).
 */
class DecorationHeadView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val ivHead = CircleImageView(context)
    private val ivFrame = ImageView(context)
    private val reviewTip = ReviewTipView(context)

    init {
        addView(ivHead, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER))
        ivFrame.visibility = GONE
        addView(ivFrame, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        reviewTip.hideContent()
        addView(reviewTip, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The head takes 3/4 of the view so a frame has room around it.
        val lp = ivHead.layoutParams as LayoutParams
        lp.width = w * 3 / 4
        lp.height = h * 3 / 4
        ivHead.layoutParams = lp
        val tip = reviewTip.layoutParams as LayoutParams
        tip.width = lp.width
        tip.height = lp.height
        tip.gravity = Gravity.CENTER
        reviewTip.layoutParams = tip
        reviewTip.setCorner(lp.width / 2)
    }

    fun setData(headUrl: String?, frameMaterial: String?) {
        setData(headUrl, frameMaterial, "")
    }

    fun setData(headUrl: String?, frameMaterial: String?, sex: String?) {
        if (TextUtils.isEmpty(headUrl)) {
            ivHead.setImageResource(
                when (sex) {
                    "1" -> R.mipmap.ic_boy
                    "2" -> R.mipmap.ic_girl
                    else -> R.mipmap.default_avatar
                }
            )
        } else {
            ImageLoader.loadHead(context, ivHead, headUrl)
        }
        if (TextUtils.isEmpty(frameMaterial)) {
            ivFrame.setImageDrawable(null)
            ivFrame.visibility = GONE
        } else {
            ivFrame.visibility = VISIBLE
            ImageLoader.loadImageView(context, frameMaterial, ivFrame)
        }
    }

    /** An empty seat or a seat picture: the image shows without a frame. */
    fun setData(resId: Int) {
        ivHead.setImageResource(resId)
        ivFrame.setImageDrawable(null)
        ivFrame.visibility = GONE
    }

    fun setImgStroke(width: Int, colorRes: Int) {
        ivHead.borderWidth = width
        ivHead.borderColor = ContextCompat.getColor(context, colorRes)
    }

    /** The avatar's review state, shown over the head (see [ReviewTipView]). */
    fun setReviewInfo(state: Int?, forbidTime: Long?) {
        reviewTip.setData(state, forbidTime)
    }
}
