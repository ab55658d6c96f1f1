/*
 * Searches a song catalogue for the current room, shows the results as a paged list, and lets the
 * user add a song to the room's music list or play one already stored. Typed text, the search
 * action, pull-to-refresh and load-more all call the view model with the shared page and keyword
 * fields. Results come back through a flow that fills the adapter and stops the refresh spinners.
 * A second flow reports download progress, errors and the finished URL, which is handed to
 * RtcManager for audio mixing.
 */
package cn.lornenor.room.activity

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.lornenor.base.BaseVBActivity
import cn.lornenor.base.bean.ZegoMusicBean
import cn.lornenor.base.db.MusicTable
import cn.lornenor.base.manager.RoomManager
import cn.lornenor.base.manager.RoomMusicManager
import cn.lornenor.base.manager.RtcManager
import cn.lornenor.base.net.State
import cn.lornenor.base.utils.CustomToast
import cn.lornenor.base.utils.OnClickUtils
import cn.lornenor.room.R
import cn.lornenor.room.adapter.ZegoSongsAdapter
import cn.lornenor.room.databinding.RoomActivitySearchSongsBinding
import cn.lornenor.room.viewmodel.SearchMusicViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

@Route(path = "/moduleRoom/SearchZegoSongsActivity")
class SearchZegoSongsActivity : BaseVBActivity<RoomActivitySearchSongsBinding>(R.layout.room_activity_search_songs),
    View.OnClickListener {

    /**
     * Result page, starting at 1. Refresh and search reset it to 1 and load-more increments it.
     * setSearchMusicData reads it to decide whether to replace or append.
     */
    private var page: Int = 1
    /**
     * The text watcher updates this on every edit, so refresh and load-more use whatever is typed
     * even if it was never submitted. search() stores a trimmed copy.
     */
    private var keyword: String = ""
    private var mSongsAdapter: ZegoSongsAdapter = ZegoSongsAdapter()
    private val viewModel: SearchMusicViewModel by viewModels()

    override fun initView() {
        mBinding.recycleView.layoutManager = LinearLayoutManager(this)
        mBinding.recycleView.adapter = mSongsAdapter
    }

    override fun initListener() {
        mBinding.ivEditClear.setOnClickListener(this)
        mBinding.editQuery.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search()
                return@setOnEditorActionListener true
            } else if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
                if (event?.keyCode == KeyEvent.KEYCODE_ENTER) {
                    if (event.action == KeyEvent.ACTION_UP) {
                        search()
                    }
                }
            }
            // Every editor action is reported as consumed, not only the ones that search.
            true
        }
        mBinding.editQuery.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                text: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // A null or empty Editable both become an empty keyword.
                keyword = s?.toString().takeIf { !it.isNullOrEmpty() }.orEmpty()
            }
        })
        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page++
                viewModel.searchZegoMusic(RoomManager.roomId, keyword, page)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                viewModel.searchZegoMusic(RoomManager.roomId, keyword, page)
            }

        })
        // The child-click listener below only fires for views registered here.
        mSongsAdapter.addChildClickViewIds(R.id.tv_add)
        mSongsAdapter.setOnItemChildClickListener { adapter, view, i ->
            val item = adapter.getItem(i) as ZegoMusicBean?
            if (view.id == R.id.tv_add && item != null) {
                // A null or empty songId maps to id 0, and "123" maps to 123. The empty string and
                // the 1 fill the same slots as in the item-click record below, and the current
                // time is the last field.
                RoomMusicManager.insertMusic(
                    MusicTable(
                        item.songId.takeIf { !it.isNullOrEmpty() }
                            ?.toLong() ?: 0,
                        item.songName,
                        item.singerName,
                        "",
                        item.copyright,
                        1,
                        System.currentTimeMillis()
                    )
                )

            }
        }

        mSongsAdapter.setOnItemClickListener { adapter, _, i ->
            val item = adapter.getItem(i) as ZegoMusicBean?
            item?.let {
                val curMusic =
                    MusicTable(
                        it.songId.takeIf { id -> !id.isNullOrEmpty() }
                            ?.toLong() ?: 0,
                        it.songName,
                        it.singerName,
                        "",
                        it.copyright,
                        1,
                        System.currentTimeMillis()
                    )
                // A song already stored locally is played straight away. Otherwise it is inserted
                // like the add button does.
                if (RoomMusicManager.isLocalZegoMusicExist(it)) {
                    RoomMusicManager.playMusic(curMusic)
                } else {
                    RoomMusicManager.insertMusic(curMusic)
                }
            }

        }
        // launchWhenCreated pauses collection while the lifecycle is below CREATED and cancels it
        // with the activity's scope.
        lifecycleScope.launchWhenCreated {
            viewModel.searchZegoMusicResult.collect {
                if (it is State.Success) {
                    it.data?.let { data -> setSearchMusicData(data) }
                }
                // Loading with show false marks the end of a request, so the refresh and load-more
                // indicators are closed even when no data arrived.
                if (it is State.Loading && !it.show) {
                    onComplete()
                }
            }
        }
        lifecycleScope.launchWhenCreated {
            // Loading toggles a blocking dialog, Error shows a toast, and Success with a non-empty
            // URL starts online audio mixing.
            RoomMusicManager.downLoadZegoState.collect {
                if (it is State.Loading) {
                    if (it.show) {
                        showLoading("正在下载")
                    } else {
                        disLoading()
                    }
                }
                if (it is State.Error) {
                    CustomToast.show(it.e.message)
                }
                if (it is State.Success) {
                    val url = it.data
                    if (url != null) {
                        if (url.isNotEmpty()) {
                            RtcManager.startOnlineAudioMixing(url)
                        }
                    }
                }
            }
        }
        RoomMusicManager.musicListChanged.observe(this) {
            // A null list is passed on as empty, so the adapter can mark which results are already
            // stored.
            mSongsAdapter.setLocalMusic(it.orEmpty())
        }
    }

    override fun initData() {
        // The first load runs with an empty keyword on page 1.
        viewModel.searchZegoMusic(RoomManager.roomId, keyword, page)
    }

    override fun onClick(v: View) {
        if (v.id == R.id.iv_edit_clear) {
            // This triggers the text watcher, which sets keyword to empty, but no new search is
            // run until the user submits.
            mBinding.editQuery.setText("")
        }
    }

    private fun search() {
        // A repeated tap within the debounce window is ignored.
        if (OnClickUtils.isFastDoubleClick()) {
            return
        }
        KeyboardUtils.hideSoftInput(mBinding.editQuery)
        page = 1
        keyword = mBinding.editQuery.text.toString().trim()
        // The clear icon's visibility only changes here, not while typing.
        if (TextUtils.isEmpty(keyword)) {
            keyword = ""
            mBinding.ivEditClear.visibility = View.INVISIBLE
        } else {
            mBinding.ivEditClear.visibility = View.VISIBLE
        }
        viewModel.searchZegoMusic(RoomManager.roomId, keyword, page)
    }

    fun setSearchMusicData(data: List<ZegoMusicBean>) {
        // Page 1 replaces the list and any later page is appended. For example, after two
        // load-mores page is 3 and the data is added to the end.
        if (page == 1) {
            mSongsAdapter.setNewInstance(data.toMutableList())
        } else {
            mSongsAdapter.addData(data)
        }
        // An empty page tells the refresh layout there is nothing more to load.
        if (data.isEmpty()) {
            mBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
        }
    }

    fun onComplete() {
        // Both spinners are closed because the caller does not know whether a refresh or a
        // load-more started the request.
        mBinding.smartRefreshLayout.finishRefresh()
        mBinding.smartRefreshLayout.finishLoadMore()
    }


}
