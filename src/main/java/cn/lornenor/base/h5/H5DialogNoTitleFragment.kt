/*
 * Shows a bottom sheet dialog that embeds the H5Fragment route. Its height comes from the "title"
 * argument, and its header has no title text. initDialogStyle sizes the window from that argument,
 * and initView sets header visibility and loads the fragment into the container.
 */
package cn.lornenor.base.h5

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.fragment.app.Fragment

import cn.lornenor.base.BaseVBDialogFragment
import cn.lornenor.base.R
import cn.lornenor.base.databinding.RoomDialogFragmentGiftIntroduceNoTitleBinding
import cn.lornenor.base.utils.ResourceUtil

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.FragmentUtils
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/moduleBase/H5DialogNoTitleFragment")
class H5DialogNoTitleFragment :
    BaseVBDialogFragment<RoomDialogFragmentGiftIntroduceNoTitleBinding>(R.layout.room_dialog_fragment_gift_introduce_no_title) {
    @JvmField
    var title: String? =
        null
    @JvmField
    var url: String? = null
    @JvmField
    var showTitle: Boolean? = true

    override fun initDialogStyle(window: Window) {
        super.initDialogStyle(window)
        // "title" 参数为弹窗高度，空时使用默认高度
        val title = requireArguments().getString("title")!!
        if (title.isEmpty()) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ResourceUtil.getDimen(530f))
        } else {
            window.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ResourceUtil.getDimen(title.toFloat() * 10)
            )
        }
        window.setGravity(Gravity.BOTTOM)
    }

    override fun initData() {
    }

    override fun initListener() {
    }

    override fun initView() {
        mBinding.ivBack.setOnClickListener {
            dismissAllowingStateLoss()
        }
        val url = requireArguments().getString("url")
        // Same visibility rule as H5DialogFragment: the header shows only when showTitle is true
        // and the url lacks both markers. No title text is set here.
        if (showTitle == true && (url == null || !url.contains("hideNav=true")) && (url == null || !url.contains(
                "presentView"
            ))
        ) {
            mBinding.clTitle.visibility = View.VISIBLE
        } else {
            mBinding.clTitle.visibility = View.GONE
        }

        // A null or empty url adds no fragment.
        if (!url.isNullOrEmpty()) {
            FragmentUtils.replace(
                childFragmentManager,
                ARouter.getInstance()
                    .build("/moduleBase/H5Fragment")
                    .withString("url", url)
                    .navigation() as Fragment,
                R.id.container)
        }

    }
}
