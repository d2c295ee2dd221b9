/*
 * Stores the cart as flat database rows and rebuilds nested products and offers from them on every
 * read. Writes flatten a CartProduct or CartOffer tree into rows linked by parentCartId and a
 * shared groupId, after deleting the rows already stored for that group. Reads copy each emitted
 * row list and pass the copy to buildProduct or buildOffer, which remove the child rows they
 * attach so that each row is used only once. Restaurant and offer data come from the preference
 * and offer sources. Writes that notify push an event into messagesInput, which the init block
 * combines with the latest cart items into the messages feed and keeps active with a permanent
 * observer.
 */
package unnamed

import ru.ralnotra.android.domain.cart.CartRepository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.offers.Offer
import ru.ralnotra.android.common.model.ordering.CartItem
import ru.ralnotra.android.common.model.ordering.CartItem.CartProduct
import ru.ralnotra.android.common.model.ordering.CartItem.CartSpecial.CartOffer
import ru.ralnotra.android.common.model.restaurants.CityRestaurant
import ru.ralnotra.android.common.model.wrapFailure
import ru.ralnotra.android.datasource.db.McDonaldsDb

class CartRepositoryImpl constructor(
    private val db: McDonaldsDb,
    private val restaurantSource: AppPreferences,
    private val offerSource: OffersLiveDataSource3<Offer>
) : CartRepository {

    /**
     * Each emission is copied before filtering, so the recursive builders can take rows out of the
     * copy while the original list is still filtered in full. Only parentless rows of types 0, 1
     * and 5 become top-level products. Every get builds a new LiveData chain.
     */
    override val cartProducts: LiveData<Result<List<CartProduct>>>
        get() = db.categoriesDao().fetchCart()
            .map { products ->
                val items = ArrayList(products)
                Result.Success(
                    products
                        .filter { (it.type == 0 || it.type == 1 || it.type == 5) && it.parentCartId == null }
                        .mapNotNull { product -> buildProduct(product, items) }
                )
            }

    /**
     * Offer rows of types 2 and 3 are chosen whatever their parentCartId. buildOffer drops a row
     * when its specialId is missing or has no second part after '#'.
     */
    override val cartOffers: LiveData<Result<List<CartOffer>>>
        get() = db.categoriesDao().fetchCart().map { products ->
            val items = ArrayList(products)
            Result.Success(
                products
                    .filter { it.type == 2 || it.type == 3 }
                    .mapNotNull { product -> buildOffer(product, items) }
            )
        }

    /**
     * A null bind id gives a null restaurant, and so does a null from either conversion step.
     */
    override val cityRestaurant: LiveData<CityRestaurant?>
        get() = restaurantSource.cartBindId.map { id -> id?.asRestaurant()?.asCityRestaurant() }

    override val offers: LiveData<Result<List<Offer>>>
        get() = offerSource.get().map { list -> Result.Success(list) }

    /**
     * distinctUntilChanged holds back repeated equal counts, so observers see only real changes.
     */
    override fun observeItemCount(): LiveData<Int> = db.categoriesDao()
        .loadDefaults()
        .distinctUntilChanged()

    override val messages: MediatorLiveData<Event<Unit>> get() = messageFeed

    /**
     * This property must stay above the init block, because Kotlin runs property initializers and
     * init blocks in source order and init reads messagesInput.
     */
    private val messagesInput = MutableLiveData<Event<Unit>>()

    private val messageFeed: MediatorLiveData<Event<Unit>>

    private var syncCounter = 0

    init {
        val cartItems = MediatorLiveData<List<CartItem>>()
        // Only Success results update cartItems, so a failed load keeps the last good list.
        cartItems.addSource(loadCartItems()) { result ->
            if (result is Result.Success) {
                cartItems.value = result.data
            }
        }

        val feed = MediatorLiveData<Event<Unit>>()
        // The cart list in each pair is thrown away, so only the event is forwarded, in step with
        // how zipLatestPair pairs it with cart items.
        feed.addSource(messagesInput.zipLatestPair(cartItems)) { (event, _) ->
            feed.value = event
        }
        messageFeed = feed

        // Keeps the feed active even while nobody observes it
        messageFeed.observeForever { }
    }

    /**
     * Every parentless row is tried as an offer first and then as a product. A row that fits
     * neither is dropped, such as a type 2 row with a broken specialId, since buildProduct rejects
     * type 2.
     */
    override fun loadCartItems(): LiveData<Result<List<CartItem>>> = db.categoriesDao()
        .fetchCart()
        .map { products ->
            val items = ArrayList(products)
            Result.Success(
                products
                    .filter { it.parentCartId == null }
                    .mapNotNull<CartItemRow, CartItem> { item ->
                        buildOffer(item, items) ?: buildProduct(item, items)
                    }
            )
        }

    /**
     * Any exception from loadOffersPage is turned into a ConflictFailure.Invalid result rather
     * than thrown.
     */
    override suspend fun loadOffers(): Result<Unit> = runCatching { offerSource.loadOffersPage() }
        .fold(
            onSuccess = { Result.Success(Unit) },
            onFailure = { wrapFailure<Unit>(ConflictFailure.Invalid) }
        )

    override suspend fun updateProduct(
        product: CartProduct,
        notifyOnComplete: Boolean
    ): Result<Unit> {
        // The product's cartId also serves as the group id for all of its descendant rows.
        val groupID = product.cartId
        // This read happens outside the try, so an exception here reaches the caller instead of
        // becoming a Result.Error.
        val products = withContext(Dispatchers.Main) {
            db.categoriesDao().sendItems(groupID)
        }

        return try {
            withContext(Dispatchers.IO) {
                val dao = db.categoriesDao()
                // Every row stored for the group is deleted first, so the write replaces the
                // stored tree and leaves no stale child rows.
                dao.deleteItems(*products.map { it.cartId }.toTypedArray())
                // For example, product A with choice B, where B has composition C, is written as A
                // (parent null, type 0), B (parent A, type 1) and C (parent B, type 0), all with
                // group A.
                dao.updateItems(
                    listOf(product.toProductRow(groupID, null)) +
                        product.flattenProduct(groupID, product.cartId)
                )

                if (notifyOnComplete) {
                    syncCounter++
                    messagesInput.postValue(Event(Unit))
                }
                Result.Success(Unit)
            }
        } catch (e: Exception) {
            Result.Error(ConflictFailure.Empty)
        }
    }

    /**
     * This works like updateProduct, except that it always posts a message.
     */
    override suspend fun updateOffer(
        offer: CartOffer
    ): Result<Unit> {
        val groupID = offer.cartId
        val products = withContext(Dispatchers.Main) {
            db.categoriesDao().sendItems(groupID)
        }

        return try {
            withContext(Dispatchers.IO) {
                val dao = db.categoriesDao()
                dao.deleteItems(*products.map { it.cartId }.toTypedArray())
                // The flattened product rows come first and the offer's own row is added last.
                dao.updateItems(offer.flattenOffer() + toOfferRow(offer))

                messagesInput.postValue(Event(Unit))
                Result.Success(Unit)
            }
        } catch (e: Exception) {
            Result.Error(ConflictFailure.Empty)
        }
    }

    override suspend fun clearCart(): Result<Unit> {
        val dao = db.categoriesDao()
        // With no stored rows, the method returns success without touching the database.
        val existing = withContext(Dispatchers.Main) { dao.sendItems() }

        if (existing.isEmpty()) {
            return Result.Success(Unit)
        }

        return try {
            withContext(Dispatchers.IO) {
                dao.deleteItems(*existing.map { it.cartId }.toTypedArray())
                Result.Success(Unit)
            }
        } catch (e: Exception) {
            Result.Error(ConflictFailure.Empty)
        }
    }

    override suspend fun removeProduct(
        product: CartProduct
    ): Result<Unit> = try {
        withContext(Dispatchers.IO) {
            // Only the product's own cartId is passed to deleteItems.
            db.categoriesDao().deleteItems(product.cartId)
            Result.Success(Unit)
        }
    } catch (e: Exception) {
        Result.Error(ConflictFailure.Empty)
    }

    /**
     * This has no try block, so exceptions from deleteItems reach the caller, and the return type
     * follows deleteItems.
     */
    override suspend fun removeByIds(
        ids: Array<String>
    ) = db.categoriesDao().let { dao ->
        withContext(Dispatchers.IO) {
            dao.deleteItems(*ids)
        }
    }

    override suspend fun removeOffer(
        offer: CartOffer
    ): Result<Unit> = try {
        withContext(Dispatchers.IO) {
            db.categoriesDao().deleteItems(offer.cartId)
            Result.Success(Unit)
        }
    } catch (e: Exception) {
        Result.Error(ConflictFailure.Empty)
    }

    override fun observeProductCounts(
        productId: String
    ): MediatorLiveData<Int> {
        val dao = db.categoriesDao()
        // The result is the summed order quantity minus the summed card quantity. For example,
        // orders of 3 and 2 with a card of 1 give 4.
        return dao.findOrder(productId)
            .combineLatestPair(dao.findCard(productId)) { orders, card ->
                val countChange = card.sumSafe { it.quantity }
                orders.sumSafe { it.quantity } - countChange
            }
    }

    override fun observeProductTotals(
        productId: String
    ): MediatorLiveData<Int> {
        val dao = db.categoriesDao()
        // This computes the same value as observeProductCounts.
        return dao.findOrder(productId)
            .combineLatestPair(dao.findCard(productId)) { orders, cards ->
                val countChange = cards.sumSafe { it.quantity }
                orders.sumSafe { it.quantity } - countChange
            }
    }

    override suspend fun hasProduct(
        productId: String
    ) = Result.Success(
        runCatching { db.categoriesDao().sendItems(productId).firstOrNull() }.getOrNull() != null
    )

    override fun observeOfferCounts(productId: String): MediatorLiveData<Int> {
        val dao = db.categoriesDao()
        // This uses the same orders-minus-cards sum as observeProductCounts.
        return dao.findOrder(productId)
            .combineLatestPair(dao.findCard(productId)) { orders, cards ->
                val countChange = cards.sumSafe { it.quantity }
                orders.sumSafe { it.quantity } - countChange
            }
    }

    /**
     * A failed offer update becomes ConflictFailure.Invalid, as in loadOffers.
     */
    override suspend fun saveOffer(offer: Offer): Result<Unit> = runCatching { offerSource.updateOffer(offer) }
        .fold(
            onSuccess = { Result.Success(Unit) },
            onFailure = { wrapFailure<Unit>(ConflictFailure.Invalid) }
        )

    override suspend fun saveRestaurant(
        restaurant: CityRestaurant
    ): Result<Unit> = runCatching {
        // The restaurant is saved on the main dispatcher. Any failure there becomes
        // ConflictFailure.Invalid.
        withContext(Dispatchers.Main) {
            restaurantSource.setCartCityRestaurantAction(restaurant)
        }
    }.fold(
        onSuccess = { Result.Success(Unit) },
        onFailure = { wrapFailure<Unit>(ConflictFailure.Invalid) }
    )

    /**
     * Builds the offer's own row. It is type 3 for an award and type 2 otherwise, with cartId and
     * groupId both set to the offer's id. specialId joins the two offer ids with '#' so that
     * buildOffer can split them back; ids "12" and "34" give "12#34".
     */
    private fun toOfferRow(
        offer: CartOffer
    ) = CartItemRow(
        category = null,
        type = if (offer.isAward) 3 else 2,
        productId = 0L,
        quantity = offer.quantity,
        tag = null,
        groupId = offer.cartId,
        cartId = offer.cartId,
        parentCartId = null,
        specialId = "${offer.offerId}#${offer.actualOfferId}",
        title = offer.title
    )

    /**
     * Each offer product row gets parent and group set to the offer's cartId and the default type
     * 0. Set rows also carry their setId in specialId, which is how buildOffer tells sets from
     * plain products.
     */
    private fun CartOffer.flattenOffer(): List<CartItemRow> = products
        .flatMap { product ->
            listOf(product.toProductRow(cartId, cartId)) +
                product.flattenProduct(cartId, product.cartId)
        }
        .plus(
            productSets.flatMap { (setId, set) ->
                listOf(set.toProductRow(cartId, cartId, setId)) +
                    set.flattenProduct(cartId, set.cartId)
            }
        )

    /**
     * The product's groupId goes into the category column, while the groupId column holds the
     * enclosing group. buildProduct maps category back to groupId.
     */
    private fun CartProduct.toProductRow(
        group: String,
        parent: String?,
        set: String? = null,
        type: Int = 0
    ) = CartItemRow(
        tag = tag,
        category = groupId,
        cartId = cartId,
        type = type,
        productId = productId,
        quantity = quantity,
        groupId = group,
        parentCartId = parent,
        specialId = set,
        title = title
    )

    /**
     * Depth-first recursion: each choice (type 1) and composition item (type 0) is written and
     * then followed by its own descendants, whose parent is that item's cartId. canAdds are
     * written as single type 5 rows, and their own nested items are not flattened.
     */
    private fun CartProduct.flattenProduct(
        group: String,
        parent: String
    ): ArrayList<CartItemRow> = ArrayList<CartItemRow>()
        .apply {
            choices.forEach { product ->
                product
                    .toProductRow(group, parent, type = 1)
                    .let {
                        add(it)
                        addAll(
                            product.flattenProduct(group, it.cartId)
                        )
                    }
            }

            composition.forEach { product ->
                product
                    .toProductRow(group, parent, type = 0)
                    .let {
                        add(it)
                        addAll(
                            product.flattenProduct(group, it.cartId)
                        )
                    }
            }

            canAdds.forEach { product ->
                add(product.toProductRow(group, parent, type = 5))
            }
        }

    // Row types: 0 composition, 1 choice, 5 addition, 2 offer, 3 award offer
    private companion object {

        @Suppress("ComplexMethod")
        fun buildProduct(
            content: CartItemRow,
            items: ArrayList<CartItemRow>
        ): CartProduct? {
            // Any other row type yields null, which lets callers fall back to other builders or
            // skip the row.
            if (content.type == 0 || content.type == 1 || content.type == 5) {
                val parentId = content.cartId

                // Direct children are split by type and taken out of items before the recursive
                // calls, so deeper levels cannot attach the same row again.
                val children = items
                    .filter { it.type == 1 && parentId == it.parentCartId }
                    .also { items.removeAll(it) }

                val rawChanged = items
                    .filter { it.type == 0 && parentId == it.parentCartId }
                    .also { items.removeAll(it) }

                val extras = items
                    .filter { it.type == 5 && parentId == it.parentCartId }
                    .also { items.removeAll(it) }

                return CartProduct(
                    cartId = content.cartId,
                    productId = content.productId,
                    quantity = content.quantity,
                    title = content.title,
                    choices = children.mapNotNull { buildProduct(it, items) },
                    composition = rawChanged.mapNotNull { buildProduct(it, items) },
                    canAdds = extras.mapNotNull { buildProduct(it, items) },
                    tag = content.tag,
                    groupId = content.category
                )
            } else {
                return null
            }
        }

        @Suppress("ComplexMethod")
        fun buildOffer(
            content: CartItemRow,
            items: ArrayList<CartItemRow>
        ): CartOffer? {
            if (content.type != 2 && content.type != 3) {
                return null
            }
            // An offer row without a specialId cannot be parsed and is skipped.
            val specialId = content.specialId ?: return null

            // "offerId#actualOfferId"
            val specialParts = specialId.split("#")

            // Only type 0 rows directly under the offer are collected. A non-null specialId marks
            // a set entry.
            val selectedProductRows = items
                .filter { it.type == 0 && content.cartId == it.parentCartId }

            val simpleProductRows = mutableListOf<CartItemRow>()
            val setProductRows = mutableListOf<CartItemRow>()

            selectedProductRows.forEach { row ->
                if (row.specialId == null) {
                    simpleProductRows += row
                } else {
                    setProductRows += row
                }
            }

            // These rows are removed before any recursion, and they stay removed even if the offer
            // is then rejected for a malformed specialId.
            items.removeAll(simpleProductRows)
            items.removeAll(setProductRows)

            // split always returns at least one part, so offerId is always present. A specialId
            // without '#' leaves part 1 missing and the whole offer returns null, and any parts
            // after the second are ignored.
            return CartOffer(
                cartId = content.cartId,
                offerId = specialParts.getOrNull(0) ?: return null,
                actualOfferId = specialParts.getOrNull(1) ?: return null,
                isAward = content.type == 3,
                quantity = content.quantity,
                products = simpleProductRows.mapNotNull { buildProduct(it, items) },
                productSets = setProductRows.mapNotNull { row ->
                    val productSet = buildProduct(row, items)
                    // Rows in setProductRows always have a specialId, and buildProduct accepts
                    // their type 0, so each becomes a pair of setId and product.
                    val setId = row.specialId

                    if (productSet != null && setId != null) {
                        setId to productSet
                    } else {
                        null
                    }
                },
                title = content.title
            )
        }
    }
}
