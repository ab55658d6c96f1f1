/*
 * Centered dialog showing one gift's picture, name, remark and related fields, with an optional
 * tv_show button that opens GiftInfoShowDialog to choose one of three options. Callers fill it
 * through one of the two setData overloads and register an OnCallBack. A choice in the child
 * dialog is forwarded to that callback with the gift id, and then this dialog closes too. The
 * child dialog is created on first use and reused afterwards.
 */
package cn.lornenor.me.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import cn.lornenor.base.BaseDialog
import cn.lornenor.base.R
import cn.lornenor.base.bean.GiftBean
import cn.lornenor.base.bean.NewGiftWallBean
import cn.lornenor.base.utils.ImageLoader
import cn.lornenor.me.databinding.MeDialogGiftInfoBinding

import com.blankj.utilcode.util.DebouncingUtils
import com.blankj.utilcode.util.ScreenUtils

class GiftInfoDialog(context: Context) : BaseDialog<MeDialogGiftInfoBinding>(context, R.style.TransparentDialogStyle), View.OnClickListener {
    private var onCallBack: OnCallBack? = null
    private var giftInfoDialog: GiftInfoShowDialog? = null
    /**
     * Only the GiftBean overload sets this; the NewGiftWallBean overload leaves it as it was, and
     * an unset id is passed on as an empty string.
     */
    private var giftId: String? = null

    override fun getLayoutId(): Int {
        return cn.lornenor.me.R.layout.me_dialog_gift_info
    }

    override fun initView() {
        // Width is 270/375 of the screen width, truncated: on a 1080 px wide screen, 1080 * 270 /
        // 375 = 777.6, giving 777 px.
        window?.setLayout((ScreenUtils.getScreenWidth() * 270.0 / 375.0).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setBackgroundDrawableResource(R.color.transparent)
        window?.setGravity(Gravity.CENTER)
    }

    override fun initData() {
        mBinding.tvShow.setOnClickListener(this)
        mBinding.ivClose.setOnClickListener(this)
        mBinding.confirmButton.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        when (view.id) {
            cn.lornenor.me.R.id.confirm_button, cn.lornenor.me.R.id.iv_close -> {
                dismiss()
            }

            cn.lornenor.me.R.id.tv_show -> {
                // DebouncingUtils rejects a repeat tap on the same view within its debounce
                // window, so the child dialog is not opened twice by one burst of taps.
                if (!DebouncingUtils.isValid(view)) {
                    return
                }
                if (giftInfoDialog == null) {
                    giftInfoDialog = GiftInfoShowDialog(context, giftId ?: "")
                }
                // The id and the callback are pushed on every tap, so the reused child reports the
                // current giftId, and the latest listener replaces the previous one.
                giftInfoDialog?.setData(giftId ?: "")
                giftInfoDialog?.addOnCallBack(object : GiftInfoShowDialog.OnCallBack {
                    override fun onOne(gift_id: String) {
                        onCallBack?.onOne(gift_id)
                        dismiss()
                    }

                    override fun onTwo(gift_id: String) {
                        onCallBack?.onTwo(gift_id)
                        dismiss()
                    }

                    override fun onThree(gift_id: String) {
                        onCallBack?.onThree(gift_id)
                        dismiss()
                    }

                })
                giftInfoDialog?.show()
            }
        }
    }

    fun setData(bean: GiftBean?, isShowSetTop: Boolean) {
        if (bean != null) {
            giftId = bean.id
            ImageLoader.loadImageView(bean.picture ?: "", mBinding.ivGiftPic)
            mBinding.tvPrice.text = bean.price ?: "0"
            mBinding.tvGiftName.text = bean.name ?: ""
            mBinding.tvShop.text = bean.wall_status ?: ""
            mBinding.tvRemark.text = bean.get_method_desc ?: ""
        }
        // INVISIBLE rather than GONE keeps the button's space in the layout while it is hidden.
        mBinding.tvShow.setVisibility(if (isShowSetTop) View.VISIBLE else View.INVISIBLE)

    }

    fun setData(bean: NewGiftWallBean.Bean?, isShowSetTop: Boolean) {
        if (bean != null) {
            ImageLoader.loadImageView(bean.picture ?: "", mBinding.ivGiftPic)
            mBinding.tvGiftName.text = bean.gift_name ?: ""
            mBinding.tvRemark.text = bean.remark ?: ""
           mBinding.tvShop.text =bean.star.toString()
        }
        mBinding.tvShow.setVisibility(if (isShowSetTop) View.VISIBLE else View.INVISIBLE)
    }

    fun addOnCallBack(
        onCallBack: OnCallBack
    ) {
        this.onCallBack = onCallBack
    }

    interface OnCallBack {
        fun onOne(gift_id: String)
        fun onTwo(gift_id: String)
        fun onThree(gift_id: String)
    }
}
