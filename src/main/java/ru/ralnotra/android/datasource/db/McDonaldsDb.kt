/*
 * Defines the Room database class that hands out one DAO per table group, along with the schema
 * migrations Room runs when an installed database carries an older version number. Each Migration
 * object covers one (from, to) step and issues raw SQL through execSQL. From the stored version,
 * Room repeatedly takes the step whose end version is highest without passing the target, then
 * continues from there. For example, upgrading from 17 to 20 skips 17→18 and 17→21 and takes 17→19
 * followed by 19→20. Many steps empty a table before altering it, so those tables start the new
 * version with no rows. A small nested checker inspects a connection's wrapped database.
 */
package ru.ralnotra.android.datasource.db

import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.driver.SupportSQLiteConnection
import ru.ralnotra.android.datasource.db.dao.CartItemsDao
import ru.ralnotra.android.datasource.db.dao.CategoriesDao
import ru.ralnotra.android.datasource.db.dao.CategoryProductsDao
import ru.ralnotra.android.datasource.db.dao.CitiesDao
import ru.ralnotra.android.datasource.db.dao.DeliveryWorkTimesDao
import ru.ralnotra.android.datasource.db.dao.FaqCategoriesDao
import ru.ralnotra.android.datasource.db.dao.FaqContentsDao
import ru.ralnotra.android.datasource.db.dao.HallsDao
import ru.ralnotra.android.datasource.db.dao.MetrosDao
import ru.ralnotra.android.datasource.db.dao.ProductsDao
import ru.ralnotra.android.datasource.db.dao.RestaurantsDao
import ru.ralnotra.android.datasource.db.dao.WorkTimesDao

/**
 * Each abstract accessor below is implemented by a concrete subclass, and callers reach every DAO
 * through an instance of this class rather than building DAOs themselves.
 */
abstract class McDonaldsDb : RoomDatabase() {
    abstract fun citiesDao(): CitiesDao

    abstract fun hallsDao(): HallsDao

    abstract fun restaurantsDao(): RestaurantsDao

    abstract fun categoriesDao(): CategoriesDao

    abstract fun faqCategoriesDao(): FaqCategoriesDao

    abstract fun productsDao(): ProductsDao

    /**
     * The cart_items table refers to its own rows through root_cart_id and parent_cart_id (see
     * 16→17), so deleting an item cascades to the items that point at it.
     */
    abstract fun cartItemsDao(): CartItemsDao

    abstract fun categoryProductsDao(): CategoryProductsDao

    abstract fun workTimesDao(): WorkTimesDao

    /**
     * Rows reached through this DAO live in delivery_work_times, which is keyed by restaurant,
     * partner code and name and cascades away when its restaurant row is deleted (see 30→31).
     */
    abstract fun deliveryWorkTimesDao(): DeliveryWorkTimesDao

    abstract fun faqContentsDao(): FaqContentsDao

    abstract fun metrosDao(): MetrosDao

