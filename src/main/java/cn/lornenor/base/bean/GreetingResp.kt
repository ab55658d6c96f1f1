/*
 * Holds a greeting result with integer sent and cooldown values and optional content.
 */
package cn.lornenor.base.bean

data class GreetingResp(

 val sent: Int ,

 val cooldown: Int ,

 val content: String?,
)
