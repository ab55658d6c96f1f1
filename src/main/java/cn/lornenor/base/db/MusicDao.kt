package cn.lornenor.base.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/**
 * The songs the user added to the room's music list, oldest first.
 */
@Dao
interface MusicDao {
    @Query("SELECT * FROM MusicTable ORDER BY createTime")
    suspend fun getAll(): List<MusicTable>

    @Query("SELECT * FROM MusicTable WHERE songid = :songId")
    suspend fun getById(songId: Long): MusicTable?

    /**
     * A song already in the list is replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(vararg musicTable: MusicTable)

    @Delete
    suspend fun delete(musicTable: MusicTable)
}
