/*
 * Holds the room id and a nested Pk with the winner camp, both scores and the red and blue team
 * lists. Only the team member class User is Parcelable; it writes and reads its four strings in
 * the same order.
 */
package cn.lornenor.base.event.pk

import android.os.Parcel
import android.os.Parcelable

/**
 * IM push of a finished seat PK: the winning camp, both scores and both teams.
 */
data class RoomPitPkResultEvent(
    var room_id: String? = null,
    var pk: Pk? = null
) {
    /**
     * This nested Pk is the type the pk property uses, not the room PK class of the same package.
     */
    data class Pk(
        var id: Int? = null,
        var winner_camp: Int? = null,
        var red_score: Int? = null,
        var blue_score: Int? = null,
        var red: List<User>? = null,
        var blue: List<User>? = null
    ) {
        /**
         * A seat of one team.
         */
        data class User(
            var user_id: String? = null,
            var nickname: String? = null,
            var head_picture: String? = null,
            var pit_number: String? = null
        ) : Parcelable {

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(user_id)
                parcel.writeString(nickname)
                parcel.writeString(head_picture)
                parcel.writeString(pit_number)
            }

            override fun describeContents(): Int = 0

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<User> = object : Parcelable.Creator<User> {
                    // Reads the four strings back in the order writeToParcel wrote them.
                    override fun createFromParcel(parcel: Parcel): User =
                        User(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())

                    override fun newArray(size: Int): Array<User?> = arrayOfNulls(size)
                }
            }
        }
    }
}
