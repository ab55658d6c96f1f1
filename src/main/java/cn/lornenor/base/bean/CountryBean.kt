/*
 * Holds a country's name, English name, code and pinyin; only name can be reassigned.
 */
package cn.lornenor.base.bean

data class CountryBean(var name: String? = null, val enName: String? = null, val code: String? =null,val pinyin:String?=null)
