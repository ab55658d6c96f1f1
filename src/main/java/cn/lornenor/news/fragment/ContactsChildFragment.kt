/*
 * Shows one of four contact lists (friends, follows, fans or favourite rooms) in a single
 * RecyclerView, chosen by the "dataType" argument that newInstance stores. A refresh sets page to
 * 1 and asks ContactsViewModel for data. The flow collectors started in initListener put each
 * response into the matching adapter, advance page, and stop the refresh layout's indicators. Row
 * taps open chat, home-page or report screens through RouteUtils and ARouter. Follow and block
 * actions change has_follow and has_black on the row beans in place rather than reloading the
 * list.
 */
package cn.lornenor.news.fragment

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.lornenor.base.BaseVBFragment
import cn.lornenor.base.bean.FriendBean
import cn.lornenor.base.bean.RoomFavoriteBean
import cn.lornenor.base.net.State
import cn.lornenor.base.ui.CommonNewsDialog
import cn.lornenor.base.utils.CustomToast
import cn.lornenor.base.utils.RouteUtils
import cn.lornenor.news.R
import cn.lornenor.news.adapter.FansListAdapter
import cn.lornenor.news.adapter.FollowListAdapter
import cn.lornenor.news.adapter.FriendListAdapter
import cn.lornenor.news.databinding.FragmentContactsChildBinding
import cn.lornenor.news.dialog.ChatUserOperateDialog
import cn.lornenor.news.viewmodel.ContactsViewModel
import com.alibaba.android.arouter.launcher.ARouter

