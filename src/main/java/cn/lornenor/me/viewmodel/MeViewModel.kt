package cn.lornenor.me.viewmodel

import androidx.lifecycle.MutableLiveData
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
import cn.lornenor.base.bean.MessageSettingBean
import cn.lornenor.base.bean.MyInfoResp
import cn.lornenor.base.bean.RechargeListBean
import cn.lornenor.base.bean.RoomFavoriteBean
import cn.lornenor.base.bean.UnionBean
import cn.lornenor.base.bean.UnionBeanSearch
import cn.lornenor.base.bean.UserBankModel
import cn.lornenor.base.bean.VersionInfoBean
import cn.lornenor.base.bean.VipDetailBean
import cn.lornenor.base.bean.VipListBean
import cn.lornenor.base.bean.WxPayModel
import cn.lornenor.base.net.State
import cn.lornenor.base.net.base.BaseRepository
import cn.lornenor.base.net.guild.GuildRepository
import cn.lornenor.base.net.room.RoomRepository
import cn.lornenor.base.net.user.UserRepository

import com.kunminx.architecture.ui.callback.UnPeekLiveData

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class MeViewModel : ViewModel() {
    /**
     * Each MeViewModel creates its own repository instances. Nothing here shares them with other
     * ViewModels.
     */
    private val userRepository = UserRepository()
    private val roomRepository = RoomRepository()
    private val baseRepository = BaseRepository()
    private val gulidRepository = GuildRepository()

    /**
     * The lazy LiveData fields are created on first access. They start with no value, so observers
     * get nothing until the first assignment.
     */
    val showLoading by lazy { MutableLiveData<Boolean>() }

    val mBalance by lazy { MutableLiveData<String>() }

    val sendSuccess by lazy { MutableLiveData<Boolean>() }
    val bindSuccess by lazy { MutableLiveData<Boolean>() }
    val resetPasswordSuccess by lazy { MutableLiveData<Boolean>() }
    val deleteSecondPasswordSuccess by lazy { MutableLiveData<Boolean>() }
    val settingSuccess by lazy { MutableLiveData<MessageSettingBean>() }//设置通知
    val addBlackUserSuccess by lazy { MutableLiveData<Int>() }
    val getUserInfoSuccess by lazy { MutableLiveData<MyInfoResp>() }
    val commitAuthSuccessCode by lazy { MutableLiveData<Int>() }

    val userRechargeSuccess by lazy { MutableLiveData<String>() }//设置充值创建订单
    val zfbXiane by lazy { MutableLiveData<String>() }//充值限制

    /**
     * A StateFlow needs a starting value. Loading(false) means "nothing fetched, no spinner", so a
     * new collector never gets null.
     */
    private val vipDetailSuccess = MutableStateFlow<State<VipDetailBean>>(State.Loading(false))
    private val vipListSuccess = MutableStateFlow<State<VipListBean>>(State.Loading(false))

    val unionBeanSuccess by lazy { MutableLiveData<UnionBean>() }
    val unionSearchSuccess by lazy { MutableLiveData<UnionBeanSearch>() }
    val successStatus by lazy { MutableLiveData<Int>() }

    private val settingPasswordSuccess = MutableStateFlow<State<Any>>(State.Loading(false))

    private val passBuySuccess = MutableStateFlow<State<Any>>(State.Loading(false))

    private val vipOpenSuccess = MutableStateFlow<State<Any>>(State.Loading(false))

    private val feedbackSuccess = MutableStateFlow<State<Any>>(State.Loading(false))

    private val appUpdate = MutableStateFlow<State<VersionInfoBean>>(State.Loading(false))
    private val editRoomFlow = MutableStateFlow<State<Any>>(State.Loading(false))
    private val blackList = MutableStateFlow<State<List<BlackListSectionBean>>>(State.Loading(false))

    private val userVisit = MutableStateFlow<State<List<ComeUserResp>>>(State.Loading(false))

    private val friendSuccess = MutableStateFlow<State<FriendBean>>(State.Loading(false))
    private val roomFavorite = MutableStateFlow<State<List<RoomFavoriteBean>>>(State.Loading(false))

    private val chargedFee = MutableStateFlow<State<ChargedFeeModel>>(State.Loading(false))
    private val userBank = MutableStateFlow<State<UserBankModel>>(State.Loading(false))
    private val userWithdraw = MutableStateFlow<State<Any>>(State.Loading(false))
    private val addAlipaySuccess = MutableStateFlow<State<Any>>(State.Loading(false))
    private val editAlipaySuccess = MutableStateFlow<State<Any>>(State.Loading(false))
    private val codeAuth = MutableStateFlow<State<String>>(State.Loading(false))


    /**
     * Unlike the other flows, the payment flows are public and mutable, so the screen can read
     * them and reset them.
     */
    val aliPayment = MutableStateFlow<State<AliPayModel>>(State.Loading(false))
    val aliPayRes = MutableStateFlow<State<AlipayResultModel>>(State.Loading(false))
    val wxPayment = MutableStateFlow<State<WxPayModel>>(State.Loading(false))
    val wxPayRes = MutableStateFlow<State<AlipayResultModel>>(State.Loading(false))
    val douyinPayment = MutableStateFlow<State<DouyinPayModel>>(State.Loading(false))
    val douyinPayRes = MutableStateFlow<State<AlipayResultModel>>(State.Loading(false))

    private val addRoomSuccess = MutableStateFlow<State<CreateRoomResp>>(State.Loading(false))
    private val addRoomCollectSuccess = MutableStateFlow<State<Any>>(State.Loading(false))
    private val checkSmsCodeSuccess = MutableStateFlow<State<Any>>(State.Loading(false))

    //授权认证地址
    private val authUrlLiveData: UnPeekLiveData<String> = UnPeekLiveData()
    private val anchorStatusResp = MutableStateFlow<State<AnchorStatusBean>>(State.Loading(false))
    private val unbindBlankSuccess = MutableStateFlow<State<Any>>(State.Loading(false))
    private val mGetEarnings = MutableStateFlow<State<EarningsModel>>(State.Loading(false))
    private val accountCancelResult = MutableStateFlow<State<Any>>(State.Loading(false))
    private val mConvertEarnings = MutableStateFlow<State<Any>>(State.Loading(false))
    private val checkPasswordSuccess = MutableStateFlow<State<Any>>(State.Loading(false))
    private val checkPasswordSuccessByDraw = MutableStateFlow<State<Any>>(State.Loading(false))
    private val rechargeConfigFlow = MutableStateFlow<State<RechargeListBean>>(State.Loading(false))
    private val faceOpenResp = MutableStateFlow<State<FaceOpenResp>>(State.Loading(false))


    fun abnormalFace() {
        // Collection runs in viewModelScope, which dispatches on the main thread, so the plain
        // value assignments below are legal, and it is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            baseRepository.getAbnormalFace().collect {
                when (it) {
                    is State.Loading -> {
                        // Only the Loading state drives the spinner here. Error and Success change
                        // nothing, so the spinner hides only when the repository emits
                        // Loading(false).
                        showLoading.value = it.isShow
                    }

                    is State.Error -> {
                    }

                    is State.Success -> {
                    }
                }
            }
        }
    }

    /**
     * 查询主播开播信息
     */
    fun getAnchorStatus() {
        // On a request error, the spinner follows the Error's isShow flag.
        viewModelScope.launch {
            // Each call launches a new collector. Calling twice runs both requests at once, and
            // whichever finishes last sets the field.
            userRepository.getAnchorStatus().collect {
                when (it) {
                    is State.Loading -> {
                    }

                    is State.Error -> {
                        showLoading.value = it.isShow
                    }

                    is State.Success -> {
                        showLoading.value = false
                        // The whole Success state is stored, not just its data.
                        anchorStatusResp.value = it
                    }
                }
            }
        }
    }

    fun unbindUserBank(integer: String?) {
        viewModelScope.launch {
            // The nullable argument is handed to the repository unchanged. A null is not rejected
            // here.
            userRepository.unbindUserBank(integer).collect {
                when (it) {
                    is State.Loading -> {
                    }

                    is State.Error -> {
                        showLoading.value = it.isShow
                    }

                    is State.Success -> {
                        // Hides the spinner before publishing the result.
                        showLoading.value = false
                        unbindBlankSuccess.value = it
                    }
                }
            }
        }
    }

    fun getBalance() {
        viewModelScope.launch {
            baseRepository.getBalance().collect {
                when (it) {
                    is State.Loading -> {
                    }

                    is State.Error -> {
                        showLoading.value = it.isShow
                    }

                    is State.Success -> {
                        showLoading.value = false
                        // Only the balance field of the response is kept. On Error the previous
                        // balance stays as it was.
                        mBalance.value = it.data.balance
                    }
                }
            }
        }
    }

}
