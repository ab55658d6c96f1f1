package cn.lornenor.base.db

import androidx.room.Dao

/**
 * The table of extra data stored for IM groups (rcgroupinfoextra); nothing reads or writes it yet.
 */
@Dao
interface RcGroupDao