class ContactsChildFragment :
    BaseVBFragment<FragmentContactsChildBinding>(R.layout.fragment_contacts_child) {
    val viewModel: ContactsViewModel by viewModels()
    /**
     * Holds one of the TYPE_ constants from the arguments; initListener, refresh and toHttpLoad
     * all branch on it, so any other value attaches no adapter and requests nothing.
     */
    var dateType = 0
    /**
     * The next page number to request: refresh resets it to 1 and each successful response adds
     * one, so after the first page arrives a load-more asks for page 2.
     */
    var page = 1
    /**
     * Set by the first refresh and never cleared in this class, so onResume and onHiddenChanged
     * start only one automatic load per instance; later reloads come from pull-to-refresh.
     */
    private var isLoad = false

    val friendAdapter by lazy { FriendListAdapter() }
    val followListAdapter by lazy { FollowListAdapter() }
    val fansListAdapter by lazy { FansListAdapter() }
    /**
     * Room rows use the item layout from the base module's resources.
     */
    val roomListAdapter by lazy { RoomListAdapter(cn.lornenor.base.R.layout.item_room_list) }

    override fun initArgs() {
        dateType = requireArguments().getInt("dataType")
    }

    override fun initData() {
    }

    override fun initView() {
        mBinding.rv.setHasFixedSize(true)
        mBinding.rv.layoutManager = LinearLayoutManager(context)
    }

    override fun onResume() {
        super.onResume()
        if (!isLoad) {
            refresh()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            if (!isLoad) {
                refresh()
            }
        }
    }

    override fun initListener() {
        // Only the adapter for this fragment's type is attached, but all four collectors below are
        // started regardless of type.
        when (dateType) {
            TYPE_FRIEND -> {
                mBinding.rv.adapter = friendAdapter
                initFriendListener()
            }

            TYPE_FOLLOW -> {
                mBinding.rv.adapter = followListAdapter
                initFollowListener()
            }

            TYPE_FANS -> {
                mBinding.rv.adapter = fansListAdapter
                initFansListener()
            }

            TYPE_ROOM -> {
                mBinding.rv.adapter = roomListAdapter
                initRoomListener()
            }
        }

        // Pull-to-refresh restarts from page 1, while load-more requests the current value of
        // page.
        mBinding.srl.setOnRefreshListener { refresh() }
        mBinding.srl.setOnLoadMoreListener { toHttpLoad() }

        lifecycleScope.launchWhenCreated {
            viewModel.friendListFlow.collect {
                if (it is State.Success) {
                    val data = it.data ?: return@collect
                    // Replace-or-append is decided by the page number the server reports, not by
                    // the local counter; page 1 replaces the list and any other page appends to
                    // it.
                    if (data.meta.page == 1) {
                        friendAdapter.setNewInstance(data.list)
                    } else {
                        friendAdapter.addData(data.list)
                    }
                    page++
                    if (data.meta.next == null) {
                        mBinding.srl.finishLoadMoreWithNoMoreData()
                    }
                    // Visibility comes from the adapter's whole list, so an empty later page does
                    // not hide rows that are already shown.
                    mBinding.rv.isVisible =
                        friendAdapter.data != null && friendAdapter.data.isNotEmpty()
                    mBinding.emptyView.isVisible =
                        friendAdapter.data == null || friendAdapter.data.isEmpty()
                }
                // A Loading state with show false marks the end of a request, so both indicators
                // are stopped whether the request succeeded or not.
                if (it is State.Loading && !it.show) {
                    mBinding.srl.finishLoadMore()
                    mBinding.srl.finishRefresh()
                }
            }
        }

        lifecycleScope.launchWhenCreated {
            viewModel.followListFlow.collect {
                if (it is State.Success) {
                    val data = it.data ?: return@collect
                    if (data.meta.page == 1) {
                        followListAdapter.setNewInstance(data.list)
                        // For follows and fans, the empty view is updated only when page 1
                        // arrives; appended pages leave it as it is.
                        mBinding.emptyView.isVisible = data.list == null || data.list.isEmpty()
                        mBinding.rv.isVisible = data.list != null && data.list.isNotEmpty()
                    } else {
                        followListAdapter.addData(data.list)
                    }
                    page++
                    if (data.meta.next == null) {
                        mBinding.srl.finishLoadMoreWithNoMoreData()
                    }
                }
                if (it is State.Loading && !it.show) {
                    mBinding.srl.finishRefresh()
                    mBinding.srl.finishLoadMore()
                }
            }
        }

        lifecycleScope.launchWhenCreated {
            viewModel.fansListFlow.collect {
                if (it is State.Success) {
                    val data = it.data ?: return@collect
                    if (data.meta.page == 1) {
                        fansListAdapter.setNewInstance(data.list)
                        mBinding.emptyView.isVisible = data.list == null || data.list.isEmpty()
                        mBinding.rv.isVisible = data.list != null && data.list.isNotEmpty()
                    } else {
                        fansListAdapter.addData(data.list)
                    }
                    page++

                    if (data.meta.next == null) {
                        mBinding.srl.finishLoadMoreWithNoMoreData()
                    }
                }
                if (it is State.Loading && !it.show) {
                    mBinding.srl.finishRefresh()
                    mBinding.srl.finishLoadMore()
                }
            }
        }

        lifecycleScope.launchWhenCreated {
            // The room response carries no paging metadata, so the local page counter decides
            // whether to replace or append; load-more is turned off for rooms in refresh, so
            // normally only page 1 arrives.
            viewModel.getRoomFavoriteFlow().collect {
                if (it is State.Success) {
                    val data = it.data ?: return@collect
                    if (page == 1) {
                        // setNewInstance takes a mutable list, hence the cast of the response
                        // list.
                        roomListAdapter.setNewInstance(data as MutableList<RoomFavoriteBean>)
                        mBinding.emptyView.isVisible = data.isEmpty()
                        mBinding.rv.isVisible = data.isNotEmpty()
                    } else {
                        roomListAdapter.addData(data)
                    }
                    page++
                }
                if (it is State.Loading && !it.show) {
                    mBinding.srl.finishRefresh()
                    mBinding.srl.finishLoadMore()
                }
                // On an error only the refresh indicator is stopped here.
                if (it is State.Error) {
                    mBinding.srl.finishRefresh()
                }
            }
        }
    }

    private fun initRoomListener() {
        roomListAdapter.setOnItemClickListener { adapter, view, position ->
            val item = roomListAdapter.getItem(position)
            // room_id is passed as a string, or as null when the item or its id is null.
            RouteUtils.joinRoom(item?.room_id?.toString())
        }

        roomListAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == cn.lornenor.base.R.id.iv_more) {
                context?.let {
                    // The callback given here only removes the row from the adapter; no view-model
                    // call is made from this code.
                    ChatUserOperateDialog(
                        it, true, {
                            roomListAdapter.removeAt(position)
                        }, false, null, null
                    ).show()
                }
            }
        }
    }

    private fun initFansListener() {

        fansListAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.getItem(position) as FriendBean.ListBean
            if (bean.has_follow == 1) {
                RouteUtils.route2PrivateChat(bean.user_id, bean.nickname)
            } else {
                ARouter.getInstance().build("/moduleMe/HomePageNewActivity")
                    .withString("userId", bean.user_id?.toString()).navigation()
            }
        }


        fansListAdapter.setOnItemChildClickListener { adapter, view, position ->
            val bean = adapter.getItem(position) as FriendBean.ListBean
            when (view.id) {
                R.id.civ_head -> {
                    ARouter.getInstance().build("/moduleMe/HomePageNewActivity")
                        .withString("userId", bean.user_id.toString()).navigation()
                }

                R.id.tv_follow -> {
                    if (bean.has_follow == 1) {
                        // Unfollowing goes through a confirmation dialog, while following is sent
                        // at once with type 1.
                        toCancelFollow(bean.user_id)
                    } else {
                        viewModel.follow(bean.user_id, 1) {
                            bean.has_follow = 1
                            // On success the flag is set on the bean and the whole list is redrawn
                            // so the follow button shows the new state.
                            fansListAdapter.notifyDataSetChanged()
                        }
                    }
                }

                R.id.iv_more -> {
                    toLoadMore(bean, bean.user_id)
                }
            }
        }
    }




    private fun initFollowListener() {
        followListAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.getItem(position) as FriendBean.ListBean
            // Follow rows identify the user by followed_user, fan rows by user_id and friend rows
            // by friend_id; each listener passes the matching field to toLoadMore.
            ARouter.getInstance().build("/moduleMe/HomePageNewActivity")
                .withString("userId", bean.followed_user?.toString()).navigation()
        }

        followListAdapter.setOnItemChildClickListener { adapter, view, position ->
            val bean = adapter.getItem(position) as FriendBean.ListBean
            when (view.id) {
                R.id.civ_head -> {
                    ARouter.getInstance().build("/moduleMe/HomePageNewActivity")
                        .withString("userId", bean.followed_user?.toString()).navigation()
                }

                R.id.iv_more -> {
                    toLoadMore(bean, bean.followed_user)
                }
            }
        }
    }

    private fun initFriendListener() {
        friendAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.getItem(position) as FriendBean.ListBean
            RouteUtils.route2PrivateChat(
                bean.friend_id, bean.remarks.takeUnless { it.isNullOrEmpty() } ?: bean.nickname
            )
        }

        friendAdapter.setOnItemChildClickListener { adapter, view, position ->
            val bean = adapter.getItem(position) as FriendBean.ListBean
            when (view.id) {
                R.id.civ_head -> {
                    ARouter.getInstance().build("/moduleMe/HomePageNewActivity")
                        .withString("userId", bean.friend_id.toString()).navigation()
                }

                R.id.iv_more -> {
                    toLoadMore(bean, bean.friend_id)
                }
            }
        }
    }


    fun refresh() {
        // isLoad is set first so that a resume or unhide during this request does not start a
        // second refresh.
        isLoad = true
        page = 1
        // This clears a no-more-data state left by an earlier last page, so load-more works again.
        mBinding.srl.setNoMoreData(false)
        when (dateType) {
            TYPE_FRIEND -> {
                viewModel.friendList(page)
            }

            TYPE_FOLLOW -> {
                viewModel.followList("", page)
            }

            TYPE_FANS -> {
                viewModel.fansList("", page)
            }

            TYPE_ROOM -> {
                // Favourite rooms arrive as one unpaged list, so load-more is turned off for this
                // type.
                mBinding.srl.setEnableLoadMore(false)
                viewModel.getRoomFavorite()
            }
        }

        // The user's own info is reloaded on each refresh; the result callback does nothing here.
        viewModel.getMyInfo { }
    }

    /**
     * Has no room branch, since load-more is disabled for rooms.
     */
    fun toHttpLoad() {
        when (dateType) {
            TYPE_FRIEND -> {
                viewModel.friendList(page)
            }

            TYPE_FOLLOW -> {
                viewModel.followList("", page)
            }

            TYPE_FANS -> {
                viewModel.fansList("", page)
            }
        }
    }

    /**
     * Opens the per-user action dialog. The first flag is the current follow state, the first
     * callback follows or unfollows, the second flag is the block state, the second callback
     * toggles the block, and the last one opens the report screen for userId.
     */
    private fun toLoadMore(item: FriendBean.ListBean, userId: String) {
        context?.let {
            val chatUserOperateDialog = ChatUserOperateDialog(
                it,
                item.has_follow == 1,
                {
                    if (item.has_follow == 1) {
                        toCancelFollow(userId)
                    } else {
                        viewModel.follow(userId, 1) {
                            // Only the bean flag changes here; the list is not redrawn by this
                            // callback.
                            item.has_follow = 1
                        }
                    }
                },
                item.has_black == 1,
                { blackUser(userId, item) },
                {
                    ARouter.getInstance().build("/moduleMe/ReportActivity")
                        .withString("userId", userId).navigation()
                }
            )
            chatUserOperateDialog.show()
        }
    }

    private fun blackUser(userId: String, item: FriendBean.ListBean) {
        // Type 1 blocks and type 2 unblocks; for example, has_black 1 sends type 2 and, on
        // success, sets has_black to 0.
        val type = if (item.has_black == 1) 2 else 1
        viewModel.blackUser(userId, type, {
            try {
                if (type == 1) {
                    item.has_black = 1
                    CustomToast.show("添加黑名单成功")
                } else {
                    item.has_black = 0
                    CustomToast.show("移除黑名单成功")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, {
            // The last callback reports request progress: true shows the loading view and false
            // hides it.
            if (it) {
                showLoading()
            } else {
                disLoading()
            }
        })
    }

    /**
     * Asks for confirmation and then sends follow type 2 (unfollow).
     */
    private fun toCancelFollow(userId: String) {
        context?.let {
            val commonDialog = CommonNewsDialog(it)
            commonDialog.setData(
                "取消关注",
                "你已关注了TA，确定要取消关注吗？",
                object : CommonNewsDialog.OnClickListener {
                    override fun onDefineClick() {
                        viewModel.follow(userId, 2) {
                            // After the unfollow succeeds, has_follow is cleared on every row
                            // whose id field matches, in all three contact adapters.
                            fansListAdapter.data.forEach { bean ->
                                if (bean.user_id == userId) {
                                    bean.has_follow = 0
                                }
                            }
                            // Only the fans adapter is told to redraw; the follow and friend beans
                            // get the new flag in their data.
                            fansListAdapter.notifyDataSetChanged()
                            followListAdapter.data.forEach { bean ->
                                if (bean.followed_user == userId) bean.has_follow = 0
                            }
                            friendAdapter.data.forEach { bean ->
                                if (bean.friend_id == userId) bean.has_follow = 0
                            }
                        }
                    }

                    override fun onCancelClick() {
                        commonDialog.dismiss()
                    }
                })
            commonDialog.show()
        }
    }

    companion object {
        const val TYPE_FRIEND = 1
        const val TYPE_FOLLOW = 2
        const val TYPE_FANS = 3
        const val TYPE_ROOM = 4
        /**
         * The type is passed through the arguments Bundle, so it survives fragment re-creation and
         * is read back in initArgs.
         */
        fun newInstance(dataType: Int): ContactsChildFragment {
            val contactsChildFragment = ContactsChildFragment()
            val bundle = Bundle()
            bundle.putInt("dataType", dataType)
            contactsChildFragment.arguments = bundle
            return contactsChildFragment
        }
    }
}
