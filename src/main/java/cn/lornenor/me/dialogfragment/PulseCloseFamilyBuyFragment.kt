/*
 * The product in itemBean is shown with the title, picture and the price of its first price entry.
 * The balance is fetched through PulseCloseShopViewModel and kept in mBalance. Buy compares that
 * price with the balance. Either it opens /moduleBase/NoBalanceDialog and closes, or it calls
 * buyRelationGift with mRelationId, the product id and that price entry's id and closes when it
 * calls back. itemBean and mRelationId come from the route extras.
 */
package cn.lornenor.me.dialogfragment

import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.viewModels
import cn.lornenor.base.BaseVBDialogFragment
import cn.lornenor.base.bean.CloseFamilyBean
import cn.lornenor.base.utils.DialogUtils
import cn.lornenor.base.utils.ImageLoader
import cn.lornenor.me.R
import cn.lornenor.me.databinding.PulseFragmentCloseFamilyBuyBinding
import cn.lornenor.me.viewmodel.PulseCloseShopViewModel
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ScreenUtils

/**
 * Buys the product chosen in a relationship's family home at its first price; without enough
 * balance the no-balance dialog opens instead.
 */
@Route(path = "/moduleMe/PulseCloseFamilyBuyFragment")
class PulseCloseFamilyBuyFragment :
    BaseVBDialogFragment<PulseFragmentCloseFamilyBuyBinding>(R.layout.pulse_fragment_close_family_buy) {

    @JvmField
    @Autowired
    var itemBean: CloseFamilyBean.ProductListDTO? = null

    /**
     * Defaults to 0 when the route carries no value.
     */
    @JvmField
    @Autowired
    var mRelationId: Int = 0

    private val viewModel: PulseCloseShopViewModel by viewModels()
    /**
     * Stays null until getBalance calls back; until then the buy button does nothing.
     */
    private var mBalance: String? = null

    override fun initDialogStyle(window: Window) {
        super.initDialogStyle(window)
        window.setGravity(Gravity.CENTER)
        // 80% of the screen width, for example 864 px on a 1080 px screen; the height wraps the
        // content.
        window.setLayout((ScreenUtils.getScreenWidth() * 0.8).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun initView() {
        mBinding.tvGiftName.text = itemBean?.title
        // Only the first price entry is shown, and the same entry is used when buying.
        mBinding.tvGiftPrice.text = itemBean?.price?.firstOrNull()?.price?.toString()
        ImageLoader.loadImage(context, mBinding.pulseIvGiftImage, itemBean?.picture)
    }

    override fun initData() {
        viewModel.getBalance {
            mBalance = it
        }
    }

    override fun initListener() {
        mBinding.pulseTvCancel.setOnClickListener { dismiss() }
        mBinding.pulseTvBuy.setOnClickListener {
            val balance = mBalance ?: return@setOnClickListener
            val price = itemBean?.price?.firstOrNull()
            // A balance that does not parse counts as 0.0 and a missing price as 0. For example,
            // price 100 against "99.5" opens the no-balance dialog.
            if ((price?.price ?: 0) > (balance.toDoubleOrNull() ?: 0.0)) {
                DialogUtils.showDialogFragment(ARouter.getInstance().build("/moduleBase/NoBalanceDialog").navigation())
                dismiss()
            } else {
                // The product and price ids may be null when itemBean or its price list is
                // missing.
                viewModel.buyRelationGift(mRelationId, itemBean?.id, price?.id) {
                    dismiss()
                }
            }
        }
    }
}
