/*
 * Collects the server endpoint paths the app requests as compile-time string constants on a single
 * object with no state and no methods. Each value is a relative path, mostly beginning with
 * "api/", with no scheme, host or leading slash, so it becomes a full address only once a caller
 * joins it to a base. Some paths carry brace placeholders such as {id} or {type}, which callers
 * replace with real values before requesting them. Several constants hold the identical string, so
 * for those pairs the path alone does not tell the calls apart.
 */
package cn.lornenor.base.common

/**
 * Kotlin inlines each const val into its use sites, so an edited value only reaches code that is
 * recompiled against it. Const vals can also be used as annotation arguments.
 */
object APPURL {


    /**
     * Some paths carry a "v4" segment inside the string itself, as do TODAYNEWREGISTERUSERS,
     * RECOMMEND_LIST and USER_LEVEL_CENTER, so that segment belongs to the constant and not to any
     * base address.
     */
    public const val APP_CONFIG = "api/v4/index/config"
    public const val APP_VERSION = "api/app/versionInfo"

    public const val ENTER_GOD = "api/dashen/add"
    /**
     * Holds the same string as WHITELIST further down, and USER_WITHDRAW_JUDGE equals GETJUDGE.
     * Editing one constant of a pair does not move the other.
     */
    public const val USER_WITHDRAW_APPLY = "api/user/withdrawal/whitelist"
    public const val USER_WITHDRAW_JUDGE = "api/user/withdrawal/judge"
    public const val QIXI_2026_ACTIVITY = "api/activity/qixi"
    /**
     * The four LUCKY_TEAM paths share the api/xinyun/team prefix and differ only in their last
     * segment. REBATE_GIFT_DOU also sits under api/xinyun.
     */
    public const val LUCKY_TEAM_CONFIG = "api/xinyun/team/config"
    public const val LUCKY_TEAM_DRAW = "api/xinyun/team/draw"
    public const val LUCKY_TEAM_DRAW_RECORDS = "api/xinyun/team/draw-records"
    public const val LUCKY_TEAM_RANK = "api/xinyun/team/rank"

    public const val USER_COMMENT_PLAY = "api/dashen/createcomment"

    /**
     * 大神评价列表
     */
    public const val GOD_COMMENT_LIST = "api/streamer/licence/comment"

    /**
     * Shares the api/blindBox root with GIVEMANGHE, but ends in quantity-draw rather than prize,
     * so the two similar names reach distinct routes.
     */
    public const val GIVEMANGHE_NEW = "api/blindBox/quantity-draw"

    /**
     * 设置开播状态
     */
    public const val ANCHOR_STATUS = "api/streamer/status"

    /**
     * 上传图片
     */
    public const val UPDATEAVATAR = "api/user/edit/avatar"

    /**
     * 获取直播间是否开启密码以及密码的值
     */
    public const val ROOM_INFO = "api/live/detail"

    /**
     * Entering and quitting a room are separate routes under api/live, while ROOM_HEART_BEAT sits
     * under api/user/heart.
     */
    public const val JOIN_ROOM = "api/live/enter"
    public const val ROOM_QUIT = "api/live/quit"
    public const val ROOM_HEART_BEAT = "api/user/heart/room"

    public const val IndexNotice = "api/index/notice"

    public const val IndexNoticeClick = "api/index/notice-click"

    public const val USER_LIVE_PROGRESS = "api/user-live/progress"

    /**
     * 队列中的排麦用户
     */
    public const val PITLIST = "api/user-live/user"

    /**
     * APPLY_WHEAT, DOWN_WHEAT and ROOM_WHEAT_LIST are all "api/user-live". Anything that
     * distinguishes these three requests has to come from what the caller sends, not from the
     * path.
     */
    public const val APPLY_WHEAT = "api/user-live"

    public const val DOWN_WHEAT = "api/user-live"

    /**
     * 房间内背包
     */
    public const val ROOM_PROP = "api/live/prop"

    /**
     * 申请上麦
     */
    public const val APPLYWHEATUSERS = "api/user-live/apply"

    public const val DURATION = "api/live/timers"

    /**
     * 获取在线粉丝
     */
    public const val FANS_LIST = "api/user/fan/list"

    /**
     * 麦上流水
     */
    public const val WATER = "api/live/mic/flow"

    /**
     * 同意申请上麦
     */
    public const val AGREEAPPLY = "api/user-live/apply"

    /**
     * Same string as APPLYWHEATUSERS and AGREEAPPLY. The three constants differ in name only, so
     * searching for this path finds the call sites of all three.
     */
    public const val DELETEAPPLY = "api/user-live/apply"

