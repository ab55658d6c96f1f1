/*
 * Shows the user's favorite rooms in a list that can be searched from the keyboard, and tracks
 * which rooms are ticked. Each tick or untick from the adapter updates a local selection, and the
 * whole selection is then pushed to the activity-scoped view model so the host activity can read
 * it. Whenever a full list or a search result arrives, entries equal to a ticked room are replaced
 * by the ticked instance before the adapter gets them, so a ticked room stays ticked across
 * searches. The full favorites load once at start, and a search with empty text loads them again.
 */
package cn.lornenor.dynamic.fragment

import android.graphics.Color
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import cn.lornenor.base.BaseVBFragment
import cn.lornenor.base.bean.RoomFavoriteBean
import cn.lornenor.base.net.State
import cn.lornenor.base.utils.OnClickUtils
import cn.lornenor.base.widget.CommonEmptyView
import cn.lornenor.dynamic.R
import cn.lornenor.dynamic.adapter.RoomListAdapter
import cn.lornenor.dynamic.databinding.FragmentSearchRoomBinding
import cn.lornenor.dynamic.viewmodel.AtViewModel
import cn.lornenor.dynamic.viewmodel.SearchRoomViewModel
import com.blankj.utilcode.util.KeyboardUtils

class SearchRoomFragment :
    BaseVBFragment<FragmentSearchRoomBinding>(R.layout.fragment_search_room) {
    private val roomViewModel by viewModels<SearchRoomViewModel>()
    private val activityViewModel by activityViewModels<AtViewModel>()
    private val roomAdapter = RoomListAdapter()
    override fun initView() {
        mBinding.ivSearch.setColorFilter(Color.parseColor("#FFC2C3C4"))
        mBinding.rvList.adapter = roomAdapter
        roomAdapter.setEmptyView(CommonEmptyView(requireContext()))
        // Every tick change made in a list row ends up in updateCheckedList.
        roomAdapter.onCheckedChangedListener = object : RoomListAdapter.Companion.OnCheckedChangedListener {
            override fun onChanged(isChecked: Boolean, item: RoomFavoriteBean) {
                updateCheckedList(isChecked, item)
            }
        }
    }

    /**
     * Ticked rooms in the order they were ticked; matching here and in the collectors relies on
     * RoomFavoriteBean equality.
     */
    private val checkedList = mutableListOf<RoomFavoriteBean>()

    private fun updateCheckedList(checked: Boolean, item: RoomFavoriteBean) {
        if (checked) {
            checkedList.add(item)
        } else {
            checkedList.remove(item)
        }

        // Publishes the whole selection, not just the single change.
        activityViewModel.atRoomList.value = checkedList
    }

    override fun initListener() {
        lifecycleScope.launchWhenCreated {
            roomViewModel.roomFavoriteRoomResult.collect {
                if (it is State.Success) {
                    val data = it.data.toMutableList()
                    // For example, with result [A, B] and an equal B already ticked, data becomes
                    // [A, ticked B], so the row shows the existing tick.
                    data.forEachIndexed { index, roomFavoriteBean ->
                        val indexOf = checkedList.indexOf(roomFavoriteBean)
                        if (indexOf >= 0) {
                            data[index] = checkedList[indexOf]
                        }
                    }
                    roomAdapter.setNewInstance(data)
                }
            }
        }
        lifecycleScope.launchWhenCreated {
            roomViewModel.searchFavoriteRoomResult.collect {
                // A loading state with show false still hides the soft keyboard once a search is
                // underway.
                if (it is State.Loading && !it.show) {
                    KeyboardUtils.hideSoftInput(mBinding.etSearch)
                }
                if (it is State.Success) {
                    val data = it.data.toMutableList()
                    // An empty result clears the list, so there is nothing to match.
                    if (data.isEmpty()) {
                        roomAdapter.setNewInstance(data)
                        return@collect
                    }
                    //循环判断 it.data是否在checkedList中 如果在就替换
                    data.forEachIndexed { index, roomFavoriteBean ->
                        if (checkedList.contains(roomFavoriteBean)) {
                            val indexOf = checkedList.indexOf(roomFavoriteBean)
                            data[index] = checkedList[indexOf]
                        }
                    }
                    roomAdapter.setNewInstance(data)
                }
            }
        }

        // Both the IME search action and the release of a hardware Enter key start a search, and
        // true is returned for every action.
        mBinding.etSearch.setOnEditorActionListener { v, actionId, event ->
            //如果是搜索
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search()
                true
            }
            //如果用户按下搜索按钮的键盘回车键
            else if (actionId == EditorInfo.IME_NULL && event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
                search()
            }
            true
        }
    }

    private fun search() {
        // Ignores triggers that come too quickly after the previous one, so a single keypress that
        // fires more than one event searches only once.
        if (OnClickUtils.isFastDoubleClick()) {
            return
        }
        val searchWord = mBinding.etSearch.text?.toString()
        // Null or empty text reloads all favorites instead of searching.
        if (!searchWord.isNullOrEmpty()) {
            roomViewModel.searchFavoriteRoom(searchWord)
        } else {
            roomViewModel.getRoomFavorite()
        }
    }


    override fun initData() {
        roomViewModel.getRoomFavorite()
    }
}
