/*
 * Stores queued events in the persistent_item table through Room. The constructor builds one
 * insert adapter and one delete adapter, and every call reuses them. Inserts and deletes each run
 * inside a transaction, and reads turn each cursor row into an entity. Deletion matches rows by
 * orderId alone, so it removes the stored row even when the other field of the item passed in
 * differs.
 */
package com.ralleria.android.eden.internal.queue.repository;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/** Room-style implementation of the persistent_item DAO (what Room's processor would generate). */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ItemsRepository_Impl implements ItemsRepository {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SavedItemEntity> __insertionAdapterOfSavedItemEntity;

  private final EntityDeletionOrUpdateAdapter<SavedItemEntity> __deletionAdapterOfSavedItemEntity;

  public ItemsRepository_Impl(RoomDatabase __db) {
    this.__db = __db;
    // With OR ABORT, a row that breaks a table constraint fails the statement, and add throws.
    this.__insertionAdapterOfSavedItemEntity = new EntityInsertionAdapter<SavedItemEntity>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR ABORT INTO `persistent_item` (`data`,`orderId`) VALUES (?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, SavedItemEntity value) {
        // Bind positions follow the column list of the query: data is 1 and orderId is 2.
        stmt.bindString(1, value.getData());
        stmt.bindLong(2, value.getOrderId());
      }
    };
    this.__deletionAdapterOfSavedItemEntity = new EntityDeletionOrUpdateAdapter<SavedItemEntity>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `persistent_item` WHERE `orderId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, SavedItemEntity value) {
        stmt.bindLong(1, value.getOrderId());
      }
    };
  }

  @Override
  public void add(final SavedItemEntity item) {
    // The transaction commits only after setTransactionSuccessful; if the insert throws,
    // endTransaction rolls it back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSavedItemEntity.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void remove(final List<SavedItemEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every item is deleted inside the one transaction, so on failure none of the rows go; an
      // empty list deletes nothing.
      __deletionAdapterOfSavedItemEntity.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<SavedItemEntity> getAll() {
    // The query takes no arguments, so it is acquired with zero bind slots; the finally block
    // releases it for reuse.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM persistent_item ORDER BY orderId", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
      // The list is presized to the row count; rows arrive ordered by orderId, and an empty table
      // gives an empty list.
      final List<SavedItemEntity> _result = new ArrayList<SavedItemEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(new SavedItemEntity(_cursor.getString(_cursorIndexOfData), _cursor.getLong(_cursorIndexOfOrderId)));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
