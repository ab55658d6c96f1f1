package cn.lornenor.base.bean

import java.io.Serializable

/**
 * 注释:  用户等级信息
 */
data class LegacyLevelInfo(
    var level: Int = 0,             //当前等级
    var level_icon: String? = null, //等级图标
    var exp_total: Long = 0,        //目前经验值
    var next_level: NextLevelInfo? = null // 下一等级信息
) : Serializable
