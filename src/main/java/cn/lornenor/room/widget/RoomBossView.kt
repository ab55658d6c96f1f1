/*
 * A custom ConstraintLayout that inflates its boss layout into itself through data binding and
 * opens a tip dialog fragment when tapped; setEmpty fills the nickname field with fixed
 * placeholder text.
 */
package cn.lornenor.room.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import cn.lornenor.base.utils.DialogUtils
import cn.lornenor.room.R
import cn.lornenor.room.databinding.ViewRoomBossBinding
import cn.lornenor.room.dialogfragment.RoomBossViewTipFragment

class RoomBossView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * With attachToRoot set to true, the inflated views become children of this layout.
     */
    private var mBinding: ViewRoomBossBinding = DataBindingUtil.inflate<ViewRoomBossBinding>(
        LayoutInflater.from(context),
        R.layout.view_room_boss,
        this,
        true
    )

    init {
        // Each tap builds a new tip fragment instead of reusing an earlier one.
        setOnClickListener {
            DialogUtils.showDialogFragment(RoomBossViewTipFragment())
        }
    }

    fun showBossInfo() {


    }

    fun setEmpty() {
        mBinding.tvNicknameBoss.text = "虚位以待"
    }

}
