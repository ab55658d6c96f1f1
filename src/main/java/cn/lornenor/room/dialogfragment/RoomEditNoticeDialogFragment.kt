/*
 * Bottom dialog for editing the room's greeting text. newInstance stores the current greeting in
 * the arguments, initArgs reads it back, and initView prefills the input with the cursor at the
 * end. Tapping save sends the text and RoomManager.roomId through RoomInfoViewModel.editRoom.
 * Meanwhile initListener collects editRoomFlow to toggle the loading indicator and, on success,
 * show a toast and close the dialog.
 */
package cn.lornenor.room.dialogfragment

import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import cn.lornenor.base.BaseVBDialogFragment
import cn.lornenor.base.manager.RoomManager
import cn.lornenor.base.net.State
import cn.lornenor.base.utils.CustomToast
import cn.lornenor.room.R
import cn.lornenor.room.databinding.DialogFragmentEditRoomNoticeBinding
import cn.lornenor.room.viewmodel.RoomInfoViewModel
import com.blankj.utilcode.util.ScreenUtils

class RoomEditNoticeDialogFragment :
    BaseVBDialogFragment<DialogFragmentEditRoomNoticeBinding>(R.layout.dialog_fragment_edit_room_notice) {
    private var greeting : String?=null
    private val viewModel:RoomInfoViewModel by viewModels()
    companion object {
        // The greeting travels in the arguments bundle so it survives fragment recreation; a null
        // greeting is stored as null and leaves the input empty.
        fun newInstance(greeting: String?): RoomEditNoticeDialogFragment {
            val fragment = RoomEditNoticeDialogFragment()
            val bundle = Bundle()
            bundle.putString("greeting", greeting)
            fragment.arguments = bundle
            return fragment
        }
    }
    override fun initDialogStyle(window: Window) {
        super.initDialogStyle(window)
        window.setGravity(Gravity.BOTTOM)
        // Full screen width with content height, combined with the bottom gravity above, makes the
        // dialog a bottom sheet-like panel.
        window.setLayout(ScreenUtils.getScreenWidth(), WindowManager.LayoutParams.WRAP_CONTENT)
    }

    override fun initArgs() {
        greeting = requireArguments().getString("greeting")
    }

    override fun initView() {
        mBinding.etNotice.setText(greeting)
        // The guard skips placing the cursor when there is no greeting to place it after.
        if(!greeting.isNullOrEmpty()){
            mBinding.etNotice.setSelection(mBinding.etNotice.length())
        }
    }

    override fun initListener() {
        mBinding.tvSave.setOnClickListener {
            editGreeting()
        }

        // Collection runs only while the fragment's lifecycle is at least created, suspending
        // below that state.
        lifecycleScope.launchWhenCreated {

            // Only Success and Loading states are handled here; any other state is silently
            // ignored.
            viewModel.editRoomFlow.collect{
                if(it is State.Success){
                    CustomToast.show("修改成功")
                    dismissAllowingStateLoss()
                }
                if(it is State.Loading){
                    if(it.show) showLoading() else disLoading()

                }

            }
        }
    }



    override fun initData() {

    }

    private fun editGreeting() {

        //允许置空
        var text: String = mBinding.etNotice.text?.toString() ?: ""
        // A null editor text becomes an empty string, which is sent as is and clears the greeting.
        viewModel.editRoom(
            RoomManager.roomId,
            greeting = text
        )
    }
}