    /**
     * 切换语音或者静音
     */
    public const val SWITCHVOICE = "api/user-live/voice"

    /**
     * 切换公屏开关
     */
    public const val SWITCHPUBLICSCREEN = "api/live/setting/screen"


    /**
     * Nests under api/topic, the root that SQUARE_HEAD_INFO and SQUARE_RELEASE_HEAD use without
     * further segments.
     */
    public const val ROOM_TOPIC_CONDITION = "api/topic/send/condition"

    /**
     * 踢出用户
     */
    public const val KICKOUT = "api/live/kick"

    /**
     * Differs from CLEAR_CARDIAC only by the "-status" suffix (pit-score-status versus pit-score)
     * under api/live/setting. Dropping the suffix would silently target the other route.
     */
    public const val SETROOMCARDIAC = "api/live/setting/pit-score-status"

    /**
     * 清空麦位下麦用户心动值
     */
    public const val CLEAR_CARDIAC = "api/live/setting/pit-score"

    /**
     * 设置直播间的禁言
     */
    public const val SETROOMBANNED = "api/live/mute"

    /**
     * 更新密码状态
     */
    public const val UPDATEPASSWORD = "api/live/setting/password"
    public const val VERIFY_USER_SEX = "api/user/gender/check"

    /**
     * 获取用户信息
     */
    public const val ROOMUSERINFO = "api/live/user"

    /**
     * 主播开启直播
     */
    public const val ROOM_LIVE = "api/live"
    /**
     * "{type}" is literal text in the string, and a caller has to replace it before sending. For
     * example, a type of 2 gives api/weekstar/2; without the replacement, the request path
     * contains the placeholder text itself.
     */
    public const val WEEK_STAR_RANK = "api/weekstar/{type}"

    /**
     * 设置麦位模式
     */
    public const val ROOM_WHEAT_SET = "api/live/pit-mode"
    public const val ROOM_WHEAT_LIST = "api/user-live"

    public const val ROOM_ZEGO_TOKEN = "api/zego/createPrivilegeToken"

    /**
     * Equals GIVEGIFT and GIFT_WALL ("api/present"), whereas LIT_RELATION_GIF on the next line is
     * a separate route under api/lit-relation, despite the near-identical names.
     */
    public const val APP_LIT_RELATION_GIF = "api/present"
    public const val LIT_RELATION_GIF = "api/lit-relation/gift"

    public const val ROOM_MAI_RANK_LIST = "api/live/cardiac/contributors"
    /**
     * The room PK constants share api/room/pk. PK_MATCH_REPLY, PK_ROOM_MATCH_DETAIL and
     * PK_CANCEL_MATCH end in an {id} segment that must be filled in before use.
     */
    public const val PK_INVITE_LIST = "api/room/pk/invite"
    public const val PK_INVITE_LIST_SEARCH = "api/room/pk/search"
    public const val PK_MATCH = "api/room/pk/match"
    public const val PK_MATCH_REPLY = "api/room/pk/match/reply/{id}"
    /**
     * This constant and PK_CANCEL_MATCH are the identical string, so the two calls are told apart
     * only by what the caller sends with them.
     */
    public const val PK_ROOM_MATCH_DETAIL = "api/room/pk/match/{id}"
    public const val PK_CANCEL_MATCH = "api/room/pk/match/{id}"

    /**
     * 修改房间名 类型 显示开关
     */
    public const val EDIT_ROOM = "api/live"

    /**
     * 获取房间可以购买的背景图
     */
    public const val EDIT_ROOM_BUY = "api/background/get"

    /**
     * 申请背景
     */
    public const val EDIT_ROOM_BGG = "api/background/apply"

    /**
     * 获取公告
     */
    public const val ROOM_EXTRAINFO = "api/live/setting"

    public const val ROOM_PIT_PK = " api/room-pit/pk/{id}"

    /**
     * 设置房间公告的扩展信息
     */
    public const val ROOM_FANS_NOTICE = "api/room/fans/notify"

    public const val ROOM_VISIT = "api/room/visitorList"
    /**
     * The bare api/room/pk is also the prefix of PK_INVITE_LIST, PK_MATCH and ROOM_PK_SWITCH, so
     * matching by prefix would catch all of them.
     */
    public const val ROOM_PK = "api/room/pk"
    public const val ROOM_PK_SWITCH = "api/room/pk/switch"

    /**
     * 切换公告开关
     */
    public const val ROOM_FANS_NOTICE_INFO = "api/room/fans/notify"


