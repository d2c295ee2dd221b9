/*
 * Defines the version-37 SQLite schema for a Room database: twelve tables covering cities,
 * restaurants with their metro stations, halls, hall work times and delivery hours, FAQ categories
 * and entries, catalog categories, products, the category-to-product link and cart items.
 * createAllTables builds the tables and indexes and stamps the identity hash into
 * room_master_table. dropAllTables removes the twelve entity tables. onOpen turns on foreign-key
 * enforcement before passing the connection to the database object. onValidateSchema rebuilds the
 * expected shape of each table and compares it with what the connection reports, stopping at the
 * first difference. The DDL strings, the validation expectations and the identity hash describe
 * one schema, so a change to any of them must be made in all three.
 */
package unnamed

import androidx.room.RoomOpenDelegate
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Column
import androidx.room.util.TableInfo.ForeignKey
import androidx.room.util.TableInfo.Index
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import ru.ralnotra.android.datasource.db.McDonaldsDb_Impl

// Schema version 37 with its identity hashes; the first hash is also written to room_master_table.
class DatabaseSchemaDelegate(val database: McDonaldsDb_Impl) : RoomOpenDelegate(37, "3bc52eff2e291dc58a6a4c7e87eaaa64", "98d433d5d19540f56bbc5266a5c1a94b") {
    /**
     * Runs the statements in order, each table followed by its indexes. IF NOT EXISTS turns a
     * statement for a table or index that is already present into a no-op rather than an error.
     * Column lists, nullability, key order and index columns written here must match the
     * expectations built in onValidateSchema, or the first open after creation fails validation.
     */
    override fun createAllTables(db: SQLiteConnection) {
        // cities declares no foreign keys and no indexes. The columns without NOT NULL (region,
        // district, the delivery_* fields, lat, lon) are the ones expected with notNull=false in
        // onValidateSchema.
        db.execSQL("CREATE TABLE IF NOT EXISTS `cities` (`city_id` TEXT NOT NULL, `name` TEXT NOT NULL, `timezone` TEXT NOT NULL, `region` TEXT, `district` TEXT, `is_favorite` INTEGER NOT NULL, `delivery_available` INTEGER, `delivery_duration` INTEGER, `delivery_price` INTEGER, `delivery_minOrder` INTEGER, `ordering` INTEGER NOT NULL, `ordering_delivery` INTEGER NOT NULL, `lat` REAL, `lon` REAL, PRIMARY KEY(`city_id`))")
        // COLLATE LOCALIZED is a collation that Android registers on its SQLite connections, so
        // comparisons and ORDER BY on address follow the device locale. city_id is indexed but has
        // no foreign key to cities, so SQLite neither checks it nor deletes restaurants when a
        // city row goes away.
        db.execSQL("CREATE TABLE IF NOT EXISTS `restaurants` (`restaurant_id` TEXT NOT NULL, `name` TEXT NOT NULL, `storeId` TEXT, `address` TEXT NOT NULL COLLATE LOCALIZED, `city_id` TEXT, `phone` TEXT, `version_pos` INTEGER, `curbside_numbers` TEXT, `table_numbers` TEXT, `services` INTEGER NOT NULL, `ordering_services` INTEGER NOT NULL, `distance` REAL, `ordering` INTEGER NOT NULL, `ordering_delivery` INTEGER NOT NULL, `lat` REAL, `lon` REAL, `bkf_open` TEXT, `bkf_close` TEXT, `midnight_open` TEXT, `midnight_close` TEXT, PRIMARY KEY(`restaurant_id`))")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_restaurants_city_id` ON `restaurants` (`city_id`)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `metros` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `restaurant_id` TEXT NOT NULL, `name` TEXT NOT NULL, `color` INTEGER NOT NULL, `distance` INTEGER NOT NULL, FOREIGN KEY(`restaurant_id`) REFERENCES `restaurants`(`restaurant_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // Each foreign-key child column gets its own index, so a cascade from the parent can find
        // the matching child rows without scanning the whole child table.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_metros_restaurant_id` ON `metros` (`restaurant_id`)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `halls` (`hall_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `restaurant_id` TEXT NOT NULL, `name` TEXT NOT NULL, `type` TEXT, FOREIGN KEY(`restaurant_id`) REFERENCES `restaurants`(`restaurant_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_halls_restaurant_id` ON `halls` (`restaurant_id`)")
        // work_times hangs off halls rather than restaurants, so cascades chain. For example,
        // deleting restaurant r1, which has hall 5 with two work_times rows, removes the hall row
        // and then both work_times rows in the same DELETE.
        db.execSQL("CREATE TABLE IF NOT EXISTS `work_times` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `hall_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `open_h` INTEGER NOT NULL, `open_m` INTEGER NOT NULL, `close_h` INTEGER NOT NULL, `close_m` INTEGER NOT NULL, FOREIGN KEY(`hall_id`) REFERENCES `halls`(`hall_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_work_times_hall_id` ON `work_times` (`hall_id`)")
        // The composite primary key allows at most one row per (restaurant_id, partner_code,
        // name). For example, ("r1", 2, "lunch") can exist only once, while ("r1", 3, "lunch") is
        // a separate row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `delivery_work_times` (`restaurant_id` TEXT NOT NULL, `partner_code` INTEGER NOT NULL, `name` TEXT NOT NULL, `open_h` INTEGER NOT NULL, `open_m` INTEGER NOT NULL, `close_h` INTEGER NOT NULL, `close_m` INTEGER NOT NULL, PRIMARY KEY(`restaurant_id`, `partner_code`, `name`), FOREIGN KEY(`restaurant_id`) REFERENCES `restaurants`(`restaurant_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // The column order here, restaurant_id then partner_code, must match the two-entry column
        // list for this index in onValidateSchema.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_delivery_work_times_restaurant_id_partner_code` ON `delivery_work_times` (`restaurant_id`, `partner_code`)")
        // `order` stays in backquotes because ORDER is an SQL keyword. Any query that names this
        // column must quote it the same way.
        db.execSQL("CREATE TABLE IF NOT EXISTS `faq_categories` (`category_id` TEXT NOT NULL, `title` TEXT NOT NULL, `order` INTEGER NOT NULL, PRIMARY KEY(`category_id`))")
        // FAQ entries are removed by cascade when their category row is deleted. content_id comes
        // from AUTOINCREMENT when it is not supplied.
        db.execSQL("CREATE TABLE IF NOT EXISTS `faq_contents` (`content_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `category_id` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `order` INTEGER NOT NULL, FOREIGN KEY(`category_id`) REFERENCES `faq_categories`(`category_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_faq_contents_category_id` ON `faq_contents` (`category_id`)")
        // parent_catalog_id is nullable and has no foreign key, so categories form a tree only by
        // value. Top-level rows can hold NULL, and deleting a parent leaves its children in place.
        db.execSQL("CREATE TABLE IF NOT EXISTS `categories` (`catalog_id` TEXT NOT NULL, `parent_catalog_id` TEXT, `title` TEXT NOT NULL, `type` INTEGER NOT NULL, `sorting` INTEGER NOT NULL, `child_count` INTEGER NOT NULL, `inMain` INTEGER NOT NULL, PRIMARY KEY(`catalog_id`))")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_categories_parent_catalog_id` ON `categories` (`parent_catalog_id`)")
        // The nutrition and weight columns are REAL NOT NULL, so a product without a value must
        // still store a number. Only the text and image columns accept NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `products` (`product_id` INTEGER NOT NULL, `catalog_id` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT, `size` TEXT, `sorting` INTEGER NOT NULL, `snippetDescription` TEXT, `energyKcal` REAL NOT NULL, `energyKj` REAL NOT NULL, `weight` REAL NOT NULL, `optionalMenu` INTEGER NOT NULL, `ingredients` TEXT, `allergens` TEXT, `tag` INTEGER NOT NULL, `badges` TEXT, `sugarGrams` REAL NOT NULL, `sugarRi` REAL NOT NULL, `celluloseGrams` REAL NOT NULL, `celluloseRi` REAL NOT NULL, `saturatedFatGrams` REAL NOT NULL, `saturatedFatRi` REAL NOT NULL, `carbohydrateGrams` REAL NOT NULL, `carbohydrateRi` REAL NOT NULL, `saltGrams` REAL NOT NULL, `saltRi` REAL NOT NULL, `fatGrams` REAL NOT NULL, `fatRi` REAL NOT NULL, `proteinGrams` REAL NOT NULL, `proteinRi` REAL NOT NULL, `units` TEXT, `compoundProductIdCategories` TEXT, `unavailableFrom` TEXT, `unavailableTo` TEXT, `unavailableMcAuto` INTEGER NOT NULL, `image_s` TEXT, `image_l` TEXT, `image_large_s` TEXT, `image_large_l` TEXT, PRIMARY KEY(`product_id`))")
        // product_id is also the primary key. This unique index is still listed among the expected
        // indexes in onValidateSchema, so removing it means changing both places.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_products_product_id` ON `products` (`product_id`)")
        // This unique index is what lets category_products reference products(catalog_id). SQLite
        // requires a foreign key's parent column to be the primary key or to carry a unique index;
        // otherwise writes to the child table fail with a foreign key mismatch. It also prevents
        // two products from sharing a catalog_id.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_products_catalog_id` ON `products` (`catalog_id`)")
        // The primary-key pair stores each category-to-product link once. Deleting either the
        // category or the product removes its link rows. The first key maps the child column
        // category_catalog_id onto the parent column catalog_id in categories.
        db.execSQL("CREATE TABLE IF NOT EXISTS `category_products` (`category_catalog_id` TEXT NOT NULL, `catalog_id` TEXT NOT NULL, PRIMARY KEY(`category_catalog_id`, `catalog_id`), FOREIGN KEY(`category_catalog_id`) REFERENCES `categories`(`catalog_id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`catalog_id`) REFERENCES `products`(`catalog_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_category_products_category_catalog_id` ON `category_products` (`category_catalog_id`)")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_category_products_catalog_id` ON `category_products` (`catalog_id`)")
        // cart_items references itself twice. Because both constraints are DEFERRABLE INITIALLY
        // DEFERRED, SQLite checks them at COMMIT rather than after each statement. Inside one
        // transaction, a child can therefore be inserted before its parent, or a row can name its
        // own cart_id. Deleting a row cascades to every row whose root_cart_id or parent_cart_id
        // names it, and onward down the tree. product_id has no foreign key to products.
        db.execSQL("CREATE TABLE IF NOT EXISTS `cart_items` (`cart_id` TEXT NOT NULL, `root_cart_id` TEXT NOT NULL, `parent_cart_id` TEXT, `product_id` INTEGER NOT NULL, `special_id` TEXT, `group_id` TEXT, `quantity` INTEGER NOT NULL, `type` INTEGER NOT NULL, `tag` TEXT, `title` TEXT, PRIMARY KEY(`cart_id`), FOREIGN KEY(`root_cart_id`) REFERENCES `cart_items`(`cart_id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED, FOREIGN KEY(`parent_cart_id`) REFERENCES `cart_items`(`cart_id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)")
        // The root and parent indexes serve the self-referencing cascades. The product_id and
        // special_id indexes serve lookups only.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_cart_items_root_cart_id` ON `cart_items` (`root_cart_id`)")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_cart_items_parent_cart_id` ON `cart_items` (`parent_cart_id`)")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_cart_items_product_id` ON `cart_items` (`product_id`)")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_cart_items_special_id` ON `cart_items` (`special_id`)")
        // dropAllTables does not drop room_master_table. After a drop and recreate, the table
        // already exists, and the INSERT OR REPLACE below overwrites its row instead of adding
        // another.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // A fixed id means INSERT OR REPLACE keeps exactly one identity row. The hash written here
        // must stay equal to the first hash passed to RoomOpenDelegate.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3bc52eff2e291dc58a6a4c7e87eaaa64')")
    }

