/*
 * Copies launch extras from the RoomActivity intent into its fields when ARouter injects it, so
 * inject must run before those fields are read. String fields keep their current value when the
 * extras bundle or the key is missing.
 */
package cn.lornenor.room.activity

import cn.lornenor.base.event.GangUpFollowEvent
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 *
 * 描述: 路由自动注入实现类
 **/
class `RoomActivity$$ARouter$$Autowired` : ISyringe {

    private  var serializationService: SerializationService? =null

    override fun inject(target: Any) {

        serializationService= ARouter.getInstance().navigation(SerializationService::class.java)

        val substitute : RoomActivity = target as RoomActivity

        // getString with a default covers a missing key, and the elvis covers a null extras
        // bundle, so in both cases roomId stays unchanged.
        substitute.roomId= substitute.intent.extras?.getString("roomId",substitute.roomId)?:substitute.roomId

        substitute.lastRoomId= substitute.intent.extras?.getString("lastRoomId",substitute.lastRoomId)?:substitute.lastRoomId

        substitute.lastRoomCover= substitute.intent.extras?.getString("lastRoomCover",substitute.lastRoomCover)?:substitute.lastRoomCover

        substitute.roomCover= substitute.intent.extras?.getString("roomCover",substitute.roomCover)?:substitute.roomCover

        substitute.worldNotice= substitute.intent.getBooleanExtra("worldNotice",substitute.worldNotice ?: false)



        // Unlike the fields above, this one is overwritten with null when the extra is absent.
        substitute.gangUpFollowEvent= substitute.intent.getParcelableExtra<GangUpFollowEvent>("gangUpFollowEvent")


    }
}
