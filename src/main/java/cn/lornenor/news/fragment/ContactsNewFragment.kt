/*
 * Pager of four contact lists. initArgs reads the starting tab from the "tab" argument that
 * newInstance writes. initView builds one ContactsChildFragment per type, in the same order as the
 * titles, ties the pager to the sliding tab strip, and then selects the starting page.
 */
package cn.lornenor.news.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import cn.lornenor.base.BaseVBFragment
import cn.lornenor.news.R
import cn.lornenor.news.databinding.NewsFragmentContactsNewBinding

/**
 * 消息页的“好友”页签：房间、好友、关注、粉丝四个列表，参数是初始选中的页签下标。
 */
class ContactsNewFragment :
    BaseVBFragment<NewsFragmentContactsNewBinding>(R.layout.news_fragment_contacts_new) {

    private var tab = 0
    private val fragments = arrayListOf<ContactsChildFragment>()

    override fun initArgs() {
        // Defaults to 0, the first tab, when the argument is missing.
        tab = requireArguments().getInt("tab", 0)
    }

    override fun initView() {
        val titles = arrayOf("房间", "好友", "关注", "粉丝")
        // The list is cleared first so a recreated view does not append a second set of four
        // pages.
        fragments.clear()
        fragments.add(ContactsChildFragment.newInstance(ContactsChildFragment.TYPE_ROOM))
        fragments.add(ContactsChildFragment.newInstance(ContactsChildFragment.TYPE_FRIEND))
        fragments.add(ContactsChildFragment.newInstance(ContactsChildFragment.TYPE_FOLLOW))
        fragments.add(ContactsChildFragment.newInstance(ContactsChildFragment.TYPE_FANS))
        mBinding.vp.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = fragments.size

            // Returns the stored instance rather than building a new one; page i pairs with
            // titles[i].
            override fun createFragment(position: Int): Fragment = fragments[position]
        }
        mBinding.slidingTabLayout.setViewPager(mBinding.vp, titles)
        // Set last, after the adapter exists. ViewPager2 clamps a value outside 0–3 to the nearest
        // page.
        mBinding.vp.currentItem = tab
    }

    override fun initListener() {
    }

    override fun initData() {
    }

    companion object {
        fun newInstance(tab: Int): ContactsNewFragment {
            val fragment = ContactsNewFragment()
            fragment.arguments = Bundle().apply { putInt("tab", tab) }
            return fragment
        }
    }
}
