/*
 * Moves the database from version 33 to 34 by rebuilding products. It runs the same create, copy,
 * drop, rename and reindex statements as Migration32To33, without the restaurants change, and then
 * calls helper.checkDelegate.
 */
package ru.ralnotra.android.datasource.db

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class Migration33To34 : Migration(33, 34) {
    val helper = McDonaldsDb.DelegateChecker()

    /**
     * The statements are duplicated from Migration32To33 rather than shared, so a change to the
     * products schema in one class does not reach the other.
     */
    override fun migrate(database: SQLiteConnection) {
        // products migration
        database.execSQL("CREATE TABLE IF NOT EXISTS `_new_products` (`product_id` INTEGER NOT NULL, `catalog_id` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT, `size` TEXT, `sorting` INTEGER NOT NULL, `snippetDescription` TEXT, `energyKcal` REAL NOT NULL, `energyKj` REAL NOT NULL, `weight` REAL NOT NULL, `optionalMenu` INTEGER NOT NULL, `ingredients` TEXT, `allergens` TEXT, `tag` INTEGER NOT NULL, `sugarGrams` REAL NOT NULL, `sugarRi` REAL NOT NULL, `celluloseGrams` REAL NOT NULL, `celluloseRi` REAL NOT NULL, `saturatedFatGrams` REAL NOT NULL, `saturatedFatRi` REAL NOT NULL, `carbohydrateGrams` REAL NOT NULL, `carbohydrateRi` REAL NOT NULL, `saltGrams` REAL NOT NULL, `saltRi` REAL NOT NULL, `fatGrams` REAL NOT NULL, `fatRi` REAL NOT NULL, `proteinGrams` REAL NOT NULL, `proteinRi` REAL NOT NULL, `compoundProductIdCategories` TEXT, `unavailableFrom` TEXT, `unavailableTo` TEXT, `unavailableMcAuto` INTEGER NOT NULL, `image_s` TEXT, `image_l` TEXT, `image_large_s` TEXT, `image_large_l` TEXT, PRIMARY KEY(`product_id`))",
        )
        // Column names line up pairwise between the insert list and the select. A row with NULL in
        // a NOT NULL column such as catalog_id aborts the copy.
        database.execSQL("INSERT INTO `_new_products` (`product_id`,`catalog_id`,`title`,`description`,`size`,`sorting`,`snippetDescription`,`energyKcal`,`energyKj`,`weight`,`optionalMenu`,`ingredients`,`allergens`,`tag`,`sugarGrams`,`sugarRi`,`celluloseGrams`,`celluloseRi`,`saturatedFatGrams`,`saturatedFatRi`,`carbohydrateGrams`,`carbohydrateRi`,`saltGrams`,`saltRi`,`fatGrams`,`fatRi`,`proteinGrams`,`proteinRi`,`compoundProductIdCategories`,`unavailableFrom`,`unavailableTo`,`unavailableMcAuto`,`image_s`,`image_l`,`image_large_s`,`image_large_l`) SELECT `product_id`,`catalog_id`,`title`,`description`,`size`,`sorting`,`snippetDescription`,`energyKcal`,`energyKj`,`weight`,`optionalMenu`,`ingredients`,`allergens`,`tag`,`sugarGrams`,`sugarRi`,`celluloseGrams`,`celluloseRi`,`saturatedFatGrams`,`saturatedFatRi`,`carbohydrateGrams`,`carbohydrateRi`,`saltGrams`,`saltRi`,`fatGrams`,`fatRi`,`proteinGrams`,`proteinRi`,`compoundProductIdCategories`,`unavailableFrom`,`unavailableTo`,`unavailableMcAuto`,`image_s`,`image_l`,`image_large_s`,`image_large_l` FROM `products`",
        )
        // The old table is dropped only after its rows are in _new_products; dropping it first
        // would lose them.
        database.execSQL("DROP TABLE `products`")
        // After the rename, products has no indexes until both CREATE UNIQUE INDEX statements have
        // run.
        database.execSQL("ALTER TABLE `_new_products` RENAME TO `products`")
        database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_products_product_id` ON `products` (`product_id`)")
        // Duplicate catalog_id values in the copied rows make this statement fail.
        database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_products_catalog_id` ON `products` (`catalog_id`)")
        // Called only once the rebuilt products table and its indexes are in place.
        helper.checkDelegate(database)
    }
}
