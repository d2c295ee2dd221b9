/*
 * Moves a database from schema 32 to 33. It adds a nullable version_pos column to restaurants,
 * then rebuilds products: rows are copied into a freshly declared table, the names are swapped,
 * and the table's two unique indexes are recreated. The steps must run in this order, because the
 * copy reads the old table before it is dropped and the rename needs the old name to be free.
 * After the schema work, the ProductsRemoveMenuTypes spec's onPostMigrate hook receives the
 * database.
 */
package ru.ralnotra.android.datasource.db;

import androidx.annotation.NonNull;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class McDonaldsDb_AutoMigration_32_33_Impl extends Migration {
  /**
   * One spec instance per migration object; it does no work until onPostMigrate is called at the
   * end of migrate.
   */
  private final AutoMigrationSpec callback = new McDonaldsDb.ProductsRemoveMenuTypes();

  public McDonaldsDb_AutoMigration_32_33_Impl() {
    super(32, 33);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    // Existing rows get NULL in the new column, as no other default is given.
    db.execSQL("ALTER TABLE `restaurants` ADD COLUMN `version_pos` INTEGER DEFAULT NULL");
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_products` (`product_id` INTEGER NOT NULL, `catalog_id` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT, `size` TEXT, `sorting` INTEGER NOT NULL, `snippetDescription` TEXT, `energyKcal` REAL NOT NULL, `energyKj` REAL NOT NULL, `weight` REAL NOT NULL, `optionalMenu` INTEGER NOT NULL, `ingredients` TEXT, `allergens` TEXT, `tag` INTEGER NOT NULL, `sugarGrams` REAL NOT NULL, `sugarRi` REAL NOT NULL, `celluloseGrams` REAL NOT NULL, `celluloseRi` REAL NOT NULL, `saturatedFatGrams` REAL NOT NULL, `saturatedFatRi` REAL NOT NULL, `carbohydrateGrams` REAL NOT NULL, `carbohydrateRi` REAL NOT NULL, `saltGrams` REAL NOT NULL, `saltRi` REAL NOT NULL, `fatGrams` REAL NOT NULL, `fatRi` REAL NOT NULL, `proteinGrams` REAL NOT NULL, `proteinRi` REAL NOT NULL, `compoundProductIdCategories` TEXT, `unavailableFrom` TEXT, `unavailableTo` TEXT, `unavailableMcAuto` INTEGER NOT NULL, `image_s` TEXT, `image_l` TEXT, `image_large_s` TEXT, `image_large_l` TEXT, PRIMARY KEY(`product_id`))");
    // Copies rows column for column by name; any column of the old products table not named here
    // is left behind when the table is dropped.
    db.execSQL("INSERT INTO `_new_products` (`product_id`,`catalog_id`,`title`,`description`,`size`,`sorting`,`snippetDescription`,`energyKcal`,`energyKj`,`weight`,`optionalMenu`,`ingredients`,`allergens`,`tag`,`sugarGrams`,`sugarRi`,`celluloseGrams`,`celluloseRi`,`saturatedFatGrams`,`saturatedFatRi`,`carbohydrateGrams`,`carbohydrateRi`,`saltGrams`,`saltRi`,`fatGrams`,`fatRi`,`proteinGrams`,`proteinRi`,`compoundProductIdCategories`,`unavailableFrom`,`unavailableTo`,`unavailableMcAuto`,`image_s`,`image_l`,`image_large_s`,`image_large_l`) SELECT `product_id`,`catalog_id`,`title`,`description`,`size`,`sorting`,`snippetDescription`,`energyKcal`,`energyKj`,`weight`,`optionalMenu`,`ingredients`,`allergens`,`tag`,`sugarGrams`,`sugarRi`,`celluloseGrams`,`celluloseRi`,`saturatedFatGrams`,`saturatedFatRi`,`carbohydrateGrams`,`carbohydrateRi`,`saltGrams`,`saltRi`,`fatGrams`,`fatRi`,`proteinGrams`,`proteinRi`,`compoundProductIdCategories`,`unavailableFrom`,`unavailableTo`,`unavailableMcAuto`,`image_s`,`image_l`,`image_large_s`,`image_large_l` FROM `products`");
    db.execSQL("DROP TABLE `products`");
    db.execSQL("ALTER TABLE `_new_products` RENAME TO `products`");
    // Dropping the old table removed its indexes, so both are created again on the renamed table.
    db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_products_product_id` ON `products` (`product_id`)");
    db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_products_catalog_id` ON `products` (`catalog_id`)");
    callback.onPostMigrate(db);
  }
}
