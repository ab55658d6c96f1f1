/*
 * Parcelable event with five nullable fields. writeToParcel and createFromParcel must keep the
 * same order: roomId, userId, type, location, bus_id. Adding or moving a field means changing both
 * in step.
 */
package cn.lornenor.base.event

import android.os.Parcel
import android.os.Parcelable

data class GangUpFollowEvent(val roomId: String?, val userId: String?, val type: Int?, val location: Int?, val bus_id: String?):Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(roomId)
        parcel.writeString(userId)
        // A null type writes only 0. A type of 5 writes 1 and then 5. So the reader takes one int
        // for null and two otherwise.
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(type)
        }
        if (location == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(location)
        }
        parcel.writeString(bus_id)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Arguments are evaluated left to right, so each flag read is followed by its own value read,
     * matching the write order.
     */
    companion object CREATOR : Parcelable.Creator<GangUpFollowEvent> {
        override fun createFromParcel(parcel: Parcel): GangUpFollowEvent {
            // 可空的 Int 先读一个标记位，0 表示 null
            return GangUpFollowEvent(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<GangUpFollowEvent?> {
            return arrayOfNulls(size)
        }
    }
}
