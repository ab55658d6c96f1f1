/*
 * Shows a bottom sheet where the user picks a pass tier and one of three pay types, then runs a
 * purchase in several steps. A recharge request to MeViewModel returns an order payload, which
 * goes to the pay call for the chosen type; that response launches an outside payment flow chosen
 * by its channel field. The pending order number is stored on the app-wide AppViewModel, so
 * onResume can query the result when the user comes back from the outside app. A query result with
 * status 2 clears all stored order numbers, posts "vipBuySuccess" and dismisses the dialog.
 * setData, called at the end of initListener, registers every observer, so responses only reach
 * the handlers after that call.
 */
package cn.lornenor.me.dialog

import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.lornenor.base.BaseApp
import cn.lornenor.base.BaseVBDialogFragment
import cn.lornenor.base.bean.AliPayModel
import cn.lornenor.base.bean.AlipayResultModel
import cn.lornenor.base.bean.DouyinPayModel
import cn.lornenor.base.bean.NoblePassConfig
import cn.lornenor.base.bean.VipListBean
import cn.lornenor.base.bean.WxPayModel
import cn.lornenor.base.common.ProtocolAddress
import cn.lornenor.base.net.State
import cn.lornenor.base.utils.AppConfig
import cn.lornenor.base.utils.CustomToast
import cn.lornenor.base.utils.ImageLoader
import cn.lornenor.base.utils.PaymentUtil
import cn.lornenor.base.utils.ReportUtils
import cn.lornenor.base.viewmodel.AppViewModel
import cn.lornenor.me.R
import cn.lornenor.me.databinding.DialogFragmentBuyVipBinding
import cn.lornenor.me.databinding.ItemNobilityPassSelectBinding
import cn.lornenor.me.viewmodel.MeViewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sand.qzf.paytypesdk.base.PayTypeSdk
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.json.JSONObject

/**
 * Its state comes from the arguments bundle in initArgs. After that it changes only through the
 * pass grid and the pay-type buttons.
 */
class BuyVipDialogFragment : BaseVBDialogFragment<DialogFragmentBuyVipBinding>(R.layout.dialog_fragment_buy_vip) {

    /**
     * Holds the pass list shown in the grid; null if the argument was missing.
     */
    private var vipListData: VipListBean? = null
    private var isVipPass: Boolean = false
    private var expireTime: String? = null
    private val viewModel by viewModels<MeViewModel>()
    private val passAdapter by lazy { PassAdapter() }
    /**
     * The pass the pay button buys; it stays null while the list is empty, and then the pay button
     * does nothing.
     */
    private var selectedPass: NoblePassConfig? = null
    /**
     * Shared across the app through BaseApp, so order numbers written here can still be read after
     * this dialog is gone.
     */
    private val appViewModel: AppViewModel = BaseApp.appViewModel
    /**
     * Read at pay time, in onResume and when the recharge response arrives, so switching type
     * between those steps changes which branch runs.
     */
    private var payType = 1 // 1-支付宝 2-微信 3-抖音

