/*
 * Backs the account screens by turning each user action into a repository call whose result
 * arrives as a flow of State values, and feeding those states to observable holders. Most request
 * methods launch a coroutine in viewModelScope and hand every emission to a collector object built
 * with this ViewModel. A few methods handle the states inline: abnormalFace, getAnchorStatus,
 * unbindUserBank and getBalance. messageSetting, getRoomExtra and follow report only through a
 * lambda the caller passes. Most nullable strings are turned into empty strings before a
 * repository sees them, and no method cancels an earlier request of its own.
 */
package cn.lornenor.me.viewmodel

import android.text.TextUtils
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
import cn.lornenor.base.utils.AppConfig
import cn.lornenor.base.utils.CustomToast
import cn.lornenor.base.utils.Utils

import com.kunminx.architecture.ui.callback.UnPeekLiveData

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Each flow starts as State.Loading(false), and each request method replaces that value with
 * Success or Error. A StateFlow keeps its last value, so a screen that starts collecting again
 * gets the previous result straight away instead of waiting for a new one.
 *
 * Every request runs in viewModelScope, which uses the main dispatcher, so the collectors may
 * assign .value directly; pending requests are cancelled when the ViewModel is cleared.
 */
class MeViewModel : ViewModel() {
    /**
     * Each ViewModel instance builds its own four repositories in these initializers. Nothing in
     * this class passes them in from outside or shares them with another instance.
     */
    private val userRepository = UserRepository()
    private val roomRepository = RoomRepository()
    private val baseRepository = BaseRepository()
    private val gulidRepository = GuildRepository()

    /**
     * getAnchorStatus, unbindUserBank and getBalance only ever set this to false, on Error or
     * Success, because they ignore Loading. abnormalFace copies the Loading state's show flag, so
     * only that request can turn the spinner on from here.
     */
    val showLoading by lazy { MutableLiveData<Boolean>() }

    /**
     * Holds the raw string from the last successful getBalance. It stays unset until the first
     * Success arrives, and a failed request leaves the previous value in place.
     */
    val mBalance by lazy { MutableLiveData<String>() }

    /**
     * Each of these LiveData holders is created on its first access through lazy. None of the
     * request methods shown here assigns them directly.
     */
    val sendSuccess by lazy { MutableLiveData<Boolean>() }
    val bindSuccess by lazy { MutableLiveData<Boolean>() }
    val resetPasswordSuccess by lazy { MutableLiveData<Boolean>() }
    val deleteSecondPasswordSuccess by lazy { MutableLiveData<Boolean>() }
    val settingSuccess by lazy { MutableLiveData<MessageSettingBean>() }//设置通知
    val addBlackUserSuccess by lazy { MutableLiveData<Int>() }
    val getUserInfoSuccess by lazy { MutableLiveData<MyInfoResp>() }
    val commitAuthSuccessCode by lazy { MutableLiveData<Int>() }

    val userRechargeSuccess by lazy { MutableLiveData<String>() }//设置充值创建订单
    /**
     * Unlike its neighbours, this holder is built by a named initializer passed to lazy instead of
     * an inline lambda. Its type is whatever that initializer returns.
     */
    val zfbXiane by lazy(ZfbXianeLiveDataFactory)//充值限制

    val unionBeanSuccess by lazy { MutableLiveData<UnionBean>() }
    val unionSearchSuccess by lazy { MutableLiveData<UnionBeanSearch>() }
    val successStatus by lazy { MutableLiveData<Int>() }

    /**
     * 会员列表
     */
    val vipListSuccess = MutableStateFlow<State<VipListBean>>(State.Loading(false))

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
     * 开启或关闭会员特权
     */
    val vipOpenSuccess = MutableStateFlow<State<Any>>(State.Loading(false))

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
    val editRoomFlow = MutableStateFlow<State<Any?>>(State.Loading(false))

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
    val roomFavoriteFlow = MutableStateFlow<State<List<RoomFavoriteBean>>>(State.Loading(false))

    /**
     * 提现手续费
     */
    val chargedFeeFlow = MutableStateFlow<State<ChargedFeeModel>>(State.Loading(false))