    /**
     * Lives at api/room/forbid, apart from ADD_FORBID (api/live/block) and USER_BLACK_LIST
     * (api/user/blackList). These three names reach three distinct routes.
     */
    public const val ROOM_BLACK_LIST = "api/room/forbid"

    public const val ROOM_FENSHEN = "api/pit/hook"

    /**
     * Shares api/pit/setting with CLOSEPIT, differing only in the last segment (time versus lock).
     * ROOM_FENSHEN sits one level up, at api/pit/hook.
     */
    public const val PIT_COUNT_DOWN = "api/pit/setting/time"

    /**
     * 维护麦
     */
    public const val CLOSEPIT = "api/pit/setting/lock"

    /**
     * 获取首充信息
     */
    public const val FIRST_RECHARGE = "api/user/financial-data"

    public const val RECHARGE = "api/user/deposit"

    /**
     * 添加收藏
     */
    public const val ADD_FAVORITE = "api/live/favorite"

    /**
     * 获取收藏
     */
    public const val GET_ROOM_FAVORITE = "api/live/favorite"

    /**
     * 搜索收藏
     */
    public const val SEARCH_FAVORITE_ROOM = "api/room/favorite"

    /**
     * 获取房间，大厅，个人中心的背景图
     */
    public const val ROOM_BACKGROUND_LIST = "api/background/home"

    /**
     * 获取底部导航
     */
    public const val NAVIGATION = "api/home/navigation"

    /**
     * The room VIP paths sit under api/live/room-vip, except ROOM_VIP_ONLINE at
     * api/live/vip-users. TRANSFER_OPTIONS extends TRANSFER by one "/options" segment.
     */
    public const val ROOM_VIP_RANK = "api/live/room-vip/rank"
    public const val ROOM_VIP_LEVELS = "api/live/room-vip/levels"
    public const val ROOM_VIP_OVERVIEW = "api/live/room-vip/overview"
    public const val ROOM_VIP_ONLINE = "api/live/vip-users"
    public const val ROOM_VIP_TRANSFER_OPTIONS = "api/live/room-vip/transfer/options"
    public const val ROOM_VIP_TRANSFER = "api/live/room-vip/transfer"

    /**
     * Shares api/index/room with RANDOM_ROOM, GANG_UP_RANDOM_ROOM, HOT_ROOM_LIST and
     * ROOM_CATEGORY. Several of these use underscore-separated final segments.
     */
    public const val ADD_PLAY = "api/index/room/get_paidan_room"


    /**
     * 设置充值的配置
     */
    public const val CONFIG = "api/index/deposit/config"

    /**
     * 设置充值的配置1
     */
    public const val CONFIG_MULTI = "api/index/deposit/config_multi"


    /**
     * 设置房间内发言禁止
     */
    public const val ROOM_USER_SHUTUP = "api/user-live/mute"

    /**
     * 添加管理员
     */
    public const val ADD_MANAGER = "api/live/manager"

    /**
     * Same string as ADD_MANAGER, so adding and removing are distinguished only outside the path.
     */
    public const val DELETE_MANAGER = "api/live/manager"

    /**
     * Ends in "block" like ADD_FORBID, but under api/user rather than api/live, so the two are
     * different routes.
     */
    public const val ADD_BLACK_USER = "api/user/block"

    /**
     * 添加封禁用户
     */
    public const val ADD_FORBID = "api/live/block"

    /**
     * 获取今日新增
     */
    public const val TODAYNEWREGISTERUSERS = "api/v4/index/todayNewRegisterUsers"

    /**
     * 获取我的关注
     */
    public const val FOLLOW_LIST = "api/user/follow/list"

    /**
     * 获取黑名单用户列表
     */
    public const val USER_BLACK_LIST = "api/user/blackList"

    /**
     * Sits under api/noble with VIP_LIST, VIP_OPEN_POST and VIP_INFO_DETAIL, whereas VIP_INFO
     * lives at api/user/vip/info.
     */
    public const val VIP_PASS_BUY = "api/noble/pass/buy"
    public const val PHOTOWALL = "api/user/album/wall"


    public const val GETDEFAULTAVATAR = "api/v4/index/getDefaultAvatar"

    /**
     * 获取登录令牌
     */
    public const val LOGIN = "api/publicApi/registerOrLogin"

    /**
     * A different route from SEND_CODE (api/public/smsMsg/send), although both are code-sending
     * names.
     */
    public const val CERTIFICATION_YZM = "api/send/message"

    /**
     * 进行人脸上传认证
     */
    public const val CERTIFICATION = "api/man/authority"
    public const val NAME_AUTH_RESULT = "api/authority/info"

    /**
     * 进行人脸上传认证
     */
    public const val ALI_PAY_AUTH = "api/aliyun/authority"

