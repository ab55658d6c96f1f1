/*
 * A confirm dialog that shows a coin amount and a nickname, with a left cancel button and a right
 * confirm button. Each button dismisses the dialog first and then runs its required callback. Both
 * texts are written in show() from constructor values, every time the dialog is shown.
 */
package cn.lornenor.news.dialog

import android.content.Context
import android.view.WindowManager

import cn.lornenor.base.BaseDialog
import cn.lornenor.news.R
import cn.lornenor.news.databinding.NewsDialogTransferBinding

class TransferDialog(context: Context,val nickname:String?, val coin:String?, val cancelClick:()->Unit, val confirmClick:()->Unit) : BaseDialog<NewsDialogTransferBinding>(context){
    override fun getLayoutId(): Int {
        return R.layout.news_dialog_transfer
    }

    override fun initView() {
        window?.setLayout(WindowManager.LayoutParams.WRAP_CONTENT,WindowManager.LayoutParams.WRAP_CONTENT)
        // dismiss() runs before the callback, so any dialog the callback opens appears after this
        // one has started to close.
        mBinding.tvLeft.setOnClickListener {
            dismiss()
            cancelClick.invoke()
        }
        mBinding.tvRight.setOnClickListener {
            dismiss()
            confirmClick.invoke()
        }
    }

    override fun show() {
        super.show()
        mBinding.tvCount.text = coin
        mBinding.tvContent.text = nickname
    }

    override fun initData() {

    }
}
