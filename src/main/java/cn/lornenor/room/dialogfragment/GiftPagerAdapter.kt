package cn.lornenor.room.dialogfragment

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import cn.lornenor.base.bean.GiftCategoryItem
import cn.lornenor.room.fragment.GiftWallFragment

/**
 * The gift dialog's pages: one gift wall per category, for the dialog's target user (none = the seats).
 */
class GiftPagerAdapter(private val fragment: Fragment, private val categories: MutableList<GiftCategoryItem>) :
    FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = categories.size

    override fun createFragment(position: Int): Fragment =
        GiftWallFragment.newInstance(categories[position].id, (fragment as? RoomGiveGiftDialogFragment)?.userId)
}