    /**
     * The login variant below sits under api/publicApi, the root also used by LOGIN and
     * BLINDBOX_SETTING, while this one sits under api/auth.
     */
    public const val ABNORMAL_FACE = "api/auth/abnormal/face"
    public const val ABNORMAL_LOGIN_FACE = "api/publicApi/login/abnormal/face"

    /**
     * 获取离开房间用户列表
     */
    public const val INDEX_LEAVE_ROOM_LIST = "api/index/leave/list"

    /**
     * Both push paths end in /push under api/recommend/user and differ in the guru versus talent
     * segment. HEART_BEAT_LIST and GANG_UP_LIST are the same paths without /push.
     */
    public const val GANG_UP_PUSH_MESSAGE = "api/recommend/user/guru/push"
    public const val HEART_BEAT_PUSH_MESSAGE = "api/recommend/user/talent/push"
    public const val HEART_BEAT_LIST = "api/recommend/user/talent"

    /**
     * 获取标签列表
     */
    public const val LABEL_LIST = "api/user/userLabelList"

    /**
     * 获取他人的标签列表
     */
    public const val OTHER_LABEL_LIST = "api/user/otherLabelList"

    /**
     * 更新标签数据
     */
    public const val UPDATE_LABEL = "api/user/updateLabel"

    /**
     * 获取大神信息
     */
    public const val GOD_USER_INFO = "api/dashen/user_info"

    /**
     * 获取大神列表
     */
    public const val GOD_LIST = "api/dashen/user_list"

    public const val PUSH_CHAT_RECOMMEND = "api/chat/recommend"

    /**
     * The bare api/paipai/session. PAIPAI_SESSION_EXTEND, ABORT, END and PAIPAI_pK (start) each
     * add one segment to it.
     */
    public const val PAIPAI_PK_DETAIL = "api/paipai/session"
    public const val PAIPAI_SESSION_EXTEND = "api/paipai/session/extend"
    public const val PAIPAI_SESSION_ABORT = "api/paipai/session/abort"
    public const val PAIPAI_SESSION_END = "api/paipai/session/end"

    public const val PAIPAI_CONFIG = "api/paipai/config"
    public const val PAIPAI_pK = "api/paipai/session/start"
    public const val RELATION_BIND = "api/paipai/relation/bind"
    public const val RELATION_HISTORY = "api/paipai/relation/history"
    /**
     * Has no id segment. ROOM_PAIPAI_PK and PIT_PK_DETAIL add "/{id}" and hold the same string as
     * each other.
     */
    public const val PIT_pK = "api/room-pit/pk"

    public const val ROOM_PAIPAI_PK = "api/room-pit/pk/{id}"

    public const val ROOM_LIST = "api/index/rooms"


    /**
     * Identical to GANG_UP_FOLLOW on the next line.
     */
    public const val GURU_FOLLOW = "api/recommend/user/guru/follow"
    public const val GANG_UP_FOLLOW = "api/recommend/user/guru/follow"

    /**
     * REFUND_AGREE and REFUND_REFUSE are separate single segments (refund_agree, refund_refuse),
     * not sub-paths of refund.
     */
    public const val ORDER_REFUND = "api/dashen/refund"

    public const val REFUND_AGREE = "api/dashen/refund_agree"

    public const val REFUND_REFUSE = "api/dashen/refund_refuse"

    /**
     * 大神订单详情
     */
    public const val DASHEN_ORDER_DETAIL = "api/dashen/orderdetail"

    /**
     * The two confirm paths differ only inside one segment: orderconfirm versus orderuserconfirm.
     */
    public const val GOD_SURE_ORDER = "api/dashen/orderconfirm"
    public const val USER_ORDER_SURE = "api/dashen/orderuserconfirm"

    public const val WHITELIST = "api/user/withdrawal/whitelist"

    public const val EARNINGS = "api/account/income"

    public const val LEADER_BOARD_INFO = "api/room/leaderboard"
    public const val LEADER_BOARD_REWARD_INFO = "api/room/leaderboard/reward"
    /**
     * LUCKY_MESSAGE sits under api/lottery2, while LUCKY_MESSAGE_STATUS sits under api/room, so
     * they are not parent and child.
     */
    public const val LUCKY_MESSAGE = "api/lottery2/luckyMessage"
    public const val LUCKY_MESSAGE_STATUS = "api/room/lucky-message/status"

    /**
     * 获取地区列表
     */
    public const val REGION_LIST = "api/index/area"

    public const val CONSTELLATION_INFO = "api/index/constellation"

