/*
 * Shows a paged, pull-to-refresh list of dynamics for one group, with the groupId and groupType
 * fields marked for ARouter injection. Four things call the view model with the shared page
 * counter: the first load, a refresh, a load-more and a true value on the delete event channel.
 * One collector of dynamicListResult applies each result. Page 1 replaces the list and later pages
 * are appended. The counter only advances after a success with non-null data, so a load-more asks
 * for the page after the last one applied.
 */
package cn.lornenor.dynamic.activity

import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.lornenor.base.BaseVBActivity
import cn.lornenor.base.bean.Dynamic
import cn.lornenor.base.net.State
import cn.lornenor.base.utils.RouteUtils
import cn.lornenor.dynamic.R
import cn.lornenor.dynamic.adapter.GroupDynamicListAdapter
import cn.lornenor.dynamic.databinding.ActivityGroupDynamicBinding
import cn.lornenor.dynamic.viewmodel.GroupDynamicListViewModel
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.jeremyliao.liveeventbus.LiveEventBus

class GroupDynamicActivity @JvmOverloads constructor() :
    BaseVBActivity<ActivityGroupDynamicBinding>(R.layout.activity_group_dynamic) {
    @JvmField
    @Autowired
    var groupId: String? = null

    @JvmField
    @Autowired
    var groupType: String? = null
    internal val dynamicAdapter: GroupDynamicListAdapter by lazy { GroupDynamicListAdapter() }
    private val viewModel by viewModels<GroupDynamicListViewModel>()
    /**
     * Next page to request. It is reset to 1 on refresh or on a delete event, and incremented
     * after each applied result. For example, it goes from 1 to 2 after the first load, so the
     * first load-more asks for page 2.
     */
    var page: Int = 1

    override fun initView() {
        //状态栏高度
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.toolbar)
        mBinding.ivBack.setOnClickListener(this::onClick)
        mBinding.ivSend.setOnClickListener(this::onClick)
        // Copied once here, so a later change to groupType does not reach the adapter.
        dynamicAdapter.groupType = groupType
        mBinding.rvDynamic.layoutManager = LinearLayoutManager(this)
        mBinding.rvDynamic.setHasFixedSize(true)
        mBinding.rvDynamic.adapter = dynamicAdapter
        mBinding.srl.setOnRefreshListener {
            page = 1
            // Refresh turns load-more back on, because an empty later page may have turned it off.
            mBinding.srl.setEnableLoadMore(true)
            viewModel.getGroupDynamicList(groupId, page)
        }
        mBinding.srl.setOnLoadMoreListener {
            // Load-more sends page unchanged, since it already points one past the last applied
            // page.
            viewModel.getGroupDynamicList(groupId, page)
        }
    }

    /**
     * Handles both toolbar icons. A null view or any other id does nothing.
     */
    private fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> finish()
            R.id.iv_send -> ARouter.getInstance().build("/moduleDynamic/GroupDynamicPublishActivity")
                .withString("groupId", groupId).navigation()
        }
    }

    override fun initData() {
        viewModel.getGroupDynamicList(groupId, page)
    }

    override fun initListener() {
        super.initListener()
        // A true value on this channel reloads from page 1 in the same way as a manual refresh. A
        // false value is ignored.
        val observable = LiveEventBus.get("live_bus_delete_group_dynamic", Boolean::class.java)
        observable.observe(this) {
            if (it) {
                page = 1
                mBinding.srl.setEnableLoadMore(true)
                viewModel.getGroupDynamicList(groupId, page)
            }
        }
        dynamicAdapter.onDynamicListChildViewClick = object : GroupDynamicListAdapter.Companion.OnDynamicListChildViewClick {
            override fun onHeadClick(dynamic: Dynamic, position: Int) {
                // In friend groups, tapping the head does not open the author's home page.
                if (groupType == "friend") {
                    return
                }
                ARouter.getInstance().build("/moduleMe/HomePageNewActivity").withString("userId", dynamic.user_id.toString()).navigation()
            }

            override fun onContentTypeClick(type: Int, bizId: Int) {
                // Type 2 treats bizId as a user id and opens that user's home page. Type 3 treats
                // it as a room id to join. Any other type does nothing.
                when (type) {
                    2 -> ARouter.getInstance().build("/moduleMe/HomePageNewActivity")
                        .withString("userId", bizId.toString()).navigation()

                    3 -> RouteUtils.joinRoom(bizId.toString())
                }
            }

        }
        lifecycleScope.launchWhenCreated {
            viewModel.dynamicListResult.collect {
                when (it) {
                    is State.Success -> {
                        // A success with null data ends handling of this emission without
                        // advancing page, so the same page is requested again next time.
                        val result = it.data ?: return@collect
                        // page still equals the page that was requested, because it is only
                        // incremented below.
                        if (page == 1) {
                            mBinding.srl.finishRefresh()
                            dynamicAdapter.setNewData(result.list)
                            if (result.list.isEmpty()) {
                                mBinding.commonEmptyView.visibility = View.VISIBLE
                                mBinding.commonEmptyView.setContent("还没有动态内容")
                            } else {
                                mBinding.commonEmptyView.visibility = View.GONE
                            }
                        } else {
                            dynamicAdapter.addData(result.list)
                            // An empty later page means no more data. Load-more stays off until a
                            // refresh or a delete event turns it back on.
                            if (result.list.isEmpty()) {
                                mBinding.srl.setEnableLoadMore(false)
                            }
                        }
                        page++
                    }

                    else -> {}
                }
                // Loading with show false marks the end of a request. Both the refresh and
                // load-more indicators are stopped whether the request succeeded or not.
                if (it is State.Loading) {
                    if (!it.show) {
                        mBinding.srl.finishRefresh()
                        mBinding.srl.finishLoadMore()
                    }
                }
            }
        }
    }


}