    companion object {
        private const val ARG_VIP_LIST = "vip_list"
        private const val ARG_IS_VIP = "is_vip"
        private const val ARG_EXPIRE_TIME = "expire_time"

        /**
         * Passes the values in a Bundle, so they come back through initArgs when the fragment is
         * recreated; expireTime may be null.
         */
        fun newInstance(vipListBean: VipListBean, isVip: Boolean, expireTime: String?): BuyVipDialogFragment {
            val fragment = BuyVipDialogFragment()
            val bundle = Bundle()
            bundle.putParcelable(ARG_VIP_LIST, vipListBean)
            bundle.putBoolean(ARG_IS_VIP, isVip)
            bundle.putString(ARG_EXPIRE_TIME, expireTime)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Makes the window span the full screen width with content height, pinned to the bottom edge.
     */
    override fun initDialogStyle(window: Window) {
        super.initDialogStyle(window)
        window.setGravity(Gravity.BOTTOM)
        window.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
    }

    override fun initArgs() {
        vipListData = arguments?.getParcelable(ARG_VIP_LIST)
        // getBoolean already returns false for a missing key; the elvis covers the case where
        // arguments itself is null.
        isVipPass = arguments?.getBoolean(ARG_IS_VIP) ?: false
        expireTime = arguments?.getString(ARG_EXPIRE_TIME)
    }

    override fun initView() {
        // Bind VIP status and user info to binding
        mBinding.isVip = isVipPass
        // A null expiry shows as an empty string.
        mBinding.vipExpireDate = expireTime ?: ""
        val user = AppConfig.getUser()
        mBinding.user = user
        user?.head_picture?.let {
            ImageLoader.loadHead(context, mBinding.ivAvatar.ivHead, it)
        }
        
        // Setup RecyclerView
        mBinding.rvPass.layoutManager = GridLayoutManager(context, 3)
        // Three columns with 10dp spacing converted to pixels, matching the span count of the
        // layout manager above.
        mBinding.rvPass.addItemDecoration(GridSpacingItemDecoration(3, ConvertUtils.dp2px(10f), false))
        mBinding.rvPass.adapter = passAdapter

        // Load pass configs
        vipListData?.noble_pass_config?.let {
            passAdapter.setNewData(it)
            if (it.isNotEmpty()) {
                // With a non-empty list the first tier starts selected, so the price bar is filled
                // before any tap.
                updateSelectedPass(it[0]) // Default select the first one
            }
        }

        // Fetch balance and user info
        viewModel.getBalance()
        viewModel.getMyInfo()
        // Syncs the button backgrounds and checked states with the starting payType of 1.
        updatePayTypeUI()
    }

    // 自动重查支付结果
    override fun onResume() {
        super.onResume()
        // Polls only the order number for the pay type selected right now; a number stored under a
        // different type is not queried on this resume.
        if (payType == 1 && appViewModel.aliOrderNo != null) {
            viewModel.aliPayRes(appViewModel.aliOrderNo, null, null)
        } else if (payType == 2 && appViewModel.wxOrderNo != null) {
            viewModel.wxPayRes(appViewModel.wxOrderNo, null, null)
        } else if (payType == 3 && appViewModel.douyinOrderNo != null) {
            // The Douyin query passes the literal "douyin" as its third argument, where the other
            // two queries pass null.
            viewModel.douyinPayRes(appViewModel.douyinOrderNo, null, "douyin")
        }
    }

    private fun updateSelectedPass(pass: NoblePassConfig) {
        selectedPass = pass
        // The adapter compares each row id to selectedId, and a full refresh redraws both the old
        // and the new selected rows.
        passAdapter.selectedId = pass.id
        passAdapter.notifyDataSetChanged()
        
        // Update bottom button/money bar
        mBinding.totalPrice = "￥${pass.price}/${pass.duration_days / 30}个月" // 简单计算
    }

    override fun initData() {
    }

    private fun updatePayTypeUI() {
        // Any value other than 1 or 2 highlights the third button, so an unexpected payType falls
        // into that branch.
        when (payType) {
            1 -> {
                mBinding.rbZfb.setBackgroundResource(cn.lornenor.base.R.drawable.shape_bg_pay_selected)
                mBinding.rbWx.setBackgroundResource(cn.lornenor.base.R.drawable.shape_bg_pay_unselect)
                mBinding.rbDouyin.setBackgroundResource(cn.lornenor.base.R.drawable.shape_bg_pay_unselect)
                mBinding.rbZfb.isChecked = true
                mBinding.rbWx.isChecked = false
                mBinding.rbDouyin.isChecked = false
            }
            2 -> {
                mBinding.rbZfb.setBackgroundResource(cn.lornenor.base.R.drawable.shape_bg_pay_unselect)
                mBinding.rbWx.setBackgroundResource(cn.lornenor.base.R.drawable.shape_bg_pay_selected)
                mBinding.rbDouyin.setBackgroundResource(cn.lornenor.base.R.drawable.shape_bg_pay_unselect)
                mBinding.rbZfb.isChecked = false
                mBinding.rbWx.isChecked = true
                mBinding.rbDouyin.isChecked = false
            }
            else -> {
                mBinding.rbZfb.setBackgroundResource(cn.lornenor.base.R.drawable.shape_bg_pay_unselect)
                mBinding.rbWx.setBackgroundResource(cn.lornenor.base.R.drawable.shape_bg_pay_unselect)
                mBinding.rbDouyin.setBackgroundResource(cn.lornenor.base.R.drawable.shape_bg_pay_selected)
                mBinding.rbZfb.isChecked = false
                mBinding.rbWx.isChecked = false
                mBinding.rbDouyin.isChecked = true
            }
        }
    }

    override fun initListener() {
        // Each pay-type button sets payType first and then redraws all three, so only one button
        // is ever checked.
        mBinding.ivBack.setOnClickListener { dismiss() }
        mBinding.rbZfb.setOnClickListener {
            payType = 1
            updatePayTypeUI()
        }
        mBinding.rbWx.setOnClickListener {
            payType = 2
            updatePayTypeUI()
        }
        mBinding.rbDouyin.setOnClickListener {
            payType = 3
            updatePayTypeUI()
        }
        
        mBinding.btnPay.setOnClickListener {
            // The checks run in order: agreement box, then a selected pass, then teenager mode;
            // only the agreement and teenager checks show a toast.
            if (!mBinding.cbAgreement.isChecked) {
                CustomToast.show("请先同意用户充值协议")
                return@setOnClickListener
            }
            val pass = selectedPass ?: return@setOnClickListener
            if (AppConfig.getTeenager()) {
                CustomToast.show("已开启青少年模式，无法进行充值")
                return@setOnClickListener
            }
            // Sends the price as a string, the numeric pay type and the pass id; the reply arrives
            // through userRechargeSuccess.
            viewModel.userVipRecharge(pass.price.toString(), payType, pass.id)
            // Stored on the shared model, where other code can read it once the order finishes.
            appViewModel.currentOrderMoney = pass.price.toString()
        }
        
        mBinding.tvAgreementLink.setOnClickListener {
            ARouter.getInstance().build("/moduleBase/H5Activity")
                .withString("url", ProtocolAddress.USER_RECHARGE)
                .withString("title", "用户充值协议")
                .navigation()
        }

        mBinding.tvMemberEquity.setOnClickListener {
            ARouter.getInstance()
                .build("/moduleBase/H5Activity")
                .withString("url", ProtocolAddress.MEMBER_VIP)
                .withString("title", "权益说明")
                .navigation()
        }

        // Observer registration happens here, after all click listeners are in place.
        setData()
    }

    private fun setData() {
        // Passes the payType field as it is when the reply arrives, not the value it had when the
        // button was tapped.
        viewModel.userRechargeSuccess.observe(viewLifecycleOwner) {
            userRechargeSuccess(it, payType)
        }
        // Each collector runs in the fragment's lifecycleScope and reacts only to State.Success;
        // other states are ignored.
        lifecycleScope.launchWhenCreated {
            viewModel.aliPayment.collect { state ->
                if (state is State.Success) aliPayment(state.data)
            }
        }
        lifecycleScope.launchWhenCreated {
            viewModel.aliPayRes.collect { state ->
                if (state is State.Success) aliPayRes(state.data)
            }
        }
        lifecycleScope.launchWhenCreated {
            viewModel.wxPayment.collect { state ->
                if (state is State.Success) weixinPayment(state.data)
            }
        }
        lifecycleScope.launchWhenCreated {
            viewModel.wxPayRes.collect { state ->
                if (state is State.Success) wxPayRes(state.data)
            }
        }
        lifecycleScope.launchWhenCreated {
            viewModel.douyinPayment.collect { state ->
                if (state is State.Success) douyinPayment(state.data)
            }
        }
        lifecycleScope.launchWhenCreated {
            viewModel.douyinPayRes.collect { state ->
                if (state is State.Success) douyinPayRes(state.data)
            }
        }
        viewModel.mBalance.observe(viewLifecycleOwner) {
            mBinding.balance = it
        }
        // 用户信息相关
        viewModel.getUserInfoSuccess.observe(viewLifecycleOwner) {
            // Re-reads the stored user rather than using the emitted object, which supplies only
            // the avatar URL.
            mBinding.user = AppConfig.getUser()
            ImageLoader.loadImageView(it.head_picture, mBinding.ivAvatar.ivHead)
        }
    }

    /**
     * 通知充值接口回调成功 需要按支付方式调支付接口 获取支付的数据
     */
    private fun userRechargeSuccess(data: String, payType: Int) {
        // Sends the recharge reply string on to the pay call for the chosen type, always with a
        // second argument of 1; a payType outside 1 to 3 does nothing.
        if (payType == 1) {
            viewModel.aliPay(data, 1)
        } else if (payType == 2) {
            viewModel.wxPay(data, 1)
        } else if (payType == 3) {
            viewModel.douyinPay(data, 1)
        }
    }

    /**
     * 支付宝支付调用返回
     */
    internal fun aliPayment(aliPayModel: AliPayModel?) {
        // The channel picks how the Alipay order is opened: a cashier SDK, a browser, a
        // PaymentUtil helper or an alipays deep link.
        val channel: String? = aliPayModel?.channel
        appViewModel.aliOrderNo = null
        appViewModel.wxOrderNo = null
        appViewModel.douyinOrderNo = null
        // Clearing all three numbers first leaves at most one pending order; a null model leaves
        // all three null.
        appViewModel.aliOrderNo = aliPayModel?.order_sn
        if (aliPayModel != null) {
            if (channel != null){
                run {
                    // A channel that matches no branch launches nothing, but the order number
                    // stays stored and onResume still polls it.
                    when (channel) {
                        "sand" -> {
                            val payUrl: String? = aliPayModel.data.pay_url
                            if (payUrl != null) {
                                // Opens the cashier with pay_url; the callback only logs its
                                // message, and the payment result is still found by the status
                                // query.
                                PayTypeSdk.getInstance().cashierPay(activity, payUrl) { response ->
                                    Log.d("sand", response.errMsg)
                                }
                            }
                        }

                        "ada" -> {
                            val intent = Intent()
                            intent.action = Intent.ACTION_VIEW
                            intent.data = Uri.parse(aliPayModel.data.pay_url)
                            //查看是否有浏览器
                            val cn: ComponentName? = activity?.packageManager?.let { intent.resolveActivity(it) }
                            if (cn != null) {
                                intent.resolveActivity(activity?.packageManager!!)
                                startActivity(Intent.createChooser(intent, "请选择浏览器"))
                            } else {
                                CustomToast.show("请安装浏览器")
                            }
                        }

                        "official" -> {
                            PaymentUtil.payAlipay(activity, aliPayModel.data.pay_url)
                        }

                        "weibao" -> {
                            // A null pay_url returns from the whole method, not only from this
                            // branch.
                            aliPayModel.data.pay_url ?: return
                            PaymentUtil.payAlipay(activity, aliPayModel.data.pay_url)
                        }

                        "gh" -> {
                            // wx_pages_path and qrUrl are joined raw and appended after appId, so
                            // together they must already form valid query text for the alipays
                            // URI.
                            val path = aliPayModel.data.wx_pages_path + aliPayModel.data.qrUrl
                            val alipayUrl = "alipays://platformapi/startapp?appId=${aliPayModel.data.app_id}&$path"
                            // startActivity throws when no app handles the alipays scheme, and the
                            // catch turns that into a long toast.
                            try {
                                val intent = Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse(alipayUrl)
                                )
                                context?.startActivity(intent)
                            } catch (e: java.lang.Exception) {
                                Toast.makeText(context, "请在支付宝中打开小程序进行支付", Toast.LENGTH_LONG)
                                    .show()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 支付宝支付状态申请返回
     */
    internal fun aliPayRes(data: AlipayResultModel?) {
        if (data != null && data.status != null && data.status == 2) {
            appViewModel.aliOrderNo = null
            appViewModel.wxOrderNo = null
            appViewModel.douyinOrderNo = null
            ToastUtils.showShort("支付成功")
            LiveEventBus.get<Boolean>("vipBuySuccess").post(true)
            dismiss()
        }
    }

    /**
     * 微信支付调用返回
     */
    internal fun weixinPayment(wxPayModel: WxPayModel?) {
        // The same flow as aliPayment, but the payload here is one string whose meaning depends on
        // the channel.
        val channel: String? = wxPayModel?.channel
        appViewModel.aliOrderNo = null
        appViewModel.wxOrderNo = null
        appViewModel.douyinOrderNo = null
        // Only the WeChat order number stays set, so onResume polls it only while payType is 2.
        appViewModel.wxOrderNo = wxPayModel?.order_sn
        if (wxPayModel != null) {
            val data = wxPayModel.data
            // Both the payload and the channel must be non-null before anything is launched.
            if (data != null && channel != null) {
                run {
                    when (channel) {
                        "yl" -> {
                            // The yl and official branches hand the raw payload to PaymentUtil;
                            // sand gives it to the cashier; ada parses it as a URL.
                            PaymentUtil.payWxPaymentByYl(activity, data)
                        }

                        "sand" -> {
                            // 调起收银台
                            PayTypeSdk.getInstance().cashierPay(activity, data) { response ->
                                Log.d("sand", response.errMsg)
                            }
                        }

                        "ada" -> {
                            val intent = Intent()
                            intent.action = Intent.ACTION_VIEW
                            intent.data = Uri.parse(data)
                            //查看是否有浏览器
                            val cn: ComponentName? = activity?.packageManager?.let { intent.resolveActivity(it) }
                            if (cn != null) {
                                intent.resolveActivity(activity?.packageManager!!)
                                startActivity(Intent.createChooser(intent, "请选择浏览器"))
                            } else {
                                CustomToast.show("请安装浏览器")
                            }
                        }

                        "official" -> {
                            PaymentUtil.payWxPayment(activity, data)
                        }

                        "gh" -> {
                            // The gh branch reads the payload as a JSON object; optString returns
                            // an empty string for any missing key.
                            val api = WXAPIFactory.createWXAPI(context, JSONObject(data).optString("app_id"))
                            val req = WXLaunchMiniProgram.Req()
                            req.userName = JSONObject(data).optString("gh_id") // 填小程序原始id
                            val path = JSONObject(data).optString("qrUrl") // 拉起小程序页面的路径
                            // The mini program path is wx_pages_path followed by qrUrl, with
                            // userName set from gh_id and the app id passed to the API above.
                            req.path = JSONObject(data).optString("wx_pages_path") + path //拉起小程序页面的可带参路径，不填默认拉起小程序首页
                            // Targets the release build of the mini program.
                            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE // 正式版
                            api.sendReq(req)
                        }
                        else -> {
                        }
                    }
                }
            }
        }
    }

    /**
     * 抖音支付调用返回
     */
    internal fun douyinPayment(douyinPayModel: DouyinPayModel?) {
        // Clears only the other two numbers; the Douyin number is set or cleared by the checks
        // below.
        appViewModel.aliOrderNo = null
        appViewModel.wxOrderNo = null

        val orderSn = douyinPayModel?.order_sn
        val data = douyinPayModel?.data
        // An empty or missing order_sn, or null data, cancels the attempt before PaymentUtil is
        // called.
        if (orderSn.isNullOrEmpty() || data == null) {
            appViewModel.douyinOrderNo = null
            ToastUtils.showShort("抖音支付参数错误")
            return
        }

        appViewModel.douyinOrderNo = orderSn
        // The SDK result code decides whether to query the server, as shown in
        // handleDouyinPayResult.
        PaymentUtil.payDouyinPayment(activity, data) { resultCode, resultMsg ->
            handleDouyinPayResult(resultCode, resultMsg)
        }
    }

    private fun handleDouyinPayResult(resultCode: Int, resultMsg: String?) {
        // Codes 0, 3 and 103 keep the order number and query at once; code 1 and all other codes
        // drop it, so onResume will not poll that order again.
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
                // A null or blank message, e.g. "  ", falls back to the built-in failure text.
                ToastUtils.showShort(resultMsg?.takeIf { it.isNotBlank() } ?: "\u652f\u4ed8\u5931\u8d25")
            }
        }
    }

    private fun queryDouyinPayResult() {
        // Stops if the order number was already cleared, e.g. by a cancel or an earlier success.
        val orderNo = appViewModel.douyinOrderNo ?: return
        viewModel.douyinPayRes(orderNo, null, "douyin")
    }

    /**
     * 抖音支付状态申请返回
     */
    internal fun douyinPayRes(data: AlipayResultModel?) {
        // Same success path as the other two queries, with one extra step: it also calls
        // ReportUtils.reportRechargeMoney.
        if (data != null && data.status != null && data.status == 2) {
            appViewModel.aliOrderNo = null
            appViewModel.wxOrderNo = null
            appViewModel.douyinOrderNo = null
            ReportUtils.reportRechargeMoney()
            ToastUtils.showShort("\u652f\u4ed8\u6210\u529f")
            LiveEventBus.get<Boolean>("vipBuySuccess").post(true)
            dismiss()
        }
    }

    /**
     * 微信支付状态申请返回
     */
    internal fun wxPayRes(data: AlipayResultModel?) {
        // Any status other than 2 leaves the order number stored, so the next onResume queries
        // again.
        if (data != null && data.status != null && data.status == 2) {
            appViewModel.aliOrderNo = null
            appViewModel.wxOrderNo = null
            appViewModel.douyinOrderNo = null
            ToastUtils.showShort("支付成功")
            LiveEventBus.get<Boolean>("vipBuySuccess").post(true)
            dismiss()
        }
    }

    /**
     * An inner class, so rows can call updateSelectedPass and use the fragment's layoutInflater.
     */
    inner class PassAdapter : RecyclerView.Adapter<PassAdapter.ViewHolder>() {
        private var list: List<NoblePassConfig> = emptyList()
        /**
         * -1 marks no selection; updateSelectedPass sets it before any refresh.
         */
        var selectedId: Int = -1

        inner class ViewHolder(val binding: ItemNobilityPassSelectBinding) : RecyclerView.ViewHolder(binding.root)

        fun setNewData(data: List<NoblePassConfig>) {
            /**
             * Stores the caller's list as given and redraws every row.
             */
            list = data
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = ItemNobilityPassSelectBinding.inflate(layoutInflater, parent, false)
            return ViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = list[position]
            holder.binding.item = item
            // Each rebind recomputes the highlight from selectedId, so highlighting depends on a
            // full refresh after a change.
            holder.binding.isSelected = (item.id == selectedId)
            
            // Each bind sets a new listener bound to that row's item, so a recycled view never
            // selects the item it held before.
            holder.binding.root.setOnClickListener {
                updateSelectedPass(item)
            }
            // Applies the binding values at once, so the recycled row shows the new item before
            // layout.
            holder.binding.executePendingBindings()
        }

        override fun getItemCount(): Int = list.size
    }
}
