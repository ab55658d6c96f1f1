package cn.lornenor.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Bottom sheet whose content is the data-binding layout getLayout(). The binding is made in the
 * constructor; initView and initData run when the sheet is first created (on the first show()).
 */
abstract class BaseBottomSheetDialog<VB : ViewDataBinding>(context: Context) : BottomSheetDialog(context) {

    protected val mBinding: VB

    init {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayout(), null, false)
        setContentView(mBinding.root)
    }

    abstract fun getLayout(): Int
    abstract fun initView()
    abstract fun initData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initData()
    }
}
