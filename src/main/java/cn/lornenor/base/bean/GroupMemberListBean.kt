/*
 * Carries one group member's avatar, nickname, index letter and role for a sectioned list, and
 * flattens them into a Parcel in a fixed order that createFromParcel reads back in that same
 * order. isHeader and localCheck are never written, so both come back false after unparceling.
 */
package cn.lornenor.base.bean

import android.os.Parcel
import android.os.Parcelable

import com.chad.library.adapter.base.entity.SectionEntity

/**
 * Description: 群成员列表实体
 */
data class GroupMemberListBean(
    /**
     * 头像路径
     */
    var avatar: String? = null,
    /**
     * 昵称
     */
    var nickname: String? = null,
    /**
     * 索引首字母
     */
    var header: String = "#",
    var role: Int? = 0,
) : Parcelable, SectionEntity {
    override var isHeader: Boolean = false

    var localCheck: Boolean = false

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avatar)
        parcel.writeString(nickname)
        parcel.writeString(header)
        // A leading 0 marks a null role; otherwise 1 is followed by the value
        val role = this.role
        if (role == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(role)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GroupMemberListBean> {
        override fun createFromParcel(parcel: Parcel): GroupMemberListBean {
            // Fields are read in write order; header can take !! because writeToParcel always
            // writes a non-null string. For role, a marker of 0 gives null, otherwise a second
            // readInt follows, so role 2 travels as 1, 2 and reads back as 2.
            return GroupMemberListBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<GroupMemberListBean?> {
            return arrayOfNulls(size)
        }
    }
}
