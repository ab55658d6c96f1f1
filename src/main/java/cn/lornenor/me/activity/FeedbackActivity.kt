/*
 * Sends the text typed into the input field as feedback through MeViewModel and watches the view
 * model's feedbackSuccess stream. Loading states go to the inherited loading handler, and a
 * success state shows a toast and closes the screen.
 */
package cn.lornenor.me.activity

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import cn.lornenor.base.BaseVBActivity
import cn.lornenor.base.net.State
import cn.lornenor.base.utils.CustomToast
import cn.lornenor.me.R
import cn.lornenor.me.databinding.MeActivityFeedbackBinding
import cn.lornenor.me.viewmodel.MeViewModel
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * 反馈
 */
@Route(path = "/moduleMe/FeedbackActivity")
class FeedbackActivity : BaseVBActivity<MeActivityFeedbackBinding>(R.layout.me_activity_feedback) {

    private val viewModel: MeViewModel by viewModels()

    override fun initView() {
        // Collection runs within the activity's lifecycle scope, so states emitted after a submit
        // are observed while the screen exists.
        lifecycleScope.launchWhenCreated {
            viewModel.feedbackSuccess.collect {
                if (it is State.Success) {
                    CustomToast.show("提交成功")
                    finish()
                }
                if (it is State.Loading) {
                    handlerLoading(it)
                }
            }
        }
    }

    override fun initListener() {

        mBinding.btnSubmit.setOnClickListener {
            // The raw field text is sent unchecked, so an empty field is submitted too.
            viewModel.feedback(mBinding.et.text.toString())
        }
    }

}
