/*
 * Posts a FriendTitleEvent on the default EventBus each time a ViewPager2 page is selected,
 * carrying that position's title after a fixed prefix.
 */
package cn.lornenor.me.fragment

import androidx.viewpager2.widget.ViewPager2
import cn.lornenor.base.event.FriendTitleEvent
import org.greenrobot.eventbus.EventBus

class TitleEventPageCallback(private val titles: Array<String>) :
    ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)

        val event = FriendTitleEvent("我的${titles[position]}")
        EventBus.getDefault().post(event)
    }
}
