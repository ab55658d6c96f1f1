/*
 * Serializable holder for a list of comments, each with the author's avatar and nickname, a time,
 * several grades and text, all nullable.
 */
package cn.lornenor.base.bean

import java.io.Serializable

/**
 * 大神评价bean
 */
class GodCommentBean : Serializable {
    var list: List<DataBean>? = null

    class DataBean : Serializable {
        /**
         * "grade":"0",
         * "special_grade":"0",
         * "service_grade":"0",
         * "score":"0",
         * "content":"这位玩家语音超级甜！"
         */
        var add_time: String? = null
        var avatar: String? = null
        var nickname: String? = null
        /**
         * Grades and score are kept as strings, matching the quoted values in the sample above.
         */
        var grade: String? = null
        var special_grade: String? = null
        var service_grade: String? = null
        var score: String? = null
        var content: String? = null
    }
}
