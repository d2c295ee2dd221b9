/*
 * Moves a database from schema 35 to 36 by adding a nullable units text column to products.
 */
package ru.ralnotra.android.datasource.db;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class McDonaldsDb_AutoMigration_35_36_Impl extends Migration {
  public McDonaldsDb_AutoMigration_35_36_Impl() {
    super(35, 36);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    // Rows already present read NULL for units.
    db.execSQL("ALTER TABLE `products` ADD COLUMN `units` TEXT DEFAULT NULL");
  }
}
