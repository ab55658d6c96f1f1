/*
 * Shows the user's bag items in a two-column grid and lets them open an explanatory H5 page from
 * the top bar's right icon. initData requests the items once through
 * PulseCloseShopViewModel.getMyBag and fills the adapter, which is also the target of the
 * item-click listener in initListener. When the callback yields null or an empty list, the adapter
 * gets a placeholder view instead of rows.
 */
package cn.lornenor.me.activity

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import cn.lornenor.base.BaseVBActivity
import cn.lornenor.base.common.ProtocolAddress
import cn.lornenor.base.widget.CommonEmptyView
import cn.lornenor.me.R
import cn.lornenor.me.adapter.PulseMyBagAdapter
import cn.lornenor.me.databinding.PulseActivityMyBagBinding
import cn.lornenor.me.viewmodel.PulseCloseShopViewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/moduleMe/PulseMyBagActivity")
class PulseMyBagActivity :
    BaseVBActivity<PulseActivityMyBagBinding>(R.layout.pulse_activity_my_bag) {
    /**
     * Built when the activity is constructed, so initView, initData and initListener all act on
     * this one adapter instance.
     */
    private var mBagAdapter: PulseMyBagAdapter = PulseMyBagAdapter(true)
    private val viewModel: PulseCloseShopViewModel by viewModels()
    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.pulseCustomtopbar3)
        mBinding.pulseCustomtopbar3.setTitle("我的背包")
        mBinding.pulseCustomtopbar3.setRightIcon(cn.lornenor.base.R.mipmap.pulse_instructions)
        val view = mBinding.pulseCustomtopbar3.ivRight
        // A color filter tints the right icon black, whatever colors the mipmap has.
        view.setColorFilter(ContextCompat.getColor(this, cn.lornenor.base.R.color.color_black))

        mBinding.pulseRecycleView.layoutManager = GridLayoutManager(
            this,
            2
        )
        mBinding.pulseRecycleView.adapter = mBagAdapter

    }

    override fun initData() {
        viewModel.getMyBag {
            it?.let {
                mBagAdapter.setNewInstance(it.toMutableList())
            }
            // A null result skips setNewInstance and only installs the placeholder. An empty list
            // both replaces the data with nothing and installs it.
            if (it == null || it.size == 0) {
                val emptyView = CommonEmptyView(this)
                emptyView.setImg(cn.lornenor.base.R.mipmap.common_image_empty_record)
                emptyView.setContent("您还没有亲密信物哦~")
                mBagAdapter.setEmptyView(emptyView)
            }
        }
    }

    override fun initListener() {
        super.initListener()
        // The tap only hands the position to the adapter. Nothing else on the screen changes here.
        mBagAdapter.setOnItemClickListener { adapter, view, position ->
            mBagAdapter.setPosition(position)
        }
        val mIvRight = mBinding.pulseCustomtopbar3.ivRight
        mIvRight.setOnClickListener {
            // The page address comes from ProtocolAddress.RELATION and reaches the H5 activity as
            // its "url" extra.
            ARouter.getInstance()
                .build("/moduleBase/H5Activity")
                .withString("url",ProtocolAddress.RELATION)
                .navigation()
        }
    }
}
