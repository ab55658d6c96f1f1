package cn.lornenor.base.net

/**
 * A reply whose envelope code is not 200: code and message are the envelope's.
 */
class APIException(val code: Int, message: String?) : Exception(message) {

    constructor(message: String?) : this(0, message)
}
