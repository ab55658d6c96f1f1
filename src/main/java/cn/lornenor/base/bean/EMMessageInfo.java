/*
 * Wraps one live-room chat message and turns its numeric message type into the row layout type
 * that a multi-item list adapter uses. The message arrives either as a `TextMessage` whose extra
 * JSON is parsed into `PushExtraBean`, or as a `LuckyMessageBean` that already holds content and
 * extra. `getItemType` fills in whichever of `emMessage` and `extra` is missing and then switches
 * on the type code. It changes the object's state, so after the first call both fields are set and
 * later calls reuse them. The constants are the type codes it switches on, plus a set of area
 * codes.
 */
package cn.lornenor.base.bean;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import io.rong.message.TextMessage;

/**
 * 自定义消息实体类  直播间聊天
 */
@SuppressWarnings("all")
public class EMMessageInfo implements MultiItemEntity {



    /**
     * Message type codes, compared with `PushExtraBean.getType()` in `getItemType`. Several codes
     * share one layout, and any code without a case there falls to layout 1.
     */
    public static final int SRLiveRoomChatMsgTypeGoInRoom = 6001; // 进入房间
    public static final int SRLiveRoomChatMsgTypeGiftManyPeople = 6002;// 多人礼物
    public static final int SRLiveRoomChatMsgTypeFishChatHTML = 6004;//嵌入html 内容

    public static final int SRLiveRoomChatMsgTypeQiuMessage = 6005;//1v1区域+房间区域
    public static final int SRLiveRoomChatMsgTypeUpDownSeat = 6006;//房间上下麦 房间区域
    public static final int SRLiveRoomChatMsgTypeKickOutUser = 6007; // 踢出房间
    public static final int SRLiveRoomChatMsgTypeNoSpeaker = 6008;//禁言
    public static final int SRLiveRoomChatMsgTypeNoChat = 6009;//解禁

    public static final int SRLiveRoomChatMsgTypeCustomEmoji = 6010;//自定义表情
    public static final int SRLiveRoomChatMsgTypeWagging = 6011;//表情摇骰子

    public static final int SRLiveRoomChatMsgTypeChat = 6012;// 房间聊天
    public static final int SRLiveRoomChatMsgTypeWelcome = 6013;//欢迎语


    public static final int SRLiveRoomChatMsgTypeRoomGreeting = 6014;//房间欢迎语

    public static final int SRLiveRoomChatMsgTypeNewPeopleRegister = 6016;//新人注册

    public static final int SRLiveRoomChatMsgTypeStartQiu = 6017;//蹦迪开球
    public static final int SRLiveRoomChatMsgTypeDiscardQiu = 6018;//扔球
    public static final int SRLiveRoomChatMsgTypeShowQiu = 6019;//射门

    public static final int SRLiveRoomChatMsgTypeRoomSoundEffect = 6020;//房间音效

    public static final int SRLiveRoomChatMsgTypeSendBlindBox = 6021;//赠送星座礼物
    public static final int SRLiveRoomChatMsgTypeOpenBlindBox = 6022;//打开星座盒子

    public static final int SRLiveRoomChatMsgTypeDemandOder = 6024;//点单点歌
    public static final int SRLiveRoomChatMsgTypeLuckyTree = 6025;//生命之树
    public static final int SRLiveRoomChatMsgTypeRedPaperRainEnd = 6026; // 红包雨结束通知

    public static final int SRLiveRoomChatMsgTypeSquareChat = 6037; // 广播大厅消息

    public static final int SRLiveRoomChatMsgTypeSendBigGift = 6038; // 发送高级礼物

    public static final int SRLiveRoomChatMsgTypeBoxBigGift = 6039; // 黑盒子礼物

    public static final int SRLiveRoomChatMsgTypeSendRedPacket = 6041;//发红包
    public static final int SRLiveRoomChatMsgTypeGetRedPacket = 6042;//领取红包

    public static final int SRLiveRoomChatMsgTypeSendRedPacketRain = 6043; // 发红包雨
    public static final int SRLiveRoomChatMsgTypeGetRedPacketRain = 6044; // 领取红包雨

