/*
 * Models a paged friend-list response with a header flag, the friends, and paging data (limit,
 * page, next). Each Friend carries profile and rank fields and is compared only by its effective
 * user id, so the same person from two sources counts as one entry.
 */
package cn.lornenor.base.bean

data class FriendListResp(
    var head: Head,
    var list: MutableList<Friend> = arrayListOf(),
    var meta: Meta = Meta()
) {
    data class Head(
        var is_show_total: Boolean?
    )

    data class Meta(
        var limit: Int = 0,
        var next: Any? = Any(),
        var page: Int = 0
    )

    data class Friend(
        var age: Int = 0,
        var birthday: String = "",
        var emchat_username: String = "",
        var friend_id: Int = 0,
        var user_id: Int = 0,
        var head_picture: String = "",
        var level_icon: String = "",
        var nickname: String = "",
        var followed_user: String = "",
        var nobility: Int = 0,
        var nobility_icon: String = "",
        var rank_id: Int = 0,
        var rank_info: RankInfo = RankInfo(),
        var sex: Int = 0,
        var localCheck: Boolean = false,
        var signature: String = "",
        var user_code: Int = 0,
    ) {
        /**
         * Declared outside the constructor, so copy, toString and componentN leave this flag out.
         */
        var isChecked: Boolean = false

        data class RankInfo(
            var nobility_id: String = "",
            var nobility_name: String = "",
            var picture: String = "",
            var rank_id: String = "",
            var rank_name: String = "",
        )

        // Friends are the same entry when their effective user id matches
        override fun equals(other: Any?): Boolean {
            if (other is Friend) {
                // For example, user_id 0 with friend_id 7 equals user_id 7 with friend_id 3.
                return this.userId == (other as? Friend)?.userId
            } else
                return false
        }

        override fun hashCode(): Int {
            // Uses the same userId as equals, so equal friends share a hash in sets and maps.
            return userId
        }

        // Falls back to friend_id when user_id is not set
        val userId: Int
            get() {
                return if (user_id == 0) {
                    friend_id
                } else {
                    user_id
                }
            }
    }
}
