/*
 * Pairs the man and woman photo lists, either of which may be null.
 */
package cn.lornenor.base.bean

data class UserPhotoParent(
    var man: List<UserPhotoBean>?=null,
    var woman : List<UserPhotoBean>?=null
)
