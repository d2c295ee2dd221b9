/*
 * Moves the database from version 32 to 33. It adds a nullable version_pos column to restaurants,
 * then rebuilds products by creating _new_products, copying every row, dropping the old table,
 * renaming the copy and recreating its two unique indexes, and finally calls helper.checkDelegate
 * on the same connection.
 */
package ru.ralnotra.android.datasource.db

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class Migration32To33 : Migration(32, 33) {
    val helper = McDonaldsDb.DelegateChecker()

    /**
     * ADD COLUMN with DEFAULT NULL gives every existing restaurant row a NULL version_pos. CREATE
     * TABLE IF NOT EXISTS would reuse a leftover _new_products as it stands instead of making a
     * fresh one.
     */
    override fun migrate(database: SQLiteConnection) {
        // restaurants migration
        database.execSQL("ALTER TABLE `restaurants` ADD COLUMN `version_pos` INTEGER DEFAULT NULL")
        // products migration
        database.execSQL("CREATE TABLE IF NOT EXISTS `_new_products` (`product_id` INTEGER NOT NULL, `catalog_id` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT, `size` TEXT, `sorting` INTEGER NOT NULL, `snippetDescription` TEXT, `energyKcal` REAL NOT NULL, `energyKj` REAL NOT NULL, `weight` REAL NOT NULL, `optionalMenu` INTEGER NOT NULL, `ingredients` TEXT, `allergens` TEXT, `tag` INTEGER NOT NULL, `sugarGrams` REAL NOT NULL, `sugarRi` REAL NOT NULL, `celluloseGrams` REAL NOT NULL, `celluloseRi` REAL NOT NULL, `saturatedFatGrams` REAL NOT NULL, `saturatedFatRi` REAL NOT NULL, `carbohydrateGrams` REAL NOT NULL, `carbohydrateRi` REAL NOT NULL, `saltGrams` REAL NOT NULL, `saltRi` REAL NOT NULL, `fatGrams` REAL NOT NULL, `fatRi` REAL NOT NULL, `proteinGrams` REAL NOT NULL, `proteinRi` REAL NOT NULL, `compoundProductIdCategories` TEXT, `unavailableFrom` TEXT, `unavailableTo` TEXT, `unavailableMcAuto` INTEGER NOT NULL, `image_s` TEXT, `image_l` TEXT, `image_large_s` TEXT, `image_large_l` TEXT, PRIMARY KEY(`product_id`))",
        )
        // Copies column by column with matching names in both lists. Each listed column must exist
        // in the old products table, and a NULL in any NOT NULL column, e.g. title, makes the
        // insert fail. A column added to the new table must go into both lists to carry its data
        // over.
        database.execSQL("INSERT INTO `_new_products` (`product_id`,`catalog_id`,`title`,`description`,`size`,`sorting`,`snippetDescription`,`energyKcal`,`energyKj`,`weight`,`optionalMenu`,`ingredients`,`allergens`,`tag`,`sugarGrams`,`sugarRi`,`celluloseGrams`,`celluloseRi`,`saturatedFatGrams`,`saturatedFatRi`,`carbohydrateGrams`,`carbohydrateRi`,`saltGrams`,`saltRi`,`fatGrams`,`fatRi`,`proteinGrams`,`proteinRi`,`compoundProductIdCategories`,`unavailableFrom`,`unavailableTo`,`unavailableMcAuto`,`image_s`,`image_l`,`image_large_s`,`image_large_l`) SELECT `product_id`,`catalog_id`,`title`,`description`,`size`,`sorting`,`snippetDescription`,`energyKcal`,`energyKj`,`weight`,`optionalMenu`,`ingredients`,`allergens`,`tag`,`sugarGrams`,`sugarRi`,`celluloseGrams`,`celluloseRi`,`saturatedFatGrams`,`saturatedFatRi`,`carbohydrateGrams`,`carbohydrateRi`,`saltGrams`,`saltRi`,`fatGrams`,`fatRi`,`proteinGrams`,`proteinRi`,`compoundProductIdCategories`,`unavailableFrom`,`unavailableTo`,`unavailableMcAuto`,`image_s`,`image_l`,`image_large_s`,`image_large_l` FROM `products`",
        )
        // Dropping products also drops its indexes, which is why both are recreated after the
        // rename.
        database.execSQL("DROP TABLE `products`")
        database.execSQL("ALTER TABLE `_new_products` RENAME TO `products`")
        database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_products_product_id` ON `products` (`product_id`)")
        // This statement fails if two copied rows share a catalog_id.
        database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_products_catalog_id` ON `products` (`catalog_id`)")
        // Runs only once products is back under its own name with both indexes.
        helper.checkDelegate(database)
    }
}
