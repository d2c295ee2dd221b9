/*
 * Persists delivery work-time rows, each a restaurant id, partner code and name plus an opening
 * and closing hour and minute, through three statement adapters built once in the constructor and
 * shared by every call. The insert, update and delete methods are suspending. Each hands a
 * Callable to CoroutinesRoom.execute with inTransaction true. The Callable wraps one adapter call
 * over the whole list in begin, mark-successful and end, so a throw on any row rolls back the rows
 * already written. Update and delete find rows by the three key columns only and never by the
 * times.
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
import ru.ralnotra.android.common.model.entity.DeliveryWorkTimeEntity;

/**
 * Room DAO over the `delivery_work_times` table, keyed by restaurant, partner code and name: the
 * BaseDao insert, update and delete, each list in one transaction.
 */
public final class DeliveryWorkTimesDao_Impl implements DeliveryWorkTimesDao {
  /**
   * Database that every adapter and transaction in this class runs against; all three adapters are
   * bound to this same instance.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DeliveryWorkTimeEntity> __insertionAdapterOfDeliveryWorkTimeEntity;

  private final EntityDeletionOrUpdateAdapter<DeliveryWorkTimeEntity> __deletionAdapterOfDeliveryWorkTimeEntity;

  private final EntityDeletionOrUpdateAdapter<DeliveryWorkTimeEntity> __updateAdapterOfDeliveryWorkTimeEntity;

  public DeliveryWorkTimesDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Splits each entity into seven columns, flattening the two DayTime values into separate hour
    // and minute columns: an opening time of 9:30 binds 9 to open_h and 30 to open_m.
    this.__insertionAdapterOfDeliveryWorkTimeEntity = new EntityInsertionAdapter<DeliveryWorkTimeEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR IGNORE makes SQLite skip a row that would break a constraint instead of failing the
        // batch, and that row gets -1 in the id array that insert returns.
        return "INSERT OR IGNORE INTO `delivery_work_times` (`restaurant_id`,`partner_code`,`name`,`open_h`,`open_m`,`close_h`,`close_m`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DeliveryWorkTimeEntity entity) {
        if (entity.getRestaurantId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getRestaurantId());
        }
        statement.bindLong(2, entity.getPartnerCode());
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        // getOpenDayTime and getCloseDayTime must be non-null here, because a null throws a
        // NullPointerException and rolls back the whole list.
        final DayTime _tmpOpen = entity.getOpenDayTime();
        statement.bindLong(4, _tmpOpen.getH());
        statement.bindLong(5, _tmpOpen.getM());
        final DayTime _tmpClose = entity.getCloseDayTime();
        statement.bindLong(6, _tmpClose.getH());
        statement.bindLong(7, _tmpClose.getM());
      }
    };
    // Only the key columns are bound. A null key binds NULL, and since `= NULL` is never true in
    // SQL, such an entity deletes nothing.
    this.__deletionAdapterOfDeliveryWorkTimeEntity = new EntityDeletionOrUpdateAdapter<DeliveryWorkTimeEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `delivery_work_times` WHERE `restaurant_id` = ? AND `partner_code` = ? AND `name` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DeliveryWorkTimeEntity entity) {
        if (entity.getRestaurantId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getRestaurantId());
        }
        statement.bindLong(2, entity.getPartnerCode());
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
      }
    };
    // Binds the entity twice: indexes 1 to 7 carry the new values and 8 to 10 the same key to find
    // the row. An update can therefore rewrite the times of an existing row but never move it to
    // another key.
    this.__updateAdapterOfDeliveryWorkTimeEntity = new EntityDeletionOrUpdateAdapter<DeliveryWorkTimeEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // With OR IGNORE, a row whose new values break a constraint stays as it was and adds
        // nothing to the update total.
        return "UPDATE OR IGNORE `delivery_work_times` SET `restaurant_id` = ?,`partner_code` = ?,`name` = ?,`open_h` = ?,`open_m` = ?,`close_h` = ?,`close_m` = ? WHERE `restaurant_id` = ? AND `partner_code` = ? AND `name` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DeliveryWorkTimeEntity entity) {
        if (entity.getRestaurantId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getRestaurantId());
        }
        statement.bindLong(2, entity.getPartnerCode());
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
        if (entity.getRestaurantId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getRestaurantId());
        }
        statement.bindLong(9, entity.getPartnerCode());
        if (entity.getName() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getName());
        }
      }
    };
  }

  /**
   * Result holds one row id per entity in list order, with -1 where the insert was ignored; an
   * empty list gives an empty array.
   */
  @Override
  public Object insert(final List<? extends DeliveryWorkTimeEntity> entityList,
      final Continuation<? super long[]> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<long[]>() {
      @Override
      @NonNull
      public long[] call() throws Exception {
        __db.beginTransaction();
        try {
          final long[] _result = __insertionAdapterOfDeliveryWorkTimeEntity.insertAndReturnIdsArray(entityList);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final List<? extends DeliveryWorkTimeEntity> entityList,
      final Continuation<? super Integer> $completion) {
    // Returns the sum of rows changed across the list. Entities whose key matches no row add 0, so
    // a total below the list size means some rows were missing or ignored.
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total += __updateAdapterOfDeliveryWorkTimeEntity.handleMultiple(entityList);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final List<? extends DeliveryWorkTimeEntity> entityList,
      final Continuation<? super Integer> $completion) {
    // Returns how many rows were removed, which is zero for an empty list or when no key matches.
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total += __deletionAdapterOfDeliveryWorkTimeEntity.handleMultiple(entityList);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * No type converters are needed, because every column is bound as a plain string or long.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
