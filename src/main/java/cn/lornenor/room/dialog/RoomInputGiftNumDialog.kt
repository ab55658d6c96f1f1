/*
 * Asks for a gift count in a dialog sized to 300/375 of the screen width. Empty input and values
 * outside 1–9999 only show a toast and keep the dialog open. Cancel and a valid confirm both
 * dismiss first and then call the listener. setOnClickListener must be given a non-null listener
 * before either button is tapped.
 */
package cn.lornenor.room.dialog

import android.content.Context
import android.text.TextUtils
import android.view.ViewGroup
import cn.lornenor.base.BaseDialog
import cn.lornenor.base.utils.CustomToast
import cn.lornenor.room.R
import cn.lornenor.room.databinding.RoomDialogInputGiftNumBinding
import com.blankj.utilcode.util.ScreenUtils

class RoomInputGiftNumDialog(context: Context) : BaseDialog<RoomDialogInputGiftNumBinding>(context) {
    private var mOnClickListener: OnClickListener? = null
    override fun getLayoutId(): Int {
        return R.layout.room_dialog_input_gift_num
    }

    override fun initView() {
        // On a 1080-pixel-wide screen, 1080 * 300 / 375.0 gives a width of 864.
        val width = (ScreenUtils.getScreenWidth() * 300 / 375.0).toInt()
        if (window != null) {
            window!!.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        mBinding.tvCancel.setOnClickListener {
            dismiss()
            // The listener is force-unwrapped, so a missing listener throws here after dismissal.
            mOnClickListener!!.onCancel()
        }
        mBinding.tvSure.setOnClickListener {
            val numStr = mBinding.etNum.text.toString()
            if (TextUtils.isEmpty(numStr)) {
                CustomToast.show("请输入礼物数量")
                return@setOnClickListener
            }
            // Text that exceeds Long, such as twenty digits, counts as over the limit. Only 1 to 9999 is
            // accepted.
            val num = numStr.toLongOrNull() ?: Long.MAX_VALUE
            // Zero and negative numbers get the same over-limit toast as values of 10000 and
            // above.
            if (num < 1 || num >= 10000) {
                CustomToast.show("超过单次礼物最大数量")
            }else{
                dismiss()
                // The raw text is passed on, not the parsed number, so "0012" is accepted and
                // delivered as "0012".
                mOnClickListener!!.onConfirm(numStr)
            }

        }
    }

    override fun initData() {

    }

    fun setOnClickListener(onClickListener: OnClickListener?) {
        mOnClickListener = onClickListener
    }

    interface OnClickListener {
        fun onCancel()
        fun onConfirm(inputContent: String?)
    }

}
