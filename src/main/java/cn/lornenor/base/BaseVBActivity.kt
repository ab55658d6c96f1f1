package cn.lornenor.base

import androidx.databinding.ViewDataBinding

/**
 * The activity base every screen extends: BaseVmActivity with the layout passed by the subclass.
 * The binding VB is inflated from layoutId.
 */
abstract class BaseVBActivity<VB : ViewDataBinding>(val layoutId: Int) : BaseVmActivity<VB>()
