/*
 * Shows the user's friends with paging and keyword search, and lets them tick friends whose
 * selection is sent to an activity-scoped view model. initView wires up the list, load-more, the
 * search field and two collectors, one for paged results and one for search results. Both
 * collectors replace each incoming friend with the equal object already in checkedList, so earlier
 * selections stay across reloads and searches. The page counter is shared by initData, search and
 * the load-more listener, and it only advances when a page arrives.
 */
package cn.lornenor.dynamic.fragment

import android.graphics.Color
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.lornenor.base.BaseVBFragment
import cn.lornenor.base.bean.FriendListResp
import cn.lornenor.base.net.State
import cn.lornenor.base.utils.OnClickUtils
import cn.lornenor.dynamic.R
import cn.lornenor.dynamic.adapter.FriendListAdapter
import cn.lornenor.dynamic.databinding.FragmentSearchFriendBinding
import cn.lornenor.dynamic.viewmodel.AtViewModel
import cn.lornenor.dynamic.viewmodel.FriendViewModel
import com.blankj.utilcode.util.KeyboardUtils

class SearchFriendFragment : BaseVBFragment<FragmentSearchFriendBinding>(R.layout.fragment_search_friend) {
    private val viewModel : FriendViewModel by viewModels()
    private val activityViewModel : AtViewModel by activityViewModels()
    /**
     * Next page to request: it starts at 1, goes up by one after each successful page, and is
     * reset to 1 when the search is cleared.
     */
    private var page = 1
    val friendAdapter = FriendListAdapter()
    /**
     * Friends ticked so far, kept across reloads; the whole list is given to atFriendList after
     * every change.
     */
    val checkedList = mutableListOf<FriendListResp.Friend>()
    override fun initView() {
        mBinding.rvFriend.layoutManager = LinearLayoutManager(requireContext())
        mBinding.rvFriend.adapter = friendAdapter
        mBinding.ivSearch.setColorFilter(Color.parseColor("#FFC2C3C4"))
        mBinding.srl.setOnLoadMoreListener {
            // page already points past the last loaded page, so this asks for the following one.
            viewModel.getFriendList(page)
        }

        // Every branch returns true, so the editor action is always consumed.
        mBinding.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search()
                true
            } else if (actionId == 0 && event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
                //判断是否为回车键
                search()
                true
            }
            // Any other action is also consumed, without searching.
            true
        }
        friendAdapter.onCheckedChangedListener = object : FriendListAdapter.Companion.OnCheckedChangedListener {
            override fun onChanged(isChecked: Boolean, item: FriendListResp.Friend) {
                updateCheckedList(isChecked, item)
            }
        }
        lifecycleScope.launchWhenCreated {
            viewModel.searchFriendResult.collect {
                if (it is State.Success) {
                    val list = it.data?.list
                    // A null or empty result clears the adapter and skips the substitution below.
                    if (list == null || list.isEmpty()) {
                        friendAdapter.setNewInstance(list)
                        return@collect
                    } else {
                        // Example: if friend A was ticked and the search returns an equal A,
                        // list[index] becomes the ticked object, so the adapter holds the same
                        // instance the user selected.
                        list.forEachIndexed { index, friend ->
                            // 包含
                            if (checkedList.contains(friend)) {
                                val indexOf = checkedList.indexOf(friend)
                                list[index] = checkedList[indexOf]
                            }
                        }
                    }
                    friendAdapter.setNewInstance(list)
                }
                if (it is State.Loading) {
                    handlerLoading(it)
                }
            }
        }
        lifecycleScope.launchWhenCreated {
            viewModel.friendListResult.collect {
                if (it is State.Success) {
                    val data = it.data
                    if (data == null) {
                        friendAdapter.setNewInstance(null)
                        return@collect
                    }
                    // The page number in the response picks the path. For page 1 the list is
                    // replaced and refresh ends; later pages are appended. After page 1, page
                    // becomes 2, and load-more then asks for 2.
                    val currentPage = data.meta.page
                    // 处理新的数据源
                    val list  = data.list
                    list.forEachIndexed { index, friend ->
                        // 包含
                        if (checkedList.contains(friend)) {
                            val indexOf = checkedList.indexOf(friend)
                            list[index] = checkedList[indexOf]
                        }
                    }
                    if (currentPage == 1) {
                        mBinding.srl.finishRefresh()
                        page++
                        friendAdapter.setNewInstance(data.list)
                    } else {
                        page++
                        friendAdapter.addData(data.list)
                        mBinding.srl.finishLoadMore()
                    }
                    // A null next means the server has no further page, so load-more is closed.
                    if (data.meta.next == null) {
                        mBinding.srl.finishLoadMoreWithNoMoreData()
                    }
                }
                if (it is State.Loading) {
                    handlerLoading(it)
                }
            }
        }
    }

    private fun search() {
        // Ignores repeated triggers that arrive too close together.
        if (OnClickUtils.isFastDoubleClick()) {
            return
        }
        mBinding.srl.setEnableLoadMore(true)
        val keyword = mBinding.etSearch.text?.toString()
        // An empty keyword goes back to the paged list from page 1. A keyword search turns
        // load-more off because searchFriend takes no page.
        if (keyword.isNullOrEmpty()) {
            page = 1
            viewModel.getFriendList(page)
        } else {
            mBinding.srl.setEnableLoadMore(false)
            viewModel.searchFriend(keyword)
        }
        KeyboardUtils.hideSoftInput(mBinding.etSearch)
    }

    override fun initData() {
        viewModel.getFriendList(page)
    }

    override fun initListener() {

    }

    /**
     * remove depends on equals, which matches the same instances the collectors put back into the
     * list.
     */
    private fun updateCheckedList(isChecked: Boolean, item: FriendListResp.Friend) {
        if (isChecked) {
            checkedList.add(item)
        } else {
            checkedList.remove(item)
        }
        activityViewModel.atFriendList.value = checkedList
    }
}