    /**
     * 获取邀请，关注，热门，最新的房间列表
     */
    public const val RECOMMEND_LIST = "api/v4/index/recommend"

    /**
     * 获取推荐房间列表
     */
    public const val RECOMMEND_ROOM_LIST = "api/index/recommend/list"
    /**
     * Same string as RECOMMEND_ROOM_LIST just above.
     */
    public const val ROOM_RECOMMEND_LIST = "api/index/recommend/list"

    /**
     * 送礼提成换取金币的页面
     */
    public const val CONVERTEARNINGS = "api/UserCenterApi/exchange/income"
    /**
     * TRANSFER_COIN and TRANSFER_PROFIT sit under api/exchange, while CONVERTEARNINGS uses
     * api/UserCenterApi/exchange.
     */
    public const val TRANSFER_COIN = "api/exchange/coin"
    public const val TRANSFER_PROFIT = "api/exchange/earnings"

    public const val USER_MOOD = "api/user/mood"

    /**
     * 搜索房间或者用户
     */
    public const val SEARCH = "api/index/explore"

    /**
     * 私聊列表
     */
    public const val FRIEND_LIST = "api/user/friend/list"

    public const val COMEUSER = "api/user/access/list"

    /**
     * Same string as USER_WITHDRAW_JUDGE near the top.
     */
    public const val GETJUDGE = "api/user/withdrawal/judge"

    public const val MESSAGE_SETTING = "api/user/advise"

    public const val MSG_CHECK = "api/message/checkText"

    public const val EXPERT_LIST = "api/index/expertList"

    /**
     * 改成密码
     */
    public const val RESET_PASSWORD = "api/pawword/reset"
    /**
     * Differs from UPDATEPASSWORD only by an underscore in the name, yet the paths are unrelated
     * (api/user/updatePassword versus api/live/setting/password).
     */
    public const val UPDATE_PASSWORD = "api/user/updatePassword"

    /**
     * 喜欢
     */
    public const val FOLLOW = "api/concern"

    /**
     * 获取在线房间信息
     */
    public const val ROOM_ONLINE = "api/live/users"

    /**
     * 当前余额
     */
    public const val BALANCE = "api/account/balances"

    /**
     * ALIPAYMENTRES has its own result path, while DOUYINPAYMENTRES and WXPAYMENTRES are both
     * "api/payment/result".
     */
    public const val ALIPAYMENTRES = "api/payment/ali/result"

    public const val ALIPAYMENT = "api/payment/alibaba/pay"

    public const val DOUYINPAYMENTRES = "api/payment/result"

    public const val DOUYINPAYMENT = "api/payment/douyin/pay"
    public const val WXPAYMENT = "api/payment/wechat/pay"

    public const val WXPAYMENTRES = "api/payment/result"

    /**
     * 绑定用户提现密码
     */
    public const val SET_SECOND_PASSWORD = "api/UserCenterApi/secPassword/add"
    /**
     * Sits beside SET_SECOND_PASSWORD under api/UserCenterApi/secPassword, while
     * DELETE_SECOND_PASSWOD uses api/user/del/secPassword.
     */
    public const val CHECK_PASSWORD = "api/UserCenterApi/secPassword/check"

    /**
     * 游戏清盘设置
     */
    public const val GAME_CLEAR = "api/thirdgame/finishRoomGame"

    public const val DELETE_SECOND_PASSWOD = "api/user/del/secPassword"

    /**
     * 当前拥有哪些游戏
     */
    public const val GET_GAME_LIST = "api/sud/getGameList"

    /**
     * GET_GAME_CODE, GET_GAME_INFO, ROOM_GAME and GAME_CLEAR share api/thirdgame, whereas
     * GET_GAME_LIST uses a different root.
     */
    public const val GET_GAME_CODE = "api/thirdgame/sud/getCode"
    public const val GET_GAME_INFO = "api/thirdgame/startRoomGame"
    public const val ROOM_GAME = "api/thirdgame/getRoomGameStatus"
    public const val GIVE_GIFT_LIST = "api/v4/giveGift/list"

    public const val ADDPHOTO = "api/user/add/album"

    public const val FACE_LIST = "api/message/emoji"

    /**
     * Identical to FACE_LIST.
     */
    public const val SEND_FACE = "api/message/emoji"

    public const val GIVEMANGHE = "api/blindBox/prize"
    public const val BLINDBOX_SETTING = "api/publicApi/checkUp"

    /**
     * The removal path is api/user/album, while ADDPHOTO inserts an "add" segment
     * (api/user/add/album), so the two paths are not the same.
     */
    public const val DELETEPHOTO = "api/user/album"

