/*
 * Parcelable holder for one nullable color string, with parceling generated by Parcelize.
 */
package cn.lornenor.base.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Color(val color: String?) : Parcelable
