/*
 * Mutable holder for an optional sociaty record; its fields stay null or 0 unless set, e.g. by
 * deserialization.
 */
package cn.lornenor.base.bean

class UnionBeanSearch {

    var sociaty: SociatyDTO? = null

    class SociatyDTO {
        var description: String? = null
        var id = 0
        var logo: String? = null
        var sociaty_name: String? = null
        var sociaty_no = 0
        var sociaty_title = 0
    }
}
