/*
 * Provides a screen for adding or editing one common-words text through CallWordsViewModel. The
 * type field picks the mode: 0 adds a new entry, and any other value edits the entry identified by
 * id, prefilled with content. The input is capped at 200 characters, and the finish button is
 * enabled only while the field is non-empty. A Success from either response flow shows a toast,
 * closes the screen and posts true on the "live_bus_common_terms" bus key.
 */
package cn.lornenor.news.activity

import android.text.Editable
import android.text.Selection
import android.text.Spannable
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import cn.lornenor.base.BaseVBActivity
import cn.lornenor.base.net.State
import cn.lornenor.base.utils.CustomToast
import cn.lornenor.news.R
import cn.lornenor.news.databinding.ActivityEditOrAddTermsBinding
import cn.lornenor.news.viewmodel.CallWordsViewModel
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.jeremyliao.liveeventbus.LiveEventBus

@Route(path = "/moduleNews/EditOrAddTermsActivity")
class EditOrAddTermsActivity : BaseVBActivity<ActivityEditOrAddTermsBinding>(R.layout.activity_edit_or_add_terms) {

    /**
     * 0 selects add mode; any other value selects edit mode, which also relies on id and content.
     */
    @Autowired
    @JvmField
    var type: Int = 0

    @Autowired
    @JvmField
    var id = 0

    @Autowired
    @JvmField
    var content = ""
    private val viewModel: CallWordsViewModel by viewModels()


    override fun initView() {

    }

    override fun initData() {

        if (type == 0) {
            mBinding.tvTitle.text = "添加招呼语"
        } else {
            mBinding.tvTitle.text = "编辑招呼语"
            // setPublishBtn runs after this prefill, so in edit mode the button starts enabled
            // when the passed content is non-empty.
            mBinding.etContent.setText(content)
        }
        setPublishBtn()
        lifecycleScope.launchWhenCreated {
            viewModel.addCommonWordsResp.collect {
                // Only Success is handled; any other state leaves the screen open with no message.
                if (it is State.Success) {
                    CustomToast.show("添加成功")
                    finish()
                    LiveEventBus.get("live_bus_common_terms", Boolean::class.java).post(true)
                }
            }
        }

        lifecycleScope.launchWhenCreated {
            viewModel.editCommonWordsResp.collect {
                if (it is State.Success) {
                    CustomToast.show("编辑成功")
                    finish()
                    LiveEventBus.get("live_bus_common_terms", Boolean::class.java).post(true)
                }
            }
        }
    }

    override fun initListener() {
        mBinding.ivBack.setOnClickListener { finish() }
        mBinding.etContent.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val length = s?.length ?: 0
                // Example: pasting text that makes the field 205 characters keeps the first 200.
                // That setText fires this watcher again, which sees 200 and takes the else branch.
                if (length > 200) {
                    mBinding.etContent.setText(s?.subSequence(0, 200))
                    mBinding.tvTextLength.text = "200/200"
                    CustomToast.show("最多输入200字哦")
                    // setText places the cursor at the start, so it is moved to the end of the
                    // truncated text.
                    Selection.setSelection(mBinding.etContent.text as Spannable, 200)
                } else {
                    mBinding.tvTextLength.text = "$length/200"
                }
                setPublishBtn()
            }
        })
        mBinding.tvFinish.setOnClickListener {
            val text = mBinding.etContent.text.toString()
            // No emptiness check is needed here because setPublishBtn disables the button while
            // the field is empty.
            if (type == 0) {
                viewModel.addCommonWords(content = text)
            } else {
                viewModel.editCommonWords(content = text, id = id)
            }
            KeyboardUtils.hideSoftInput(mBinding.etContent)
        }
    }

    private fun setPublishBtn() {
        // Whitespace-only text counts as non-empty.
        if (mBinding.etContent.text.toString().isNotEmpty()) {
            mBinding.tvFinish.isEnabled = true
            mBinding.tvFinish.setBackgroundResource(cn.lornenor.base.R.drawable.shape_bg_common_round_button)
        } else {
            mBinding.tvFinish.isEnabled = false
            mBinding.tvFinish.setBackgroundResource(cn.lornenor.base.R.drawable.shape_r30_f0f4f7)
        }
    }
}
