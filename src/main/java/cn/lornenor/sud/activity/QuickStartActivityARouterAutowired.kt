/*
 * Copies the roomId and mgId extras from QuickStartActivity's launch intent into its fields, and
 * leaves a field unchanged when its extra is absent.
 */
package cn.lornenor.sud.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `QuickStartActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = target as QuickStartActivity
        // If there is no extras bundle, or no roomId key, the current value stays.
        substitute.roomId = if (substitute.intent.extras == null) substitute.roomId else substitute.intent.extras!!
            .getString("roomId", substitute.roomId)
        // Falls back to the field's current value when the extra is missing.
        substitute.mgId = substitute.intent.getLongExtra("mgId", substitute.mgId)
    }
}
