/*
 * Room row of extra group info keyed by targetId. equals and hashCode compare only targetId, so
 * sets keep one entry per group id.
 */
package cn.lornenor.base.db

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "rcgroupinfoextra")
data class RcGroupInfoExtra(
    @PrimaryKey(autoGenerate = false) val targetId: String,
    val groupTypeName: String?,
    val groupType: String?
) {
    override fun equals(other: Any?): Boolean {
        if (other is RcGroupInfoExtra) {
            return other.targetId == this.targetId
        }
        return false
    }

    override fun hashCode(): Int {
        return targetId.hashCode()
    }

}
