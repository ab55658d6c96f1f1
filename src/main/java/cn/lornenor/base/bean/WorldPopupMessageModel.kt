/*
 * Writes a world popup message to a Parcel and reads it back: a nested popup, a nullable list of
 * nullable user items and a type string. Each nullable object is preceded by a 0/1 presence int,
 * and the list is also preceded by its size. Because of this, createFromParcel must read values in
 * exactly the order writeToParcel writes them.
 */
package cn.lornenor.base.bean

import android.os.Parcel
import android.os.Parcelable

data class WorldPopupMessageModel(
    val id: String?,
    val business_id: String?,
    val popup: WorldPopupBean?,
    val users: List<WorldPopupUsersItemBean?>?,
    val type: String?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(business_id)
        if (popup == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            popup.writeToParcel(parcel, flags)
        }
        if (users == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Example: users = [a, null] writes 1, then 2, then 1 followed by a's fields, then 0.
            parcel.writeInt(users.size)
            for (popupUsersItemBean in users) {
                if (popupUsersItemBean == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    popupUsersItemBean.writeToParcel(parcel, flags)
                }
            }
        }
        // type is written last, after the variable-length list, so reading it any earlier would
        // pick up list data instead.
        parcel.writeString(type)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<WorldPopupMessageModel> {
        override fun createFromParcel(parcel: Parcel): WorldPopupMessageModel {
            val id = parcel.readString()
            val business_id = parcel.readString()
            val popup: WorldPopupBean? = if (parcel.readInt() == 0) {
                null
            } else {
                // Delegates to WorldPopupBean's companion, which reads fields in the order
                // WorldPopupBean.writeToParcel wrote them.
                WorldPopupBean.createFromParcel(parcel)

            }
            val users: List<WorldPopupUsersItemBean?>? = if (parcel.readInt() == 0) {
                null
            } else {
                //需要注意 arrlist 大小规格 浪费空间 和 扩容影响性能的问题
                val listSize = parcel.readInt()
                val list = ArrayList<WorldPopupUsersItemBean?>(listSize)
                // Reads listSize entries, each starting with its own presence flag. A size of 0
                // gives an empty list rather than null.
                for (i in 0 until listSize) {
                    list.add(
                        if (parcel.readInt() == 0) {
                            null
                        } else {
                            WorldPopupUsersItemBean.CREATOR.createFromParcel(parcel)
                        }
                    )
                }
                list
            }
            val type = parcel.readString()
            return WorldPopupMessageModel(id, business_id, popup, users, type)
        }

        override fun newArray(size: Int): Array<WorldPopupMessageModel?> {
            return arrayOfNulls(size)
        }
    }
}
