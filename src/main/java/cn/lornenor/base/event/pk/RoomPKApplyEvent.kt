/*
 * Carries a PK object and a room id as a Parcelable, writing each nullable field behind a 0 or 1
 * presence flag that the parcel constructor reads back in the same order.
 */
package cn.lornenor.base.event.pk

import android.os.Parcel
import android.os.Parcelable

data class RoomPKApplyEvent(
    var pk: Pk?, var room_id: Int?
): Parcelable {
    /**
     * Reads must follow the writeToParcel order exactly; for example, a null pk with room 5 is
     * read as the flags 0 and 1, followed by 5.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else Pk.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() != 0) parcel.readInt() else null
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val pk = this.pk
        if (pk == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            pk.writeToParcel(parcel, flags)
        }
        val room_id = this.room_id
        if (room_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(room_id)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
    /**
     * Lets Android rebuild instances, or arrays of them, from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<RoomPKApplyEvent> {
        override fun createFromParcel(parcel: Parcel): RoomPKApplyEvent {
            return RoomPKApplyEvent(parcel)
        }

        override fun newArray(size: Int): Array<RoomPKApplyEvent?> {
            return arrayOfNulls(size)
        }
    }
}
