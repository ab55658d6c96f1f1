/*
 * Screen for entering a tag name of up to 10 characters and returning it to the caller. A
 * TextWatcher keeps the length counter, clear icon and save button in step with the name field.
 * setPublishBtn enables save only for non-empty text, and initView runs it once so save starts
 * disabled. Saving returns the text under "label" with RESULT_OK. Pressing back with text shows a
 * confirm dialog, and with no text it simply finishes.
 */
package cn.lornenor.me.activity

import android.text.Editable
import android.text.Selection
import android.text.TextWatcher
import android.view.View
import cn.lornenor.base.BaseVBActivity
import cn.lornenor.base.ui.CommonNewsDialog
import cn.lornenor.base.utils.CustomToast
import cn.lornenor.base.utils.OnClickUtils
import cn.lornenor.me.R
import cn.lornenor.me.databinding.ActivityCreateTagBinding

class CreateTagActivity : BaseVBActivity<ActivityCreateTagBinding>(R.layout.activity_create_tag) {

    override fun initView() {
        setPublishBtn()
    }

    override fun initListener() {
        mBinding.run {
            ivBack.setOnClickListener {
                // Rapid repeat taps are dropped so dialogs do not stack.
                if (OnClickUtils.isFastDoubleClick()) return@setOnClickListener
                when (name.text.toString().length > 0) {
                    true -> {
                        val commonNewsDialog =
                            CommonNewsDialog(this@CreateTagActivity)
                        commonNewsDialog.setData("刚刚修改了自定义内容是否创建该标签？") {
                            // Only a false answer closes the screen; a true answer leaves it open.
                            if (it) {

                            } else {
                                finish()
                            }
                        }
                        commonNewsDialog.show()
                    }


                    else -> {
                        finish()
                    }


                }
            }
            name.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    val length = s?.length ?: 0
                    when (length > 0) {
                        true -> {
                            ivClear.visibility = View.VISIBLE
                        }

                        false -> {
                            ivClear.visibility = View.INVISIBLE
                        }
                    }
                    // For example, pasting 12 characters cuts the text to the first 10 and shows
                    // 10/10. That setText re-enters this watcher with length 10, which takes the
                    // else branch, so the nesting stops after one pass.
                    if (length > 10) {
                        name.setText(s?.subSequence(0, 10))
                        tvTextLengrh.text = "10/10"
                        CustomToast.show("最多输入10字哦")
                        // Replacing the text moves the cursor, so it is put back at the end.
                        Selection.setSelection(name.text, 10)

                    } else {
                        tvTextLengrh.text = "$length/10"
                    }
                    // Runs after every change, including the nested one caused by truncation.
                    setPublishBtn()

                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

            })
            ivClear.setOnClickListener {
                // Clearing also fires afterTextChanged with length 0, which hides the icon and
                // disables save.
                name.text.clear()
                ivClear.visibility = View.INVISIBLE
            }
            tvSave.setOnClickListener {
                // The launching intent is reused, so any extras it already carried go back to the
                // caller as well.
                intent.putExtra("label", name.text.toString())
                setResult(RESULT_OK, intent)
                finish()
            }
        }

    }

    private fun setPublishBtn() {
        // Any character counts toward the length, so a name of only spaces enables save.
        when (mBinding.name.text.toString().length > 0) {
            true -> {
                mBinding.tvSave.isEnabled = true
                mBinding.tvSave.alpha = 1f
            }

            false -> {
                mBinding.tvSave.isEnabled = false
                mBinding.tvSave.alpha = 0.5f
            }
        }
    }
}
