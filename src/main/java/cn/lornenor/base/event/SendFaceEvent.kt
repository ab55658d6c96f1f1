package cn.lornenor.base.event

/**
 * 在麦位上发表情：先请求接口，成功后以 face_special 发到公屏
 */
data class SendFaceEvent(
    val face_id: String,
    val pitNumber: String,
    val type: Int?,
    val face_pic: String?,
    val face_special: String?
)