    /**
     * 用户银行列表
     */
    val userBankFlow = MutableStateFlow<State<UserBankModel>>(State.Loading(false))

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
     * Unlike the other flows, the payment flows are also reset by the screens that read them.
     */
    val aliPayment = MutableStateFlow<State<AliPayModel>>(State.Loading(false))
    /**
     * Each payment channel has a pair of flows: one for the order payload and one for the result
     * check. All three result flows share the AlipayResultModel type.
     */
    val aliPayRes = MutableStateFlow<State<AlipayResultModel>>(State.Loading(false))
    val wxPayment = MutableStateFlow<State<WxPayModel>>(State.Loading(false))
    val wxPayRes = MutableStateFlow<State<AlipayResultModel>>(State.Loading(false))
    val douyinPayment = MutableStateFlow<State<DouyinPayModel>>(State.Loading(false))
    val douyinPayRes = MutableStateFlow<State<AlipayResultModel>>(State.Loading(false))

    /**
     * 创建房间
     */
    val addRoomSuccess = MutableStateFlow<State<CreateRoomResp>>(State.Loading(false))

    /**
     * 房间收藏
     */
    val addRoomCollectSuccess = MutableStateFlow<State<Any?>>(State.Loading(false))

    /**
     * 验证短信验证码
     */
    val checkSmsCodeSuccess = MutableStateFlow<State<Any>>(State.Loading(false))

    /**
     * 授权认证地址
     */
    val authUrlLiveData: UnPeekLiveData<String> = UnPeekLiveData()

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
     * Loading states are handled inline. Success, Error and any other State go to a new
     * AbnormalFaceCollector built for that single emission, so no collector instance carries data
     * from one emission to the next.
     */
    fun abnormalFace() {
        viewModelScope.launch {
            baseRepository.getAbnormalFace().collect {
                when (it) {
                    is State.Loading -> {
                        // The spinner follows the Loading state; the answer goes to faceOpenResp.
                        showLoading.value = it.show
                    }

                    else -> AbnormalFaceCollector(this@MeViewModel).emit(it)
                }
            }
        }
    }

