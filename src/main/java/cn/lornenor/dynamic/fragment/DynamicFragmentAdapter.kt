package cn.lornenor.dynamic.fragment

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * The two pages of the posts tab: the square (posts by topic) and the feed of followed users.
 */
class DynamicFragmentAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        return if (position == 0) {
            DynamicTabFragment()
        } else {
            DynamicListFragment.newInstance("follow", 0)
        }
    }
}
