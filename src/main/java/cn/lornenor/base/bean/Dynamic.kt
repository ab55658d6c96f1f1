/*
 * Represents a feed item that chooses its list layout from the number of media entries and
 * serializes itself to a Parcel one field at a time. CREATOR reads the fields back in exactly the
 * order writeToParcel writes them. Each list is preceded by its size. The nullable user and the
 * two recommendation lists are each preceded by a 0/1 presence flag. Because of this,
 * writeToParcel and createFromParcel must always be changed together.
 */
package cn.lornenor.base.bean

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity
import kotlinx.parcelize.parcelableCreator

data class Dynamic(
    var browse_count: Int = 0,
    var context: MutableList<Context> = mutableListOf(),
    var created_at: String = "",
    var follow_count: Int = 0,
    var is_like: Int = 0,
    var timestamp: Int = 0,
    var is_follow: Int = 0,
    var reply_count: Int = 0,
    var id: Int = 0,
    var like_count: Int = 0,
    var media: MutableList<Media> = mutableListOf(),
    var score: Int = 0,
    var share_count: Int = 0,
    var status: Int = 0,
    var topic_id: Int = 0,
    var user: User3? = null,
    var user_id: Int = 0,
    var show_at: String = "",
    var viewType: Int = 0,
    var recommendRoomList: MutableList<DynamicRecommandRoom>? = null,
    var recommendPartyList: MutableList<DynamicRecommendPartyBean>? = null
) : MultiItemEntity, Parcelable {
    override val itemType: Int
        get() = when {
            // With 0 or 1 media entries this branch gives ITEM_TYPE_1. It excludes 2 and 3 so
            // those sizes fall to the next branches. For example, one image maps to 1 and three
            // images map to 3.
            media.size < 4 && media.size != 2 && media.size != 3 -> ITEM_TYPE_1
            media.size == 2 -> ITEM_TYPE_2
            media.size == 3 -> ITEM_TYPE_3
            // four or more media items share the two-item layout
            else -> ITEM_TYPE_2
        }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here is the whole wire format, since nothing labels the fields. Each list is
     * written as its count followed by its elements so the reader knows how many to read back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(browse_count)
        parcel.writeInt(context.size)
        context.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(created_at)
        parcel.writeInt(follow_count)
        parcel.writeInt(is_like)
        parcel.writeInt(timestamp)
        parcel.writeInt(is_follow)
        parcel.writeInt(reply_count)
        parcel.writeInt(id)
        parcel.writeInt(like_count)
        parcel.writeInt(media.size)
        media.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(score)
        parcel.writeInt(share_count)
        parcel.writeInt(status)
        parcel.writeInt(topic_id)
        // A 0 means the user is null. A 1 is followed by the user's own data. The reader checks
        // this int before it calls User3.CREATOR.
        if (user == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            user?.writeToParcel(parcel, flags)
        }
        parcel.writeInt(user_id)
        parcel.writeString(show_at)
        parcel.writeInt(viewType)
        // The room list is encoded as a flag, then its size, then its elements. For example, two
        // rooms write 1, 2, room, room, and a null list writes only 0.
        if (recommendRoomList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(recommendRoomList!!.size)
            recommendRoomList!!.forEach { it.writeToParcel(parcel, flags) }
        }
        // The party list uses the same flag, size and elements layout as the room list just above.
        if (recommendPartyList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(recommendPartyList!!.size)
            recommendPartyList!!.forEach { it.writeToParcel(parcel, flags) }
        }
    }


    companion object {
        const val ITEM_TYPE_1 = 1
        const val ITEM_TYPE_2 = 2
        const val ITEM_TYPE_3 = 3

        @JvmField
        val CREATOR: Parcelable.Creator<Dynamic> = object : Parcelable.Creator<Dynamic> {
            // Constructor arguments are positional, so each read must match the constructor order,
            // which mirrors the write order. The readString()!! calls hold because created_at and
            // show_at are non-null Strings when written.
            override fun createFromParcel(parcel: Parcel): Dynamic {
                return Dynamic(
                    parcel.readInt(),
                    run {
                        val size = parcel.readInt()
                        // The list is sized from the count written just before the elements. The
                        // loop then consumes exactly that many entries from the parcel.
                        ArrayList<Context>(size).apply {
                            for (i in 0 until size) {
                                add(parcelableCreator<Context>().createFromParcel(parcel))
                            }
                        }
                    },
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    run {
                        val size = parcel.readInt()
                        ArrayList<Media>(size).apply {
                            for (i in 0 until size) {
                                add(Media.CREATOR.createFromParcel(parcel))
                            }
                        }
                    },
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    if (parcel.readInt() == 0) null else User3.CREATOR.createFromParcel(parcel),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    if (parcel.readInt() == 0) null else run {
                        val size = parcel.readInt()
                        ArrayList<DynamicRecommandRoom>(size).apply {
                            for (i in 0 until size) {
                                add(DynamicRecommandRoom.CREATOR.createFromParcel(parcel))
                            }
                        }
                    },
                    if (parcel.readInt() == 0) null else run {
                        val size = parcel.readInt()
                        ArrayList<DynamicRecommendPartyBean>(size).apply {
                            for (i in 0 until size) {
                                add(DynamicRecommendPartyBean.CREATOR.createFromParcel(parcel))
                            }
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<Dynamic?> {
                return arrayOfNulls(size)
            }
        }
    }
}
