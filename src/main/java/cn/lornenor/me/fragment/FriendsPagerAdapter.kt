package cn.lornenor.me.fragment

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class FriendsPagerAdapter(
    fragment: FriendsFragment,
    private val titles: Array<String>,
    private val types: Array<Int>
) :
    FragmentStateAdapter(fragment) {

    /**
     * The page count follows titles, so types must be at least as long.
     */
    override fun getItemCount(): Int {
        return titles.size
    }

    override fun createFragment(position: Int): Fragment {
        return MyFriendsFragment.newInstance(types[position])
    }


}
