package cn.lornenor.base

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * Dialog whose content is the data-binding layout getLayoutId(). The binding is made in the
 * constructor, so setters may fill it before show(); initView and initData run when the dialog is
 * first created (on the first show()).
 */
abstract class BaseDialog<VB : ViewDataBinding?> @JvmOverloads constructor(context: Context, themeResId: Int = 0) :
    Dialog(context, themeResId) {

    @JvmField
    protected var mBinding: VB

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        mBinding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context), getLayoutId(), null, false
        ) as VB
        setContentView(mBinding!!.root)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    abstract fun getLayoutId(): Int
    abstract fun initView()
    abstract fun initData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initData()
    }
}
