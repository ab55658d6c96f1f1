/*
 * Shows a full-screen dialog with the base no-action-bar theme and a transparent status bar. Its
 * back button dismisses it. The companion show builds a new instance and displays it on each call.
 */
package cn.lornenor.room.dialog

import android.content.Context
import android.view.ViewGroup
import cn.lornenor.base.BaseDialog
import cn.lornenor.base.R
import cn.lornenor.room.databinding.RoomFragementAnimFaceQaBinding
import com.blankj.utilcode.util.BarUtils

class AnimFaceQaFragment(context: Context) : BaseDialog<RoomFragementAnimFaceQaBinding>(context, cn.lornenor.base.R.style.Base_Theme_NoActionBar) {

    override fun getLayoutId(): Int {
        return cn.lornenor.room.R.layout.room_fragement_anim_face_qa
    }

    override fun initView() {
         // window is force-unwrapped, so this requires the dialog to own a window when initView
         // runs.
         val window = window!!
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // The status bar is made transparent so the full-screen layout can draw behind it.
        BarUtils.transparentStatusBar(window)
        mBinding.ivBack.setOnClickListener {
            dismiss()
        }
     }

    override fun initData() {

    }

    companion object {
        fun show(context: Context) {
            val dialog = AnimFaceQaFragment(context)
            dialog.show()
        }
    }



}