    /**
     * Drops the twelve entity tables in creation order. IF EXISTS lets this run on a database
     * where some tables were never created. Each table's indexes go with it. room_master_table is
     * kept and is rewritten by the next createAllTables.
     */
    override fun dropAllTables(db: SQLiteConnection) {
        db.execSQL("DROP TABLE IF EXISTS `cities`")
        db.execSQL("DROP TABLE IF EXISTS `restaurants`")
        db.execSQL("DROP TABLE IF EXISTS `metros`")
        db.execSQL("DROP TABLE IF EXISTS `halls`")
        db.execSQL("DROP TABLE IF EXISTS `work_times`")
        db.execSQL("DROP TABLE IF EXISTS `delivery_work_times`")
        db.execSQL("DROP TABLE IF EXISTS `faq_categories`")
        db.execSQL("DROP TABLE IF EXISTS `faq_contents`")
        db.execSQL("DROP TABLE IF EXISTS `categories`")
        db.execSQL("DROP TABLE IF EXISTS `products`")
        db.execSQL("DROP TABLE IF EXISTS `category_products`")
        db.execSQL("DROP TABLE IF EXISTS `cart_items`")
    }

    /**
     * Left empty, so a new database holds only the tables, indexes and identity row from
     * createAllTables, with no initial data.
     */
    override fun onCreate(db: SQLiteConnection) {
    }

