/*
 * Runs the music DAO of AppDatabase against an in-memory Room database. Main-thread queries are
 * allowed, so the sync calls finish before each assertion. It checks replacement by song id, read
 * order, lookup by id and delete.
 */
package cn.lornenor.base.db

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MusicDaoTest {

    @Test
    fun theMusicListKeepsOneRowPerSongInTheOrderAdded() {
        val db = Room.inMemoryDatabaseBuilder(
            ApplicationProvider.getApplicationContext(), AppDatabase::class.java
        ).allowMainThreadQueries().build()
        val dao = db.musicDao()
        // Song 2 goes in before song 1; after song 2 is added again, the expected order is a, then
        // b2.
        dao.syncInsertAll(MusicTable(2, "b", "singer", "", null, 1, 200))
        dao.syncInsertAll(MusicTable(1, "a", "singer", "", null, 1, 100))
        // adding a song again replaces its row
        dao.syncInsertAll(MusicTable(2, "b2", "singer", "", null, 1, 300))
        assertEquals(listOf("a", "b2"), dao.syncGetAll().map { it.title })
        assertEquals("a", dao.syncGetById(1)?.title)

        // A row with only the id set and every other field null is enough to remove song 1, as the
        // next assertion expects.
        dao.syncDelete(MusicTable(1, null, null, null, null, null, null))
        assertEquals(listOf(2L), dao.syncGetAll().map { it.songid })
        db.close()
    }
}
