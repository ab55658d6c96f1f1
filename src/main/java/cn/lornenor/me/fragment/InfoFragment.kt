/*
 * Shows a user's profile info tab: a three-column grid of pulse items with a bound-friend count in
 * the title, and a list of favorite fields, for the user id passed in the arguments. newInstance
 * stores the id, initArgs reads it back, initData asks the view model for pulse info and
 * interests, and initListener collects three response flows that fill the views. The interests
 * result is handed back to the view model to load favorites, so favorite rows appear only after
 * interests succeed. Whether the id is the current user's (AppConfig.isSelf) picks the titles,
 * whether grid clicks act, and which favorite rows show.
 */
package cn.lornenor.me.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager

import cn.lornenor.base.BaseVBFragment
import cn.lornenor.base.bean.UserFavoriteBean
import cn.lornenor.base.bean.UserPulseBean
import cn.lornenor.base.net.State
import cn.lornenor.base.utils.AppConfig
import cn.lornenor.base.utils.OnClickUtils
import cn.lornenor.base.utils.ResourceUtil
import cn.lornenor.base.widget.CommItemDecoration
import cn.lornenor.me.R
import cn.lornenor.me.adapter.BosomFriendAdapter
import cn.lornenor.me.databinding.FragmentInfoBinding
import cn.lornenor.me.viewmodel.InfoViewModel

import com.alibaba.android.arouter.launcher.ARouter

