/*
 * Shows a bottom dialog where the user picks another room to PK against, either from a paged list
 * or from a paged keyword search, or asks for a random match. The user also chooses a duration.
 * Two adapters with their own page counters feed the normal list and the search list, and the
 * search field's focus and cancel button switch between the two views. Requests go through
 * RoomPkInviteViewModel and PKMatchViewModel, and initListener collects their result flows. When
 * an invite or match succeeds, the dialog opens RoomPkMatchDialogFragment and dismisses itself.
 */
package cn.lornenor.room.dialogfragment.pk

import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.lornenor.base.BaseVBDialogFragment
import cn.lornenor.base.bean.PkInviteListItemBean
import cn.lornenor.base.manager.RoomManager
import cn.lornenor.base.net.State
import cn.lornenor.base.utils.AppConfig
import cn.lornenor.base.utils.CustomToast
import cn.lornenor.base.utils.DialogUtils
import cn.lornenor.base.utils.OnClickUtils
import cn.lornenor.base.utils.ResourceUtil
import cn.lornenor.base.widget.DynamicEmptyView
import cn.lornenor.room.R
import cn.lornenor.room.adapter.PkInviteListAdapter
import cn.lornenor.room.databinding.DialogfragmentRoomPkInviteBinding
import cn.lornenor.room.viewmodel.PKMatchViewModel
import cn.lornenor.room.viewmodel.RoomPkInviteViewModel
import cn.lornenor.room.widget.SelectPkTimePopupWindow
import com.blankj.utilcode.util.KeyboardUtils
import dagger.hilt.android.AndroidEntryPoint

/**
 * 拉他乱斗
 * */
