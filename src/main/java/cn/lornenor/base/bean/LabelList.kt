/*
 * Groups labels under a category name and parcels them. It writes the name, then a presence flag
 * for the list, then the list size, then each Label in turn. LabelListResp nests these groups
 * inside its own parcel.
 */
package cn.lornenor.base.bean

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class LabelList(
    val category_name: String ?=null,
    val list :List<Label>?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        // a leading 0 marks a null list, otherwise the size and the items follow
        if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            val items = ArrayList<Label>(size)
            for (i in 0 until size) {
                items.add(Label.CREATOR.createFromParcel(parcel))
            }
            items
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(category_name)
       // A null list and an empty list stay distinct. Null writes only 0. An empty list writes 1
       // and then size 0, so the reader rebuilds it as an empty ArrayList.
       if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            list.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LabelList> {
        override fun createFromParcel(parcel: Parcel): LabelList {
            return LabelList(parcel)
        }

        override fun newArray(size: Int): Array<LabelList?> {
            return arrayOfNulls(size)
        }
    }
}
