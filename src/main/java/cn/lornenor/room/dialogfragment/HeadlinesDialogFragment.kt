/*
 * Shows a dialog for publishing a paid headline. initData asks the view model for the minimum coin
 * price and the maximum content length, which fill money and length. The down button lowers the
 * price by 100 but never below money, and the up button raises it by 100. Typed newlines are
 * blocked and text past length is cut off. onPublish sends the price, content and id, then
 * dismisses the dialog when the send succeeds.
 */
package cn.lornenor.room.dialogfragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.annotation.Autowired
import android.text.Editable
import android.text.InputFilter
import android.text.Selection
import android.text.Spannable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels

import cn.lornenor.base.BaseVBDialogFragment
import cn.lornenor.base.utils.CustomToast
import cn.lornenor.room.R
import cn.lornenor.room.databinding.TopicDialogfragmentSendTopicBinding
import cn.lornenor.room.viewmodel.HeadlinesViewModel

import com.alibaba.android.arouter.launcher.ARouter

@Route(path = "/moduleRoom/HeadlineDialogFragment")
class HeadlinesDialogFragment :
    BaseVBDialogFragment<TopicDialogfragmentSendTopicBinding>(R.layout.topic_dialogfragment_send_topic) {


    private val viewModel: HeadlinesViewModel by viewModels()
    private var content: String? = null
    /**
     * Lowest price allowed, set from send_min_coin in initData; onDown clamps to it.
     */
    private var money: Long = 0
    @Autowired
    @JvmField
    var from: String? = null
    @Autowired
    @JvmField
    var id: String? = null

    /**
     * Maximum content length. It stays 0 until the initData callback runs, so any text typed
     * before then is cut to empty.
     */
    private var length =0

    companion object {
        fun newInstance(): HeadlinesDialogFragment {
            // Gets the instance by navigating to the same path declared in @Route and casting the
            // result.
            return ARouter.getInstance().build("/moduleRoom/HeadlineDialogFragment")
                .navigation() as HeadlinesDialogFragment
        }
    }

    override fun initView() {
        mBinding.tvPublish.setOnClickListener { view ->
            this@HeadlinesDialogFragment.onPublish(view)
        }
        mBinding.ivBtnPriceUp.setOnClickListener { view ->
            this@HeadlinesDialogFragment.onUp(view)
        }
        mBinding.ivBtnPriceDown.setOnClickListener { view ->
            this@HeadlinesDialogFragment.onDown(view)
        }
        // Blocks only an insertion that is exactly one newline; pasted text that contains a
        // newline among other characters still passes.
        val filters = InputFilter { source, start, end, dest, dstart, dend ->
            if (source.toString().contentEquals("\n")) {
                "" // 返回空字符串，过滤掉换行输入
            } else null // 返回null，不过滤其他输入
        }
        // 设置 EditText 的输入过滤器
        mBinding.etContent.filters = arrayOf(mBinding.etContent.filters[0], filters)
        //限制输入框中字符的长度
        mBinding.etContent.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s?.length?:0 > length) {
                    // setText fires afterTextChanged again, but the text is now exactly length
                    // long, so it does not cut again. The cursor is then moved to the end.
                    mBinding.etContent.setText(s?.subSequence(0, length))
                    Selection.setSelection(mBinding.etContent.getText() as Spannable, length)
                }
            }

        })
    }

    private fun onDown(view: View) {
        try {
            val value = mBinding.tvPrice.text?.toString()?.toLong()
            // With money 200, a price of 300 becomes 200 and the down icon is disabled. A price of
            // 250 gives 150, which is below 200, so the price is clamped to 200.
            val newPrice = (value ?: 0L) - 100
            if (newPrice < money) {
                mBinding.tvPrice.text = money.toString()
            } else {
                mBinding.tvPrice.text = newPrice.toString()
                // Only true when newPrice equals money, since this branch has newPrice >= money.
                if (newPrice <= money) {
                    mBinding.ivDown1.setImageResource(cn.lornenor.base.R.mipmap.icon_reduce_14_unenable)
                }
            }
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        }
    }

    private fun onUp(view: View) {
        try {
            // Turns the down icon back on, since the price is about to move above the floor.
            mBinding.ivDown1.setImageResource(cn.lornenor.base.R.mipmap.icon_reduce_14_nor)
            val newPrice = mBinding.tvPrice.text.toString().toLong() + 100
            mBinding.tvPrice.text = newPrice.toString()
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        }
    }

    private fun onPublish(view: View) {
        content = mBinding.etContent.text.toString()

        if (content.isNullOrEmpty()) {
            CustomToast.show("请输入发送内容")
            return
        }
        // The success lambda runs only when the send works. If id is null, "0" is sent instead.
        viewModel.sendSquareHead(
            mBinding.tvPrice.text.toString().toLong(), content, id?:"0"
        ) {
            CustomToast.show("发布成功")
            dismissAllowingStateLoss()
        }
    }

    override fun initListener() {

    }

    override fun initData() {
        // A null response falls back to a price floor of 0 and a length of 30.
        viewModel.roomTopicCondition() { resp ->
            money = resp?.send_min_coin ?: 0
            mBinding.tvPrice.setText("$money")
            length = resp?.content_max_len ?: 30
            mBinding.ivDown1.setImageResource(cn.lornenor.base.R.mipmap.icon_reduce_14_unenable)
        }
    }

}
