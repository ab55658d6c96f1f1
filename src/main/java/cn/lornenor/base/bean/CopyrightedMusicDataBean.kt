/*
 * Carries a duration, a resource count and a resource list, all nullable.
 */
package cn.lornenor.base.bean

data class CopyrightedMusicDataBean(val duration:Int?,val resources_size:Int?,val resources:List<CopyrightedMusicDataResourceBean>?)
