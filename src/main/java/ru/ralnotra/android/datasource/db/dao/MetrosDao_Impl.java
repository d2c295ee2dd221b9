/*
 * Persists MetroEntity lists into the metros table through three statement adapters that are
 * created in the constructor and shared by every call. insert, update and delete are suspend
 * functions. CoroutinesRoom runs each Callable on Room's transaction dispatcher, and the Callable
 * commits only after every entity in the list has been written.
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
import ru.ralnotra.android.common.model.entity.MetroEntity;

/**
 * Room DAO over the `metros` table: the BaseDao insert, update and delete, each list in one
 * transaction.
 */
public final class MetrosDao_Impl implements MetrosDao {
  /**
   * Database that owns the transactions and compiled statements used below.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MetroEntity> __insertionAdapterOfMetroEntity;

  private final EntityDeletionOrUpdateAdapter<MetroEntity> __deletionAdapterOfMetroEntity;

  private final EntityDeletionOrUpdateAdapter<MetroEntity> __updateAdapterOfMetroEntity;

  public MetrosDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMetroEntity = new EntityInsertionAdapter<MetroEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif stores an id of 0 as NULL so SQLite chooses the key; OR IGNORE drops a
        // conflicting row, and the insert reports -1 for it.
        return "INSERT OR IGNORE INTO `metros` (`id`,`restaurant_id`,`name`,`color`,`distance`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MetroEntity entity) {
        // Only restaurant_id and name can be bound as null here; color and distance always go
        // through bindLong.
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
        statement.bindLong(4, entity.getColor());
        statement.bindLong(5, entity.getDistance());
      }
    };
    this.__deletionAdapterOfMetroEntity = new EntityDeletionOrUpdateAdapter<MetroEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `metros` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MetroEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfMetroEntity = new EntityDeletionOrUpdateAdapter<MetroEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The id is assigned back to itself, so the row is located and kept under the same key; OR
        // IGNORE leaves it untouched on a constraint conflict.
        return "UPDATE OR IGNORE `metros` SET `id` = ?,`restaurant_id` = ?,`name` = ?,`color` = ?,`distance` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MetroEntity entity) {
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
        statement.bindLong(4, entity.getColor());
        statement.bindLong(5, entity.getDistance());
        // WHERE key, bound from the same getId as slot 1.
        statement.bindLong(6, entity.getId());
      }
    };
  }

  @Override
  public Object insert(final List<? extends MetroEntity> entityList,
      final Continuation<? super long[]> $completion) {
    // The true flag selects Room's transaction dispatcher; the Object returned is the suspend
    // result or the suspension marker.
    return CoroutinesRoom.execute(__db, true, new Callable<long[]>() {
      @Override
      @NonNull
      public long[] call() throws Exception {
        __db.beginTransaction();
        try {
          // One entry per entity in list order; an empty list yields an empty array.
          final long[] _result = __insertionAdapterOfMetroEntity.insertAndReturnIdsArray(entityList);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // Always ends the transaction; if setTransactionSuccessful was not reached, every row of
          // this call is undone.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final List<? extends MetroEntity> entityList,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // Adds up per-entity row counts, so an entity with an unknown id contributes 0.
          _total += __updateAdapterOfMetroEntity.handleMultiple(entityList);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final List<? extends MetroEntity> entityList,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // Rows deleted by id; the count can be lower than the list size.
          _total += __deletionAdapterOfMetroEntity.handleMultiple(entityList);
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
    // Empty because no field of MetroEntity needs a type converter.
    return Collections.emptyList();
  }
}
