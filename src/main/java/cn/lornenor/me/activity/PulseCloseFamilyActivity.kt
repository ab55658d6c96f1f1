/*
 * Shows the purchasable items for one relation as a two-column grid, along with the user's balance
 * and the relation's intimacy level. The relation id and partner name arrive through ARouter
 * injection, and initData fetches the items and balance through PulseCloseShopViewModel. Tapping
 * an item passes its position to the adapter, and the buy button hands the adapter's item to a
 * purchase dialog. A balance event on LiveEventBus reloads both the balance and the items.
 */
package cn.lornenor.me.activity

import com.alibaba.android.arouter.facade.annotation.Autowired
import android.graphics.Color
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import cn.lornenor.base.BaseVBActivity
import cn.lornenor.base.common.ProtocolAddress
import cn.lornenor.base.utils.DialogUtils
import cn.lornenor.base.widget.CommonEmptyView
import cn.lornenor.me.R
import cn.lornenor.me.adapter.PulseCloseFamilyAdapter
import cn.lornenor.me.databinding.PulseActivityCloseFamilyBinding
import cn.lornenor.me.viewmodel.PulseCloseShopViewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.SpanUtils
import com.jeremyliao.liveeventbus.LiveEventBus

class PulseCloseFamilyActivity :
    BaseVBActivity<PulseActivityCloseFamilyBinding>(R.layout.pulse_activity_close_family) {

    /**
     * Filled by ARouter from the route extras and used only for the partner name in the title,
     * which falls back to an empty string when it is null.
     */
    @JvmField
    @Autowired
    var mName: String? = null

    /**
     * Relation id from the route extras, 0 when absent. It is sent with every item request and
     * passed on to the purchase dialog.
     */
    @JvmField
    @Autowired
    var mRelationId: Int = 0

    private var mFamilyAdapter = PulseCloseFamilyAdapter()

    private val viewModel: PulseCloseShopViewModel by viewModels()

    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.pulseCustomtopbar2)
        mBinding.ivBack.setOnClickListener {
            finish()
        }
        mBinding.ivRight.setOnClickListener {
            ARouter.getInstance().build("/moduleBase/H5Activity")
                .withString("url", ProtocolAddress.RELATION)
                .withString("title", "规则介绍")
                .navigation()
        }
        mBinding.pulseRecyclerview.layoutManager = GridLayoutManager(this, 2)
        mBinding.pulseRecyclerview.adapter = mFamilyAdapter
    }

    override fun initData() {
        // Builds the title with the partner name in blue between two black text parts.
        SpanUtils.with(mBinding.pulseTvTitle)
            .append("与")
            .setForegroundColor(ContextCompat.getColor(this, cn.lornenor.base.R.color.color_black))
            .append(mName ?: "")
            .setForegroundColor(Color.parseColor("#42B4FF"))
            .append("的秘密家园")
            .setForegroundColor(ContextCompat.getColor(this, cn.lornenor.base.R.color.color_black))
            .create()
        getCloseFamily(mRelationId)
        getBalance()
    }

    /**
     * Builds a new empty view on each call; it is used both when the response is null and when it
     * has no products.
     */
    private fun setEmptyView() {
        val view = CommonEmptyView(this)
        view.setContent("暂无数据")
        view.setImg(cn.lornenor.base.R.mipmap.common_image_empty_record)
        mFamilyAdapter.setEmptyView(view)
    }

    override fun initListener() {
        super.initListener()
        // Debounced so that rapid repeated taps open a single dialog; when the adapter's item is
        // null, nothing opens.
        ClickUtils.applySingleDebouncing(mBinding.pulseTvBuy) {
            if (null != mFamilyAdapter.item) {
                DialogUtils.showDialogFragment(
                    ARouter.getInstance().build("/moduleMe/PulseCloseFamilyBuyFragment")
                        .withSerializable("itemBean", mFamilyAdapter.item)
                        .withInt("mRelationId", mRelationId)
                        .navigation()
                )
            }
        }
        mBinding.pulseTvReCharge.setOnClickListener {
            ARouter.getInstance().build("/moduleMe/RechargeActivity").navigation()
        }
        mFamilyAdapter.setOnItemClickListener { adapter, view, position ->
            mFamilyAdapter.setPosition(position)
        }

        // Any post on this key refetches both the balance and the items, whatever its Boolean
        // value.
        LiveEventBus.get("live_bus_user_balance", Boolean::class.java)
            .observe(this) {
                getBalance()
                getCloseFamily(mRelationId)
            }
    }

    private fun getBalance() {
        viewModel.getBalance {
            mBinding.pulseTvCountNum.text = it
        }
    }

    /**
     * The parameter shadows the field of the same name. A non-null response with products replaces
     * the list and shows the intimacy level in bold. An empty list or a null response only sets
     * the empty view and leaves the intimacy text as it was.
     */
    private fun getCloseFamily(mRelationId: Int?) {
        viewModel.getCloseFamily(mRelationId) {
            if (null != it) {
                if (it.product_list.size != 0) {
                    mFamilyAdapter.setNewInstance(it.product_list)
                    SpanUtils.with(mBinding.pulseTvClose)
                        .append("亲密度：")
                        .append(it.relation.intimacy_level).setBold()
                        .create()
                } else {
                    setEmptyView()
                }
            } else {
                setEmptyView()
            }
        }
    }

}