    public static final int SRLiveRoomChatMsgTypeSendWelcome = 6050;//欢迎消息

    public static final int SRLiveRoomChatMsgTypeFingerGuess = 6051; // 猜拳

    public static final int SRLiveRoomChatMsgTypeGiftCupid = 6052;//丘比特礼物

    public static final int SRLiveRoomChatMsgTypeBarrageGift = 6053; // 弹幕礼物
    public static final int SRLiveRoomChatMsgTypeBroadCastGift = 6054; // 广播礼物


    public static final int SRLiveRoomChatMsgTypeGiftRelation = 6056; //关系礼物

    public static final int SRLiveRoomChatMsgTypeCPGIFT = 6060;//CP显示
    public static final int SRLiveRoomChatMsgTypeFansClubJoin = 6061;//加入粉丝团

    public static final int SRLiveRoomChatMsgTypeGashapon = 6070; // 扭蛋
    public static final int SRLiveRoomChatMsgTypeNavigation = 6071; // 火箭
    public static final int SRLiveRoomChatMsgTypeGashaponB = 6072; // 广播扭蛋
    public static final int SRLiveRoomChatMsgTypeNavigationB = 6073; // 广播火箭

    public static final int SRLiveRoomChatMsgTypeCrystalGame = 6074; // 清空水晶的游戏

    /**
     * Declared out of numeric order, but still handled in `getItemType` (layout 7).
     */
    public static final int SRLiveRoomChatMsgTypeFollowRoom = 6035; // 关注主播

    public static final int SRLiveRoomChatMsgTypeMoe = 6081;

    public static final int SRLiveRoomChatMsgTypePitPkStart = 7111; // PIT PK
    public static final int SRLiveRoomChatMsgTypeRoomPkStart = 7110; // 房间pk开始
    public static final int SRLiveRoomChatMsgTypePkResult = 7112; // pk结果
    public static final int SRLiveRoomChatMsgTypePkResult2 = 7113; // pk结果
    public static final int SRLiveRoomChatMsgTypePitPkResult = 7114; // pit pk结果
    public static final int SRLiveRoomChatMsgTypePitPkResult2 = 7115; // pit pk结果
    public static final int SRLiveRoomChatMsgTypePitPkSame = 7116; // pit pk 平局

    public static final int SRLiveRoomChatMsgTypeTextRebateGift = 7492;//返点礼物


    public static final int SRLiveRoomChatMsgTypeHeadline = 7120;

    public static final int SRLiveRoomChatMsgTypeOnScreenBegin = 6100;//房间上屏
    public static final int SRLiveRoomChatMsgTypeOnScreenEnd = 6101;//房间下屏
    public static final int SRLiveRoomChatMsgTypeOnScreenNormal = 6103;//普通上屏
    public static final int SRLiveRoomChatMsgTypeOnScreenLuxury = 6104;//尊贵上屏

    /**
     * `getItemType` has no case for 6201, so it gets the default layout 1. The same holds for
     * 6004, 6013, 6014, 6026 and 7120.
     */
    public static final int SRLiveRoomChatMsgTypeRebateGift = 6201;


    // 区域
    public static final int AREA_ALL = 0;   // 全部
    public static final int AREA_ROOM = 1; // 房间
    public static final int AREA_LUCKY = 2; // 1v1
    public static final int AREA_WELCOME = 6; // 欢迎语
    public static final int AREA_WORLD = 4; // 世界广播


    /**
     * Source message. It may be null when the bean was built from `text`; `getItemType` then
     * creates it from the text content.
     */
    private TextMessage emMessage;
    private int id;
    /**
     * Alternative payload with content and an already parsed extra. `getItemType` reads it only
     * while `emMessage` is null.
     */
    private LuckyMessageBean text;
    private long time;

    /**
     * Public and true by default; nothing in this class reads or changes it.
     */
    public boolean welcomeClickable = true; // 欢迎语是否可点击

