/*
 * Immutable gift record whose number fields default to zero and whose text fields default to null.
 */
package cn.lornenor.base.bean

data class CallGiftInfo(val gift_id: Int=0,
                        val gift_name: String? = null,
                        val gift_price: Int=0,
                        val gift_picture: String? = null)
