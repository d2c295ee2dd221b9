package ru.ralnotra.android.datasource.db

import kotlin.reflect.KClass
import unnamed.AddUnitsColumnMigration
import unnamed.CatalogDataSource
import unnamed.CatalogDataSourceImpl
import unnamed.CityRepository
import unnamed.CityRepositoryImpl
import unnamed.DatabaseSchemaDelegate
import unnamed.DeliveryWorkTimeList
import unnamed.DeliveryWorkTimeListImpl
import unnamed.FaqContentDaoImpl
import unnamed.FaqContentSource
import unnamed.HallDao
import unnamed.HallDaoImpl
import unnamed.HallEntityHolder
import unnamed.HallEntityHolderImpl
import unnamed.InvalidationTracker
import unnamed.MenuDao
import unnamed.MenuDaoImpl
import unnamed.MetroEntityCallback
import unnamed.MetroEntityCallbackImpl
import unnamed.Migration
import unnamed.OpenHelper
import unnamed.OrderingRepository
import unnamed.OrderingRepositoryImpl
import unnamed.RestaurantDao
import unnamed.RestaurantDaoImpl
import unnamed.StateRepository
import unnamed.StateRepositoryImpl
import unnamed.WorkTimeRepository
import unnamed.WorkTimeRepositoryImpl

/**
 * Each holder creates its instance on first access and then reuses it. Kotlin's default lazy is
 * synchronized, so concurrent first calls still yield a single instance.
 */
class McDonaldsDb_Impl : McDonaldsDb() {
    val settingsHolder = lazy { CityRepositoryImpl(this) }
    val restaurantDaoHolder = lazy { RestaurantDaoImpl(this) }
    val cityDaoHolder = lazy { MetroEntityCallbackImpl(this) }
    val cartDaoHolder = lazy { HallEntityHolderImpl(this) }
    val productDaoHolder = lazy { WorkTimeRepositoryImpl(this) }
    val menuDaoHolder = lazy { DeliveryWorkTimeListImpl(this) }
    val offerDaoHolder = lazy { HallDaoImpl(this) }
    val userDaoHolder = lazy { FaqContentDaoImpl(this) }
    val metroDaoHolder = lazy { CatalogDataSourceImpl(this) }
    val hallDaoHolder = lazy { MenuDaoImpl(this) }
    val faqDaoHolder = lazy { StateRepositoryImpl(this) }
    val workTimeDaoHolder = lazy { OrderingRepositoryImpl(this) }

    /**
     * The migrations are matched by their own from/to versions, e.g. AddUnitsColumnMigration moves
     * from 35 to 36. autoMigrationSpecs is not read.
     */
    override fun createAutoMigrations(autoMigrationSpecs: LinkedHashMap<*, *>): List<Migration> = mutableListOf(Migration32To33(), Migration33To34(), AddUnitsColumnMigration(35, 36))

    /**
     * These are the table names the tracker watches for changes. A table missing here will not
     * notify observers when its rows change.
     */
    override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker(this, mutableMapOf(), mutableMapOf(), "cities", "restaurants", "metros", "halls", "work_times", "delivery_work_times", "faq_categories", "faq_contents", "categories", "products", "category_products", "cart_items")

    override fun createOpenHelper(): OpenHelper {
        return DatabaseSchemaDelegate(this)
    }

    override fun getRequiredTypeConverters(): Set<KClass<Any>> {
        // No type converter has to be supplied from outside.
        return mutableSetOf()
    }

    /**
     * Every DAO type maps to an empty list, so none of them uses a type converter.
     */
    override fun getTypeConverters(): LinkedHashMap<KClass<*>, List<KClass<*>>> = linkedMapOf(CityRepository::class to listOf(), RestaurantDao::class to listOf(), MetroEntityCallback::class to listOf(), HallEntityHolder::class to listOf(), WorkTimeRepository::class to listOf(), DeliveryWorkTimeList::class to listOf(), HallDao::class to listOf(), FaqContentSource::class to listOf(), CatalogDataSource::class to listOf(), MenuDao::class to listOf(), StateRepository::class to listOf(), OrderingRepository::class to listOf())

    /**
     * Accessor, holder and type names differ, and the result follows the holder. For example,
     * deliveryWorkTimeDao returns the cityDaoHolder instance. Repeated calls return the same
     * object.
     */
    public override fun deliveryWorkTimeDao(): MetroEntityCallback = cityDaoHolder.value

    public override fun workTimeDao(): FaqContentSource = userDaoHolder.value

    public override fun productDao(): CatalogDataSource = metroDaoHolder.value

    public override fun metroDao(): HallEntityHolder = cartDaoHolder.value

    public override fun menuDao(): MenuDao = hallDaoHolder.value

    public override fun hallDao(): HallDao = offerDaoHolder.value

    public override fun faqDao(): StateRepository = faqDaoHolder.value

    public override fun categoryDao(): OrderingRepository = workTimeDaoHolder.value

    public override fun faqContentSource(): DeliveryWorkTimeList = menuDaoHolder.value

    public override fun settingsDao(): WorkTimeRepository = productDaoHolder.value

    public override fun categoryProductDao(): RestaurantDao = restaurantDaoHolder.value

    public override fun cityDao(): CityRepository = settingsHolder.value
}
