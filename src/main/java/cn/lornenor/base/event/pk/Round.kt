/*
 * Carries one round's phase, end time, winner user ids and optional pairs across a Parcel.
 * writeToParcel and Creator.createFromParcel must stay mirror images. Each nullable scalar or list
 * gets a 0/1 flag. Each list then gets its size, and each element follows in order. For example,
 * if winner_user_ids is [5, null], the list writes 1, 2, 1, 5, 0.
 */
package cn.lornenor.base.event.pk

import android.os.Parcel
import android.os.Parcelable

data class Round(
    var phase: String?,
    var end_at: Long?,
    var winner_user_ids: List<Int?>?,
    var pairs: List<RoomPitPkDetail.Pair>? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Round> = Creator()
    }

    class Creator : Parcelable.Creator<Round> {
        override fun createFromParcel(parcel: Parcel): Round {
            return Round(
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() },
                parcel.readInt().takeIf { it != 0 }?.let {
                    // Reads the size first, then reads that many elements, each behind its own
                    // presence flag.
                    parcel.readInt().let { size ->
                        MutableList(size) { parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() } }
                    }
                },
                parcel.readInt().takeIf { it != 0 }?.let {
                    parcel.readInt().let { size ->
                        MutableList(size) { RoomPitPkDetail.Pair.CREATOR.createFromParcel(parcel) }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<Round?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    // Nullable values and lists are preceded by a 0/1 presence flag
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // writeString accepts null itself, so phase needs no separate flag.
        writeString(phase)
        if (end_at == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeLong(end_at!!)
        }
        if (winner_user_ids == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The size is written before the elements so the reader knows how many to consume.
            writeInt(winner_user_ids!!.size)
            winner_user_ids!!.forEach {
                if (it == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(it)
                }
            }
        }
        if (pairs == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(pairs!!.size)
            pairs!!.forEach {
                // Elements are non-null here, matching the reader, which never expects a per-pair
                // flag.
                it.writeToParcel(this, flags)
            }
        }
    }
}
