/*
 * Parcelable pair of nullable strings, with parceling generated by Parcelize so instances can
 * travel in Bundles and Intents.
 */
package cn.lornenor.base.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class H5URL(
    val h5union: String?,
    val h5base: String?,
) : Parcelable
