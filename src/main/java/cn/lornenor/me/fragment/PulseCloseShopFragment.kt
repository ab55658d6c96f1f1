/*
 * Shows the items of a CloseShopBean in a two-column grid and lets the user pick one to buy.
 * newInstance puts the bean into the arguments, and initArgs reads it back. initData then gives
 * its list to the adapter, showing an empty view when the bean is missing or its list is empty.
 * Tapping an item records its position in the adapter, and the debounced buy button opens the
 * purchase screen as a dialog with the adapter's selectItem.
 */
package cn.lornenor.me.fragment

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import cn.lornenor.base.BaseVBFragment
import cn.lornenor.base.bean.CloseShopBean
import cn.lornenor.base.utils.DialogUtils
import cn.lornenor.base.widget.CommonEmptyView
import cn.lornenor.me.R
import cn.lornenor.me.adapter.PulseCloseShopAdapter
import cn.lornenor.me.databinding.PulseFragmentCloseShopBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ClickUtils

class PulseCloseShopFragment :
    BaseVBFragment<PulseFragmentCloseShopBinding>(R.layout.pulse_fragment_close_shop) {

    private var mBean: CloseShopBean? = null

    private val mCloseShopAdapter = PulseCloseShopAdapter()

    override fun initArgs() {
        // The nullable cast lets a missing "bean" argument leave mBean null instead of throwing.
        mBean = requireArguments().getSerializable("bean") as CloseShopBean?
    }

    override fun initView() {
        mBinding.pulseRecycleView.layoutManager =
            GridLayoutManager(this.activity, 2)
        mBinding.pulseRecycleView.adapter = mCloseShopAdapter

    }

    override fun initData() {
        val bean = this.mBean
        bean?.let {
            val list = bean.list
            mCloseShopAdapter.setNewInstance(list)
            if (list.size == 0) {
                setEmptyView()
            }
        }

        // Covers the case the let block skips, so the grid still shows the empty view when no bean
        // was passed.
        if (mBean == null) {
            setEmptyView()
        }
    }

    override fun initListener() {
        mCloseShopAdapter.setOnItemClickListener { adapter, view, position ->
            mCloseShopAdapter.setPosition(position)
        }

        // Debounced so a burst of taps opens one dialog. It passes whatever selectItem the adapter
        // holds at the moment of the tap.
        ClickUtils.applySingleDebouncing(mBinding.pulseBuySelect) {
            DialogUtils.showDialogFragment(
                ARouter.getInstance().build("/moduleMe/PulseCloseShopBuyFragment")
                    .withSerializable("mShopBean", mCloseShopAdapter.selectItem).navigation()
            )
        }
    }

    private fun setEmptyView() {
        val emptyView = CommonEmptyView(requireContext())
        emptyView.setContent("暂无数据")
        emptyView.setImg(cn.lornenor.base.R.mipmap.common_image_empty_record)
        mCloseShopAdapter.setEmptyView(emptyView)
    }


    companion object {
        fun newInstance(bean: CloseShopBean?): PulseCloseShopFragment {
            val fragment = PulseCloseShopFragment()
            val bundle = Bundle()
            bundle.putSerializable("bean", bean)
            fragment.arguments = bundle
            return fragment
        }
    }
}
