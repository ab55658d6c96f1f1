/*
 * Room row for one stored song, keyed by songid. Equality and hash use songid only.
 */
package cn.lornenor.base.db

import androidx.room.Entity
import androidx.room.PrimaryKey

// 定义音乐表实体
@Entity(tableName = "MusicTable")
data class MusicTable(
    @PrimaryKey(autoGenerate = false)
    val songid: Long, // 主键
    val title: String?, // 音乐标题
    val author: String?, // 演唱者
    var url: String?, // 音乐URL
    var copyright: String?,
    var playerModel:Int?,//播放模式
    var createTime: Long?,
) {
    /**
     * Two rows with the same songid count as equal even when title, url or playMode differ.
     */
    override fun equals(other: Any?): Boolean {
        if (other is MusicTable) {
            if (other.songid == this.songid) return true
        }
        return false
    }

    override fun hashCode(): Int {
        return songid.hashCode()
    }
}
