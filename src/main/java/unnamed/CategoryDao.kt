/*
 * Reads and writes catalog categories and the products linked to them, on a LocalDatabase. Each
 * suspending method wraps a query or write task in RoomQueries.runSuspending, together with the
 * database and two flags. The observe methods build flows from the database's invalidation tracker
 * over the categories, products and category_products tables. loadProductsForCategories fills a
 * caller-owned map from category id to product lists by joining through category_products, and
 * uses the converter fields to decode stored text columns. The nested adapters bind a
 * CategoryEntry's columns for the insert, delete and update statements that the DAO holds as
 * fields.
 */
package unnamed

import ru.ralnotra.android.common.model.Image

class CategoryDao constructor(
    val database: LocalDatabase
) : CatalogDataSource {
    /**
     * Decodes the ingredients and allergens columns of product rows; it is handed null when a
     * column is NULL.
     */
    val listConverter = StringListConverter()
    /**
     * Decodes the badges column and may likewise receive null.
     */
    val badgeConverter = BadgeJsonParser()
    /**
     * Decodes the compoundProductIdCategories column of product rows.
     */
    val compoundConverter = CompoundCategoryConverter()
    /**
     * INSERT OR IGNORE skips a row that breaks a table constraint instead of failing the whole
     * insert.
     */
    val __insertionAdapterOfCategoryEntry: CategoryInsertAdapter = CategoryInsertAdapter()
    /**
     * Deletes match on catalog_id alone.
     */
    val __deletionAdapterOfCategoryEntry: CategoryDeleteAdapter = CategoryDeleteAdapter(15)
    /**
     * Updates match on catalog_id and use OR IGNORE, like the insert.
     */
    val __updateAdapterOfCategoryEntry: CategoryUpdateAdapter = CategoryUpdateAdapter(15)

    /**
     * appendPlaceholders puts one placeholder per id in the IN list. The ids travel with the SQL
     * in DispatchingTask, so they are bound as parameters and never pasted into the query text.
     */
    override fun fetchCatalogItems(
        ids: List<String>,
        hx: Continuation2<in List<CategoryEntry>>
    ): Any = RoomQueries.runSuspending(hx, DispatchingTask(0, TextUtils2.newBuilder("SELECT * FROM categories WHERE catalog_id IN (").also { q ->
        SqlPlaceholders.appendPlaceholders(ids.size, q)
    }.append(")").toString(), ids), database, true, false)

    /**
     * Deletion is delegated to CompositeHandler4 with this DAO and the entries.
     */
    override fun deleteCategories(data: List<CategoryEntry>, kx: SuspendContinuation4): Any = RoomQueries.runSuspending(kx, CompositeHandler4(0, this, data), database, false, true)

    override fun findCatalogNode(
        id: String,
        m6b: CatalogNodesContinuation
    ): Any = RoomQueries.runSuspending(m6b, IndexedDaoCall(id, this, 1), database, true, true)

    override fun fetchNodesByQuery(gg: ToListDataContinuation): Any = RoomQueries.runSuspending(gg, CategoryQueryFunction(0), database, true, false)

    /**
     * Insertion is delegated to InsertCategoriesCall and gets the list as given, while findByIds
     * copies its input.
     */
    override fun insertCategories(catalog: List<CategoryEntry>, kx: SuspendContinuation4): Any = RoomQueries.runSuspending(kx, InsertCategoriesCall(this, catalog), database, false, true)

    /**
     * The ids are copied into an ArrayList, so any List implementation may be passed.
     */
    override fun findByIds(catalogIds: List<String>, kx: SuspendContinuation4): Any = RoomQueries.runSuspending(kx, FindCategoriesCall(0, this, ArrayList(catalogIds)), database, false, true)

    /**
     * Appends to each list in the map the products linked to that list's key through
     * category_products. Lists are only added to and never cleared. Statements run straight on the
     * given connection, so any transaction around this call is up to the caller.
     */
    fun loadProductsForCategories(
        connection: SqlDatabase,
        list: SimpleKeyMap<String, MutableList<ProductEntity>>
    ) {
        val keySet: Set<String> = list.keys
        // An empty map needs no query, and returning here avoids an empty IN list.
        if (keySet.isEmpty()) return
        // Over 999 keys, the work goes to RelationFetcher.fetchInChunks with a ProductsChunkCall
        // for this DAO and connection. 999 is SQLite's long-standing default cap on bound
        // parameters per statement.
        if (list.size > 999) {
            RelationFetcher.fetchInChunks(list, true, ProductsChunkCall(this, connection))
            return
        }
        // Columns 0 to 37 are product fields and column 38 is the junction's category_catalog_id.
        // The cursor below reads by these positions, so the select order and every getX index must
        // change together.
        val stringBuilder = TextUtils2.newBuilder("SELECT `products`.`product_id` AS `product_id`,`products`.`catalog_id` AS `catalog_id`,`products`.`title` AS `title`,`products`.`description` AS `description`,`products`.`size` AS `size`,`products`.`sorting` AS `sorting`,`products`.`snippetDescription` AS `snippetDescription`,`products`.`energyKcal` AS `energyKcal`,`products`.`energyKj` AS `energyKj`,`products`.`weight` AS `weight`,`products`.`optionalMenu` AS `optionalMenu`,`products`.`ingredients` AS `ingredients`,`products`.`allergens` AS `allergens`,`products`.`tag` AS `tag`,`products`.`badges` AS `badges`,`products`.`sugarGrams` AS `sugarGrams`,`products`.`sugarRi` AS `sugarRi`,`products`.`celluloseGrams` AS `celluloseGrams`,`products`.`celluloseRi` AS `celluloseRi`,`products`.`saturatedFatGrams` AS `saturatedFatGrams`,`products`.`saturatedFatRi` AS `saturatedFatRi`,`products`.`carbohydrateGrams` AS `carbohydrateGrams`,`products`.`carbohydrateRi` AS `carbohydrateRi`,`products`.`saltGrams` AS `saltGrams`,`products`.`saltRi` AS `saltRi`,`products`.`fatGrams` AS `fatGrams`,`products`.`fatRi` AS `fatRi`,`products`.`proteinGrams` AS `proteinGrams`,`products`.`proteinRi` AS `proteinRi`,`products`.`units` AS `units`,`products`.`compoundProductIdCategories` AS `compoundProductIdCategories`,`products`.`unavailableFrom` AS `unavailableFrom`,`products`.`unavailableTo` AS `unavailableTo`,`products`.`unavailableMcAuto` AS `unavailableMcAuto`,`products`.`image_s` AS `image_s`,`products`.`image_l` AS `image_l`,`products`.`image_large_s` AS `image_large_s`,`products`.`image_large_l` AS `image_large_l`,_junction.`category_catalog_id` FROM `category_products` AS _junction")
        // The inner join drops junction rows whose catalog_id matches no product.
        stringBuilder.append(" INNER JOIN `products` ON (_junction.`catalog_id` = `products`.`catalog_id`)")
        stringBuilder.append(" WHERE")
        stringBuilder.append(" _junction.`category_catalog_id` IN (")
        val size = keySet.size
        SqlPlaceholders.appendPlaceholders(size, stringBuilder)
        stringBuilder.append(")")
        val sql = stringBuilder.toString()
        val acquire = connection.compileStatement(sql)
        var i = 1
        // Bind indexes are 1-based, so with keys a and b, a goes to parameter 1 and b to parameter
        // 2, in key-set order.
        for (item: String in keySet) {
            acquire.bindString(i, item)
            i++
        }
        try {
            while (acquire.moveToNext()) {
                // column 38 holds the junction's category_catalog_id
                val tmpKey: String = acquire.getString(38)
                val mutableList: MutableList<ProductEntity>? = list.get(tmpKey)
                // A key with no list in the map has its row skipped.
                if (mutableList == null) continue
                // Nullable text columns are tested with isNull before they are read.
                // unavailableMcAuto is true for any nonzero value. Each image is built only when
                // at least one of its two columns is set: image_s NULL with image_l present gives
                // Image(null, image_l), and both NULL gives a null image.
                val item1 = ProductEntity(
                    productId = acquire.getLong(0),
                    catalogId = acquire.getString(1),
                    title = acquire.getString(2),
                    description = if (acquire.isNull(3)) null else acquire.getString(3),
                    size = if (acquire.isNull(4)) null else acquire.getString(4),
                    sorting = acquire.getLong(5),
                    snippetDescription = if (acquire.isNull(6)) null else acquire.getString(6),
                    energyKcal = acquire.getDouble(7),
                    energyKj = acquire.getDouble(8),
                    weight = acquire.getDouble(9),
                    optionalMenu = acquire.getLong(10).toInt(),
                    ingredients = listConverter.stringToList(if (acquire.isNull(11)) null else acquire.getString(11)),
                    allergens = listConverter.stringToList(if (acquire.isNull(12)) null else acquire.getString(12)),
                    tag = acquire.getLong(13).toInt(),
                    badges = badgeConverter.parse((if (acquire.isNull(14)) null else acquire.getString(14))),
                    sugarGrams = acquire.getDouble(15),
                    sugarRi = acquire.getDouble(16),
                    celluloseGrams = acquire.getDouble(17),
                    celluloseRi = acquire.getDouble(18),
                    saturatedFatGrams = acquire.getDouble(19),
                    saturatedFatRi = acquire.getDouble(20),
                    carbohydrateGrams = acquire.getDouble(21),
                    carbohydrateRi = acquire.getDouble(22),
                    saltGrams = acquire.getDouble(23),
                    saltRi = acquire.getDouble(24),
                    fatGrams = acquire.getDouble(25),
                    fatRi = acquire.getDouble(26),
                    proteinGrams = acquire.getDouble(27),
                    proteinRi = acquire.getDouble(28),
                    units = if (acquire.isNull(29)) null else acquire.getString(29),
                    compoundProductIdCategories = compoundConverter.parse(if (acquire.isNull(30)) null else acquire.getString(30)),
                    unavailableFrom = if (acquire.isNull(31)) null else acquire.getString(31),
                    unavailableTo = if (acquire.isNull(32)) null else acquire.getString(32),
                    unavailableMcAuto = acquire.getLong(33).toInt() != 0,
                    image = if (acquire.isNull(34) && acquire.isNull(35)) null else Image(
                        if (acquire.isNull(34)) null else acquire.getString(34),
                        if (acquire.isNull(35)) null else acquire.getString(35)
                    ),
                    imageLarge = if (acquire.isNull(36) && acquire.isNull(37)) null else Image(
                        if (acquire.isNull(36)) null else acquire.getString(36),
                        if (acquire.isNull(37)) null else acquire.getString(37)
                    )
                )
                mutableList.add(item1)
            }
        } finally {
            // Closing in finally releases the statement even when a row fails to convert.
            acquire.close()
        }
    }

    /**
     * The flow is tied to all three tables, so a change to categories, products or their junction
     * triggers it.
     */
    override fun observeCatalog(): Flow3 = database.invalidationTracker().createFlow(arrayOf("category_products","products","categories"),true,DaoFlowCall(this, 2))

    /**
     * Uses the same three tables as observeCatalog, with CatalogQueryAction narrowing the query to
     * one catalogId.
     */
    override fun observeCategory(catalogId: String): Flow3 = database.invalidationTracker().createFlow(arrayOf("category_products","products","categories"),true,CatalogQueryAction(0,catalogId,this))

    class CategoryInsertAdapter : BaseRepositoryAdapter<CategoryEntry>() {
        // Seven placeholders, which bind fills below in this same column order.
        override fun createQuery(): String = "INSERT OR IGNORE INTO `categories` (`catalog_id`,`parent_catalog_id`,`title`,`type`,`sorting`,`child_count`,`inMain`) VALUES (?,?,?,?,?,?,?)"

        override fun bind(statement: SqlCursor, entity: CategoryEntry) {
            statement.bindString(1, entity.catalogId)
            val category = entity.parentCatalogId
            // parent_catalog_id is the one nullable value and gets an explicit NULL.
            if (category == null) statement.bindNull(2) else  statement.bindString(2, category)
            statement.bindString(3, entity.title)
            statement.bindLong(4, entity.type.toLong())
            statement.bindLong(5, entity.sorting)
            statement.bindLong(6, entity.childCount.toLong())
            statement.bindLong(7, entity.inMain.toLong())
        }
    }

    class CategoryDeleteAdapter(i: Int) : AbstractCodec<CategoryEntry>(i) {

        override fun createQuery(): String = "DELETE FROM `categories` WHERE `catalog_id` = ?"

        override fun bind(statement: SqlCursor, entity: CategoryEntry) {
            statement.bindString(1, entity.catalogId)
        }
    }

    class CategoryUpdateAdapter(i: Int) : AbstractCodec<CategoryEntry>(i) {

        /**
         * Parameter 8 in the WHERE clause takes the same catalogId as parameter 1, so an update
         * never moves a row to another key.
         */
        override fun createQuery(): String = "UPDATE OR IGNORE `categories` SET `catalog_id` = ?,`parent_catalog_id` = ?,`title` = ?,`type` = ?,`sorting` = ?,`child_count` = ?,`inMain` = ? WHERE `catalog_id` = ?"

        override fun bind(statement: SqlCursor, entity: CategoryEntry) {
            statement.bindString(1, entity.catalogId)
            val category = entity.parentCatalogId
            if (category == null) statement.bindNull(2) else  statement.bindString(2, category)
            statement.bindString(3, entity.title)
            statement.bindLong(4, entity.type.toLong())
            statement.bindLong(5, entity.sorting)
            statement.bindLong(6, entity.childCount.toLong())
            statement.bindLong(7, entity.inMain.toLong())
            statement.bindString(8, entity.catalogId)
        }
    }
}
