/*
 * Runs a recharge screen: it loads a recharge config that holds one amount list per payment
 * method, lets the user pick a method and an amount, places an order, and passes the returned
 * payment data to the matching SDK or URL. On a submit click, userRecharge is called. The order id
 * that arrives through userRechargeSuccess then triggers aliPay, wxPay or douyinPay, using the
 * method recorded at submit time. The payment flows launch the payment, and the result flows
 * confirm its status. Order numbers are cached in the shared BaseApp.appViewModel, where each
 * payment-data handler leaves at most one of the three set, and a successful payment posts a
 * balance refresh on both LiveEventBus and EventBus.
 */
package cn.lornenor.me.fragment

import android.content.Intent
import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import cn.lornenor.base.BaseApp
import cn.lornenor.base.BaseVBFragment
import cn.lornenor.base.bean.AliPayModel
import cn.lornenor.base.bean.AlipayResultModel
import cn.lornenor.base.bean.BalanceEvent
import cn.lornenor.base.bean.DouyinPayModel
import cn.lornenor.base.bean.RechargeBean
import cn.lornenor.base.bean.RechargeListBean
import cn.lornenor.base.bean.WxPayModel
import cn.lornenor.base.common.ProtocolAddress
import cn.lornenor.base.event.PayEvent
import cn.lornenor.base.net.State
import cn.lornenor.base.utils.AppConfig
import cn.lornenor.base.utils.CustomToast
import cn.lornenor.base.utils.PaymentUtil
import cn.lornenor.base.utils.ReportUtils
import cn.lornenor.me.R
import cn.lornenor.me.adapter.MyRechargeAdapter
import cn.lornenor.me.databinding.FragmentRechargeBinding
import cn.lornenor.me.viewmodel.MeViewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sand.qzf.paytypesdk.base.PayTypeSdk
import com.sand.qzf.paytypesdk.base.Resp
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.math.BigDecimal
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

class RechargeFragment : BaseVBFragment<FragmentRechargeBinding>(R.layout.fragment_recharge), View.OnClickListener {
    /**
     * Amount text of the selected list item. An empty value means nothing is selected, and submit
     * refuses to proceed.
     */
    private var payMoneys: String = ""
    /**
     * Selected method: 1 for the alipay list, 2 for wechat, 3 for douyin (see getRechargeList).
     * updatePayTypeUi reads it to highlight the buttons.
     */
    private var payType: Int = 1
    /**
     * Method captured at submit, so switching tabs before the order id arrives does not change
     * which payment call is made.
     */
    private var orderPayType: Int = 1
    /**
     * Amount captured at submit. userRechargeSuccess parses it with toLong for ReportUtils.
     */
    private var orderMoney: String = ""
    /**
     * Shared app-level view model that holds the pending order numbers and currentOrderMoney, so
     * they outlive this fragment.
     */
    private val appViewModel = BaseApp.appViewModel
    private var mAdapter = MyRechargeAdapter()
    private val viewModel: MeViewModel by viewModels()

    /**
     * Only requests the config; the result arrives through rechargeConfigFlow, which setData
     * collects.
     */
    override fun initData() {
        viewModel.getConfig()
    }

    /**
     * Last successful recharge config. While it is null, getRechargeList returns null for every
     * type, so no method button is shown.
     */
    private var rechargeBean: RechargeListBean? = null

    /**
     * Leaves exactly the first item selected. For example, with amounts [10, 50, 100], payMoneys
     * becomes "10" and the button reads "确认支付(10元)". A null or empty list clears the adapter and
     * payMoneys, so a later submit shows "请选择充值金额".
     */
    private fun configList(data: List<RechargeBean>?) {

        if (data?.isEmpty() == true || data.isNullOrEmpty()) {
            payMoneys = ""
            mAdapter.setNewInstance(ArrayList())
            mBinding.tvPaySubmit.text = "确认充值"
            return
        }

        data.forEach {
            it.isSelect = false
        }
        data.first().isSelect = true

        // The beans in the new list are the same objects whose flags were just set, so the adapter
        // shows the first item as selected.
        mAdapter.setNewInstance(data.toMutableList())
        mAdapter.notifyDataSetChanged()

        payMoneys = data.first().money.toString()
        mBinding.tvPaySubmit.text = "确认支付($payMoneys${"元"})"
    }

