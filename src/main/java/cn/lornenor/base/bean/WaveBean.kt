/*
 * Wraps a nullable material string that is parcelled as one string, with equality and hash based
 * only on material.
 */
package cn.lornenor.base.bean

import android.os.Parcel
import android.os.Parcelable
import java.util.Objects

data class WaveBean(var material: String?) : Parcelable{
    override fun equals(other: Any?): Boolean {
        return if (this === other) true else {
            if (other == null || javaClass != other.javaClass) false else material == (other as WaveBean).material
        }
    }

    override fun hashCode(): Int {
        // The hash is taken over a one-element array, so a null material hashes to 31.
        return Objects.hash(material)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WaveBean> {
            // readString returns null when writeString was given null, so a null material survives
            // the round trip.
            override fun createFromParcel(parcel: Parcel): WaveBean = WaveBean(parcel.readString())
            override fun newArray(size: Int): Array<WaveBean?> = arrayOfNulls(size)

        }

    }

    override fun describeContents(): Int =0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(material)
    }
}