    /**
     * 获取用户自己的资料
     */
    public const val MY_INFO = "api/user/user/detail"

    /**
     * 获取用户自己的资料
     */
    public const val USER_FILES = "api/user/detail"

    /**
     * 极速注册
     */
    public const val USER_FILL = "api/user/improve/detail"

    public const val BIND_MOBILE = "api/user/mobile/bind"

    public const val LOGOUT_REASON = "api/user/account/cancel"

    public const val GREETING = "api/live/greeting"

    public const val GANG_UP_LIST = "api/recommend/user/guru"
    public const val GANG_UP_RANDOM_ROOM = "api/index/room/get_dispatch_room"

    /**
     * REBATE_GIFT uses its own root, api/rebate-gift, while REBATE_GIFT_DOU sits under api/xinyun.
     */
    public const val REBATE_GIFT = "api/rebate-gift"
    public const val REBATE_GIFT_DOU = "api/xinyun/prize"

    /**
     * 注册和登录公用
     */
    public const val SEND_CODE = "api/public/smsMsg/send"
    /**
     * Pairs with SEND_CODE under the same api/public/smsMsg parent: send versus verify.
     */
    public const val CHECK_SMS_CODE = "api/public/smsMsg/verify"

    /**
     * Extends the api/present root, which GIVEGIFT uses bare and GIFT_CATEGORY extends with
     * /category.
     */
    public const val GIFT_NUMBER_SET = "api/present/setting/count"
    public const val GIFTSWITCH = "api/index/selfGiveGiftSwitch"

    /**
     * 赠送礼物
     */
    public const val GIVEGIFT = "api/present"

    public const val INDEX_BANNERS = "api/home/banner/list"

    public const val INDEX_LOBBY_SEARCH = "api/society/applySearch"

    /**
     * 互动 信息 (用于修改)
     */
    public const val INTERACTIVE = "api/interaction/icons"

    public const val USER_UPDATE = "api/user/edit"

    public const val GIFT_CATEGORY = "api/present/category"
    public const val HOT_ROOM_LIST = "api/index/room/hot"
    public const val USER_RONG_CLOUD_TOKEN = "api/user/rongcloud/token"

