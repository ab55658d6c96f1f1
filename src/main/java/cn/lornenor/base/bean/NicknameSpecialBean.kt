/*
 * Parcelable holder for one mutable material string, with equality and hashing written out
 * explicitly.
 */
package cn.lornenor.base.bean

import android.os.Parcel
import android.os.Parcelable
import java.util.Objects

data class NicknameSpecialBean(
    var material: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()
    ) {
    }

    /**
     * Equality requires the same runtime class and compares only material. Two beans whose
     * materials are both null are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        other as NicknameSpecialBean
        return material == other.material
    }

    /**
     * Hashes the same single field that equals compares, so equal beans give equal hashes. Because
     * material is a var, changing it changes the hash of a bean already stored in a hash-based
     * collection.
     */
    override fun hashCode(): Int {
        return Objects.hash(material)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(material)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NicknameSpecialBean> {
        override fun createFromParcel(parcel: Parcel): NicknameSpecialBean {
            return NicknameSpecialBean(parcel)
        }

        override fun newArray(size: Int): Array<NicknameSpecialBean?> {
            return arrayOfNulls(size)
        }
    }
}
