/*
 * Wraps user-related HTTP endpoints so each public method returns a Flow of State values built by
 * NetworkBoundRepository. Each method creates a new anonymous subclass whose fetchFromRemote
 * forwards the caller's arguments to a Retrofit service, and then returns that object's asFlow
 * result. The two services are created lazily from RetrofitManager.baseRetrofit and shared by
 * every method of one instance. Nothing else is stored: results are not cached, and repeated calls
 * build fresh repository objects. Two profile fetches, userFiles and getMyInfo, also pass the
 * returned sex, nickname and user_code to OpenInstallManager before the Response goes back to the
 * base class.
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
import cn.lornenor.base.manager.OpenInstallManager
import cn.lornenor.base.net.NetworkBoundRepository
import cn.lornenor.base.net.NewBaseModel
import cn.lornenor.base.net.RetrofitManager
import cn.lornenor.base.net.State
import cn.lornenor.base.net.base.BaseApi
import kotlinx.coroutines.flow.Flow
import retrofit2.Response
import javax.inject.Inject

/**
 * The constructor takes no parameters, so the injector needs no bindings to build it. Every public
 * method is a suspend function that only assembles a NetworkBoundRepository and returns its
 * asFlow. The request itself happens inside fetchFromRemote whenever the base class invokes it.
 */
class UserRepository @Inject constructor() {
    /**
     * The service is created on first access and then reused by every later call on this instance.
     * by lazy uses its synchronized mode by default, so concurrent first calls still share one
     * service object.
     */
    val api: UserApi by lazy { createApi() }
    /**
     * Built the same lazy way from the same Retrofit instance as api. Within this class only
     * getGodRoom reads it.
     */
    val baseApi: BaseApi by lazy { createBaseApi() }

    /**
     * Retrofit generates the implementation from the UserApi interface. Because this is reached
     * only through the lazy delegate, it runs at most once per repository.
     */
    private fun createApi(): UserApi = RetrofitManager.baseRetrofit.create(UserApi::class.java)

    private fun createBaseApi(): BaseApi = RetrofitManager.baseRetrofit.create(BaseApi::class.java)

    /**
     * 搜索
     */
    suspend fun search(keyword: String?): Flow<State<SearchResp>> {
        // The base class turns the Response into State values, so this subclass supplies only the
        // request. A null keyword is forwarded unchanged rather than being replaced or rejected
        // here.
        return object : NetworkBoundRepository<SearchResp>() {
            override suspend fun fetchFromRemote() = api.search(keyword)
        }.asFlow()
    }

    /**
     * 系统通知
     */
    suspend fun systemNewsList(source: Int, page: Int): Flow<State<NewsListBean>> {
        return object : NetworkBoundRepository<NewsListBean>() {
            /**
             * source and page are forwarded in that order with no range check. Whether paging
             * starts at 0 or 1 is left to the server.
             */
            override suspend fun fetchFromRemote() = api.systemNewsList(source, page)
        }.asFlow()
    }

    /**
     * 获取关于我们
     */
    suspend fun getAbout(id: Int): Flow<State<AboutBean>> {
        return object : NetworkBoundRepository<AboutBean>() {
            /**
             * Any Int id is sent as is; the method does no validation.
             */
            override suspend fun fetchFromRemote() = api.getAbout(id)
        }.asFlow()
    }

