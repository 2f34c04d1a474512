/*
 * Backs AuthenticationDao with SQL on the authentications table. Both reads share one private
 * query helper that maps each cursor row to an Authentication. Writes run inside a database
 * transaction that is committed only when the statement completes. The insert and delete
 * statements are built once in the constructor and reused on every call.
 */
package com.lending.app.data.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import app.model.Authentication;

import io.reactivex.Single;

/**
 * AuthenticationDao on the Room database, in the shape Room generates for it.
 */
public final class AuthenticationDao_Impl implements AuthenticationDao {
    private final RoomDatabase db;
    /**
     * Prepares the INSERT OR REPLACE once; a row whose key already exists is overwritten rather
     * than rejected.
     */
    private final EntityInsertionAdapter<Authentication> insertion;
    private final SharedSQLiteStatement deletion;

    public AuthenticationDao_Impl(RoomDatabase db) {
        this.db = db;
        this.insertion = new EntityInsertionAdapter<Authentication>(db) {
            @Override
            public String createQuery() {
                // Column order here must match the bind indexes 1 to 6 below.
                return "INSERT OR REPLACE INTO `authentications` (`uuid`,`date_joined`,`is_account_verified`,"
                        + "`is_phone_verified`,`phone_number`,`token`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Authentication value) {
                // bindString rejects null, so uuid, date joined, phone number and token must all
                // be non-null.
                statement.bindString(1, value.getUuid());
                statement.bindString(2, value.getDateJoined());
                // Booleans are stored as 1 or 0 and read back as true when the value is not 0.
                statement.bindLong(3, value.isAccountVerified() ? 1 : 0);
                statement.bindLong(4, value.isPhoneVerified() ? 1 : 0);
                statement.bindString(5, value.getPhoneNumber());
                statement.bindString(6, value.getToken());
            }
        };
        this.deletion = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                return "DELETE FROM authentications";
            }
        };
    }

    @Override
    public Authentication getAuth() {
        // LIMIT 1 returns the first row only, and an empty table gives null.
        List<Authentication> rows = query("SELECT * FROM authentications LIMIT 1");
        return rows.isEmpty() ? null : rows.get(0);
    }

    @Override
    public Single<List<Authentication>> getAuthAsync() {
        // fromCallable runs the query on each subscription and on the subscriber's thread, not
        // when this method is called.
        return Single.fromCallable(() -> query("SELECT * FROM authentications"));
    }

    @Override
    public void insert(Authentication authentication) {
        // Room's check that the call is not made from inside a suspending transaction; it throws
        // instead of blocking.
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            insertion.insert(authentication);
            // Without this, endTransaction rolls the insert back.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void clearAuth() {
        db.assertNotSuspendingTransaction();
        // The shared statement is acquired before the transaction and released only after it ends,
        // even when the delete throws.
        SupportSQLiteStatement statement = deletion.acquire();
        db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            deletion.release(statement);
        }
    }

    private List<Authentication> query(String sql) {
        // The second argument is the number of bind arguments, 0 because neither query has
        // parameters.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 0);
        db.assertNotSuspendingTransaction();
        // false asks for no copy of the cursor, and null means no cancellation signal.
        Cursor cursor = DBUtil.query(db, statement, false, null);
        try {
            // Sized from the cursor's row count to avoid growing the list.
            List<Authentication> rows = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // getColumnIndexOrThrow fails with IllegalArgumentException if a column is missing
                // from the result.
                rows.add(new Authentication(
                        cursor.getString(cursor.getColumnIndexOrThrow("uuid")),
                        cursor.getString(cursor.getColumnIndexOrThrow("date_joined")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("is_account_verified")) != 0,
                        cursor.getInt(cursor.getColumnIndexOrThrow("is_phone_verified")) != 0,
                        cursor.getString(cursor.getColumnIndexOrThrow("phone_number")),
                        cursor.getString(cursor.getColumnIndexOrThrow("token"))));
            }
            return rows;
        } finally {
            cursor.close();
            // The cursor is closed and the query object is handed back to Room's pool even when
            // mapping a row throws.
            statement.release();
        }
    }
}
