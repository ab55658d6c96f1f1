/*
 * Centered dialog with three option buttons that report the stored gift id to a single OnCallBack
 * and then dismiss. The id comes from the constructor and can be replaced through setData before
 * showing, which is how a reused instance is pointed at another gift.
 */
package cn.lornenor.me.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import cn.lornenor.base.BaseDialog
import cn.lornenor.base.R
import cn.lornenor.me.databinding.MeDialogGiftInfoShowBinding

import com.blankj.utilcode.util.ScreenUtils

class GiftInfoShowDialog(context: Context, private var gift_id: String) : BaseDialog<MeDialogGiftInfoShowBinding>(context, R.style.TransparentDialogStyle) {
    private var onCallBack: OnCallBack? = null

    override fun getLayoutId(): Int {
        return cn.lornenor.me.R.layout.me_dialog_gift_info_show
    }

    override fun initView() {
        mBinding.tvShow1.setOnClickListener { view: View -> show(view) }
        mBinding.tvShow2.setOnClickListener { view: View -> show(view) }
        mBinding.tvShow3.setOnClickListener { view: View -> show(view) }
    }

    private fun show(view: View) {
        when (view.id) {
            // Each button maps to one callback method; if no callback is registered, the tap only
            // dismisses.
            cn.lornenor.me.R.id.tv_show_1 -> {
                onCallBack?.onOne(gift_id)
            }

            cn.lornenor.me.R.id.tv_show_2 -> {
                onCallBack?.onTwo(gift_id)
            }

            cn.lornenor.me.R.id.tv_show_3 -> {
                onCallBack?.onThree(gift_id)
            }
        }
        dismiss()
    }

    override fun initData() {
        // Width is 310/375 of the screen width, truncated: 1080 px gives 1080 * 310 / 375 = 892.8,
        // so 892 px.
        window?.setLayout((ScreenUtils.getScreenWidth() * 310.0 / 375.0).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setBackgroundDrawableResource(R.color.transparent)
        window?.setGravity(Gravity.CENTER)
    }

    fun addOnCallBack(
        onCallBack: OnCallBack
    ) {
        this.onCallBack = onCallBack
    }

    fun setData(gift_id: String) {
        this.gift_id = gift_id
    }

    interface OnCallBack {
        fun onOne(gift_id: String)
        fun onTwo(gift_id: String)
        fun onThree(gift_id: String)
    }
}
