/*
 * Holds a user's optional decoration entries and sends them across Android Parcels by hand.
 * Read-only properties return the material of an entry, or null when that entry is absent.
 * writeToParcel writes each of the nine fields in declaration order as an int flag: 0 for null, or
 * 1 followed by the nested bean's own data. Creator.createFromParcel reads the same flags in the
 * same order, so both lists must change together.
 */
package cn.lornenor.base.bean

import android.os.Parcel
import android.os.Parcelable
import java.util.Objects
import kotlinx.parcelize.parcelableCreator

/**
 * The explicit equals and hashCode replace the generated ones, so two beans that differ only in
 * nickname, ride, join, chat, chatroom or broadcast compare equal. The generated toString and copy
 * still cover all nine fields.
 */
data class UserSpecialBean(
    var avatar: AvatarBean?,
    val nickname: NicknameBean?,
    val nickname_special: NicknameSpecialBean?,
    val ride: RideBean?,
    val join: JoinBean?,
    val chat: ChatBean?,
    val chatroom: ChatroomBean?,
    val wave: WaveBean?,
    val broadcast: BroadcastBean?
) : Parcelable {
    val waveSvga: String?
        get() {
           return wave?.material
        }

    val nickNameIcon: String?
        get() {
            return nickname?.material
        }

    /**
     * Unlike the other accessors, this one calls BroadcastBean.getBroadcastSpecial instead of
     * reading a material field.
     */
    val broadcastBg: String?
        get() {
            return broadcast?.getBroadcastSpecial()
        }

    val avatarSpecial: String?
        get() {
            return avatar?.material
        }

    val nameSpecial: String?
        get() {
            return nickname_special?.material
        }

    /**
     * Only avatar, nickname_special and wave are compared, and the javaClass check rejects any
     * object that is not exactly this class.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o == null || javaClass != o.javaClass) return false
        val that: UserSpecialBean = o as UserSpecialBean
        return avatar == that.avatar && nickname_special == that.nickname_special && wave == that.wave
    }

    /**
     * Hashes the same three fields as equals, so beans that are equal also share a hash, and
     * Objects.hash accepts nulls.
     */
    override fun hashCode(): Int {
        return Objects.hash(avatar, nickname_special, wave)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The layout is positional. For example, a null avatar and a present nickname write 0, then 1,
     * then the nickname's own data. Reordering these blocks breaks reading by Creator.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (this.avatar == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            this.avatar!!.writeToParcel(dest, flags)
        }
        if (this.nickname == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            this.nickname!!.writeToParcel(dest, flags)
        }
        if (this.nickname_special == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            this.nickname_special!!.writeToParcel(dest, flags)
        }
        if (this.ride == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            this.ride!!.writeToParcel(dest, flags)
        }
        if (this.join == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            this.join!!.writeToParcel(dest, flags)
        }
        if (this.chat == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            this.chat!!.writeToParcel(dest, flags)
        }
        if (this.chatroom == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            this.chatroom!!.writeToParcel(dest, flags)
        }
        if (this.wave == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            this.wave!!.writeToParcel(dest, flags)
        }
        if (this.broadcast == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            this.broadcast!!.writeToParcel(dest, flags)
        }
    }

    /**
     * Each argument reads a flag and, if it is nonzero, the nested bean. Kotlin evaluates named
     * arguments in the order written, so the reads follow the order of writeToParcel. chatroom and
     * broadcast are built through parcelize's parcelableCreator, and the others through each
     * class's CREATOR.
     */
    class Creator : Parcelable.Creator<UserSpecialBean> {
        override fun createFromParcel(source: Parcel): UserSpecialBean {
            return UserSpecialBean(
                avatar = if (source.readInt() == 0) null else AvatarBean.CREATOR.createFromParcel(
                    source
                ),
                nickname = if (source.readInt() == 0) null else NicknameBean.CREATOR.createFromParcel(
                    source
                ),
                nickname_special = if (source.readInt() == 0) null else NicknameSpecialBean.CREATOR.createFromParcel(
                    source
                ),
                ride = if (source.readInt() == 0) null else RideBean.CREATOR.createFromParcel(
                    source
                ),
                join = if (source.readInt() == 0) null else JoinBean.CREATOR.createFromParcel(source),
                chat = if (source.readInt() == 0) null else ChatBean.CREATOR.createFromParcel(source),
                chatroom = if (source.readInt() == 0) null else parcelableCreator<ChatroomBean>().createFromParcel(
                    source
                ),
                wave = if (source.readInt() == 0) null else WaveBean.CREATOR.createFromParcel(
                    source
                ),
                broadcast = if (source.readInt() == 0) null else parcelableCreator<BroadcastBean>().createFromParcel(
                    source
                ),
            )
        }

        override fun newArray(size: Int): Array<UserSpecialBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserSpecialBean> = Creator()
    }
}
