/*
 * Shows the relation history of the user whose id the route supplies. initView builds the toolbar
 * and the list with its adapter, initListener collects the view model's relation-history flow into
 * that adapter, and initData asks the view model to load the history for userId. The adapter is
 * lateinit, so initView has to run before the collector can receive a Success.
 */
package cn.lornenor.room.activity

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.lornenor.base.BaseVBActivity
import cn.lornenor.base.net.State
import cn.lornenor.base.widget.CommonEmptyView
import cn.lornenor.room.R
import cn.lornenor.room.adapter.RelationHistoryLargeAdapter
import cn.lornenor.room.databinding.ActivityUserRelationHistoryBinding
import cn.lornenor.room.viewmodel.UserInfoViewModel
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * 关系记录: every relation of the user from the user card (userId), each showing the other side.
 */
@Route(path = "/moduleRoom/UserRelationHistoryActivity")
class UserRelationHistoryActivity :
    BaseVBActivity<ActivityUserRelationHistoryBinding>(R.layout.activity_user_relation_history) {

    @Autowired
    @JvmField
    var userId: String? = null

    private val viewModel: UserInfoViewModel by viewModels()
    private lateinit var adapter: RelationHistoryLargeAdapter

    override fun initView() {
        mBinding.includeToolbar.tvTitle.text = "关系记录"
        mBinding.includeToolbar.ivBack.setOnClickListener { finish() }
        adapter = RelationHistoryLargeAdapter(userId)
        adapter.setEmptyView(CommonEmptyView(this))
        mBinding.rvRelationList.layoutManager = LinearLayoutManager(this)
        mBinding.rvRelationList.adapter = adapter
    }

    override fun initListener() {
        // launchWhenCreated keeps collecting for the activity's lifetime and suspends while the
        // lifecycle is below CREATED.
        lifecycleScope.launchWhenCreated {
            viewModel.relationHistoryFlow.collect {
                // Other states are ignored, so the list keeps its previous contents.
                if (it is State.Success) {
                    adapter.setList(it.data.list)
                }
            }
        }
    }

    override fun initData() {
        viewModel.getRelationHistory(userId)
    }
}
