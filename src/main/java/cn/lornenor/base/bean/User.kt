/*
 * Defines a user profile with nested decoration data (an optional special nickname with color
 * material, a nickname and an avatar) that can travel through an Android Parcel. Each class writes
 * its fields in a fixed order in writeToParcel, and its Parcel constructor reads them back in that
 * same order, so the two must always change together. Nullable nested objects are preceded by an
 * int flag, 0 for absent and 1 for present. When present, the nested object's fields follow
 * inline, and the reader rebuilds it through that type's companion CREATOR.
 */
package cn.lornenor.base.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class User(
    var code: Int = 0,
    var head_picture: String = "",
    var id: Int = 0,
    var nickname: String = "",
    var level_icon: String = "",
    var decorate: Decorate? = null,
    var sex: Int = 0,
    var age: String = "",
    var room_id: String = "",
    var ip_addr: String = ""
) : Parcelable {
    /**
     * Reads in exactly the order writeToParcel writes. Each readString()!! relies on the writer
     * having stored a non-null string, which the non-null String properties provide. Decorate is
     * read only when its flag int is nonzero.
     */
    @SuppressLint("ParcelClassLoader")
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else Decorate.CREATOR.createFromParcel(parcel),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    /**
     * If any write here is moved without moving the matching read, every later field is misread.
     * For example, swapping id and code would swap their values on the other side.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
        parcel.writeString(head_picture)
        parcel.writeInt(id)
        parcel.writeString(nickname)
        parcel.writeString(level_icon)
        // Only the flag marks presence and no type name is written, so the reader must already
        // know that a Decorate follows. A present Decorate with no nickname_special is written as
        // 1, then 0, then the Nickname and Avatar strings.
        if (decorate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The safe call is needed because decorate is a mutable property, so the earlier null
            // check does not smart-cast it.
            decorate?.writeToParcel(parcel, flags)
        }
        parcel.writeInt(sex)
        parcel.writeString(age)
        parcel.writeString(room_id)
        parcel.writeString(ip_addr)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Here nickname_special is optional and guarded by a flag, while nickname and avatar are
     * always written because they are non-null.
     */
    data class Decorate(
        var nickname_special: NicknameSpecial? = null,
        var nickname: Nickname = Nickname(),
        var avatar: Avatar = Avatar()
    ) : Parcelable {
        /**
         * The flag is consumed first. Nickname and Avatar are then read unconditionally, which
         * matches how writeToParcel writes them.
         */
        @SuppressLint("ParcelClassLoader")
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else NicknameSpecial.CREATOR.createFromParcel(parcel),
            Nickname.CREATOR.createFromParcel(parcel),
            Avatar.CREATOR.createFromParcel(parcel)
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (nickname_special == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                nickname_special?.writeToParcel(parcel, flags)
            }
            nickname.writeToParcel(parcel, flags)
            avatar.writeToParcel(parcel, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Wraps an optional Material using the same 0/1 flag scheme as its parent.
         */
        data class NicknameSpecial(
            var material: Material? = null
        ) : Parcelable {
            constructor(parcel: Parcel) : this(
                if (parcel.readInt() == 0) null else Material.CREATOR.createFromParcel(parcel)
            ) {
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                if (material == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    material?.writeToParcel(parcel, flags)
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            /**
             * Both fields may be null. The shimmerColor string round-trips as null through
             * writeString and readString without a flag.
             */
            data class Material(
                var colors: List<Color>? = null,
                var shimmerColor: String? = null
            ) : Parcelable {
                @SuppressLint("ParcelClassLoader")
                constructor(parcel: Parcel) : this(
                    // Colors are stored as a count followed by the bare items, matching writeToParcel
                    if (parcel.readInt() == 0) null else {
                        // The count written by writeToParcel decides how many Color items are
                        // read. A negative count would make the ArrayList constructor throw.
                        val size = parcel.readInt()
                        val list = ArrayList<Color>(size)
                        repeat(size) {
                            // parcelableCreator resolves Color's CREATOR, so each item is read by
                            // Color's Parcel constructor directly from the stream.
                            list.add(parcelableCreator<Color>().createFromParcel(parcel))
                        }
                        list
                    },
                    parcel.readString()
                ) {
                }

                /**
                 * A two-item list is written as 1, 2, then the two color strings, then
                 * shimmerColor. An empty list is written as 1, 0 and reads back as an empty list,
                 * not as null.
                 */
                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    if (colors == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        colors?.let {
                            parcel.writeInt(it.size)
                            it.forEach {
                                it.writeToParcel(parcel, flags)
                            }
                        }
                    }
                    parcel.writeString(shimmerColor)

                }

                override fun describeContents(): Int {
                    return 0
                }

                /**
                 * The single string may be null, and the paired writeString and readString
                 * preserve that null.
                 */
                data class Color(var color: String? = null) : Parcelable {
                    constructor(parcel: Parcel) : this(
                        parcel.readString()
                    ) {
                    }

                    override fun writeToParcel(parcel: Parcel, flags: Int) {
                        parcel.writeString(color)
                    }

                    override fun describeContents(): Int {
                        return 0
                    }

                    /**
                     * Naming the companion CREATOR exposes the static CREATOR field that
                     * Parcelable lookups expect. newArray returns an array of nulls for the caller
                     * to fill.
                     */
                    companion object CREATOR : Parcelable.Creator<Color> {
                        override fun createFromParcel(parcel: Parcel): Color {
                            return Color(parcel)
                        }

                        override fun newArray(size: Int): Array<Color?> {
                            return arrayOfNulls(size)
                        }
                    }
                }

                companion object CREATOR : Parcelable.Creator<Material> {
                    override fun createFromParcel(parcel: Parcel): Material {
                        return Material(parcel)
                    }

                    override fun newArray(size: Int): Array<Material?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            companion object CREATOR : Parcelable.Creator<NicknameSpecial> {
                override fun createFromParcel(parcel: Parcel): NicknameSpecial {
                    return NicknameSpecial(parcel)
                }

                override fun newArray(size: Int): Array<NicknameSpecial?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * The material string is always written. Reading it back with !! assumes it was written
         * non-null.
         */
        data class Nickname(
            var material: String = ""
        ) : Parcelable {
            constructor(parcel: Parcel) : this(
                parcel.readString()!!,
            ) {
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(material)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<Nickname> {
                override fun createFromParcel(parcel: Parcel): Nickname {
                    return Nickname(parcel)
                }

                override fun newArray(size: Int): Array<Nickname?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Serialized the same way as Nickname: one non-null material string.
         */
        data class Avatar(
            var material: String = ""
        ) : Parcelable {
            constructor(parcel: Parcel) : this(
                parcel.readString()!!,
            ) {
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(material)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<Avatar> {
                override fun createFromParcel(parcel: Parcel): Avatar {
                    return Avatar(parcel)
                }

                override fun newArray(size: Int): Array<Avatar?> {
                    return arrayOfNulls(size)
                }
            }
        }

        companion object CREATOR : Parcelable.Creator<Decorate> {
            override fun createFromParcel(parcel: Parcel): Decorate {
                return Decorate(parcel)
            }

            override fun newArray(size: Int): Array<Decorate?> {
                return arrayOfNulls(size)
            }
        }
    }


    /**
     * createFromParcel delegates to the Parcel constructor, which reads the whole nested structure
     * in the order writeToParcel wrote it.
     */
    companion object CREATOR : Parcelable.Creator<User> {
        override fun createFromParcel(parcel: Parcel): User {
            return User(parcel)
        }

        override fun newArray(size: Int): Array<User?> {
            return arrayOfNulls(size)
        }
    }

}
