/*
 * Holds a user's film, star, song, anime, sport, constellation and city values; every field
 * defaults to null, so any subset can be constructed.
 */
package cn.lornenor.base.bean

data class UserInterestingBean(
    val id: String? = null,
    val user_id: String? = null,
    val film: String? = null,
    val star: String? = null,
    val song: String? = null,
    val anime: String? = null,
    val sport: String? = null,
    val constellation: String? = null,
    val city_id: String? = null,
    val city: String? = null,
)
