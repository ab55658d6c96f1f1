/*
 * Shows a centered purchase dialog for one shop item, reached by an ARouter route that supplies
 * the item through an autowired field. initData requests the balance asynchronously, and the buy
 * button does nothing until that callback has stored it. A click then compares the price with the
 * balance: if the price is higher it opens the no-balance dialog and closes, otherwise it calls
 * buyGift and closes in its callback.
 */
package cn.lornenor.me.dialogfragment

import com.alibaba.android.arouter.facade.annotation.Autowired
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.viewModels
import cn.lornenor.base.BaseVBDialogFragment
import cn.lornenor.base.bean.CloseShopBean
import cn.lornenor.base.utils.DialogUtils
import cn.lornenor.base.utils.ImageLoader
import cn.lornenor.me.R
import cn.lornenor.me.databinding.PulseFragmentCloseShopBuyBinding
import cn.lornenor.me.viewmodel.PulseCloseShopViewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ScreenUtils
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/moduleMe/PulseCloseShopBuyFragment")
class PulseCloseShopBuyFragment
    : BaseVBDialogFragment<PulseFragmentCloseShopBuyBinding>(R.layout.pulse_fragment_close_shop_buy) {
    // @JvmField exposes a plain field so ARouter's autowiring can assign it; it stays null if
    // nothing is injected.
    @JvmField
    @Autowired
    var mShopBean: CloseShopBean.ListDTO? = null
    private val viewModel: PulseCloseShopViewModel by viewModels()
    override fun initDialogStyle(window: Window) {
        super.initDialogStyle(window)
        window.setGravity(Gravity.CENTER)
        // Width is 80% of the screen, e.g. 1080 px gives 864 px; the height wraps the content.
        window.setLayout((ScreenUtils.getScreenWidth() * 0.8).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        BarUtils.transparentStatusBar(window)
    }

    override fun initView() {
        mBinding.tvGiftName.text = mShopBean?.name
        mBinding.tvGiftPrice.text = mShopBean?.price?.toString()
        ImageLoader.loadImage(context, mBinding.pulseIvGiftImage, mShopBean?.picture)
    }

    // Null until the getBalance callback runs, so buy clicks before then are ignored.
    private var mBalance: String? = null
    override fun initData() {
        viewModel.getBalance {
            mBalance = it
        }
    }

    override fun initListener() {
        mBinding.pulseTvCancel.setOnClickListener { dismiss() }
        mBinding.pulseTvBuy.setOnClickListener {
            if (mBalance != null) {
                // A missing price counts as 0.0, so it never exceeds the balance; e.g. price 50
                // against balance "30" opens the no-balance dialog.
                if ((mShopBean?.price?.toDouble() ?: 0.0) > mBalance!!.toDouble()) {
                    DialogUtils.showDialogFragment(ARouter.getInstance().build("/moduleBase/NoBalanceDialog").navigation())
                    dismiss()
                } else {
                    // The id is passed as is, even when null.
                    viewModel.buyGift(mShopBean?.id) {
                        dismiss()
                    }
                }
            }
        }
    }
}
