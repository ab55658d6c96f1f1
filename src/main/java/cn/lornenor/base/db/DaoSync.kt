package cn.lornenor.base.db

import kotlinx.coroutines.runBlocking

/*
 * Blocking forms of the DAO calls, for callers outside coroutines: each waits for the query that
 * Room runs on its own executor.
 */

fun MusicDao.syncGetAll(): List<MusicTable> = runBlocking { getAll() }

fun MusicDao.syncGetById(songId: Long): MusicTable? = runBlocking { getById(songId) }

fun MusicDao.syncInsertAll(musicTable: MusicTable) = runBlocking { insertAll(musicTable) }

fun MusicDao.syncDelete(musicTable: MusicTable) = runBlocking { delete(musicTable) }

fun RcUserDao.syncGetAll(): List<RcUserInfoExtra> = runBlocking { getAll() }

fun RcUserDao.syncInsertAll(user: RcUserInfoExtra) = runBlocking { insertAll(user) }
