/*
 * Stores FAQ categories keyed by category_id and exposes them as an observable list sorted for
 * display. The insert, update and delete methods each run one adapter over a whole list inside a
 * transaction on Room's coroutine path, so a failure on any row undoes the rest. deleteAll is a
 * blocking call that empties the table through one shared statement. getCategories returns
 * LiveData that Room's invalidation tracker re-queries whenever faq_categories changes, so writes
 * made through this class reach active observers without further calls.
 */
package ru.ralnotra.android.datasource.db.dao;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;
import ru.ralnotra.android.common.model.entity.FaqCategoryEntity;
import ru.ralnotra.android.common.model.faq.FaqCategory;

/**
 * Room DAO over the `faq_categories` table.
 */
public final class FaqCategoriesDao_Impl implements FaqCategoriesDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FaqCategoryEntity> __insertionAdapterOfFaqCategoryEntity;

  private final EntityDeletionOrUpdateAdapter<FaqCategoryEntity> __deletionAdapterOfFaqCategoryEntity;

  private final EntityDeletionOrUpdateAdapter<FaqCategoryEntity> __updateAdapterOfFaqCategoryEntity;

  /**
   * Compiled DELETE that is reused across deleteAll calls: acquire hands out the cached statement
   * and release returns it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public FaqCategoriesDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFaqCategoryEntity = new EntityInsertionAdapter<FaqCategoryEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // `order` is quoted because ORDER is an SQL keyword. OR IGNORE skips a category that
        // conflicts with an existing row and reports -1 for it.
        return "INSERT OR IGNORE INTO `faq_categories` (`category_id`,`title`,`order`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FaqCategoryEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        // The sort position is stored but never read back into FaqCategory; it only drives the
        // ORDER BY in getCategories.
        statement.bindLong(3, entity.getOrder());
      }
    };
    // Matches by category_id alone, so a null id binds NULL and matches no row.
    this.__deletionAdapterOfFaqCategoryEntity = new EntityDeletionOrUpdateAdapter<FaqCategoryEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `faq_categories` WHERE `category_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FaqCategoryEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
      }
    };
    // The id is bound both as the new value and as the WHERE key, so title and order can change
    // while the id stays fixed.
    this.__updateAdapterOfFaqCategoryEntity = new EntityDeletionOrUpdateAdapter<FaqCategoryEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR IGNORE `faq_categories` SET `category_id` = ?,`title` = ?,`order` = ? WHERE `category_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FaqCategoryEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        statement.bindLong(3, entity.getOrder());
        if (entity.getId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM faq_categories";
        return _query;
      }
    };
  }

  /**
   * Returns one row id per entity in list order, with -1 for each ignored row.
   */
  @Override
  public Object insert(final List<? extends FaqCategoryEntity> entityList,
      final Continuation<? super long[]> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<long[]>() {
      @Override
      @NonNull
      public long[] call() throws Exception {
        __db.beginTransaction();
        try {
          final long[] _result = __insertionAdapterOfFaqCategoryEntity.insertAndReturnIdsArray(entityList);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * The total is the number of rows changed; ids that are not in the table count 0.
   */
  @Override
  public Object update(final List<? extends FaqCategoryEntity> entityList,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total += __updateAdapterOfFaqCategoryEntity.handleMultiple(entityList);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Returns how many rows were removed, or 0 for an empty list.
   */
  @Override
  public Object delete(final List<? extends FaqCategoryEntity> entityList,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total += __deletionAdapterOfFaqCategoryEntity.handleMultiple(entityList);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public LiveData<List<FaqCategory>> getCategories() {
    // The alias makes the column name match the "id" index lookup below. Categories with equal
    // order values come back in no fixed order relative to each other.
    final String _sql = "SELECT category_id as id, title FROM faq_categories ORDER BY `order`";
    // The query is acquired once and held by the Callable until finalize releases it, so each
    // LiveData instance owns one pooled query for its whole life.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // With inTransaction false, each re-query reads outside a transaction. The Callable runs when
    // the LiveData is first observed and again after every change to faq_categories while it is
    // observed.
    return __db.getInvalidationTracker().createLiveData(new String[] {"faq_categories"}, false, new Callable<List<FaqCategory>>() {
      @Override
      @Nullable
      public List<FaqCategory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          // The list is pre-sized to the row count, and an empty table yields an empty list rather
          // than null.
          final List<FaqCategory> _result = new ArrayList<FaqCategory>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FaqCategory _item_1;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            // A NULL column becomes a null field instead of skipping the row: a row with a NULL
            // title still yields a FaqCategory whose title is null.
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item_1 = new FaqCategory(_tmpId,_tmpTitle);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled query once the Callable is collected. Releasing it any earlier would
      // leave later re-queries without a valid statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void deleteAll() {
    // Throws when called from within a suspending Room transaction; this method blocks the calling
    // thread instead of suspending.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      // The inner try ends the transaction even if the delete throws. The outer try returns the
      // statement to the shared slot in every case, so the next deleteAll can reuse it.
      __db.beginTransaction();
      try {
        // The count of deleted rows is discarded, and callers get no result.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Empty, because only strings and longs are bound or read, so no converters are registered.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
