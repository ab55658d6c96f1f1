package cn.lornenor.me.fragment

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class FriendsPagerAdapter(
    fragment: FriendsFragment,
    private val titles: Array<String>,
    private val msgs: Array<Int>
) :
    FragmentStateAdapter(fragment) {

    /**
     * The page count follows titles, so msgs must be at least as long.
     */
    override fun getItemCount(): Int {
        return titles.size
    }

    override fun createFragment(position: Int): Fragment {
        return MyFriendsFragment.newInstance(msgs[position])
    }


}
