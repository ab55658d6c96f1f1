package cn.lornenor.me.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.lornenor.base.bean.AlipayResultModel
import cn.lornenor.base.net.State
import cn.lornenor.base.net.base.BaseRepository
import cn.lornenor.base.net.room.RoomRepository
import cn.lornenor.base.net.user.UserRepository
import cn.lornenor.base.utils.AppConfig
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class MeViewModel : ViewModel() {
    private val userRepository = UserRepository()
    private val roomRepository = RoomRepository()
    private val baseRepository= BaseRepository()
    /**
     * Starts as a non-loading state so observers see nothing in progress before aliPayRes() runs.
     * A StateFlow hands its latest value to each new collector.
     */
    val aliPayRes = MutableStateFlow<State<AlipayResultModel>>(State.Loading(false))
    val wxPayRes = MutableStateFlow<State<AlipayResultModel>>(State.Loading(false))


    /**
     * 编辑房间
     */
    fun editRoom(roomId:String, coverPicture:String, bgPicture:String, password:String,
                 playing:String, roomName:String, labelId:String, typeId:String, greeting:String,
                 wheat:String, is_password:String){
        // Runs in viewModelScope, so the request is cancelled when this ViewModel is cleared.
        // Emitted states are dropped here.
        viewModelScope.launch {
            roomRepository.editRoom(roomId, coverPicture, bgPicture, password, playing,
                roomName, labelId, typeId, greeting, wheat, is_password)
                .collect { }
        }
    }

    /**
     * 获取我的个人信息
     */
    fun getMyInfo(){
        viewModelScope.launch { userRepository.getMyInfo().collect { } }
    }



    /**
     * Type 0 loads friends and 1 loads follows. Every other value, including negatives, loads
     * fans.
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
    fun  userRecharge(money:String, type:Int){
        viewModelScope.launch {
            // The token is read on each call, so a token changed after login is used.
            userRepository.userRecharge( AppConfig.getToken(), money,type)
                .collect { }
        }
    }

    /**
     * VIP充值
     */
    fun userVipRecharge( money:String, type:Int, product_id:Int){
        viewModelScope.launch {
            userRepository.userVipRecharge( AppConfig.getToken(), money,type,product_id).collect { }
        }
    }

    fun aliPay(orderId: String, type: Int){
        viewModelScope.launch {
            baseRepository.aliPay(AppConfig.getToken(), AppConfig.getUserId(), type, orderId)
                .collect { }
        }
    }

    fun aliPayRes(order_sn: String, order_sn_zfb: String, channel: String) {
        // Each emission replaces the previous state. A StateFlow skips values equal to its current
        // one, so a repeated identical state does not notify observers again.
        viewModelScope.launch { baseRepository.aliPayRes(order_sn, order_sn_zfb, channel).collect { aliPayRes.value = it } }
    }
    fun wxPay(orderId: String, type: Int) {
        viewModelScope.launch { baseRepository.wxPay(AppConfig.getToken(), AppConfig.getUserId(), type, orderId).collect { } }
    }
    fun wxPayRes(order_sn: String, order_sn_zfb: String, channel: String) {
        viewModelScope.launch {
            baseRepository.wxPayRes(order_sn, order_sn_zfb, channel).collect { wxPayRes.value = it }
        }
    }
}