class InfoFragment :
    BaseVBFragment<FragmentInfoBinding>(R.layout.fragment_info) {
    companion object {
        /**
         * Puts the id under the "userId" key that initArgs reads; a null id is stored as null.
         */
        fun newInstance(userId: String?): InfoFragment {
            val bundle = Bundle()
            bundle.putString("userId", userId)
            val fragment = InfoFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    var userId: String? = null

    override fun initArgs() {
        super.initArgs()
        // requireArguments throws when the fragment has no arguments bundle, so it must be created
        // through newInstance.
        userId = requireArguments().getString("userId")
    }

    private val bosomFriendsAdapter by lazy {
        BosomFriendAdapter()
    }

    private val viewModel: InfoViewModel by viewModels()

    override fun initData() {
        // A missing id is sent as an empty string rather than null.
        viewModel.getPulseInfo(userId.orEmpty())
        viewModel.getUserInteresting(userId.orEmpty())
    }

    override fun initView() {
        // The count starts at 0 and is replaced only when the friends response succeeds.
        if (!AppConfig.isSelf(userId)) {
            mBinding.tvTitle.text = "Ta的挚友 0"
            mBinding.myInterest.text = "Ta的兴趣"
        } else {
            mBinding.tvTitle.text = "我的挚友 0"
            mBinding.myInterest.text = "我的兴趣"
        }
        // Three columns per row, with horizontal spacing from ResourceUtil.getDimen(8f) between
        // items.
        mBinding.rvUserPulse.layoutManager = GridLayoutManager(requireContext(), 3)
        mBinding.rvUserPulse.addItemDecoration(
            CommItemDecoration.createHorizontal(
                requireContext(),
                0, ResourceUtil.getDimen(8f)
            )
        )
        // The adapter gets the id before it is attached to the list.
        bosomFriendsAdapter.userId = userId
        mBinding.rvUserPulse.adapter = bosomFriendsAdapter
        // Clicks are dropped on a fast double tap and whenever the profile is not the current
        // user's.
        bosomFriendsAdapter.setOnItemClickListener { adapter, _, position ->
            if (OnClickUtils.isFastDoubleClick()) {
                return@setOnItemClickListener
            }
            if (!AppConfig.isSelf(userId)) {
                return@setOnItemClickListener
            }
            val item = adapter.getItem(position) as UserPulseBean?
            if (item != null) {
                // The shop opens when the item is not bought, has no relation, or has a relation
                // without card_id; for example is_buy 1 with card_id null still goes to the shop.
                // Only a bought item with a card_id opens the friend page.
                if (item.is_buy == 0) {
                    goToShop(item)
                } else {
                    if (item.relation == null) {
                        goToShop(item)
                    } else if (item.relation?.card_id == null) {
                        goToShop(item)
                    } else {
                        ARouter.getInstance().build("/moduleMe/BosomFriendActivity")
                            .withString("userId", userId).navigation()
                    }
                }
            }
        }
    }

    // Maps the pulse type to the tab position of the shop page
    private fun goToShop(data: UserPulseBean?) {
        data?.let {
            // Type 1 gives tab 0, 2 gives 1, 3 gives 2, and any other type, such as 5, falls to
            // tab 3.
            val position: Int
            when (data.getType()) {
                1 -> {
                    position = 0
                }

                2 -> {
                    position = 1
                }

                3 -> {
                    position = 2
                }

                else -> {
                    position = 3
                }
            }
            ARouter.getInstance().build("/moduleMe/PulseCloseShopActivity")
                .withInt("position", position).navigation()
        }
    }

    override fun onResume() {
        // Adds nothing beyond the base behaviour.
        super.onResume()
    }

    override fun initListener() {
        // launchWhenCreated suspends collection while the lifecycle is below CREATED; non-success
        // states are ignored.
        lifecycleScope.launchWhenCreated {
            viewModel.bosomFriendsResp.collect { state ->
                when (state) {
                    is State.Success -> {
                        // Counts items whose is_bind is 1, skipping null items; a list of four
                        // with two bound gives a title count of 2, while a null list leaves it at
                        // 0.
                        var bindFriends = 0
                        state.data?.let {
                            for (item in it) {
                                if (item?.is_bind == 1) {
                                    bindFriends += 1
                                }
                            }
                        }
                        // Replaces the adapter's whole list with the new data.
                        bosomFriendsAdapter.setNewInstance(state.data)
                        mBinding.tvTitle.text =
                            if (AppConfig.isSelf(userId)) "我的挚友 ${bindFriends}" else "Ta的挚友 ${bindFriends}"
                    }

                    else -> {

                    }
                }
            }
        }
        lifecycleScope.launchWhenCreated {
            viewModel.userInterestingResp.collect { state ->
                when (state) {
                    is State.Success -> {
                        // Favorites are requested only after the interests load succeeds.
                        viewModel.geUserFavorite(state.data)
                    }

                    else -> {

                    }
                }
            }
        }
        lifecycleScope.launchWhenCreated {
            viewModel.userFavoriteResp.collect { state ->
                when (state) {
                    is State.Success -> {
                        // Clears earlier rows so a repeated emission does not stack duplicates.
                        mBinding.containerFavorite.removeAllViews()
                        (state.data as List<UserFavoriteBean?>?)?.forEach {
                            it?.let {
                                // Inflated without a parent; the row is attached later only if it
                                // passes the checks below.
                                val view = LayoutInflater.from(requireContext())
                                    .inflate(R.layout.layout_footer_favorite_item, null, false)
                                val tvFavoriteName = view.findViewById<TextView>(R.id.tv_favorite_name)
                                val tvFavoriteValue =
                                    view.findViewById<TextView>(R.id.tv_favorite_value)
                                tvFavoriteName.text = it.name + "："
                                // A null or empty value is shown as empty text so the hint becomes
                                // visible.
                                tvFavoriteValue.text =
                                    if (it.value.isNullOrEmpty()) "" else it.value
                                tvFavoriteValue.hint = it.hint
                                if (AppConfig.isSelf(userId)) {
                                    mBinding.containerFavorite.addView(view)
                                } else {
                                    // For another user only rows whose value is not exactly "" are
                                    // added; a null value is not "" and is still added.
                                    if (it.value != "") {
                                        mBinding.containerFavorite.addView(view)
                                    }
                                }
                            }
                        }
                        if (!AppConfig.isSelf(userId)) {
                            // The favorite section is hidden for another user with no rows, and
                            // nothing here shows it again.
                            if (mBinding.containerFavorite.childCount == 0) {
                                mBinding.llFavorite.visibility = View.GONE
                            }
                        }
                    }

                    else -> {

                    }
                }
            }
        }
    }
}
