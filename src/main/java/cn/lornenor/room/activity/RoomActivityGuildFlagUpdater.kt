/*
 * Sets RoomManager.isGuildUser to whether is_guild_user equals 1, and a null bean leaves the flag
 * unchanged.
 */
package cn.lornenor.room.activity

import cn.lornenor.base.bean.UserBean
import cn.lornenor.base.manager.RoomManager

internal object RoomActivityGuildFlagUpdater : (UserBean?) -> Unit {
    override fun invoke(bean: UserBean?) {
        bean ?: return
        RoomManager.isGuildUser = bean.is_guild_user == 1
    }
}
