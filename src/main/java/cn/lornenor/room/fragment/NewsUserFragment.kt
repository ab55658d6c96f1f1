/*
 * Shows a paged list of users who registered today, with pull-to-refresh and load-more. initData
 * asks UserInfoViewModel for page 1, and results come back through newsUserFlow, which
 * initListener collects. The first page replaces the adapter contents and shows or hides the empty
 * view, while later pages are appended. The page counter advances after each success. Tapping a
 * row's avatar, id or name posts a UserInfoShowEvent on the default EventBus with the current room
 * id and that row's user_id.
 */
package cn.lornenor.room.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.lornenor.base.BaseVBFragment
import cn.lornenor.base.event.UserInfoShowEvent
import cn.lornenor.base.manager.RoomManager
import cn.lornenor.base.net.State
import cn.lornenor.base.utils.ResourceUtil
import cn.lornenor.base.widget.CommItemDecoration
import cn.lornenor.room.R
import cn.lornenor.room.adapter.NewsUserAdapter
import cn.lornenor.room.databinding.NewsUserFragementBinding
import cn.lornenor.room.viewmodel.UserInfoViewModel
import org.greenrobot.eventbus.EventBus

class NewsUserFragment : BaseVBFragment<NewsUserFragementBinding>(R.layout.news_user_fragement) {
    companion object {

        /**
         * Builds the fragment with the given title stored in its arguments under the "title" key.
         */
        fun newInstance(title: String): NewsUserFragment {
            val fragment = NewsUserFragment()
            val bundle = Bundle()
            bundle.putString("title", title)
            fragment.arguments = bundle
            return fragment
        }
    }

    var newsUserAdapter = NewsUserAdapter()

    private val viewModel by viewModels<UserInfoViewModel>()

    /**
     * Next page to request. It starts at 1, is reset to 1 on refresh, and is incremented after
     * each successful response. After the first load of page 1 it holds 2, so the first load-more
     * asks for page 2.
     */
    var page = 1
    override fun initData() {
        viewModel.getTodayRegisterUsers(page);
    }

    override fun initListener() {


        lifecycleScope.launchWhenCreated {

            // The collector reads page before incrementing it, so page == 1 means this result is
            // the first page and must replace the list rather than extend it.
            viewModel.newsUserFlow.collect {
                when (it) {
                    is State.Success -> {
                        // A success with null data is skipped entirely: the list does not change
                        // and page does not advance.
                        val result = it.data ?: return@collect
                        //加载列表
                        if (page == 1) {
                            mBinding.smartRefresh.finishRefresh()
                            newsUserAdapter.setNewInstance(result.toMutableList())
                            //空布局
                            if (result.isEmpty()) {
                                mBinding.commonEmptyView.visibility = View.VISIBLE
                                mBinding.commonEmptyView.setFontColor(Color.WHITE)
                                mBinding.commonEmptyView.setContent("当前还没有任何新人！")
                            } else {
                                mBinding.commonEmptyView.visibility = View.GONE
                            }
                        } else {
                            newsUserAdapter.addData(result)
                        }
                        // This runs even for an empty result, so the next load-more still asks for
                        // the following page.
                        page++;

                    }
                    else -> {

                    }
                }
                // A Loading state with show false marks the end of a request. Both indicators are
                // finished because the collector does not track which gesture started the request.
                when (it) {
                    is State.Loading -> {
                        if (!it.show) {
                            mBinding.smartRefresh.finishRefresh()
                            mBinding.smartRefresh.finishLoadMore()
                        }

                    }
                    else -> {}
                }
            }
        }

        mBinding.smartRefresh.setOnRefreshListener {
            // Going back to page 1 makes the next success replace the list and update the empty
            // view.
            page = 1
            mBinding.smartRefresh.setEnableLoadMore(true)
            refreshData()
        }

        mBinding.smartRefresh.setOnLoadMoreListener {
            // Requests the current page, which the previous success has already advanced.
            viewModel.getTodayRegisterUsers(page);
        }

        //跳转用户资料
        newsUserAdapter.addChildClickViewIds(R.id.room_item_head, R.id.room_item_id, R.id.room_item_name)
        // All three registered views post the same event; position indexes the adapter's data.
        newsUserAdapter.setOnItemChildClickListener { _, view, position ->
            val data = newsUserAdapter.getItem(position)
            when (view.id) {
                R.id.room_item_head -> {
                    //头像
                    EventBus.getDefault().post(
                        UserInfoShowEvent(
                            RoomManager.roomId, data.user_id, true
                        )
                    )
                }

                R.id.room_item_id -> {
                    EventBus.getDefault().post(
                        UserInfoShowEvent(
                            RoomManager.roomId, data.user_id, true
                        )
                    )
                }

                R.id.room_item_name -> {
                    //名字
                    EventBus.getDefault().post(
                        UserInfoShowEvent(
                            RoomManager.roomId, data.user_id, true
                        )
                    )
                }
            }
        }
    }

    private fun refreshData() {
        viewModel.getTodayRegisterUsers(page);
    }

    override fun initView() {
        mBinding.recycleView.addItemDecoration(
            CommItemDecoration.createVertical(
                context,
                0,
                ResourceUtil.getDimen(5f)
            )
        )
        mBinding.recycleView.layoutManager = LinearLayoutManager(context)
        mBinding.recycleView.adapter = newsUserAdapter
        // Both gestures start enabled, and their listeners are attached in initListener.
        mBinding.smartRefresh.setEnableLoadMore(true)
        mBinding.smartRefresh.setEnableRefresh(true)

    }
}
