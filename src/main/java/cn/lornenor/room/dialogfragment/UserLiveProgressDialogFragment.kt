/*
 * Shows a centered dialog listing user live progress for the current room. When its data is
 * initialized, it asks the tool view model for that progress. It then collects the view model's
 * flow, and on each success it writes the qualified user count into a text view and gives the list
 * to a recycler adapter. Other states are ignored, so the dialog keeps whatever it last displayed.
 */
package cn.lornenor.room.dialogfragment

import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.lornenor.base.BaseVBDialogFragment
import cn.lornenor.base.bean.UserLiveProgressBean
import cn.lornenor.base.manager.RoomManager
import cn.lornenor.base.net.State
import cn.lornenor.room.R
import cn.lornenor.room.adapter.UserLiveProgressAdapter
import cn.lornenor.room.databinding.RoomDialogUserLiveProgressBinding
import cn.lornenor.room.viewmodel.RoomToolViewModel

class UserLiveProgressDialogFragment :
    BaseVBDialogFragment<RoomDialogUserLiveProgressBinding>(R.layout.room_dialog_user_live_progress) {
    private val viewModel: RoomToolViewModel by viewModels()

    companion object {
        fun newInstance(): UserLiveProgressDialogFragment {
            return UserLiveProgressDialogFragment()
        }
    }    private val adapter = UserLiveProgressAdapter()

    override fun initView() {
        mBinding.rvList.layoutManager = LinearLayoutManager(context)
        mBinding.rvList.adapter = adapter
    }

    override fun initListener() {
        // The collection runs only while the lifecycle is at least CREATED and stops when the
        // scope is cancelled.
        this.lifecycleScope.launchWhenCreated {
            viewModel.userLiveProgressFlow.collect {
                when (it) {
                    is State.Success -> {
                        refreshView(it.data)
                    }

                    else -> {

                    }
                }
            }
        }
    }

    fun refreshView(data: UserLiveProgressBean?) {
        // A null bean or a null count both show 0.
        mBinding.tvQualifiedCount.text = "有效用户: ${data?.qualified_user_count ?: 0}"
        adapter.setNewInstance(data?.list);
    }

    override fun initDialogStyle(window: Window) {
        super.initDialogStyle(window)
        window.setGravity(Gravity.CENTER)
        val attributes = window.attributes
        attributes.dimAmount = 0.4f
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        // The width is 88% of the display width, truncated; for example, 1080 px gives 950. If any
        // link in the window chain is null, the width becomes 0.
        attributes.width =
            ((dialog?.window?.windowManager?.defaultDisplay?.width ?: 0) * 0.88).toInt();
        window.attributes = attributes

    }

    override fun initData() {
        viewModel.getUserLiveProgress(RoomManager.roomId, 1)
    }


}
