/*
 * Saves WorkTimeEntity lists in work_times, flattening each entity's opening and closing DayTime
 * objects into separate columns on every write. insert, update and delete are suspend functions
 * whose Callables run through CoroutinesRoom, and each wraps its list in a single transaction. All
 * three use statement adapters that are created once in the constructor and shared by every call.
 */
package ru.ralnotra.android.datasource.db.dao;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;
import ru.ralnotra.android.common.model.entity.DayTime;
import ru.ralnotra.android.common.model.entity.WorkTimeEntity;

/**
 * Room DAO over the `work_times` table: the BaseDao insert, update and delete, each list in one
 * transaction. A DayTime is kept in two columns, hours and minutes.
 */
public final class WorkTimesDao_Impl implements WorkTimesDao {
  /**
   * Database whose transactions and compiled statements back all three write methods.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<WorkTimeEntity> __insertionAdapterOfWorkTimeEntity;

  private final EntityDeletionOrUpdateAdapter<WorkTimeEntity> __deletionAdapterOfWorkTimeEntity;

  private final EntityDeletionOrUpdateAdapter<WorkTimeEntity> __updateAdapterOfWorkTimeEntity;

  public WorkTimesDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWorkTimeEntity = new EntityInsertionAdapter<WorkTimeEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Seven columns, with each DayTime spread over two of them; nullif maps id 0 to NULL so
        // SQLite picks the key, and OR IGNORE skips a conflicting row instead of failing the list.
        return "INSERT OR IGNORE INTO `work_times` (`id`,`hall_id`,`name`,`open_h`,`open_m`,`close_h`,`close_m`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final WorkTimeEntity entity) {
        statement.bindLong(1, entity.getId());
        // hall_id is bound as a plain long with no null branch, unlike name.
        statement.bindLong(2, entity.getHallId());
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        // The open and close DayTime are read without a null check, so a null one throws
        // NullPointerException during bind and rolls back the whole list; an opening at 9:30 is
        // stored as open_h 9 and open_m 30.
        final DayTime _tmpOpen = entity.getOpenDayTime();
        statement.bindLong(4, _tmpOpen.getH());
        statement.bindLong(5, _tmpOpen.getM());
        final DayTime _tmpClose = entity.getCloseDayTime();
        statement.bindLong(6, _tmpClose.getH());
        statement.bindLong(7, _tmpClose.getM());
      }
    };
    this.__deletionAdapterOfWorkTimeEntity = new EntityDeletionOrUpdateAdapter<WorkTimeEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `work_times` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final WorkTimeEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfWorkTimeEntity = new EntityDeletionOrUpdateAdapter<WorkTimeEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // id is set to itself and matched in the WHERE clause, so the row keeps its key; OR IGNORE
        // leaves the row unchanged on a constraint conflict.
        return "UPDATE OR IGNORE `work_times` SET `id` = ?,`hall_id` = ?,`name` = ?,`open_h` = ?,`open_m` = ?,`close_h` = ?,`close_m` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final WorkTimeEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getHallId());
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        final DayTime _tmpOpen = entity.getOpenDayTime();
        statement.bindLong(4, _tmpOpen.getH());
        statement.bindLong(5, _tmpOpen.getM());
        final DayTime _tmpClose = entity.getCloseDayTime();
        statement.bindLong(6, _tmpClose.getH());
        statement.bindLong(7, _tmpClose.getM());
        // Slot 8 is the WHERE key and carries the same id as slot 1.
        statement.bindLong(8, entity.getId());
      }
    };
  }

  @Override
  public Object insert(final List<? extends WorkTimeEntity> entityList,
      final Continuation<? super long[]> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<long[]>() {
      @Override
      @NonNull
      public long[] call() throws Exception {
        __db.beginTransaction();
        try {
          // One rowid per entity in list order, with -1 where OR IGNORE skipped the row.
          final long[] _result = __insertionAdapterOfWorkTimeEntity.insertAndReturnIdsArray(entityList);
          // Reached only after every row is written; an exception skips it, and endTransaction in
          // the finally rolls back all of them.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final List<? extends WorkTimeEntity> entityList,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // Sum of rows changed per entity; an id with no stored row, or an ignored conflict, adds
          // 0.
          _total += __updateAdapterOfWorkTimeEntity.handleMultiple(entityList);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final List<? extends WorkTimeEntity> entityList,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // Rows removed by id; an id that is not stored adds 0 to the count.
          _total += __deletionAdapterOfWorkTimeEntity.handleMultiple(entityList);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, because the adapters themselves split the DayTime fields into
    // long columns.
    return Collections.emptyList();
  }
}
