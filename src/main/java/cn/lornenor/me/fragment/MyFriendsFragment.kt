/*
 * Shows one of three paged user lists, chosen by the integer type (0, 1 or 2) passed in the
 * arguments, with a switch between all entries and only those whose offline_time is 0. initData
 * asks MeViewModel for page 1, and the collector in initListener receives each State. On success,
 * pages go into allList, onlineList is rebuilt from it, and the adapter gets whichever list
 * isOnline selects. Pull-to-refresh resets page to 1, load-more increments it, and a failed
 * request steps it back; follow actions send a request and then reload from page 1.
 */
package cn.lornenor.me.fragment

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.lornenor.base.BaseVBFragment
import cn.lornenor.base.bean.FriendBean
import cn.lornenor.base.net.State
import cn.lornenor.base.widget.CommonEmptyView
import cn.lornenor.me.R
import cn.lornenor.me.adapter.FriendsAdapter
import cn.lornenor.me.databinding.FragmentMyFriendsBinding
import cn.lornenor.me.dialog.ChatUserOperateDialog
import cn.lornenor.me.viewmodel.MeViewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class MyFriendsFragment : BaseVBFragment<FragmentMyFriendsBinding>(R.layout.fragment_my_friends) {

    /**
     * Also indexes the title arrays, so it must stay within 0 to 2.
     */
    private var type = 0
    /**
     * Page number of the most recent request; 1 means the lists are replaced rather than appended
     * to.
     */
    private var page = 1
    private lateinit var mFriendsAdapter: FriendsAdapter
    private val viewModel: MeViewModel by viewModels()
    /**
     * Rebuilt as a new list by setOnlineCount, so an adapter still holding the old instance keeps
     * showing it until setNewInstance is called again.
     */
    private var onlineList = mutableListOf<FriendBean.ListBean>()
    private var allList = mutableListOf<FriendBean.ListBean>()
    /**
     * Selects whether the adapter and count label use onlineList (true) or allList (false); only
     * the switch icon toggles it.
     */
    private var isOnline: Boolean = false


    override fun initArgs() {
        type = requireArguments().getInt("type", 0)
    }

    override fun initData() {
        viewModel.getData(type, page)
        if (type == 0) {
            mBinding.tvSearchHint.text = "请输入好友昵称"
        } else if (type == 1) {
            mBinding.tvSearchHint.text = "请输入关注昵称"
        } else {
            mBinding.tvSearchHint.text = "请输入粉丝昵称"
        }
    }

    override fun initListener() {
        // Collection is suspended while the lifecycle is below CREATED.
        lifecycleScope.launchWhenCreated {
            viewModel.friendSuccess.collect {
                if (it is State.Success) {

                    it.data?.list?.apply {
                        if (this.isNotEmpty()) {
                            // A first page replaces all earlier rows, so a refresh leaves no
                            // entries from before it; finishRefresh ends the pull-down animation.
                            if (page == 1) {
                                onlineList.clear()
                                allList.clear()
                                allList.addAll(this)
                                setOnlineCount()
                                mBinding.smartRefreshLayout.finishRefresh()
                                if (isOnline) {
                                    mFriendsAdapter.setNewInstance(onlineList)
                                } else {
                                    mFriendsAdapter.setNewInstance(allList)
                                }
                            } else {
                                allList.addAll(this)
                                setOnlineCount()
                                // The lists already hold the new page, so show them as they are
                                if (isOnline) {
                                    mFriendsAdapter.setNewInstance(onlineList)
                                } else {
                                    mFriendsAdapter.setNewInstance(allList)
                                }
                                mBinding.smartRefreshLayout.finishLoadMore()
                            }
                            mFriendsAdapter.notifyDataSetChanged()
                        } else {
                            // An empty first page still clears allList and rebuilds onlineList, so
                            // the adapter falls back to its empty view; in either case paging is
                            // marked finished so load-more stops firing.
                            if (page == 1) {
                                allList.clear()
                                setOnlineCount()
                                mFriendsAdapter.setNewInstance(if (isOnline) onlineList else allList)
                                mBinding.smartRefreshLayout.finishRefresh()
                            }
                            mBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                        }
                    } ?: mBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                    // The count shows the size of the list currently displayed, e.g. 5 loaded
                    // entries with 2 online shows 2 when isOnline is true.
                    val titlesTxt = arrayOf("我的好友", "我的关注", "我的粉丝")
                    mBinding.tvFriendCount.text =
                        titlesTxt[type] + "(${if (isOnline) onlineList.size else allList.size})"
                }
                if (it is State.Error) {
                    // Undoes the increment from onLoadMore, so after page 3 fails page is 2 and
                    // the next load-more asks for 3 again; page 1 is never lowered.
                    if (page > 1) page--
                    mBinding.smartRefreshLayout.finishRefresh()
                    mBinding.smartRefreshLayout.finishLoadMore()
                }
            }
        }
    }

    /**
     * Keeps entries whose offline_time is 0; for allList entries with offline_time 0, 120 and 0,
     * onlineList gets the first and third. It assigns a new list, so callers hand the result to
     * the adapter afterwards.
     */
    private fun setOnlineCount() {
        onlineList = arrayListOf<FriendBean.ListBean>().apply {
            for (info in allList) {
                if (info.offline_time == 0) {
                    this.add(info)
                }
            }
        }
    }

    override fun initView() {
        mBinding.rlSerach.setOnClickListener {
            ARouter.getInstance().build("/moduleNews/SearchFriendActivity")
                .withInt("type", type).navigation()
        }

        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Pre-increment, so the request is for the next page and page already holds that
                // number when the result arrives.
                viewModel.getData(type, ++page)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resetting before the request makes the collector take its replace branch.
                page = 1
                viewModel.getData(type, page)
            }
        })

        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        mFriendsAdapter = FriendsAdapter()
        mFriendsAdapter.setType(type)
        // The same empty view instance is reused by the online switch below.
        val empty = CommonEmptyView(requireContext())
        val titlesTxt = arrayOf("好友", "关注", "粉丝")
        empty.setContent("暂无${titlesTxt[type]}")
        mFriendsAdapter.setEmptyView(empty)
        mBinding.recyclerView.adapter = mFriendsAdapter
        // Opens the profile screen with the row's user_id, whatever the type.
        mFriendsAdapter.setOnItemClickListener { adapter, _, position ->
            val info: FriendBean.ListBean =
                adapter.getItem(position) as FriendBean.ListBean
            ARouter.getInstance().build("/moduleMe/HomePageNewActivity")
                .withString("userId", info.user_id).navigation()
        }
        // iv_more opens an operation dialog told whether the row is already followed, and its
        // setFollow callback runs unFollow; tv_follow calls follow directly.
        mFriendsAdapter.setOnItemChildClickListener { adapter, view, position ->
            val info: FriendBean.ListBean =
                adapter.getItem(position) as FriendBean.ListBean
            when (view.id) {
                R.id.iv_more -> {
                    ChatUserOperateDialog(
                        requireContext(),
                        info.has_follow == 1,
                        setFollow = { unFollow(info) }
                    ).show()
                }
                R.id.tv_follow -> {
                    follow(info)
                }
            }

        }
        // Only swaps which already loaded list the adapter shows; no request is made, so the count
        // reflects what has been fetched so far.
        mBinding.ivOnlineSwitch.setOnClickListener {
            isOnline = !isOnline
            if (isOnline) {
                mBinding.ivOnlineSwitch.setBackgroundResource(cn.lornenor.base.R.mipmap.group_ic_online)
                mFriendsAdapter.setNewInstance(onlineList)
                mBinding.recyclerView.isVisible = true
                empty.setContent("暂无${titlesTxt[type]}")
                mFriendsAdapter.setEmptyView(empty)
                mBinding.tvFriendCount.text =
                    "我的${titlesTxt[type]}(${if (isOnline) onlineList.size else allList.size})"
            } else {
                mBinding.ivOnlineSwitch.setBackgroundResource(cn.lornenor.base.R.mipmap.group_ic_all)
                mFriendsAdapter.setNewInstance(allList)
                mBinding.recyclerView.isVisible = true
                empty.setContent("暂无${titlesTxt[type]}")
                mFriendsAdapter.setEmptyView(empty)
                mBinding.tvFriendCount.text =
                    "我的${titlesTxt[type]}(${if (isOnline) onlineList.size else allList.size})"
            }
        }


    }

    fun unFollow(item: FriendBean.ListBean) {
        // The target id comes from friend_id for type 0, followed_user for type 1, and user_id
        // otherwise.
        val targetUserId = if (type == 0) item.friend_id.toString() else (
                if (type == 1) item.followed_user.toString() else item.user_id)
        // Sends 2 when already following and 1 otherwise, the same as follow().
        val status = if (item.has_follow == 1) 2 else 1

        // The callback reloads from page 1 so the has_follow values on screen match the new state.
        viewModel.follow(targetUserId, status) {
            page = 1
            viewModel.getData(type, page)
        }
    }


    private fun follow(item: FriendBean.ListBean) {
        val targetUserId = if (type == 0) item.friend_id.toString() else (
                if (type == 1) item.followed_user.toString() else item.user_id)
        // Sends 2 when already following and 1 otherwise, the same as unFollow().
        val status =
            if (item.has_follow == 1) 2 else 1
        viewModel.follow(targetUserId, status) {
            page = 1
            viewModel.getData(type, page)
        }
    }

    companion object {
        /**
         * Stores type under the key initArgs reads; requireArguments there throws if no arguments
         * were set.
         */
        fun newInstance(type: Int): Fragment {
            val fragment = MyFriendsFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

}
