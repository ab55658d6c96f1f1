/*
 * Shows four tabbed contact lists in a ViewPager2, each a ContactsChildFragment created with a
 * type code. The activity registers with EventBus in initView and unregisters in onDestroy. While
 * registered, count events rewrite the tab titles and FriendBean.FriendEvent refreshes every
 * fragment. Each page change posts a FriendTitleEvent and copies the tab text into the top bar.
 */
package cn.lornenor.me.activity

import com.alibaba.android.arouter.facade.annotation.Autowired
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import cn.lornenor.base.BaseVBActivity
import cn.lornenor.base.bean.FriendBean
import cn.lornenor.base.bean.SendMessageFriendEvent
import cn.lornenor.base.event.FriendTitleEvent
import cn.lornenor.base.utils.ResourceUtil
import cn.lornenor.me.R
import cn.lornenor.me.databinding.MeActivityMyFriendsBinding
import cn.lornenor.news.fragment.ContactsChildFragment

import com.blankj.utilcode.util.BarUtils

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/moduleMe/MyFriendsActivity")
class MyFriendsActivity : BaseVBActivity<MeActivityMyFriendsBinding>(R.layout.me_activity_my_friends) {
    @JvmField
    @Autowired
    var type = 0//初始选中的页签
    /**
     * Counts are kept as strings and start at "0". Each is replaced by the num of the matching
     * SendMessageFriendEvent, so a title shows the last value received for its tab.
     */
    private var friend = "0"
    private var fans = "0"
    private var follow = "0"
    private var room = "0"

    /**
     * createFragment returns these same instances, so the refresh loop in onEvent reaches the
     * fragments the pager shows.
     */
    var fragments: ArrayList<ContactsChildFragment> = arrayListOf()
    override fun initView() {
        // The guard skips a second register call, which EventBus rejects by throwing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.rlBar)
        mBinding.ivBack.setOnClickListener { finish() }
        val titles = arrayOf("房间", "好友", "关注", "粉丝")
        // The order must match titles and the title array rebuilt in onEvent. Each list
        // index is one tab, and the argument to newInstance is the type code that onEvent uses for
        // that tab's count.
        fragments.add(
            ContactsChildFragment.newInstance(4)
        )
        fragments.add(
            ContactsChildFragment.newInstance(1)
        )
        fragments.add(
            ContactsChildFragment.newInstance(2)
        )
        fragments.add(
            ContactsChildFragment.newInstance(3)
        )
        mBinding.vp.isUserInputEnabled = true
        mBinding.vp.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return fragments.size
            }

            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }
        }
        mBinding.slidingTabLayout.setTextSelectedSize(ResourceUtil.getDimen(18f))
        mBinding.slidingTabLayout.setTextSize(ResourceUtil.getDimen(14f))
        mBinding.slidingTabLayout.setViewPager(mBinding.vp, titles)
        // position indexes titles, so the pager and titles must both hold four entries. On tab 1
        // this posts "我的好友".
        mBinding.vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                val event = FriendTitleEvent("我的${titles[position]}")
                EventBus.getDefault().post(event)
            }
        })
        // This is set last, after the adapter and callbacks exist. Value 0 selects 房间, 1 好友, 2 关注
        // and 3 粉丝, in list order.
        mBinding.vp.currentItem = type
    }

    override fun initData() {

    }

    override fun initListener() {
        // This is a second callback on the same pager. It copies the tab's current text, so once
        // counts arrive the top bar includes the number.
        mBinding.vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                mBinding.topBar.text = mBinding.slidingTabLayout.getTabText(position)
            }
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Any) {
        if (event is SendMessageFriendEvent) {
            // Type codes map as 1 friend, 2 follow, 3 fans and 4 room. Any other code leaves the
            // counts unchanged, but the titles are still rebuilt.
            when (event.type) {
                1 -> {
                    friend = event.num
                }
                2 -> {
                    follow = event.num
                }
                3 -> {
                    fans = event.num
                }
                4 -> {
                    room = event.num
                }
            }
            // Positions 0 to 3 follow tab order. For example, type 3 with num "12" makes the
            // fourth title "  粉丝  12".
            val titles = arrayOf(" 房间  $room", " 好友  $friend", "  关注  $follow", "  粉丝  $fans")
            mBinding.slidingTabLayout.titles = titles
        } else if (event is FriendBean.FriendEvent) {
            fragments.forEach {
                it.refresh()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }


}
