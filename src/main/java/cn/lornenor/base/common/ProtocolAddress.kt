/*
 * Builds the absolute addresses of the app's H5 pages from two build-time base URLs, and tells
 * whether a URL belongs to either base. Almost every address is a compile-time constant, inlined
 * into callers, so changing a base URL needs a rebuild of those callers too. Several addresses end
 * with "?hideNav=true&", which lets callers append further "key=value" query pairs directly.
 */
package cn.lornenor.base.common

import android.net.Uri
import cn.lornenor.base.BuildConfig

object ProtocolAddress {
    const val URL_USER_YHXY: String = BuildConfig.H5_BASE_URL + "/protocol/user-agreement"//用户协议
    const val URL_USER_YSXY: String = BuildConfig.H5_BASE_URL + "/protocol/user-privacy"//隐私协议

    const val CHILDREN_PROTOCOL: String = BuildConfig.H5_BASE_URL + "/protocol/children-privacy"//儿童隐私协议
    const val USER_RECHARGE: String = BuildConfig.H5_BASE_URL + "/protocol/user-recharge-agreement"//充值协议
    const val ROOM_BASE_URL: String = BuildConfig.ROOM_BASE_URL//房间基础地址
    const val FAMILY_SETTLE: String = BuildConfig.H5_BASE_URL + "/protocol/family-settle"//家族协议
    const val ANCHOR_PROTOCOL: String = BuildConfig.H5_BASE_URL + "/protocol/anchor"//主播协议
    const val CUSTOMER_SERVICE: String = BuildConfig.H5_BASE_URL + "/customer-service"//联系我们
    const val SHARE: String = BuildConfig.H5_BASE_URL + "/download"//分享
    const val INVITATION_CODE: String = BuildConfig.H5_BASE_URL + "/imechos/invitation-code?hideNav=true" //邀请码
    /**
     * The trailing "&" expects the caller to append at least one parameter, otherwise the URL ends
     * in a bare separator.
     */
    const val GRADE: String = BuildConfig.H5_BASE_URL + "/imechos/grade?hideNav=true&" //等级

    const val RELATION: String = BuildConfig.H5_BASE_URL + "/litConnect" //亲密关系
    const val MEMBER: String = BuildConfig.H5_BASE_URL + "/imechos/member?hideNav=true" //会员
    /**
     * Unlike its neighbours this is a plain val, so it is read at object initialisation rather
     * than inlined at each use.
     */
    val MEMBER_VIP: String = BuildConfig.H5_BASE_URL + "/noble-explanation" //贵族说明
    const val ANCHOR_CENTER: String = BuildConfig.H5_BASE_URL + "/approveCenter" //主播认证
    const val ANCHOR_VERIFY: String = BuildConfig.H5_BASE_URL + "/newApprove?hideNav=true" //主播认证
    const val H5_MY_GUILD: String =
        BuildConfig.GUILD_H5_BASE_URL + "/union?hideNav=true&hasBangs=true&cache=false" //我的公会H5
    const val H5_MY_GUILD_UNION_INFO: String =
        BuildConfig.GUILD_H5_BASE_URL + "/joinAGuild?hideNav=true&" //加入的工会认证或审核H5
    const val H5_MY_GUILD_UNION: String =
        BuildConfig.GUILD_H5_BASE_URL + "/createUnion?hideNav=true&" //创建公会H5
    const val H5_MY_GUILD_UNION_SHEN: String =
        BuildConfig.GUILD_H5_BASE_URL + "/myUnionCheck?hideNav=true&" //公会审核
    const val H5_MY_GUILD_UNION_UPLOAD: String =
        BuildConfig.GUILD_H5_BASE_URL + "/createUnionStep?hideNav=true&" //公会上传信息
    const val H5_MY_GUILD_UNION_ENTER: String =
        BuildConfig.GUILD_H5_BASE_URL + "/myunion?hideNav=true&" //进入公会H5
    const val H5_ROOM_URL: String = BuildConfig.H5_BASE_URL + "/protocol/room" //房间协议
    const val LOGOUT_ACCOUNT: String =
        BuildConfig.H5_BASE_URL + "/protocol/logout-account-notice" //注销账号

    const val URL_WEEK_STAR: String = BuildConfig.H5_BASE_URL + "/weekStar" //周星活动

    //安全中心
    const val SECURITY_CENTER = BuildConfig.H5_BASE_URL + "/security-center/index"

    /**
     * Whether [url] is one of the app's own H5 pages (the origin of H5_BASE_URL or
     * GUILD_H5_BASE_URL): only these get the login token.
     */
    fun isAppH5(url: String?): Boolean = url != null &&
        listOf(BuildConfig.H5_BASE_URL, BuildConfig.GUILD_H5_BASE_URL).any {
            // Keeps only scheme and authority (host plus any port) of the base, so its path is
            // dropped and any page on that host matches.
            val origin = Uri.parse(it).run { "$scheme://$encodedAuthority" }
            // The compare ignores case, and the character right after the origin must be "/", "?"
            // or "#", so a longer host that merely starts with the same text does not match.
            url.startsWith(origin, true) && (url.length == origin.length || url[origin.length] in "/?#")
        }
}
