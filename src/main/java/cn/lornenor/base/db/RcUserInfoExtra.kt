/*
 * Room row of extra user info keyed by targetId. equals and hashCode compare only targetId, so
 * sets keep one entry per user id.
 */
package cn.lornenor.base.db

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "rcuserinfoextra")
data class RcUserInfoExtra(
    @PrimaryKey(autoGenerate = false) val targetId: String,
    val chat: String?,
    val userExtra: String?
){
    override fun equals(other: Any?): Boolean {
        if (other is RcUserInfoExtra) {
            return other.targetId == this.targetId
        }
        return false
    }

    override fun hashCode(): Int {
        return targetId.hashCode()
    }

}
