/*
 * Holds the selected labels and the category groups of a label response, and parcels both lists
 * one after the other. Each list uses the same presence flag and size prefix that LabelList uses
 * for its items. Reading nests further, because each LabelList entry reads its own category name
 * and labels from the same parcel. Every writer and reader must therefore keep this exact order.
 */
package cn.lornenor.base.bean

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class LabelListResp(
    val select_label_list: List<Label>?,
    val label_list:List<LabelList>? ) :Parcelable {
     constructor(parcel: Parcel) : this(
        // each list: a leading 0 marks null, otherwise the size and the items follow
        if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            val items = ArrayList<Label>(size)
            for (i in 0 until size) {
                items.add(Label.CREATOR.createFromParcel(parcel))
            }
            items
        },
        if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            val items = ArrayList<LabelList>(size)
            for (i in 0 until size) {
                items.add(LabelList.CREATOR.createFromParcel(parcel))
            }
            items
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
if (select_label_list == null) {
           parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(select_label_list.size)
            select_label_list.forEach { it.writeToParcel(parcel, flags) }
        }

     if (label_list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(label_list.size)
            label_list.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LabelListResp> {
        override fun createFromParcel(parcel: Parcel): LabelListResp {
            return LabelListResp(parcel)
        }

        override fun newArray(size: Int): Array<LabelListResp?> {
            return arrayOfNulls(size)
        }
    }
}
