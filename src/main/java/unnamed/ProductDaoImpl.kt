/*
 * Persists ProductEntity rows in the products table and exposes them as observable queries. Three
 * statement adapters share one binding scheme: the insert and update adapters each bind all 38
 * columns in their query's column order, with the update binding the key again for its WHERE
 * clause, and the delete adapter binds only product_id. Writes run their adapter inside
 * performSuspending on the database. Reads build their SQL, then pass a connection, that SQL and
 * its arguments to query helpers through the invalidation tracker, registered on the products
 * table only.
 */
package unnamed

internal class ProductDaoImpl(
    val database: AppDatabase
) : ProductDao() {

    /**
     * Turns the ingredients and allergens lists into the text for columns 12 and 13; when it
     * returns null, the column gets NULL.
     */
    val __typeConverters = ProductTypeConverters()
    /**
     * Only its gson instance is used here, to write badges as JSON text into column 15.
     */
    val __typeConverters_state = BadgeJsonParser()
    /**
     * Only its gson instance is used here, to write compoundProductIdCategories as JSON text into
     * column 31.
     */
    val __typeConverters_patterns = CategoryConverters()

    /**
     * Each bind index must equal the position of its column in createQuery's list, so adding or
     * moving a column means changing both, and the update adapter as well.
     */
    val __insertAdapterOfProductEntity: EntityInsertAdapter<ProductEntity> =
        object : EntityInsertAdapter<ProductEntity>() {

            override fun bind(statement: SqlCursor, entity: ProductEntity) {
                statement.bindLong(1, entity.productId.toLong())
                statement.bindText(2, entity.catalogId)
                statement.bindText(3, entity.title)
                val value = entity.description
                // Nullable text fields take an explicit NULL, so every one of the 38 placeholders
                // receives a value.
                if (value == null) statement.bindNull(4) else statement.bindText(4, value)
                val value1 = entity.size
                if (value1 == null) statement.bindNull(5) else statement.bindText(5, value1)
                statement.bindLong(6, entity.sorting)
                val value2 = entity.snippetDescription
                if (value2 == null) statement.bindNull(7) else statement.bindText(7, value2)
                statement.bindDouble(8, entity.energyKcal)
                statement.bindDouble(9, entity.energyKj)
                statement.bindDouble(10, entity.weight)
                statement.bindLong(11, entity.optionalMenu.toLong())
                val _tmp = __typeConverters.convert(entity.ingredients)
                if (_tmp == null) statement.bindNull(12) else statement.bindText(12, _tmp)
                val _tmp_1 = __typeConverters.convert(entity.allergens)
                if (_tmp_1 == null) statement.bindNull(13) else statement.bindText(13, _tmp_1)
                statement.bindLong(14, entity.tag.toLong())
                // Null and empty badge lists both become NULL, so the stored row does not tell an
                // empty list from a missing one; a non-empty list is written as Gson JSON.
                val _tmp_2: String? = if (!entity.badges.isNullOrEmpty()) {
                    __typeConverters_state.gson.toJson(entity.badges)
                } else {
                    null
                }
                if (_tmp_2 == null) statement.bindNull(15) else statement.bindText(15, _tmp_2)
                statement.bindDouble(16, entity.sugarGrams)
                statement.bindDouble(17, entity.sugarRi)
                statement.bindDouble(18, entity.celluloseGrams)
                statement.bindDouble(19, entity.celluloseRi)
                statement.bindDouble(20, entity.saturatedFatGrams)
                statement.bindDouble(21, entity.saturatedFatRi)
                statement.bindDouble(22, entity.carbohydrateGrams)
                statement.bindDouble(23, entity.carbohydrateRi)
                statement.bindDouble(24, entity.saltGrams)
                statement.bindDouble(25, entity.saltRi)
                statement.bindDouble(26, entity.fatGrams)
                statement.bindDouble(27, entity.fatRi)
                statement.bindDouble(28, entity.proteinGrams)
                statement.bindDouble(29, entity.proteinRi)
                val value3 = entity.units
                if (value3 == null) statement.bindNull(30) else statement.bindText(30, value3)
                // Same rule as badges: null or empty categories store NULL, otherwise JSON.
                val _tmp_3: String? = if (!entity.compoundProductIdCategories.isNullOrEmpty()) {
                    __typeConverters_patterns.gson.toJson(entity.compoundProductIdCategories)
                } else {
                    null
                }
                if (_tmp_3 == null) statement.bindNull(31) else statement.bindText(31, _tmp_3)
                val value4 = entity.unavailableFrom
                if (value4 == null) statement.bindNull(32) else statement.bindText(32, value4)
                val value5 = entity.unavailableTo
                if (value5 == null) statement.bindNull(33) else statement.bindText(33, value5)
                // The boolean is stored as 1 or 0 in an integer column.
                statement.bindLong(34, if (entity.unavailableMcAuto) 1L else 0L)
                val _tmp_4 = entity.image
                // The image's two URLs go to image_s and image_l. A null image sets both to NULL,
                // and a present image with one null URL sets only that column to NULL.
                if (_tmp_4 != null) {
                    val value6 = _tmp_4.sUrl
                    if (value6 == null) statement.bindNull(35) else statement.bindText(35, value6)
                    val value7 = _tmp_4.lUrl
                    if (value7 == null) statement.bindNull(36) else statement.bindText(36, value7)
                } else {
                    statement.bindNull(35)
                    statement.bindNull(36)
                }
                // imageLarge follows the same rule for columns 37 and 38.
                val _tmp_5 = entity.imageLarge
                if (_tmp_5 != null) {
                    val value8 = _tmp_5.sUrl
                    if (value8 == null) statement.bindNull(37) else statement.bindText(37, value8)
                    val value9 = _tmp_5.lUrl
                    if (value9 == null) statement.bindNull(38) else statement.bindText(38, value9)
                } else {
                    statement.bindNull(37)
                    statement.bindNull(38)
                }
            }

            // With INSERT OR IGNORE, a row that breaks a table constraint is skipped without an
            // error and the stored row stays as it was.
            override fun createQuery(): String =
                "INSERT OR IGNORE INTO `products` (`product_id`,`catalog_id`,`title`,`description`,`size`,`sorting`,`snippetDescription`,`energyKcal`,`energyKj`,`weight`,`optionalMenu`,`ingredients`,`allergens`,`tag`,`badges`,`sugarGrams`,`sugarRi`,`celluloseGrams`,`celluloseRi`,`saturatedFatGrams`,`saturatedFatRi`,`carbohydrateGrams`,`carbohydrateRi`,`saltGrams`,`saltRi`,`fatGrams`,`fatRi`,`proteinGrams`,`proteinRi`,`units`,`compoundProductIdCategories`,`unavailableFrom`,`unavailableTo`,`unavailableMcAuto`,`image_s`,`image_l`,`image_large_s`,`image_large_l`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
        }

    /**
     * Matches rows by product_id only, so no other entity field affects which row is removed.
     */
    val __deleteAdapterOfProductEntity: ProductDeleteAdapter = ProductDeleteAdapter(15)

    /**
     * Binds the same 38 columns in the same order as the insert adapter, so both bind methods must
     * change together.
     */
    val __updateAdapterOfProductEntity: DeleteOrUpdateAdapter<ProductEntity> =
        object : DeleteOrUpdateAdapter<ProductEntity>(15) {

            override fun bind(statement: SqlCursor, entity: ProductEntity) {
                statement.bindLong(1, entity.productId.toLong())
                statement.bindText(2, entity.catalogId)
                statement.bindText(3, entity.title)
                val value = entity.description
                if (value == null) statement.bindNull(4) else statement.bindText(4, value)
                val value1 = entity.size
                if (value1 == null) statement.bindNull(5) else statement.bindText(5, value1)
                statement.bindLong(6, entity.sorting)
                val value2 = entity.snippetDescription
                if (value2 == null) statement.bindNull(7) else statement.bindText(7, value2)
                statement.bindDouble(8, entity.energyKcal)
                statement.bindDouble(9, entity.energyKj)
                statement.bindDouble(10, entity.weight)
                statement.bindLong(11, entity.optionalMenu.toLong())
                val _tmp = __typeConverters.convert(entity.ingredients)
                if (_tmp == null) statement.bindNull(12) else statement.bindText(12, _tmp)
                val _tmp_1 = __typeConverters.convert(entity.allergens)
                if (_tmp_1 == null) statement.bindNull(13) else statement.bindText(13, _tmp_1)
                statement.bindLong(14, entity.tag.toLong())
                val _tmp_2: String? = if (!entity.badges.isNullOrEmpty()) {
                    __typeConverters_state.gson.toJson(entity.badges)
                } else {
                    null
                }
                if (_tmp_2 == null) statement.bindNull(15) else statement.bindText(15, _tmp_2)
                statement.bindDouble(16, entity.sugarGrams)
                statement.bindDouble(17, entity.sugarRi)
                statement.bindDouble(18, entity.celluloseGrams)
                statement.bindDouble(19, entity.celluloseRi)
                statement.bindDouble(20, entity.saturatedFatGrams)
                statement.bindDouble(21, entity.saturatedFatRi)
                statement.bindDouble(22, entity.carbohydrateGrams)
                statement.bindDouble(23, entity.carbohydrateRi)
                statement.bindDouble(24, entity.saltGrams)
                statement.bindDouble(25, entity.saltRi)
                statement.bindDouble(26, entity.fatGrams)
                statement.bindDouble(27, entity.fatRi)
                statement.bindDouble(28, entity.proteinGrams)
                statement.bindDouble(29, entity.proteinRi)
                val value3 = entity.units
                if (value3 == null) statement.bindNull(30) else statement.bindText(30, value3)
                val _tmp_3: String? = if (!entity.compoundProductIdCategories.isNullOrEmpty()) {
                    __typeConverters_patterns.gson.toJson(entity.compoundProductIdCategories)
                } else {
                    null
                }
                if (_tmp_3 == null) statement.bindNull(31) else statement.bindText(31, _tmp_3)
                val value4 = entity.unavailableFrom
                if (value4 == null) statement.bindNull(32) else statement.bindText(32, value4)
                val value5 = entity.unavailableTo
                if (value5 == null) statement.bindNull(33) else statement.bindText(33, value5)
                statement.bindLong(34, if (entity.unavailableMcAuto) 1L else 0L)
                val _tmp_4 = entity.image
                if (_tmp_4 != null) {
                    val value6 = _tmp_4.sUrl
                    if (value6 == null) statement.bindNull(35) else statement.bindText(35, value6)
                    val value7 = _tmp_4.lUrl
                    if (value7 == null) statement.bindNull(36) else statement.bindText(36, value7)
                } else {
                    statement.bindNull(35)
                    statement.bindNull(36)
                }
                val _tmp_5 = entity.imageLarge
                if (_tmp_5 != null) {
                    val value8 = _tmp_5.sUrl
                    if (value8 == null) statement.bindNull(37) else statement.bindText(37, value8)
                    val value9 = _tmp_5.lUrl
                    if (value9 == null) statement.bindNull(38) else statement.bindText(38, value9)
                } else {
                    statement.bindNull(37)
                    statement.bindNull(38)
                }
                // Index 39 fills the WHERE placeholder. product_id is also set to this same value,
                // so this update never changes a row's key.
                statement.bindLong(39, entity.productId.toLong())
            }

            // With UPDATE OR IGNORE, an update that would break a constraint leaves that row
            // untouched. An entity with no matching product_id changes nothing.
            override fun createQuery(): String =
                "UPDATE OR IGNORE `products` SET `product_id` = ?,`catalog_id` = ?,`title` = ?,`description` = ?,`size` = ?,`sorting` = ?,`snippetDescription` = ?,`energyKcal` = ?,`energyKj` = ?,`weight` = ?,`optionalMenu` = ?,`ingredients` = ?,`allergens` = ?,`tag` = ?,`badges` = ?,`sugarGrams` = ?,`sugarRi` = ?,`celluloseGrams` = ?,`celluloseRi` = ?,`saturatedFatGrams` = ?,`saturatedFatRi` = ?,`carbohydrateGrams` = ?,`carbohydrateRi` = ?,`saltGrams` = ?,`saltRi` = ?,`fatGrams` = ?,`fatRi` = ?,`proteinGrams` = ?,`proteinRi` = ?,`units` = ?,`compoundProductIdCategories` = ?,`unavailableFrom` = ?,`unavailableTo` = ?,`unavailableMcAuto` = ?,`image_s` = ?,`image_l` = ?,`image_large_s` = ?,`image_large_l` = ? WHERE `product_id` = ?"
        }

    /**
     * The whole list is written inside one performSuspending call on the database, and its result
     * is returned as is.
     */
    override suspend fun insertProducts(products: List<ProductEntity>): Any? {
        // The list is copied into an ArrayList, so any List type may be passed.
        val productList = ArrayList(products)
        return performSuspending(database, false, true) { connection ->
            __insertAdapterOfProductEntity.insert(connection, productList)
        }
    }

    /**
     * The SELECT for key lives in queryProductsByKey; this method only ties it to the products
     * table through the invalidation tracker.
     */
    override fun observeProducts(key: String): ObservableQuery<List<ProductEntity>> {
        return database.invalidationTracker.createObservable(arrayOf("products"), false) { connection ->
            queryProductsByKey(connection, key, this)
        }
    }

    override fun observeProductsByIds(ids: Set<Long>): ObservableQuery<List<ProductEntity>> {
        val builder = StringBuilder()
        // The newlines and indentation become part of the SQL text, and SQL ignores them.
        builder.append("\n        SELECT *\n        FROM products\n        WHERE products.product_id IN (")
        // one "?" per id
        appendPlaceholders(builder, ids.size)
        // For ids {5, 9} the text becomes "IN (" plus two placeholders and ")" followed by ORDER
        // BY title, so rows come back sorted by title, not in the set's order.
        val sql = builder.append(")").append("\n").append("        ORDER BY title").toString()
        // The SQL is built once, here, with ids.size placeholders, and the query lambda captures
        // it together with ids, which queryProducts binds.
        return database.invalidationTracker.createObservable(arrayOf("products"), false) { connection ->
            queryProducts(connection, sql, ids, this)
        }
    }

    /**
     * Works like observeProductsByIds but filters on catalog_id with string arguments; results are
     * again ordered by title.
     */
    override fun observeProductsByCatalogIds(catalogIds: Set<String>): ObservableQuery<List<ProductEntity>> {
        val builder = StringBuilder()
        builder.append("\n        SELECT *\n        FROM products\n        WHERE products.catalog_id IN (")
        // one "?" per catalog id
        appendPlaceholders(builder, catalogIds.size)
        val sql = builder.append(")").append("\n").append("        ORDER BY title").toString()
        return database.invalidationTracker.createObservable(arrayOf("products"), false) { connection ->
            queryProducts(connection, sql, catalogIds, this)
        }
    }

    /**
     * Each entity is deleted by its product_id; an id that is not in the table removes nothing.
     */
    override suspend fun deleteProducts(products: List<ProductEntity>): Any? {
        return performSuspending(database, false, true) { connection ->
            __deleteAdapterOfProductEntity.handleMultiple(connection, products)
        }
    }

    /**
     * Rows are matched by product_id and changed in place; unlike insertProducts, entities with no
     * matching row are not created.
     */
    override suspend fun updateProducts(products: List<ProductEntity>): Any? {
        return performSuspending(database, false, true) { connection ->
            __updateAdapterOfProductEntity.handleMultiple(connection, products)
        }
    }

}
