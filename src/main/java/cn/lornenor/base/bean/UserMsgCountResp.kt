/*
 * Turns a response with three optional NewsModel groups into non-null values, giving 0 or an empty
 * string when a group or its info is missing.
 */
package cn.lornenor.base.bean

data class UserMsgCountResp(
    var activity_news: NewsModel?=null,
    var system_news: NewsModel?=null,
    var notice_news: NewsModel?=null
) {

    /**
     * Only system and notice counts are added, activity_news is not, so 3 and 2 give 5.
     */
    val unReadCount: Int
        get() = systemNewsCount +noticeNewsCount

    val systemNewsCount:Int
        get() = system_news?.count?:0

    val noticeNewsCount:Int
        get() = notice_news?.count?:0


    val systemNewsContent:String
        get() = system_news?.info?.content?:""

    val noticeNewsContent:String
        get() = notice_news?.info?.content?:""

    val systemNewsTime:String
        get() = system_news?.info?.add_time?:""

    val noticeNewsTime:String
        get() = notice_news?.info?.add_time?:""
}
