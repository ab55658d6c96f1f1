/*
 * Describes one music resource by id, size, quality and share token, all nullable.
 */
package cn.lornenor.base.bean

data class CopyrightedMusicDataResourceBean(val resource_id:String?,val size:Int?,val quality:String?, val share_token:String?)