    /**
     * Cached parsed extra. Once set, by the constructor, the setter or `getItemType`, the extra
     * JSON is not parsed again.
     */
    public PushExtraBean extra;


    /**
     * Setting `extra` before `getItemType` runs skips the JSON parse, and this value is used even
     * if it does not match `emMessage`'s extra.
     */
    public void setExtra(PushExtraBean extra) {
        this.extra = extra;
    }

    // 根据消息类型返回列表条目的布局类型
    @Override
    public int getItemType() {
        // Sources are tried in order: `emMessage`'s extra first, then `text`. With neither set,
        // the type is 1 and the switch falls to its default.
        int messageType;
        if (emMessage != null) {
            if (extra == null) {
                // If parsing gives no object, the next line falls back to type 1, so no case below
                // reads a null `extra`.
                extra = GsonUtils.fromJson(emMessage.getExtra(), PushExtraBean.class);
            }
            messageType = extra != null ? extra.getType() : 1;
        } else {
            if (text != null) {

                // Requires `text.getExtra()` to be non-null; this branch does no null check.
                messageType = text.getExtra().getType();
                extra = text.getExtra();
                // Creating the `TextMessage` here means the next call takes the `emMessage` branch
                // and reuses the `extra` copied just above.
                emMessage = TextMessage.obtain(text.getContent());
            } else {
                messageType = 1;
            }
        }
        // Example: type 6012 (room chat) returns 2; an unlisted code such as 6201 reaches the
        // final `return 1`.
        switch (messageType) {
            case SRLiveRoomChatMsgTypeGoInRoom:
                return 3;
            case SRLiveRoomChatMsgTypeGiftManyPeople:
                // `extra` is non-null in every case, because a null `extra` yields type 1.
                // Example: room_type 6 with is_exclusive 1 gives layout 20; room_type 6 with
                // is_exclusive 0 gives 7.
                if (extra.getRoom_type() == 6 && extra.getIs_exclusive() == 1) {
                    return 20;
                } else {
                    return 7;
                }
            case SRLiveRoomChatMsgTypeDemandOder:
                return 9;
            case SRLiveRoomChatMsgTypeLuckyTree:
            case SRLiveRoomChatMsgTypeGashapon:
            case SRLiveRoomChatMsgTypeNavigation:
            case SRLiveRoomChatMsgTypeCrystalGame:
                // A logo whose template is, say, 2 gives 32. A missing logo, or template 1000,
                // gives 33.
                if (extra.getLogo() != null && extra.getLogo().getTemplate() != 1000) {
                    return 32;
                } else {
                    return 33;
                }
            case SRLiveRoomChatMsgTypeCPGIFT:
                return 19;
            case SRLiveRoomChatMsgTypeFansClubJoin:
                return 40;
            case SRLiveRoomChatMsgTypeOnScreenBegin:
            case SRLiveRoomChatMsgTypeOnScreenEnd:
                return 23;
            case SRLiveRoomChatMsgTypeQiuMessage:
            case SRLiveRoomChatMsgTypeStartQiu:
            case SRLiveRoomChatMsgTypeDiscardQiu:
            case SRLiveRoomChatMsgTypeShowQiu:
                return 8;
            case SRLiveRoomChatMsgTypeUpDownSeat:
            case SRLiveRoomChatMsgTypeKickOutUser:
            case SRLiveRoomChatMsgTypeNoSpeaker:
            case SRLiveRoomChatMsgTypeNoChat:
            case SRLiveRoomChatMsgTypeFollowRoom:
            case SRLiveRoomChatMsgTypeGiftRelation:
            case SRLiveRoomChatMsgTypeRoomSoundEffect:  // 房间音效
                // Seat, kick, mute, unmute, follow, relation-gift and sound-effect codes all share
                // layout 7, the same layout as non-exclusive 6002 gifts.
                return 7;
            case SRLiveRoomChatMsgTypeCustomEmoji:
                return 6;
            case SRLiveRoomChatMsgTypeWagging:
                return 5;
            case SRLiveRoomChatMsgTypeChat:
            case SRLiveRoomChatMsgTypeSquareChat:
                return 2;
            case SRLiveRoomChatMsgTypeMoe:
            case SRLiveRoomChatMsgTypeGashaponB:
            case SRLiveRoomChatMsgTypeNavigationB:
                return 10;
            case SRLiveRoomChatMsgTypeOnScreenNormal:
            case SRLiveRoomChatMsgTypeOnScreenLuxury:
                return 22;
            case SRLiveRoomChatMsgTypeRoomPkStart:
                return 27;
            case SRLiveRoomChatMsgTypePitPkStart:
                return 28;
            case SRLiveRoomChatMsgTypePkResult:
            case SRLiveRoomChatMsgTypePkResult2:
                return 30;
            case SRLiveRoomChatMsgTypePitPkResult:
            case SRLiveRoomChatMsgTypePitPkResult2:
                return 31;
            case SRLiveRoomChatMsgTypePitPkSame:
                return 29;
            case SRLiveRoomChatMsgTypeTextRebateGift:
                return 34;
            case SRLiveRoomChatMsgTypeNewPeopleRegister:
                return 4;
            case SRLiveRoomChatMsgTypeSendBlindBox:
            case SRLiveRoomChatMsgTypeOpenBlindBox:
            case SRLiveRoomChatMsgTypeBoxBigGift:
                return 11;
            case SRLiveRoomChatMsgTypeSendBigGift:
                return 12;
            case SRLiveRoomChatMsgTypeSendRedPacket:
                return 15;
            case SRLiveRoomChatMsgTypeGetRedPacket:
                return 17;
            case SRLiveRoomChatMsgTypeSendRedPacketRain:
                return 16;
            case SRLiveRoomChatMsgTypeGetRedPacketRain:
                return 13;
            case SRLiveRoomChatMsgTypeSendWelcome:
                return 14;
            case SRLiveRoomChatMsgTypeFingerGuess:
                return 18;
            case SRLiveRoomChatMsgTypeGiftCupid:
                return 21;
            case SRLiveRoomChatMsgTypeBarrageGift:
                return 24;
            case SRLiveRoomChatMsgTypeBroadCastGift:
                return 25;
        }
        // Default layout for codes without a case and for beans that have neither `emMessage` nor
        // `text`.
        return 1;
    }

