/*
 * Carries one popup user's id, nickname and picture string through a Parcel, writing and reading
 * them by position.
 */
package cn.lornenor.base.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * A user shown on a world popup.
 */
data class WorldPopupUsersItemBean(
    val user_id: String? = null,
    val nickname: String? = null,
    val head_picture: String? = null
) : Parcelable {

    /**
     * The order user_id, nickname, head_picture must match the three readString calls in
     * createFromParcel; the flags argument is not used.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(user_id)
        parcel.writeString(nickname)
        parcel.writeString(head_picture)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WorldPopupUsersItemBean> = object : Parcelable.Creator<WorldPopupUsersItemBean> {
            override fun createFromParcel(parcel: Parcel): WorldPopupUsersItemBean =
                WorldPopupUsersItemBean(parcel.readString(), parcel.readString(), parcel.readString())

            // Returns an array of the requested size filled with nulls.
            override fun newArray(size: Int): Array<WorldPopupUsersItemBean?> = arrayOfNulls(size)
        }
    }
}
