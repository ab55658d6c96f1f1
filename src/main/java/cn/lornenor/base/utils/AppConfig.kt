/*
 * Stores app-wide session data and settings in SharedPreferences through SPUtils, across four
 * named stores. "Imechos" holds the session, user and preferences. "Imechos_RC" holds per-user
 * card ids, "Imechos_ad" holds splash ads, the launch time and the world guide flag, and
 * "guildVerify" holds integer flags. Each accessor goes to its store on every call, so nothing is
 * cached in this object and readers always see the latest write. A put given true as its third
 * argument commits synchronously, while the others apply in the background.
 */
package cn.lornenor.base.utils

import cn.lornenor.base.bean.ScreenAdBean
import cn.lornenor.base.bean.UserBean

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.TimeUtils
import com.google.gson.reflect.TypeToken

import io.rong.imkit.config.RongConfigCenter

object AppConfig {

    /**
     * 上神模式已停用，始终写入 false
     */
    @JvmStatic
    fun setGodMode(isOpen: Boolean) {
        // The argument is ignored. godMode never reads this key and always returns false.
        SPUtils.getInstance("Imechos")
            .put("god_mode", false,true)
    }

    /**
     * 上神首次进入模式已停用，始终写入 false
     */
    @JvmStatic
    fun setGodFisrtMode(value: Boolean) {
        // Like setGodMode, this drops its argument; getGodFisrtMode returns false without reading
        // this key.
        SPUtils.getInstance("Imechos")
            .put("god_mode_first", false,true)
    }

    @JvmStatic
    fun setToken(token: String?) {
        // The token is committed synchronously, so it is on disk before the call returns; EmasLog
        // reports it only as present or absent.
        SPUtils.getInstance("Imechos").put("token", token,true)
    }

    @JvmStatic
    fun getToken(): String? {
        return SPUtils.getInstance("Imechos").getString("token")
    }

    @JvmStatic
    fun getUserId(): String {
        // Falls back to an empty string so callers never see null; saveCardIds and getCardIds
        // build their key from this value.
        return SPUtils.getInstance("Imechos").getString("UserId") ?: ""
    }

    @JvmStatic
    fun setUserId(userId: String?) {
        SPUtils.getInstance("Imechos").put("UserId", userId,true)
    }
    @JvmStatic
    val godMode: Boolean
        get() = false

    @JvmStatic
    fun getGodFisrtMode(): Boolean {
        return false
    }
    @JvmStatic
    fun setBoxId(boxId: String?) {
        SPUtils.getInstance("Imechos").put("box_id", boxId,true)
    }
    @JvmStatic
    fun getBoxId(): String? {
        return SPUtils.getInstance("Imechos").getString("box_id")
    }

    /**
     * 保存青少年模式
     */
    @JvmStatic
    fun setTeenager(teenager: Boolean) {
        SPUtils.getInstance("Imechos").put("TEENAGER", teenager)
    }

    /**
     * 青少年模式状态
     */
    @JvmStatic
    fun getTeenager(): Boolean {
        return SPUtils.getInstance("Imechos").getBoolean("TEENAGER", false)
    }

    /**
     * 是否第一次启动
     */
    @JvmStatic
    fun isFirstLaunch(): Boolean {
        // The flag defaults to false, so this returns true until setFirstLaunch stores true, and
        // true again after clear removes the key.
        return !SPUtils.getInstance("Imechos").getBoolean("firstLaunch", false)

    }

    /**
     * 标记已启动过
     */
    @JvmStatic
    fun setFirstLaunch() {
        SPUtils.getInstance("Imechos").put("firstLaunch", true)
    }

    /**群角色 0：普通 1：管理员 2：群主*/
    @JvmStatic
    fun getGroupRole(): Int {
        // Defaults to 0, an ordinary member, when no role has been stored.
        return SPUtils.getInstance("Imechos").getInt("groupRole", 0)
    }


    /**当前是否管理员或群主*/
    @JvmStatic
    fun isGroupMasterOrManager(): Boolean {
        // Any role other than 1 or 2, including unexpected values such as 3, counts as neither
        // manager nor owner.
        return getGroupRole() == 1 || getGroupRole() == 2
    }

    @JvmStatic
    fun isGroupMaster(): Boolean {
        return getGroupRole()==2
    }
    @JvmStatic
    fun setGroupRole(groupRole: Int) {
        SPUtils.getInstance("Imechos").put("groupRole", groupRole, true)
    }

    /**
     * 是否已经同意了青少年模式
     */
    @JvmStatic
    fun setAgreeYoung(agree: Boolean) {
        SPUtils.getInstance("Imechos").put("youngMode", agree, true)
    }

    /**
     * 是否已经同意了青少年模式
     */
    @JvmStatic
    fun isAgreeYoung(): Boolean {
        return SPUtils.getInstance("Imechos").getBoolean("youngMode", false)
    }

    /**
     * 播放歌曲
     */
    @JvmStatic
    var playCurrentMusic: Long
        get() = SPUtils.getInstance("Imechos").getLong("CURRENT_MUSIC",0L)
        set(music) = SPUtils.getInstance("Imechos").put("CURRENT_MUSIC", music)


