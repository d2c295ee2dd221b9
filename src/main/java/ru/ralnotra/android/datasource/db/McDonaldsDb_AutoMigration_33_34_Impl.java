/*
 * Moves a database from schema 33 to 34 by rebuilding the products table alone. A new table with
 * the listed columns is created and filled from the old one, then takes over its name before its
 * unique indexes on product_id and catalog_id are restored. The ProductsRemoveMenuTypes spec then
 * runs its post-migration hook on the finished schema.
 */
package ru.ralnotra.android.datasource.db;

import androidx.annotation.NonNull;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class McDonaldsDb_AutoMigration_33_34_Impl extends Migration {
  private final AutoMigrationSpec callback = new McDonaldsDb.ProductsRemoveMenuTypes();

  public McDonaldsDb_AutoMigration_33_34_Impl() {
    // Declares the version pair this step covers; it applies only to a database at 33 and leaves
    // it at 34.
    super(33, 34);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_products` (`product_id` INTEGER NOT NULL, `catalog_id` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT, `size` TEXT, `sorting` INTEGER NOT NULL, `snippetDescription` TEXT, `energyKcal` REAL NOT NULL, `energyKj` REAL NOT NULL, `weight` REAL NOT NULL, `optionalMenu` INTEGER NOT NULL, `ingredients` TEXT, `allergens` TEXT, `tag` INTEGER NOT NULL, `sugarGrams` REAL NOT NULL, `sugarRi` REAL NOT NULL, `celluloseGrams` REAL NOT NULL, `celluloseRi` REAL NOT NULL, `saturatedFatGrams` REAL NOT NULL, `saturatedFatRi` REAL NOT NULL, `carbohydrateGrams` REAL NOT NULL, `carbohydrateRi` REAL NOT NULL, `saltGrams` REAL NOT NULL, `saltRi` REAL NOT NULL, `fatGrams` REAL NOT NULL, `fatRi` REAL NOT NULL, `proteinGrams` REAL NOT NULL, `proteinRi` REAL NOT NULL, `compoundProductIdCategories` TEXT, `unavailableFrom` TEXT, `unavailableTo` TEXT, `unavailableMcAuto` INTEGER NOT NULL, `image_s` TEXT, `image_l` TEXT, `image_large_s` TEXT, `image_large_l` TEXT, PRIMARY KEY(`product_id`))");
    // The SELECT reads from products while it still exists, so this must come before the DROP;
    // columns not in the list do not survive.
    db.execSQL("INSERT INTO `_new_products` (`product_id`,`catalog_id`,`title`,`description`,`size`,`sorting`,`snippetDescription`,`energyKcal`,`energyKj`,`weight`,`optionalMenu`,`ingredients`,`allergens`,`tag`,`sugarGrams`,`sugarRi`,`celluloseGrams`,`celluloseRi`,`saturatedFatGrams`,`saturatedFatRi`,`carbohydrateGrams`,`carbohydrateRi`,`saltGrams`,`saltRi`,`fatGrams`,`fatRi`,`proteinGrams`,`proteinRi`,`compoundProductIdCategories`,`unavailableFrom`,`unavailableTo`,`unavailableMcAuto`,`image_s`,`image_l`,`image_large_s`,`image_large_l`) SELECT `product_id`,`catalog_id`,`title`,`description`,`size`,`sorting`,`snippetDescription`,`energyKcal`,`energyKj`,`weight`,`optionalMenu`,`ingredients`,`allergens`,`tag`,`sugarGrams`,`sugarRi`,`celluloseGrams`,`celluloseRi`,`saturatedFatGrams`,`saturatedFatRi`,`carbohydrateGrams`,`carbohydrateRi`,`saltGrams`,`saltRi`,`fatGrams`,`fatRi`,`proteinGrams`,`proteinRi`,`compoundProductIdCategories`,`unavailableFrom`,`unavailableTo`,`unavailableMcAuto`,`image_s`,`image_l`,`image_large_s`,`image_large_l` FROM `products`");
    db.execSQL("DROP TABLE `products`");
    // Renaming only works after the DROP, as the name products would otherwise still be taken.
    db.execSQL("ALTER TABLE `_new_products` RENAME TO `products`");
    db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_products_product_id` ON `products` (`product_id`)");
    db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_products_catalog_id` ON `products` (`catalog_id`)");
    // Runs last so the hook sees the rebuilt table and its indexes.
    callback.onPostMigrate(db);
  }
}
