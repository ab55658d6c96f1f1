/*
 * Runs the search screen. The user types a keyword or taps a history tag; the view model saves the
 * keyword, runs the search and returns a State flow. A successful result either jumps straight
 * into a room or swaps the history panel for up to three result sections: god, room and user. Each
 * section shows a short preview, and its "more" button expands it from a full list cached in this
 * class. initView sets up the lists and starts observing through viewModel(), initData loads the
 * history, and initListener wires the taps, the keyboard and the god-room flow.
 */
package cn.lornenor.index.activity

import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import cn.lornenor.base.BaseVBActivity
import cn.lornenor.base.bean.GodResultResp
import cn.lornenor.base.bean.RoomResultInfo
import cn.lornenor.base.bean.SearchResp
import cn.lornenor.base.bean.UserResultResp
import cn.lornenor.base.net.State
import cn.lornenor.base.utils.AppConfig
import cn.lornenor.base.utils.CustomToast
import cn.lornenor.base.utils.OnClickUtils
import cn.lornenor.base.utils.ResourceUtil
import cn.lornenor.base.utils.RouteUtils
import cn.lornenor.base.widget.CommItemDecoration
import cn.lornenor.index.R
import cn.lornenor.mall.adapter.SearchHistoryAdapter
import cn.lornenor.index.adapter.SearchGodResultAdapter
import cn.lornenor.index.adapter.SearchRoomResultAdapter
import cn.lornenor.index.adapter.SearchUserResultAdapter
import cn.lornenor.index.databinding.IndexActivitySearchBinding
import cn.lornenor.index.viewmodel.SearchViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.StringUtils
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager

/**
 * Registered with ARouter under this path, so other modules can open the screen by its route
 * string instead of by class.
 */
