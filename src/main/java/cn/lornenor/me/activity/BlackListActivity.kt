/*
 * Shows a searchable, sectioned list of blocked users and lets the user take one off the list. A
 * pull-to-refresh or the search button resets page to 1 and asks MeViewModel for the list with the
 * current keyword. Results arrive through the blackList flow, where setData flattens each section
 * into a header row followed by its entries and replaces the adapter contents. Tapping a row's
 * fatherLayout opens a confirmation dialog, and on confirm removeBlack passes that row's black_id
 * and adapter position to addBlackUser, whose success hands the position back so the row can be
 * removed locally.
 */
package cn.lornenor.me.activity

import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.lornenor.base.BaseVBActivity
import cn.lornenor.base.bean.BlackListSectionBean
import cn.lornenor.base.bean.BlackSectionBean
import cn.lornenor.base.net.State
import cn.lornenor.base.ui.CommonNewsDialog
import cn.lornenor.base.widget.CommonEmptyView
import cn.lornenor.me.R
import cn.lornenor.me.adapter.BlackListAdapter
import cn.lornenor.me.databinding.MeActivityBlackListBinding
import cn.lornenor.me.viewmodel.MeViewModel
import com.alibaba.android.arouter.facade.annotation.Route

/**
 *黑名单
 */
@Route(path = "/moduleMe/BlackListActivity")
class BlackListActivity : BaseVBActivity<MeActivityBlackListBinding>(R.layout.me_activity_black_list) {
    /**
     * page is only ever set to 1 here, since load-more is switched off in initListener.
     */
    var page: Int = 1
    /**
     * Updated on every keystroke but only sent when a refresh or the search button triggers a
     * request.
     */
    var keyword: String = ""
    var mAdapter : BlackListAdapter = BlackListAdapter()
    private val viewModel: MeViewModel by viewModels()
    override fun initView() {
        mBinding.rv.setLayoutManager(LinearLayoutManager(this))
        mBinding.rv.adapter = mAdapter
        var emptyView =CommonEmptyView(this)
        emptyView.setContent("您还没有讨厌的人~")
        mAdapter.setEmptyView(emptyView)
        // The first load goes through the refresh listener set in initListener rather than a
        // direct call to the view model.
        mBinding.srl.autoRefresh()
        lifecycleScope.launchWhenCreated {
            viewModel.blackList.collect{
                if (it is State.Success) {
                    setData(it.data)
                }
                // On error only the refresh indicators are stopped, and the rows already shown
                // stay as they are.
                if (it is State.Error) {
                    mBinding.srl.finishRefresh()
                    mBinding.srl.finishLoadMore()
                }
            }
        }
        viewModel.showLoading.observe(this){
            if (it){
                showLoading()
            }else{
                disLoading()
            }
        }
        // The emitted value is the adapter position of the row whose removal succeeded. Once that
        // row is removed, the entry at position-1 is the one that preceded it, and it is removed
        // as well if it is a header with no entries left after it.
        viewModel.addBlackUserSuccess.observe(this){
             try {
                 //移除自己
                 mAdapter.removeAt(it)
                 //移除消息头
                 val beforeItem=mAdapter.getItem(it-1)
                 // getOrNull gives null when the removed row was the last one, which counts as an
                 // empty section just like a following header. Example: with rows [H, a, H, b],
                 // removing b at 3 leaves [H, a, H]; the item at 2 is a header and the item at 3
                 // is null, so the header at 2 is removed too.
                 val afterItem=mAdapter.data.getOrNull(it)
                 if (beforeItem!=null&&beforeItem.isHeader&&(afterItem==null||afterItem.isHeader)){
                     mAdapter.removeAt(it-1)
                 }
             }catch (e:Exception){
                 e.printStackTrace()
             }
        }
    }

    fun setData(listBeans: List<BlackListSectionBean>?) {
        mBinding.srl.finishRefresh()
        mBinding.srl.finishLoadMore()
        val blackSectionBeans: MutableList<BlackSectionBean> = ArrayList()
        // Null or empty input leaves the list empty, so setNewInstance clears all rows and the
        // adapter falls back to the empty view.
        if (listBeans!=null&&listBeans.size>0){
            for (listBean in listBeans) {
                val index=listBean?.index!!
                //header
                blackSectionBeans.add(BlackSectionBean(index, true))
                val item=listBean.item
                if (item != null) {
                    for (blackListBean in item) {
                        blackSectionBeans.add(BlackSectionBean(null,false,blackListBean))
                    }
                }
            }
        }
        // The whole list is replaced, so each response, including a search, discards the rows
        // shown before.
        mAdapter.setNewInstance(blackSectionBeans)
    }

    override fun initListener() {
        mBinding.etSearch.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                keyword=s.toString()
            }

            override fun afterTextChanged(s: Editable) {

            }

        })
        mBinding.srl.setEnableLoadMore(false)
        mBinding.srl.setOnRefreshListener {
            page=1
            viewModel.getBlackList(page,keyword)
        }
        mBinding.tvSearch.setOnClickListener {
            page=1
            viewModel.getBlackList(page,keyword)
        }
        mAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id==R.id.fatherLayout){
                showCommonDialog(position)
            }
        }
    }

    private fun showCommonDialog(position: Int) {
        val commonNewsDialog = CommonNewsDialog(this)
        commonNewsDialog.setData("是否移出黑名单？", object : CommonNewsDialog.OnClickListener {
            override fun onCancelClick() {
                commonNewsDialog.dismiss()
            }

            override fun onDefineClick() {
                commonNewsDialog.dismiss()
                removeBlack(position)
            }
        })
        commonNewsDialog.show()
    }

    fun removeBlack(position: Int) {
        // The adapter position is sent along with the id so that the success callback in initView
        // knows which row to remove.
        viewModel.addBlackUser(mAdapter.getItem(position).item?.black_id,position)
    }

    override fun initData() {

    }
}
