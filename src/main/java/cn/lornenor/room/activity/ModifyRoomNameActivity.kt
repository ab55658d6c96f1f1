/*
 * Lets the user rename the current room, starting from the name passed in through the route. A
 * text watcher keeps the commit button enabled only while the field is non-empty and differs from
 * that starting name. Tapping commit sends the field text with `RoomManager.roomId` to the view
 * model's `editRoom`. The activity then watches `editRoomFlow`, showing loading and closing with a
 * toast once the edit succeeds.
 */
package cn.lornenor.room.activity

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import cn.lornenor.base.BaseVBActivity
import cn.lornenor.base.manager.RoomManager
import cn.lornenor.base.net.State
import cn.lornenor.base.utils.CustomToast
import cn.lornenor.room.R
import cn.lornenor.room.databinding.RoomModifyRoomNameBinding
import cn.lornenor.room.viewmodel.RoomInfoViewModel
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils

@Route(path = "/moduleRoom/editRoomName")
class ModifyRoomNameActivity :
    BaseVBActivity<RoomModifyRoomNameBinding>(R.layout.room_modify_room_name) {
    /**
     * Filled by the router from the navigation extras; it stays null when the caller passes no
     * name.
     */
    @Autowired
    @JvmField
    var roomName: String? = null

    private val viewModel: RoomInfoViewModel by viewModels()

    override fun initView() {
        initListener()
        mBinding.tvCommit.setOnClickListener {
            onViewClicked(it)
        }
        mBinding.ivBack.setOnClickListener {
            finish()
        }
    }

    override fun initData() {
        mBinding.etName.setText(roomName)
        try {
            // Puts the cursor after the prefilled name; a null `roomName` makes `!!` throw, and
            // the catch skips cursor placement.
            mBinding.etName.setSelection(roomName!!.length)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun initListener() {
        mBinding.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            // Example: with original name "A", typing "A" or clearing the field disables commit at
            // half opacity, while "AB" enables it at full opacity.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Unchanged name: nothing to commit
                if (!TextUtils.isEmpty(roomName) && mBinding.etName.text.toString() == roomName
                    && !roomName.isNullOrEmpty()
                ) {
                    mBinding.tvCommit.isEnabled = false
                    mBinding.tvCommit.alpha = 0.5f
                } else {
                    if (mBinding.etName.text.toString().isNotEmpty()) {
                        mBinding.tvCommit.isEnabled = true
                        mBinding.tvCommit.alpha = 1f
                    } else {
                        mBinding.tvCommit.isEnabled = false
                        mBinding.tvCommit.alpha = 0.5f
                    }
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })

        // Collection is paused while the lifecycle is below CREATED; states other than Success and
        // Loading are ignored here.
        lifecycleScope.launchWhenCreated {
            viewModel.editRoomFlow.collect {
                if (it is State.Success) {
                    CustomToast.show("修改成功")
                    finish()
                }
                if (it is State.Loading) {
                    handlerLoading(it)
                }
            }
        }
    }

    private fun onViewClicked(view: View) {
        when (view.id) {
            R.id.tv_commit -> {
                // Hides the soft keyboard before sending the rename request.
                KeyboardUtils.hideSoftInput(this)
                viewModel.editRoom(
                    roomId = RoomManager.roomId,
                    roomName = mBinding.etName.text.toString()
                )
            }
        }
    }
}
