/*
 * Backs the room ViewPager2 with exactly one page, a RoomFragment built from the activity's last
 * room id and cover.
 */
package cn.lornenor.room.activity

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import cn.lornenor.room.fragment.RoomFragment

class RoomActivitySetUpViewPagerAdapter(
    private val activity: RoomActivity
) : FragmentStateAdapter(activity) {
    override fun createFragment(position: Int): Fragment {
        // The values are read when the page is created, not when the adapter is built.
        return RoomFragment.newInstance(activity.lastRoomId, activity.lastRoomCover)
    }

    override fun getItemCount(): Int {
        return 1
    }
}