    /**
     * 是否同意隐私政策
     */
    @JvmStatic
    fun isAgreePolicy(): Boolean {
        // The flag is stored inverted and defaults to true, so a fresh install reports not agreed
        // until completeAgreePolicy writes false.
        return !SPUtils.getInstance("Imechos").getBoolean("launchRequestPermission", true)
    }

    /**
     * 同意了隐私政策
     */
    @JvmStatic
    fun completeAgreePolicy() {
        SPUtils.getInstance("Imechos").put("launchRequestPermission", false, true)
    }

    @JvmStatic
    fun getUser(): UserBean? {
        // A missing or empty entry returns null without calling Gson; otherwise the JSON written
        // by saveUser is parsed back into a UserBean.
        val userBean = SPUtils.getInstance("Imechos").getString("userInfo")
        if (userBean?.isNotEmpty() == true) {
            return GsonUtils.fromJson(userBean, UserBean::class.java)
        }
        return null

    }
    /**
     * 缓存用户信息
     */
    @JvmStatic
    fun saveUser(userBean: UserBean) {
        // The JSON is committed first, and then the IM foreground notification settings are synced
        // from the same bean.
        SPUtils.getInstance("Imechos").put("userInfo", GsonUtils.toJson(userBean), true)
        // Only the value 1 enables foreground vibration or sound; 0 or any other number disables
        // it, for example news_vibrate = 2 turns vibration off.
        RongConfigCenter.featureConfig().isVibrateInForeground = userBean.news_vibrate == 1
        RongConfigCenter.featureConfig().isSoundInForeground = userBean.news_voice == 1

    }


    @JvmStatic
    fun setValue(key: String, value: String) {
        // A generic string write to the main store, applied asynchronously, unlike the committed
        // session keys.
        SPUtils.getInstance("Imechos").put(key, value)
    }

    @JvmStatic
    fun getString(key: String): String {
        return SPUtils.getInstance("Imechos").getString(key)
    }

    @JvmStatic
    fun setGuildVerify(key: String, value: Int) {
        // These flags live in their own store, so clear leaves them in place.
        SPUtils.getInstance("guildVerify").put(key, value)
    }

    @JvmStatic
    fun getGuildVerify(key: String): Int {
        return SPUtils.getInstance("guildVerify").getInt(key)
    }

    @JvmStatic
    fun clear() {
        // Removes every key in the main store, including the token, the user id, the cached user
        // and the policy flag.
        SPUtils.getInstance("Imechos").clear(true)
        // Writes the policy acceptance back right after the wipe, so clearing the store does not
        // reset the privacy-policy answer.
        completeAgreePolicy()
    }

    @JvmStatic
    fun isSelf(userId: String?): Boolean {
        // Returns false for a null id, and also when no user is cached, because the comparison is
        // then against null.
        return userId != null && userId == getUser()?.user_id
    }

    @JvmStatic
    fun setOpenEffect(number: Int) {
        SPUtils.getInstance("Imechos").put("OPEN_EFFECT", number)
    }

    @JvmStatic
    fun getOpenEffect(): Int {
        // Both effect switches default to 1 until a value has been stored.
        return SPUtils.getInstance("Imechos").getInt("OPEN_EFFECT", 1)
    }

    @JvmStatic
    fun setOpenLuckEffect(number: Int) {
        SPUtils.getInstance("Imechos").put("OPEN_EFFECT_LUCK", number)
    }

    @JvmStatic
    fun getOpenLuckEffect(): Int {
        return SPUtils.getInstance("Imechos")
            .getInt("OPEN_EFFECT_LUCK", 1)
    }

    /**
     * 房间音效开关 (0=关闭,1=开启)
     */
    @JvmStatic
    fun setOpenRoomSoundEffects(number: Int) {
        SPUtils.getInstance("Imechos").put("OPEN_ROOM_SOUND_EFFECTS", number)
    }

    /**
     * 房间音效开关状态
     */
    @JvmStatic
    fun getOpenRoomSoundEffects(): Int {
        return SPUtils.getInstance("Imechos").getInt("OPEN_ROOM_SOUND_EFFECTS", 1)
    }

    /**
     * Defaults to 1 when no play mode has been stored.
     */
    @JvmStatic
    var playPattern: Int
        get() = SPUtils.getInstance("Imechos").getInt("PLAY_MODE", 1)
        set(pattern) = SPUtils.getInstance("Imechos").put("PLAY_MODE", pattern)

    /**
     * 频道音量，默认 20
     */
    @JvmStatic
    var channelVolume: Int
        get() = SPUtils.getInstance("Imechos").getInt("VOLUME", 20)
        /**
         * 保存频道音量
         */
        set(position) = SPUtils.getInstance("Imechos").put("VOLUME", position)

    /**
     * 搜索记录
     */
    @JvmStatic
    fun saveSearchHistory(searchHistory: String?) {
        SPUtils.getInstance("Imechos").put("SearchHistory", searchHistory)
    }

    @JvmStatic
    fun getSearchHistory(): String? {
        return SPUtils.getInstance("Imechos").getString("SearchHistory")
    }

