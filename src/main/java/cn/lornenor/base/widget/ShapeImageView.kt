/*
 * Clips the image to a four-sided shape with one shortened edge. The image is drawn into an
 * offscreen layer, and an alpha-only mask bitmap is then drawn over it with DST_IN, so only pixels
 * under the mask stay visible. The mask is rebuilt in onMeasure whenever the measured size
 * changes, using shortEdge from XML: 1 shortens the top edge on the left, 2 shortens the bottom
 * edge on the right, and any other value fills the whole view. Corner radii are read from
 * attributes, and shortEdgePercent stays at 5% of the width.
 */
package cn.lornenor.base.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.Xfermode
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import cn.lornenor.base.R

/**
 * 支持部分圆角的圆角
 */
class ShapeImageView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    AppCompatImageView(context, attrs, defStyleAttr) {
    // 四个角的半径
    private var topLeftRadius = 0
    /**
     * Pixel radii, 0 unless set in XML. The top shape rounds only the top-left and bottom-left
     * corners, and the bottom shape only the bottom-right and top-right.
     */
    private var topRightRadius = 0
    private var bottomLeftRadius = 0
    private var bottomRightRadius = 0

    // 绘图Paint
    private val mPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    //异形图形选择:None:0 top:1 bottom:2
    private var shortEdge = 1

    //占控件宽度的百分比，裁剪缺口的大小
    private var shortEdgePercent = 0.05f
    /**
     * ALPHA_8 stores only alpha, which is all DST_IN reads, so the red paint color has no visible
     * effect.
     */
    private var mRectMask // 用来裁剪圆角效果的Bitmap
            : Bitmap? = null

    // Xfermode
    private val mXfermode: Xfermode

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) :
            this(context, attrs, 0)

    private fun initAttrs(attrs: AttributeSet?) {
        if (attrs == null) {
            return
        }
        val ta = getContext().obtainStyledAttributes(
            attrs,
            R.styleable.ShapeImageView
        )
        topLeftRadius = ta.getDimensionPixelSize(
            R.styleable.ShapeImageView_topLeftRadius,0
        )
        topRightRadius = ta.getDimensionPixelSize(
            R.styleable.ShapeImageView_topRightRadius,0
        )
        bottomLeftRadius = ta.getDimensionPixelSize(
            R.styleable.ShapeImageView_bottomLeftRadius,0
        )
        bottomRightRadius = ta.getDimensionPixelSize(
            R.styleable.ShapeImageView_bottomRightRadius,0
        )
        // Only 1 and 2 draw a shape; other values keep the whole image.
        shortEdge = ta.getInteger(R.styleable.ShapeImageView_shortEdge,1)
        // Recycled once all attributes are read; a null AttributeSet keeps every default.
        ta.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Runs on every measure pass, but createMask allocates only when the size differs from the
        // current mask.
        createMask()
    }

    private fun createMask() {
        // The mask is built again whenever the measured size changes. A zero size gets no mask.
        if (measuredWidth > 0 && measuredHeight > 0 &&
            (mRectMask?.width != measuredWidth || mRectMask?.height != measuredHeight)
        ) {
            mRectMask = Bitmap.createBitmap(
                measuredWidth,
                measuredHeight,
                Bitmap.Config.ALPHA_8
            )
            // mPaint has no xfermode outside onDraw, so the shape is drawn as plain opaque alpha.
            val mCanvas = Canvas(mRectMask!!)
            when (shortEdge) {
                1 -> drawTopShort(mCanvas)
                2 -> drawBottomShort(mCanvas)
                else -> mCanvas.drawPaint(mPaint)
            }
        }
    }

    private fun drawBottomShort(canvas: Canvas) {
        val width = measuredWidth
        val height = measuredHeight
        //画圆角矩形的边框路径，否则只用矩形画四个直角即可
        val path = Path()
        path.moveTo(0f, 0f)
        //左边竖线
        path.lineTo(0f, height.toFloat())
        //底部横线
        path.lineTo(
            (1 - shortEdgePercent) * width - bottomRightRadius,
            height.toFloat()
        )
        path.arcTo(
            RectF(
                (1 - shortEdgePercent) * width - bottomRightRadius * 2,
                height - 2f * bottomRightRadius,
                (1 - shortEdgePercent) * width,
                height.toFloat()
            ), 90f, -90f
        )
        //右边
        path.lineTo(width.toFloat(), topRightRadius.toFloat())
        // The arc runs counter-clockwise from the right-edge point to the top of the top-right
        // corner, and close() then returns along the top edge to the start.
        path.arcTo(
            RectF(
                width - topRightRadius * 2f, 0f,
                width.toFloat(), topRightRadius * 2f
            ), 0f, -90f
        )
        path.close()
        canvas.drawPath(path, mPaint)
    }

    private fun drawTopShort(canvas: Canvas) {
        val width = measuredWidth
        val height = measuredHeight
        val path = Path()
        // Example with width 400 and topLeftRadius 20: the path starts at x = 40 on the top edge,
        // and the arc box spans x 20 to 60; the left side then slants down to the left edge.
        path.moveTo(shortEdgePercent * width + topLeftRadius, 0f)
        path.arcTo(
            RectF(
                width * shortEdgePercent, 0f,
                shortEdgePercent * width + topLeftRadius * 2, topLeftRadius * 2f
            ), -90f, -80f
        )
        // 左边竖线及左下圆角
        path.lineTo(
            0f,
            (height - bottomLeftRadius).toFloat()
        )
        // The arc box sits in the bottom-left corner, so the path follows that corner before the
        // straight bottom and right edges.
        path.arcTo(
            RectF(
                0f,
                (height - bottomLeftRadius * 2).toFloat(), bottomLeftRadius * 2f, height.toFloat()
            ), -180f, -90f
        )
        path.lineTo(width.toFloat(), height.toFloat())
        path.lineTo(width.toFloat(), 0f)
        path.close()
        canvas.drawPath(path, mPaint)
    }

    protected override fun onDraw(canvas: Canvas) {
        // The offscreen layer limits DST_IN to the image drawn inside it, so content behind the
        // view is not cut.
        val count =
            canvas.saveLayer(
                0f, 0f, canvas.width.toFloat(), canvas.height.toFloat(),
                null, Canvas.ALL_SAVE_FLAG
            )
        super.onDraw(canvas)
        mPaint.xfermode = mXfermode
        // Without a mask, as at zero size, the image is drawn unclipped.
        mRectMask?.let { canvas.drawBitmap(it, 0f, 0f, mPaint) }
        // The xfermode is cleared so the next createMask draws the shape normally.
        mPaint.setXfermode(null)
        canvas.restoreToCount(count)
    }

    init {
        mPaint.color = Color.RED
        mPaint.isAntiAlias = true
        // DST_IN keeps the image only where the mask has alpha and scales it by that alpha, so
        // antialiased mask edges give soft image edges.
        mXfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
        initAttrs(attrs)
    }
}
