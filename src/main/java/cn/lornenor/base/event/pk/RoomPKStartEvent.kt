/*
 * Parcelable event that holds a PK object and a room id, with each nullable field preceded by a 0
 * or 1 flag; it is not a data class, so equality is by reference.
 */
package cn.lornenor.base.event.pk

import android.os.Parcel
import android.os.Parcelable

class RoomPKStartEvent(
    var pk: Pk?, var room_id: Int?
): Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else Pk.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() != 0) parcel.readInt() else null
    ) {
    }

    /**
     * Writes pk and then room_id; for example, a pk with room 12 gives 1, the pk's own fields, 1
     * and then 12.
     */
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
     * Creator that Android uses to rebuild the event from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<RoomPKStartEvent> {
        override fun createFromParcel(parcel: Parcel): RoomPKStartEvent {
            return RoomPKStartEvent(parcel)
        }

        override fun newArray(size: Int): Array<RoomPKStartEvent?> {
            return arrayOfNulls(size)
        }
    }
}