    /**
     * 通讯录搜索记录
     */
    @JvmStatic
    fun saveContactSearchHistory(searchHistory: String?) {
        SPUtils.getInstance("Imechos").put("ContactSearchHistory", searchHistory)
    }

    @JvmStatic
    fun getContactSearchHistory(): String? {
        return SPUtils.getInstance("Imechos").getString("ContactSearchHistory")
    }

    /**
     * 缓存名片ids
     */
    @JvmStatic
    fun saveCardIds(cardIds: String?) {
        // A null list is ignored, so it never overwrites or clears the stored ids.
        if (cardIds == null) return
        // The key embeds the current user id, so each account keeps its own list; with no user id,
        // the key is just nameCardIds. This store is not wiped by clear.
        SPUtils.getInstance("Imechos_RC").put("nameCardIds${getUserId()}", cardIds)
    }

    @JvmStatic
    fun getCardIds(): String? {
        return SPUtils.getInstance("Imechos_RC").getString("nameCardIds${getUserId()}")
    }

    /**
     * 缓存开屏广告
     */
    @JvmStatic
    fun getScreenAds(): MutableList<ScreenAdBean>? {
        val json = SPUtils.getInstance("Imechos_ad").getString("screenAds")
        if (!json.isNullOrEmpty()) {
            // The TypeToken keeps the generic element type, so Gson builds ScreenAdBean objects
            // rather than generic maps.
            return GsonUtils.fromJson<MutableList<ScreenAdBean>>(json, object : TypeToken<MutableList<ScreenAdBean>>() {}.type)
        }
        return null
    }

    /**
     * 缓存开屏广告
     */
    @JvmStatic
    fun saveScreenAds(screenAds: MutableList<ScreenAdBean>?) {
        // A null or empty list is saved as an empty string, which getScreenAds turns back into
        // null, so empty and absent read the same.
        SPUtils.getInstance("Imechos_ad").put("screenAds", if (!screenAds.isNullOrEmpty()) GsonUtils.toJson(screenAds) else "",true)
    }

    /**
     * 缓存进入app时间
     */
    @JvmStatic
    fun getStartAppTime(): String? {
        return SPUtils.getInstance("Imechos_ad").getString("startAppTime")
    }

    /**
     * 缓存进入app时间
     */
    @JvmStatic
    fun saveStartAppTime(startAppTime: String?) {
        SPUtils.getInstance("Imechos_ad").put("startAppTime", startAppTime)
    }

    /**
     * 是否今天第一次启动
     */
    @JvmStatic
    fun isTodayFirstStart(): Boolean {
        // A missing or empty time counts as the first start; otherwise TimeUtils parses the stored
        // string, so it must be written in a format TimeUtils can read.
        return if (getStartAppTime().isNullOrEmpty()) true else {
            !TimeUtils.isToday(getStartAppTime())
        }
    }

    /**
     * 单人PK默认时长（秒）
     */
    @JvmStatic
    fun getSinglePkTime(): Int {
        // Defaults to 20 * 60 = 1200 seconds, which is 20 minutes; the room PK getter uses the
        // same default under its own key.
        return SPUtils.getInstance("Imechos")
            .getInt("pkSingleDefaultTime", 20 * 60)
    }

    /**
     * @param second 单人PK默认时长（秒）
     */
    @JvmStatic
    fun setSinglePkTime(second: Int) {
        SPUtils.getInstance("Imechos")
            .put("pkSingleDefaultTime", second)
    }

    /**
     * 房间PK默认时长（秒）
     */
    @JvmStatic
    fun getRoomPkTime(): Int {
        return SPUtils.getInstance("Imechos")
            .getInt("pkNormalDefaultTime", 20 * 60)
    }

    /**
     * @param second 房间PK默认时长（秒）
     */
    @JvmStatic
    fun setRoomPkTime(second: Int) {
        SPUtils.getInstance("Imechos")
            .put("pkNormalDefaultTime", second)
    }

    /**
     * 首页世界引导开关，仅引导一次
     */
    @JvmStatic
    fun isWorldGuided(): Boolean {
        // This flag is kept in the ad store, so clear does not reset it and the guide is not shown
        // again after clear.
        return SPUtils.getInstance("Imechos_ad")
            .getBoolean("world_guide", false)
    }

    /**
     * 首页世界引导开关，仅引导一次
     */
    @JvmStatic
    fun setWorldGuided() {
        SPUtils.getInstance("Imechos_ad")
            .put("world_guide", true)
    }

    /**
     * 礼物魔方明日之约是否打开语音提示
     */
    @JvmStatic
    fun isGiftFactoryVoiceOpen() : Boolean {
        // The voice hint is on by default, and only setGiftFactoryVoice(false) turns it off.
        return SPUtils.getInstance("Imechos").getBoolean("giftFactoryVoice", true)
    }

    /**
     * 礼物魔方明日之约是否打开语音提示
     */
    @JvmStatic
    fun setGiftFactoryVoice(open: Boolean) {
        SPUtils.getInstance("Imechos").put("giftFactoryVoice", open,true)
    }

}
