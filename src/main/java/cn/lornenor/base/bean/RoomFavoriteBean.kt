/*
 * A room record parsed by Gson, with pit_users converted through PitUsersDeserializer.
 */
package cn.lornenor.base.bean

import cn.lornenor.base.net.adapter.PitUsersDeserializer
import com.google.gson.annotations.JsonAdapter
import java.io.Serializable

data class RoomFavoriteBean(
    var room_id: Int = 0,
    val room_code: String? = null,
    val room_name: String? = null,
    val cover_picture: String? = null,
    val bg_picture: String? = null,
    val popularity: String? = null,
    val label_name: String? = null,
    val room_type: Int = 0,
    val type_id: Int = 0,
    val label_icon: String? = null,
    val have_password: Int? = null,
    val locked: Int? = null,
    @JsonAdapter(PitUsersDeserializer::class)
    val pit_users: List<UsersHearBean>? = null,
    val is_pretty: Int = 0
) : Serializable {
    /**
     * Declared in the class body, so isChecked is left out of equals, hashCode, toString and copy;
     * a copy() of a checked item starts unchecked again.
     */
    var isChecked = false
}
