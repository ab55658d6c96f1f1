/*
 * Row holder that keeps its view binding and uses its root view.
 */
package cn.lornenor.base.adapter

import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class BaseHolder<T : ViewBinding> constructor(val viewDataBinding: T) :
    BaseViewHolder(viewDataBinding.root)
