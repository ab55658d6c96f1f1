/*
 * Adds a permission explanation banner to the given ViewGroup when onPermissionDescription is
 * called, and removes it on onDismiss. The banner text depends on the first requested permission
 * and on whether the SimpleX camera variant is used; onPermissionDescription always passes true
 * with a single permission. addPermissionDescription is public, so other callers can pass false to
 * get the ConstraintLayout variant. The "TAG_EXPLAIN_VIEW" tag links the add and remove steps.
 */
package cn.lornenor.base.widget

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import cn.lornenor.base.R
import com.luck.lib.camerax.listener.OnSimpleXPermissionDescriptionListener
import com.luck.picture.lib.permissions.PermissionConfig
import com.luck.picture.lib.utils.DensityUtil
import com.luck.picture.lib.widget.MediumBoldTextView

open class MeOnSimpleXPermissionDescriptionListener : OnSimpleXPermissionDescriptionListener {
    override fun onPermissionDescription(
        context: Context,
        viewGroup: ViewGroup,
        permission: String
    ) {
        addPermissionDescription(true, viewGroup, arrayOf(permission))
    }

    override fun onDismiss(viewGroup: ViewGroup) {
        removePermissionDescription(viewGroup)
    }

    private fun removePermissionDescription(viewGroup: ViewGroup) {
        // Only the first view found with the tag is removed, so each add should be matched by one
        // dismiss.
        viewGroup.removeView(viewGroup.findViewWithTag<View>("TAG_EXPLAIN_VIEW"))
    }

    /**
     * permissionArray must hold at least one entry; only index 0 is read.
     */
    fun addPermissionDescription(
        isHasSimpleXCamera: Boolean,
        viewGroup: ViewGroup,
        permissionArray: Array<String>
    ) {
        // dp values are turned into pixels; for example, 10dp at density 3 gives 30px.
        val spacing = DensityUtil.dip2px(viewGroup.context, 10F)
        val verticalPadding = DensityUtil.dip2px(viewGroup.context, 15F)
        val explainView = MediumBoldTextView(viewGroup.context)
        explainView.tag = "TAG_EXPLAIN_VIEW"
        explainView.textSize = 14f
        explainView.setTextColor(Color.parseColor("#333333"))
        explainView.setPadding(spacing, verticalPadding, spacing, verticalPadding)

        val title: String
        val content: String
        // Only the first entry of PermissionConfig.CAMERA is compared, and any permission other
        // than camera or RECORD_AUDIO falls through to the storage text.
        if (TextUtils.equals(permissionArray[0], PermissionConfig.CAMERA[0])) {
            title = "相机权限使用说明"
            content =
                "${title}\n为了让您能够拍摄照片或录制视频，情话派对需要访问您的相机。我们不会读取、上传或存储您未授权的文件内容，所有数据仅用于互动功能使用。"
        } else if (TextUtils.equals(permissionArray[0], "android.permission.RECORD_AUDIO")) {
            // With the camera variant, the microphone text also mentions recording video; without
            // it, the text covers voice messages only.
            if (isHasSimpleXCamera) {
                title = "麦克风权限使用说明"
                content =
                    "${title}\n为了让您能够发送语音/录视频采集声音，情话派对需要访问您的麦克风。我们不会读取、上传或存储您未授权的文件内容，所有数据仅用于互动功能使用。"
            } else {
                title = "录音权限使用说明"
                content =
                    "${title}\n为了让您能够发送语音消息，情话派对需要访问您的麦克风。我们不会读取、上传或存储您未授权的文件内容，所有数据仅用于互动功能使用。"
            }
        } else {
            title = "存储权限使用说明"
            content =
                "${title}\n为了让您能够上传语音或图片内容，情话派对需要访问您的本地相册和麦克风。我们不会读取、上传或存储您未授权的文件内容，所有数据仅用于互动功能使用。"
        }
        // content starts with the title, so the range 0 until title.length covers exactly the
        // title. For an 8-character title, characters 0–7 get the larger size and the colour, and
        // the line break and body keep the 14sp size.
        val start = title.length
        val contentSpan = SpannableStringBuilder(content)
        contentSpan.setSpan(
            AbsoluteSizeSpan(DensityUtil.dip2px(viewGroup.context, 16F)),
            0, start, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // 设置标题文字颜色
        contentSpan.setSpan(
            ForegroundColorSpan(-0xcccccd),
            0, start, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        explainView.text = contentSpan
        explainView.background = ContextCompat.getDrawable(viewGroup.context, R.drawable.shape_r15_ffffff)
        if (isHasSimpleXCamera) {
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT. The top margin equals the status bar
            // height, which places the banner below it. The params class must match the parent's
            // type.
            val layoutParams = RelativeLayout.LayoutParams(-1, -2)
            layoutParams.topMargin = DensityUtil.getStatusBarHeight(viewGroup.context)
            layoutParams.leftMargin=spacing
            layoutParams.rightMargin=spacing

            viewGroup.addView(explainView, layoutParams)
        } else {
            val layoutParams = ConstraintLayout.LayoutParams(-1, -2)
            // The banner is tied to the parent's top and left with a 10dp margin and spans the
            // full width.
            layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            layoutParams.topMargin = spacing
            layoutParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
            layoutParams.leftMargin=spacing
            layoutParams.rightMargin=spacing
            viewGroup.addView(explainView, layoutParams)
        }
    }

}