    /**
     * Fetches the current user's profile and, as a side effect, hands part of it to
     * OpenInstallManager before the result reaches the caller.
     */
    suspend fun userFiles(): Flow<State<UserBean>> {
        return object : NetworkBoundRepository<UserBean>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<UserBean>> =
                api.userFiles().apply {
                    // Only the HTTP status is checked, not the body's own code field. A 2xx reply
                    // whose body carries data triggers the check even if that code reports an
                    // error. A non-2xx reply, a null body or null data skips it.
                    if (this.isSuccessful) {
                        body()?.data?.let {
                            // apply returns the same Response object, so this call runs before the
                            // base class sees the reply and leaves the Response it receives
                            // unchanged.
                            OpenInstallManager.checkSexAndJumpImproveInfo(it.sex, it.nickname, it.user_code)
                        }
                    }
                }
        }.asFlow()
    }

    /**
     * 获取系统配置
     */
    suspend fun getConfig(): Flow<State<ConfigBean>> {
        return object : NetworkBoundRepository<ConfigBean>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<ConfigBean>> = api.getConfig()
        }.asFlow()
    }

    suspend fun getSimpleUserInfoRyun(userId: String): Flow<State<SimpleUserInfo>> {
        // Passes false to the base class constructor, whereas getSimpleUserInfo passes its
        // showToast argument. Otherwise both send the same request, except that this one requires
        // a non-null userId.
        return object : NetworkBoundRepository<SimpleUserInfo>(false) {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<SimpleUserInfo>> {
                return api.getSimpleUserInfo(userId)
            }
        }.asFlow()
    }

    /**
     * 获取用户简单信息
     */
    suspend fun getSimpleUserInfo(userId: String?, showToast: Boolean = true): Flow<State<SimpleUserInfo>> {
        // Example: getSimpleUserInfo(id) builds the base class with true, while
        // getSimpleUserInfo(id, false) matches getSimpleUserInfoRyun(id). A null userId is
        // forwarded as is.
        return object : NetworkBoundRepository<SimpleUserInfo>(showToast) {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<SimpleUserInfo>> {
                return api.getSimpleUserInfo(userId)
            }
        }.asFlow()
    }

    /**
     * page_size defaults to 20, so friendList(3) sends page 3 and page_size 20.
     */
    suspend fun friendList(page: Int, page_size: Int = 20): Flow<State<FriendBean>> {
        return object : NetworkBoundRepository<FriendBean>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<FriendBean>> =
                api.friendList(page, page_size)

        }.asFlow()
    }

    /**
     * onlineStatus is a free-form String forwarded untouched. followList and fansList share the
     * FriendBean payload and differ only in the endpoint they call.
     */
    suspend fun followList(onlineStatus: String, page: Int): Flow<State<FriendBean>> =
        object : NetworkBoundRepository<FriendBean>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<FriendBean>> =
                api.followList(onlineStatus, page)
        }.asFlow()

    suspend fun fansList(onlineStatus: String, page: Int): Flow<State<FriendBean>> =
        object : NetworkBoundRepository<FriendBean>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<FriendBean>> =
                api.fansList(onlineStatus, page)
        }.asFlow()

    /**
     * userId may be null but emchatUsername may not, so a caller holding only the latter can still
     * issue the request.
     */
    suspend fun userHomePage(userId: String?, emchatUsername: String): Flow<State<UserHomeResp>> =
        object : NetworkBoundRepository<UserHomeResp>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<UserHomeResp>> =
                api.userHomePage(userId, emchatUsername)
        }.asFlow()

    /**
     * The token arrives wrapped like every other result. Nothing in this class stores or reuses
     * it.
     */
    suspend fun getRongCloudToken(): Flow<State<RongCloudTokenResp>> =
        object : NetworkBoundRepository<RongCloudTokenResp>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<RongCloudTokenResp>> =
                api.getRongCloudToken()
        }.asFlow()

    /**
     * Fetches the user's own info and applies the same OpenInstallManager call as userFiles, but
     * under a different guard.
     */
    suspend fun getMyInfo(): Flow<State<MyInfoResp>> =
        object : NetworkBoundRepository<MyInfoResp>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<MyInfoResp>> =
                api.getMyInfo().apply {
                    // Both a successful HTTP status and a body code of 200 are required. For
                    // example, HTTP 200 with body code 401 skips the call. HTTP 200 with code 200
                    // but null data still makes the call, passing null for sex, nickname and
                    // user_code, whereas userFiles skips null data entirely.
                    if (this.isSuccessful && this.body()?.code == 200) {
                        val data = body()?.data
                        OpenInstallManager.checkSexAndJumpImproveInfo(data?.sex, data?.nickname, data?.user_code)
                    }
                }
        }.asFlow()

    suspend fun getUserBank(): Flow<State<UserBankModel>> =
        object : NetworkBoundRepository<UserBankModel>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<UserBankModel>> = api.getUserBank()
        }.asFlow()

    /**
     * bank_id, number and password are all Strings and are forwarded positionally, so swapping two
     * of them still compiles. The payload type is Any, so callers read the outcome from the State
     * rather than from a typed result.
     */
    suspend fun userWithdraw(bank_id: String, number: String, password: String): Flow<State<Any>> =
        object : NetworkBoundRepository<Any>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<Any>> =
                api.userWithdraw(bank_id, number, password)
        }.asFlow()

    /**
     * blackId may be null, and type is forwarded unchanged with no check on its range.
     */
    suspend fun addBlackUser(blackId: String?, type: Int): Flow<State<Any>> =
        object : NetworkBoundRepository<Any>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<Any>> =
                api.addBlackUser(blackId, type)
        }.asFlow()

    /**
     * addBank, addBankCard, upBankCard and editBank all send the card fields as bankNum, bankType,
     * bankName, mobile, code. Most values are Strings, so a swapped argument compiles silently;
     * the order must match UserApi exactly.
     */
    suspend fun addBank(
        bankNum: String,
        bankType: Int,
        bankName: String,
        mobile: String,
        code: String
    ): Flow<State<Any>> =
        object : NetworkBoundRepository<Any>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<Any>> =
                api.addBank(bankNum, bankType, bankName, mobile, code)
        }.asFlow()

    /**
     * After the five shared fields, this appends the two ID-card image values, then bank_mobile,
     * bank and bankZhi, in that order.
     */
    suspend fun addBankCard(
        bankNum: String,
        bankType: Int,
        bankName: String,
        mobile: String,
        code: String,
        front_idcard_img: String,
        back_idcard_img: String,
        bank_mobile:String,
        bank:String,
        bankZhi:String
    ): Flow<State<Any>> =
        object : NetworkBoundRepository<Any>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<Any>> =
                api.addBankCard(bankNum, bankType, bankName, mobile, code,front_idcard_img,back_idcard_img,bank_mobile, bank,bankZhi)
        }.asFlow()

    /**
     * Sends the same ten values as addBankCard, with id added as the final argument.
     */
    suspend fun upBankCard(
        bankNum: String,
        bankType: Int,
        bankName: String,
        mobile: String,
        code: String,
        front_idcard_img: String,
        back_idcard_img: String,
        bank_mobile:String,
        bank:String,
        bankZhi:String,
        id:String
    ): Flow<State<Any>> =
        object : NetworkBoundRepository<Any>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<Any>> =
                api.upBankCard(bankNum, bankType, bankName, mobile, code,front_idcard_img,back_idcard_img,bank_mobile, bank,bankZhi,id)
        }.asFlow()

    /**
     * Unlike upBankCard, id comes first here, both in this signature and in the forwarded call.
     */
    suspend fun editBank(
        id: String,
        bankNum: String,
        bankType: Int,
        bankName: String,
        mobile: String,
        code: String
    ): Flow<State<Any>> =
        object : NetworkBoundRepository<Any>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<Any>> =
                api.editBank(id, bankNum, bankType, bankName, mobile, code)
        }.asFlow()

    /**
     * The payload is a bare List of ComeUserResp with no wrapper object, unlike the FriendBean
     * that friendList returns.
     */
    suspend fun userVisit(page: Int): Flow<State<List<ComeUserResp>>> =
        object : NetworkBoundRepository<List<ComeUserResp>>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<List<ComeUserResp>>> =
                api.userVisit(page)
        }.asFlow()

    /**
     * keyword is non-null and is always sent together with page. The result is a list of section
     * beans rather than a single page object.
     */
    suspend fun userBlackList(page: Int, keyword: String): Flow<State<List<BlackListSectionBean>>> =
        object : NetworkBoundRepository<List<BlackListSectionBean>>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<List<BlackListSectionBean>>> =
                api.userBlackList(page, keyword)
        }.asFlow()

    suspend fun userRecharge(
        token: String,
        money: String,
        type: Int
    ): Flow<State<String>> =
        object : NetworkBoundRepository<String>() {
            // money travels as a String, so no numeric formatting or rounding happens in this
            // layer.
            override suspend fun fetchFromRemote(): Response<NewBaseModel<String>> =
                api.userRecharge(token, money, type)
        }.asFlow()

    suspend fun userVipRecharge(
        token: String,
        money: String,
        type: Int,
        product_id: Int
    ): Flow<State<String>> =
        object : NetworkBoundRepository<String>() {
            // Inserts the fixed value 3 as the fourth argument, between type and product_id.
            // Callers cannot change it, and product_id is sent last.
            override suspend fun fetchFromRemote(): Response<NewBaseModel<String>> =
                api.userVipRecharge(token, money, type, 3, product_id)
        }.asFlow()

    suspend fun userUpdate(map: Map<String, String>): Flow<State<String>> =
        object : NetworkBoundRepository<String>() {
            // The map is forwarded as given, so its keys and values must already be in the form
            // the API expects.
            override suspend fun fetchFromRemote(): Response<NewBaseModel<String>> = api.userUpdate(map)
        }.asFlow()

    suspend fun addPhoto(photo: String): Flow<State<Any>> = object : NetworkBoundRepository<Any>() {
        // Sends a single photo value per call; adding several photos takes several calls.
        override suspend fun fetchFromRemote(): Response<NewBaseModel<Any>> = api.addPhoto(photo)
    }.asFlow()

    suspend fun photoWall(userId: String, page: Int): Flow<State<PhotoWallResp>> =
        object : NetworkBoundRepository<PhotoWallResp>() {
            // userId selects whose wall is read, and page selects the slice.
            override suspend fun fetchFromRemote(): Response<NewBaseModel<PhotoWallResp>> = api.photoWall(userId, page)
        }.asFlow()

    suspend fun updateAvatar(headPicture: String): Flow<State<EditHeadBean>> {
        return object : NetworkBoundRepository<EditHeadBean>() {
            /**
             * Returns a typed EditHeadBean, so the caller gets data back, unlike addPhoto whose
             * payload is Any.
             */
            override suspend fun fetchFromRemote(): Response<NewBaseModel<EditHeadBean>> =
                api.updateAvatar(headPicture)
        }.asFlow()
    }

    suspend fun getDefaultGetAvatar(): Flow<State<UserPhotoParent>> {
        return object : NetworkBoundRepository<UserPhotoParent?>() {
            /**
             * The base class is typed with a nullable UserPhotoParent, so the response's data may
             * legitimately be null.
             */
            override suspend fun fetchFromRemote(): Response<NewBaseModel<UserPhotoParent?>> =
                api.getDefaultAvatar()

        }.asFlow()
    }

    suspend fun deletePhoto(userId: String): Flow<State<String>> {
        return object : NetworkBoundRepository<String>() {
            /**
             * The single String parameter is forwarded as the only argument of api.deletePhoto.
             */
            override suspend fun fetchFromRemote(): Response<NewBaseModel<String>> = api.deletePhoto(userId)
        }.asFlow()
    }

    suspend fun follow(userId: String?, type: Int): Flow<State<Any>> {
        return object : NetworkBoundRepository<Any>() {
            /**
             * userId may be null, and type is passed through unchanged.
             */
            override suspend fun fetchFromRemote(): Response<NewBaseModel<Any>> = api.follow(userId, type)
        }.asFlow()
    }

    suspend fun labelList(): Flow<State<LabelListResp>> {
        return object : NetworkBoundRepository<LabelListResp>() {
            /**
             * Returns one LabelListResp object, whereas chatLabelList returns a list of
             * ChatLabelListResp.
             */
            override suspend fun fetchFromRemote(): Response<NewBaseModel<LabelListResp>> = api.labelList()
        }.asFlow()
    }

    suspend fun chatLabelList(): Flow<State<List<ChatLabelListResp>>> {
        return object : NetworkBoundRepository<List<ChatLabelListResp>>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<List<ChatLabelListResp>>> =
                api.chatLabelList()
        }.asFlow()
    }

    suspend fun getChatTag(friendId: String): Flow<State<ChatLabelListResp>> {
        return object : NetworkBoundRepository<ChatLabelListResp>() {
            /**
             * friendId is required and yields a single ChatLabelListResp, the same type
             * chatLabelList returns as list elements.
             */
            override suspend fun fetchFromRemote(): Response<NewBaseModel<ChatLabelListResp>> {
                return api.getChatTag(friendId)
            }
        }.asFlow()
    }

    suspend fun getGodInfo(userId: String?, dsId: String?): Flow<State<GodInfoBean>> {
        return object : NetworkBoundRepository<GodInfoBean>() {
            /**
             * Both ids are nullable and are sent in the order userId, dsId.
             */
            override suspend fun fetchFromRemote(): Response<NewBaseModel<GodInfoBean>> {
                return api.getGodInfo(userId, dsId)
            }
        }.asFlow()
    }

    suspend fun godCheck(userId: String?): Flow<State<Any>> {
        return object : NetworkBoundRepository<Any>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<Any>> {
                // Sends a possibly null userId; the payload is Any, so only the State outcome
                // matters.
                return api.godCheck(userId)
            }
        }.asFlow()
    }

    suspend fun updateLabel(
        label_ids: MutableList<String>,
        customer_labels: MutableList<String>
    ): Flow<State<Any>> =
        object : NetworkBoundRepository<Any>() {
            // The two lists are forwarded as given, label_ids first and customer_labels second.
            override suspend fun fetchFromRemote(): Response<NewBaseModel<Any>> {
                return api.updateLabel(label_ids, customer_labels)
            }
        }.asFlow()

    suspend fun chatUpdateLabel(friend_id: String, label_id: String): Flow<State<Any>> =
        object : NetworkBoundRepository<Any>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<Any>> {
                // Both ids are non-null Strings, sent as friend_id then label_id.
                return api.chatUpdateLabel(friend_id, label_id)
            }
        }.asFlow()

    suspend fun getUserInteresting(userId: String? = null): Flow<State<UserInterestingBean>> {
        return object : NetworkBoundRepository<UserInterestingBean>() {
            /**
             * userId defaults to null, so getUserInteresting() sends a null id.
             */
            override suspend fun fetchFromRemote(): Response<NewBaseModel<UserInterestingBean>> =
                api.getUserInteresting(userId)
        }.asFlow()
    }

    suspend fun updateUserInteresting(
        cityId: String,
        constellation: String,
        film: String,
        star: String,
        song: String,
        anime: String,
        sport: String
    ): Flow<State<Any>> {
        return object : NetworkBoundRepository<Any>() {
            /**
             * Seven Strings are forwarded positionally, from cityId first to sport last. Because
             * all are Strings, swapped arguments would still compile.
             */
            override suspend fun fetchFromRemote(): Response<NewBaseModel<Any>> =
                api.updateUserInteresting(
                    cityId,
                    constellation,
                    film,
                    star,
                    song,
                    anime,
                    sport
                )
        }.asFlow()
    }

    suspend fun reportType(): Flow<State<List<ReportType>>> {
        return object : NetworkBoundRepository<List<ReportType>>() {
            /**
             * The payload is a list of ReportType entries.
             */
            override suspend fun fetchFromRemote(): Response<NewBaseModel<List<ReportType>>> =
                api.reportType()
        }.asFlow()
    }

    suspend fun reportUser(
        picture: String,
        user_id: String?,
        remark: String,
        type: String
    ): Flow<State<Any>> {
        return object : NetworkBoundRepository<Any>() {
            /**
             * Only user_id may be null. type is a String here even though reportType returns
             * ReportType objects, so the caller must convert between them.
             */
            override suspend fun fetchFromRemote(): Response<NewBaseModel<Any>> =
                api.reportUser(picture, user_id, remark, type)
        }.asFlow()
    }

    suspend fun updateChatUser(
        user_id: String?,
        bg_picture: String?,
        remarks: String?
    ): Flow<State<Any>> {
        return object : NetworkBoundRepository<Any>() {
            /**
             * All three values are nullable and are forwarded as is, with no defaults substituted.
             */
            override suspend fun fetchFromRemote(): Response<NewBaseModel<Any>> =
                api.updateChatUser(user_id, bg_picture, remarks)
        }.asFlow()
    }

    suspend fun otherLabelList(user_id: String?): Flow<State<List<String>>> {
        return object : NetworkBoundRepository<List<String>>() {
            /**
             * The result is a plain list of Strings for the given, possibly null, user_id.
             */
            override suspend fun fetchFromRemote(): Response<NewBaseModel<List<String>>> =
                api.otherLabelList(user_id)
        }.asFlow()
    }

    suspend fun verifyUserSex(): Flow<State<Int>> {
        return object : NetworkBoundRepository<Int>() {
            /**
             * The payload is a bare Int rather than a bean.
             */
            override suspend fun fetchFromRemote(): Response<NewBaseModel<Int>> =
                api.verifyUserSex()
        }.asFlow()
    }

    suspend fun getJudge(): Flow<State<Any>> {
        return object : NetworkBoundRepository<Any>() {
            /**
             * Takes no arguments; the payload is Any.
             */
            override suspend fun fetchFromRemote(): Response<NewBaseModel<Any>> =
                api.getJudge()
        }.asFlow()
    }

    suspend fun whitelist(
        name: String,
        address: String,
        mobile: String,
        wx_account: String
    ): Flow<State<Any>> {
        return object : NetworkBoundRepository<Any>() {
            /**
             * The four Strings are sent in the order name, address, mobile, wx_account.
             */
            override suspend fun fetchFromRemote(): Response<NewBaseModel<Any>> =
                api.whitelist(name, address, mobile, wx_account)
        }.asFlow()
    }

    suspend fun settingPassword(mobile: String, password: String, code: String): Flow<State<Any>> =
        object : NetworkBoundRepository<Any>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<Any>> {
                // Calls setSecondPassword with the order mobile, password, code. resetPassword
                // sends mobile, code, password instead, so these positions are not
                // interchangeable.
                return api.setSecondPassword(mobile, password, code)
            }
        }.asFlow()

    suspend fun resetPassword(mobile: String, code: String, password: String): Flow<State<Any>> =
        object : NetworkBoundRepository<Any>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<Any>> {
                // The order here is mobile, code, password, which differs from settingPassword.
                return api.resetPassword(mobile, code, password)
            }
        }.asFlow()

    suspend fun deleteSecondPassword(mobile: String, code: String): Flow<State<Any>> =
        object : NetworkBoundRepository<Any>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<Any>> {
                // Needs only mobile and code; no password is sent.
                return api.deleteSecondPassword(mobile, code)
            }
        }.asFlow()

    suspend fun bindMobile(mobile: String, code: String): Flow<State<Any>> =
        object : NetworkBoundRepository<Any>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<Any>> {
                // Sends the mobile number together with its code in a single request.
                return api.bindMobile(mobile, code)
            }
        }.asFlow()

    suspend fun updatePassword(pwd: String, repassword: String): Flow<State<Any>> =
        object : NetworkBoundRepository<Any>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<Any>> {
                // Both values are forwarded exactly as typed; this layer does not compare pwd with
                // repassword.
                return api.updatePassword(pwd, repassword)
            }
        }.asFlow()

    suspend fun getAnchorStatus(): Flow<State<AnchorStatusBean>> =
        object : NetworkBoundRepository<AnchorStatusBean>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<AnchorStatusBean>> {
                // Takes no arguments and returns the AnchorStatusBean payload.
                return api.getAnchorStatus()
            }
        }.asFlow()

    suspend fun unbindUserBank(
        integer: String
    ): Flow<State<Any>> = object : NetworkBoundRepository<Any>() {
        override suspend fun fetchFromRemote(): Response<NewBaseModel<Any>> {
            // The parameter named integer is a String and is forwarded unchanged to
            // unbindUserBank.
            return api.unbindUserBank(integer)
        }
    }.asFlow()

    suspend fun checkSecondPassword(password: String): Flow<State<Any>> =
        object : NetworkBoundRepository<Any>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<Any>> {
                // The password is sent as given, and the outcome is read from the State.
                return api.checkSecondPassword(password)
            }
        }.asFlow()

    suspend fun checkFirstRecharge(): Flow<State<FirstRecharge>> =
        object : NetworkBoundRepository<FirstRecharge>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<FirstRecharge>> {
                // Takes no arguments and returns the FirstRecharge payload.
                return api.checkFirstRecharge()
            }
        }.asFlow()

    suspend fun getGodRoom(user_id: String?): Flow<State<Any>> =
        object : NetworkBoundRepository<Any>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<Any>> {
                // This is the only method that goes through baseApi instead of api.
                return baseApi.getGodRoom(user_id)
            }
        }.asFlow()


    suspend fun sentChatIntroduce(user_id: String?): Flow<State<Any>> =
        object : NetworkBoundRepository<Any>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<Any>> {
                // user_id may be null and is forwarded unchanged.
                return api.sentChatIntroduce(user_id)
            }
        }.asFlow()

    /**
     * 获取推送过的用户记录
     */
    suspend fun pushChatRecommend(): Flow<State<PushChatRecommendBean>> =
        object : NetworkBoundRepository<PushChatRecommendBean>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<PushChatRecommendBean>> {
                // Takes no arguments and returns a single PushChatRecommendBean.
                return api.pushChatRecommend()
            }
        }.asFlow()

    /**
     * 获取用户心情
     */
    suspend fun getUserMood(user_id: String?): Flow<State<MoodBean>> =
        object : NetworkBoundRepository<MoodBean>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<MoodBean>> {
                // A null user_id is forwarded rather than replaced.
                return api.getUserMood(user_id)
            }
        }.asFlow()

    /**
     * 发送心情
     */
    suspend fun setUserMood(mood: Int?): Flow<State<Any>> =
        object : NetworkBoundRepository<Any>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<Any>> {
                // mood is a nullable Int, so a null value is passed straight to the API.
                return api.setUserMood(mood)
            }
        }.asFlow()

    /**
     * 判断是否可提现
     */
    suspend fun judgeWithdraw(): Flow<State<JudgeWithdrawBean>> =
        object : NetworkBoundRepository<JudgeWithdrawBean>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<JudgeWithdrawBean>> {
                // Returns JudgeWithdrawBean, while applyWithdraw returns an untyped Any payload.
                return api.judgeWithdraw()
            }
        }.asFlow()

    /**
     * 申请提现
     */
    suspend fun applyWithdraw(): Flow<State<Any>> =
        object : NetworkBoundRepository<Any>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<Any>> {
                // Sends no parameters at all; the amount or account is not supplied here.
                return api.applyWithdraw()
            }
        }.asFlow()

    /**
     * 今日新注册用户
     */
    suspend fun getTodayNewRegisterUsers(size: Int): Flow<State<List<NewsUserBean>>> =
        object : NetworkBoundRepository<List<NewsUserBean>>() {
            // size is forwarded without any bound or default.
            override suspend fun fetchFromRemote(): Response<NewBaseModel<List<NewsUserBean>>> =
                api.getTodayNewRegisterUsers(size)
        }.asFlow()

    /**
     * 回流用户分页
     */
    suspend fun getReturningUsers(page: Int, pageSize: Int = 20): Flow<State<ReturningUsersBean>> =
        object : NetworkBoundRepository<ReturningUsersBean>() {
            // pageSize defaults to 20, matching friendList, so getReturningUsers(2) sends page 2
            // and page size 20.
            override suspend fun fetchFromRemote(): Response<NewBaseModel<ReturningUsersBean>> =
                api.getReturningUsers(page, pageSize)
        }.asFlow()

    /**
     * 获取VIP会员列表
     */
    suspend fun vipList(): Flow<State<VipListBean>> =
        object : NetworkBoundRepository<VipListBean>() {
            // Takes no arguments and returns a VipListBean.
            override suspend fun fetchFromRemote(): Response<NewBaseModel<VipListBean>> =
                api.vipList()
        }.asFlow()

    suspend fun vipInfoDetail(): Flow<State<VipDetailBean>> =
        object : NetworkBoundRepository<VipDetailBean>() {
            // Takes no arguments and returns a VipDetailBean.
            override suspend fun fetchFromRemote(): Response<NewBaseModel<VipDetailBean>> =
                api.vipInfoDetail()
        }.asFlow()

    suspend fun vipPassBuy(pass_id: String): Flow<State<Any>> =
        object : NetworkBoundRepository<Any>() {
            // pass_id is a required String forwarded unchanged.
            override suspend fun fetchFromRemote(): Response<NewBaseModel<Any>> =
                api.vipPassBuy(pass_id)
        }.asFlow()

    suspend fun vipOpenPost(privilege_id: Int?, enabled: Int?): Flow<State<Any>> =
        object : NetworkBoundRepository<Any>() {
            // Both values are nullable Ints and are sent as privilege_id then enabled.
            override suspend fun fetchFromRemote(): Response<NewBaseModel<Any>> =
                api.vipOpenPost(privilege_id, enabled)
        }.asFlow()

    suspend fun getRelationHistory(
        userId: String?,
        page: Int = 1,
    ): Flow<State<RelationHistoryResp>> =
        object : NetworkBoundRepository<RelationHistoryResp>() {
            // page defaults to 1, so getRelationHistory(id) requests page 1; userId may be null.
            override suspend fun fetchFromRemote(): Response<NewBaseModel<RelationHistoryResp>> =
                api.getRelationHistory(userId, page)
        }.asFlow()

}