    /**
     * 设置余额
     */
    private fun setBalanceMoney(money: String?) {
        // Truncates the balance to two decimals with ROUND_DOWN: "12.349" shows "12.34" and "5"
        // shows "5.00". An empty or null value shows "0.00". Scale 2 guarantees a dot in the
        // string, so the split below always yields two parts.
        var balance = "0.00"
        if (!TextUtils.isEmpty(money)) {
            val decimal = BigDecimal(money)
            balance = decimal.setScale(2, BigDecimal.ROUND_DOWN).toPlainString()
        }
        val split = balance.split("\\.".toRegex()).toTypedArray()
        val builder = SpannableStringBuilder(split[0]).append(".").append(split[1])
        mBinding.tvMoney.text = builder
    }

    override fun initListener() {
        // Tapping an amount clears every flag, marks the tapped bean, and updates payMoneys and
        // the button text. The payment method is not changed.
        mAdapter.setOnItemClickListener { adapter, _, i ->
            val bean = adapter.getItem(i) as RechargeBean
            val listData = adapter.data as ArrayList<RechargeBean>

            listData.forEach {
                it.isSelect = false
            }
            bean.isSelect = true

            payMoneys = bean.money.toString()
            mBinding.tvPaySubmit.text = "确认支付($payMoneys${"元"})"

            mAdapter.setList(listData)
        }


        // All three method buttons go through selectPayType, which swaps in that method's amount
        // list and resets the selection to its first item.
        mBinding.rbZfb.setOnClickListener {
            selectPayType(1)
        }

        mBinding.rbWx.setOnClickListener {
            selectPayType(2)
        }

        mBinding.rbDouyin.setOnClickListener {
            selectPayType(3)
        }

        // The balance LiveData is refilled by the getBalance call in onResume.
        viewModel.mBalance.observe(viewLifecycleOwner) {
            setBalanceMoney(it)
        }
    }


