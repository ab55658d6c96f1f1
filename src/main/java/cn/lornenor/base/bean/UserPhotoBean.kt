/*
 * Holds a photo URL with a selection flag and carries it through an Android Parcel.
 */
package cn.lornenor.base.bean

import android.os.Parcel
import android.os.Parcelable

data class UserPhotoBean(
    var isSelected: Boolean = false,
    var photoUrl: String?
) : Parcelable {
    /**
     * Reads fields in the order writeToParcel writes them; any nonzero int becomes true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag is stored as 1 or 0 and must be written before the URL.
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeString(photoUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserPhotoBean> {
        override fun createFromParcel(parcel: Parcel): UserPhotoBean {
            return UserPhotoBean(parcel)
        }

        override fun newArray(size: Int): Array<UserPhotoBean?> {
            return arrayOfNulls(size)
        }
    }
}
