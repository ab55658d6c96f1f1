package cn.lornenor.me.fragment

import cn.lornenor.base.BaseVBFragment
import cn.lornenor.me.R
import cn.lornenor.me.databinding.FriendsFragmentBinding

/**
 * Friends, follows and fans as three tabs (list types 0, 1 and 2); the selected tab's title is
 * posted as the page title.
 */
class FriendsFragment : BaseVBFragment<FriendsFragmentBinding>(R.layout.friends_fragment) {

    private val titles = arrayOf("好友", "关注", "粉丝")

    override fun initView() {
        mBinding.viewPager.adapter = FriendsPagerAdapter(this, titles, arrayOf(0, 1, 2))
        mBinding.slidingTabLayout.setViewPager(mBinding.viewPager, titles)
    }

    override fun initListener() {
        mBinding.viewPager.registerOnPageChangeCallback(TitleEventPageCallback(titles))
    }

    override fun initData() {
    }
}
