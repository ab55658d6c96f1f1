package cn.lornenor.mall.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import cn.lornenor.mall.fragment.GiftFriendFragment

/**
 * The people an item can be given to, one page each: friends, followed users, fans (the page's
 * position picks the list).
 */
class SendGiftToFriendAdapter(
    fm: FragmentManager,
    private val productId: String?,
    private val priceId: String?,
    private val price: String?
) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val titles = arrayOf("好友", "关注", "粉丝")

    override fun getCount(): Int = titles.size

    override fun getItem(position: Int): Fragment =
        GiftFriendFragment.newInstance(position, priceId, productId, price)

    override fun getPageTitle(position: Int): CharSequence = titles[position]
}