    /**
     * 向其他人传递快捷聊天语句
     */
    public const val SENDCHATMSG = "api/message/text"
    /**
     * SET_GIFT_DISPLAY_POSITION, ME_GIFT_WALL_ALL and GIFT_WALL use three different roots:
     * api/gift/wall, api/present-wall and api/present.
     */
    public const val SET_GIFT_DISPLAY_POSITION = "api/gift/wall/set"
    public const val ME_GIFT_WALL_ALL = "api/present-wall"
    public const val SEND_CHAT_AUDIO = "api/message/media"
    public const val MY_LOBBY = "api/index/index"
    public const val GANG_UP_CHAT_TASK_LIST = "api/chat/task_list"
    public const val GANG_UP_CHAT_TASK_REWARD = "api/chat/reward"
    public const val GANG_UP_CHAT_GAME_CARD = "api/chat/game_card"
    public const val SEARCH_USER = "api/live/search/user"
    public const val INDEX_LOBBY = "api/index/hall"
    /**
     * The four bank constants share api/user/bank. USER_WITHDRAW uses api/user/withdraw, unlike
     * the api/user/withdrawal paths near the top.
     */
    public const val EDIT_ALIPAY = "api/user/bank/update"
    public const val ADD_ALIPAY = "api/user/bank/new"
    public const val USER_BANK = "api/user/bank/list"
    public const val UNBIND_USER_BANK = "api/user/bank/unbind"
    public const val USER_WITHDRAW = "api/user/withdraw/apply"
    /**
     * The friend-label paths live under api/user/friend with underscored segments, whereas
     * UPDATE_LABEL is api/user/updateLabel.
     */
    public const val CHAT_LABEL = "api/user/friend/label"
    public const val SENT_CHAT_INTRODUCE = "api/chat/introduce"
    public const val CHAT_LABEL_LIST = "api/user/friend/label_list"
    public const val CHAT_USER_REPORT = "api/user/user/report"
    public const val CHAT_USER_UPDATE = "api/user/linkman"
    public const val REPORT_TYPE = "api/user/report/mode"
    public const val URL_TIP_OFF_ROOM = "api/userRoomApi/room/report"
    public const val COMMON_WORDS_LIST = "api/user/common-words"
    /**
     * Extends COMMON_WORDS_LIST by one /updateSort segment.
     */
    public const val COMMON_WORDS_SORT = "api/user/common-words/updateSort"
    public const val CHAT_UPDATE_LABEL = "api/user/friend/label_edit"
    public const val CHARM_LIST = "api/charm/ranking"
    public const val WEALTH_LIST = "api/wealth/ranking"
    public const val GET_SIMPLE_USER_INFO = "api/user/simpleDetail"
    public const val MUSIC_PLAYER_MODEL = "api/music-player/model"
    public const val MUSIC_ZEGO_SONGS = "api/zego/songs"
    public const val SEARCHMUSIC = "api/music/search"
    public const val ROOM_CATEGORY = "api/index/room/type/list"
    public const val RANDOM_ROOM = "api/index/room/get_random_room"
    public const val URL_FEEDBACK = "api/UserCenterApi/advise"
    public const val VIP_LIST = "api/noble/config"
    public const val VIP_OPEN_POST = "api/noble/privilege/toggle"
    public const val VIP_INFO = "api/user/vip/info"
    /**
     * Same string as RANDOM_ROOM.
     */
    public const val RANDOM_HOT_ROOM = "api/index/room/get_random_room"
    public const val ROOM_CARDIAC_DETAILS = "api/live/user-cardiac-history"
    public const val SYSTEM_NEWS_LIST = "api/user/messages"
    public const val ROOM_BANNER_INFO = "api/live/info/banners"
    public const val LIVE_DATA_STATISTICS = "api/live/data-statistics"
    /**
     * Starts under web/ instead of api/, so logic that expects the api/ root will not match it.
     */
    public const val USERACCOUNT_WITHDRAW = "web/wpn/UserAccount/withdraw/info"
    public const val API_ABOUT = "api/about"
    public const val VIP_INFO_DETAIL = "api/noble/user/status"
    public const val PULSE_CONNECT_NOW = "api/connect/now"
    public const val PULSE_CONNECT_IS_SHOW_SET = "api/lit-relation/setting/display"
    public const val PULSE_RELATION_LIST = "api/lit-relation"
    public const val PULSE_CONNECT_OLD = "api/connect/old"
    /**
     * Same string as USER_HOME_PAGE. The PULSE paths are split between api/connect and
     * api/lit-relation.
     */
    public const val PULSE_INFO_MY = "api/user/index"
    public const val PULSE_CONNECT_NICKNAME_SET = "api/connect/nickname/set"
    public const val PULSE_CONNECT_UNBIND = "api/lit-relation/setting/unbind"
    public const val PULSE_CONNECT_MALL_LIST = "api/connect/mall/list"
    public const val PULSE_MY_BAG = "api/connect/gift/bag"
    @Deprecated("使用 PULSE_RELATION_LIST")
    public const val PULSE_BUY_GIFT = "api/connect/gift/buy"
    public const val PULSE_CLOSE_SHOP = "api/connect/gift/list"
    public const val PULSE_CONNECT_MALL_BUY = "api/connect/mall/buy"

    /**
     * The team paths share api/team and differ in a single final segment. None of them holds a
     * placeholder.
     */
    public const val TEAM_CREATE = "api/team/create"
    public const val TEAM_LIST = "api/team/list"
    public const val TEAM_JOIN = "api/team/join"
    public const val TEAM_LEAVE = "api/team/leave"
    public const val TEAM_INFO = "api/team/info"
    public const val TEAM_LOCK = "api/team/lock"
    public const val TEAM_KICK = "api/team/kick"
    public const val TEAM_DISSOLVE = "api/team/dissolve"

    public const val ANCHOR_RECOMMEND = "api/v4/index/anchorRecommend"
    public const val RETURNING_USERS = "api/v4/index/returning-users"
    public const val MALL_PRODUCT_DETAIL = "api/personal/mall/item/info"
    public const val MALL_PRODUCT_LIST = "api/personal/mall/cate/list"
    public const val MALL_BUY_PRODUCT = "api/personal/mall/purchase"// 商品购买
    public const val MALL_USR_PRODUCT = "api/personal/mall/item/use"// 商品使用
    public const val MALL_NOT_USE_PRODUCT = "api/personal/mall/item/cancel"// 商品不使用
    public const val MALL_SEARCH_PRODUCT = "api/personal/mall/item/explore"
    public const val MALL_BACKPACK = "api/personal/mall/item/backpack" // 背包
    /**
     * Same string as MALL_PRODUCT_LIST.
     */
    public const val MALL_CATEGORIES = "api/personal/mall/cate/list" // 商城分类
    public const val MALL_HOME = "api/personal/mall/item/index" // 商城主页
    /**
     * Ends in "wishes", while PERSONAL_WISH_LIST ends in "wishlist". Both are under
     * api/personal/mall but are different routes.
     */
    public const val MALL_WISHLIST = "api/personal/mall/wishes" // 心愿单
    /**
     * CASHTYPE and CASHLOG share api/account, as do EARNINGS and BALANCE.
     */
    public const val CASHTYPE = "api/account/type/list"
    public const val CASHLOG = "api/account/fund/details"
    public const val GIFT_WALL = "api/present" //礼物墙

