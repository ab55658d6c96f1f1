/*
 * Gift wall list; each Bean holds nullable strings and an int star that defaults to 0.
 */
package cn.lornenor.base.bean

data class NewGiftWallBean(
    val list: List<Bean>? = null
) {
    data class Bean(
        val picture: String? = null,
        val gift_name: String? = null,
        val remark: String? = null,
        val star: Int = 0
    )
}
