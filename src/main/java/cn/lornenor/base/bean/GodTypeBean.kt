/*
 * Serializable category group whose properties have private setters, and no code in the class
 * assigns them, so they stay null unless filled by reflection.
 */
package cn.lornenor.base.bean

import java.io.Serializable

class GodTypeBean : Serializable {
    var type: Int? = null
        private set
    var cate_name: String? = null
        private set
    var list: List<ListBean>? = null
        private set

    class ListBean : Serializable {
        /**
         * id alone keeps a public setter.
         */
        var id: Int? = null
        var cate_name: String? = null
            private set
        var cate_img: String? = null
            private set
        var status: Int? = null
            private set
        var sorts: Int? = null
            private set
        var type: String? = null
            private set
    }

}
