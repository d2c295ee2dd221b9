/*
 * Room database implementation that builds each DAO lazily on first request and lists the twelve
 * tables for invalidation tracking and for clearing. It also supplies the version migrations and
 * hands opening to DatabaseSchemaDelegate. The accessors, the tracker and clearAllTables all rely
 * on the same table and DAO set, so a new table or DAO has to be added in each place.
 */
package ru.ralnotra.android.datasource.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import kotlin.reflect.KClass
import ru.ralnotra.android.datasource.db.dao.CartItemsDao
import ru.ralnotra.android.datasource.db.dao.CartItemsDao_Impl
import ru.ralnotra.android.datasource.db.dao.CategoriesDao
import ru.ralnotra.android.datasource.db.dao.CategoriesDao_Impl
import ru.ralnotra.android.datasource.db.dao.CategoryProductsDao
import ru.ralnotra.android.datasource.db.dao.CategoryProductsDao_Impl
import ru.ralnotra.android.datasource.db.dao.CitiesDao
import ru.ralnotra.android.datasource.db.dao.CitiesDao_Impl
import ru.ralnotra.android.datasource.db.dao.DeliveryWorkTimesDao
import ru.ralnotra.android.datasource.db.dao.DeliveryWorkTimesDao_Impl
import ru.ralnotra.android.datasource.db.dao.FaqCategoriesDao
import ru.ralnotra.android.datasource.db.dao.FaqCategoriesDao_Impl
import ru.ralnotra.android.datasource.db.dao.FaqContentsDao
import ru.ralnotra.android.datasource.db.dao.FaqContentsDao_Impl
import ru.ralnotra.android.datasource.db.dao.HallsDao
import ru.ralnotra.android.datasource.db.dao.HallsDao_Impl
import ru.ralnotra.android.datasource.db.dao.MetrosDao
import ru.ralnotra.android.datasource.db.dao.MetrosDao_Impl
import ru.ralnotra.android.datasource.db.dao.ProductsDao
import ru.ralnotra.android.datasource.db.dao.ProductsDao_Impl
import ru.ralnotra.android.datasource.db.dao.RestaurantsDao
import ru.ralnotra.android.datasource.db.dao.RestaurantsDao_Impl
import ru.ralnotra.android.datasource.db.dao.WorkTimesDao
import ru.ralnotra.android.datasource.db.dao.WorkTimesDao_Impl
import unnamed.DatabaseSchemaDelegate

/**
 * Implements the abstract DAO accessors of McDonaldsDb; every DAO instance is constructed with
 * this database.
 */
class McDonaldsDb_Impl : McDonaldsDb() {
    /**
     * Holder names do not follow the DAO they build: settingsHolder builds CitiesDao_Impl,
     * cityDaoHolder builds DeliveryWorkTimesDao_Impl, metroDaoHolder builds ProductsDao_Impl, and
     * so on. Each accessor is paired with the holder whose lazy builds its matching _Impl, so go
     * by the lazy's type, not its name, when rewiring. Kotlin's lazy is synchronized by default,
     * so concurrent first calls still create a single instance.
     */
    val settingsHolder = lazy { CitiesDao_Impl(this) }
    val restaurantDaoHolder = lazy { RestaurantsDao_Impl(this) }
    val cityDaoHolder = lazy { DeliveryWorkTimesDao_Impl(this) }
    val cartDaoHolder = lazy { MetrosDao_Impl(this) }
    val productDaoHolder = lazy { FaqCategoriesDao_Impl(this) }
    val menuDaoHolder = lazy { CartItemsDao_Impl(this) }
    val offerDaoHolder = lazy { HallsDao_Impl(this) }
    val userDaoHolder = lazy { WorkTimesDao_Impl(this) }
    val metroDaoHolder = lazy { ProductsDao_Impl(this) }
    val hallDaoHolder = lazy { CategoriesDao_Impl(this) }
    val faqDaoHolder = lazy { FaqContentsDao_Impl(this) }
    val workTimeDaoHolder = lazy { CategoryProductsDao_Impl(this) }

    /**
     * The migrations are matched by their own from/to versions, e.g. McDonaldsDb_AutoMigration_35_36_Impl moves
     * from 35 to 36. autoMigrationSpecs is not read.
     */
    override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> = mutableListOf(Migration32To33(), Migration33To34(), McDonaldsDb_AutoMigration_35_36_Impl())

    /**
     * Both maps are empty, so no shadow tables or views are tracked. The twelve names match the
     * clearAllTables list, and a new table belongs in both.
     */
    override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker(this, mutableMapOf(), mutableMapOf(), "cities", "restaurants", "metros", "halls", "work_times", "delivery_work_times", "faq_categories", "faq_contents", "categories", "products", "category_products", "cart_items")

    override fun createOpenDelegate(): RoomOpenDelegate {
        // A new delegate is built on each call and bound to this database.
        return DatabaseSchemaDelegate(this)
    }

    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
        // No auto-migration spec has to be supplied from outside.
        return mutableSetOf()
    }

    /**
     * Every DAO is listed with an empty converter list, so Room requires no type converter
     * instances for any of them.
     */
    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> = linkedMapOf(CitiesDao::class to listOf(), RestaurantsDao::class to listOf(), DeliveryWorkTimesDao::class to listOf(), MetrosDao::class to listOf(), FaqCategoriesDao::class to listOf(), CartItemsDao::class to listOf(), HallsDao::class to listOf(), WorkTimesDao::class to listOf(), ProductsDao::class to listOf(), CategoriesDao::class to listOf(), FaqContentsDao::class to listOf(), CategoryProductsDao::class to listOf())

    /**
     * Each accessor returns its holder's instance, so repeated calls return the same object.
     */
    public override fun deliveryWorkTimesDao(): DeliveryWorkTimesDao = cityDaoHolder.value

    public override fun workTimesDao(): WorkTimesDao = userDaoHolder.value

    public override fun productsDao(): ProductsDao = metroDaoHolder.value

    public override fun metrosDao(): MetrosDao = cartDaoHolder.value

    public override fun categoriesDao(): CategoriesDao = hallDaoHolder.value

    public override fun hallsDao(): HallsDao = offerDaoHolder.value

    public override fun faqContentsDao(): FaqContentsDao = faqDaoHolder.value

    public override fun categoryProductsDao(): CategoryProductsDao = workTimeDaoHolder.value

    public override fun cartItemsDao(): CartItemsDao = menuDaoHolder.value

    public override fun faqCategoriesDao(): FaqCategoriesDao = productDaoHolder.value

    public override fun restaurantsDao(): RestaurantsDao = restaurantDaoHolder.value

    public override fun citiesDao(): CitiesDao = settingsHolder.value

    override fun clearAllTables() {
        // true is passed as Room's hasForeignKeys flag for this clear. The names must stay in sync
        // with createInvalidationTracker so that every cleared table is also known to the tracker.
        super.performClear(true, "cities", "restaurants", "metros", "halls", "work_times", "delivery_work_times", "faq_categories", "faq_contents", "categories", "products", "category_products", "cart_items")
    }

    /**
     * The open delegate starts the invalidation tracker on each opened connection.
     */
    fun internalInitialize(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
    }
}
