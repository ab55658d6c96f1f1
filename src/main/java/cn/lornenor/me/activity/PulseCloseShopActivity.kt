/*
 * Shows a tabbed shop screen with one page per category the view model returns, and the user's
 * balance above it. The activity first builds the pager from the shop list, then keeps the balance
 * current by reloading it whenever the balance event is posted. The top bar links to recharge, the
 * bag and a rules web page.
 */
package cn.lornenor.me.activity

import com.alibaba.android.arouter.facade.annotation.Autowired
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import cn.lornenor.base.BaseVBActivity
import cn.lornenor.base.bean.CloseShopBean
import cn.lornenor.base.common.ProtocolAddress
import cn.lornenor.me.R
import cn.lornenor.me.databinding.PulseActivityCloseShopBinding
import cn.lornenor.me.fragment.PulseCloseShopFragment
import cn.lornenor.me.viewmodel.PulseCloseShopViewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * 亲密商城
 */
@Route(path = "/moduleMe/PulseCloseShopActivity")
class PulseCloseShopActivity : BaseVBActivity<PulseActivityCloseShopBinding>(R.layout.pulse_activity_close_shop) {
    @JvmField
    @Autowired
    var position = 0
    private val viewModel: PulseCloseShopViewModel by viewModels()

    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.pulseCustomtopbar)
    }

    override fun initData() {
        getBalance()
        // If the callback delivers null, it returns early, so the pager gets no adapter and no
        // tabs are shown.
        viewModel.getCloseShop {
            if (it == null) {
                return@getCloseShop
            }
            // The adapter must be set before the tab layout is bound to the pager, and binding
            // must come before choosing the current tab, so that the requested position refers to
            // pages that already exist.
            mBinding.pulseViewPager.adapter = MyAdapter(supportFragmentManager, it)
            mBinding.pulseSlidingtablayout.setViewPager(mBinding.pulseViewPager)
            mBinding.pulseSlidingtablayout.setCurrentTab(position)
        }

    }

    override fun initListener() {
        super.initListener()
        mBinding.pulseTvReCharge.setOnClickListener {
            ARouter.getInstance().build("/moduleMe/RechargeActivity").navigation()
        }
        mBinding.tvMyBag.setOnClickListener {
            ARouter.getInstance().build("/moduleMe/PulseMyBagActivity").navigation()
        }
        // The Boolean sent with the event is ignored; any post triggers a fresh balance request.
        LiveEventBus.get("live_bus_user_balance", Boolean::class.java).observe(this) {
            getBalance()
        }
        mBinding.ivRight.setOnClickListener {
            ARouter.getInstance().build("/moduleBase/H5Activity").withString("url", ProtocolAddress.RELATION)
                .withString("title", "规则介绍").navigation()
        }
        mBinding.ivBack.setOnClickListener {
            finish()
        }
    }

    fun getBalance() {
        viewModel.getBalance {
            // A null balance is shown as "0".
            mBinding.pulseUserBalance.text = it ?: "0"
        }
    }

    /**
     * Each CloseShopBean becomes one page, and its name is used as that page's tab title; the page
     * count equals the list size.
     */
    private class MyAdapter(fm: FragmentManager, val beans: List<CloseShopBean>) :
        FragmentStatePagerAdapter(fm) {
        override fun getItem(position: Int): Fragment {
            return PulseCloseShopFragment.newInstance(beans[position])
        }

        override fun getCount(): Int {
            return beans.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return beans[position].name
        }

    }
}