    /**
     * Only PayEvent type 0 acts: it posts the same balance refresh as a successful payment. Other
     * types are ignored. Registration happens in initView and removal in onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDataSynEvent(event: PayEvent) {
        when (event.type) {
            0 -> {
                LiveEventBus.get("live_bus_user_balance", Boolean::class.java).post(true)
                EventBus.getDefault().post(BalanceEvent())
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

    }

    override fun initView() {
        mBinding.tvPaySubmit.setOnClickListener(this)
        mBinding.llPayMore.setOnClickListener(this)
        mBinding.tvRechargeAgreement.setOnClickListener(this)

        setData()
        mBinding.moneyRv.adapter = mAdapter
        // initView can run again when the view is recreated, while the registration is only
        // removed in onDestroy. EventBus throws if the same subscriber registers twice, so this
        // check is needed.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Runs each time the screen returns, for example after leaving an external payment app. It
     * refreshes the balance and, only when a Douyin order is pending, queries that order's status.
     */
    override fun onResume() {
        super.onResume()
        viewModel.getBalance()
        queryDouyinPayResult()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_pay_submit -> {
                // Teenager mode is checked before anything else, so no order is ever placed while
                // it is on.
                if (AppConfig.getTeenager()) {
                    CustomToast.show("已开启青少年模式，无法进行充值")
                    return
                }
                // The method is read back from the buttons' checked state, which updatePayTypeUi
                // keeps equal to payType; the checks run in the order douyin, wechat, alipay.
                payType = when {
                    mBinding.rbDouyin.isChecked -> 3
                    mBinding.rbWx.isChecked -> 2
                    else -> 1
                }
                if (payMoneys.isEmpty()) {
                    CustomToast.show("请选择充值金额")
                    return
                }
                // These snapshots are what userRechargeSuccess uses once the order id comes back.
                orderPayType = payType
                orderMoney = payMoneys
                viewModel.userRecharge(payMoneys, payType)
                appViewModel.currentOrderMoney = payMoneys
            }
            R.id.ll_pay_more -> {
                // Reveals the wechat button whether or not the config contains a wechat list.
                mBinding.llPayMore.visibility = View.GONE
                mBinding.rbWx.visibility = View.VISIBLE
            }
            R.id.tv_recharge_agreement -> {
                ARouter.getInstance()
                        .build("/moduleBase/H5Activity")
                        .withString("url", ProtocolAddress.USER_RECHARGE)
                        .navigation()
            }
            else -> {
            }
        }
    }

    /**
     * 监听下单、支付结果与充值配置
     */
    private fun setData() {
        // The lambda uses the method recorded when the order was submitted, not the current
        // payType field.
        viewModel.userRechargeSuccess.observe(viewLifecycleOwner) { order_id ->
            userRechargeSuccess(order_id, orderPayType)
        }
        // Each collector runs in the view lifecycle scope, so it stops when the view is destroyed.
        // Success goes to the matching handler, Loading goes to handlerLoading, and every other
        // state is ignored.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.aliPayment.collect {
                when (it) {
                    is State.Success -> {
                        aliPayment(it.data)
                    }
                    is State.Loading -> handlerLoading(it)
                    else -> {}
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.aliPayRes.collect {
                when (it) {
                    is State.Success -> {
                        aliPayRes(it.data)
                    }
                    is State.Loading -> handlerLoading(it)
                    else -> {}
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.wxPayment.collect {
                when (it) {
                    is State.Success -> {
                        weixinPayment(it.data)
                    }
                    is State.Loading -> handlerLoading(it)
                    else -> {}
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.wxPayRes.collect {
                when (it) {
                    is State.Success -> {
                        wxPayRes(it.data)
                    }
                    is State.Loading -> handlerLoading(it)
                    else -> {}
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.douyinPayment.collect {
                when (it) {
                    is State.Success -> {
                        douyinPayment(it.data)
                    }
                    is State.Loading -> handlerLoading(it)
                    else -> {}
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.douyinPayRes.collect {
                when (it) {
                    is State.Success -> {
                        douyinPayRes(it.data)
                    }
                    is State.Loading -> handlerLoading(it)
                    else -> {}
                }
            }
        }
        // Only a successful config is stored; it then rebuilds the method buttons and the default
        // selection.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.rechargeConfigFlow.collect {
                if (it is State.Success) {
                    rechargeBean = it.data
                    setupRechargePayTypes()
                }
            }
        }
    }

    private fun selectPayType(type: Int) {
        // payType must be set before updatePayTypeUi, which reads it.
        payType = type
        updatePayTypeUi()
        configList(getRechargeList(type))
    }

    private fun setupRechargePayTypes() {
        // A method button is shown only when its amount list is non-empty. The default is the
        // first available method in the order 1, 2, 3; if none is available, it falls back to 1
        // with an empty list.
        mBinding.rbZfb.visibility = if (hasRechargeList(1)) View.VISIBLE else View.GONE
        mBinding.rbWx.visibility = if (hasRechargeList(2)) View.VISIBLE else View.GONE
        mBinding.rbDouyin.visibility = if (hasRechargeList(3)) View.VISIBLE else View.GONE

        selectPayType(
                when {
                    hasRechargeList(1) -> 1
                    hasRechargeList(2) -> 2
                    hasRechargeList(3) -> 3
                    else -> 1
                }
        )
    }

    private fun hasRechargeList(type: Int): Boolean {
        return !getRechargeList(type).isNullOrEmpty()
    }

    /**
     * Any type other than 2 or 3 maps to the alipay list.
     */
    private fun getRechargeList(type: Int): List<RechargeBean>? {
        return when (type) {
            2 -> rechargeBean?.wechat
            3 -> rechargeBean?.douyin
            else -> rechargeBean?.alipay
        }
    }

    private fun updatePayTypeUi() {
        // Background and checked state are both derived from payType, so exactly one button
        // appears selected.
        mBinding.rbZfb.setBackgroundResource(if (payType == 1) R.drawable.me_recharge_pay_selected else R.drawable.me_recharge_pay_unselected)
        mBinding.rbWx.setBackgroundResource(if (payType == 2) R.drawable.me_recharge_pay_selected else R.drawable.me_recharge_pay_unselected)
        mBinding.rbDouyin.setBackgroundResource(if (payType == 3) R.drawable.me_recharge_pay_selected else R.drawable.me_recharge_pay_unselected)
        mBinding.rbZfb.isChecked = payType == 1
        mBinding.rbWx.isChecked = payType == 2
        mBinding.rbDouyin.isChecked = payType == 3
    }


    /**
     * 支付宝支付下单成功
     */
    private fun aliPayment(aliPayModel: AliPayModel?) {
        // All three cached order numbers are cleared and the new order_sn is stored before the
        // null check. A null model therefore leaves every order number null.
        val channel = aliPayModel?.channel
        //清空订单
        appViewModel.aliOrderNo = null
        appViewModel.wxOrderNo = null
        appViewModel.douyinOrderNo = null
        //缓存订单
        appViewModel.aliOrderNo = aliPayModel?.order_sn
        if (aliPayModel == null) return
        when (channel) {
            //支付宝小程序支付
            "gh" -> {
                val qrUrl = aliPayModel.data.qrUrl
                val appId = aliPayModel.data.app_id
                val wxPagesPath = aliPayModel.data.wx_pages_path
                val v = Uri.encode("qrUrl=$qrUrl")
                val url = "alipays://platformapi/startapp?appId=" + appId + "&" + wxPagesPath + qrUrl
                try {
                    val intent = Intent("android.intent.action.VIEW", Uri.parse(url))
                    context?.startActivity(intent)
                } catch (e: Exception) {
                    Toast.makeText(context, "请在支付宝中打开小程序进行支付", Toast.LENGTH_LONG).show()
                }
            }
            "weibao" -> {
                // A null pay_url leaves the cached order number in place without starting any
                // payment.
                if (aliPayModel.data.pay_url == null) return
                PaymentUtil.payAlipay(activity, aliPayModel.data.pay_url)   //   拉起支付宝支付

            }
            "ada" -> {
                // The URL opens in a chooser only if some activity resolves a VIEW intent for it;
                // otherwise the user is told to install a browser.
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                intent.data = Uri.parse(aliPayModel.data.pay_url)  //需要 使用浏览器打开的URL
                val resolveActivity = activity?.packageManager?.let { intent.resolveActivity(it) }
                if (resolveActivity != null) {
                    intent.resolveActivity(activity?.packageManager!!)
                    startActivity(Intent.createChooser(intent, "请选择浏览器"))
                } else CustomToast.show("请安装浏览器")
            }
            //sand
            "sand" -> {
                val payUrl = aliPayModel.data.pay_url ?: return
                // The SDK callback only logs errMsg. Payment status is not read from it here.
                PayTypeSdk.getInstance().cashierPay(activity, payUrl) { resp: Resp ->
                    Log.d("sand", resp.errMsg)
                }
            }
            //点此官方支付宝支付
            "official" -> {
                // Any channel other than those listed does nothing, but its order number stays
                // cached.
                PaymentUtil.payAlipay(activity, aliPayModel.data.pay_url)
            }
            else -> {

            }
        }

    }

    /**
     * 支付宝支付结果：status 为 2 时支付成功
     */
    private fun aliPayRes(data: AlipayResultModel?) {
        // Status 2 counts as success: all order numbers are cleared and a balance refresh is
        // posted. A null result or any other status shows "支付失败".
        if (data != null && data.status == 2) {
            //清空订单
            appViewModel.aliOrderNo = null
            appViewModel.wxOrderNo = null
            appViewModel.douyinOrderNo = null
            ToastUtils.showShort("支付成功")
            LiveEventBus.get("live_bus_user_balance", Boolean::class.java).post(true)
            EventBus.getDefault().post(BalanceEvent())
            return
        }
        ToastUtils.showShort("支付失败")
    }

    private fun weixinPayment(wxPayModel: WxPayModel?) {
        // Follows the same clear-then-cache pattern as aliPayment. The cache is written before
        // returning on a null model, data or channel.
        val channel = wxPayModel?.channel
        //清空订单
        appViewModel.aliOrderNo = null
        appViewModel.wxOrderNo = null
        appViewModel.douyinOrderNo = null
        //缓存订单
        appViewModel.wxOrderNo = wxPayModel?.order_sn
        if (wxPayModel == null || wxPayModel.data == null || channel == null) return
        when (channel) {
            //微信小程序支付
            "gh" -> {
                // data is a JSON string here. app_id, gh_id, qrUrl and wx_pages_path are read with
                // optString, which yields "" for a missing key. The mini program path is
                // wx_pages_path followed by qrUrl.
                val json = wxPayModel.data
                val appId = JSONObject(json).optString("app_id")
                val wxapi = WXAPIFactory.createWXAPI(context, appId)
                val req = WXLaunchMiniProgram.Req()
                req.userName = JSONObject(wxPayModel.data).optString("gh_id") // 填小程序原始id
                val qrUrl = JSONObject(wxPayModel.data).optString("qrUrl")
                req.path = JSONObject(wxPayModel.data).optString("wx_pages_path") + qrUrl
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE// 可选打开 开发版，体验版和正式版
                wxapi.sendReq(req)
            }
            //一路微信
            "yl" -> {
                // For these channels, data is passed on as a single string: a browser URL for
                // "ada", and the SDK payload for the others.
                val json = wxPayModel.data

                PaymentUtil.payWxPaymentByYl(activity, json)   //   拉起微信支付
            }
            "ada" -> {
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                intent.data = Uri.parse(wxPayModel.data)  //需要 使用浏览器打开的URL
                val resolveActivity = activity?.packageManager?.let { intent.resolveActivity(it) }
                if (resolveActivity != null) {
                    intent.resolveActivity(activity?.packageManager!!)
                    startActivity(Intent.createChooser(intent, "请选择浏览器"))
                } else CustomToast.show("请安装浏览器")
            }
            //sand
            "sand" -> {
                PayTypeSdk.getInstance().cashierPay(activity, wxPayModel.data) { resp: Resp ->
                    Log.d("sand", resp.errMsg)
                }
            }
            //点此官方微信支付
            "official" -> {
                PaymentUtil.payWxPayment(activity, wxPayModel.data)   //   拉起微信支付
            }
        }
    }

    private fun douyinPayment(douyinPayModel: DouyinPayModel?) {
        // Only the Alipay and WeChat orders are cleared at first. The Douyin order number is set
        // only when order_sn is non-empty and data is present; otherwise it is cleared and an
        // error toast is shown.
        appViewModel.aliOrderNo = null
        appViewModel.wxOrderNo = null

        val orderSn = douyinPayModel?.order_sn
        val data = douyinPayModel?.data
        if (orderSn.isNullOrEmpty() || data == null) {
            appViewModel.douyinOrderNo = null
            ToastUtils.showShort("抖音支付参数错误")
            return
        }

        // The order number is stored before launching the payment, so onResume can query it even
        // if the callback never arrives.
        appViewModel.douyinOrderNo = orderSn
        PaymentUtil.payDouyinPayment(activity, data) { resultCode, msg ->
            handleDouyinPayResult(resultCode, msg)
        }
    }

    private fun handleDouyinPayResult(resultCode: Int, msg: String?) {
        // Codes 0, 3 and 103 keep the order and query its status right away. Code 1 and every
        // other code clear it, so onResume stops querying. For the other codes, msg is shown
        // unless it is blank.
        when (resultCode) {
            0 -> {
                ToastUtils.showShort("支付完成，请稍后查看余额")
                queryDouyinPayResult()
            }
            1 -> {
                appViewModel.douyinOrderNo = null
                ToastUtils.showShort("支付取消")
            }
            3, 103 -> {
                ToastUtils.showShort("支付处理中，请稍后查看余额")
                queryDouyinPayResult()
            }
            else -> {
                appViewModel.douyinOrderNo = null
                ToastUtils.showShort(msg?.takeIf { it.isNotBlank() } ?: "支付失败")
            }
        }
    }

    private fun queryDouyinPayResult() {
        // Does nothing when no Douyin order is pending; the remaining arguments are passed as they
        // stand.
        val orderNo = appViewModel.douyinOrderNo ?: return
        viewModel.douyinPayRes(orderNo, null, "douyin")
    }

    /**
     * 抖音支付结果
     */
    private fun douyinPayRes(data: AlipayResultModel?) {
        // Only status 2 acts: it clears all orders, reports the recharge amount, and posts the
        // balance refresh. Any other result is silent and leaves the order pending, so the next
        // onResume queries it again.
        if (data != null && data.status == 2) {
            //清空订单
            appViewModel.aliOrderNo = null
            appViewModel.wxOrderNo = null
            appViewModel.douyinOrderNo = null
            ReportUtils.reportRechargeMoney()
            ToastUtils.showShort("支付成功")
            LiveEventBus.get("live_bus_user_balance", Boolean::class.java).post(true)
            EventBus.getDefault().post(BalanceEvent())
        }
    }

    /**
     * 微信支付结果
     */
    private fun wxPayRes(data: AlipayResultModel?) {
        // Same as aliPayRes: status 2 clears the orders and refreshes the balance, and anything
        // else shows "支付失败".
        if (data != null && data.status == 2) {
            //清空订单
            appViewModel.aliOrderNo = null
            appViewModel.wxOrderNo = null
            appViewModel.douyinOrderNo = null
            ToastUtils.showShort("支付成功")
            LiveEventBus.get("live_bus_user_balance", Boolean::class.java).post(true)
            EventBus.getDefault().post(BalanceEvent())
            return
        }
        ToastUtils.showShort("支付失败")
    }

    /**
     * 充值成功
     */
    private fun userRechargeSuccess(order_id: String, payType: Int) {
        // Records the submitted amount for reporting; for example, orderMoney "50" becomes 50. It
        // then asks for payment data for the method captured at submit, passing 1 as the second
        // argument. Types other than 1, 2 and 3 request nothing.
        ReportUtils.rechargeMoney = orderMoney.toLong()
        when (payType) {
            1 -> viewModel.aliPay(order_id, 1)
            2 -> viewModel.wxPay(order_id, 1)
            3 -> viewModel.douyinPay(order_id, 1)
            else -> {
            }
        }
    }
}
