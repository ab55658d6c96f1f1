/*
 * Pairs a nullable string is_open with a nullable Boolean is_attestation.
 */
package cn.lornenor.base.bean

data class AnchorStatusBean(
    val is_open:String?,
    val is_attestation:Boolean?
)
