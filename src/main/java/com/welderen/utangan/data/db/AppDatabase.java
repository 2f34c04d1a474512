/*
 * Room database contract exposing a single DAO for authentications.
 */
package com.welderen.utangan.data.db;

import androidx.room.RoomDatabase;

import com.lending.app.data.db.dao.AuthenticationDao;

public abstract class AppDatabase extends RoomDatabase {
    public abstract AuthenticationDao authenticationDao();
}
