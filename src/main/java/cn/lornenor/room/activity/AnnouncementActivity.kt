/*
 * Lets the user edit a room's greeting, capped at 500 characters, and saves it through
 * RoomInfoViewModel. initView fills the editor from the "text" intent extra and keeps a live
 * "n/500" counter, and the save button sends the trimmed text for RoomManager.roomId. initListener
 * watches editRoomFlow to close the screen on success and to toggle the loading indicator.
 */
package cn.lornenor.room.activity

import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import cn.lornenor.base.BaseVBActivity
import cn.lornenor.base.manager.RoomManager
import cn.lornenor.base.net.State
import cn.lornenor.base.utils.CustomToast
import cn.lornenor.room.R
import cn.lornenor.room.databinding.ActivityAnnouncementBinding
import cn.lornenor.room.viewmodel.RoomInfoViewModel

class AnnouncementActivity :
    BaseVBActivity<ActivityAnnouncementBinding>(R.layout.activity_announcement) {
    private val viewModel: RoomInfoViewModel by viewModels()
    private var text: String? = null
    private var textNum: Int? = null
    private val textMaxNumber = 500

    override fun initView() {
        super.initView()
        text = intent.getStringExtra("text")
        textNum = intent.getIntExtra("textNum", 0)
        mBinding.tvTextLength.text = "0/$textMaxNumber"
        // The length filter caps typed or pasted input at 500 characters, so the counter never
        // goes past its maximum.
        mBinding.et.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(textMaxNumber))
        if (!TextUtils.isEmpty(text)) {
            // Truncation keeps the initial counter and cursor position inside the cap; for
            // example, a 620-character extra becomes its first 500 characters.
            if (text!!.length > textMaxNumber) {
                text = text!!.substring(0, textMaxNumber)
            }
            mBinding.et.setText(text)

            mBinding.et.setSelection(text!!.length)
            mBinding.tvTextLength.text = "${text!!.length}/$textMaxNumber"
        } else {
            mBinding.tvTextLength.text = "0/$textMaxNumber"
        }

        mBinding.et.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                text: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // A null Editable counts as length 0.
                val i: Int = s?.length ?: 0
                mBinding.tvTextLength.text = "$i/$textMaxNumber"

            }
        })

        mBinding.btnSave.setOnClickListener {
            // Trimming means a greeting of only spaces is sent as an empty string.
            val withTrim = mBinding.et.text.toString().trim()
            viewModel.editRoom(roomId = RoomManager.roomId, greeting = withTrim)
        }
    }

    override fun initListener() {
        super.initListener()
        lifecycleScope.launchWhenCreated {
            viewModel.editRoomFlow.collect {
                // Only the Success and Loading states are handled; any other emission is ignored.
                if (it is State.Success) {
                    CustomToast.show("修改成功")
                    finish()
                }
                if (it is State.Loading) {
                    if (it.show) {
                        showLoading()
                    } else {
                        disLoading()
                    }
                }
            }
        }
    }
}
