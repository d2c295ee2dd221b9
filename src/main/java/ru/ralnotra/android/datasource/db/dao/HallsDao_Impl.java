/*
 * Writes HallEntity lists to the halls table and has no read queries of its own. Each of insert,
 * update and delete is a suspend function that hands a Callable to CoroutinesRoom on Room's
 * transaction dispatcher. Each goes through a statement adapter that is built once in the
 * constructor and shared by every call.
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
import ru.ralnotra.android.common.model.entity.HallEntity;

/**
 * Room DAO over the `halls` table: the BaseDao insert, update and delete, each list in one
 * transaction.
 */
public final class HallsDao_Impl implements HallsDao {
  /**
   * Database whose transactions wrap every list written through the three adapters.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<HallEntity> __insertionAdapterOfHallEntity;

  private final EntityDeletionOrUpdateAdapter<HallEntity> __deletionAdapterOfHallEntity;

  private final EntityDeletionOrUpdateAdapter<HallEntity> __updateAdapterOfHallEntity;

  public HallsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHallEntity = new EntityInsertionAdapter<HallEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // A HallEntity with id 0 is written with a NULL hall_id, so SQLite assigns the key; a row
        // that would break a key or constraint is skipped by OR IGNORE rather than failing the
        // list.
        return "INSERT OR IGNORE INTO `halls` (`hall_id`,`restaurant_id`,`name`,`type`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final HallEntity entity) {
        // Positions follow the INSERT column list; restaurant_id, name and type are strings, so
        // each is null-checked before binding.
        statement.bindLong(1, entity.getId());
        if (entity.getRestaurantId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getRestaurantId());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        if (entity.getType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getType());
        }
      }
    };
    this.__deletionAdapterOfHallEntity = new EntityDeletionOrUpdateAdapter<HallEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `halls` WHERE `hall_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final HallEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfHallEntity = new EntityDeletionOrUpdateAdapter<HallEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // hall_id is set to the value it is matched on, so the row keeps its key; a row whose new
        // values break a constraint is left as it was.
        return "UPDATE OR IGNORE `halls` SET `hall_id` = ?,`restaurant_id` = ?,`name` = ?,`type` = ? WHERE `hall_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final HallEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getRestaurantId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getRestaurantId());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        if (entity.getType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getType());
        }
        // Slot 5 is the WHERE key and must match slot 1; an entity whose id has no stored row
        // changes nothing.
        statement.bindLong(5, entity.getId());
      }
    };
  }

  @Override
  public Object insert(final List<? extends HallEntity> entityList,
      final Continuation<? super long[]> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<long[]>() {
      @Override
      @NonNull
      public long[] call() throws Exception {
        __db.beginTransaction();
        try {
          // One new rowid per entity in list order, or -1 for an entity skipped by OR IGNORE.
          final long[] _result = __insertionAdapterOfHallEntity.insertAndReturnIdsArray(entityList);
          // Reached only if every insert succeeded; an exception skips it, and endTransaction
          // rolls the whole list back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final List<? extends HallEntity> entityList,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // Sum of rows changed per entity, which falls below the list size when ids are missing
          // or rows were ignored.
          _total += __updateAdapterOfHallEntity.handleMultiple(entityList);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final List<? extends HallEntity> entityList,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // Counts rows removed by hall_id; a duplicate in the list removes its row once and adds
          // 0 the second time.
          _total += __deletionAdapterOfHallEntity.handleMultiple(entityList);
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
    // Room needs no type converters here, because every field binds as a long or a string.
    return Collections.emptyList();
  }
}
