package cn.lornenor.mall.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import cn.lornenor.mall.fragment.BackpackFragment
import cn.lornenor.mall.fragment.PictureFrameFragment

/**
 * One page per category, at the same index in categoryIds and parentIds: the backpack's items
 * ("tag_bag") or the mall's goods (any other tag, handed on to the page).
 */
class MyProductListAdapter(
    activity: FragmentActivity,
    private val tag: String,
    private val categoryIds: List<Int>,
    private val parentIds: List<Int>
) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = categoryIds.size

    override fun createFragment(position: Int): Fragment =
        if (tag == "tag_bag") {
            BackpackFragment.newInstance(position, categoryIds[position], parentIds[position])
        } else {
            PictureFrameFragment.newInstance(position, categoryIds[position], parentIds[position], tag)
        }
}
