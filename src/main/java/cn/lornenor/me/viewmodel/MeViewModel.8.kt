package cn.lornenor.me.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.lornenor.base.bean.AliPayModel
import cn.lornenor.base.bean.AlipayResultModel
import cn.lornenor.base.bean.AnchorStatusBean
import cn.lornenor.base.bean.BlackListSectionBean
import cn.lornenor.base.bean.ChargedFeeModel
import cn.lornenor.base.bean.ComeUserResp
import cn.lornenor.base.bean.CreateRoomResp
import cn.lornenor.base.bean.DouyinPayModel
import cn.lornenor.base.bean.EarningsModel
import cn.lornenor.base.bean.FaceOpenResp
import cn.lornenor.base.bean.FriendBean
import cn.lornenor.base.bean.RechargeListBean
import cn.lornenor.base.bean.RoomFavoriteBean
import cn.lornenor.base.bean.UserBankModel
import cn.lornenor.base.bean.VersionInfoBean
import cn.lornenor.base.bean.VipDetailBean
import cn.lornenor.base.bean.VipListBean
import cn.lornenor.base.bean.WxPayModel
import cn.lornenor.base.net.State
import cn.lornenor.base.net.user.UserRepository
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Each flow starts as State.Loading(false), and each request method replaces that value with
 * Success or Error. A StateFlow keeps its last value, so a screen that starts collecting again
 * gets the previous result straight away instead of waiting for a new one.
 */
class MeViewModel : ViewModel() {


    /**
     * Each MeViewModel creates its own repository instance rather than sharing one.
     */
    private val userRepository = UserRepository()

    /**
     * 会员详情
     */
    val vipDetailSuccess = MutableStateFlow<State<VipDetailBean>>(State.Loading(false))


    /**
     * 设置提现密码
     */
    val settingPasswordSuccess = MutableStateFlow<State<Any>>(State.Loading(false))

    /**
     * 购买会员
     */
    val passBuySuccess = MutableStateFlow<State<Any>>(State.Loading(false))

    /**
     * 意见反馈
     */
    val feedbackSuccess = MutableStateFlow<State<Any>>(State.Loading(false))

    /**
     * 检查更新
     */
    val appUpdate = MutableStateFlow<State<VersionInfoBean>>(State.Loading(false))

    /**
     * 编辑房间信息
     */
    val editRoomFlow = MutableStateFlow<State<Any>>(State.Loading(false))

    /**
     * 黑名单
     */
    val blackList = MutableStateFlow<State<List<BlackListSectionBean>>>(State.Loading(false))

    /**
     * 最近来访
     */
    val userVisit = MutableStateFlow<State<List<ComeUserResp>>>(State.Loading(false))

    /**
     * 好友
     */
    val friendSuccess = MutableStateFlow<State<FriendBean>>(State.Loading(false))

    /**
     * 房间收藏
     */
    val roomFavorite = MutableStateFlow<State<List<RoomFavoriteBean>>>(State.Loading(false))

    /**
     * 提现手续费
     */
    val chargedFee = MutableStateFlow<State<ChargedFeeModel>>(State.Loading(false))

    /**
     * 用户银行列表
     */
    val userBank = MutableStateFlow<State<UserBankModel>>(State.Loading(false))

    /**
     * 提现
     */
    val userWithdraw = MutableStateFlow<State<Any>>(State.Loading(false))

    /**
     * 更新信息
     */
    val addAlipaySuccess = MutableStateFlow<State<Any>>(State.Loading(false))

    /**
     * 编辑支付信息
     */
    val editAlipaySuccess = MutableStateFlow<State<Any>>(State.Loading(false))

    /**
     * 获取阿里支付授权码
     */
    val codeAuth = MutableStateFlow<State<String>>(State.Loading(false))

    /**
     * 发起阿里支付
     */
    val aliPayment = MutableStateFlow<State<AliPayModel>>(State.Loading(false))

    /**
     * 阿里支付
     */
    val aliPayRes = MutableStateFlow<State<AlipayResultModel>>(State.Loading(false))

    /**
     * 获取抖音支付参数
     */
    val douyinPayment = MutableStateFlow<State<DouyinPayModel>>(State.Loading(false))

