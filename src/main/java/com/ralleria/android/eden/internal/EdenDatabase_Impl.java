/*
 * Wires a Room database holding one table, persistent_item, with a single orderId-keyed TEXT
 * column. createOpenHelper supplies a RoomOpenHelper whose delegate creates, drops, opens and
 * validates that schema. createInvalidationTracker watches persistent_item, clearAllTables empties
 * it, and persistentItemsRepository hands out one shared ItemsRepository_Impl bound to this
 * database. Every SQL statement runs through SQLiteInstrumentation.execSQL when the handle is an
 * android SQLiteDatabase, and through SupportSQLiteDatabase.execSQL otherwise.
 */
package com.ralleria.android.eden.internal;

import android.database.sqlite.SQLiteDatabase;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;
import com.ralleria.android.eden.internal.queue.repository.ItemsRepository;
import com.ralleria.android.eden.internal.queue.repository.ItemsRepository_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EdenDatabase_Impl extends EdenDatabase {
  // Volatile so the unlocked null check in persistentItemsRepository sees a fully built repository
  // published by another thread.
  private volatile ItemsRepository _itemsRepository;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate is built with schema version 1. The first string after the delegate equals the
    // identity value that createAllTables writes into room_master_table, so on open the helper can
    // compare the stored identity with the expected one.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Each statement in this file is written twice, once per branch of this instanceof test,
        // so any change to the SQL must be made in both branches or the two paths will build
        // different schemas.
        if (!((Object) _db instanceof SQLiteDatabase)) {
          // orderId is the sole primary key, so two items with the same orderId cannot coexist and
          // an insert with a duplicate key fails unless the caller's query resolves the conflict.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `persistent_item` (`data` TEXT NOT NULL, `orderId` INTEGER NOT NULL, PRIMARY KEY(`orderId`))");
        } else {
          SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "CREATE TABLE IF NOT EXISTS `persistent_item` (`data` TEXT NOT NULL, `orderId` INTEGER NOT NULL, PRIMARY KEY(`orderId`))");
        }
        if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        } else {
          SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        }
        if (!((Object) _db instanceof SQLiteDatabase)) {
          // INSERT OR REPLACE on a fixed id keeps room_master_table at one row, so running
          // creation again overwrites the identity instead of adding a second row.
          _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd17c62907b34345e52b2a76db61446c8')");
        } else {
          SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd17c62907b34345e52b2a76db61446c8')");
        }
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("DROP TABLE IF EXISTS `persistent_item`");
        } else {
          SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DROP TABLE IF EXISTS `persistent_item`");
        }
        // mCallbacks may be null when no callbacks were registered, so each notification loop
        // checks it first.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is assigned before the invalidation tracker and callbacks run, so code they
        // trigger already sees the open database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes full-text-search sync triggers before any migration step runs; the schema here
        // defines no such tables, so there may be nothing to remove.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected column set: both columns are NOT NULL, data has primary-key position 0 (not
        // part of the key) and orderId has position 1 (the only key column).
        final HashMap<String, TableInfo.Column> _columnsPersistentItem = new HashMap<String, TableInfo.Column>(2);
        _columnsPersistentItem.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersistentItem.put("orderId", new TableInfo.Column("orderId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPersistentItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPersistentItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPersistentItem = new TableInfo("persistent_item", _columnsPersistentItem, _foreignKeysPersistentItem, _indicesPersistentItem);
        // Reads the live schema of persistent_item and compares columns, foreign keys and indices;
        // any difference returns a failed result whose message prints both the expected and the
        // found table descriptions.
        final TableInfo _existingPersistentItem = TableInfo.read(_db, "persistent_item");
        if (! _infoPersistentItem.equals(_existingPersistentItem)) {
          return new RoomOpenHelper.ValidationResult(false, "persistent_item(com.ralleria.android.eden.internal.queue.repository.SavedItemEntity).\n"
                  + " Expected:\n" + _infoPersistentItem + "\n"
                  + " Found:\n" + _existingPersistentItem);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "d17c62907b34345e52b2a76db61446c8", "3e62e1620e94d308d7c284022ac10ce8");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the caller's configuration, so the helper class that is actually used
    // is decided outside this file.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // With no views and no shadow tables, the tracker maps invalidations only to persistent_item.
    final HashMap<String, String> _viewTables = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _shadowTablesMap = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _viewTables, _shadowTablesMap, "persistent_item");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, since the delete, checkpoint and VACUUM below block
    // on disk I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // setTransactionSuccessful is reached only if the DELETE does not throw; otherwise
      // endTransaction in the finally block rolls the delete back.
      super.beginTransaction();
      if (!((Object) _db instanceof SQLiteDatabase)) {
        _db.execSQL("DELETE FROM `persistent_item`");
      } else {
        SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DELETE FROM `persistent_item`");
      }
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint runs after the transaction has ended, and its cursor is closed right away
      // because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction, so it is skipped while an outer transaction is
      // still open on this connection.
      if (!_db.inTransaction()) {
        if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("VACUUM");
        } else {
          SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "VACUUM");
        }
      }
    }
  }

  @Override
  public ItemsRepository persistentItemsRepository() {
    // Double-checked locking: the fast path skips the lock once the repository exists, and the
    // second null check under the lock stops two threads from each creating one.
    if (_itemsRepository != null) {
      return _itemsRepository;
    } else {
      synchronized(this) {
        if(_itemsRepository == null) {
          _itemsRepository = new ItemsRepository_Impl(this);
        }
        return _itemsRepository;
      }
    }
  }
}
