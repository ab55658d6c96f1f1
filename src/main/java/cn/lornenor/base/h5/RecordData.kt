/*
 * A mutable holder for file and success strings, both null until assigned.
 */
package cn.lornenor.base.h5

class RecordData {
    var file: String? = null
    var success: String? = null
}