    /**
     * 抖音支付
     */
    val douyinPayRes = MutableStateFlow<State<AlipayResultModel>>(State.Loading(false))

    /**
     * 创建房间
     */
    val addRoomSuccess = MutableStateFlow<State<CreateRoomResp>>(State.Loading(false))

    /**
     * 房间收藏
     */
    val addRoomCollectSuccess = MutableStateFlow<State<Any>>(State.Loading(false))

    /**
     * 验证短信验证码
     */
    val checkSmsCodeSuccess = MutableStateFlow<State<Any>>(State.Loading(false))

    /**
     * 抖音授权url地址
     */
    val authUrlLiveData=UnPeekLiveData<String>()

    /**
     * 主播认证状态
     */
    val anchorStatusResp = MutableStateFlow<State<AnchorStatusBean>>(State.Loading(false))


    /**
     * 解绑成功
     */
    val unbindBlankSuccess = MutableStateFlow<State<Any>>(State.Loading(false))

    /**
     * 获取收益明细
     */
    val mGetEarnings = MutableStateFlow<State<EarningsModel>>(State.Loading(false))

    /**
     * 注销账号结果
     */
    val accountCancelResult = MutableStateFlow<State<Any>>(State.Loading(false))


    val mConvertEarnings = MutableStateFlow<State<Any>>(State.Loading(false))

    val checkPasswordSuccess = MutableStateFlow<State<Any>>(State.Loading(false))
    val checkPasswordSuccessByDraw = MutableStateFlow<State<Any>>(State.Loading(false))

    val rechargeConfigFlow = MutableStateFlow<State<RechargeListBean>>(State.Loading(false))

    /**
     * 人脸识别
     */
    val faceOpenResp = MutableStateFlow<State<FaceOpenResp>>(State.Loading(false))


    /**
     * 会员列表
     */
    fun vipList() {
        // viewModelScope cancels this collection when the view model is cleared, so a late answer
        // updates nothing.
        viewModelScope.launch {
            // Success and failure go to the same flow, so observers tell them apart by the State
            // subtype. Two calls in quick succession race, and whichever answer arrives last is
            // what the flow holds.
            userRepository.vipList().collect(object : MviStateFlowCollector<VipListBean>() {
                override fun handleSuccess(data: VipListBean) {
                    vipListSuccess.value = State.Success(data)
                }

                override fun handleError(error: Throwable) {
                    vipListSuccess.value = State.Error(error)
                }
            })
        }
    }

    /**
     * 会员详情
     */
    fun vipInfoDetail() {
        viewModelScope.launch {
            userRepository.vipInfoDetail().collect(object : MviStateFlowCollector<VipDetailBean>() {
                override fun handleSuccess(data: VipDetailBean) {
                    vipDetailSuccess.value = State.Success(data)
                }

                override fun handleError(error: Throwable) {
                    vipDetailSuccess.value = State.Error(error)
                }
            })
        }
    }

    /**
     * 购买会员
     */
    fun vipPassBuy(pass_id: String?) {
        viewModelScope.launch {
            // pass_id!! throws NullPointerException inside the coroutine when the id is null. No
            // request is made, handleError is not called and passBuySuccess keeps its old value.
            userRepository.vipPassBuy(pass_id!!).collect(object : MviStateFlowCollector<Any>() {
                override fun handleSuccess(data: Any) {
                    passBuySuccess.value = State.Success(data)
                }

                override fun handleError(error: Throwable) {
                    passBuySuccess.value = State.Error(error)
                }


            })
        }
    }

    /**
     * 开启或关闭会员特权
     */
    fun vipOpenPost(privilege_id: Int?, enabled: Int?) {
        viewModelScope.launch {
            // Only privilege_id must be non-null. enabled is passed on as given, null included.
            userRepository.vipOpenPost(privilege_id!!, enabled).collect(object : MviStateFlowCollector<Any>() {
                override fun handleSuccess(data: Any) {
                    vipOpenSuccess.value = State.Success(data)
                }

                override fun handleError(error: Throwable) {
                    vipOpenSuccess.value = State.Error(error)
                }
            })
        }
    }


}