    /**
     * Order matters here. Foreign-key enforcement is a per-connection SQLite setting that is off
     * by default, so it is switched on before the connection is handed over. Without it, every ON
     * DELETE CASCADE and reference check in the schema is silently ignored and orphan rows remain.
     */
    override fun onOpen(db: SQLiteConnection) {
        db.execSQL("PRAGMA foreign_keys = ON")
        // Hands the connection to the database object supplied in the constructor, only after
        // enforcement is on.
        database.internalInitialize(db)
    }

    /**
     * No work is done before migrations start.
     */
    override fun onPreMigrate(db: SQLiteConnection) {
    }

    /**
     * Runs after migrations. Room's dropFtsSyncTriggers removes the triggers Room uses to keep
     * full-text tables in sync; createAllTables here declares no full-text tables.
     */
    override fun onPostMigrate(db: SQLiteConnection) {
        dropFtsSyncTriggers(db)
    }

    /**
     * Checks the tables in the same order createAllTables creates them and returns at the first
     * table whose live shape differs. The false result carries a message with the table name, its
     * entity class, and the expected and found descriptions, and Room refuses to open the database
     * on it. Every block follows the same four steps: fill a column map, fill foreign-key and
     * index sets, build the expected TableInfo, and compare it with TableInfo.read.
     */
    override fun onValidateSchema(db: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        var _columnsCities: LinkedHashMap<kotlin.String, TableInfo.Column> = LinkedHashMap<kotlin.String, TableInfo.Column>()
        // Column arguments are name, declared type, not-null flag, position in the primary key (0
        // when the column is not part of it, 1 for a single-column key), default value (none
        // anywhere here) and a source marker. LinkedHashMap keeps the columns in insertion order,
        // which is the order printed in the mismatch message.
        _columnsCities.put("city_id", Column("city_id", "TEXT", true, 1, null, 1))
        _columnsCities.put("name", Column("name", "TEXT", true, 0, null, 1))
        _columnsCities.put("timezone", Column("timezone", "TEXT", true, 0, null, 1))
        _columnsCities.put("region", Column("region", "TEXT", false, 0, null, 1))
        _columnsCities.put("district", Column("district", "TEXT", false, 0, null, 1))
        _columnsCities.put("is_favorite", Column("is_favorite", "INTEGER", true, 0, null, 1))
        _columnsCities.put("delivery_available", Column("delivery_available", "INTEGER", false, 0, null, 1))
        _columnsCities.put("delivery_duration", Column("delivery_duration", "INTEGER", false, 0, null, 1))
        _columnsCities.put("delivery_price", Column("delivery_price", "INTEGER", false, 0, null, 1))
        _columnsCities.put("delivery_minOrder", Column("delivery_minOrder", "INTEGER", false, 0, null, 1))
        _columnsCities.put("ordering", Column("ordering", "INTEGER", true, 0, null, 1))
        _columnsCities.put("ordering_delivery", Column("ordering_delivery", "INTEGER", true, 0, null, 1))
        _columnsCities.put("lat", Column("lat", "REAL", false, 0, null, 1))
        _columnsCities.put("lon", Column("lon", "REAL", false, 0, null, 1))
        // Empty sets stand for no declared foreign keys and no indexes, matching the cities DDL.
        var _foreignKeysCities: LinkedHashSet<TableInfo.ForeignKey> = LinkedHashSet<TableInfo.ForeignKey>()
        var _indicesCities: LinkedHashSet<TableInfo.Index> = LinkedHashSet<TableInfo.Index>()
        var _infoCities: TableInfo = TableInfo("cities", _columnsCities, _foreignKeysCities, _indicesCities)
        var _existingCities: TableInfo = TableInfo.read(db, "cities")
        // Equality covers the table name, every column, the foreign keys and the indexes. One
        // differing detail, such as notNull on a single column, fails the whole table.
        if (!_infoCities.equals(_existingCities)) {
            // Message text only. The entity class name inside it is not compared with anything.
            return RoomOpenDelegate.ValidationResult(false, "cities(ru.ralnotra.android.common.model.entity.CityEntity).\n"
                    + " Expected:\n" + _infoCities + "\n"
                    + " Found:\n" + _existingCities)
        }
        var _columnsRestaurants: LinkedHashMap<kotlin.String, TableInfo.Column> = LinkedHashMap<kotlin.String, TableInfo.Column>()
        _columnsRestaurants.put("restaurant_id", Column("restaurant_id", "TEXT", true, 1, null, 1))
        _columnsRestaurants.put("name", Column("name", "TEXT", true, 0, null, 1))
        _columnsRestaurants.put("storeId", Column("storeId", "TEXT", false, 0, null, 1))
        _columnsRestaurants.put("address", Column("address", "TEXT", true, 0, null, 1))
        _columnsRestaurants.put("city_id", Column("city_id", "TEXT", false, 0, null, 1))
        _columnsRestaurants.put("phone", Column("phone", "TEXT", false, 0, null, 1))
        _columnsRestaurants.put("version_pos", Column("version_pos", "INTEGER", false, 0, null, 1))
        _columnsRestaurants.put("curbside_numbers", Column("curbside_numbers", "TEXT", false, 0, null, 1))
        _columnsRestaurants.put("table_numbers", Column("table_numbers", "TEXT", false, 0, null, 1))
        _columnsRestaurants.put("services", Column("services", "INTEGER", true, 0, null, 1))
        _columnsRestaurants.put("ordering_services", Column("ordering_services", "INTEGER", true, 0, null, 1))
        _columnsRestaurants.put("distance", Column("distance", "REAL", false, 0, null, 1))
        _columnsRestaurants.put("ordering", Column("ordering", "INTEGER", true, 0, null, 1))
        _columnsRestaurants.put("ordering_delivery", Column("ordering_delivery", "INTEGER", true, 0, null, 1))
        _columnsRestaurants.put("lat", Column("lat", "REAL", false, 0, null, 1))
        _columnsRestaurants.put("lon", Column("lon", "REAL", false, 0, null, 1))
        _columnsRestaurants.put("bkf_open", Column("bkf_open", "TEXT", false, 0, null, 1))
        _columnsRestaurants.put("bkf_close", Column("bkf_close", "TEXT", false, 0, null, 1))
        _columnsRestaurants.put("midnight_open", Column("midnight_open", "TEXT", false, 0, null, 1))
        _columnsRestaurants.put("midnight_close", Column("midnight_close", "TEXT", false, 0, null, 1))
        var _foreignKeysRestaurants: LinkedHashSet<TableInfo.ForeignKey> = LinkedHashSet<TableInfo.ForeignKey>()
        var _indicesRestaurants: LinkedHashSet<TableInfo.Index> = LinkedHashSet<TableInfo.Index>()
        // Index arguments are name, unique flag, column list and per-column sort order. The order
        // list needs one entry per column, here a single "ASC".
        _indicesRestaurants.add(Index("index_restaurants_city_id", false, listOf("city_id"), listOf("ASC")))
        var _infoRestaurants: TableInfo = TableInfo("restaurants", _columnsRestaurants, _foreignKeysRestaurants, _indicesRestaurants)
        var _existingRestaurants: TableInfo = TableInfo.read(db, "restaurants")
        if (!_infoRestaurants.equals(_existingRestaurants)) {
            return RoomOpenDelegate.ValidationResult(false, "restaurants(ru.ralnotra.android.common.model.entity.RestaurantEntity).\n"
                    + " Expected:\n" + _infoRestaurants + "\n"
                    + " Found:\n" + _existingRestaurants)
        }
        var _columnsMetros: LinkedHashMap<kotlin.String, TableInfo.Column> = LinkedHashMap<kotlin.String, TableInfo.Column>()
        _columnsMetros.put("id", Column("id", "INTEGER", true, 1, null, 1))
        _columnsMetros.put("restaurant_id", Column("restaurant_id", "TEXT", true, 0, null, 1))
        _columnsMetros.put("name", Column("name", "TEXT", true, 0, null, 1))
        _columnsMetros.put("color", Column("color", "INTEGER", true, 0, null, 1))
        _columnsMetros.put("distance", Column("distance", "INTEGER", true, 0, null, 1))
        var _foreignKeysMetros: LinkedHashSet<TableInfo.ForeignKey> = LinkedHashSet<TableInfo.ForeignKey>()
        // ForeignKey arguments are the referenced table, the ON DELETE action, the ON UPDATE
        // action, the child columns and the parent columns. Delete comes before update here, the
        // reverse of the order in the DDL text.
        _foreignKeysMetros.add(ForeignKey("restaurants", "CASCADE", "NO ACTION", listOf("restaurant_id"), listOf("restaurant_id")))
        var _indicesMetros: LinkedHashSet<TableInfo.Index> = LinkedHashSet<TableInfo.Index>()
        _indicesMetros.add(Index("index_metros_restaurant_id", false, listOf("restaurant_id"), listOf("ASC")))
        var _infoMetros: TableInfo = TableInfo("metros", _columnsMetros, _foreignKeysMetros, _indicesMetros)
        var _existingMetros: TableInfo = TableInfo.read(db, "metros")
        if (!_infoMetros.equals(_existingMetros)) {
            return RoomOpenDelegate.ValidationResult(false, "metros(ru.ralnotra.android.common.model.entity.MetroEntity).\n"
                    + " Expected:\n" + _infoMetros + "\n"
                    + " Found:\n" + _existingMetros)
        }
        var _columnsHalls: LinkedHashMap<kotlin.String, TableInfo.Column> = LinkedHashMap<kotlin.String, TableInfo.Column>()
        // hall_id is expected only as primary-key position 1. AUTOINCREMENT has no field in
        // Column, so it is not part of the comparison.
        _columnsHalls.put("hall_id", Column("hall_id", "INTEGER", true, 1, null, 1))
        _columnsHalls.put("restaurant_id", Column("restaurant_id", "TEXT", true, 0, null, 1))
        _columnsHalls.put("name", Column("name", "TEXT", true, 0, null, 1))
        _columnsHalls.put("type", Column("type", "TEXT", false, 0, null, 1))
        var _foreignKeysHalls: LinkedHashSet<TableInfo.ForeignKey> = LinkedHashSet<TableInfo.ForeignKey>()
        _foreignKeysHalls.add(ForeignKey("restaurants", "CASCADE", "NO ACTION", listOf("restaurant_id"), listOf("restaurant_id")))
        var _indicesHalls: LinkedHashSet<TableInfo.Index> = LinkedHashSet<TableInfo.Index>()
        _indicesHalls.add(Index("index_halls_restaurant_id", false, listOf("restaurant_id"), listOf("ASC")))
        var _infoHalls: TableInfo = TableInfo("halls", _columnsHalls, _foreignKeysHalls, _indicesHalls)
        var _existingHalls: TableInfo = TableInfo.read(db, "halls")
        if (!_infoHalls.equals(_existingHalls)) {
            return RoomOpenDelegate.ValidationResult(false, "halls(ru.ralnotra.android.common.model.entity.HallEntity).\n"
                    + " Expected:\n" + _infoHalls + "\n"
                    + " Found:\n" + _existingHalls)
        }
        var _columnsWorkTimes: LinkedHashMap<kotlin.String, TableInfo.Column> = LinkedHashMap<kotlin.String, TableInfo.Column>()
        _columnsWorkTimes.put("id", Column("id", "INTEGER", true, 1, null, 1))
        _columnsWorkTimes.put("hall_id", Column("hall_id", "INTEGER", true, 0, null, 1))
        _columnsWorkTimes.put("name", Column("name", "TEXT", true, 0, null, 1))
        _columnsWorkTimes.put("open_h", Column("open_h", "INTEGER", true, 0, null, 1))
        _columnsWorkTimes.put("open_m", Column("open_m", "INTEGER", true, 0, null, 1))
        _columnsWorkTimes.put("close_h", Column("close_h", "INTEGER", true, 0, null, 1))
        _columnsWorkTimes.put("close_m", Column("close_m", "INTEGER", true, 0, null, 1))
        var _foreignKeysWorkTimes: LinkedHashSet<TableInfo.ForeignKey> = LinkedHashSet<TableInfo.ForeignKey>()
        // The expected foreign key points at halls, the second link in the
        // restaurant-to-hall-to-work-time cascade.
        _foreignKeysWorkTimes.add(ForeignKey("halls", "CASCADE", "NO ACTION", listOf("hall_id"), listOf("hall_id")))
        var _indicesWorkTimes: LinkedHashSet<TableInfo.Index> = LinkedHashSet<TableInfo.Index>()
        _indicesWorkTimes.add(Index("index_work_times_hall_id", false, listOf("hall_id"), listOf("ASC")))
        var _infoWorkTimes: TableInfo = TableInfo("work_times", _columnsWorkTimes, _foreignKeysWorkTimes, _indicesWorkTimes)
        var _existingWorkTimes: TableInfo = TableInfo.read(db, "work_times")
        if (!_infoWorkTimes.equals(_existingWorkTimes)) {
            return RoomOpenDelegate.ValidationResult(false, "work_times(ru.ralnotra.android.common.model.entity.WorkTimeEntity).\n"
                    + " Expected:\n" + _infoWorkTimes + "\n"
                    + " Found:\n" + _existingWorkTimes)
        }
        var _columnsDeliveryWorkTimes: LinkedHashMap<kotlin.String, TableInfo.Column> = LinkedHashMap<kotlin.String, TableInfo.Column>()
        // Positions 1, 2 and 3 on these three columns mirror PRIMARY KEY(restaurant_id,
        // partner_code, name). Reordering the key in the DDL without changing these numbers fails
        // validation, because the live table then reports, for example, partner_code at position
        // 1.
        _columnsDeliveryWorkTimes.put("restaurant_id", Column("restaurant_id", "TEXT", true, 1, null, 1))
        _columnsDeliveryWorkTimes.put("partner_code", Column("partner_code", "INTEGER", true, 2, null, 1))
        _columnsDeliveryWorkTimes.put("name", Column("name", "TEXT", true, 3, null, 1))
        _columnsDeliveryWorkTimes.put("open_h", Column("open_h", "INTEGER", true, 0, null, 1))
        _columnsDeliveryWorkTimes.put("open_m", Column("open_m", "INTEGER", true, 0, null, 1))
        _columnsDeliveryWorkTimes.put("close_h", Column("close_h", "INTEGER", true, 0, null, 1))
        _columnsDeliveryWorkTimes.put("close_m", Column("close_m", "INTEGER", true, 0, null, 1))
        var _foreignKeysDeliveryWorkTimes: LinkedHashSet<TableInfo.ForeignKey> = LinkedHashSet<TableInfo.ForeignKey>()
        _foreignKeysDeliveryWorkTimes.add(ForeignKey("restaurants", "CASCADE", "NO ACTION", listOf("restaurant_id"), listOf("restaurant_id")))
        var _indicesDeliveryWorkTimes: LinkedHashSet<TableInfo.Index> = LinkedHashSet<TableInfo.Index>()
        // The column and order lists run in parallel, two entries each, in the same order as the
        // CREATE INDEX statement.
        _indicesDeliveryWorkTimes.add(Index("index_delivery_work_times_restaurant_id_partner_code", false, listOf("restaurant_id", "partner_code"), listOf("ASC", "ASC")))
        var _infoDeliveryWorkTimes: TableInfo = TableInfo("delivery_work_times", _columnsDeliveryWorkTimes, _foreignKeysDeliveryWorkTimes, _indicesDeliveryWorkTimes)
        var _existingDeliveryWorkTimes: TableInfo = TableInfo.read(db, "delivery_work_times")
        if (!_infoDeliveryWorkTimes.equals(_existingDeliveryWorkTimes)) {
            return RoomOpenDelegate.ValidationResult(false, "delivery_work_times(ru.ralnotra.android.common.model.entity.DeliveryWorkTimeEntity).\n"
                    + " Expected:\n" + _infoDeliveryWorkTimes + "\n"
                    + " Found:\n" + _existingDeliveryWorkTimes)
        }
        var _columnsFaqCategories: LinkedHashMap<kotlin.String, TableInfo.Column> = LinkedHashMap<kotlin.String, TableInfo.Column>()
        _columnsFaqCategories.put("category_id", Column("category_id", "TEXT", true, 1, null, 1))
        _columnsFaqCategories.put("title", Column("title", "TEXT", true, 0, null, 1))
        // The map key and column name are the bare word order. Backquotes matter only inside SQL
        // text.
        _columnsFaqCategories.put("order", Column("order", "INTEGER", true, 0, null, 1))
        var _foreignKeysFaqCategories: LinkedHashSet<TableInfo.ForeignKey> = LinkedHashSet<TableInfo.ForeignKey>()
        var _indicesFaqCategories: LinkedHashSet<TableInfo.Index> = LinkedHashSet<TableInfo.Index>()
        var _infoFaqCategories: TableInfo = TableInfo("faq_categories", _columnsFaqCategories, _foreignKeysFaqCategories, _indicesFaqCategories)
        var _existingFaqCategories: TableInfo = TableInfo.read(db, "faq_categories")
        if (!_infoFaqCategories.equals(_existingFaqCategories)) {
            return RoomOpenDelegate.ValidationResult(false, "faq_categories(ru.ralnotra.android.common.model.entity.FaqCategoryEntity).\n"
                    + " Expected:\n" + _infoFaqCategories + "\n"
                    + " Found:\n" + _existingFaqCategories)
        }
        var _columnsFaqContents: LinkedHashMap<kotlin.String, TableInfo.Column> = LinkedHashMap<kotlin.String, TableInfo.Column>()
        _columnsFaqContents.put("content_id", Column("content_id", "INTEGER", true, 1, null, 1))
        _columnsFaqContents.put("category_id", Column("category_id", "TEXT", true, 0, null, 1))
        _columnsFaqContents.put("title", Column("title", "TEXT", true, 0, null, 1))
        _columnsFaqContents.put("description", Column("description", "TEXT", true, 0, null, 1))
        _columnsFaqContents.put("order", Column("order", "INTEGER", true, 0, null, 1))
        var _foreignKeysFaqContents: LinkedHashSet<TableInfo.ForeignKey> = LinkedHashSet<TableInfo.ForeignKey>()
        _foreignKeysFaqContents.add(ForeignKey("faq_categories", "CASCADE", "NO ACTION", listOf("category_id"), listOf("category_id")))
        var _indicesFaqContents: LinkedHashSet<TableInfo.Index> = LinkedHashSet<TableInfo.Index>()
        _indicesFaqContents.add(Index("index_faq_contents_category_id", false, listOf("category_id"), listOf("ASC")))
        var _infoFaqContents: TableInfo = TableInfo("faq_contents", _columnsFaqContents, _foreignKeysFaqContents, _indicesFaqContents)
        var _existingFaqContents: TableInfo = TableInfo.read(db, "faq_contents")
        if (!_infoFaqContents.equals(_existingFaqContents)) {
            return RoomOpenDelegate.ValidationResult(false, "faq_contents(ru.ralnotra.android.common.model.entity.FaqContentEntity).\n"
                    + " Expected:\n" + _infoFaqContents + "\n"
                    + " Found:\n" + _existingFaqContents)
        }
        var _columnsCategories: LinkedHashMap<kotlin.String, TableInfo.Column> = LinkedHashMap<kotlin.String, TableInfo.Column>()
        // categories expects no foreign keys, matching the nullable, unconstrained
        // parent_catalog_id in the DDL. Its one index is on that parent column.
        _columnsCategories.put("catalog_id", Column("catalog_id", "TEXT", true, 1, null, 1))
        _columnsCategories.put("parent_catalog_id", Column("parent_catalog_id", "TEXT", false, 0, null, 1))
        _columnsCategories.put("title", Column("title", "TEXT", true, 0, null, 1))
        _columnsCategories.put("type", Column("type", "INTEGER", true, 0, null, 1))
        _columnsCategories.put("sorting", Column("sorting", "INTEGER", true, 0, null, 1))
        _columnsCategories.put("child_count", Column("child_count", "INTEGER", true, 0, null, 1))
        _columnsCategories.put("inMain", Column("inMain", "INTEGER", true, 0, null, 1))
        var _foreignKeysCategories: LinkedHashSet<TableInfo.ForeignKey> = LinkedHashSet<TableInfo.ForeignKey>()
        var _indicesCategories: LinkedHashSet<TableInfo.Index> = LinkedHashSet<TableInfo.Index>()
        _indicesCategories.add(Index("index_categories_parent_catalog_id", false, listOf("parent_catalog_id"), listOf("ASC")))
        var _infoCategories: TableInfo = TableInfo("categories", _columnsCategories, _foreignKeysCategories, _indicesCategories)
        var _existingCategories: TableInfo = TableInfo.read(db, "categories")
        if (!_infoCategories.equals(_existingCategories)) {
            return RoomOpenDelegate.ValidationResult(false, "categories(ru.ralnotra.android.datasource.db.model.CategoryEntity).\n"
                    + " Expected:\n" + _infoCategories + "\n"
                    + " Found:\n" + _existingCategories)
        }
        var _columnsProducts: LinkedHashMap<kotlin.String, TableInfo.Column> = LinkedHashMap<kotlin.String, TableInfo.Column>()
        _columnsProducts.put("product_id", Column("product_id", "INTEGER", true, 1, null, 1))
        _columnsProducts.put("catalog_id", Column("catalog_id", "TEXT", true, 0, null, 1))
        _columnsProducts.put("title", Column("title", "TEXT", true, 0, null, 1))
        _columnsProducts.put("description", Column("description", "TEXT", false, 0, null, 1))
        _columnsProducts.put("size", Column("size", "TEXT", false, 0, null, 1))
        _columnsProducts.put("sorting", Column("sorting", "INTEGER", true, 0, null, 1))
        _columnsProducts.put("snippetDescription", Column("snippetDescription", "TEXT", false, 0, null, 1))
        _columnsProducts.put("energyKcal", Column("energyKcal", "REAL", true, 0, null, 1))
        _columnsProducts.put("energyKj", Column("energyKj", "REAL", true, 0, null, 1))
        _columnsProducts.put("weight", Column("weight", "REAL", true, 0, null, 1))
        _columnsProducts.put("optionalMenu", Column("optionalMenu", "INTEGER", true, 0, null, 1))
        _columnsProducts.put("ingredients", Column("ingredients", "TEXT", false, 0, null, 1))
        _columnsProducts.put("allergens", Column("allergens", "TEXT", false, 0, null, 1))
        _columnsProducts.put("tag", Column("tag", "INTEGER", true, 0, null, 1))
        _columnsProducts.put("badges", Column("badges", "TEXT", false, 0, null, 1))
        _columnsProducts.put("sugarGrams", Column("sugarGrams", "REAL", true, 0, null, 1))
        _columnsProducts.put("sugarRi", Column("sugarRi", "REAL", true, 0, null, 1))
        _columnsProducts.put("celluloseGrams", Column("celluloseGrams", "REAL", true, 0, null, 1))
        _columnsProducts.put("celluloseRi", Column("celluloseRi", "REAL", true, 0, null, 1))
        _columnsProducts.put("saturatedFatGrams", Column("saturatedFatGrams", "REAL", true, 0, null, 1))
        _columnsProducts.put("saturatedFatRi", Column("saturatedFatRi", "REAL", true, 0, null, 1))
        _columnsProducts.put("carbohydrateGrams", Column("carbohydrateGrams", "REAL", true, 0, null, 1))
        _columnsProducts.put("carbohydrateRi", Column("carbohydrateRi", "REAL", true, 0, null, 1))
        _columnsProducts.put("saltGrams", Column("saltGrams", "REAL", true, 0, null, 1))
        _columnsProducts.put("saltRi", Column("saltRi", "REAL", true, 0, null, 1))
        _columnsProducts.put("fatGrams", Column("fatGrams", "REAL", true, 0, null, 1))
        _columnsProducts.put("fatRi", Column("fatRi", "REAL", true, 0, null, 1))
        _columnsProducts.put("proteinGrams", Column("proteinGrams", "REAL", true, 0, null, 1))
        _columnsProducts.put("proteinRi", Column("proteinRi", "REAL", true, 0, null, 1))
        _columnsProducts.put("units", Column("units", "TEXT", false, 0, null, 1))
        _columnsProducts.put("compoundProductIdCategories", Column("compoundProductIdCategories", "TEXT", false, 0, null, 1))
        _columnsProducts.put("unavailableFrom", Column("unavailableFrom", "TEXT", false, 0, null, 1))
        _columnsProducts.put("unavailableTo", Column("unavailableTo", "TEXT", false, 0, null, 1))
        _columnsProducts.put("unavailableMcAuto", Column("unavailableMcAuto", "INTEGER", true, 0, null, 1))
        _columnsProducts.put("image_s", Column("image_s", "TEXT", false, 0, null, 1))
        _columnsProducts.put("image_l", Column("image_l", "TEXT", false, 0, null, 1))
        _columnsProducts.put("image_large_s", Column("image_large_s", "TEXT", false, 0, null, 1))
        _columnsProducts.put("image_large_l", Column("image_large_l", "TEXT", false, 0, null, 1))
        var _foreignKeysProducts: LinkedHashSet<TableInfo.ForeignKey> = LinkedHashSet<TableInfo.ForeignKey>()
        var _indicesProducts: LinkedHashSet<TableInfo.Index> = LinkedHashSet<TableInfo.Index>()
        // Both product indexes are expected to be unique (second argument true). A non-unique
        // index under the same name would fail the comparison.
        _indicesProducts.add(Index("index_products_product_id", true, listOf("product_id"), listOf("ASC")))
        // Keeping this index unique is what the category_products foreign key on catalog_id
        // depends on.
        _indicesProducts.add(Index("index_products_catalog_id", true, listOf("catalog_id"), listOf("ASC")))
        var _infoProducts: TableInfo = TableInfo("products", _columnsProducts, _foreignKeysProducts, _indicesProducts)
        var _existingProducts: TableInfo = TableInfo.read(db, "products")
        if (!_infoProducts.equals(_existingProducts)) {
            return RoomOpenDelegate.ValidationResult(false, "products(ru.ralnotra.android.datasource.db.model.ProductEntity).\n"
                    + " Expected:\n" + _infoProducts + "\n"
                    + " Found:\n" + _existingProducts)
        }
        var _columnsCategoryProducts: LinkedHashMap<kotlin.String, TableInfo.Column> = LinkedHashMap<kotlin.String, TableInfo.Column>()
        // Positions 1 and 2 follow PRIMARY KEY(category_catalog_id, catalog_id).
        _columnsCategoryProducts.put("category_catalog_id", Column("category_catalog_id", "TEXT", true, 1, null, 1))
        _columnsCategoryProducts.put("catalog_id", Column("catalog_id", "TEXT", true, 2, null, 1))
        var _foreignKeysCategoryProducts: LinkedHashSet<TableInfo.ForeignKey> = LinkedHashSet<TableInfo.ForeignKey>()
        // The child and parent column lists pair names by position, so category_catalog_id here
        // maps to catalog_id in categories.
        _foreignKeysCategoryProducts.add(ForeignKey("categories", "CASCADE", "NO ACTION", listOf("category_catalog_id"), listOf("catalog_id")))
        // The second key targets products(catalog_id), the column backed by the unique index.
        _foreignKeysCategoryProducts.add(ForeignKey("products", "CASCADE", "NO ACTION", listOf("catalog_id"), listOf("catalog_id")))
        var _indicesCategoryProducts: LinkedHashSet<TableInfo.Index> = LinkedHashSet<TableInfo.Index>()
        _indicesCategoryProducts.add(Index("index_category_products_category_catalog_id", false, listOf("category_catalog_id"), listOf("ASC")))
        _indicesCategoryProducts.add(Index("index_category_products_catalog_id", false, listOf("catalog_id"), listOf("ASC")))
        var _infoCategoryProducts: TableInfo = TableInfo("category_products", _columnsCategoryProducts, _foreignKeysCategoryProducts, _indicesCategoryProducts)
        var _existingCategoryProducts: TableInfo = TableInfo.read(db, "category_products")
        if (!_infoCategoryProducts.equals(_existingCategoryProducts)) {
            return RoomOpenDelegate.ValidationResult(false, "category_products(ru.ralnotra.android.datasource.db.model.CategoryProductEntity).\n"
                    + " Expected:\n" + _infoCategoryProducts + "\n"
                    + " Found:\n" + _existingCategoryProducts)
        }
        var _columnsCartItems: LinkedHashMap<kotlin.String, TableInfo.Column> = LinkedHashMap<kotlin.String, TableInfo.Column>()
        _columnsCartItems.put("cart_id", Column("cart_id", "TEXT", true, 1, null, 1))
        _columnsCartItems.put("root_cart_id", Column("root_cart_id", "TEXT", true, 0, null, 1))
        _columnsCartItems.put("parent_cart_id", Column("parent_cart_id", "TEXT", false, 0, null, 1))
        _columnsCartItems.put("product_id", Column("product_id", "INTEGER", true, 0, null, 1))
        _columnsCartItems.put("special_id", Column("special_id", "TEXT", false, 0, null, 1))
        _columnsCartItems.put("group_id", Column("group_id", "TEXT", false, 0, null, 1))
        _columnsCartItems.put("quantity", Column("quantity", "INTEGER", true, 0, null, 1))
        _columnsCartItems.put("type", Column("type", "INTEGER", true, 0, null, 1))
        _columnsCartItems.put("tag", Column("tag", "TEXT", false, 0, null, 1))
        _columnsCartItems.put("title", Column("title", "TEXT", false, 0, null, 1))
        var _foreignKeysCartItems: LinkedHashSet<TableInfo.ForeignKey> = LinkedHashSet<TableInfo.ForeignKey>()
        // Both keys refer back to cart_items itself. ForeignKey holds no field for DEFERRABLE
        // timing, so only the table, the two actions and the column pairs are compared.
        _foreignKeysCartItems.add(ForeignKey("cart_items", "CASCADE", "NO ACTION", listOf("root_cart_id"), listOf("cart_id")))
        _foreignKeysCartItems.add(ForeignKey("cart_items", "CASCADE", "NO ACTION", listOf("parent_cart_id"), listOf("cart_id")))
        var _indicesCartItems: LinkedHashSet<TableInfo.Index> = LinkedHashSet<TableInfo.Index>()
        _indicesCartItems.add(Index("index_cart_items_root_cart_id", false, listOf("root_cart_id"), listOf("ASC")))
        _indicesCartItems.add(Index("index_cart_items_parent_cart_id", false, listOf("parent_cart_id"), listOf("ASC")))
        _indicesCartItems.add(Index("index_cart_items_product_id", false, listOf("product_id"), listOf("ASC")))
        // Four indexes are expected, in the same order as the four CREATE INDEX statements for
        // cart_items.
        _indicesCartItems.add(Index("index_cart_items_special_id", false, listOf("special_id"), listOf("ASC")))
        var _infoCartItems: TableInfo = TableInfo("cart_items", _columnsCartItems, _foreignKeysCartItems, _indicesCartItems)
        var _existingCartItems: TableInfo = TableInfo.read(db, "cart_items")
        if (!_infoCartItems.equals(_existingCartItems)) {
            return RoomOpenDelegate.ValidationResult(false, "cart_items(ru.ralnotra.android.datasource.db.model.CartItem).\n"
                    + " Expected:\n" + _infoCartItems + "\n"
                    + " Found:\n" + _existingCartItems)
        }
        // Reached only when all twelve tables matched. The message is null because there is
        // nothing to report.
        return RoomOpenDelegate.ValidationResult(true, null)
    }
}
