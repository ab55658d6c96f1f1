/*
 * Bottom-anchored purchase dialog for one product: it loads the product detail and its price tiers
 * through GiftFriendViewModel, shows the tiers in a 3-column grid, and lets the user buy, gift,
 * toggle a wish entry or go to recharge. newInstance packs the arguments and initArgs reads them
 * back. buyTag then decides which views initView shows and whether initData requests the detail at
 * all. initListener collects three view-model flows. The detail result is stored in
 * mProductDetailBean, which the balance checks and the wish toggle read later. A successful
 * purchase broadcasts events and closes the dialog. EventBus delivers balance and nobility refresh
 * events while the fragment exists.
 */
package cn.lornenor.mall.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import cn.lornenor.base.BaseVBDialogFragment
import cn.lornenor.base.bean.BalanceEvent
import cn.lornenor.base.bean.BuyBeautifulNameBean
import cn.lornenor.base.bean.BuyNobilityBean
import cn.lornenor.base.bean.PriceBean
import cn.lornenor.base.bean.ProductDetailBean
import cn.lornenor.base.net.State
import cn.lornenor.base.utils.CustomToast
import cn.lornenor.base.utils.DialogUtils
import cn.lornenor.base.utils.ImageLoader
import cn.lornenor.base.utils.OnClickUtils
import cn.lornenor.mall.R
import cn.lornenor.mall.adapter.BuyItemDetailAdapter
import cn.lornenor.mall.adapter.BuyItemPriceAdapter
import cn.lornenor.mall.databinding.MallDialogFragmentBuyItemBinding
import cn.lornenor.mall.viewmodel.GiftFriendViewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BuyItemDialogFragment : BaseVBDialogFragment<MallDialogFragmentBuyItemBinding>(R.layout.mall_dialog_fragment_buy_item) {
    companion object {
        /**
         * Stores each value under the key that initArgs reads back, so the keys here and there
         * must stay identical.
         */
        fun newInstance(
            id: Int, parent_id: Int,
            tag: String?, isShowDressView: Boolean
        ): BuyItemDialogFragment {
            val instance = BuyItemDialogFragment()
            val bundle = Bundle()
            bundle.putInt("id", id)
            bundle.putString("tag", tag)
            bundle.putInt("parent_id", parent_id)
            bundle.putBoolean("isShowDressView",isShowDressView)

            instance.arguments = bundle
            return instance
        }
    }

    override fun initDialogStyle(window: Window) {
        super.initDialogStyle(window)
        // Pins the dialog window to the bottom edge of the screen.
        window.setGravity(Gravity.BOTTOM)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration lasts from onCreate to onDestroy so the two @Subscribe methods below
        // receive events for the fragment's whole life.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    //id
    private var goodsId: Int = 0

    private var parentId: Int = 0

    /**
     * Drives the layout variant in initView, the request gate in initData, the nobility check and
     * the beautiful-name event after purchase.
     */
    internal var buyTag: String? = null
    override fun initArgs() {
        super.initArgs()

        goodsId = requireArguments().getInt("id")
        buyTag = requireArguments().getString("tag")
        parentId = requireArguments().getInt("parent_id")
        isShowDressView = requireArguments().getBoolean("isShowDressView")
    }

    private var isShowDressView = false

    private val viewModel by viewModels<GiftFriendViewModel>()

    /**
     * Latest loaded detail, null until productDetailResp succeeds; while null, balance checks
     * compare against "0" and addWish always takes the add branch.
     */
    private var mProductDetailBean: ProductDetailBean? = null

    private val detailAdapter: BuyItemDetailAdapter by lazy { BuyItemDetailAdapter() }
    /**
     * Its selectionPosition is the one place every action (buy, gift, wish) reads the chosen tier
     * from.
     */
    internal val priceAdapter: BuyItemPriceAdapter by lazy { BuyItemPriceAdapter() }


    override fun initView() {
        // Nobility mode swaps the normal buy button for the nobility one and hides gifting;
        // INVISIBLE keeps their space in the layout.
        if (buyTag == "tag_nobility") {
            mBinding.tvBuyNobility.visibility = View.VISIBLE
            mBinding.tvBuy.visibility = View.INVISIBLE
            mBinding.ivGive.visibility = View.INVISIBLE
        } else if (buyTag == "tag_beautiful_name") {
            mBinding.tvItemDesc.visibility = View.GONE
        } else if (buyTag == "tag_all" || buyTag == "tag_arbitrage") {
            mBinding.rvItemDays.visibility = View.VISIBLE
            mBinding.rvItemArbitrage.visibility = View.VISIBLE
        } else if (buyTag == "tag_discount") {
            mBinding.rvItemDays.visibility = View.VISIBLE
            mBinding.rvItemArbitrage.visibility = View.VISIBLE
        }
        mBinding.ivGive.setOnClickListener(this::onClick)
        mBinding.tvBuy.setOnClickListener(this::onClick)
        mBinding.tvBuyNobility.setOnClickListener(this::onClick)
        mBinding.tvRecharge.setOnClickListener(this::onClick)
        mBinding.tvAddWish.setOnClickListener(this::onClick)

        mBinding.rvItemDays.layoutManager = GridLayoutManager(requireContext(), 3)
        priceAdapter.tag = tag
        mBinding.rvItemDays.adapter = priceAdapter
        // Tapping a tier rewrites the validity remark with that tier's day value and moves the
        // selection; notifyDataSetChanged redraws every cell, so both the old and the new
        // highlight update.
        priceAdapter.setOnItemClickListener { adapter, view, position ->
            val priceBean = adapter.getItem(position) as PriceBean?
            priceBean?.let {
                mBinding.tvItemRemark.text =
                    "*商品有效期为${it.day}，${it.day}内未佩戴该装扮，到期自动失效"
                priceAdapter.selectionPosition = position
                priceAdapter.notifyDataSetChanged()
            }
        }

        detailAdapter.setOnItemClickListener { adapter, view, position ->
            val detailBean = adapter.getItem(position) as ProductDetailBean.DetailBean?
        }

        // Balance is requested at once; the value arrives via balanceResp, collected in
        // initListener.
        viewModel.getBalance()
    }

    override fun initData() {
        // Only these five tags load a detail; for a null or other tag the price list stays empty,
        // so buy and gift show their unsupported toast.
        if (buyTag != null && (buyTag == "tag_all" || buyTag == "tag_arbitrage" || buyTag == "tag_discount" || buyTag == "tag_nobility" || buyTag == "tag_beautiful_name")) {
            // 0 is what getInt returns when the key is absent, so it is treated as no product and
            // only a toast is shown.
            if (goodsId != 0) {
                viewModel.getProductDetail(goodsId.toString(),parentId.toString())
            } else {
                CustomToast.show("商品id为空")
            }
        }
    }

    private fun onClick(view: View?) {
        when (view?.id) {
            R.id.iv_give -> {    //赠送
                giveProduct()
            }
            R.id.tv_buy -> {       //购买
                buyProduct()
            }
            R.id.tv_buy_nobility -> { //购买贵族
                buyNobility()
            }
            R.id.tv_add_wish -> {     //添加意向单
                addWish()
            }
            R.id.tv_recharge -> {
                recharge()
            }
        }
    }

    private fun recharge() {
        // The guard is keyed by view id, so rapid repeat taps on the same button are dropped.
        if (OnClickUtils.isFastDoubleClick(R.id.tv_recharge)) {
            return
        }
        ARouter.getInstance().build("/moduleMe/RechargeActivity").navigation()
    }

    //添加意向单
    private fun addWish() {
        if (OnClickUtils.isFastDoubleClick(R.id.tv_add_wish)) {
            return
        }
        val index = priceAdapter.selectionPosition
        val priceData = priceAdapter.data
        // With no tiers loaded there is nothing to wish for, so the tap is silently ignored.
        if (priceData.isEmpty()) {
            return
        }
        val priceBean: PriceBean? = priceData[index]

        // A non-zero is_wish means the item is already wished, so it is removed by product_id;
        // otherwise it is added with the product id and the tier id.
        if (mProductDetailBean != null && mProductDetailBean?.info != null && mProductDetailBean?.info?.is_wish != 0) {
            viewModel.deleteWish(priceBean?.product_id.toString())
        } else {
            viewModel.addWishList(priceBean?.product_id.toString(), priceBean?.id.toString())
        }

    }

    //购买贵族
    private fun buyNobility() {
        if (OnClickUtils.isFastDoubleClick(R.id.tv_buy_nobility)) {
            return
        }
        // In nobility mode a non-zero tips.code blocks the purchase with a toast; the same
        // condition shows the open-title banner in setProductDetail.
        if (buyTag == "tag_nobility" && mProductDetailBean != null && mProductDetailBean?.tips != null && mProductDetailBean?.tips?.code != 0) {
            CustomToast.show("请先开通爵位")
            return
        }

        val index = priceAdapter.selectionPosition
        val priceData = priceAdapter.data
        if (priceData.isNullOrEmpty()) {
            CustomToast.show("该商品不支持购买")
            return
        }
        val priceBean: PriceBean? = priceData[index]
        // A missing tier price counts as "0", so the balance check below passes.
        val price = priceBean?.price ?: "0"
        try {
            val money = price.toDouble()
            // Example: balance "25" and price "30" gives 25.0 < 30.0, so the no-balance dialog
            // opens and nothing is bought.
            if ((mProductDetailBean?.money ?: "0").toDouble() < money) {
                DialogUtils.showNoBalance()
                return
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }


        // Passes the tier's product_id and id as strings; the third argument is always null here.
        viewModel.buyProduct(priceBean?.product_id?.toString(), priceBean?.id?.toString(), null)
    }

    //购买商品
    private fun buyProduct() {
        // Same steps as buyNobility, but without the nobility check.
        if (OnClickUtils.isFastDoubleClick(R.id.tv_buy)) {
            return
        }
        val index = priceAdapter.selectionPosition
        val priceData = priceAdapter.data
        if (priceData.isNullOrEmpty()) {
            CustomToast.show("该商品不支持购买")
            return
        }
        val priceBean: PriceBean? = priceData[index]
        val price = priceBean?.price ?: "0"
        try {
            val money = price.toDouble()
            if ((mProductDetailBean?.money ?: "0").toDouble() < money) {
                DialogUtils.showNoBalance()
                return
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        viewModel.buyProduct(priceBean?.product_id?.toString(), priceBean?.id?.toString(), null)
    }

    //赠送
    private fun giveProduct() {
        // Unlike the other actions, gifting has no double-click guard; it opens the friend dialog
        // with the selected tier's ids and price.
        val index = priceAdapter.selectionPosition
        val priceData = priceAdapter.data
        if (priceData.isNullOrEmpty()) {
            CustomToast.show("该商品不支持赠送")
            return
        }
        val priceBean: PriceBean? = priceData[index]

        DialogUtils.showDialogFragment(
            SendGiftToFriendDialogFragment.newInstance(
                priceBean?.product_id.toString(),
                priceBean?.id.toString(), priceBean?.price.toString()
            )
        )
    }

    override fun initListener() {
        mBinding.rlBgBugNobility.setOnClickListener {
            if (OnClickUtils.isFastDoubleClick(R.id.rl_bg_bug_nobility)) {
                return@setOnClickListener
            }
            ARouter.getInstance().build("/moduleMe/NobilityActivity")
                .withString("from", "个性商城——开通爵位").navigation()
        }

        // Each collector runs in lifecycleScope from the created state; only Success states are
        // handled and all others are ignored.
        lifecycleScope.launchWhenCreated {
            viewModel.productDetailResp.collect {
                if (it is State.Success) {
                    setProductDetail(it.data)
                }
            }
        }

        lifecycleScope.launchWhenCreated {
            viewModel.buyProductResp.collect {
                if (it is State.Success) {
                    // Shows the balance returned by the purchase before the dialog closes.
                    mBinding.tvBalance.text = it.data?.money ?: "0"
                    //购买靓号成功
                    val index = priceAdapter.selectionPosition
                    val priceData = priceAdapter.data
                    // For a beautiful-name purchase, posts the selected tier's product_id, or 0 if
                    // it is missing, on EventBus.
                    if (buyTag == "tag_beautiful_name") {
                        EventBus.getDefault()
                            .post(BuyBeautifulNameBean(priceData?.get(index)?.product_id ?: 0))
                    }
                    CustomToast.show("购买成功")
                    // Broadcasts on the livedata_buy_success channel with payload 0, then closes
                    // the dialog.
                    LiveEventBus.get<Int>("livedata_buy_success").post(0)
                    dismiss()
                }
            }
        }

        lifecycleScope.launchWhenCreated {
            viewModel.balanceResp.collect {
                if (it is State.Success) {
                    // Updates the balance after the initial request and after each BalanceEvent
                    // refresh.
                    mBinding.tvBalance.text = it.data ?: "0"
                }
            }
        }

    }


    private fun setProductDetail(productDetailBean: ProductDetailBean?) {
        // Stored first so the buy and wish handlers see this detail as soon as the views update.
        this.mProductDetailBean = productDetailBean
        if (buyTag == "tag_nobility") {
            ImageLoader.loadImage(
                requireContext(),
                mBinding.ivNobilityLogo,
                productDetailBean?.tips?.picture ?: ""
            )
        }
        mBinding.rvItemArbitrage.layoutManager = GridLayoutManager(requireContext(), 3)
        mBinding.rvItemArbitrage.adapter = detailAdapter
        // The arbitrage grid gets its adapter here and is cleared each time a detail loads.
        detailAdapter.setNewData(null)

        val priceList = productDetailBean?.price
        // Replaces the tiers; selectionPosition is not reset here, so it carries over to the new
        // list.
        priceAdapter.setNewData(priceList?.toMutableList())

        mBinding.tvItemName.text = productDetailBean?.info?.title ?: ""
        mBinding.tvItemDesc.text = productDetailBean?.info?.desc ?: ""

        // Seeds the validity remark from the first tier, the same text the tier click handler
        // writes for its own tier.
        if (!priceList.isNullOrEmpty()) {
            val priceBean = priceList[0]
            mBinding.tvItemRemark.text =
                "*商品有效期为${priceList[0]?.day}，${priceBean?.day}内未佩戴该装扮，到期自动失效"
        }

        val categoryId = productDetailBean?.info?.category_id ?: 0

        // setType returning false hides the top background; otherwise the isShowDressView argument
        // decides, and the discount tag then forces it hidden.
        if (!mBinding.dressView.setType(categoryId, productDetailBean?.info)) {
            mBinding.viewBgTop.visibility = View.GONE
        } else {
            if (isShowDressView) {
                mBinding.viewBgTop.visibility = View.VISIBLE
            } else {
                mBinding.viewBgTop.visibility = View.GONE
            }
        }

        if(buyTag == "tag_discount"){
            mBinding.viewBgTop.visibility = View.GONE
        }

        // is_existence == 1 (already owned) labels both buttons as renewal; any other value labels
        // them as purchase.
        mBinding.tvBuy.text =
            if (productDetailBean?.info?.is_existence == 1) "续费" else "购买"
        mBinding.tvBuyNobility.text =
            if (productDetailBean?.info?.is_existence == 1) "续费" else "购买"

        mBinding.tvBalance.text = productDetailBean?.money ?: "0"
        //是否开通爵位
        mBinding.rlBgBugNobility.visibility =
            if (productDetailBean?.tips != null && productDetailBean.tips?.code != 0) View.VISIBLE else View.GONE
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateBalance(messageEven: BalanceEvent) {
        // Any BalanceEvent triggers a fresh balance request, handled by the balanceResp collector.
        viewModel.getBalance()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateList(messageEven: BuyNobilityBean) {
        // Reloads the detail only in nobility mode, so tips.code and the banner reflect a newly
        // opened title.
        if (buyTag == "tag_nobility") {
            viewModel.getProductDetail(goodsId.toString(),parentId.toString())
        }
    }

}
