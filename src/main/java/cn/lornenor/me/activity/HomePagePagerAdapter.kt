package cn.lornenor.me.activity

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import cn.lornenor.base.bean.UserHomeResp
import cn.lornenor.me.fragment.GiftWallBookFragment
import com.alibaba.android.arouter.launcher.ARouter

/**
 * The homepage tabs: 0 is the user's dynamic list and 1 the gift wall. Both pages take the id of
 * the user whose page is shown.
 */
class HomePagePagerAdapter(
    activity: FragmentActivity,
    private val titles: List<String>,
    private val data: UserHomeResp
) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = titles.size

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> ARouter.getInstance().build("/moduleDynamic/MeDynamicListFragment")
                .withString("userId", data.user_id)
                .navigation() as Fragment

            else -> GiftWallBookFragment.newInstance(data.user_id)
        }
    }
}
