/*
 * Holds one relation record with another user and makes it Parcelable by hand. writeToParcel
 * writes the nine fields in declaration order, and the Parcel constructor, reached through
 * CREATOR, reads them back in that same order.
 */
package cn.lornenor.base.bean

import android.os.Parcel
import android.os.Parcelable

data class RelationBean(
    var id: Int = 0,
    var other_user_id: String? = null,
    var other_user_nickname: String? = null,
    var type: Int = 0,
    var created_at: String? = null,
    var card_id: String? = null,
    var nickname: String? = null,
    var head_picture: String? = null,
    var time: String? = null,
) : Parcelable {
    /**
     * Each write must match a read in the Parcel constructor, with the same type and position;
     * reordering or adding a field on one side only shifts every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(other_user_id)
        parcel.writeString(other_user_nickname)
        parcel.writeInt(type)
        parcel.writeString(created_at)
        parcel.writeString(card_id)
        parcel.writeString(nickname)
        parcel.writeString(head_picture)
        parcel.writeString(time)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up by name when
         * unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<RelationBean> = object : Parcelable.Creator<RelationBean> {
            override fun createFromParcel(parcel: Parcel): RelationBean {
                return RelationBean(parcel)
            }

            override fun newArray(i: Int): Array<RelationBean?> {
                return arrayOfNulls(i)
            }
        }
    }

    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }
}
