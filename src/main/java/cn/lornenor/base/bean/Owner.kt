/*
 * Parcelable user record; every field has a default, so Owner() gives id 0 and null strings.
 */
package cn.lornenor.base.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Owner(
    val avatar: String? = null,   // 头像
    val id: Int = 0,              // ID
    val nickname: String? = null, // 昵称
    val gender: String? = null    // 性别
): Parcelable
