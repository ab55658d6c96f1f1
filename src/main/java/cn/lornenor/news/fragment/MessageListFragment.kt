/*
 * Messages tab of the message page. Conversation rows come from the live data of
 * IMManager.conversationListViewModel, which refresh and load-more request again; each delivery
 * replaces the adapter's list and ends both pull actions. The three notice entries show the newest
 * title, time and unread count from getUserMsgCount, reloaded on resume, on refresh and on the
 * unread event. User lookups go through the shared view model, and each answer updates IMMCenter's
 * cache before the rows redraw.
 */
package cn.lornenor.news.fragment

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import cn.lornenor.base.BaseVBFragment
import cn.lornenor.base.bean.NewsModel
import cn.lornenor.news.IMMCenter
import cn.lornenor.news.IMManager
import cn.lornenor.news.R
import cn.lornenor.news.activity.ActivityNewsActivity
import cn.lornenor.news.activity.SystemNewsActivity
import cn.lornenor.news.adapter.MessageListAdapter
import cn.lornenor.news.databinding.NewsFragmentMessageListBinding
import cn.lornenor.news.viewmodel.SystemNewsViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import io.rong.imkit.IMCenter
import io.rong.imkit.conversationlist.model.BaseUiConversation

/**
 * 消息页的“消息”页签：系统消息、官方公告、活动消息三个入口和私聊会话列表（含未读数）。
 * Shares the SystemNewsViewModel of the MessageFragment that holds it.
 */
class MessageListFragment :
    BaseVBFragment<NewsFragmentMessageListBinding>(R.layout.news_fragment_message_list) {

    /**
     * Scoped to the parent fragment, so this tab and its parent share one instance.
     * requireParentFragment throws if this fragment is not nested in another.
     */
    private val viewModel: SystemNewsViewModel by viewModels({ requireParentFragment() })
    private val adapter = MessageListAdapter()
    /**
     * Stored so showUnHappy can be called before the view exists; initView applies the value once
     * the binding is ready.
     */
    private var isHappy = true

    override fun initView() {
        mBinding.rvConversation.adapter = adapter
        mBinding.tvUnhappy.visibility = if (isHappy) View.GONE else View.VISIBLE
    }

    override fun initListener() {
        mBinding.llSystemNews.setOnClickListener { openSystemNews(1) }
        mBinding.llNoticeNews.setOnClickListener { openSystemNews(2) }
        mBinding.llActivityNews.setOnClickListener {
            startActivity(Intent(requireContext(), ActivityNewsActivity::class.java))
        }
        // The chained ?. calls make every use of conversationListViewModel a no-op while it is
        // null.
        IMManager.conversationListViewModel?.getConversationListLiveData()
            ?.observe(viewLifecycleOwner) {
                adapter.setList(it)
                mBinding.srl.finishRefresh()
                mBinding.srl.finishLoadMore()
            }
        mBinding.srl.setOnRefreshListener {
            IMManager.conversationListViewModel?.getConversationList(false)
            // A refresh also reloads the notice counts, which the conversation list does not
            // carry.
            loadNewsCount()
        }
        mBinding.srl.setOnLoadMoreListener {
            IMManager.conversationListViewModel?.getConversationList(true)
        }
        // Rows whose user is not cached yet ask for the user; the answer fills the cache.
        LiveEventBus.get("live_bus_refresh_message_user", BaseUiConversation::class.java)
            .observe(viewLifecycleOwner) {
                viewModel.updateMessage(it)
            }
        viewModel.simpleUserInfoResp.observe(viewLifecycleOwner) {
            if (it != null) {
                IMMCenter.refreshUserInfoCache(it)
                // Redraws every row, because the answer is not tied to a position.
                adapter.notifyDataSetChanged()
            }
        }
        // the unread were cleared (or the room's message panel closed): the notice rows count again
        LiveEventBus.get("live_bus_refresh_unread_message", Boolean::class.java)
            .observe(viewLifecycleOwner) { loadNewsCount() }
        LiveEventBus.get("live_bus_delete_user_chat", BaseUiConversation::class.java)
            .observe(viewLifecycleOwner) {
                // No callback is passed, so the outcome of the removal is not seen here.
                IMCenter.getInstance()
                    .removeConversation(it.mCore.conversationType, it.mCore.targetId, null)
            }
    }

    override fun initData() {
    }

    override fun onResume() {
        super.onResume()
        loadNewsCount()
    }

    private fun loadNewsCount() {
        viewModel.getUserMsgCount {
            // The count request is asynchronous and its callback can arrive after the view is
            // destroyed, so it checks the binding before touching any views.
            if (!isBindingInitialized()) return@getUserMsgCount
            showNews(it.system_news, mBinding.tvSystemContent, mBinding.tvSystemTime, mBinding.tvSystemCount)
            showNews(it.notice_news, mBinding.tvNoticeContent, mBinding.tvNoticeTime, mBinding.tvNoticeCount)
            showNews(it.activity_news, mBinding.tvActivityContent, mBinding.tvActivityTime, mBinding.tvActivityCount)
        }
    }

    private fun showNews(news: NewsModel?, content: TextView, time: TextView, count: TextView) {
        content.text = news?.info?.title ?: ""
        time.text = news?.info?.add_time ?: ""
        // A null model or count reads as 0 and hides the badge. Counts above 99 are capped: 150
        // shows "99+" and 7 shows "7".
        val unread = news?.count ?: 0
        count.visibility = if (unread > 0) View.VISIBLE else View.GONE
        count.text = if (unread > 99) "99+" else unread.toString()
    }

    private fun openSystemNews(source: Int) {
        startActivity(Intent(requireContext(), SystemNewsActivity::class.java).putExtra("source", source))
    }

    /**
     * 免打扰（心情为不开心）时在列表上方提示
     */
    fun showUnHappy(isHappy: Boolean) {
        this.isHappy = isHappy
        // Before initView the binding does not exist yet, so only the stored flag changes and
        // initView applies it later.
        if (isBindingInitialized()) {
            mBinding.tvUnhappy.visibility = if (isHappy) View.GONE else View.VISIBLE
        }
    }
}
