/*
 * Wraps a mutable, nullable material string that can be parcelled and compared by value.
 */
package cn.lornenor.base.bean

import android.os.Parcel
import android.os.Parcelable

import java.util.Objects

data class AvatarBean(
    var material: String?
):Parcelable{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(material)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Two beans are equal only when their runtime classes are exactly the same and their materials
     * are equal; two null materials count as equal.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o == null || javaClass != o.javaClass) return false
        val bean = o as AvatarBean
        return material == bean.material
    }

    override fun hashCode(): Int {
        // Hashes only material, which keeps it consistent with equals; a null material gives 31,
        // and reassigning material changes the hash of a bean already held in a hashed set.
        return Objects.hash(material)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AvatarBean> = object : Parcelable.Creator<AvatarBean> {
            override fun createFromParcel(parcel: Parcel): AvatarBean {
                return AvatarBean(parcel.readString())
            }

            override fun newArray(size: Int): Array<AvatarBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
