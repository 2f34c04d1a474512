/*
 * Room implementation of AppDatabase. createOpenHelper builds a RoomOpenHelper whose delegate
 * creates, drops, validates and opens the single authentications table at schema version 1. The
 * delegate also writes an identity hash into room_master_table, which the helper checks against
 * the one it is given. createInvalidationTracker registers that table for change tracking, and
 * clearAllTables empties it. authenticationDao lazily creates one DAO per database instance.
 */
package com.welderen.utangan.data.db;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.lending.app.data.db.dao.AuthenticationDao;
import com.lending.app.data.db.dao.AuthenticationDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Volatile so the unlocked read in authenticationDao sees a fully built DAO.
   */
  public volatile AuthenticationDao _authenticationDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) sets schema version 1. The first hash passed after the delegate equals the one
    // createAllTables writes; the second is the legacy hash.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // uuid is the primary key, and every column is NOT NULL, so inserts must supply all six
        // values.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `authentications` (`uuid` TEXT NOT NULL, `date_joined` TEXT NOT NULL, `is_account_verified` INTEGER NOT NULL, `is_phone_verified` INTEGER NOT NULL, `phone_number` TEXT NOT NULL, `token` TEXT NOT NULL, PRIMARY KEY(`uuid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id keeps exactly one identity row, however often this
        // runs.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '838763be99dd8f29be8c5b71238a5560')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `authentications`");
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(AppDatabase_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(AppDatabase_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      @Override
      protected void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored and invalidation tracking started before user callbacks, so
        // callbacks see a ready database.
        AppDatabase_Impl.this.mDatabase = _db;
        AppDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Room clears FTS sync triggers before a migration runs.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Builds the expected table and compares it with the one read from the file. Column
      // arguments are name, type, not-null, primary-key position, default value and creation
      // source; uuid has position 1, and the others have 0, meaning they are not part of the key.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsAuthentications = new HashMap<String, TableInfo.Column>(6);
        _columnsAuthentications.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, 1));
        _columnsAuthentications.put("date_joined", new TableInfo.Column("date_joined", "TEXT", true, 0, null, 1));
        _columnsAuthentications.put("is_account_verified", new TableInfo.Column("is_account_verified", "INTEGER", true, 0, null, 1));
        _columnsAuthentications.put("is_phone_verified", new TableInfo.Column("is_phone_verified", "INTEGER", true, 0, null, 1));
        _columnsAuthentications.put("phone_number", new TableInfo.Column("phone_number", "TEXT", true, 0, null, 1));
        _columnsAuthentications.put("token", new TableInfo.Column("token", "TEXT", true, 0, null, 1));
        // No foreign keys or indices are expected, so a table on disk that has any fails
        // validation.
        final HashSet<TableInfo.ForeignKey> _foreignKeysAuthentications = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAuthentications = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAuthentications = new TableInfo("authentications", _columnsAuthentications, _foreignKeysAuthentications, _indicesAuthentications);
        final TableInfo _existingAuthentications = TableInfo.read(_db, "authentications");
        // On mismatch the message holds both the expected and the found description, and validity
        // is false.
        if (! _infoAuthentications.equals(_existingAuthentications)) {
          return new RoomOpenHelper.ValidationResult(false, "authentications(com.welderen.utangan.data.models.Authentication).\n"
                  + " Expected:\n" + _infoAuthentications + "\n"
                  + " Found:\n" + _existingAuthentications);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "838763be99dd8f29be8c5b71238a5560", "fc97f4548c1b7d4e1ce35365d8f7544e");
    final Context _context = configuration.context;
    final String _name = configuration.name;
    // A null context fails here, before any helper is built.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).build();
    // The factory in the configuration decides which SQLite helper is actually used.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Empty shadow-table and view maps: only the authentications table itself is tracked.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "authentications");
  }

  @Override
  public void clearAllTables() {
    // Refuses to run on the main thread, since the delete, checkpoint and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // If the delete throws, setTransactionSuccessful is never reached and endTransaction rolls
      // the delete back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `authentications`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint and VACUUM follow the transaction to shrink the file. VACUUM is skipped
      // while an outer transaction is open, because SQLite rejects VACUUM inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public AuthenticationDao authenticationDao() {
    // Double-checked locking: the fast path reads without a lock. Inside synchronized the field is
    // checked again, so two racing threads still end up sharing one DAO.
    if (_authenticationDao != null) {
      return _authenticationDao;
    } else {
      synchronized(this) {
        if(_authenticationDao == null) {
          _authenticationDao = new AuthenticationDao_Impl(this);
        }
        return _authenticationDao;
      }
    }
  }
}