    public const val PIT_PK_DETAIL = "api/room-pit/pk/{id}"

    public const val PERSONAL_WISH_LIST = "api/personal/mall/wishlist"

    /**
     * Extends PERSONAL_WISH_LIST by one /finish segment.
     */
    public const val PERSONAL_WISH_GIVE = "api/personal/mall/wishlist/finish"
    /**
     *  大神中心
     */
    public const val GOD_CATEGORY = "api/dashen/cate"//获取大神分类列表
    public const val GOD_NO_ORDER = "api/dashen/order_refuse"//大神拒绝接单
    public const val GOD_CONFIG_OPEN = "api/dashen/config"//大神接单配置
    public const val GOD_ORDER_LIST = "api/dashen/orderlist"//大神接单中心列表
    /**
     * The bare "order" segment is separate from orderlist, orderdetail and orderconfirm. Those are
     * single segments, not sub-paths of it.
     */
    public const val GOD_CREATE_ORDER = "api/dashen/order"
    public const val GOD_RECOMMAND_HOT = "api/dashen/hot"
    public const val GOD_SHOW_DIALOGUE = "api/dashen/popfram"
    public const val Get_God_Room = "api/dashen/into_room"
    public const val DASHEN_ARRANGE = "api/dashen/arrange"
    public const val DASHEN_CHECK = "api/dashen/check"
    public const val DASHEN_EDIT = "api/dashen/edit"


    public const val USER_HOME_PAGE = "api/user/index"
    public const val USER_INTERESTING = "api/userInteresting"
    public const val USER_LEVEL_CENTER = "api/v4/user/level/info"
    public const val NEW_USER_GIFT_ENTRY = "api/newUserGift/entry" //新用户豪礼入口
    public const val NEW_USER_GIFT_TASK = "api/newUserGift/task" //新用户豪礼任务列表
    public const val NEW_USER_GIFT_TASK_RECEIVE = "api/newUserGift/receive" //新用户豪礼任务领取

    /**
     * Three of the user searches end in /explore, while SEARCH_ALL_USER uses /search/all.
     */
    public const val SEARCH_FRIEND = "api/user/friend/explore"

    public const val SEARCH_ALL_USER = "api/user/search/all"

    public const val SEARCH_FOLLOW = "api/user/follow/explore"

    public const val SEARCH_FANS = "api/user/fans/explore"

    //设备渠道上报
    public const val DEVICE_CHANNEL_REPORT = "api/index/device/report"

    public const val USER_MESSAGE_COUNT = "api/home/messageCount"

    /**
     * DYNAMIC_DETAIL has {id} at the end, but FOLLOW, LIKE and REPLY have it in the middle. The
     * placeholder has to be replaced in place, not appended: for example, id 42 turns DYNAMIC_LIKE
     * into api/dynamic/42/like.
     */
    public const val DYNAMIC_LIST = "api/dynamic"
    public const val DYNAMIC_DETAIL = "api/dynamic/{id}"
    public const val DYNAMIC_FOLLOW = "api/dynamic/{id}/follow"
    public const val DYNAMIC_LIKE = "api/dynamic/{id}/like"
    public const val DYNAMIC_REPLY = "api/dynamic/{id}/reply"
    public const val DYNAMIC_TOPIC_GET = "api/dynamic-topic/list"

    /**
     * Identical to SQUARE_RELEASE_HEAD. The other square paths use api/theme-square instead.
     */
    public const val SQUARE_HEAD_INFO = "api/topic"
    public const val SQUARE_RELEASE_HEAD = "api/topic"
    public const val SQUARE_INFO = "api/theme-square/detail"
    public const val SQUARE_RELEASE_MSG = "api/theme-square/chat/sendMsg"
    /**
     * LAST_TOPIC_CHAT and OLD_TOPIC_CHAT differ only in the last segment under
     * api/theme-square/chat.
     */
    public const val LAST_TOPIC_CHAT = "api/theme-square/chat/lastMsg"
    public const val OLD_TOPIC_CHAT = "api/theme-square/chat/oldMsg"

    /**
     * The {id} sits between popup and click, so it is replaced in place: for example, id 7 gives
     * api/recommend/popup/7/click.
     */
    public const val WORLD_POPUP_CLICK = "api/recommend/popup/{id}/click"
}
