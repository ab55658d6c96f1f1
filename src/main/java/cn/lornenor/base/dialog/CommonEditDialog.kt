/*
 * Shows an input dialog: a title, a text field limited to etCount characters with a live
 * "typed/limit" counter, and optional cancel and confirm buttons. show fills in the texts,
 * installs the length watcher and only then loads initInput. onClick passes the field text to
 * confirmListener or runs cancelListener, then dismisses.
 */
package cn.lornenor.base.dialog

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import cn.lornenor.base.BaseDialog
import cn.lornenor.base.R
import cn.lornenor.base.databinding.CommonDialogEditBinding

/**
 * 描述：编辑框
 */
class CommonEditDialog(context: Context, private val title: String? = null, private val hint: String?=null, private val initInput: String?=null, private var etCount: Int=20,
                                    private val cancelText: String = "取消", private val confirmText: String = "确定", private val cancelListener: (() -> Unit)? = null
                                    , private val confirmListener: ((String) -> Unit)? = null
) : BaseDialog<CommonDialogEditBinding>(context) {
    override fun getLayoutId(): Int {
        return R.layout.common_dialog_edit
    }

    override fun initView() {
        window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        mBinding.tvCancel.setOnClickListener(this::onClick)
        mBinding.tvConfirm.setOnClickListener(this::onClick)
    }

    override fun initData() {
     }

    override fun show() {
        super.show()
        // A limit of 0 is raised to 1, so the trim below does not empty the field on every
        // keystroke.
        if(etCount==0){
            etCount=1
        }
        // An empty title is made INVISIBLE, so it keeps its space; empty button labels use GONE
        // and take none.
        mBinding.tvTitle.visibility=if (title.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
        mBinding.tvCancel.visibility=if (cancelText.isNullOrEmpty()) View.GONE else View.VISIBLE
        mBinding.tvConfirm.visibility=if (confirmText.isNullOrEmpty()) View.GONE else View.VISIBLE
        mBinding.tvTitle.text=title
        mBinding.etContent.hint=hint
        mBinding.tvCancel.text=cancelText
        mBinding.tvConfirm.text=confirmText
        mBinding.etContent.maxEms=etCount
        mBinding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                text: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {}

            override fun onTextChanged(
                text: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {}

            override fun afterTextChanged(s: Editable?) {
                // Longer input is cut to its first etCount characters, with the cursor at the end.
                // With etCount 20, pasting 25 characters keeps 20 and shows "20/20". The setText
                // call fires this watcher again, which then takes the else branch.
                if((s?.length?:0) > etCount){
                    mBinding.etContent.setText(s?.subSequence(0,etCount).toString())
                    mBinding.etContent.setSelection(etCount)
                    mBinding.tvCount.text = "${etCount}/${etCount}"
                }else{
                    mBinding.tvCount.text = "${s?.toString()?.length?:0}/${etCount}"
                }
            }

        })
        // This runs after the watcher is added, so an over-long initInput is trimmed and the
        // counter starts right. A null initInput gives an empty field showing 0/etCount.
        mBinding.etContent.setText(initInput?:"")
        if(initInput?.isNullOrEmpty()==false) {
            mBinding.etContent.setSelection(mBinding.etContent.text?.length ?: 0)
        }
    }


    private fun onClick(view: View?) {
        when (view?.id) {
            R.id.tv_cancel -> {
                cancelListener?.let { it() }
                dismiss()
            }
            R.id.tv_confirm -> {
                val inputStr=mBinding.etContent.text.toString()
                // Empty input neither calls confirmListener nor dismisses, so the dialog stays
                // open.
                if(inputStr.isNullOrEmpty()){
                    return
                }
                confirmListener?.let { it(inputStr) }
                dismiss()
            }
        }
    }


}
