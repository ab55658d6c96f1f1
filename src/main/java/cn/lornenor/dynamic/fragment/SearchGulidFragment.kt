/*
 * Lets the user tick guilds for an @-mention. It lists the guild held in the activity-scoped
 * AtViewModel and copies each tick into that view model's atSociatyList, so the host activity and
 * its other fragments can read the same selection. checkedList is this fragment's running
 * selection, and every change publishes the whole list again.
 */
package cn.lornenor.dynamic.fragment

import androidx.fragment.app.activityViewModels
import cn.lornenor.base.BaseVBFragment
import cn.lornenor.base.bean.SociatyBean
import cn.lornenor.dynamic.R
import cn.lornenor.dynamic.adapter.SociatyListAdapter
import cn.lornenor.dynamic.databinding.FragmentSearchGulidBinding
import cn.lornenor.dynamic.viewmodel.AtViewModel

/**
 * The guild page of the @-mention picker: the user's own guild, to be ticked.
 */
class SearchGulidFragment : BaseVBFragment<FragmentSearchGulidBinding>(R.layout.fragment_search_gulid) {
    private val activityViewModel: AtViewModel by activityViewModels()
    private val sociatyAdapter = SociatyListAdapter()
    /**
     * Holds the ticked guilds in tick order. An untick removes the first equal entry, so
     * SociatyBean's equality decides which entry goes.
     */
    private val checkedList = mutableListOf<SociatyBean>()

    override fun initView() {
        mBinding.rvList.adapter = sociatyAdapter
        sociatyAdapter.onCheckedChangedListener = object : SociatyListAdapter.Companion.OnCheckedChangedListener {
            override fun onChanged(isChecked: Boolean, item: SociatyBean) {
                if (isChecked) {
                    checkedList.add(item)
                } else {
                    checkedList.remove(item)
                }
                // Publishes after every tick and every untick, so the view model holds the full
                // current selection rather than only the latest change.
                activityViewModel.atSociatyList.value = checkedList
            }
        }
    }

    override fun initListener() {
    }

    override fun initData() {
        // At most one row is shown: the guild from the view model. When it is null the list stays
        // empty and nothing can be ticked.
        activityViewModel.sociatyBean?.let { sociatyAdapter.setNewInstance(mutableListOf(it)) }
    }
}
