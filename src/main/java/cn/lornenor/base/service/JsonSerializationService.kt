package cn.lornenor.base.service

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.service.SerializationService
import com.blankj.utilcode.util.GsonUtils
import java.lang.reflect.Type

/**
 * How ARouter carries objects in a route: withObject writes them as JSON, and the @Autowired
 * fields of the target read them back.
 */
@Route(path = "/moduleBase/SerializationService")
class JsonSerializationService : SerializationService {
    override fun init(context: Context?) {}

    override fun <T> json2Object(input: String?, clazz: Class<T>): T = GsonUtils.fromJson(input, clazz)

    override fun object2Json(instance: Any?): String = GsonUtils.toJson(instance)

    override fun <T> parseObject(input: String?, clazz: Type): T = GsonUtils.fromJson(input, clazz)
}
