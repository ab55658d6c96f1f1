/*
 * Carries one game's data (an optional id, seven optional string-to-string maps and an optional
 * list of GameModeBean) across an Android Parcel by hand. writeToParcel writes the fields in
 * constructor order, putting an int presence flag before each one: 0 for null, 1 otherwise. Each
 * map is written as its size and then its key/value string pairs, and the list as its size and
 * then each element's own writeToParcel output. Creator.createFromParcel reads the same sequence
 * back in the same order, so both sides must change together. Adding, dropping or reordering a
 * field on one side only misaligns every read after it.
 */
package cn.lornenor.base.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * As a data class, equals, hashCode and copy use all nine properties, and map and list contents
 * are compared by value.
 */
data class GameBean(
    val mg_id: Long?,
    val name: Map<String, String>?,
    val desc: Map<String, String>?,
    val thumbnail332x332: Map<String, String>?,
    val thumbnail192x192: Map<String, String>?,
    val thumbnail128x128: Map<String, String>?,
    val thumbnail80x80: Map<String, String>?,
    val big_loading_pic: Map<String, String>?,
    val game_mode_list: List<GameModeBean>?
) : Parcelable {
    /**
     * Returns 0 because no file descriptors are reported as contained in the written data.
     */
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A null id writes only the flag 0; an id of 42 writes flag 1 followed by the long 42,
        // which the first readInt()/readLong() pair in createFromParcel undoes.
        if (mg_id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(mg_id)
        }
        // Map
        out.writeInt(name.let {
            // The let block only turns nullness into the flag; the reader tests the same int
            // against 0.
            if (it == null) {
                0
            } else {
                1
            }
        })
        // The smart cast to non-null works because name is a val; when the flag was 0, nothing
        // else is written for this field.
        if (name != null) {
            out.writeInt(name.size)
            // Pairs follow the map's iteration order. For example, {"en" to "Chess"} writes 1, 1,
            // "en", "Chess", and reading into a LinkedHashMap keeps that order.
            for ((k, v) in name) {
                out.writeString(k)
                out.writeString(v)
            }
        }

        // The desc map uses the same flag, size and pair layout as name, immediately after it.
        out.writeInt(desc.let {
            if (it == null) {
                0
            } else {
                1
            }
        })
        if (desc != null) {
            out.writeInt(desc.size)
            for ((k, v) in desc) {
                out.writeString(k)
                out.writeString(v)
            }
        }

        // The four thumbnail maps and big_loading_pic repeat the same layout, in exactly this
        // sequence, which the reader mirrors.
        out.writeInt(thumbnail332x332.let {
            if (it == null) {
                0
            } else {
                1
            }
        })
        if (thumbnail332x332 != null) {
            out.writeInt(thumbnail332x332.size)
            for ((k, v) in thumbnail332x332) {
                out.writeString(k)
                out.writeString(v)
            }
        }

        out.writeInt(thumbnail192x192.let {
            if (it == null) {
                0
            } else {
                1
            }
        })
        if (thumbnail192x192 != null) {
            out.writeInt(thumbnail192x192.size)
            for ((k, v) in thumbnail192x192) {
                out.writeString(k)
                out.writeString(v)
            }
        }

        out.writeInt(thumbnail128x128.let {
            if (it == null) {
                0
            } else {
                1
            }
        })
        if (thumbnail128x128 != null) {
            out.writeInt(thumbnail128x128.size)
            for ((k, v) in thumbnail128x128) {
                out.writeString(k)
                out.writeString(v)
            }
        }

        out.writeInt(thumbnail80x80.let {
            if (it == null) {
                0
            } else {
                1
            }
        })
        if (thumbnail80x80 != null) {
            out.writeInt(thumbnail80x80.size)
            for ((k, v) in thumbnail80x80) {
                out.writeString(k)
                out.writeString(v)
            }
        }

        out.writeInt(big_loading_pic.let {
            if (it == null) {
                0
            } else {
                1
            }
        })
        if (big_loading_pic != null) {
            out.writeInt(big_loading_pic.size)
            for ((k, v) in big_loading_pic) {
                out.writeString(k)
                out.writeString(v)
            }
        }

        // The list gets the same presence flag, but after the size its elements are written by
        // GameModeBean itself rather than as strings.
        out.writeInt(game_mode_list.let {
            if (it == null) {
                0
            } else {
                1
            }
        })
        if (game_mode_list != null) {
            out.writeInt(game_mode_list.size)
            for (item in game_mode_list) {
                // Elements are written back to back with no per-item length, so
                // GameModeBean.CREATOR must read exactly what this call writes; flags is passed
                // through unchanged.
                item.writeToParcel(out, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GameBean> = Creator()
    }

    /**
     * Rebuilds a GameBean by reading the parcel in the exact order writeToParcel wrote it.
     */
    class Creator : Parcelable.Creator<GameBean> {
        override fun createFromParcel(parcel: Parcel): GameBean {
            // Kotlin evaluates constructor arguments left to right, so each argument's reads
            // happen in parameter order, matching the write order.
            return parcel.let {
                GameBean(
                    if (it.readInt() == 0) null else it.readLong(), // Long
                    run {
                        // The flag comes first; when it is 0, no size or pairs follow and the
                        // field becomes null.
                        val flag = it.readInt()
                        // Map
                        if (flag == 0) {
                            null
                        } else {
                            val size = it.readInt()
                            // The size serves as the initial capacity, and LinkedHashMap keeps the
                            // pairs in the order they were written.
                            val m = LinkedHashMap<String?, String?>(size)
                            for (i in 0 until size) {
                                // The key is read before the value because the index is evaluated
                                // first; a repeated key overwrites the earlier value, leaving
                                // fewer entries than size.
                                m[it.readString()] = it.readString()
                            }
                            // The cast is unchecked, so any null string returned by readString
                            // stays in the map under the non-null type.
                            @Suppress("UNCHECKED_CAST")
                            m as Map<String, String>
                        }
                    },
                    run {
                        // This reads desc, the second map in write order.
                        val flag = it.readInt()
                        // Map
                        if (flag == 0) {
                            null
                        } else {
                            val size = it.readInt()
                            val m = LinkedHashMap<String?, String?>(size)
                            for (i in 0 until size) {
                                m[it.readString()] = it.readString()
                            }
                            @Suppress("UNCHECKED_CAST")
                            m as Map<String, String>
                        }
                    },
                    run {
                        // This reads thumbnail332x332, followed below by 192x192, 128x128, 80x80
                        // and big_loading_pic.
                        val flag = it.readInt()
                        // Map
                        if (flag == 0) {
                            null
                        } else {
                            val size = it.readInt()
                            val m = LinkedHashMap<String?, String?>(size)
                            for (i in 0 until size) {
                                m[it.readString()] = it.readString()
                            }
                            @Suppress("UNCHECKED_CAST")
                            m as Map<String, String>
                        }
                    },
                    run {
                        val flag = it.readInt()
                        // Map
                        if (flag == 0) {
                            null
                        } else {
                            val size = it.readInt()
                            val m = LinkedHashMap<String?, String?>(size)
                            for (i in 0 until size) {
                                m[it.readString()] = it.readString()
                            }
                            @Suppress("UNCHECKED_CAST")
                            m as Map<String, String>
                        }
                    },
                    run {
                        val flag = it.readInt()
                        // Map
                        if (flag == 0) {
                            null
                        } else {
                            val size = it.readInt()
                            val m = LinkedHashMap<String?, String?>(size)
                            for (i in 0 until size) {
                                m[it.readString()] = it.readString()
                            }
                            @Suppress("UNCHECKED_CAST")
                            m as Map<String, String>
                        }
                    },
                    run {
                        val flag = it.readInt()
                        // Map
                        if (flag == 0) {
                            null
                        } else {
                            val size = it.readInt()
                            val m = LinkedHashMap<String?, String?>(size)
                            for (i in 0 until size) {
                                m[it.readString()] = it.readString()
                            }
                            @Suppress("UNCHECKED_CAST")
                            m as Map<String, String>
                        }
                    },
                    run {
                        val flag = it.readInt()
                        // Map
                        if (flag == 0) {
                            null
                        } else {
                            val size = it.readInt()
                            val m = LinkedHashMap<String?, String?>(size)
                            for (i in 0 until size) {
                                m[it.readString()] = it.readString()
                            }
                            @Suppress("UNCHECKED_CAST")
                            m as Map<String, String>
                        }
                    },
                    run {
                        // The game_mode_list flag is read last, mirroring the final field written.
                        val flag = it.readInt()
                        // List
                        if (flag == 0) {
                            null
                        } else {
                            val size = it.readInt()
                            val l = mutableListOf<GameModeBean>()
                            for (i in 0 until size) {
                                // Each call consumes one element's data from the shared parcel
                                // position, advancing it for the next.
                                l += GameModeBean.CREATOR.createFromParcel(it)
                            }
                            l
                        }
                    }
                )
            }
        }

        /**
         * Returns an array of the requested size with every slot null, as Parcelable.Creator
         * requires.
         */
        override fun newArray(size: Int) = arrayOfNulls<GameBean>(size)
    }
}