    /**
     * Parses the extra eagerly, so `getItemType` never parses it again. `emMessage` must be
     * non-null, since its extra is read immediately.
     */
    public EMMessageInfo(TextMessage emMessage) {
        super();
        this.emMessage = emMessage;
        this.extra = GsonUtils.fromJson(emMessage.getExtra(), PushExtraBean.class);
    }

    /**
     * Empty bean meant to be filled through setters. Call `setEmMessage` or `setText` before
     * `getItemType`, otherwise the layout is always 1.
     */
    public EMMessageInfo() {
        super();
    }

    public TextMessage getEmMessage() {
        return emMessage;
    }

    public int getId() {
        return id;
    }

    public LuckyMessageBean getText() {
        return text;
    }

    public long getTime() {
        return time;
    }

    /**
     * Does not clear the cached `extra`, so a previously set or parsed `extra` keeps deciding the
     * layout for the new message.
     */
    public void setEmMessage(TextMessage emMessage) {
        this.emMessage = emMessage;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Only used by `getItemType` while `emMessage` is null; once `emMessage` is set, `text` is
     * ignored there.
     */
    public void setText(LuckyMessageBean text) {
        this.text = text;
    }

    public void setTime(long time) {
        this.time = time;
    }


    /**
     * Content and extra pair. `getItemType` copies its extra and turns its content into a
     * `TextMessage`.
     */
    public static class LuckyMessageBean {

        private String content;
        private PushExtraBean extra;

        public String getContent() {
            return content;
        }

        public PushExtraBean getExtra() {
            return extra;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setExtra(PushExtraBean extra) {
            this.extra = extra;
        }
    }
}
