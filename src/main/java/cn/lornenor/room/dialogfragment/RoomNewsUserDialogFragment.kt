/*
 * Shows a full-height dialog pinned to the right edge that lists users in two tabs, Mengxin and
 * Active, each paged from UserRepository through SmartRefreshLayout refresh and load-more. Both
 * tabs share one adapter, one isRequesting gate and one loadJob. switchTab cancels the running
 * job, clears the list and restarts the chosen tab at page 1. The loaders collect State emissions,
 * replace the list on page 1 and append on later pages. They advance the per-tab page counter only
 * when more data is reported. Visibility of the Active tab starts from a local check of the stored
 * user, and server results can later switch it on.
 */
package cn.lornenor.room.dialogfragment

import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.lornenor.base.BaseVBDialogFragment
import cn.lornenor.base.bean.NewsUserBean
import cn.lornenor.base.event.UserInfoShowEvent
import cn.lornenor.base.manager.RoomManager
import cn.lornenor.base.net.State
import cn.lornenor.base.net.user.UserRepository
import cn.lornenor.base.utils.AppConfig
import cn.lornenor.base.utils.ResourceUtil
import cn.lornenor.base.utils.RouteUtils
import cn.lornenor.base.widget.CommItemDecoration
import cn.lornenor.room.R
import cn.lornenor.room.adapter.NewsUserAdapter
import cn.lornenor.room.databinding.RoomDialogFragmentNewsUserBinding
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ScreenUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class RoomNewsUserDialogFragment : BaseVBDialogFragment<RoomDialogFragmentNewsUserBinding>(R.layout.room_dialog_fragment_news_user) {


    companion object {
        fun newInstance(): RoomNewsUserDialogFragment {
            return RoomNewsUserDialogFragment()
        }

        /**
         * Tab ids held in currentTab; each loader's collector checks them to drop emissions meant
         * for the other tab.
         */
        const val TAB_MENGXIN = 0
        const val TAB_ACTIVE = 1
    }

    private val userRepository by lazy { UserRepository() }
    val newsUserAdapter = NewsUserAdapter()
    /**
     * Single gate shared by both loaders: while it is true, any new load call returns at once, so
     * a refresh or load-more fired mid-request is dropped. It is cleared on Success, on Error, on
     * a Loading state with show false, or on a tab switch.
     */
    var isRequesting = false
    /**
     * Holds only the most recently launched load so switchTab can cancel it; the visibility
     * pre-request in initData is not stored here.
     */
    private var loadJob: Job? = null
    /**
     * Each page counter holds the next page to request on load-more. It is reset to 1 on refresh
     * or tab switch and set to page + 1 only after a Success that reports more data.
     */
    var pageMengxin = 1   // 萌新 Tab 当前页
    var pageActive = 1    // 活跃 Tab 当前页
    private var currentTab = TAB_MENGXIN
    /**
     * Server results are OR-ed into this flag, so only checkLocalActiveTabVisibility can set it
     * back to false.
     */
    var activeTabVisible = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, cn.lornenor.base.R.style.TranslucentDialog)
    }

    override fun initDialogStyle(window: Window) {
        super.initDialogStyle(window)
        // Width scales with screen width; for example a 1080 px screen gives 1080 / 375.0 * 210 =
        // 604.8, truncated to 604 px. Height is the screen height plus the status bar height.
        window.setLayout(
            (ScreenUtils.getAppScreenWidth() / 375.0 * 210).toInt(),
            ScreenUtils.getAppScreenHeight() + BarUtils.getStatusBarHeight()
        )
        // The window is moved up by the status bar height after its height was enlarged by the
        // same amount, so with top gravity it also covers the status bar area.
        window.attributes.y = -BarUtils.getStatusBarHeight()
        window.setWindowAnimations(cn.lornenor.base.R.style.CommonShowDialogFromRight)
        window.setGravity(Gravity.END or Gravity.TOP)
    }

    override fun initView() {
        mBinding.ivClose.setOnClickListener { dismiss() }
        // The divider colour 0x0 is fully transparent in ARGB, so this only adds a gap of
        // ResourceUtil.getDimen(5f) between items.
        mBinding.recycleView.addItemDecoration(
            CommItemDecoration.createVertical(
                context,
                0x0,
                ResourceUtil.getDimen(5f)
            )
        )
        mBinding.recycleView.layoutManager = LinearLayoutManager(context)
        mBinding.recycleView.adapter = newsUserAdapter

        // SmartRefreshLayout 初始化：始终启用刷新 + 加载更多
        mBinding.smartRefresh.setEnableRefresh(true)
        mBinding.smartRefresh.setEnableLoadMore(true)
        mBinding.smartRefresh.setEnableAutoLoadMore(true)
        mBinding.smartRefresh.setEnableFooterFollowWhenNoMoreData(true)
        mBinding.smartRefresh.setEnableScrollContentWhenLoaded(true)

        // 本地快速判断是否显示活跃 Tab（rank_id/active_level >= 11）
        checkLocalActiveTabVisibility()

        // Tab 切换
        mBinding.tvTabMengxin.setOnClickListener {
            // Clicking the tab that is already selected does nothing, so the list is not cleared
            // and reloaded for no reason.
            if (currentTab != TAB_MENGXIN) switchTab(TAB_MENGXIN)
        }
        mBinding.tvTabActive.setOnClickListener {
            if (currentTab != TAB_ACTIVE) switchTab(TAB_ACTIVE)
        }
    }

    /**
     * 本地快速判断活跃 Tab 是否可见（无需网络请求）
     * is_guild_user == 1 且 (rank_id >= 11 或 active_level >= 11) 时显示
     */
    private fun checkLocalActiveTabVisibility() {
        val userInfo = AppConfig.getUser()
        // A null stored user counts as non-guild with rank and level 0, so the tab stays hidden.
        // Example: is_guild_user 1, rank_id 3 and active_level 12 shows the tab; is_guild_user 0
        // hides it whatever the levels are.
        val isGuildUser = userInfo?.is_guild_user == 1
        val rankId = userInfo?.rank_id ?: 0
        val activeLevel = userInfo?.active_level ?: 0
        activeTabVisible = isGuildUser && (rankId >= 11 || activeLevel >= 11)

        mBinding.tvTabActive.visibility = if (activeTabVisible) View.VISIBLE else View.GONE
    }

    /**
     * 切换 Tab
     */
    private fun switchTab(tab: Int) {
        currentTab = tab
        // Cancel the old tab's request and clear the gate before loading. Otherwise the new tab's
        // first load would return early because isRequesting could still be true.
        loadJob?.cancel()
        isRequesting = false

        // 重置刷新加载状态
        mBinding.smartRefresh?.let {
            // Resetting no-more-data re-enables load-more for the new tab. Finishing both states
            // with no delay stops any indicator left by the cancelled request.
            it.resetNoMoreData()
            it.finishRefresh(0)
            it.finishLoadMore(0)
        }

        // 清空列表数据
        newsUserAdapter.setNewInstance(arrayListOf())

        if (currentTab == TAB_MENGXIN) {
            // 切换视觉：萌新 Tab 加粗白色，活跃 Tab 淡化
            mBinding.tvTabMengxin.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f)
            mBinding.tvTabMengxin.setTextColor(0xFFFFFFFF.toInt())
            mBinding.tvTabMengxin.paint.isFakeBoldText = true
            mBinding.tvTabActive.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
            mBinding.tvTabActive.setTextColor(Color.parseColor("#80FFFFFF"))
            mBinding.tvTabActive.paint.isFakeBoldText = false
            // 加载萌新数据
            pageMengxin = 1
            loadMengxinData(1)
        } else {
            // 切换视觉：活跃 Tab 加粗白色，萌新 Tab 淡化
            mBinding.tvTabActive.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f)
            mBinding.tvTabActive.setTextColor(0xFFFFFFFF.toInt())
            mBinding.tvTabActive.paint.isFakeBoldText = true
            mBinding.tvTabMengxin.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
            mBinding.tvTabMengxin.setTextColor(Color.parseColor("#80FFFFFF"))
            mBinding.tvTabMengxin.paint.isFakeBoldText = false
            // 加载活跃数据
            pageActive = 1
            loadActiveData(1)
        }
    }

    override fun initData() {
        // 首次加载萌新数据
        pageMengxin = 1
        loadMengxinData(1)

        // 后台预请求返新数据，用于校准 tab 的显示/隐藏
        lifecycleScope.launch {
            userRepository.getReturningUsers(1).collect { state ->
                when (state) {
                    is State.Success -> {
                        val data = state.data
                        if (data != null) {
                            // visible==1 或本地已判断为显示，任一为true则显示
                            activeTabVisible = (data.visible == 1) || activeTabVisible
                            mBinding.tvTabActive.visibility =
                                if (activeTabVisible) View.VISIBLE else View.GONE
                        }
                    }

                    else -> {}
                }
            }
        }
    }

    override fun initListener() {
        mBinding.smartRefresh.setOnRefreshListener {
            // Refresh restarts the current tab at page 1 and clears the no-more-data flag, so
            // load-more works again after the list is replaced.
            mBinding.smartRefresh.resetNoMoreData()
            if (currentTab == TAB_MENGXIN) {
                pageMengxin = 1
                loadMengxinData(1)
            } else {
                pageActive = 1
                loadActiveData(1)
            }
        }

        // 加载更多
        mBinding.smartRefresh.setOnLoadMoreListener {
            // Load-more asks for the page stored by the last successful load that reported more
            // data.
            if (currentTab == TAB_MENGXIN) {
                loadMengxinData(pageMengxin)
            } else {
                loadActiveData(pageActive)
            }
        }

        // adapter 点击事件
        newsUserAdapter.addChildClickViewIds(
            R.id.room_item_head,
            R.id.room_item_id,
            R.id.room_item_name,
            R.id.room_item_news
        )
        // Position i indexes the adapter's data. The head, ID and name views post a
        // UserInfoShowEvent for the current RoomManager.roomId, and the news view opens a private
        // chat with that user's id and nickname.
        newsUserAdapter.setOnItemChildClickListener { _, view, i ->
            val item = newsUserAdapter.getItem(i)

            // 头像/昵称/ID 点击 → 用户信息弹窗
            if (view.id == R.id.room_item_head || view.id == R.id.room_item_id || view.id == R.id.room_item_name) {
                EventBus.getDefault()
                    .post(UserInfoShowEvent(RoomManager.roomId, item.user_id, true))
            }
            // 消息图标 → 私聊
            if (view.id == R.id.room_item_news) {
                RouteUtils.route2PrivateChat(item.user_id, item.nickname)
            }
        }
    }

    /**
     * 加载萌新数据（getTodayNewRegisterUsers）
     * [page] 页码，page=1 重置列表，page>1 追加
     */
    private fun loadMengxinData(page: Int) {
        // Returns without loading while any request is in flight, including one for the other tab
        // until switchTab clears the gate.
        if (isRequesting) return
        isRequesting = true
        loadJob = lifecycleScope.launch {
            userRepository.getTodayNewRegisterUsers(page).collect { state ->
                if (currentTab != TAB_MENGXIN) return@collect
                when (state) {
                    is State.Success -> {
                        isRequesting = false
                        // A null payload is treated as an empty page.
                        val list = state.data?.toMutableList() ?: arrayListOf()
                        // Fewer than 20 items marks the last page. With 20 items on page 2,
                        // pageMengxin becomes 3 and load-more stays open. With 19 items, no more
                        // data is marked and the counter is left unchanged.
                        val hasMore = list.size >= 20

                        if (page == 1) {
                            // 首次 or 刷新：替换列表
                            mBinding.smartRefresh.finishRefresh(0)
                            newsUserAdapter.setNewInstance(list)
                            // The empty hint is handled only on page 1; an empty later page just
                            // ends paging.
                            if (list.isEmpty()) {
                                showEmptyView("当前还没有任何新人！")
                            } else {
                                mBinding.commonEmptyView.visibility = View.GONE
                            }
                        } else {
                            // 加载更多：追加到列表
                            if (list.isNotEmpty()) {
                                newsUserAdapter.addData(list)
                            }
                        }

                        // 更新加载状态
                        if (hasMore) {
                            pageMengxin = page + 1
                            // 还有更多数据，保持可加载更多
                            mBinding.smartRefresh.finishLoadMore(0, true, false)
                        } else {
                            // 没有更多数据
                            mBinding.smartRefresh.finishLoadMore(0, true, true)
                        }
                    }

                    is State.Error -> {
                        isRequesting = false
                        if (page == 1) {
                            // On a failed first page, the refresh is marked failed, and the empty
                            // hint appears only if no earlier data is still in the list. A failed
                            // later page keeps the list and leaves load-more open, so the next
                            // load-more asks for the same page again.
                            mBinding.smartRefresh.finishRefresh(0, false, false)
                            if (newsUserAdapter.data.isEmpty()) {
                                showEmptyView("当前还没有任何新人！")
                            }
                        } else {
                            mBinding.smartRefresh.finishLoadMore(0, false, false)
                        }
                    }

                    is State.Loading -> {
                        // A Loading state with show false is treated as the end of a request. The
                        // gate is released and both indicators stop, whatever the outcome.
                        if (!state.show) {
                            isRequesting = false
                            mBinding.smartRefresh.finishRefresh(0)
                            mBinding.smartRefresh.finishLoadMore(0)
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * 加载活跃数据（getReturningUsers）
     * [page] 页码，page=1 重置列表，page>1 追加
     */
    private fun loadActiveData(page: Int) {
        if (isRequesting) return
        isRequesting = true
        loadJob = lifecycleScope.launch {
            userRepository.getReturningUsers(page).collect { state ->
                if (currentTab != TAB_ACTIVE) return@collect
                when (state) {
                    is State.Success -> {
                        isRequesting = false
                        val data = state.data
                        val list = data?.list ?: arrayListOf()
                        // Paging here follows the server's has_more flag instead of the page size;
                        // a missing data or meta counts as no more data.
                        val hasMore = data?.meta?.has_more ?: false

                        // 实时更新活跃 Tab 可见性（visible==1 任一则显示）
                        if (data != null) {
                            // Any returning-users page with visible == 1 can reveal the tab, but
                            // it never hides it.
                            activeTabVisible = (data.visible == 1) || activeTabVisible
                            mBinding.tvTabActive.visibility =
                                if (activeTabVisible) View.VISIBLE else View.GONE
                        }

                        if (page == 1) {
                            mBinding.smartRefresh.finishRefresh(0)
                            // The adapter takes an ArrayList, so the list is used as is when it
                            // already is one and copied otherwise.
                            newsUserAdapter.setNewInstance(list as? ArrayList<NewsUserBean>
                                ?: ArrayList(list))
                            if (list.isEmpty()) {
                                showEmptyView("暂时没有活跃用户")
                            } else {
                                mBinding.commonEmptyView.visibility = View.GONE
                            }
                        } else {
                            if (list.isNotEmpty()) {
                                newsUserAdapter.addData(list as? ArrayList<NewsUserBean>
                                    ?: ArrayList(list))
                            }
                        }

                        if (hasMore) {
                            pageActive = page + 1
                            mBinding.smartRefresh.finishLoadMore(0, true, false)
                        } else {
                            mBinding.smartRefresh.finishLoadMore(0, true, true)
                        }
                    }

                    is State.Error -> {
                        isRequesting = false
                        if (page == 1) {
                            mBinding.smartRefresh.finishRefresh(0, false, false)
                            if (newsUserAdapter.data.isEmpty()) {
                                showEmptyView("暂时没有活跃用户")
                            }
                        } else {
                            mBinding.smartRefresh.finishLoadMore(0, false, false)
                        }
                    }

                    is State.Loading -> {
                        if (!state.show) {
                            isRequesting = false
                            mBinding.smartRefresh.finishRefresh(0)
                            mBinding.smartRefresh.finishLoadMore(0)
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * 显示空视图提示
     */
    private fun showEmptyView(msg: String) {
        // bringToFront keeps the hint above the list, and the message text is drawn in opaque
        // white.
        mBinding.commonEmptyView.visibility = View.VISIBLE
        mBinding.commonEmptyView.bringToFront()
        mBinding.commonEmptyView.setImgMin()
        mBinding.commonEmptyView.setFontColor(0xFFFFFFFF.toInt())
        mBinding.commonEmptyView.setContent(msg)
    }

}
