package cn.lornenor.base.net

import com.google.gson.annotations.SerializedName

/**
 * The backend's reply envelope: {"code":200,"msg":"…","data":…}. code 200 is success; any other
 * code carries the reason in msg. data may be absent whatever the type argument says, so
 * NewBaseModel<X> and NewBaseModel<X?> are one type: the API interfaces and the repositories name
 * the same reply in both forms.
 */
typealias NewBaseModel<T> = BaseModel<T & Any>

data class BaseModel<T : Any>(
    val code: Int = 0,
    @SerializedName(value = "msg", alternate = ["message"])
    val msg: String? = null,
    val data: T? = null
)
