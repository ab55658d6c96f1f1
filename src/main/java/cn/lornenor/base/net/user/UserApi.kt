/*
 * Declares the Retrofit endpoints for user accounts, relations, labels, albums, VIP status,
 * recharge, bank cards and withdrawals. Every method is a suspend call returning a Response that
 * wraps NewBaseModel, so callers see the HTTP status and the parsed envelope together. GET methods
 * send @Query parameters, while form POST and PUT methods send @Field values as a URL-encoded
 * body. Retrofit leaves out any @Query or @Field whose value is null. Several pairs share one path
 * and differ only in the fields they send or the type the payload is parsed into.
 */
package cn.lornenor.base.net.user

import cn.lornenor.base.bean.AboutBean
import cn.lornenor.base.bean.AnchorStatusBean
import cn.lornenor.base.bean.BlackListSectionBean
import cn.lornenor.base.bean.ChatLabelListResp
import cn.lornenor.base.bean.ComeUserResp
import cn.lornenor.base.bean.ConfigBean
import cn.lornenor.base.bean.EditHeadBean
import cn.lornenor.base.bean.FirstRecharge
import cn.lornenor.base.bean.FriendBean
import cn.lornenor.base.bean.GodInfoBean
import cn.lornenor.base.bean.JudgeWithdrawBean
import cn.lornenor.base.bean.LabelListResp
import cn.lornenor.base.bean.MoodBean
import cn.lornenor.base.bean.MyInfoResp
import cn.lornenor.base.bean.NewsListBean
import cn.lornenor.base.bean.NewsUserBean
import cn.lornenor.base.bean.PhotoWallResp
import cn.lornenor.base.bean.PushChatRecommendBean
import cn.lornenor.base.bean.RelationHistoryResp
import cn.lornenor.base.bean.ReportType
import cn.lornenor.base.bean.ReturningUsersBean
import cn.lornenor.base.bean.RongCloudTokenResp
import cn.lornenor.base.bean.SearchResp
import cn.lornenor.base.bean.SimpleUserInfo
import cn.lornenor.base.bean.UserBankModel
import cn.lornenor.base.bean.UserBean
import cn.lornenor.base.bean.UserHomeResp
import cn.lornenor.base.bean.UserInterestingBean
import cn.lornenor.base.bean.UserPhotoParent
import cn.lornenor.base.bean.VipDetailBean
import cn.lornenor.base.bean.VipListBean
import cn.lornenor.base.net.NewBaseModel
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface UserApi {
    @GET("api/user/messages")
    suspend fun systemNewsList(
        @Query("source") source: Int,
        @Query("page") page: Int
    ): Response<NewBaseModel<NewsListBean?>>

    /**
     * picture, remark and type are non-null Strings, so all three are always in the body; only
     * user_id can be dropped, when it is null.
     */
    @FormUrlEncoded
    @POST("api/user/user/report")
    suspend fun reportUser(
        @Field("picture") picture: String,
        @Field("user_id") user_id: String?,
        @Field("remark") remark: String,
        @Field("type") type: String
    ): Response<NewBaseModel<Any?>>

    @GET("api/user/report/mode")
    suspend fun reportType(

    ): Response<NewBaseModel<List<ReportType>?>>

    @GET("api/user/simpleDetail")
    suspend fun getSimpleUserInfo(
        @Query("user_id") userId: String?
    ): Response<NewBaseModel<SimpleUserInfo?>>

    /**
     * All three fields are nullable; a null argument leaves its field out of the form body, so
     * only the non-null values are sent.
     */
    @FormUrlEncoded
    @POST("api/user/linkman")
    suspend fun updateChatUser(
        @Field("user_id") user_id: String?,
        @Field("bg_picture") bg_picture: String?,
        @Field("remarks") remarks: String?
    ): Response<NewBaseModel<Any?>>

    @FormUrlEncoded
    @POST("api/user/friend/label_edit")
    suspend fun chatUpdateLabel(
        @Field("friend_id") friend_id: String,
        @Field("label_id") label_id: String
    ): Response<NewBaseModel<Any?>>

    @GET("api/user/friend/label_list")
    suspend fun chatLabelList(): Response<NewBaseModel<List<ChatLabelListResp>?>>

    @GET("api/user/friend/label")
    suspend fun getChatTag(
        @Query("friend_id") friend_id: String
    ): Response<NewBaseModel<ChatLabelListResp?>>

    @FormUrlEncoded
    @POST("api/user/edit/avatar")
    suspend fun updateAvatar(
        @Field("avatar") headPicture: String
    ): Response<NewBaseModel<EditHeadBean?>>

    @GET("api/user/gender/check")
    suspend fun verifyUserSex(): Response<NewBaseModel<Int?>>

    /**
     * Same GET path as judgeWithdraw; only the payload type differs, Any? here versus
     * JudgeWithdrawBean there.
     */
    @GET("api/user/withdrawal/judge")
    suspend fun getJudge(): Response<NewBaseModel<Any?>>

    @GET("api/user/withdrawal/judge")
    suspend fun judgeWithdraw(): Response<NewBaseModel<JudgeWithdrawBean?>>

    /**
     * Form POST to the same path as applyWithdraw; this variant sends the four contact fields, all
     * non-null, so each is always present.
     */
    @FormUrlEncoded
    @POST("api/user/withdrawal/whitelist")
    suspend fun whitelist(

        @Field("name") name: String,
        @Field("address") address: String,
        @Field("mobile") mobile: String,
        @Field("wx_account") wx_account: String
    ): Response<NewBaseModel<Any?>>

    /**
     * A null userId drops user_id from the query string.
     */
    @GET("api/userInteresting")
    suspend fun getUserInteresting(
        @Query("user_id") userId: String?
    ): Response<NewBaseModel<UserInterestingBean?>>

    @POST("api/user/withdrawal/whitelist")
    suspend fun applyWithdraw(): Response<NewBaseModel<Any?>>

    /**
     * All seven fields are non-null Strings, so each call sends every one of them, even those
     * passed as empty strings.
     */
    @FormUrlEncoded
    @POST("api/userInteresting")
    suspend fun updateUserInteresting(
        @Field("city_id") cityId: String,
        @Field("constellation") constellation: String,
        @Field("film") film: String,
        @Field("star") star: String,
        @Field("song") song: String,
        @Field("anime") anime: String,
        @Field("sport") sport: String
    ): Response<NewBaseModel<Any?>>

    @GET("api/user/access/list")
    suspend fun userVisit(
        @Query("page") page: Int
    ): Response<NewBaseModel<List<ComeUserResp>?>>

    /**
     * pageSize defaults to 20, so a call with only page sends page_size=20; callers may pass
     * another size.
     */
    @GET("api/v4/index/returning-users")
    suspend fun getReturningUsers(
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int = 20
    ): Response<NewBaseModel<ReturningUsersBean?>>

    @FormUrlEncoded
    @POST("api/concern")
    suspend fun follow(
        @Field("user_id") userId: String?,
        @Field("type") type: Int
    ): Response<NewBaseModel<Any?>>

    @GET("api/about/info")
    suspend fun getAbout(
        @Query("id") id: Int
    ): Response<NewBaseModel<AboutBean?>>

    /**
     * Each list is expanded into one field per element, so label ids 3 and 7 are sent as
     * label_ids[]=3&label_ids[]=7; an empty list adds no field of that name.
     */
    @FormUrlEncoded
    @POST("api/user/updateLabel")
    suspend fun updateLabel(
        @Field("label_ids[]") label_ids: List<String>,
        @Field("customer_labels[]") customer_labels: List<String>
    ): Response<NewBaseModel<Any?>>

    /**
     * password and repassword are sent exactly as given; nothing here checks that they match.
     */
    @FormUrlEncoded
    @POST("api/user/updatePassword")
    suspend fun updatePassword(
        @Field("password") password: String,
        @Field("repassword") repassword: String
    ): Response<NewBaseModel<Any?>>

    @FormUrlEncoded
    @POST("api/chat/introduce")
    suspend fun sentChatIntroduce(@Field("user_id") user_id: String?): Response<NewBaseModel<Any?>>

    /**
     * DELETE with the id in the query string; the argument named userId is sent as id.
     */
    @DELETE("api/user/album")
    suspend fun deletePhoto(
        @Query("id") userId: String
    ): Response<NewBaseModel<String?>>

    @FormUrlEncoded
    @POST("api/user/add/album")
    suspend fun addPhoto(
        @Field("photo") photo: String
    ): Response<NewBaseModel<Any?>>

    @GET("api/user/detail")
    suspend fun userFiles(
    ): Response<NewBaseModel<UserBean?>>

    @GET("api/noble/user/status")
    suspend fun vipInfoDetail(): Response<NewBaseModel<VipDetailBean?>>

    /**
     * Each map entry becomes one form field named by its key, so mapOf("k" to "v") sends k=v; the
     * caller chooses which fields go in.
     */
    @FormUrlEncoded
    @POST("api/user/edit")
    suspend fun userUpdate(
        @FieldMap map: Map<String, String>
    ): Response<NewBaseModel<String?>>

    @FormUrlEncoded
    @POST("api/UserCenterApi/secPassword/check")
    suspend fun checkSecondPassword(
        @Field("password") password: String
    ): Response<NewBaseModel<Any?>>

    @GET("api/v4/index/config")
    suspend fun getConfig(): Response<NewBaseModel<ConfigBean?>>

    @GET("api/noble/config")
    suspend fun vipList(): Response<NewBaseModel<VipListBean?>>

    /**
     * Same deposit path as userVipRecharge; this form leaves out product_type and product_id.
     */
    @FormUrlEncoded
    @POST("api/user/deposit")
    suspend fun userRecharge(
        @Field("token") token: String,
        @Field("money") money: String,
        @Field("type") type: Int
    ): Response<NewBaseModel<String?>>

    /**
     * Shares the deposit path with userRecharge and adds product_type and product_id; all five
     * parameters are non-null, so all are always sent.
     */
    @FormUrlEncoded
    @POST("api/user/deposit")
    suspend fun userVipRecharge(
        @Field("token") token: String,
        @Field("money") money: String,
        @Field("type") type: Int,
        @Field("product_type") product_type: Int,
        @Field("product_id") product_id: Int,
    ): Response<NewBaseModel<String?>>

    @GET("api/user/financial-data")
    suspend fun checkFirstRecharge(): Response<NewBaseModel<FirstRecharge?>>

    @GET("api/user/album/wall")
    suspend fun photoWall(
        @Query("user_id") userId: String,
        @Query("page") page: Int
    ): Response<NewBaseModel<PhotoWallResp?>>

    @GET("api/user/fan/list")
    suspend fun fansList(

        @Query("online_status") onlineStatus: String,
        @Query("page") page: Int
    ): Response<NewBaseModel<FriendBean?>>

    @GET("api/user/follow/list")
    suspend fun followList(

        @Query("online_status") onlineStatus: String,
        @Query("page") page: Int
    ): Response<NewBaseModel<FriendBean?>>

    @FormUrlEncoded
    @POST("api/user/del/secPassword")
    suspend fun deleteSecondPassword(
        @Field("mobile") mobile: String,
        @Field("code") code: String
    ): Response<NewBaseModel<Any?>>

    @FormUrlEncoded
    @POST("api/UserCenterApi/secPassword/add")
    suspend fun setSecondPassword(
        @Field("mobile") mobile: String,
        @Field("password") password: String,
        @Field("code") code: String
    ): Response<NewBaseModel<Any?>>

    @FormUrlEncoded
    @POST("api/pawword/reset")
    suspend fun resetPassword(
        @Field("mobile") mobile: String,
        @Field("code") code: String,
        @Field("password") password: String
    ): Response<NewBaseModel<Any?>>

    @FormUrlEncoded
    @POST("api/user/mobile/bind")
    suspend fun bindMobile(
        @Field("mobile") mobile: String,
        @Field("code") code: String
    ): Response<NewBaseModel<Any?>>

    /**
     * The parameter named integer is a String and is sent as the id field.
     */
    @FormUrlEncoded
    @POST("api/user/bank/unbind")
    suspend fun unbindUserBank(
        @Field("id") integer: String
    ): Response<NewBaseModel<Any?>>

    @GET("api/user/bank/list")
    suspend fun getUserBank(): Response<NewBaseModel<UserBankModel?>>

    /**
     * Same path as addBank; this form also sends both ID card images plus bank_mobile, bank_name
     * and bank_zhi. The argument named bankName is sent as cardholder.
     */
    @FormUrlEncoded
    @POST("api/user/bank/new")
    suspend fun addBankCard(
        @Field("bank_num") bankNum: String,
        @Field("bank_type") bankType: Int,
        @Field("cardholder") bankName: String,
        @Field("mobile") mobile: String,
        @Field("code") code: String,
        @Field("front_idcard_img") front_idcard_img: String,
        @Field("back_idcard_img") back_idcard_img: String,
        @Field("bank_mobile") bank_mobile:String,
        @Field("bank_name") bank_name:String,
        @Field("bank_zhi") bank_zhi :String
    ): Response<NewBaseModel<Any?>>

    /**
     * Five-field form to the same path as addBankCard, without the images and the extra bank
     * fields.
     */
    @FormUrlEncoded
    @POST("api/user/bank/new")
    suspend fun addBank(
        @Field("bank_num") bankNum: String,
        @Field("bank_type") bankType: Int,
        @Field("cardholder") bankName: String,
        @Field("mobile") mobile: String,
        @Field("code") code: String
    ): Response<NewBaseModel<Any?>>

    /**
     * Sends id plus the same five fields as addBank, to the update path also used by upBankCard.
     */
    @FormUrlEncoded
    @POST("api/user/bank/update")
    suspend fun editBank(
        @Field("id") id: String,
        @Field("bank_num") bankNum: String,
        @Field("bank_type") bankType: Int,
        @Field("cardholder") bankName: String,
        @Field("mobile") mobile: String,
        @Field("code") code: String
    ): Response<NewBaseModel<Any?>>

    /**
     * Update counterpart of addBankCard: the same ten fields plus id, declared last.
     */
    @FormUrlEncoded
    @POST("api/user/bank/update")
    suspend fun upBankCard(
        @Field("bank_num") bankNum: String,
        @Field("bank_type") bankType: Int,
        @Field("cardholder") bankName: String,
        @Field("mobile") mobile: String,
        @Field("code") code: String,
        @Field("front_idcard_img") front_idcard_img: String,
        @Field("back_idcard_img") back_idcard_img: String,
        @Field("bank_mobile") bank_mobile:String,
            @Field("bank_name") bank_name:String,
            @Field("bank_zhi") bank_zhi :String,
        @Field("id") id: String
    ): Response<NewBaseModel<Any?>>

    /**
     * All three fields are non-null Strings, including the amount in number, so the caller formats
     * the amount before the call.
     */
    @FormUrlEncoded
    @POST("api/user/withdraw/apply")
    suspend fun userWithdraw(
        @Field("bank_id") bank_id: String,
        @Field("number") number: String,
        @Field("password") password: String
    ): Response<NewBaseModel<Any?>>

    @GET("api/user/userLabelList")
    suspend fun labelList(): Response<NewBaseModel<LabelListResp?>>

    @GET("api/user/otherLabelList")
    suspend fun otherLabelList(
        @Query("user_id") user_id: String?
    ): Response<NewBaseModel<List<String>?>>


    @GET("api/streamer/status")
    suspend fun getAnchorStatus(): Response<NewBaseModel<AnchorStatusBean?>>

    @GET("api/user/user/detail")
    suspend fun getMyInfo(): Response<NewBaseModel<MyInfoResp?>>

    @GET("api/user/rongcloud/token")
    suspend fun getRongCloudToken(): Response<NewBaseModel<RongCloudTokenResp?>>

    /**
     * userId may be null and is then left out of the query; emchatUsername is non-null and always
     * sent.
     */
    @GET("api/user/index")
    suspend fun userHomePage(
        @Query("user_id") userId: String?,
        @Query("emchat_username") emchatUsername: String
    ): Response<NewBaseModel<UserHomeResp?>>

    @GET("api/index/explore")
    suspend fun search(
        @Query("keyword") keyword: String?
    ): Response<NewBaseModel<SearchResp?>>

    /**
     * keyword is non-null, so it is always sent even when empty, unlike search, where a null
     * keyword is dropped. The payload is typed as a non-null list.
     */
    @GET("api/user/blackList")
    suspend fun userBlackList(
        @Query("page") page: Int,
        @Query("keyword") keyword: String,
    ): Response<NewBaseModel<List<BlackListSectionBean>>>

    @GET("api/user/friend/list")
    suspend fun friendList(
        @Query("page") page: Int,
        @Query("page_size") page_size: Int
    ): Response<NewBaseModel<FriendBean?>>

    /**
     * blackId may be null and is then left out of the form; type is always sent.
     */
    @FormUrlEncoded
    @POST("api/user/block")
    suspend fun addBlackUser(
        @Field("black_id") blackId: String?,
        @Field("type") type: Int
    ): Response<NewBaseModel<Any?>>

    @GET("api/v4/index/getDefaultAvatar")
    suspend fun getDefaultAvatar(): Response<NewBaseModel<UserPhotoParent?>>

    @GET("api/user/mood")
    suspend fun getUserMood(
        @Query("user_id") user_id: String?
    ): Response<NewBaseModel<MoodBean?>>

    /**
     * Form-encoded PUT on the same path that getUserMood reads with GET; a null mood leaves the
     * body without a mood field.
     */
    @FormUrlEncoded
    @PUT("api/user/mood")
    suspend fun setUserMood(
        @Field("mood") mood: Int?
    ): Response<NewBaseModel<Any?>>

    @GET("api/dashen/user_info")
    suspend fun getGodInfo(
        @Query("user_id") user_id: String?,
        @Query("ds_id") ds_id: String?,
    ): Response<NewBaseModel<GodInfoBean?>>

    /**
     * The parameter named uid is sent as order_id.
     */
    @FormUrlEncoded
    @POST("api/dashen/orderconfirm")
    suspend fun godSureOrder(
        @Field("order_id") uid: String
    ): Response<NewBaseModel<Any?>>

    /**
     * page and perPage default to 1 and 10, so getRelationHistory(id) sends page=1&per_page=10; a
     * null userId is dropped from the query.
     */
    @GET("api/paipai/relation/history")
    suspend fun getRelationHistory(
        @Query("user_id") userId: String?,
        @Query("page") page: Int = 1,
        @Query("per_page") perPage: Int = 10
    ): Response<NewBaseModel<RelationHistoryResp?>>

    /**
     * Both fields are nullable Ints; a null value leaves its field out, so a call with only
     * privilegeId set sends privilege_id alone.
     */
    @FormUrlEncoded
    @POST("api/noble/privilege/toggle")
    suspend fun vipOpenPost(
        @Field("privilege_id") privilege_id: Int?,
        @Field("enabled") enabled: Int?
    ): Response<NewBaseModel<Any?>>

    @GET("api/dashen/check")
    suspend fun godCheck(
        @Query("user_id") user_id: String?
    ): Response<NewBaseModel<Any?>>

    @POST("api/chat/recommend")
    suspend fun pushChatRecommend(): Response<NewBaseModel<PushChatRecommendBean?>>

    @FormUrlEncoded
    @POST("api/noble/pass/buy")
    suspend fun vipPassBuy(
        @Field("pass_id") pass_id: String
    ): Response<NewBaseModel<Any?>>


    /**
     * Only page is sent; the payload is typed as a non-null List of NewsUserBean.
     */
    @GET("api/v4/index/todayNewRegisterUsers")
    suspend fun getTodayNewRegisterUsers(
        @Query("page") page: Int
    ): Response<NewBaseModel<List<NewsUserBean>>>

}
