/*
 * Room database for three tables, created once per process through getInstance. That method uses
 * double-checked locking on the companion object, so concurrent first calls build a single
 * instance. Three migrations take version 1 step by step to 4, with a destructive fallback for any
 * other jump. Main-thread queries are allowed.
 */
package cn.lornenor.base.db

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import cn.lornenor.base.BaseApp

/**
 * 应用数据库
 */
@Database(
    entities = [RcUserInfoExtra::class, RcGroupInfoExtra::class, MusicTable::class], version = 4,
    exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {

    abstract fun rcUserDao(): RcUserDao

    abstract fun rcGroupDao(): RcGroupDao

    abstract fun musicDao():MusicDao

    companion object {
        /**
         * Volatile makes a value assigned inside the lock visible to threads that read it without
         * locking.
         */
        @Volatile
        private var instance: AppDatabase? = null
        const val DATA_BASE_NAME = "AppDatabase"

        /**
         * IF NOT EXISTS keeps the step harmless when the table is already there.
         */
        private val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE IF NOT EXISTS rcuserinfoextra (targetId TEXT PRIMARY KEY NOT NULL, chat TEXT, userExtra TEXT)")
            }
        }
        private val MIGRATION_2_3 = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE IF NOT EXISTS rcgroupinfoextra (targetId TEXT PRIMARY KEY NOT NULL, groupTypeName TEXT, groupType TEXT)")
            }
        }
        private val MIGRATION_3_4 = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // 创建新表，包括新增的 playerModel 字段
                val createTableQuery = """
            CREATE TABLE NewMusicTable (
                songid INTEGER PRIMARY KEY NOT NULL,
                title TEXT, author TEXT, url TEXT, copyright TEXT, playerModel INTEGER, createTime BIGINT
            )
        """.trimIndent()
                database.execSQL(createTableQuery)

                // 将数据从旧表拷贝到新表
                val insertDataQuery = """
            INSERT INTO NewMusicTable (songid, title, author, url)
            SELECT songid, title, author, url FROM MusicTable
        """.trimIndent()
                // Runs before the drop, so the old rows still exist to copy.
                database.execSQL(insertDataQuery)

                // 删除旧表
                val dropOldTableQuery = "DROP TABLE MusicTable"
                // Frees the name so the rename that follows can take it.
                database.execSQL(dropOldTableQuery)

                // 将新表重命名为原始表名
                val renameTableQuery = "ALTER TABLE NewMusicTable RENAME TO MusicTable"
                database.execSQL(renameTableQuery)
            }
        }

        /**
         * The second null check inside the lock stops a thread that waited on the lock from
         * building a second database.
         */
        fun getInstance(): AppDatabase = instance ?: synchronized(this) {
            // With the destructive fallback, an upgrade that has no migration path drops and
            // recreates the tables, and their data is lost.
            instance ?: Room.databaseBuilder(
                BaseApp.getInstance(),
                AppDatabase::class.java,
                DATA_BASE_NAME
            )
                .addMigrations(MIGRATION_1_2, MIGRATION_2_3, MIGRATION_3_4) // 添加迁移
                .setJournalMode(JournalMode.AUTOMATIC)
                .fallbackToDestructiveMigration()
                .allowMainThreadQueries()
                .build().also { instance = it }
        }
    }
}