@Route(path = "/moduleIndex/search")
class SearchActivity : BaseVBActivity<IndexActivitySearchBinding>(R.layout.index_activity_search),
    View.OnClickListener {
    /**
     * Created on first access, which happens in initView when each adapter is attached to its
     * RecyclerView.
     */
    private val mSearchHistoryAdapter: SearchHistoryAdapter by lazy {
        SearchHistoryAdapter()
    }
    private val mSearchUserResultAdapter: SearchUserResultAdapter by lazy {
        SearchUserResultAdapter()
    }
    private val mSearchRoomResultAdapter: SearchRoomResultAdapter by lazy {
        SearchRoomResultAdapter()
    }
    private val mSearchGodResultAdapter: SearchGodResultAdapter by lazy {
        SearchGodResultAdapter()
    }
    /**
     * Set by search(), by a history tag tap and by a user result tap; iv_close reads it to decide
     * whether to clear the input box.
     */
    private var keyWord: String? = null //搜索关键词

    /**
     * Full result lists kept after setSearch truncates the adapters' data, so the matching "more"
     * button can show every item.
     */
    private var godResultInfoList: List<GodResultResp> = mutableListOf()
    /**
     * Cleared and refilled in place on each search; the room "more" button hands this same list
     * instance to the adapter.
     */
    private var roomResultInfoList: MutableList<RoomResultInfo> = mutableListOf()
    private var userResultList: List<UserResultResp?> = mutableListOf()


    /**
     * Read when getGodRoom reports success, to choose which room to join.
     */
    var roomId: String? = null

    override fun initView() {
        // Adds a top margin equal to the status bar height so the toolbar sits below the status
        // bar.
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.toolbar)

        mBinding.ivDelete.setOnClickListener(this)


        mBinding.ivClose.setOnClickListener(this)
        mBinding.tvGodMore.setOnClickListener(this)
        mBinding.tvRoomMore.setOnClickListener(this)
        mBinding.tvUserMore.setOnClickListener(this)
        mBinding.ivBack.setOnClickListener(this)

        //电台列表
        mBinding.recycleViewRoom.addItemDecoration(CommItemDecoration.createHorizontal(this, 0, ResourceUtil.getDimen(10f)))

        //提示词
        if (AppConfig.godMode) {
            // The hint mentions gods only in god mode; search() uses the same flag for its
            // empty-input toast.
            mBinding.editQuery.hint = "输入大神/房间/用户的ID或名称进行快速查找"
        } else {
            mBinding.editQuery.hint = "输入房间/用户的ID或名称进行快速查找"
        }
        //设置标签流式布局
        val manager: FlexboxLayoutManager = FlexboxLayoutManager(this)
        // Tags are laid out left to right and wrap onto new lines when a row fills up.
        manager.flexDirection = FlexDirection.ROW
        manager.flexWrap = FlexWrap.WRAP

        mBinding.recycleViewHistory.layoutManager = manager

        mBinding.recycleViewHistory.adapter = mSearchHistoryAdapter

        //设置线性管理器
        mBinding.recycleViewGod.layoutManager = LinearLayoutManager(this)

        mBinding.recycleViewGod.adapter = mSearchGodResultAdapter

        //设置线性管理器
        mBinding.recycleViewUser.layoutManager = LinearLayoutManager(this)

        mBinding.recycleViewUser.adapter = mSearchUserResultAdapter


        //设置网格管理器
        mBinding.recycleViewRoom.layoutManager = GridLayoutManager(this, 2)

        // Room results use a two-column grid, so the six-item preview in setSearch fills three
        // rows.
        mBinding.recycleViewRoom.adapter = mSearchRoomResultAdapter

        // Observers are registered last, after every adapter and layout manager is attached, so
        // early emissions land in ready lists.
        viewModel()

    }

    /**
     * 观察数据
     */
    fun viewModel() {
        //获取搜索记录
        viewModel.setSearchHistory.observe(this) { result ->
            mSearchHistoryAdapter.setList(result)
        }
        //搜索
        lifecycleScope.launchWhenCreated {
            // Only Success changes the screen. Loading goes to handlerLoading, and Error just
            // dismisses the loading indicator with no message.
            viewModel.searchRespResult.collect {
                if (it is State.Success) {
                    setSearch(it.data)
                }
                if (it is State.Loading) {
                    handlerLoading(it)
                }

                if (it is State.Error) {
                    disLoading()
                }
            }
        }
        //加载中
        viewModel.showLoading.observe(this) { loading ->
            if (loading) {
                showLoading()
            } else {
                disLoading()
            }
        }
    }

    /**
     * 搜索结果
     * @param data SearchResp?
     */
    internal fun setSearch(data: SearchResp?) {
        // A redirect flag of 1 skips the result views entirely and joins the first listed room.
        if (data?.room_result?.redirect == 1) {
            val roomResult = data.room_result?.list?.get(0)
            RouteUtils.joinRoom(roomResult?.room_id)
            return
        }
        // Any shown result replaces the history panel until iv_close switches back.
        mBinding.llHistory.visibility = View.GONE
        mBinding.rlResult.visibility = View.VISIBLE
        val roomResult = data?.room_result
        val godResult = data?.dashen_result
        val userResult = data?.user_result

        // The empty state needs room_result to be non-null with count 0, and both other lists null
        // or empty. If room_result itself is null, the else branch runs, and with no users and no
        // gods every section ends up hidden.
        if (roomResult != null && roomResult.count == 0 && (userResult == null || userResult.isEmpty()) && (godResult == null || godResult.isEmpty())) {
            mBinding.rlNull.visibility = View.VISIBLE
            mBinding.nestedscrollview.visibility = View.GONE
        } else {
            mBinding.rlNull.visibility = View.GONE
            mBinding.nestedscrollview.visibility = View.VISIBLE
            //大神房间数据
            if (godResult != null && godResult.isNotEmpty()) {
                godResultInfoList = godResult
                mBinding.recycleViewGod.visibility = View.VISIBLE
                mBinding.rlGod.visibility = View.VISIBLE
                // More than two gods shows the first two plus the "more" button. For example, five
                // results show two, and tapping tvGodMore shows all five.
                if (godResult.size > 2) {
                    mBinding.vGodDivider.visibility = View.VISIBLE
                    mBinding.tvGodMore.visibility = View.VISIBLE
                    mSearchGodResultAdapter.setNewInstance(godResult.subList(0, 2).toMutableList())
                } else {
                    setGodMoreVisibility(View.GONE)
                    mSearchGodResultAdapter.setNewInstance(godResult.toMutableList())
                }
            } else {
                mBinding.recycleViewGod.visibility = View.GONE
                mBinding.rlGod.visibility = View.GONE
                mBinding.vGodDivider.visibility = View.GONE
                mBinding.tvGodMore.visibility = View.GONE
            }
            //房间列表数据
            val roomResultInfoListList = roomResult?.list
            if (roomResultInfoListList != null && roomResultInfoListList.isNotEmpty()) {
                roomResultInfoList.clear()
                roomResultInfoList.addAll(roomResultInfoListList)
                mBinding.recycleViewRoom.visibility = View.VISIBLE
                mBinding.rlRoom.visibility = View.VISIBLE
                // Rooms are truncated at six, not two. Seven results show six plus tvRoomMore.
                if (roomResultInfoListList.size > 6) {
                    mSearchRoomResultAdapter.setNewInstance(roomResultInfoListList.subList(0, 6).toMutableList())
                    mBinding.vRoomDivider.visibility = View.VISIBLE
                    mBinding.tvRoomMore.visibility = View.VISIBLE
                } else {
                    setRoomMoreVisibility(View.GONE)
                    mSearchRoomResultAdapter.setNewInstance(roomResultInfoListList.toMutableList())
                }
            } else {
                mBinding.recycleViewRoom.visibility = View.GONE
                mBinding.rlRoom.visibility = View.GONE
                mBinding.vRoomDivider.visibility = View.GONE
                mBinding.tvRoomMore.visibility = View.GONE
            }
            //通常用户数据
            if (userResult == null || userResult.isEmpty()) {
                mBinding.rlUser.visibility = View.GONE
                mBinding.recycleViewUser.visibility = View.GONE
                setUserMoreVisibility(View.GONE)
            } else {
                mBinding.rlUser.visibility = View.VISIBLE
                mBinding.recycleViewUser.visibility = View.VISIBLE
                userResultList = userResult
                // Users use the same two-item preview as gods; userResultList keeps the full list
                // for tvUserMore.
                if (userResult.size > 2) {
                    setUserMoreVisibility(View.VISIBLE)
                    mSearchUserResultAdapter.setNewInstance(userResult.subList(0, 2))
                } else {
                    setUserMoreVisibility(View.GONE)
                    mSearchUserResultAdapter.setNewInstance(userResult)
                }
            }

        }
    }

    override fun initData() {
        // Loads saved keywords; the setSearchHistory observer registered in viewModel() fills the
        // tag list.
        viewModel.getSearchHistory()
    }

    override fun initListener() {

        //标签点击
        mSearchHistoryAdapter.setOnItemClickListener { adapter, view, position ->
            mBinding.editQuery.setText(mSearchHistoryAdapter.getItem(position))
            // A tag tap acts like typing the tag and searching: it fills the box, saves non-empty
            // text and runs the search.
            keyWord = mSearchHistoryAdapter.getItem(position)
            if (!TextUtils.isEmpty(keyWord)) {
                viewModel.saveSearchHistory(keyWord)
            }
            viewModel.search(keyWord)
            // Moves the cursor to the end of the filled text; any exception is only printed.
            try {
                mBinding.editQuery.setSelection(mSearchHistoryAdapter.getItem(position).length)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }


        mSearchUserResultAdapter.setOnItemChildClickListener { adapter, view, position ->
            val userResultResp = mSearchUserResultAdapter.getItem(position)
            // A current follow value of "0" sends 1 and anything else sends 2. On success,
            // updateFollowState applies the new state to that row.
            val follow = if (userResultResp.follow == "0") 1 else 2

            viewModel.followUser(userResultResp.user_id, follow) { updateFollowState(position, follow) }
        }
        // Always returns true, so the editor action is consumed even when no search runs.
        mBinding.editQuery.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search()
                return@setOnEditorActionListener true
            }

            //真机回车触发接受
            if (actionId == KeyEvent.KEYCODE_UNKNOWN && event?.keyCode == KeyEvent.KEYCODE_ENTER) {
                if (event.action == KeyEvent.ACTION_UP) {
                    search()
                }
            }
            true
        }

        //进入大神房间
        lifecycleScope.launchWhenCreated {
            // Joins roomId once the god-room request succeeds; loading states are shown as for
            // search.
            viewModel.getGodRoom.collect {
                if (it is State.Success) {
                    RouteUtils.joinRoom(roomId)
                }
                if (it is State.Loading) {
                    handlerLoading(it)
                }
            }
        }


        //搜索用户结果
        mSearchUserResultAdapter.setOnItemClickListener { adapter, view, position ->
            val userResultResp = mSearchUserResultAdapter.getItem(position)
            // Opens the user's home page and then puts the nickname in the box, without running a
            // new search.
            ARouter.getInstance().build("/moduleMe/HomePageNewActivity")
                .withString("userId", userResultResp.user_id)
                .navigation()
            keyWord = userResultResp.nickname
            mBinding.editQuery.setText(userResultResp.nickname)
            try {
                // A null nickname throws here, and the catch block only prints it.
                mBinding.editQuery.setSelection(userResultResp.nickname!!.length)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        //搜索房间结果
        mSearchRoomResultAdapter.setOnItemClickListener { adapter, view, position ->
            val roomResultInfo = mSearchRoomResultAdapter.getItem(position)
            RouteUtils.joinRoom(roomResultInfo.room_id)
        }
    }


    private fun search() {
        // Ignores a repeat trigger that comes too soon after the last one.
        if (OnClickUtils.isFastDoubleClick()) {
            return
        }
        val querry = mBinding.editQuery.text
        keyWord = querry?.toString()
        // Empty input shows a toast and returns before anything is saved or searched.
        if (querry.isNullOrEmpty()) {
            if (AppConfig.godMode) {
                CustomToast.show("请输入大神/ID/昵称")
            } else {
                CustomToast.show("请输入ID/昵称")
            }
            return
        }
        if (!TextUtils.isEmpty(keyWord)) {
            viewModel.saveSearchHistory(keyWord)
        }

        viewModel.search(keyWord)
    }


    /**
     * 更换用户关注
     * @param position Int
     * @param follow Int
     */
    internal fun updateFollowState(position: Int, follow: Int) {

        // The reverse of the mapping in the child click listener: request 1 stores "1" and request
        // 2 stores "0", so the next tap sends the opposite request.
        mSearchUserResultAdapter.getItem(position).follow = if (follow == 1) "1" else "0"
        // Redraws the whole list rather than just the changed row.
        mSearchUserResultAdapter.notifyDataSetChanged()
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.iv_delete -> {
                // Deletes the history and then asks for it again, so the history observer receives
                // the updated list.
                viewModel.deleteSearchHistory()
                viewModel.getSearchHistory()
            }
            R.id.iv_close -> {
                // The box is cleared only when a keyword was set; the history panel comes back
                // either way.
                if (!StringUtils.isEmpty(keyWord)) {
                    mBinding.editQuery.setText("")
                }
                mBinding.llHistory.visibility = View.VISIBLE
                mBinding.rlResult.visibility = View.GONE
            }
            R.id.iv_back -> finish()

            R.id.tv_god_more -> {
                // Shows a copy of the full cached list and hides the button, so each section
                // expands only once per search.
                mSearchGodResultAdapter.setNewInstance(godResultInfoList.toMutableList())
                setGodMoreVisibility(View.GONE)
            }
            R.id.tv_room_more -> {
                // Passes the cached list itself, which is the same instance setSearch clears and
                // refills.
                mSearchRoomResultAdapter.setNewInstance(roomResultInfoList)
                setRoomMoreVisibility(View.GONE)
            }
            R.id.tv_user_more -> {
                // Casts the cached user list so the adapter gets every user.
                mSearchUserResultAdapter.setNewInstance(userResultList as MutableList<UserResultResp>?)
                setUserMoreVisibility(View.GONE)
            }
            else -> {

            }
        }
    }


    /**
     * Each helper toggles a section's divider and its "more" label together, since they always
     * appear as a pair.
     */
    private fun setUserMoreVisibility(visibility: Int) {
        mBinding.vUserDivider.visibility = visibility
        mBinding.tvUserMore.visibility = visibility
    }

    private fun setRoomMoreVisibility(visibility: Int) {
        mBinding.vRoomDivider.visibility = visibility
        mBinding.tvRoomMore.visibility = visibility
    }

    private fun setGodMoreVisibility(visibility: Int) {
        mBinding.vGodDivider.visibility = visibility
        mBinding.tvGodMore.visibility = visibility
    }

    /**
     * Although declared last, the viewModels() delegate creates the view model lazily on first
     * use, which is the viewModel() call in initView.
     */
    private val viewModel: SearchViewModel by viewModels()
}
