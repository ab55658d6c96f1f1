/*
 * Shows a centered, cancelable dialog listing the rewards of a new-user recharge task: ARouter
 * injects the task bean, initView hands its rewards to a RechargeTaskAdapter on the recycler view,
 * and the confirm image closes the dialog.
 */
package cn.lornenor.room.dialogfragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.annotation.Autowired
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import cn.lornenor.base.BaseVBDialogFragment
import cn.lornenor.base.bean.NewUserRechargeTaskBean
import cn.lornenor.room.R
import cn.lornenor.room.adapter.RechargeTaskAdapter
import cn.lornenor.room.databinding.RoomDialogFragmentRechargeReceiveTaskBinding

@Route(path = "/moduleRoom/RoomReceiveTaskDialogFragment")
class RoomReceiveTaskDialogFragment: BaseVBDialogFragment<RoomDialogFragmentRechargeReceiveTaskBinding>(R.layout.room_dialog_fragment_recharge_receive_task){


    @Autowired
    @JvmField
    var newUserRechargeTaskBean: NewUserRechargeTaskBean? = null
    private val rechargeTaskAdapter: RechargeTaskAdapter by lazy {
        RechargeTaskAdapter()
    }
    override fun initDialogStyle(window: Window) {
        super.initDialogStyle(window)
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT)
        window.setGravity(Gravity.CENTER)
        // On a focusable window this flag stops it from interacting with the input method, so a
        // soft keyboard is not placed over the dialog.
        window.setFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM,WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        setCancelable(true)
    }
    override fun initView() {
        mBinding.ivConfirm.setOnClickListener {
            // Allowing state loss lets the dismiss go through even after the host has saved its
            // state.
            dismissAllowingStateLoss()
        }
        mBinding.recycleView.adapter=rechargeTaskAdapter
        // With no bean the adapter is left empty; a null rewards list is passed on as null, not as
        // an empty list.
        newUserRechargeTaskBean?.let {
            rechargeTaskAdapter.setNewInstance(it.rewards?.toMutableList())
        }
    }

    override fun initData() {

    }

    override fun initListener() {

    }
}
