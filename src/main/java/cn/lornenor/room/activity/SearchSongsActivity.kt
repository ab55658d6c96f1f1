/*
 * Music search screen of a room. keyword and page drive every request: search and refresh reset
 * page to 1, load-more advances it, and each calls SearchMusicViewModel.searchMusic. A successful
 * page 1 replaces the list and later pages append to it. Row taps go to RoomMusicManager, which
 * plays a song already in the local list or downloads it. Its download state drives the loading
 * dialog, and each local-list change is handed to the adapter.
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
import cn.lornenor.base.db.MusicTable
import cn.lornenor.base.manager.RoomMusicManager
import cn.lornenor.base.net.State
import cn.lornenor.base.utils.CustomToast
import cn.lornenor.base.utils.OnClickUtils
import cn.lornenor.room.R
import cn.lornenor.room.adapter.SongsAdapter
import cn.lornenor.room.databinding.RoomActivitySearchSongsBinding
import cn.lornenor.room.viewmodel.SearchMusicViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 搜索背景音乐（非版权曲库）：下载后加入本地歌单
 */
@Route(path = "/moduleRoom/SearchSongsActivity")
class SearchSongsActivity : BaseVBActivity<RoomActivitySearchSongsBinding>(R.layout.room_activity_search_songs),
    View.OnClickListener {

    /**
     * The page most recently requested, not the last one loaded. Starting at 1 makes initData load
     * the first page.
     */
    private var page: Int = 1
    private var keyword: String = ""
    private val mSongsAdapter = SongsAdapter()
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
            } else if (event?.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
                search()
            }
            // Returns true for every editor action so the IME does not handle it. A hardware Enter
            // searches only on key up.
            true
        }
        mBinding.editQuery.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // keyword follows the typed text untrimmed, so refresh and load-more use it even
                // before a search; search() stores the trimmed form.
                keyword = s?.toString().orEmpty()
            }
        })
        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Advanced before the request, so setSearchMusicData sees a page above 1 and
                // appends.
                page++
                viewModel.searchMusic(keyword, page)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                viewModel.searchMusic(keyword, page)
            }
        })
        // Taps on tv_add go to the child-click listener, not to the row-click listener.
        mSongsAdapter.addChildClickViewIds(R.id.tv_add)
        mSongsAdapter.setOnItemChildClickListener { adapter, view, i ->
            val item = adapter.getItem(i) as MusicTable?
            if (view.id == R.id.tv_add && item != null) {
                RoomMusicManager.download(item)
            }
        }
        // A song on the local list plays at once; any other is downloaded first.
        mSongsAdapter.setOnItemClickListener { adapter, _, i ->
            val item = adapter.getItem(i) as MusicTable? ?: return@setOnItemClickListener
            if (RoomMusicManager.isLocalMusicExist(item)) {
                // Plays the musicList entry equal to the tapped item rather than the item itself;
                // first throws if no entry is equal.
                RoomMusicManager.playMusic(RoomMusicManager.musicList.first { it == item })
            } else {
                RoomMusicManager.download(item)
            }
        }
        lifecycleScope.launchWhenCreated {
            viewModel.searchMusicResult.collect {
                if (it is State.Success) {
                    setSearchMusicData(it.data)
                }
                // A Loading state with show false stops both spinners, because the collector does
                // not track which one is running.
                if (it is State.Loading && !it.show) {
                    mBinding.smartRefreshLayout.finishRefresh()
                    mBinding.smartRefreshLayout.finishLoadMore()
                }
            }
        }
        lifecycleScope.launchWhenCreated {
            RoomMusicManager.downLoadState.collect {
                if (it is State.Loading) {
                    // The loading dialog follows the download's Loading state, and an Error shows
                    // its message as a toast.
                    if (it.show) showLoading("正在下载") else disLoading()
                }
                if (it is State.Error) {
                    CustomToast.show(it.e.message)
                }
            }
        }
        RoomMusicManager.musicListChanged.observe(this) {
            // A null list becomes empty, and the adapter gets a mutable copy.
            mSongsAdapter.setLocalMusic(it.orEmpty().toMutableList())
        }
    }

    override fun initData() {
        viewModel.searchMusic(keyword, page)
    }

    override fun onClick(v: View) {
        if (v.id == R.id.iv_edit_clear) {
            mBinding.editQuery.setText("")
        }
    }

    private fun search() {
        // Skipped when OnClickUtils reports a fast repeat.
        if (OnClickUtils.isFastDoubleClick()) {
            return
        }
        KeyboardUtils.hideSoftInput(mBinding.editQuery)
        page = 1
        keyword = mBinding.editQuery.text.toString().trim()
        // The clear icon becomes visible only after a search with a non-blank keyword.
        mBinding.ivEditClear.visibility = if (TextUtils.isEmpty(keyword)) View.INVISIBLE else View.VISIBLE
        viewModel.searchMusic(keyword, page)
    }

    private fun setSearchMusicData(data: List<MusicTable>) {
        // Page 1, from a new search or a refresh, replaces the list; later pages append. An empty
        // page marks load-more as having no more data.
        if (page == 1) {
            mSongsAdapter.setNewInstance(data.toMutableList())
        } else {
            mSongsAdapter.addData(data)
        }
        if (data.isEmpty()) {
            mBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
        }
    }
}
