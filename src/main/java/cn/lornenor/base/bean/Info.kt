/*
 * Holds version, type, url and content, and implements Parcelable so an Info can travel through an
 * Android Parcel. writeToParcel writes the four fields in a fixed order, and CREATOR reads them
 * back in that same order to rebuild the object.
 */
package cn.lornenor.base.bean

import android.os.Parcel
import android.os.Parcelable

data class Info(
    var version: String?,
    val type: Int = 0,
    val url: String?,
    val content: String?
) : Parcelable {

    override fun describeContents(): Int =  0

    /**
     * 将对象的数据写入parcel对象中
     * @param dest ： 将内容数据写入的目标parcel容器
     * @param writeParcelableFlags : 当前的标识位
     */
    override fun writeToParcel(dest: Parcel, writeParcelableFlags: Int) {
        // createFromParcel reads in this exact order, so reordering these writes would put strings
        // into the wrong fields.
        dest.writeString(version)
        dest.writeInt(type)
        dest.writeString(url)
        dest.writeString(content)

    }

    /**
     * 构造Info的帮助类
     */
    companion object CREATOR : Parcelable.Creator<Info> {

        /**
         * 按writeToParcel写入的顺序恢复Parcel中存储的数据
         */
        override fun createFromParcel(parcel: Parcel): Info = Info(
            parcel.readString(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<Info?> = arrayOfNulls(size)

    }
}
