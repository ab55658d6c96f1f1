/*
 * Parcelable wrapper around one nullable, mutable material string, so it can be put into an Intent
 * or Bundle.
 */
package cn.lornenor.base.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChatroomBean(var material: String?) : Parcelable