@AndroidEntryPoint(BaseVBDialogFragment::class)
class RoomPkInviteDialogFragment :
    Hilt_RoomPkInviteDialogFragment<DialogfragmentRoomPkInviteBinding>(R.layout.dialogfragment_room_pk_invite) {

    companion object {
        fun newInstance(): RoomPkInviteDialogFragment {
            return RoomPkInviteDialogFragment()
        }
    }

    /**
     * viewModel drives the list, the search, invites and random matching, while matchViewModel is
     * used only for the PK switch toggle.
     */
    private val viewModel: RoomPkInviteViewModel by viewModels()
    private val matchViewModel: PKMatchViewModel by viewModels()
    /**
     * adapter holds the normal invite list and searchAdapter holds search results, so switching
     * modes does not mix their items or paging.
     */
    private val adapter: PkInviteListAdapter by lazy {
        PkInviteListAdapter()
    }
    private val searchAdapter by lazy {
        PkInviteListAdapter()
    }
    /**
     * Next page of the normal list to request: refresh resets it to 1 and each successful response
     * adds one, so load more asks for the following page.
     */
    private var page = 1
    /**
     * Same paging counter for the search list; search, pull-to-refresh and text edits reset it to
     * 1.
     */
    private var searchPage = 1

    override fun initDialogStyle(window: Window) {
        super.initDialogStyle(window)
        // Full width and a height taken from ResourceUtil.getDimen(370f), docked to the bottom of
        // the screen.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ResourceUtil.getDimen(370f))
        window.setGravity(Gravity.BOTTOM)
    }

    override fun initData() {
        // The stored duration replaces the field's default of 1200 before the label is drawn.
        mPkTime = AppConfig.getRoomPkTime()
        mBinding.ivHelp.visibility = View.GONE
        mBinding.ivSwitch.visibility = View.GONE
        // Duration is kept in seconds and shown as whole minutes by integer division, e.g. 1200
        // gives "20分钟" and 90 gives "1分钟".
        mBinding.tvSelectTime.text = "${mPkTime / 60}分钟"
        mBinding.recycleView.layoutManager = LinearLayoutManager(requireContext())
        mBinding.recycleView.adapter = adapter
        // The empty placeholder is attached to the normal list's adapter only; the search list
        // relies on emptyViewSearch in the layout instead.
        context?.let {
            val view = DynamicEmptyView(it)
            view.setContent("暂无相关房间")
            view.setContent1("")
            view.setImg(cn.lornenor.base.R.mipmap.ic_room_empty)
            adapter.setEmptyView(view)
        }

        mBinding.recycleViewSearch.layoutManager = LinearLayoutManager(requireContext())
        mBinding.recycleViewSearch.adapter = searchAdapter
        refresh()
        mBinding.smartRefresh.setOnRefreshListener { refresh() }
        // page was already advanced by the last successful response, so this fetches the next
        // unseen page.
        mBinding.smartRefresh.setOnLoadMoreListener { viewModel.pkInviteList(page) }

        // Pull-to-refresh in search mode restarts at page 1 with the keyword last stored by the
        // text watcher or search().
        mBinding.smartRefreshSearch.setOnRefreshListener {
            searchPage = 1
            viewModel.searchPkRoom(keyWord, searchPage)
        }
        mBinding.smartRefreshSearch.setOnLoadMoreListener { viewModel.searchPkRoom(keyWord, searchPage) }

        // Sends the tapped room's id and the current duration in seconds; the outcome arrives
        // through pkInviteFlow in initListener.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val room = adapter.getItem(position) as PkInviteListItemBean?
            when (view.id) {
                R.id.ll_invite -> viewModel.pkInvite(room?.room_id.toString(), mPkTime.toString())
            }
        }

        // Same invite action for rows of the search results.
        searchAdapter.setOnItemChildClickListener { adapter, view, position ->
            val room = adapter.getItem(position) as PkInviteListItemBean?
            when (view.id) {
                R.id.ll_invite -> viewModel.pkInvite(room?.room_id.toString(), mPkTime.toString())
            }
        }

        mBinding.clMatchRandom.setOnClickListener {
            // Random matching uses the current room's id from RoomManager; the response is handled
            // by the pkMatchFlow collector.
            viewModel.pkMatch(RoomManager.roomId, mPkTime.toString())
        }

        // Gaining focus enters search mode by hiding the normal list and its empty view; the
        // search list itself becomes visible only when a first page of results arrives.
        mBinding.etSearch.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                mBinding.groupList.visibility = View.GONE
                mBinding.emptyView.visibility = View.GONE
                mBinding.tvCancel.visibility = View.VISIBLE
            }
        }
        // Leaves search mode by restoring the normal list, clearing the field, keyboard and focus,
        // emptying both adapters and reloading the normal list from page 1.
        mBinding.tvCancel.setOnClickListener {
            mBinding.groupList.visibility = View.VISIBLE
            mBinding.smartRefreshSearch.visibility = View.GONE
            mBinding.emptyViewSearch.visibility = View.GONE
            mBinding.emptyView.visibility = View.GONE
            mBinding.tvCancel.visibility = View.GONE
            mBinding.etSearch.setText("")
            KeyboardUtils.hideSoftInput(mBinding.etSearch)
            mBinding.etSearch.clearFocus()
            searchAdapter.setNewInstance(null)
            adapter.setNewInstance(null)
            refresh()
        }
        mBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // ignore
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // ignore
            }

            // Editing text clears old results and resets paging but sends no request; keyWord is
            // updated so later refresh or load more use the latest text.
            override fun afterTextChanged(s: Editable?) {
                // 监听文本更改事件
                searchPage = 1
                searchAdapter.setNewInstance(null)
                keyWord = s.toString()
            }
        })
        // 判断搜索按钮
        mBinding.etSearch.setOnEditorActionListener { v: TextView?, actionId: Int, event: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search()
                return@setOnEditorActionListener true
            } else if (actionId == EditorInfo.IME_NULL) {
                //有些软键盘回车键是系统默认的keyevent
                if (null != event && KeyEvent.KEYCODE_ENTER == event.keyCode && KeyEvent.ACTION_UP == event.action) {
                    search()
                }
            }
            true
        }

        mBinding.ivSwitch.setOnClickListener {
            toggleSwitch()
        }


        mBinding.llSelectTime.setOnClickListener {
            showPkTime()
        }
    }

    private var keyWord: String? = null
    private fun search() {
        // Ignores rapid repeat triggers so one search does not send duplicate requests.
        if (OnClickUtils.isFastDoubleClick()) {
            return
        }

        keyWord = mBinding.etSearch.text?.toString()
        // Null or empty text only shows a toast, and no request is made.
        if (keyWord.isNullOrEmpty()) {
            CustomToast.show("请输入想PK的房间名/ID")
            return
        }
        searchPage = 1
        // A previous search may have reached its end; clearing the flag lets load more work for
        // the new keyword.
        mBinding.smartRefreshSearch.setNoMoreData(false)
        viewModel.searchPkRoom(keyWord, searchPage)
        KeyboardUtils.hideSoftInput(mBinding.etSearch)
    }

    private var switchOn = false
    private fun initSwitch() {
        val pk_switch = RoomManager.roomInfoResp?.room_info?.pk_switch ?: "0"
        if (pk_switch == "0") {
            switchOn = false
            mBinding.ivSwitch.setImageResource(cn.lornenor.base.R.mipmap.ic_ck_unselected)
        } else {
            switchOn = true
            mBinding.ivSwitch.setImageResource(cn.lornenor.base.R.mipmap.ic_ck_selected)
        }
    }


    /**
     * Requests the opposite of the current state; switchOn itself changes only when
     * roomPkSwitchFlow reports success.
     */
    private fun toggleSwitch() {
        val pkSwitch = if (switchOn) "0" else "1"
        matchViewModel.roomPkSwitch(RoomManager.roomId, pkSwitch)

    }

    /**
     * Restarts the normal list at page 1 and re-enables load more before fetching.
     */
    private fun refresh() {
        page = 1
        mBinding.smartRefresh.setNoMoreData(false)
        viewModel.pkInviteList(page)
    }

    override fun initView() {
        mBinding.emptyView.setImgMin()
        mBinding.emptyViewSearch.setImgMin()
        mBinding.ivHelp.setOnClickListener {
            DialogUtils.showDialogFragment(RoomPkIntroDialogFragment.newInstance())
        }
    }

    override fun initListener() {
        // Any non-null PK id published by RoomManager closes this dialog.
        RoomManager.roomPkIdChanged.observe(viewLifecycleOwner) {
            if (it != null) {
                dismissAllowingStateLoss()
            }
        }
        // Back returns to RoomPkDialogFragment, opening it before this one is dismissed.
        mBinding.ivBack.setOnClickListener {
            DialogUtils.showDialogFragment(RoomPkDialogFragment.newInstance())
            dismissAllowingStateLoss()
        }
        // On success the local flag, the shared room info in RoomManager and the icon are flipped
        // together so they stay in step.
        lifecycleScope.launchWhenCreated {
            matchViewModel.roomPkSwitchFlow.collect {
                if (it is State.Loading) {
                    if (it.show) {
                        showLoading()
                    } else {
                        disLoading()
                    }
                }
                if (it is State.Success) {
                    if (switchOn) {
                        switchOn = false
                        CustomToast.show("已关闭")
                        RoomManager.roomInfoResp?.room_info?.pk_switch = "0"
                        mBinding.ivSwitch.setImageResource(cn.lornenor.base.R.mipmap.ic_ck_unselected)
                    } else {
                        switchOn = true
                        CustomToast.show("已开启")
                        RoomManager.roomInfoResp?.room_info?.pk_switch = "1"
                        mBinding.ivSwitch.setImageResource(cn.lornenor.base.R.mipmap.ic_ck_selected)
                    }
                }
            }
        }
        // After a successful invite the match dialog opens with the duration and the arguments 1
        // and 0, then this dialog closes; an error makes the dialog cancelable.
        lifecycleScope.launchWhenCreated {
            viewModel.pkInviteFlow.collect {
                if (it is State.Success) {
                    // 拉他乱斗
                    DialogUtils.showDialogFragment(
                        RoomPkMatchDialogFragment.newInstance(
                            mPkTime.toString(),
                            1, 0
                        )
                    )
                    dismissAllowingStateLoss()
                }
                if (it is State.Error) {
                    setCancelable(true)
                }
            }
        }
        // A successful random match opens the match dialog with 0 and the id returned in the
        // response, which may be null if data is absent.
        lifecycleScope.launchWhenCreated {
            viewModel.pkMatchFlow.collect {
                if (it is State.Success) {

                    // 发起随机匹配
                    DialogUtils.showDialogFragment(
                        RoomPkMatchDialogFragment.newInstance(
                            mPkTime.toString(),
                            0, it.data?.id
                        )
                    )
                    dismissAllowingStateLoss()
                }
                if (it is State.Error) {
                    setCancelable(true)
                }
            }
        }
        lifecycleScope.launchWhenCreated {
            viewModel.pkInviteListSearchResp.collect {
                if (it is State.Success) {
                    val result = it.data
                    // 加载成功 这里你可以直接设置UI
                    if (searchPage == 1) {
                        Log.d("searchPage", "size=${result?.list.toString()}")
                        searchAdapter.setNewInstance(result?.list)
                        mBinding.emptyViewSearch.isGone = !result?.list.isNullOrEmpty()
                        mBinding.smartRefreshSearch.isVisible = !result?.list.isNullOrEmpty()
                        mBinding.recycleViewSearch.isGone = result?.list.isNullOrEmpty()

                    } else {
                        val list = result?.list
                        if (list != null) {
                            searchAdapter.addData(list)
                        }
                    }
                    // Increments even after an empty page, so the next load more asks past the
                    // end.
                    searchPage += 1

                    // An empty or null page ends paging for this search until search() clears the
                    // flag.
                    if (result?.list.isNullOrEmpty()) {
                        mBinding.smartRefreshSearch.finishLoadMoreWithNoMoreData()
                    }

                }
                // A Loading state with show false marks the request as finished, so both refresh
                // and load more indicators stop whichever one started it.
                if (it is State.Loading) {
                    if (!it.show) {
                        mBinding.smartRefreshSearch.finishLoadMore()
                        mBinding.smartRefreshSearch.finishRefresh()
                    }
                }
            }
        }
        lifecycleScope.launchWhenCreated {
            // Mirrors the search collector for the normal list, except that the refresh layout
            // stays visible when the first page is empty.
            viewModel.pkInviteListResp.collect {
                if (it is State.Success) {
                    val result = it.data
                    // 加载成功 这里你可以直接设置UI
                    if (page == 1) {
                        adapter.setNewInstance(result?.list)
                        mBinding.emptyView.isGone = !result?.list.isNullOrEmpty()
                        mBinding.recycleView.isGone = result?.list.isNullOrEmpty()

                    } else {
                        val list = result?.list
                        if (list != null) {
                            adapter.addData(list)
                        }
                    }
                    page += 1

                    if (result?.list.isNullOrEmpty()) {
                        mBinding.smartRefresh.finishLoadMoreWithNoMoreData()
                    }

                }
                if (it is State.Loading) {
                    if (!it.show) {
                        mBinding.smartRefresh.finishRefresh()
                        mBinding.smartRefresh.finishLoadMore()
                    }
                }
            }
        }
    }

    /**
     * Created on first use and reused, so the selection callback is registered only once.
     */
    private var mSelectPkTimePopupWindow: SelectPkTimePopupWindow? = null
    /**
     * Duration in seconds; 1200 applies only until initData loads the stored value.
     */
    private var mPkTime = 1200

    private fun showPkTime() {
        if (null == mSelectPkTimePopupWindow) {
            mSelectPkTimePopupWindow = SelectPkTimePopupWindow(
                requireContext()
            ) { adapter, view, position ->
                mPkTime = adapter.getItem(position) as Int
                mBinding.tvSelectTime.text = "${mPkTime / 60}分钟"
                AppConfig.setRoomPkTime(mPkTime)
                mSelectPkTimePopupWindow?.dismiss()
            }
        }
        //已处理显示位置  2是x轴 8是y轴
        mSelectPkTimePopupWindow?.showAsDropDown(
            mBinding.llSelectTime,
            -ResourceUtil.getDimen(2f),
            ResourceUtil.getDimen(8f)
        )
    }
}
