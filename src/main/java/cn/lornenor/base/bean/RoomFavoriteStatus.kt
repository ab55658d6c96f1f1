package cn.lornenor.base.bean

/**
 * The favorite flag is nullable, so null is a third state besides true and false.
 */
data class RoomFavoriteStatus(val is_favorite: Boolean?)
