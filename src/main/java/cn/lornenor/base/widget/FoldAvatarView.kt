/*
 * A container view that inflates its avatar layout through data binding, attaches it to itself and
 * keeps the binding.
 */
package cn.lornenor.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import cn.lornenor.base.R
import cn.lornenor.base.databinding.LayoutFoldViewAvatarBinding

class FoldAvatarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The binding is created during property initialization, after the ConstraintLayout
     * constructor has run.
     */
    private val mBinding: LayoutFoldViewAvatarBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_fold_view_avatar,
            this,
            true
        )

    fun setData(){

    }

}
