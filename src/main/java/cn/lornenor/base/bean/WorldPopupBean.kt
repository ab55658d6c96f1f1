/*
 * Writes a popup's four strings and its optional template into a Parcel and rebuilds the popup
 * from one. writeToParcel and createFromParcel must handle the fields in the same order, with an
 * int flag written before the template.
 */
package cn.lornenor.base.bean

import android.os.Parcel
import android.os.Parcelable

data class WorldPopupBean(
    val id: String?,
    val title_icon: String?,
    val content: String?,
    val button_content: String?,
    val template: WorldPopupTemplateBean?
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title_icon)
        parcel.writeString(content)
        parcel.writeString(button_content)
        // A 0 marks a null template, so the reader skips template parsing. A 1 is followed by the
        // template's own fields.
        if (template == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            template.writeToParcel(parcel, flags)
        }
    }

    /**
     * The companion is named CREATOR so Android's Parcelable machinery finds it as the class's
     * static CREATOR field.
     */
    companion object CREATOR : Parcelable.Creator<WorldPopupBean> {
        override fun createFromParcel(parcel: Parcel): WorldPopupBean {
            val id = parcel.readString()
            val title_icon = parcel.readString()
            val content = parcel.readString()
            val button_content = parcel.readString()
            // Any flag other than 0 counts as present, which matches the 1 that writeToParcel
            // writes.
            val template: WorldPopupTemplateBean? = if (parcel.readInt() == 0) {
                null
            } else {
                WorldPopupTemplateBean.CREATOR.createFromParcel(parcel)
            }
            return WorldPopupBean(id, title_icon, content, button_content, template)
        }

        override fun newArray(size: Int): Array<WorldPopupBean?> {
            return arrayOfNulls(size)
        }
    }
}
