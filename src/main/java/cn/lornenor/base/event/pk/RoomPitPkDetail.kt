/*
 * Holds one detail record with blue and red user lists, pit lists, scores, timing, winner data,
 * relation users and pairs, and lets Android move it between components through a Parcel.
 * writeToParcel flattens the fields into a flat stream, and the Parcel constructor, reached
 * through CREATOR, rebuilds them by reading in the same order. The nested PaiPaiRelationUser and
 * Pair types follow the same scheme and are written and read inline inside the parent stream.
 * Nullable numbers and objects carry an int presence flag ahead of their value, while strings and
 * string lists rely on Parcel's own null handling.
 */
package cn.lornenor.base.event.pk

import android.os.Parcel
import android.os.Parcelable

/**
 * Every one of the 28 properties is nullable and mutable, so a record can be partly filled.
 * Data-class equals, hashCode and copy cover all of them, including pairs, which defaults to null.
 */
data class RoomPitPkDetail(
    var blue: List<RoomPitPkResultEvent.Pk.User>?,
    var blue_pits: List<String>?,
    var blue_score: Int?,
    var end_at: Long?,
    var end_time: String?,
    var phase: String?,
    var id: Int?,
    var red: List<RoomPitPkResultEvent.Pk.User>?,
    var red_pits: List<String>?,
    var winner_user_ids: List<Int?>?,
    var red_score: Int?,
    var room_id: Int?,
    var second: Int?,
    var start_at: String?,
    var start_time: Int?,
    var status: Int?,
    var user_id: Int?,
    var round: Round?,
    var winner_camp: Int?,
    var bind_tier_id: Int?,
    var user_id_min: Int?,
    var user_id_max: Int?,
    var user_min: PaiPaiRelationUser?,
    var user_max: PaiPaiRelationUser?,
    var relation_name: String?,
    var host_user_id: String?,
    var action: String?,
    var pairs:List<Pair>? = null
) : Parcelable {
    /**
     * The stream has no field tags, so this argument order must mirror writeToParcel exactly.
     * Inserting, removing or reordering a field on only one side shifts every later read and
     * corrupts the rest of the record.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let {
            // A zero flag yields null. Otherwise users are rebuilt through the nested User
            // creator, each consuming the bytes that User's own writeToParcel produced.
            if (it == 0) null else ArrayList<RoomPitPkResultEvent.Pk.User>().apply {
                for (i in 0 until it) {
                    this.add(RoomPitPkResultEvent.Pk.User.CREATOR.createFromParcel(parcel))
                }
            }
        },
        parcel.createStringArrayList(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readLong() },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let {
            if (it == 0) null else ArrayList<RoomPitPkResultEvent.Pk.User>().apply {
                for (i in 0 until it) {
                    this.add(RoomPitPkResultEvent.Pk.User.CREATOR.createFromParcel(parcel))
                }
            }
        },
        parcel.createStringArrayList(),
        parcel.readInt().let {
            if (it == 0) null else ArrayList<Int?>().apply {
                for (i in 0 until it) {
                    // Each id has its own presence flag inside the list, so a null entry survives
                    // the round trip as null rather than being dropped.
                    this.add(parcel.readInt().let { if (it == 0) null else parcel.readInt() })
                }
            }
        },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else Round.CREATOR.createFromParcel(parcel) },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else PaiPaiRelationUser(parcel) },
        parcel.readInt().let { if (it == 0) null else PaiPaiRelationUser(parcel) },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
       parcel.readInt().let {
            if (it == 0) null else ArrayList<Pair>().apply {
                for (i in 0 until it) {
                    this.add(Pair(parcel))
                }
            }
        }
    ) {
    }


    /**
     * Lightweight user snapshot stored as user_min and user_max. Only user_id needs a presence
     * flag, because readString and writeString already handle null.
     */
    data class PaiPaiRelationUser(
        var user_id: Int?,
        var nickname: String?,
        var head_picture: String?
    ) : Parcelable {
        /**
         * Reads user_id's flag before its value, then the two strings, matching writeToParcel
         * below.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt().let { if (it == 0) null else parcel.readInt() },
            parcel.readString(),
            parcel.readString()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            user_id?.let { parcel.writeInt(1);parcel.writeInt(it) } ?: parcel.writeInt(0)
            parcel.writeString(nickname)
            parcel.writeString(head_picture)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<PaiPaiRelationUser> {
            override fun createFromParcel(parcel: Parcel): PaiPaiRelationUser {
                return PaiPaiRelationUser(parcel)
            }

            override fun newArray(size: Int): Array<PaiPaiRelationUser?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Pairs a list of pit numbers with a long. pits elements are plain non-null ints, so they
     * carry no per-element flag.
     */
    data class Pair(
        var pits: List<Int>?,
        var cardiac: Long?
    ) : Parcelable {
        /**
         * The cardiac flag is followed by a long, so the reader must use readLong. Reading an int
         * there would misalign every later field of the parent record.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt().let {
                if (it == 0) null else ArrayList<Int>().apply {
                    for (i in 0 until it) {
                        this.add(parcel.readInt())
                    }
                }
            },
            parcel.readInt().let { if (it == 0) null else parcel.readLong() }
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // A null list writes only the 0 flag. A present list writes 1, then its size, then
            // each int.
            pits?.let { parcel.writeInt(1);parcel.writeInt(it.size);it.forEach { parcel.writeInt(it) } }
                ?: parcel.writeInt(0)
            cardiac?.let { parcel.writeInt(1);parcel.writeLong(it) }
                ?: parcel.writeInt(0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Pair> {
            override fun createFromParcel(parcel: Parcel): Pair {
                return Pair(parcel)
            }

            override fun newArray(size: Int): Array<Pair?> {
                return arrayOfNulls(size)
            }
        }

    }

    // Nullable values are preceded by a presence flag: 0 for null, 1 followed by the value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        blue?.let { parcel.writeInt(1);parcel.writeInt(it.size);it.forEach { it.writeToParcel(parcel, flags) } }
            ?: parcel.writeInt(0)
        // writeStringList uses Parcel's own length and null marker, mirrored by
        // createStringArrayList in the constructor.
        parcel.writeStringList(blue_pits)
        blue_score?.let { parcel.writeInt(1);parcel.writeInt(it) } ?: parcel.writeInt(0)
        // end_at is a Long and is written with writeLong, so the reader must use readLong for the
        // same width.
        end_at?.let { parcel.writeInt(1);parcel.writeLong(it) } ?: parcel.writeInt(0)
        // writeString encodes null on its own, so string fields get no extra flag and the
        // constructor reads them with plain readString.
        parcel.writeString(end_time)
        parcel.writeString(phase)
        id?.let { parcel.writeInt(1);parcel.writeInt(it) } ?: parcel.writeInt(0)
        red?.let { parcel.writeInt(1);parcel.writeInt(it.size);it.forEach { it.writeToParcel(parcel, flags) } } ?: parcel.writeInt(0)
        parcel.writeStringList(red_pits)
        // The outer flag marks whether the list is null. Each element then carries its own flag,
        // as the constructor expects.
        winner_user_ids?.let { parcel.writeInt(1);parcel.writeInt(it.size);it.forEach {
            it?.let { parcel.writeInt(1);parcel.writeInt(it) }?: parcel.writeInt(0)
        } } ?: parcel.writeInt(0)
        red_score?.let { parcel.writeInt(1);parcel.writeInt(it) }?: parcel.writeInt(0)
        // Only the flag decides nullness. For example, room_id = 0 is written as 1, 0 and read
        // back as 0, while a null room_id is written as just 0.
        room_id?.let { parcel.writeInt(1);parcel.writeInt(it) } ?: parcel.writeInt(0)
        second?.let { parcel.writeInt(1);parcel.writeInt(it) } ?: parcel.writeInt(0)
        parcel.writeString(start_at)
        start_time?.let { parcel.writeInt(1);parcel.writeInt(it) } ?: parcel.writeInt(0)
        status?.let { parcel.writeInt(1);parcel.writeInt(it) } ?: parcel.writeInt(0)
        user_id?.let { parcel.writeInt(1);parcel.writeInt(it) } ?: parcel.writeInt(0)
        // The body is delegated to Round's own writeToParcel. The constructor must keep reading it
        // through Round.CREATOR so the formats stay paired.
        round?.let { parcel.writeInt(1);it.writeToParcel(parcel, flags) } ?: parcel.writeInt(0)
        winner_camp?.let { parcel.writeInt(1);parcel.writeInt(it) } ?: parcel.writeInt(0)
        bind_tier_id?.let { parcel.writeInt(1);parcel.writeInt(it) } ?: parcel.writeInt(0)
        user_id_min?.let { parcel.writeInt(1);parcel.writeInt(it) } ?: parcel.writeInt(0)
        user_id_max?.let { parcel.writeInt(1);parcel.writeInt(it) } ?: parcel.writeInt(0)
        // The constructor rebuilds this value through PaiPaiRelationUser's Parcel constructor
        // rather than its CREATOR, but both consume the same bytes.
        user_min?.let { parcel.writeInt(1);it.writeToParcel(parcel,flags) } ?: parcel.writeInt(0)
        user_max?.let { parcel.writeInt(1);it.writeToParcel(parcel,flags) } ?: parcel.writeInt(0)
        parcel.writeString(relation_name)
        parcel.writeString(host_user_id)
        parcel.writeString(action)
        // pairs is the last field. Any new field has to be appended after it, in both this method
        // and the constructor, to keep older fields aligned.
        pairs?.let { parcel.writeInt(1);parcel.writeInt(it.size);it.forEach {it.writeToParcel(parcel,flags)  } }
            ?: parcel.writeInt(0)
    }

    /**
     * Returning 0 declares that the record holds no file descriptors needing special handling.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static field that the Parcelable framework
     * looks up to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<RoomPitPkDetail> {
        override fun createFromParcel(parcel: Parcel): RoomPitPkDetail {
            return RoomPitPkDetail(parcel)
        }

        override fun newArray(size: Int): Array<RoomPitPkDetail?> {
            // Returns an empty array of the requested size for the framework to fill when
            // unparcelling arrays of this type.
            return arrayOfNulls(size)
        }
    }

}
