/*
 * Holds the result of a version check and decides through needUpdate whether an update should be
 * offered. needUpdate compares the installed version name with info.version, and only then checks
 * the download URL and is_update. The object is parcelled by hand: two ints, then is_newest as a
 * flag plus a value, then info and h5urls as a flag plus the nested object. writeToParcel and
 * Creator must keep this order in step.
 */
package cn.lornenor.base.bean

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.blankj.utilcode.util.AppUtils
import kotlinx.parcelize.parcelableCreator

data class VersionInfoBean(
    var is_update: Int = 0,
    val is_force: Int = 0,
    val is_newest: Boolean? = false,
    val info: Info? = null,
    val h5urls: H5URL? = null
) : android.os.Parcelable {

    // 真正的版本下载地址
    private val realDownloadUrl: String?
        get() = if (info == null) {
            null
        } else info?.url

    /**
     * A matching installed version always gives false. For example, with "1.2" installed and
     * info.version "1.3", a non-empty URL and is_update 1 give true. A null info gives false
     * because the URL is null. is_force is not consulted.
     */
    fun needUpdate(): Boolean {
        val currentVersion: String = AppUtils.getAppVersionName()
        val crmVersion = info?.version
        // An empty installed version name skips the match check and goes straight to the URL and
        // is_update test.
        return if (!TextUtils.isEmpty(currentVersion) && currentVersion == crmVersion) {
            false
        } else !TextUtils.isEmpty(realDownloadUrl) && is_update == 1
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.is_update)
        dest.writeInt(this.is_force)
        // A nullable Boolean takes two ints: 0 for null, or 1 followed by 1 for true or 0 for
        // false.
        if (this.is_newest == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (this.is_newest!!) 1 else 0)
        }
        if (this.info == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            this.info!!.writeToParcel(dest, flags)
        }
        if (this.h5urls == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            this.h5urls!!.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<VersionInfoBean> {
        override fun createFromParcel(source: Parcel): VersionInfoBean {
            // The arguments are positional and are read in the order writeToParcel wrote them.
            return VersionInfoBean(
                source.readInt(),
                source.readInt(),
                if (source.readInt() == 0) null else source.readInt() != 0,
                if (source.readInt() == 0) null else Info.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null else parcelableCreator<H5URL>().createFromParcel(source),
            )
        }

        override fun newArray(size: Int): Array<VersionInfoBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VersionInfoBean> =
            Creator() as Parcelable.Creator<VersionInfoBean>
    }
}
