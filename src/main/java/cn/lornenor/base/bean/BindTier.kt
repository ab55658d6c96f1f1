/*
 * Pairs a nullable name with an Int duration_days and is Serializable for Java serialization.
 */
package cn.lornenor.base.bean

import java.io.Serializable

data class BindTier(
    val name:String?,
    val duration_days:Int
):Serializable