    /**
     * 查询主播开播信息
     */
    fun getAnchorStatus() {
        // Loading is ignored here, so the spinner is never switched on by this request. Error only
        // clears the spinner. anchorStatusResp is written only on Success, so it never holds an
        // Error and keeps the last good status after a failed request.
        viewModelScope.launch {
            userRepository.getAnchorStatus().collect {
                when (it) {
                    is State.Loading -> {
                    }

                    is State.Error -> {
                        showLoading.value = false
                    }

                    is State.Success -> {
                        showLoading.value = false
                        anchorStatusResp.value = it
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * A null bankId is sent as an empty string. As in getAnchorStatus, Error only clears the
     * spinner, so unbindBlankSuccess changes only when the unbind succeeds.
     */
    fun unbindUserBank(bankId: String?) {
        viewModelScope.launch {
            userRepository.unbindUserBank(bankId.orEmpty()).collect {
                when (it) {
                    is State.Loading -> {
                    }

                    is State.Error -> {
                        showLoading.value = false
                    }

                    is State.Success -> {
                        showLoading.value = false
                        unbindBlankSuccess.value = it
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Follows the same inline pattern as getAnchorStatus: Loading does nothing, and both Error and
     * Success clear showLoading.
     */
    fun getBalance() {
        viewModelScope.launch {
            baseRepository.getBalance().collect {
                when (it) {
                    is State.Loading -> {
                    }

                    is State.Error -> {
                        showLoading.value = false
                    }

                    is State.Success -> {
                        showLoading.value = false
                        // The reply is the balance itself. On Error the previous balance stays as
                        // it was.
                        mBalance.value = it.data
                    }

                    else -> {}
                }
            }
        }
    }

    fun getConfig() {
        // Repeated calls run side by side without cancelling earlier ones.
        viewModelScope.launch {
            baseRepository.getConfig().collect(ConfigCollector(this@MeViewModel))
        }
    }

    /**
     * The argument is fixed at -1, and callers cannot choose another value through this method.
     */
    fun getEarnings() {
        viewModelScope.launch {
            baseRepository.getEarnings(-1).collect(EarningsCollector(this@MeViewModel))
        }
    }

    /**
     * The token is read from AppConfig when the coroutine runs, not when the method is called. A
     * null token, number or password is sent as an empty string.
     */
    fun convertEarnings(number: String?, password: String?) {
        viewModelScope.launch {
            baseRepository.convertEarnings(AppConfig.getToken().orEmpty(), number.orEmpty(), password.orEmpty())
                .collect(ConvertEarningsCollector(this@MeViewModel))
        }
    }

    //发送验证码
    fun sendCode(mobile: String?, type: Int) {
        // type is forwarded unchanged. A null mobile becomes an empty string.
        viewModelScope.launch {
            baseRepository.sendCode(mobile.orEmpty(), type).collect(SendCodeCollector(this@MeViewModel))
        }
    }

    //检验验证码
    fun checkSmsCode(mobile: String?, code: String?, type: Int) {
        // Validates the code only on the server. Nothing here checks the length or format of
        // mobile or code before sending them.
        viewModelScope.launch {
            baseRepository.checkSmsCode(mobile.orEmpty(), code.orEmpty(), type)
                .collect(CheckSmsCodeCollector(this@MeViewModel))
        }
    }

    fun bindMobile(mobile: String?, code: String?) {
        viewModelScope.launch {
            userRepository.bindMobile(mobile.orEmpty(), code.orEmpty()).collect(BindMobileCollector(this@MeViewModel))
        }
    }

    /**
     * All three inputs go out as they are, with null becoming an empty string. There is no local
     * check that password is non-empty.
     */
    fun resetPassword(mobile: String?, code: String?, password: String?) {
        viewModelScope.launch {
            userRepository.resetPassword(mobile.orEmpty(), code.orEmpty(), password.orEmpty())
                .collect(ResetPasswordCollector(this@MeViewModel))
        }
    }

    /**
     * Uses the same repository call as checkPasswordByDraw. The two methods differ only in the
     * collector that receives the result.
     */
    fun checkPassword(password: String?) {
        viewModelScope.launch {
            userRepository.checkSecondPassword(password.orEmpty()).collect(CheckPasswordCollector(this@MeViewModel))
        }
    }

    fun  checkPasswordByDraw(password: String?)
    {
        // Same request as checkPassword, but with CheckPasswordByDrawCollector. This lets the two
        // password checks be told apart by the collector that handles them.
        viewModelScope.launch {
            userRepository.checkSecondPassword(password.orEmpty()).collect(CheckPasswordByDrawCollector(this@MeViewModel))
        }
    }

    //设置二级密码
    fun settingPassword(mobile: String?, password: String?, code: String?) {
        // Argument order changes between the two layers: this method takes mobile, password, code,
        // and the repository is called with the same order. Callers must not swap password and
        // code.
        viewModelScope.launch {
            userRepository.settingPassword(mobile.orEmpty(), password.orEmpty(), code.orEmpty())
                .collect(SettingPasswordCollector(this@MeViewModel))
        }
    }

    //删除二级密码
    fun deleteSecondPassword(mobile: String?, code: String?) {
        // Deleting the second password needs only the mobile and the SMS code, each sent empty
        // when null.
        viewModelScope.launch {
            userRepository.deleteSecondPassword(mobile.orEmpty(), code.orEmpty())
                .collect(DeleteSecondPasswordCollector(this@MeViewModel))
        }
    }

    //消息设置
    fun messageSetting(
        broadcast: Int? = null,
        fans: Int? = null,
        news_voice: Int? = null,
        news_vibrate: Int? = null,
        only_friend: Int? = null,
        is_invisible: Int? = null,
        rank_invisible: Int? = null,
        success: () -> Unit
    ) {
        // Unlike the string arguments elsewhere, these nullable Int flags go to the repository as
        // null. For example, messageSetting(fans = 1) { } sends fans as 1 and the other six flags
        // as null.
        viewModelScope.launch {
            // Success is reported only through the caller's lambda. A failure does not invoke it.
            baseRepository.messageSetting(
                broadcast,
                fans,
                news_voice,
                news_vibrate,
                only_friend,
                is_invisible,
                rank_invisible
            )
                .collect(MessageSettingCollector(success))
        }
    }

    //黑名单
    fun getBlackList(
        page: Int,
        keyword: String?
    ) {
        // page is passed as given. A null keyword becomes an empty string, so the same call serves
        // both the full list and a search.
        viewModelScope.launch {
            userRepository.userBlackList(page, keyword.orEmpty())
                .collect(BlackListCollector(this@MeViewModel))
        }
    }

    //添加黑名单
    fun addBlackUser(blackId: String?, position: Int) {
        // A null blackId is sent as an empty string rather than stopping the request.
        viewModelScope.launch {
            // The second argument is always 2, whatever the caller passes. position is not sent to
            // the server; it is echoed back so the observer can update that row.
            userRepository.addBlackUser(blackId.orEmpty(), 2)
                .collect(AddBlackUserCollector(this@MeViewModel, position))
        }
    }

    fun feedback(
        content: String?
    ) {
        // TextUtils.isEmpty is true for null and for an empty string, but not for whitespace.
        // Input such as "  " passes this check and is sent. On the early return no coroutine
        // starts, and feedbackSuccess keeps its previous value.
        if (TextUtils.isEmpty(content)) {
            CustomToast.show("请输入反馈内容")
            return
        }
        viewModelScope.launch {
            // content cannot be null at this point, but the compiler does not smart-cast through
            // TextUtils.isEmpty, so orEmpty is what turns String? into String.
            baseRepository.feedback(content.orEmpty())
                .collect(FeedbackCollector(this@MeViewModel))
        }
    }

    fun getAppVersion() {
        // 1 when the app ships x86 native libraries, otherwise 0
        val isEmulator = if (Utils.getSoHaveX86()) 1 else 0
        // The x86 check runs once on the calling thread before the request starts. The flag it
        // produces is the only argument sent.
        viewModelScope.launch {
            baseRepository.appVersion(isEmulator)
                .collect(GetAppVersionCollector(this@MeViewModel))
        }
    }

    /**
     * page is forwarded as given. The result goes to FriendListCollector, the same way followList
     * and fansList use their own collectors.
     */
    fun friendList(page: Int) {
        viewModelScope.launch {
            userRepository.friendList(page)
                .collect(FriendListCollector(this@MeViewModel))
        }
    }

    /*
     * 获取关注列表
     */
    fun followList(page: Int) {
        // Each call starts its own coroutine and earlier ones keep running, so with overlapping
        // calls the last emission to arrive wins.
        viewModelScope.launch {
            userRepository.followList("", page).collect(FollowListCollector(this@MeViewModel))
        }
    }

    /*
     * 获取粉丝列表
     */
    fun fansList(page: Int) {
        viewModelScope.launch {
            // fansList takes the same shape as followList: a fixed empty first argument and the
            // caller's page.
            userRepository.fansList("", page).collect(FansListCollector(this@MeViewModel))
        }
    }

    /*
     * 获取访客列表
     */
    fun userVisit(page: Int) {
        viewModelScope.launch {
            // The method shares its name with the userVisit flow field. Kotlin tells them apart
            // because one is called with a page argument and the other is read as a property.
            userRepository.userVisit(page).collect(UserVisitCollector(this@MeViewModel))
        }
    }

    /**
     * 获取房间收藏列表
     */
    fun getRoomFavorite() {
        viewModelScope.launch {
            // Takes no page argument, so every call fetches the whole favourite list in one
            // request.
            roomRepository.getRoomFavorite().collect(RoomFavoriteCollector(this@MeViewModel))
        }
    }

    /**
     * 获取手续费
     */
    fun getChargedFee() {
        viewModelScope.launch {
            // Takes no amount, so the fee configuration is fetched without reference to any sum
            // the user has entered.
            baseRepository.getChargedFee().collect(ChargedFeeCollector(this@MeViewModel))
        }
    }

    fun getUserBank() {
        viewModelScope.launch {
            // Fetches the saved bank list with no arguments. Any identity comes from inside the
            // repository.
            userRepository.getUserBank().collect(UserBankCollector(this@MeViewModel))
        }
    }

    fun userWithdraw(bank_id: String?, number: String?, password: String?) {
        viewModelScope.launch {
            // All three values are sent as strings, so the amount in number is not parsed or
            // range-checked here. For example, null and "" both go out as "".
            userRepository.userWithdraw(bank_id.orEmpty(), number.orEmpty(), password.orEmpty())
                .collect(UserWithdrawCollector(this@MeViewModel))
        }
    }

    /**
     * The type argument is fixed at 1 for both branches. When addBank is true, bankId is ignored.
     * When it is false, the existing entry with that bankId is edited, and a null bankId is sent
     * as "".
     */
    fun submit(
        account: String?,
        name: String?,
        code: String?,
        addBank: Boolean,
        bankId: String?
    ) {
        if (addBank) {
            viewModelScope.launch {
                // When AppConfig.getUser() returns null, mobile is sent empty.
                userRepository.addBank(
                    account.orEmpty(),
                    1,
                    name.orEmpty(),
                    AppConfig.getUser()?.mobile.orEmpty(),
                    code.orEmpty()
                ).collect(AddBankCollector(this@MeViewModel))
            }
        } else {
            viewModelScope.launch {
                userRepository.editBank(
                    bankId.orEmpty(),
                    account.orEmpty(),
                    1,
                    name.orEmpty(),
                    AppConfig.getUser()?.mobile.orEmpty(),
                    code.orEmpty()
                ).collect(EditBankCollector(this@MeViewModel))
            }
        }

    }

    /**
     * This overload differs from the one above by its parameter list: eight strings and no
     * Boolean. It always adds a card with type fixed at 3, and it takes the mobile from AppConfig
     * the same way.
     */
    fun submit(
        account: String?,
        name: String?,
        code: String?,
        front_idcard_img: String?,
        back_idcard_img: String?,
        bank_mobile: String?,
        bank: String?,
        bankZhi: String?,
    ) {
        viewModelScope.launch {
            userRepository.addBankCard(
                account.orEmpty(),
                3,
                name.orEmpty(),
                AppConfig.getUser()?.mobile.orEmpty(),
                code.orEmpty(),
                front_idcard_img.orEmpty(),
                back_idcard_img.orEmpty(),
                bank_mobile.orEmpty(),
                bank.orEmpty(),
                bankZhi.orEmpty(),
            ).collect(AddBankCardCollector(this@MeViewModel))
        }
    }

    /**
     * Same fields and fixed type 3 as the eight-string submit, plus id, but it calls upBankCard to
     * change an existing card instead of adding one. A null id is sent as "".
     */
    fun updata(
        account: String?,
        name: String?,
        code: String?,
        front_idcard_img: String?,
        back_idcard_img: String?,
        bank_mobile: String?,
        bank: String?,
        bankZhi: String?,
        id: String?,
    ) {
        viewModelScope.launch {
            userRepository.upBankCard(
                account.orEmpty(),
                3,
                name.orEmpty(),
                AppConfig.getUser()?.mobile.orEmpty(),
                code.orEmpty(),
                front_idcard_img.orEmpty(),
                back_idcard_img.orEmpty(),
                bank_mobile.orEmpty(),
                bank.orEmpty(),
                bankZhi.orEmpty(),
                id.orEmpty(),
            ).collect(UpdataCollector(this@MeViewModel))
        }
    }

    fun sendCertificationCode(type: String) {
        viewModelScope.launch {
            // Here type is a String passed through unchanged, while sendCode takes an Int type.
            baseRepository.sendCertificationCode(type)
                .collect(SendCertificationCodeCollector(this@MeViewModel))
        }
    }

    /** 支付宝认证 */
    fun aliPayAuth(certName: String?, certNo: String?, code: String?) {
        viewModelScope.launch {
            // The name, number and code are sent as given, with null turned into "". No format
            // check happens on this side.
            baseRepository.aliPayAuth(certName.orEmpty(), certNo.orEmpty(), code.orEmpty())
                .collect(AliPayAuthCollector(this@MeViewModel))
        }
    }

    /** 真人认证 */
    fun commitArtificialAuth(
        certName: String?,
        certNo: String?,
        code: String?,
        hold: String?,
        front: String?,
        back: String?,
    ) {
        // The three image arguments (hold, front, back) are passed as strings after the three text
        // fields. The repository receives them in exactly this order.
        viewModelScope.launch {
            baseRepository.commitCertificationData(
                certName.orEmpty(), certNo.orEmpty(), code.orEmpty(), hold.orEmpty(), front.orEmpty(), back.orEmpty()
            )
                .collect(CommitArtificialAuthCollector(this@MeViewModel))
        }
    }

    /**
     * type is not sent to the server. It is given only to NameAuthResultCollector, may be null,
     * and defaults to 0 when omitted.
     */
    fun getNameAuthResult(type: Int? = 0) {
        viewModelScope.launch {
            baseRepository.getNameAuthResult().collect(NameAuthResultCollector(this@MeViewModel, type))
        }
    }

    // 获取指定房间扩展信息
    fun getRoomExtra(roomId: String?, password: String?, success: () -> Unit) {
        viewModelScope.launch {
            // success runs once per successful emission; failed results call nothing and the
            // caller is not told.
            roomRepository.getRoomExtra(roomId.orEmpty(), password.orEmpty())
                .collect(RoomExtraCollector(success))
        }
    }

    /**
     * 编辑房间; the fields not given are sent empty.
     */
    fun editRoom(roomId:String?, coverPicture:String?, bgPicture:String = "", password:String = "",
                 playing:String = "", roomName:String = "", labelId:String = "", typeId:String = "", greeting:String = "",
                 wheat:String = "", is_password:String = ""){
        // roomId and coverPicture are nullable and become "" when null. The other nine parameters
        // are non-null Strings that default to "", so a call such as editRoom(id, cover, roomName
        // = "A") changes only those named values.
        viewModelScope.launch {
            roomRepository.editRoom(roomId.orEmpty(), coverPicture.orEmpty(), bgPicture, password, playing,
                roomName, labelId, typeId, greeting, wheat, is_password)
                .collect(EditRoomCollector(this@MeViewModel))
        }
    }

    /**
     * 获取我的个人信息
     */
    fun getMyInfo(){
        // Takes no arguments. The request asks for the signed-in user's own profile.
        viewModelScope.launch { userRepository.getMyInfo().collect(MyInfoCollector(this@MeViewModel)) }
    }

    /**
     * type picks the list: 0 loads friends, 1 loads follows, and every other value loads fans. For
     * example, getData(2, 1) and getData(-1, 1) both call fansList(1).
     */
    fun getData(type: Int, page: Int){
        when(type){
            0->{ friendList(page) }
            1->{ followList(page) }
            else ->{ fansList(page) }
        }
    }

    /**
     * 充值
     */
    fun  userRecharge(money:String?, type:Int){
        // money is sent as a string without any parsing. The token is read when the coroutine runs
        // and is sent empty if AppConfig returns null.
        viewModelScope.launch {
            userRepository.userRecharge( AppConfig.getToken().orEmpty(), money.orEmpty(),type)
                .collect(UserRechargeCollector(this@MeViewModel))
        }
    }

    /**
     * VIP充值
     */
    fun userVipRecharge( money:String?, type:Int, product_id:Int){
        // Same as userRecharge plus product_id, which is passed through as an Int without being
        // checked.
        viewModelScope.launch {
            userRepository.userVipRecharge( AppConfig.getToken().orEmpty(), money.orEmpty(),type,product_id)
                .collect(UserVipRechargeCollector(this@MeViewModel))
        }
    }

    fun aliPay(orderId: String?, type: Int){
        viewModelScope.launch {
            // Sends the token and user id from AppConfig along with type and the order id. A null
            // token or orderId is sent as "".
            baseRepository.aliPay(AppConfig.getToken().orEmpty(), AppConfig.getUserId(), type, orderId.orEmpty())
                .collect(AliPayCollector(this@MeViewModel))
        }
    }

    fun aliPayRes(order_sn: String?, order_sn_zfb: String?, channel: String?) {
        viewModelScope.launch {
            // The second parameter is named order_sn_zfb in all three result checks, including the
            // WeChat and Douyin ones. Each value is sent empty when null.
            baseRepository.aliPayRes(order_sn.orEmpty(), order_sn_zfb.orEmpty(), channel.orEmpty())
                .collect(AliPayResCollector(this@MeViewModel))
        }
    }

    fun wxPay(orderId: String?, type: Int) {
        viewModelScope.launch {
            // Same argument list as aliPay, sent to the WeChat endpoint and collected by
            // WxPayCollector.
            baseRepository.wxPay(AppConfig.getToken().orEmpty(), AppConfig.getUserId(), type, orderId.orEmpty())
                .collect(WxPayCollector(this@MeViewModel))
        }
    }

    fun wxPayRes(order_sn: String?, order_sn_zfb: String?, channel: String?) {
        viewModelScope.launch {
            baseRepository.wxPayRes(order_sn.orEmpty(), order_sn_zfb.orEmpty(), channel.orEmpty())
                .collect(WxPayResCollector(this@MeViewModel))
        }
    }

    fun douyinPay(orderId: String?, type: Int) {
        viewModelScope.launch {
            // Unlike aliPay and wxPay, no token or user id is passed, only type and the order id.
            baseRepository.douyinPay(type, orderId.orEmpty()).collect(DouyinPayCollector(this@MeViewModel))
        }
    }

    fun douyinPayRes(order_sn: String?, order_sn_zfb: String?, channel: String?) {
        viewModelScope.launch {
            baseRepository.douyinPayRes(order_sn.orEmpty(), order_sn_zfb.orEmpty(), channel.orEmpty())
                .collect(DouyinPayResCollector(this@MeViewModel))
        }
    }

    fun addUserRoom(roomName: String?, labelId: String?) {
        viewModelScope.launch {
            // A null room name or label id becomes "". No check for an empty room name happens
            // here.
            roomRepository.addUserRoom(roomName.orEmpty(), labelId.orEmpty())
                .collect(AddUserRoomCollector(this@MeViewModel))
        }
    }

    fun addRoomCollect(roomId: String?, type: Int) {
        viewModelScope.launch {
            // type is forwarded unchanged. A null roomId is sent as "".
            roomRepository.addRoomCollect(roomId.orEmpty(), type)
                .collect(AddRoomCollectCollector(this@MeViewModel))
        }
    }

    fun getUnion() {
        viewModelScope.launch {
            // The only call made through the guild repository besides searchUnion. It takes no
            // arguments.
            gulidRepository.getUnion().collect(UnionCollector(this@MeViewModel))
        }
    }

    fun searchUnion(id: String?) {
        viewModelScope.launch {
            // Unlike most methods here, id is passed as it is, so a null id reaches the repository
            // as null.
            gulidRepository.searchUnion(id).collect(SearchUnionCollector(this@MeViewModel))
        }
    }

    fun accountCancel(reason: String?, code: String?) {
        viewModelScope.launch {
            // The reason and code are both sent empty when null. This class itself never clears
            // any local state after the request.
            baseRepository.accountCancel(reason.orEmpty(), code.orEmpty())
                .collect(AccountCancelCollector(this@MeViewModel))
        }
    }

    /**
     * success runs once for every State.Success the flow emits. Loading and Error never call it,
     * so the caller hears nothing when the request fails.
     */
    fun follow(userId: String?, type: Int, success: () -> Unit) {
        viewModelScope.launch {
            userRepository.follow(userId.orEmpty(), type).collect(FollowCollector(success))
        }
    }

    /**
     * 会员列表
     */
    fun vipList() {
        viewModelScope.launch {
            userRepository.vipList().collect(VipListCollector(this@MeViewModel))
        }
    }

    /**
     * 会员详情
     */
    fun vipInfoDetail() {
        viewModelScope.launch {
            userRepository.vipInfoDetail().collect(VipInfoDetailCollector(this@MeViewModel))
        }
    }

    /**
     * 购买会员
     */
    fun vipPassBuy(pass_id: String?) {
        viewModelScope.launch {
            // A null id makes the coroutine return at once. No
            // request is made and passBuySuccess keeps its old value.
            userRepository.vipPassBuy(pass_id ?: return@launch).collect(VipPassBuyCollector(this@MeViewModel))
        }
    }

    /**
     * 开启或关闭会员特权
     */
    fun vipOpenPost(privilege_id: Int?, enabled: Int?) {
        viewModelScope.launch {
            // Callers must pass a non-null privilege_id, because !! throws inside the launched
            // coroutine when it is null. enabled is forwarded even when it is null.
            userRepository.vipOpenPost(privilege_id!!, enabled).collect(VipOpenPostCollector(this@MeViewModel))
        }
    }

}
