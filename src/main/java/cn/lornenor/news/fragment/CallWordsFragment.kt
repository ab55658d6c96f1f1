/*
 * Greeting-words panel inside ChatActivity. initData asks CallWordsViewModel for the list, and the
 * collector launched in initListener puts each successful result into the adapter. A tap on a row
 * sends its text through the host activity's view model to the activity's targetId. An event on
 * live_bus_common_terms reloads the list.
 */
package cn.lornenor.news.fragment

import android.content.Intent
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import cn.lornenor.base.BaseVBFragment
import cn.lornenor.base.bean.CommonWordsResp
import cn.lornenor.base.net.State
import cn.lornenor.news.R
import cn.lornenor.news.activity.ChatActivity
import cn.lornenor.news.activity.CommonTermsActivity
import cn.lornenor.news.databinding.NewsFragmentCallWordsBinding
import cn.lornenor.news.viewmodel.CallWordsViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * 打招呼面板：点一条常用语即发给当前私聊对象；“设置”打开常用语管理。
 */
class CallWordsFragment :
    BaseVBFragment<NewsFragmentCallWordsBinding>(R.layout.news_fragment_call_words) {

    private val viewModel: CallWordsViewModel by viewModels()

    private val adapter = object :
        BaseQuickAdapter<CommonWordsResp, BaseViewHolder>(R.layout.news_item_call_words) {
        override fun convert(holder: BaseViewHolder, item: CommonWordsResp) {
            holder.setText(R.id.tv_content, item.content ?: "")
        }
    }

    override fun initView() {
        mBinding.rvWords.adapter = adapter
    }

    override fun initListener() {
        mBinding.tvSetting.setOnClickListener {
            startActivity(Intent(requireContext(), CommonTermsActivity::class.java))
        }
        adapter.setOnItemClickListener { _, _, position ->
            val content = adapter.getItem(position).content
            // Outside a ChatActivity the tap does nothing; null or empty text is not sent either.
            val chat = activity as? ChatActivity ?: return@setOnItemClickListener
            if (!content.isNullOrEmpty()) {
                chat.viewModel.sendTxtMessage(chat.targetId, "2", content, null)
            }
        }
        // The observer is tied to viewLifecycleOwner, so it is removed when the fragment's view is
        // destroyed.
        LiveEventBus.get("live_bus_common_terms", Boolean::class.java).observe(viewLifecycleOwner) {
            viewModel.commonWordsList()
        }
        // Collection runs only while the view lifecycle is at least CREATED. States other than
        // Success are ignored, so a failed load keeps the rows already shown.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.commonWordsListResp.collect {
                if (it is State.Success) {
                    adapter.setList(it.data)
                }
            }
        }
    }

    override fun initData() {
        viewModel.commonWordsList()
    }
}
