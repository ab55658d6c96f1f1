/*
 * Shows a user's friend entries from BosomFriendViewModel in a three-column grid, fetched for the
 * routed userId. initView wires the adapter and tap handling, initData starts the request, and
 * initListener collects the response flow to fill the list, the bound-friend count and the empty
 * view. A tap on an entry opens either the shop, on the tab matching the entry's type, or the
 * relationship screen, depending on its purchase and card state.
 */
package cn.lornenor.me.activity

import com.alibaba.android.arouter.facade.annotation.Autowired
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import cn.lornenor.base.BaseVBActivity
import cn.lornenor.base.bean.UserPulseBean
import cn.lornenor.base.net.State
import cn.lornenor.base.utils.OnClickUtils
import cn.lornenor.me.R
import cn.lornenor.me.adapter.BosomFriendAdapter
import cn.lornenor.me.databinding.ActivityBosomFriendBinding
import cn.lornenor.me.viewmodel.BosomFriendViewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/moduleMe/BosomFriendActivity")
class BosomFriendActivity : BaseVBActivity<ActivityBosomFriendBinding>(R.layout.activity_bosom_friend) {

    @JvmField
    @Autowired
    var userId: String? = null

    private val bosomFriendAdapter by lazy {
        BosomFriendAdapter()
    }

    private val viewModel: BosomFriendViewModel by viewModels()

    override fun initView() {
        // The adapter gets userId here, before initData requests any data.
        bosomFriendAdapter.userId = userId

        mBinding.rvFriends.layoutManager = GridLayoutManager(this, 3)
        mBinding.rvFriends.adapter = bosomFriendAdapter
        bosomFriendAdapter.setOnItemClickListener { adapter, _, i ->
            if (OnClickUtils.isFastDoubleClick()) return@setOnItemClickListener
            val item = adapter.getItem(i) as UserPulseBean?
            if (item != null) {
                // Items without a purchased card relation lead to the shop
                if (item.is_buy == 0) {
                    // When is_buy is 0 the entry goes to the shop even if a relation exists;
                    // otherwise the relation and its card_id must both be present to skip the
                    // shop.
                    goToShop(item)
                } else if (item.relation == null) {
                    goToShop(item)
                } else if (item.relation?.card_id == null) {
                    goToShop(item)
                } else {
                    // Reached only when is_buy is not 0 and relation.card_id is non-null; no entry
                    // data is passed along.
                    ARouter.getInstance().build("/moduleMe/PulseRelationshipActivity").navigation()
                }
            }
        }
        mBinding.viewMall.setOnClickListener {
            ARouter.getInstance().build("/moduleMe/PulseCloseShopActivity").navigation()
        }
    }

    override fun initData() {
        refreshList()
    }

    private fun refreshList() {
        viewModel.getBosomFriends(userId)
    }

    override fun initListener() {
        lifecycleScope.launchWhenCreated {
            viewModel.bosomFriendsResp.collect {
                // Only Success states update the screen; any other state is ignored.
                if (it is State.Success) {
                    // The count includes only entries with is_bind == 1, so 5 entries with 2 bound
                    // give the title "我的挚友 2"; null data gives 0.
                    val count = it.data?.count { it.is_bind == 1 } ?: 0
                    bosomFriendAdapter.setNewInstance(it.data?.toMutableList())
                    mBinding.tvTitleList.text = "我的挚友 $count"
                    // Emptiness is read from the adapter after the new list replaces the old one.
                    mBinding.emptyView.visibility = if (bosomFriendAdapter.data.isNotEmpty()) View.GONE else View.VISIBLE

                }
            }
        }
    }

    // Maps the pulse type to the shop tab position
    private fun goToShop(data: UserPulseBean?) {
        data?.let {
            // For example, type 2 opens tab 1, and any type outside 1 to 3, including null, opens
            // tab 3.
            val position = when (it.type) {
                1 -> 0
                2 -> 1
                3 -> 2
                else -> 3
            }
            ARouter.getInstance().build("/moduleMe/PulseCloseShopActivity").withInt("position", position).navigation()
        }
    }

}
