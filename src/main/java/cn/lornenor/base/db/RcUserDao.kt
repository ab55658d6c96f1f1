package cn.lornenor.base.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/**
 * Extra data stored for IM users, one row per target id.
 */
@Dao
interface RcUserDao {
    @Query("SELECT * FROM rcuserinfoextra")
    suspend fun getAll(): List<RcUserInfoExtra>

    /**
     * A user already stored is replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(vararg users: RcUserInfoExtra)
}