    companion object {
        @JvmField
        val MIGRATIONS = arrayOf<Migration>(
            object : Migration(11, 12) {
                override fun migrate(db: SupportSQLiteDatabase) {
                    // The link rows are saved first because category_products is dropped below and
                    // recreated with different constraints.
                    db.execSQL("CREATE TABLE IF NOT EXISTS `category_products_temp` (`category_catalog_id` TEXT NOT NULL, `catalog_id` TEXT NOT NULL, PRIMARY KEY(`category_catalog_id`, `catalog_id`))")
                    db.execSQL("INSERT INTO `category_products_temp` (`category_catalog_id`, `catalog_id`) SELECT `category_catalog_id`, `catalog_id` FROM `category_products`")
                    db.execSQL("CREATE TABLE IF NOT EXISTS `categories_new` (`catalog_id` TEXT NOT NULL, `parent_catalog_id` TEXT, `title` TEXT NOT NULL, `type` INTEGER NOT NULL, `sorting` INTEGER NOT NULL, `child_count` INTEGER NOT NULL, `inMain` INTEGER NOT NULL, PRIMARY KEY(`catalog_id`))")
                    db.execSQL("INSERT INTO `categories_new` (`catalog_id`, `parent_catalog_id`, `title`, `type`, `sorting`, `child_count`, `inMain`) SELECT `catalog_id`, `parent_catalog_id`, `title`, `type`, `sorting`, `child_count`, `inMain` FROM `categories`")
                    // Here products takes product_id as its primary key. Every column is listed by
                    // name in the copy that follows, so the old and new column orders do not have
                    // to match.
                    db.execSQL("CREATE TABLE IF NOT EXISTS `products_new` (`catalog_id` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `size` TEXT, `sorting` INTEGER NOT NULL, `snippetDescription` TEXT, `energyKcal` REAL, `energyKj` REAL, `weight` REAL, `optionalMenu` INTEGER, `ingredients` TEXT, `allergens` TEXT, `tag` INTEGER, `product_id` INTEGER NOT NULL, `price` REAL, `sugarGrams` REAL, `sugarRi` REAL, `celluloseGrams` REAL, `celluloseRi` REAL, `saturatedFatGrams` REAL, `saturatedFatRi` REAL, `carbohydrateGrams` REAL, `carbohydrateRi` REAL, `saltGrams` REAL, `saltRi` REAL, `fatGrams` REAL, `fatRi` REAL, `proteinGrams` REAL, `proteinRi` REAL, `image_s` TEXT, `image_l` TEXT, `image_large_s` TEXT, `image_large_l` TEXT, PRIMARY KEY(`product_id`))")
                    db.execSQL("INSERT INTO `products_new` (`catalog_id`, `title`, `description`, `size`, `sorting`, `snippetDescription`, `energyKcal`, `energyKj`, `weight`, `optionalMenu`, `ingredients`, `allergens`, `tag`, `product_id`, `price`, `sugarGrams`, `sugarRi`, `celluloseGrams`, `celluloseRi`, `saturatedFatGrams`, `saturatedFatRi`, `carbohydrateGrams`, `carbohydrateRi`, `saltGrams`, `saltRi`, `fatGrams`, `fatRi`, `proteinGrams`, `proteinRi`, `image_s`, `image_l`, `image_large_s`, `image_large_l`) SELECT `catalog_id`, `title`, `description`, `size`, `sorting`, `snippetDescription`, `energyKcal`, `energyKj`, `weight`, `optionalMenu`, `ingredients`, `allergens`, `tag`, `product_id`, `price`, `sugarGrams`, `sugarRi`, `celluloseGrams`, `celluloseRi`, `saturatedFatGrams`, `saturatedFatRi`, `carbohydrateGrams`, `carbohydrateRi`, `saltGrams`, `saltRi`, `fatGrams`, `fatRi`, `proteinGrams`, `proteinRi`, `image_s`, `image_l`, `image_large_s`, `image_large_l` FROM `products`")
                    // All three old tables are dropped before the renames, so the names categories
                    // and products are free when the new tables take them.
                    db.execSQL("DROP TABLE `category_products`")
                    db.execSQL("DROP TABLE `categories`")
                    db.execSQL("DROP TABLE `products`")
                    db.execSQL("ALTER TABLE `categories_new` RENAME TO `categories`")
                    db.execSQL("ALTER TABLE `products_new` RENAME TO `products`")
                    // Created only after the renames, so its REFERENCES clauses bind to the
                    // rebuilt categories and products. With ON DELETE CASCADE, deleting a category
                    // or a product removes every link row naming it.
                    db.execSQL("CREATE TABLE IF NOT EXISTS `category_products` (`category_catalog_id` TEXT NOT NULL, `catalog_id` TEXT NOT NULL, PRIMARY KEY(`category_catalog_id`, `catalog_id`), FOREIGN KEY(`category_catalog_id`) REFERENCES `categories`(`catalog_id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`catalog_id`) REFERENCES `products`(`catalog_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
                    // The saved rows go back in unchanged. category_products_temp is left in place
                    // here, and 26→27 drops any leftover copy before reusing the name.
                    db.execSQL("INSERT INTO `category_products` (`category_catalog_id`, `catalog_id`) SELECT `category_catalog_id`, `catalog_id` FROM `category_products_temp`")
                    db.execSQL("CREATE INDEX IF NOT EXISTS `index_category_products_category_catalog_id` ON `category_products` (`category_catalog_id`)")
                    db.execSQL("CREATE INDEX IF NOT EXISTS `index_category_products_catalog_id` ON `category_products` (`catalog_id`)")
                    db.execSQL("CREATE INDEX IF NOT EXISTS `index_categories_parent_catalog_id` ON `categories` (`parent_catalog_id`)")
                    // product_id is already the primary key; this unique index is created in
                    // addition to it.
                    db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_products_product_id` ON `products` (`product_id`)")
                    // category_products.catalog_id references products.catalog_id, which is not
                    // the primary key. SQLite only enforces a foreign key whose parent column is
                    // the primary key or has a unique index, and this index provides that.
                    db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_products_catalog_id` ON `products` (`catalog_id`)")
                }
            },
            object : Migration(12, 13) {
                override fun migrate(database: SupportSQLiteDatabase) {
                    // The column is added as nullable with no default, so every existing
                    // restaurant row reads NULL for it.
                    database.execSQL("ALTER TABLE `restaurants` ADD COLUMN `storeId` TEXT")
                }
            },
            object : Migration(13, 14) {
                override fun migrate(database: SupportSQLiteDatabase) {
                    // The three catalogue tables are emptied before the column is added, so no
                    // product row keeps a NULL in the new column.
                    database.execSQL("DELETE FROM `products`")
                    database.execSQL("DELETE FROM `categories`")
                    database.execSQL("DELETE FROM `category_products`")
                    database.execSQL("ALTER TABLE `products` ADD COLUMN `compoundProductIdCategories` TEXT")
                }
            },
            object : Migration(14, 15) {
                override fun migrate(db: SupportSQLiteDatabase) {
                    // All four columns are nullable integers; existing city rows get NULL in each.
                    db.execSQL("ALTER TABLE `cities` ADD COLUMN `delivery_available` INTEGER")
                    db.execSQL("ALTER TABLE `cities` ADD COLUMN `delivery_duration` INTEGER")
                    db.execSQL("ALTER TABLE `cities` ADD COLUMN `delivery_price` INTEGER")
                    db.execSQL("ALTER TABLE `cities` ADD COLUMN `delivery_minOrder` INTEGER")
                }
            },
            object : Migration(15, 16) {
                override fun migrate(db: SupportSQLiteDatabase) {
                    // SQLite only allows adding a NOT NULL column when a non-null default is
                    // given. DEFAULT 0 satisfies that, and both tables are emptied first anyway.
                    db.execSQL("DELETE FROM `cities`")
                    db.execSQL("ALTER TABLE `cities` ADD COLUMN `ordering` INTEGER NOT NULL DEFAULT 0")
                    db.execSQL("DELETE FROM `restaurants`")
                    db.execSQL("ALTER TABLE `restaurants` ADD COLUMN `ordering` INTEGER NOT NULL DEFAULT 0")
                }
            },
            object : Migration(16, 17) {
                override fun migrate(database: SupportSQLiteDatabase) {
                    // The table refers to itself through two foreign keys. DEFERRABLE INITIALLY
                    // DEFERRED postpones those checks until commit, so inside one transaction a
                    // row may name a root or parent cart_id that is inserted later, and the check
                    // only fails if that row is still absent at commit.
                    database.execSQL("CREATE TABLE IF NOT EXISTS `cart_items` (`cart_id` TEXT NOT NULL, `root_cart_id` TEXT NOT NULL, `parent_cart_id` TEXT, `product_id` INTEGER NOT NULL, `quantity` INTEGER NOT NULL, `type` INTEGER NOT NULL, PRIMARY KEY(`cart_id`), FOREIGN KEY(`root_cart_id`) REFERENCES `cart_items`(`cart_id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED, FOREIGN KEY(`parent_cart_id`) REFERENCES `cart_items`(`cart_id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)")
                    // These indexes cover the two self-referencing columns and product_id, so
                    // cascading deletes and lookups by these columns can use an index instead of
                    // scanning the table.
                    database.execSQL("CREATE INDEX IF NOT EXISTS `index_cart_items_root_cart_id` ON `cart_items` (`root_cart_id`)")
                    database.execSQL("CREATE INDEX IF NOT EXISTS `index_cart_items_parent_cart_id` ON `cart_items` (`parent_cart_id`)")
                    database.execSQL("CREATE INDEX IF NOT EXISTS `index_cart_items_product_id` ON `cart_items` (`product_id`)")
                }
            },
            object : Migration(17, 18) {
                override fun migrate(db: SupportSQLiteDatabase) {
                    // The restaurants table is emptied, then six nullable columns are added. Room
                    // only runs this step when 17→19 or 17→21 cannot be used, meaning the target
                    // is 18.
                    db.execSQL("DELETE FROM `restaurants`")
                    db.execSQL("ALTER TABLE `restaurants` ADD COLUMN `midnight_open` TEXT")
                    db.execSQL("ALTER TABLE `restaurants` ADD COLUMN `midnight_close` TEXT")
                    db.execSQL("ALTER TABLE `restaurants` ADD COLUMN `curbside_minNumber` INTEGER")
                    db.execSQL("ALTER TABLE `restaurants` ADD COLUMN `curbside_maxNumber` INTEGER")
                    db.execSQL("ALTER TABLE `restaurants` ADD COLUMN `tables_minNumber` INTEGER")
                    db.execSQL("ALTER TABLE `restaurants` ADD COLUMN `tables_maxNumber` INTEGER")
                }
            },
            object : Migration(18, 19) {
                override fun migrate(db: SupportSQLiteDatabase) {
                    // The restaurants table is emptied again before the curbside time columns are
                    // added, so no row carries NULLs into the new columns.
                    db.execSQL("DELETE FROM `restaurants`")
                    db.execSQL("ALTER TABLE `restaurants` ADD COLUMN `curbside_open` TEXT")
                    db.execSQL("ALTER TABLE `restaurants` ADD COLUMN `curbside_close` TEXT")
                }
            },
            object : Migration(17, 19) {
                // Direct path from 17, which Room prefers over 17→18 plus 18→19 when the target is
                // 19 or 20. Besides everything those two steps add, it also adds the lunch_open
                // and lunch_close columns.
                override fun migrate(db: SupportSQLiteDatabase) {
                    db.execSQL("DELETE FROM `restaurants`")
                    db.execSQL("ALTER TABLE `restaurants` ADD COLUMN `lunch_open` TEXT")
                    db.execSQL("ALTER TABLE `restaurants` ADD COLUMN `lunch_close` TEXT")
                    db.execSQL("ALTER TABLE `restaurants` ADD COLUMN `midnight_open` TEXT")
                    db.execSQL("ALTER TABLE `restaurants` ADD COLUMN `midnight_close` TEXT")
                    db.execSQL("ALTER TABLE `restaurants` ADD COLUMN `curbside_open` TEXT")
                    db.execSQL("ALTER TABLE `restaurants` ADD COLUMN `curbside_close` TEXT")
                    db.execSQL("ALTER TABLE `restaurants` ADD COLUMN `curbside_minNumber` INTEGER")
                    db.execSQL("ALTER TABLE `restaurants` ADD COLUMN `curbside_maxNumber` INTEGER")
                    db.execSQL("ALTER TABLE `restaurants` ADD COLUMN `tables_minNumber` INTEGER")
                    db.execSQL("ALTER TABLE `restaurants` ADD COLUMN `tables_maxNumber` INTEGER")
                }
            },
            object : Migration(19, 20) {
                // The empty body only advances the version number, giving Room a step that reaches
                // 20 from 19.
                override fun migrate(db: SupportSQLiteDatabase) {
                    // no schema changes
                }
            },
            object : Migration(20, 21) {
                override fun migrate(db: SupportSQLiteDatabase) {
                    // Halls are cleared before the nullable type column is added.
                    db.execSQL("DELETE FROM `halls`")
                    db.execSQL("ALTER TABLE `halls` ADD COLUMN `type` TEXT")
                    // The restaurants table is dropped and recreated without copying, so every
                    // restaurant row is lost and the table starts empty at version 21. COLLATE
                    // LOCALIZED is Android's locale-aware collation, and it applies to comparisons
                    // and ORDER BY on address.
                    db.execSQL("DROP TABLE `restaurants`")
                    db.execSQL("CREATE TABLE `restaurants` (`restaurant_id` TEXT NOT NULL, `name` TEXT NOT NULL, `storeId` TEXT, `address` TEXT NOT NULL COLLATE LOCALIZED, `city_id` TEXT, `phone` TEXT, `curbside_numbers` TEXT, `table_numbers` TEXT, `services` INTEGER NOT NULL, `ordering_services` INTEGER NOT NULL, `distance` REAL, `ordering` INTEGER NOT NULL DEFAULT 0, `lat` REAL, `lon` REAL, `bkf_open` TEXT, `bkf_close` TEXT, `lunch_open` TEXT, `lunch_close` TEXT, `midnight_open` TEXT, `midnight_close` TEXT, PRIMARY KEY(`restaurant_id`))")
                    // The city index is rebuilt because dropping the table also dropped its
                    // indexes.
                    db.execSQL("CREATE INDEX IF NOT EXISTS `index_restaurants_city_id` ON `restaurants` (`city_id`)")
                }
            },
            object : Migration(17, 21) {
                // From 17 with a target of 21 or higher, Room takes this single step instead of
                // 17→19, 19→20 and 20→21. It alters restaurants in place after emptying the table,
                // rather than recreating it as 20→21 does.
                override fun migrate(db: SupportSQLiteDatabase) {
                    db.execSQL("DELETE FROM `halls`")
                    db.execSQL("ALTER TABLE `halls` ADD COLUMN `type` TEXT")
                    db.execSQL("DELETE FROM `restaurants`")
                    db.execSQL("ALTER TABLE `restaurants` ADD COLUMN `midnight_open` TEXT")
                    db.execSQL("ALTER TABLE `restaurants` ADD COLUMN `midnight_close` TEXT")
                    db.execSQL("ALTER TABLE `restaurants` ADD COLUMN `curbside_numbers` TEXT")
                    db.execSQL("ALTER TABLE `restaurants` ADD COLUMN `table_numbers` TEXT")
                    // The NOT NULL column needs its DEFAULT 0 to be addable, even though the table
                    // was just emptied.
                    db.execSQL("ALTER TABLE `restaurants` ADD COLUMN `ordering_services` INTEGER NOT NULL DEFAULT 0")
                }
            },
            object : Migration(21, 22) {
                override fun migrate(db: SupportSQLiteDatabase) {
                    // The catalogue tables are emptied, then three nullable integer columns are
                    // added to products.
                    db.execSQL("DELETE FROM `products`")
                    db.execSQL("DELETE FROM `categories`")
                    db.execSQL("DELETE FROM `category_products`")
                    db.execSQL("ALTER TABLE `products` ADD COLUMN `menu_types_breakfast` INTEGER")
                    db.execSQL("ALTER TABLE `products` ADD COLUMN `menu_types_main` INTEGER")
                    db.execSQL("ALTER TABLE `products` ADD COLUMN `menu_types_night` INTEGER")
                }
            },
            object : Migration(22, 23) {
                override fun migrate(database: SupportSQLiteDatabase) {
                    // The new nullable column is indexed straight away for lookups on special_id.
                    database.execSQL("ALTER TABLE `cart_items` ADD COLUMN `special_id` TEXT")
                    database.execSQL("CREATE INDEX IF NOT EXISTS `index_cart_items_special_id` ON `cart_items` (`special_id`)")
                }
            },
            object : Migration(23, 24) {
                override fun migrate(database: SupportSQLiteDatabase) {
                    database.execSQL("ALTER TABLE `cart_items` ADD COLUMN `tag` TEXT")
                }
            },
            object : Migration(24, 25) {
                override fun migrate(db: SupportSQLiteDatabase) {
                    // The composite primary key allows one row per (offer_id, set_id) pair, so a
                    // second insert of the same pair conflicts.
                    db.execSQL("CREATE TABLE IF NOT EXISTS `offer_product_set_linking` (`offer_id` TEXT NOT NULL, `set_id` TEXT NOT NULL, `actual_offer_id` TEXT, `product_id` INTEGER NOT NULL, PRIMARY KEY(`offer_id`, `set_id`))")
                    db.execSQL("CREATE INDEX IF NOT EXISTS `index_offer_product_set_linking_actual_offer_id` ON `offer_product_set_linking` (`actual_offer_id`)")
                    // IF NOT EXISTS makes this a no-op when 22→23 has already created the same
                    // index.
                    db.execSQL("CREATE INDEX IF NOT EXISTS `index_cart_items_special_id` ON `cart_items` (`special_id`)")
                }
            },
            object : Migration(25, 26) {
                override fun migrate(db: SupportSQLiteDatabase) {
                    // The temporary table gains channel_type_name as NOT NULL ON CONFLICT REPLACE
                    // DEFAULT "ORDERING". The copy below omits that column, so every old row gets
                    // the default. For example, the old row (offer A, set S1) becomes (A, S1,
                    // ORDERING). The primary key widens to include the channel.
                    db.execSQL("CREATE TABLE IF NOT EXISTS `offer_product_set_linking_temp` (`offer_id` TEXT NOT NULL, `set_id` TEXT NOT NULL, `channel_type_name` TEXT NOT NULL ON CONFLICT REPLACE DEFAULT \"ORDERING\", `actual_offer_id` TEXT, `product_id` INTEGER NOT NULL, PRIMARY KEY(`offer_id`, `set_id`, `channel_type_name`))")
                    // Each old (offer_id, set_id) pair was unique and now gains the same channel
                    // value, so the widened key stays unique. OR REPLACE keeps the last row if two
                    // ever collide.
                    db.execSQL("INSERT OR REPLACE INTO `offer_product_set_linking_temp` (`offer_id`, `set_id`, `actual_offer_id`, `product_id`) SELECT `offer_id`, `set_id`, `actual_offer_id`, `product_id` FROM `offer_product_set_linking`")
                    db.execSQL("DROP TABLE `offer_product_set_linking`")
                    // The final table keeps NOT NULL without the ON CONFLICT REPLACE clause, so
                    // later inserts must supply a channel_type_name.
                    db.execSQL("CREATE TABLE IF NOT EXISTS `offer_product_set_linking` (`offer_id` TEXT NOT NULL, `set_id` TEXT NOT NULL, `channel_type_name` TEXT NOT NULL, `actual_offer_id` TEXT, `product_id` INTEGER NOT NULL, PRIMARY KEY(`offer_id`, `set_id`, `channel_type_name`))")
                    db.execSQL("INSERT INTO `offer_product_set_linking` (`offer_id`, `set_id`, `channel_type_name`, `actual_offer_id`, `product_id`) SELECT `offer_id`, `set_id`, `channel_type_name`, `actual_offer_id`, `product_id` FROM `offer_product_set_linking_temp`")
                    db.execSQL("DROP TABLE `offer_product_set_linking_temp`")
                    // Dropping the old table removed its index, so the index is recreated against
                    // the new table.
                    db.execSQL("CREATE INDEX IF NOT EXISTS `index_offer_product_set_linking_actual_offer_id` ON `offer_product_set_linking` (`actual_offer_id`)")
                }
            },
            object : Migration(26, 27) {
                override fun migrate(db: SupportSQLiteDatabase) {
                    // Any leftover temp tables are dropped first, so the CREATE IF NOT EXISTS
                    // statements below build fresh, empty tables. Otherwise they would reuse a
                    // table such as the category_products_temp that 11→12 leaves behind, along
                    // with its old rows.
                    db.execSQL("DROP TABLE IF EXISTS `category_products_temp`")
                    db.execSQL("DROP TABLE IF EXISTS `categories_temp`")
                    db.execSQL("DROP TABLE IF EXISTS `products_temp`")
                    db.execSQL("CREATE TABLE IF NOT EXISTS `category_products_temp` (`category_catalog_id` TEXT NOT NULL, `catalog_id` TEXT NOT NULL, PRIMARY KEY(`category_catalog_id`, `catalog_id`))")
                    db.execSQL("INSERT INTO `category_products_temp` (`category_catalog_id`, `catalog_id`) SELECT `category_catalog_id`, `catalog_id` FROM `category_products`")
                    // categories.sorting was already NOT NULL, so the copy carries every category
                    // over unchanged.
                    db.execSQL("CREATE TABLE IF NOT EXISTS `categories_temp` (`catalog_id` TEXT NOT NULL, `parent_catalog_id` TEXT, `title` TEXT NOT NULL, `type` INTEGER NOT NULL, `sorting` INTEGER NOT NULL ON CONFLICT REPLACE DEFAULT 9223372036854775807, `child_count` INTEGER NOT NULL, `inMain` INTEGER NOT NULL, PRIMARY KEY(`catalog_id`))")
                    db.execSQL("INSERT INTO `categories_temp` (`catalog_id`, `parent_catalog_id`, `title`, `type`, `sorting`, `child_count`, `inMain`) SELECT `catalog_id`, `parent_catalog_id`, `title`, `type`, `sorting`, `child_count`, `inMain` FROM `categories`")
                    // In SQLite, NOT NULL ON CONFLICT REPLACE turns an inserted NULL into the
                    // column default. energyKcal, energyKj and weight become 0.0, optionalMenu and
                    // tag become 0, each nutrient column becomes -1.0, and sorting becomes
                    // 9223372036854775807, the largest 64-bit integer, which puts such rows last
                    // in an ascending sort. For example, an old row with a NULL sugarGrams and a
                    // NULL energyKcal lands here with -1.0 and 0.0. description also becomes
                    // nullable.
                    db.execSQL("CREATE TABLE IF NOT EXISTS `products_temp` (`product_id` INTEGER NOT NULL, `catalog_id` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT, `size` TEXT, `sorting` INTEGER NOT NULL ON CONFLICT REPLACE DEFAULT 9223372036854775807, `snippetDescription` TEXT, `energyKcal` REAL NOT NULL ON CONFLICT REPLACE DEFAULT 0.0, `energyKj` REAL NOT NULL ON CONFLICT REPLACE DEFAULT 0.0, `weight` REAL NOT NULL ON CONFLICT REPLACE DEFAULT 0.0, `optionalMenu` INTEGER NOT NULL ON CONFLICT REPLACE DEFAULT 0, `ingredients` TEXT, `allergens` TEXT, `tag` INTEGER NOT NULL ON CONFLICT REPLACE DEFAULT 0, `sugarGrams` REAL NOT NULL ON CONFLICT REPLACE DEFAULT -1.0, `sugarRi` REAL NOT NULL ON CONFLICT REPLACE DEFAULT -1.0, `celluloseGrams` REAL NOT NULL ON CONFLICT REPLACE DEFAULT -1.0, `celluloseRi` REAL NOT NULL ON CONFLICT REPLACE DEFAULT -1.0, `saturatedFatGrams` REAL NOT NULL ON CONFLICT REPLACE DEFAULT -1.0, `saturatedFatRi` REAL NOT NULL ON CONFLICT REPLACE DEFAULT -1.0, `carbohydrateGrams` REAL NOT NULL ON CONFLICT REPLACE DEFAULT -1.0, `carbohydrateRi` REAL NOT NULL ON CONFLICT REPLACE DEFAULT -1.0, `saltGrams` REAL NOT NULL ON CONFLICT REPLACE DEFAULT -1.0, `saltRi` REAL NOT NULL ON CONFLICT REPLACE DEFAULT -1.0, `fatGrams` REAL NOT NULL ON CONFLICT REPLACE DEFAULT -1.0, `fatRi` REAL NOT NULL ON CONFLICT REPLACE DEFAULT -1.0, `proteinGrams` REAL NOT NULL ON CONFLICT REPLACE DEFAULT -1.0, `proteinRi` REAL NOT NULL ON CONFLICT REPLACE DEFAULT -1.0, `compoundProductIdCategories` TEXT, `image_s` TEXT, `image_l` TEXT, `image_large_s` TEXT, `image_large_l` TEXT, `menu_types_breakfast` INTEGER, `menu_types_main` INTEGER, `menu_types_night` INTEGER, PRIMARY KEY(`product_id`))")
                    // price is not in the column list, so its values are not carried over. OR
                    // REPLACE means a repeated product_id keeps only the last copied row.
                    db.execSQL("INSERT OR REPLACE INTO  `products_temp` (`catalog_id`, `title`, `description`, `size`, `sorting`, `snippetDescription`, `energyKcal`, `energyKj`, `weight`, `optionalMenu`, `ingredients`, `allergens`, `tag`, `product_id`, `sugarGrams`, `sugarRi`, `celluloseGrams`, `celluloseRi`, `saturatedFatGrams`, `saturatedFatRi`, `carbohydrateGrams`, `carbohydrateRi`, `saltGrams`, `saltRi`, `fatGrams`, `fatRi`, `proteinGrams`, `proteinRi`, `image_s`, `image_l`, `image_large_s`, `image_large_l`, `compoundProductIdCategories`, `menu_types_breakfast`, `menu_types_main`, `menu_types_night`) SELECT `catalog_id`, `title`, `description`, `size`, `sorting`, `snippetDescription`, `energyKcal`, `energyKj`, `weight`, `optionalMenu`, `ingredients`, `allergens`, `tag`, `product_id`, `sugarGrams`, `sugarRi`, `celluloseGrams`, `celluloseRi`, `saturatedFatGrams`, `saturatedFatRi`, `carbohydrateGrams`, `carbohydrateRi`, `saltGrams`, `saltRi`, `fatGrams`, `fatRi`, `proteinGrams`, `proteinRi`, `image_s`, `image_l`, `image_large_s`, `image_large_l`, `compoundProductIdCategories`, `menu_types_breakfast`, `menu_types_main`, `menu_types_night` FROM `products`")
                    // The link table is dropped first, then both parent tables, so each name is
                    // free for the recreation below.
                    db.execSQL("DROP TABLE `category_products`")
                    db.execSQL("DROP TABLE `categories`")
                    db.execSQL("DROP TABLE `products`")
                    db.execSQL("CREATE TABLE IF NOT EXISTS `categories` (`catalog_id` TEXT NOT NULL, `parent_catalog_id` TEXT, `title` TEXT NOT NULL, `type` INTEGER NOT NULL, `sorting` INTEGER NOT NULL, `child_count` INTEGER NOT NULL, `inMain` INTEGER NOT NULL, PRIMARY KEY(`catalog_id`))")
                    db.execSQL("INSERT INTO `categories` (`catalog_id`, `parent_catalog_id`, `title`, `type`, `sorting`, `child_count`, `inMain`) SELECT `catalog_id`, `parent_catalog_id`, `title`, `type`, `sorting`, `child_count`, `inMain` FROM `categories_temp`")
                    db.execSQL("DROP TABLE `categories_temp`")
                    // The final products table keeps plain NOT NULL without the replace clause, so
                    // after this step an insert of NULL into these columns fails instead of taking
                    // a default.
                    db.execSQL("CREATE TABLE IF NOT EXISTS `products` (`product_id` INTEGER NOT NULL, `catalog_id` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT, `size` TEXT, `sorting` INTEGER NOT NULL, `snippetDescription` TEXT, `energyKcal` REAL NOT NULL, `energyKj` REAL NOT NULL, `weight` REAL NOT NULL, `optionalMenu` INTEGER NOT NULL, `ingredients` TEXT, `allergens` TEXT, `tag` INTEGER NOT NULL, `sugarGrams` REAL NOT NULL, `sugarRi` REAL NOT NULL, `celluloseGrams` REAL NOT NULL, `celluloseRi` REAL NOT NULL, `saturatedFatGrams` REAL NOT NULL, `saturatedFatRi` REAL NOT NULL, `carbohydrateGrams` REAL NOT NULL, `carbohydrateRi` REAL NOT NULL, `saltGrams` REAL NOT NULL, `saltRi` REAL NOT NULL, `fatGrams` REAL NOT NULL, `fatRi` REAL NOT NULL, `proteinGrams` REAL NOT NULL, `proteinRi` REAL NOT NULL, `compoundProductIdCategories` TEXT, `image_s` TEXT, `image_l` TEXT, `image_large_s` TEXT, `image_large_l` TEXT, `menu_types_breakfast` INTEGER, `menu_types_main` INTEGER, `menu_types_night` INTEGER, PRIMARY KEY(`product_id`))")
                    db.execSQL("INSERT INTO  `products` (`catalog_id`, `title`, `description`, `size`, `sorting`, `snippetDescription`, `energyKcal`, `energyKj`, `weight`, `optionalMenu`, `ingredients`, `allergens`, `tag`, `product_id`, `sugarGrams`, `sugarRi`, `celluloseGrams`, `celluloseRi`, `saturatedFatGrams`, `saturatedFatRi`, `carbohydrateGrams`, `carbohydrateRi`, `saltGrams`, `saltRi`, `fatGrams`, `fatRi`, `proteinGrams`, `proteinRi`, `image_s`, `image_l`, `image_large_s`, `image_large_l`, `compoundProductIdCategories`, `menu_types_breakfast`, `menu_types_main`, `menu_types_night`) SELECT `catalog_id`, `title`, `description`, `size`, `sorting`, `snippetDescription`, `energyKcal`, `energyKj`, `weight`, `optionalMenu`, `ingredients`, `allergens`, `tag`, `product_id`, `sugarGrams`, `sugarRi`, `celluloseGrams`, `celluloseRi`, `saturatedFatGrams`, `saturatedFatRi`, `carbohydrateGrams`, `carbohydrateRi`, `saltGrams`, `saltRi`, `fatGrams`, `fatRi`, `proteinGrams`, `proteinRi`, `image_s`, `image_l`, `image_large_s`, `image_large_l`, `compoundProductIdCategories`, `menu_types_breakfast`, `menu_types_main`, `menu_types_night` FROM `products_temp`")
                    db.execSQL("DROP TABLE `products_temp`")
                    // This table is recreated after both parent tables exist again, so its foreign
                    // keys bind to the new categories and products, with cascading deletes as in
                    // 11→12.
                    db.execSQL("CREATE TABLE IF NOT EXISTS `category_products` (`category_catalog_id` TEXT NOT NULL, `catalog_id` TEXT NOT NULL, PRIMARY KEY(`category_catalog_id`, `catalog_id`), FOREIGN KEY(`category_catalog_id`) REFERENCES `categories`(`catalog_id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`catalog_id`) REFERENCES `products`(`catalog_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
                    db.execSQL("INSERT INTO `category_products` (`category_catalog_id`, `catalog_id`) SELECT `category_catalog_id`, `catalog_id` FROM `category_products_temp`")
                    // The link temp table is dropped here, so a later run of 26→27 finds nothing
                    // left under this name.
                    db.execSQL("DROP TABLE `category_products_temp`")
                    db.execSQL("CREATE INDEX IF NOT EXISTS `index_categories_parent_catalog_id` ON `categories` (`parent_catalog_id`)")
                    db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_products_product_id` ON `products` (`product_id`)")
                    // As in 11→12, this unique index lets products.catalog_id serve as the parent
                    // key for category_products.catalog_id.
                    db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_products_catalog_id` ON `products` (`catalog_id`)")
                    db.execSQL("CREATE INDEX IF NOT EXISTS `index_category_products_category_catalog_id` ON `category_products` (`category_catalog_id`)")
                    db.execSQL("CREATE INDEX IF NOT EXISTS `index_category_products_catalog_id` ON `category_products` (`catalog_id`)")
                }
            },
            object : Migration(27, 28) {
                override fun migrate(db: SupportSQLiteDatabase) {
                    // The new title column is nullable, so existing cart rows read NULL.
                    db.execSQL("ALTER TABLE `cart_items` ADD COLUMN `title` TEXT")
                }
            },
            object : Migration(28, 29) {
                override fun migrate(db: SupportSQLiteDatabase) {
                    // Both columns are nullable text, so existing products read NULL until they
                    // are rewritten.
                    db.execSQL("ALTER TABLE `products` ADD COLUMN `unavailableFrom` TEXT")
                    db.execSQL("ALTER TABLE `products` ADD COLUMN `unavailableTo` TEXT")
                }
            },
            object : Migration(29, 30) {
                override fun migrate(db: SupportSQLiteDatabase) {
                    // The index is dropped before the table, and IF EXISTS keeps both statements
                    // from failing when either is already absent.
                    db.execSQL("DROP INDEX IF EXISTS `index_offer_product_set_linking_actual_offer_id`")
                    db.execSQL("DROP TABLE IF EXISTS `offer_product_set_linking`")
                }
            },
            object : Migration(30, 31) {
                override fun migrate(db: SupportSQLiteDatabase) {
                    // Both NOT NULL columns take DEFAULT 0, which SQLite requires in order to add
                    // them, so every existing city and restaurant row reads 0.
                    db.execSQL("ALTER TABLE `cities` ADD COLUMN `ordering_delivery` INTEGER NOT NULL DEFAULT 0")
                    db.execSQL("ALTER TABLE `restaurants` ADD COLUMN `ordering_delivery` INTEGER NOT NULL DEFAULT 0")

                    // Each row is identified by restaurant, partner code and name, and holds four
                    // required integer time fields. Deleting a restaurant row removes its rows
                    // here through ON DELETE CASCADE.
                    db.execSQL("CREATE TABLE IF NOT EXISTS `delivery_work_times` (`restaurant_id` TEXT NOT NULL, `partner_code` INTEGER NOT NULL, `name` TEXT NOT NULL, `open_h` INTEGER NOT NULL, `open_m` INTEGER NOT NULL, `close_h` INTEGER NOT NULL, `close_m` INTEGER NOT NULL, PRIMARY KEY(`restaurant_id`, `partner_code`, `name`), FOREIGN KEY(`restaurant_id`) REFERENCES `restaurants`(`restaurant_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
                    // The index leads with restaurant_id, so it also serves queries and cascade
                    // checks that filter on restaurant_id alone.
                    db.execSQL("CREATE INDEX IF NOT EXISTS `index_delivery_work_times_restaurant_id_partner_code` ON `delivery_work_times` (`restaurant_id`, `partner_code`)")
                }
            },
            object : Migration(31, 32) {
                override fun migrate(db: SupportSQLiteDatabase) {
                    // Existing products read 0 in the new column because of the NOT NULL DEFAULT
                    // 0.
                    db.execSQL("ALTER TABLE `products` ADD COLUMN `unavailableMcAuto` INTEGER NOT NULL DEFAULT 0")
                }
            },
            object : Migration(33, 34) {
                override fun migrate(db: SupportSQLiteDatabase) {
                    // If restaurants already has version_pos, SQLite rejects the ALTER with a
                    // duplicate-column error. The catch lets the step complete either way, and any
                    // other exception thrown here is swallowed too.
                    try {
                        db.execSQL("ALTER TABLE `restaurants` ADD COLUMN `version_pos` INTEGER")
                    } catch (e: Exception) {
                        // errors from adding the column are ignored
                    }
                }
            },
            object : Migration(34, 35) {
                override fun migrate(db: SupportSQLiteDatabase) {
                    // The new group_id column is nullable text on cart_items, so existing rows
                    // read NULL.
                    db.execSQL("ALTER TABLE `cart_items` ADD COLUMN `group_id` TEXT")
                }
            },
            object : Migration(36, 37) {
                override fun migrate(db: SupportSQLiteDatabase) {
                    // The new badges column is nullable text, so existing products read NULL.
                    db.execSQL("ALTER TABLE `products` ADD COLUMN `badges` TEXT")
                }
            }
        )
    }

    /**
     * Stateless helper, so one instance can be reused for any number of connections.
     */
    class DelegateChecker {
        /**
         * The `db` value is read and discarded. Connections that are not a SupportSQLiteConnection
         * pass through untouched.
         */
        fun checkDelegate(db: SQLiteConnection) {
            if (db is SupportSQLiteConnection) {
                db.db
            }
        }
    }
}
