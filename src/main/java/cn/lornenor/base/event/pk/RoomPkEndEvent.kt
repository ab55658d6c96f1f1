/*
 * Makes the PK end event Parcelable by hand. writeToParcel puts each nullable field behind a
 * presence flag, and Creator reads the same flags back in the same order. The pk field delegates
 * to the Pk type's own writeToParcel and CREATOR.
 */
package cn.lornenor.base.event.pk

import android.os.Parcel
import android.os.Parcelable

data class RoomPkEndEvent(var pk: Pk?, var room_id: Int?) : Parcelable {

    override fun describeContents() = 0

    // Each nullable field is preceded by a 0/1 presence flag
    override fun writeToParcel(dest: Parcel, flags: Int) =
        with(dest) {
            if (pk == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The nested record writes its own fields here, so its CREATOR must read exactly
                // what it writes or room_id will be read from the wrong position.
                pk!!.writeToParcel(this, flags)
            }
            if (room_id == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(room_id!!)
            }
        }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RoomPkEndEvent> = Creator()
    }

    class Creator : Parcelable.Creator<RoomPkEndEvent> {
        /**
         * Arguments are evaluated left to right, so this read order matches the write order: the
         * pk flag and record first, then the room_id flag and value.
         */
        override fun createFromParcel(source: Parcel) = RoomPkEndEvent(
            source.readInt().takeIf { it != 0 }?.let { Pk.CREATOR.createFromParcel(source) },
            source.readInt().takeIf { it != 0 }?.let { source.readInt() }
        )

        override fun newArray(size: Int) = arrayOfNulls<RoomPkEndEvent?>(size)
    }
}
