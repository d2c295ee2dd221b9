/*
 * Stores FAQ content rows in faq_contents and reads them back as LiveData. insert, update and
 * delete are suspend functions: each hands a Callable to CoroutinesRoom, which runs it on Room's
 * transaction dispatcher and suspends the caller until it returns. The Callable wraps the whole
 * list in one SQLite transaction and uses a statement adapter built once in the constructor. The
 * two reads bind their argument into a pooled query and give it to the invalidation tracker, which
 * re-runs it whenever faq_contents is written; deleteAll is blocking and reuses one shared DELETE
 * statement.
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
import ru.ralnotra.android.common.model.entity.FaqContentEntity;
import ru.ralnotra.android.common.model.faq.FaqContent;

/**
 * Room DAO over the `faq_contents` table.
 */
public final class FaqContentsDao_Impl implements FaqContentsDao {
  /**
   * The database that every adapter, transaction and query in this class runs against; it also
   * supplies the invalidation tracker behind the LiveData reads.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FaqContentEntity> __insertionAdapterOfFaqContentEntity;

  private final EntityDeletionOrUpdateAdapter<FaqContentEntity> __deletionAdapterOfFaqContentEntity;

  private final EntityDeletionOrUpdateAdapter<FaqContentEntity> __updateAdapterOfFaqContentEntity;

  /**
   * One compiled DELETE for the whole table, handed out by acquire and taken back by release, so
   * repeated deleteAll calls reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public FaqContentsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFaqContentEntity = new EntityInsertionAdapter<FaqContentEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif turns an id of 0 into NULL so SQLite assigns the key: an entity with id 0 gets a
        // fresh content_id, one with id 7 is stored under 7. OR IGNORE skips a row that would
        // break a key or constraint instead of failing the transaction.
        return "INSERT OR IGNORE INTO `faq_contents` (`content_id`,`category_id`,`title`,`description`,`order`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FaqContentEntity entity) {
        // Positions 1 to 5 follow the INSERT column list; the string fields go through null checks
        // because bindString does not accept null.
        statement.bindLong(1, entity.getId());
        if (entity.getCategoryId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCategoryId());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTitle());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDescription());
        }
        statement.bindLong(5, entity.getOrder());
      }
    };
    this.__deletionAdapterOfFaqContentEntity = new EntityDeletionOrUpdateAdapter<FaqContentEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `faq_contents` WHERE `content_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FaqContentEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfFaqContentEntity = new EntityDeletionOrUpdateAdapter<FaqContentEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The key is both set and matched, so the row is found by the entity's own id and keeps
        // that key; OR IGNORE leaves a row unchanged when the new values would break a constraint,
        // and that row adds nothing to the count.
        return "UPDATE OR IGNORE `faq_contents` SET `content_id` = ?,`category_id` = ?,`title` = ?,`description` = ?,`order` = ? WHERE `content_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FaqContentEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getCategoryId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCategoryId());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTitle());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDescription());
        }
        statement.bindLong(5, entity.getOrder());
        // Slot 6 feeds the WHERE clause and must carry the same id as slot 1, or the update would
        // move the row to another key.
        statement.bindLong(6, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // No WHERE clause: every row of faq_contents is removed, whatever its category.
        final String _query = "DELETE FROM faq_contents";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final List<? extends FaqContentEntity> entityList,
      final Continuation<? super long[]> $completion) {
    // The true flag selects Room's transaction dispatcher; the Object returned is the suspend
    // function's result or the coroutine suspension marker.
    return CoroutinesRoom.execute(__db, true, new Callable<long[]>() {
      @Override
      @NonNull
      public long[] call() throws Exception {
        __db.beginTransaction();
        try {
          // One id per entity in list order, with -1 for an entity skipped by OR IGNORE; an empty
          // list gives an empty array.
          final long[] _result = __insertionAdapterOfFaqContentEntity.insertAndReturnIdsArray(entityList);
          // Marked successful only after every row is written; if binding or executing throws,
          // endTransaction in the finally rolls back the whole list.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final List<? extends FaqContentEntity> entityList,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // handleMultiple runs the UPDATE once per entity and sums the rows each one changed; an
          // id with no stored row adds 0, so the total can be below the list size.
          _total += __updateAdapterOfFaqContentEntity.handleMultiple(entityList);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final List<? extends FaqContentEntity> entityList,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // Counts only rows actually removed; ids that are not stored add 0.
          _total += __deletionAdapterOfFaqContentEntity.handleMultiple(entityList);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public LiveData<List<FaqContent>> getContentsByCategory(final String categoryId) {
    // content_id is aliased to id to match the column read below, and order is quoted because
    // ORDER is an SQL keyword.
    final String _sql = "\n" + "        SELECT content_id as id, title, description FROM faq_contents\n" + "        WHERE category_id=? ORDER BY `order`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null category binds NULL, and category_id=NULL is never true in SQL, so the LiveData then
    // always holds an empty list.
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryId);
    }
    // The false flag runs the query outside a transaction; the tracker re-runs the Callable each
    // time faq_contents is invalidated while the LiveData is active, pushing a fresh list to
    // observers.
    return __db.getInvalidationTracker().createLiveData(new String[] {"faq_contents"}, false, new Callable<List<FaqContent>>() {
      @Override
      @Nullable
      public List<FaqContent> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final List<FaqContent> _result = new ArrayList<FaqContent>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FaqContent _item_1;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            // The constructor takes title, id, description in that order, not the order of the
            // SELECT.
            _item_1 = new FaqContent(_tmpTitle,_tmpId,_tmpDescription);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query stays bound for as long as the Callable lives and goes back to the pool
        // only when the Callable is garbage collected.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<FaqContent> getContentById(final long contentId) {
    final String _sql = "\n" + "        SELECT content_id as id, title, description FROM faq_contents\n" + "        WHERE content_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, contentId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"faq_contents"}, false, new Callable<FaqContent>() {
      @Override
      @Nullable
      public FaqContent call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final FaqContent _result;
          // Only the first row is read; when no row has this content_id, observers receive null.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _result = new FaqContent(_tmpTitle,_tmpId,_tmpDescription);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void deleteAll() {
    // Throws when called from a coroutine context inherited from a suspending transaction on a
    // thread that is not in that transaction, since this blocking call would run outside it.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Released in the outer finally, so the shared statement goes back even when the transaction
      // throws.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters: every column binds directly as a long or a string.
    return Collections.emptyList();
  }
}
