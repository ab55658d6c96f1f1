/*
 * Shows an image inside a rounded CardView by inflating a fixed layout into this ConstraintLayout
 * and keeping references to its image and card views. Each constructor inflates and looks up both
 * views before any attribute handling, because initAttrs and setCorner write to cardView.
 */
package cn.lornenor.base.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import cn.lornenor.base.R

class CircleImageView : ConstraintLayout {

    var ivHead: ImageView
    var cardView: CardView

    /**
     * Without attributes, initAttrs is not called, so the card keeps the radius and background
     * from the layout.
     */
    constructor(context: Context) : super(context) {
        val view = LayoutInflater.from(context).inflate(R.layout.view_circle_imageview, this, true)
        ivHead = view.findViewById(R.id.iv_head)
        cardView = view.findViewById(R.id.card_view)
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        val view = LayoutInflater.from(context).inflate(R.layout.view_circle_imageview, this, true)
        ivHead = view.findViewById(R.id.iv_head)
        cardView = view.findViewById(R.id.card_view)
        initAttrs(attributeSet)
    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    ) {
        val view = LayoutInflater.from(context).inflate(R.layout.view_circle_imageview, this, true)
        ivHead = view.findViewById(R.id.iv_head)
        cardView = view.findViewById(R.id.card_view)
        initAttrs(attributeSet)
    }

    private fun initAttrs(attributeSet: AttributeSet?) {
        if (attributeSet == null) {
            return
        }
        // Reads the corner radius in pixels, defaulting to 0, and the card background colour,
        // defaulting to white, from the CommomView styleable.
        val obtainStyledAttributes = context.obtainStyledAttributes(
            attributeSet,
            R.styleable.CommomView
        )

        val radiusDimensionSize =
            obtainStyledAttributes.getDimensionPixelSize(R.styleable.CommomView_cardCornerRadius, 0)
        val color = obtainStyledAttributes.getColor(R.styleable.CommomView_borderColor, Color.WHITE)
        cardView.radius = radiusDimensionSize.toFloat()
        cardView.setCardBackgroundColor(color)

        // The typed array is recycled once both values have been read.
        obtainStyledAttributes.recycle()
    }

    fun setCorner(radius: Float) {
        // The given radius is scaled before use, so 100f becomes about 70.15f.
        cardView.radius = radius * 0.70154f
    }

}
