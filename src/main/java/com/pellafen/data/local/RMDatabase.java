/*
 * Room database exposing one DAO, posts(), for locally stored posts.
 */
package com.pellafen.data.local;

import androidx.room.RoomDatabase;

import com.pellafen.data.local.dao.RMPostDao;

public abstract class RMDatabase extends RoomDatabase {

    public abstract RMPostDao posts();

}
