/*
 * Holds a user's optional style beans and passes them through a Parcel by hand. Each field is
 * written as an int presence flag, followed by the nested bean's own data when the flag is 1.
 * createFromParcel reads the fields back in the same ten-field order. Equality covers only three
 * of the fields. The getters unwrap one string each from a nested bean.
 */
package cn.lornenor.base.bean

import android.os.Parcel
import android.os.Parcelable
import java.util.Objects
import kotlinx.parcelize.parcelableCreator

/**
 * @Description 用户特殊样式
 */
data class SpecialBean(
    var avatar: AvatarBean?,                //头像特效
    val nickname:NicknameBean?,                   //昵称样式
    val nickname_special: NicknameSpecialBean?,                   //昵称样式
    @JvmField val ride:RideBean?,                      //座驾
    val join: JoinBean?,                         //进入房间
    @JvmField val chat: ChatBean?,                         //公屏
    val chatroom: ChatroomBean?,                 //通用资源
    val wave:WaveBean?,                     //胸牌
    val broadcast:BroadcastBean?,               //广播特效
    @JvmField val good_number: GoodNumberBean?,            //靓号
): Parcelable {
    /**
     * Only avatar, nickname_special and wave are compared, replacing the data class's generated
     * equals, so beans that differ only in nickname, ride, chat or the other fields count as
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Rejects null and objects of any other class, so the cast below cannot throw.
        if (other == null || javaClass != other.javaClass) return false
        val that = other as SpecialBean
        return avatar == that.avatar && nickname_special == that.nickname_special && wave == that.wave
    }

    /**
     * Hashes the same three fields that equals compares, so equal beans always get equal hash
     * codes, as hash-based collections require.
     */
    override fun hashCode(): Int {
        return Objects.hash(avatar, nickname_special, wave)
    }

    /**
     * Returns null when wave is absent, otherwise the wave bean's material.
     */
    fun getWaveSvga(): String? {
        return wave?.material
    }
    fun getNickNameIcon(): String? {
        return nickname?.material
    }

    /**
     * Delegates to the broadcast bean, yielding null when broadcast is absent.
     */
    fun getBroadcastBg(): String? {
        return broadcast?.getBroadcastSpecial()
    }

    fun getAvatarSpecial(): String? {
        return avatar?.material
    }

    fun getNameSpecial(): String? {
        return nickname_special?.material
    }

    /**
     * Named CREATOR so the Android framework finds it as the Parcelable creator when reading a
     * SpecialBean from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<SpecialBean> {
        override fun createFromParcel(parcel: Parcel): SpecialBean {
            // Argument order must match writeToParcel exactly: each readInt consumes one presence
            // flag, and on 0 nothing more is read for that field. Example: if only chat was
            // present, the parcel holds five 0 flags, then 1 and the chat data, then four 0 flags.
            return SpecialBean(
                if (parcel.readInt() == 0) null else AvatarBean.CREATOR.createFromParcel(parcel),
                if (parcel.readInt()==0) null else NicknameBean.CREATOR.createFromParcel(parcel),
                if (parcel.readInt()==0) null else NicknameSpecialBean.CREATOR.createFromParcel(parcel),
                if (parcel.readInt()==0) null else RideBean.CREATOR.createFromParcel(parcel),
                if (parcel.readInt()==0) null else JoinBean.CREATOR.createFromParcel(parcel),
                if (parcel.readInt()==0) null else ChatBean.CREATOR.createFromParcel(parcel),
                if (parcel.readInt()==0) null else parcelableCreator<ChatroomBean>().createFromParcel(parcel),
                if (parcel.readInt()==0) null else WaveBean.CREATOR.createFromParcel(parcel),
                if (parcel.readInt()==0) null else parcelableCreator<BroadcastBean>().createFromParcel(parcel),
                if (parcel.readInt()==0) null else GoodNumberBean.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<SpecialBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here is the contract with createFromParcel; reordering or adding a field on one
     * side only shifts every later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (avatar == null)dest.writeInt(0)
        else{
            dest.writeInt(1)
            // The !! is needed because avatar is a var, so Kotlin will not smart-cast it after the
            // null check.
            avatar!!.writeToParcel(dest,flags)
        }

        if (nickname == null)dest.writeInt(0)
        else{
            dest.writeInt(1)
            nickname!!.writeToParcel(dest,flags)
        }

        if (nickname_special == null)dest.writeInt(0)
        else{
            dest.writeInt(1)
            nickname_special!!.writeToParcel(dest,flags)
        }

        if (ride == null)dest.writeInt(0)
        else{
            dest.writeInt(1)
            ride!!.writeToParcel(dest,flags)
        }

        if (join == null)dest.writeInt(0)
        else{
            dest.writeInt(1)
            join!!.writeToParcel(dest,flags)
        }

        if (chat == null)dest.writeInt(0)
        else{
            dest.writeInt(1)
            chat!!.writeToParcel(dest,flags)
        }

        if (chatroom == null)dest.writeInt(0)
        else{
            dest.writeInt(1)
            chatroom!!.writeToParcel(dest,flags)
        }

        if (wave == null)dest.writeInt(0)
        else{
            dest.writeInt(1)
            wave!!.writeToParcel(dest,flags)
        }

        if (broadcast == null)dest.writeInt(0)
        else{
            dest.writeInt(1)
            broadcast!!.writeToParcel(dest,flags)
        }

        // Last field written, matching the final argument read in createFromParcel.
        if (good_number == null)dest.writeInt(0)
        else{
            dest.writeInt(1)
            good_number!!.writeToParcel(dest,flags)
        }
    }
}
