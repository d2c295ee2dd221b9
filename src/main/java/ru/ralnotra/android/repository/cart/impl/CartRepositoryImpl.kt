/*
 * Keeps the shopping cart as flat rows in a Room table and rebuilds nested CartProduct and
 * CartOffer models from them. On write, a model becomes a root row plus descendant rows that share
 * its rootCartId and name their parent in parentCartId, and the old children are replaced inside
 * one transaction. On read, rows are grouped by rootCartId and children are pulled recursively off
 * a mutable list. Pending offers live in a LiveList, and the chosen city and restaurant are stored
 * in preferences as one joined string. Two MediatorLiveData chains turn add calls plus
 * empty-to-filled cart transitions into a one-shot firstItemInCartEvent.
 */
package ru.ralnotra.android.repository.cart.impl

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.room.withTransaction
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.asError
import ru.ralnotra.android.common.model.asSuccess
import ru.ralnotra.android.common.model.offers.Offer
import ru.ralnotra.android.common.model.ordering.CartItem
import ru.ralnotra.android.common.model.ordering.CartItem.CartProduct
import ru.ralnotra.android.common.model.ordering.CartItem.CartSpecial.CartOffer
import ru.ralnotra.android.common.model.restaurants.CityRestaurant
import ru.ralnotra.android.common.util.combineLatest
import ru.ralnotra.android.common.util.combineWith
import ru.ralnotra.android.datasource.db.McDonaldsDb
import ru.ralnotra.android.datasource.db.dao.putCartItems
import ru.ralnotra.android.datasource.db.dao.removeCartItems
import ru.ralnotra.android.datasource.db.model.CartItem as DbCartItem
import ru.ralnotra.android.datasource.files.LiveList
import ru.ralnotra.android.datasource.pref.AppPreferences
import ru.ralnotra.android.domain.cart.CartRepository

class CartRepositoryImpl(
    private val database: McDonaldsDb,
    private val preferences: AppPreferences,
    private val orderingOffers: LiveList<Offer>
) : CartRepository {

    /**
     * Total quantity from the previous successful cart emission. It starts at 0, so the first
     * non-empty emission after construction counts as a transition.
     */
    private var prevItemsCount = 0

    /**
     * Posted with postValue from IO-dispatched code by addCartProduct, addCartOffer, and
     * updateCartProduct when forceUpdate is true.
     */
    private val addProductEvent: MutableLiveData<Event<Unit>> = MutableLiveData()
    /**
     * Fires when the summed quantity turns positive from 0. For example, previous 0 and now one
     * product with quantity 2 fires; previous 2 and now 3 fires only if appLastPausedMillis is at
     * least 86,400,000.
     */
    private val newCartItem = MediatorLiveData<Event<Unit>>().apply {
        val appMaxPausedMillis = TimeUnit.HOURS.toMillis(24)
        // The getter builds a fresh LiveData on each access, so this one instance is kept as the
        // mediator's source; Error results are ignored and leave prevItemsCount unchanged.
        val cartItemsSource = this@CartRepositoryImpl.cartItemsSource.also { source ->
            addSource(source) { result ->
                if (result is Result.Success) {
                    var itemsCount = 0
                    result.data.forEach { item ->
                        itemsCount += item.quantity
                    }

                    // Resetting appLastPausedMillis to 0 after firing stops the pause branch from
                    // firing again on the next emission.
                    if ((prevItemsCount == 0 || preferences.appLastPausedMillis >= appMaxPausedMillis) && itemsCount > 0) {
                        preferences.appLastPausedMillis = 0
                        value = Event(Unit)
                    }

                    // Updated on every successful emission, including a drop to 0, so emptying and
                    // refilling the cart fires newCartItem again.
                    prevItemsCount = itemsCount
                }
            }
        }
    }
    override val firstItemInCartEvent = MediatorLiveData<Event<Unit>>().apply {
        // Forwarded only when an add or update has posted an event and newCartItem has posted one
        // too, in either order. A cart transition on its own, with no add call behind it, does not
        // raise firstItemInCartEvent.
        var pendingAdd = false
        var pendingCart = false
        // Each side sets its flag only when its consume() returns non-null. The flags persist
        // between emissions, so the two events may arrive in separate combineLatest updates.
        addSource(addProductEvent.combineLatest(newCartItem)) { productEvent ->
            if (productEvent.first?.consume() != null) pendingAdd = true
            if (productEvent.second?.consume() != null) pendingCart = true
            // Both flags are cleared before posting, so a second pairing needs two fresh events.
            if (pendingAdd && pendingCart) {
                pendingAdd = false
                pendingCart = false
                value = Event(Unit)
            }
        }
    }

    init {
        // Keeps the event source active for the repository's lifetime
        firstItemInCartEvent.observeForever { }
    }

    /**
     * No distinctUntilChanged here, so every count emission becomes a Unit, even when the count is
     * unchanged. cartItemCountSource below filters repeats.
     */
    override val cartChangesSource: LiveData<Unit> get() {
        return database.cartItemsDao().getCartItemCount().map {
            Unit
        }
    }

    override val cartItemCountSource: LiveData<Int> get() {
        return database.cartItemsDao().getCartItemCount().distinctUntilChanged()
    }

    /**
     * Runs on the caller's dispatcher. Any DAO failure is swallowed into false, so this always
     * returns Success.
     */
    override suspend fun containsCartItem(cartId: String): Result<Boolean> {
        val result: DbCartItem? = runCatching {
            database.cartItemsDao().getCartItems(arrayOf(cartId))?.firstOrNull()
        }.getOrNull()

        return Result.Success(result != null)
    }

    /**
     * The root row is its own root with no parent, and each child carries the product's cartId as
     * both rootCartId and top-level parent. No current children are passed, so nothing is deleted
     * before the write.
     */
    override suspend fun addCartProduct(product: CartProduct): Result<String> {
        return try {
            withContext(Dispatchers.IO) {
                val rootCartItem = product.toCartItem(product.cartId, null)
                val childCartItems = product.toChildrenCartItems(product.cartId, product.cartId)
                updateCartItems(rootCartItem, emptyList(), childCartItems, emptyList())
                // Posted only after the transaction has returned, so observers of
                // firstItemInCartEvent see the row already stored.
                addProductEvent.postValue(Event(Unit))
                Result.Success(product.cartId)
            }
        } catch (exception: Exception) {
            // Any exception from conversion, the transaction or postValue is reported as
            // ConflictFailure.Empty.
            Result.Error(ConflictFailure.Empty)
        }
    }

    /**
     * Stores the offer row, its products and its product sets in one transaction, then posts the
     * add event that firstItemInCartEvent waits for.
     */
    override suspend fun addCartOffer(offer: CartOffer): Result<String> {
        return try {
            withContext(Dispatchers.IO) {
                updateCartItems(offer.toCartItem(), emptyList(), offer.toChildrenCartItems(), emptyList())
                addProductEvent.postValue(Event(Unit))
                Result.Success(offer.cartId)
            }
        } catch (exception: Exception) {
            Result.Error(ConflictFailure.Empty)
        }
    }

    /**
     * Any exception thrown by the LiveList put maps to ConflictFailure.Invalid; clearOffers below
     * follows the same pattern.
     */
    override suspend fun putOffer(offer: Offer): Result<Unit> {
        val result: Unit? = runCatching {
            orderingOffers.put(offer)
        }.getOrNull()

        return result?.asSuccess() ?: ConflictFailure.Invalid.asError()
    }

    override suspend fun clearOffers(): Result<Unit> {
        val result: Unit? = runCatching {
            orderingOffers.clear()
        }.getOrNull()

        return result?.asSuccess() ?: ConflictFailure.Invalid.asError()
    }

    override val offersSource: LiveData<Result<List<Offer>>> get() {
        // Null entries from the LiveList are dropped, so the list emitted is never null-padded.
        return orderingOffers.get().map { offers ->
            Result.Success(offers.mapNotNull { offer -> offer }) as Result<List<Offer>>
        }
    }

    /**
     * Current children are read on Main before the IO switch. The transaction then deletes them
     * and writes the rebuilt tree, so a choice dropped from the model also disappears from the
     * table.
     */
    override suspend fun updateCartProduct(product: CartProduct, forceUpdate: Boolean): Result<String> {
        val rootCartId = product.cartId
        val cartItems = getChildrenCartItems(rootCartId)

        return try {
            withContext(Dispatchers.IO) {
                val rootCartItem = product.toCartItem(rootCartId, null)
                val newChildCartItems = product.toChildrenCartItems(rootCartId, rootCartId)
                updateCartItems(rootCartItem, cartItems, newChildCartItems, emptyList())
                // Without forceUpdate, an edit never counts as an add for firstItemInCartEvent.
                if (forceUpdate) {
                    addProductEvent.postValue(Event(Unit))
                }
                Result.Success(rootCartId)
            }
        } catch (exception: Exception) {
            Result.Error(ConflictFailure.Empty)
        }
    }

    /**
     * Replaces the offer's children like updateCartProduct does, but never posts addProductEvent.
     */
    override suspend fun updateCartOffer(offer: CartOffer): Result<String> {
        val rootCartId = offer.cartId
        val cartItems = getChildrenCartItems(rootCartId)

        return try {
            withContext(Dispatchers.IO) {
                updateCartItems(offer.toCartItem(), cartItems, offer.toChildrenCartItems(), emptyList())
                Result.Success(rootCartId)
            }
        } catch (exception: Exception) {
            Result.Error(ConflictFailure.Empty)
        }
    }

    /**
     * Has no try block, so DAO exceptions reach the caller instead of becoming a Result.Error.
     */
    override suspend fun removeCartItems(cartIds: Array<String>): Result<Unit> {
        val cartDao = database.cartItemsDao()
        return withContext(Dispatchers.IO) {
            cartDao.removeCartItems(*cartIds)
            Result.Success(Unit)
        }
    }

    override suspend fun clearCart(): Result<Unit> {
        val cartDao = database.cartItemsDao()

        // Hops to Main because LiveData.observeForever must be called on the main thread; the
        // first emission becomes a one-time snapshot of all rows.
        val cartItems: List<DbCartItem> = withContext(Dispatchers.Main) {
            suspendCoroutine { continuation ->
                val cartItemsSource = cartDao.getCartItems()
                // Resume with the first emitted value and stop observing
                cartItemsSource.observeForever(object : Observer<List<DbCartItem>> {
                    override fun onChanged(value: List<DbCartItem>) {
                        cartItemsSource.removeObserver(this)
                        continuation.resume(value)
                    }
                })
            }
        }

        // An empty snapshot returns Success without touching the DAO.
        if (cartItems.isEmpty()) return Result.Success(Unit)

        return try {
            withContext(Dispatchers.IO) {
                // Every row is listed by cartId, children included, so the whole cart goes in one
                // DAO call.
                cartDao.removeCartItems(*cartItems.map { item -> item.cartId }.toTypedArray())
                Result.Success(Unit)
            }
        } catch (exception: Exception) {
            Result.Error(ConflictFailure.Empty)
        }
    }

    /**
     * Combines the root row with its children. The children are copied into a mutable list because
     * toCartProduct removes the rows it consumes; a missing root or an offer-typed root yields
     * ConflictFailure.Empty.
     */
    override fun getCartProductSource(cartId: String): LiveData<Result<CartProduct>> {
        val cartDao = database.cartItemsDao()
        val cartItem = cartDao.getCartItem(cartId)
        val childrenCartItems = cartDao.getChildrenCartItems(cartId)

        return cartItem.combineWith(childrenCartItems) { item, children ->
            val product = item?.toCartProduct(children.orEmpty().toMutableList())
            product?.asSuccess() ?: ConflictFailure.Empty.asError()
        }
    }

    /**
     * Same pairing as getCartProductSource, but a product-typed or missing root yields
     * ConflictFailure.Empty.
     */
    override fun getCartOfferSource(cartId: String): LiveData<Result<CartOffer>> {
        val cartDao = database.cartItemsDao()
        val cartItem = cartDao.getCartItem(cartId)
        val childrenCartItems = cartDao.getChildrenCartItems(cartId)

        return cartItem.combineWith(childrenCartItems) { item, children ->
            val offer = item?.toCartOffer(children.orEmpty().toMutableList())
            offer?.asSuccess() ?: ConflictFailure.Empty.asError()
        }
    }

    override fun getCartItemSource(cartId: String): LiveData<Result<CartItem>> {
        val cartDao = database.cartItemsDao()
        val cartItem = cartDao.getCartItem(cartId)
        val childrenCartItems = cartDao.getChildrenCartItems(cartId)

        return cartItem.combineWith(childrenCartItems) { item, children ->
            val result: CartItem? = item?.let { rootItem ->
                val tempGroup = children.orEmpty().toMutableList()
                // A root of type CAN_ADDS (5) falls to else and yields an error here, even though
                // toCartProduct accepts that type.
                when (rootItem.type) {
                    CART_ITEM_TYPE_DEFAULT, CART_ITEM_TYPE_CHOICE -> rootItem.toCartProduct(tempGroup)
                    CART_ITEM_TYPE_OFFER, CART_ITEM_TYPE_AWARD -> rootItem.toCartOffer(tempGroup)
                    else -> null
                }
            }
            result?.asSuccess() ?: ConflictFailure.Empty.asError()
        }
    }

    /**
     * Rows are grouped by rootCartId. Each group must hold the row whose cartId equals its key;
     * that row is removed and the rest passed down as candidate children. Offer groups return null
     * and are skipped.
     */
    override val cartProductsSource: LiveData<Result<List<CartProduct>>> get() {
        return database.cartItemsDao().getCartItems().map { cartItems ->
            val itemMap = cartItems.groupBy { cartItem -> cartItem.rootCartId }
            val result = mutableListOf<CartProduct>()

            for ((rootCartId, group) in itemMap.entries) {
                val rootItemIndex = group.indexOfFirst { item -> item.cartId == rootCartId }
                val rootItem = group[rootItemIndex]
                val tempGroup = group.toMutableList().also { temp -> temp.removeAt(rootItemIndex) }
                val product = rootItem.toCartProduct(tempGroup) ?: continue
                result += product
            }

            Result.Success(result) as Result<List<CartProduct>>
        }
    }

    /**
     * Mirror of cartProductsSource; groups whose root is not an offer or award are skipped.
     */
    override val cartOffersSource: LiveData<Result<List<CartOffer>>> get() {
        return database.cartItemsDao().getCartItems().map { cartItems ->
            val itemMap = cartItems.groupBy { cartItem -> cartItem.rootCartId }
            val result = mutableListOf<CartOffer>()

            for ((rootCartId, group) in itemMap.entries) {
                val rootItemIndex = group.indexOfFirst { item -> item.cartId == rootCartId }
                val rootItem = group[rootItemIndex]
                val tempGroup = group.toMutableList().also { temp -> temp.removeAt(rootItemIndex) }
                val offer = rootItem.toCartOffer(tempGroup) ?: continue
                result += offer
            }

            Result.Success(result) as Result<List<CartOffer>>
        }
    }

    override val cartItemsSource: LiveData<Result<List<CartItem>>> get() {
        return database.cartItemsDao().getCartItems().map { cartItems ->
            val itemMap = cartItems.groupBy { cartItem -> cartItem.rootCartId }
            val result = mutableListOf<CartItem>()

            for ((rootCartId, group) in itemMap.entries) {
                val rootItemIndex = group.indexOfFirst { item -> item.cartId == rootCartId }
                val rootItem = group[rootItemIndex]
                val tempGroup = group.toMutableList().also { temp -> temp.removeAt(rootItemIndex) }
                // The literals match the type constants: 0 and 1 are default and choice, 2 and 3
                // are offer and award. Any other root type is skipped.
                val item = when(rootItem.type) {
                    0, 1 -> rootItem.toCartProduct(tempGroup)
                    2, 3 -> rootItem.toCartOffer(tempGroup)
                    else -> null
                } ?: continue

                result += item
            }

            Result.Success(result) as Result<List<CartItem>>
        }
    }

    override suspend fun setCartCityRestaurant(cityRestaurant: CityRestaurant?): Result<Unit> {
        val result: Unit? = runCatching {
            withContext(Dispatchers.Main) {
                // A null cityRestaurant clears the binding. For example, cityId "12" and
                // restaurantId "7" store "12###7".
                preferences.cartBindId.value = cityRestaurant?.run { "$cityId$DELIMITER$restaurantId" }
            }
        }.getOrNull()

        return result?.asSuccess() ?: ConflictFailure.Invalid.asError()
    }

    override val cartCityRestaurantSource: LiveData<CityRestaurant?> get() {
        // "12###7" splits into "12" and "7". A value without the delimiter yields one part and
        // maps to null, and any parts past the second are ignored.
        return preferences.cartBindId.map { bindId ->
            val parts = bindId?.split(DELIMITER)
            val cityId = parts?.getOrNull(0)
            val restaurantId = parts?.getOrNull(1)
            if (cityId != null && restaurantId != null) CityRestaurant(cityId, restaurantId) else null
        }
    }

    /**
     * Copies the product's own fields; specialId and type are set only by offer and child callers.
     */
    private fun CartProduct.toCartItem(
            rootCartId: String,
            parentCartId: String?,
            specialId: String? = null,
            type: Int = CART_ITEM_TYPE_DEFAULT): DbCartItem {
        val cartItem = DbCartItem(
                cartId = cartId,
                rootCartId = rootCartId,
                parentCartId = parentCartId,
                productId = productId,
                specialId = specialId,
                quantity = quantity,
                type = type,
                tag = tag,
                groupId = groupId,
                title = title
        )

        return cartItem
    }

    /**
     * The offer row is its own root with productId 0. Its specialId joins offerId and
     * actualOfferId with '#'; for example "A" and "B" give "A#B", which toCartOffer splits back.
     */
    private fun CartOffer.toCartItem(): DbCartItem {
        val cartItem = DbCartItem(
                cartId = cartId,
                rootCartId = cartId,
                parentCartId = null, // child items separately
                productId = 0L,
                specialId = "$offerId#$actualOfferId",
                groupId = null,
                quantity = quantity,
                type = if (isAward) CART_ITEM_TYPE_AWARD else CART_ITEM_TYPE_OFFER,
                tag = null,
                title = title
        )

        return cartItem
    }

    /**
     * Walks depth-first and keeps rootCartId the same throughout. Choices (type 1) and composition
     * (type 0) are each followed by their own descendants, parented to that row's cartId. CanAdds
     * rows (type 5) are written without descendants.
     */
    private fun CartProduct.toChildrenCartItems(
            rootCartId: String,
            parentCartId: String): List<DbCartItem> {
        val result = mutableListOf<DbCartItem>()

        for (choice in choices) {
            val choiceCartItem = choice.toCartItem(rootCartId, parentCartId, type = CART_ITEM_TYPE_CHOICE)
            result += listOf(choiceCartItem) + choice.toChildrenCartItems(rootCartId, choiceCartItem.cartId)
        }

        for (item in composition) {
            val compositionCartItem = item.toCartItem(rootCartId, parentCartId, type = CART_ITEM_TYPE_DEFAULT)
            result += listOf(compositionCartItem) + item.toChildrenCartItems(rootCartId, compositionCartItem.cartId)
        }

        for (item in canAdds) {
            val canAddsCartItem = item.toCartItem(rootCartId, parentCartId, type = CART_ITEM_TYPE_CAN_ADDS)
            result += canAddsCartItem
        }

        return result
    }

    /**
     * Plain products keep specialId null, while product-set entries store their key as specialId;
     * toCartOffer uses exactly that difference to tell them apart.
     */
    private fun CartOffer.toChildrenCartItems(): List<DbCartItem> {
        val result = mutableListOf<DbCartItem>()

        for (item in products) {
            val productCartItem = item.toCartItem(cartId, parentCartId = cartId, type = CART_ITEM_TYPE_DEFAULT)
            result += listOf(productCartItem) + item.toChildrenCartItems(cartId, productCartItem.cartId)
        }

        for ((subscriptionId, product) in productSets) {
            val subscriptionCartItem = product.toCartItem(cartId, parentCartId = cartId, specialId = subscriptionId, type = CART_ITEM_TYPE_DEFAULT)
            result += listOf(subscriptionCartItem) + product.toChildrenCartItems(cartId, subscriptionCartItem.cartId)
        }

        return result
    }

    /**
     * Accepts default, choice and can-adds rows. Direct children are taken by type and
     * parentCartId and removed from the shared list before recursing, so deeper calls search fewer
     * rows.
     */
    private fun DbCartItem.toCartProduct(items: MutableList<DbCartItem>): CartProduct? {
        if (type != CART_ITEM_TYPE_DEFAULT && type != CART_ITEM_TYPE_CHOICE && type != CART_ITEM_TYPE_CAN_ADDS) {
            return null
        }

        // Example: root R has choice C (parent R) and C has composition D (parent C). C is removed
        // here, and the recursive call on C then finds D.
        val choices = items
                .filter { item -> item.type == CART_ITEM_TYPE_CHOICE && cartId == item.parentCartId }
                .also(items::removeAll)

        val composition = items
                .filter { item -> item.type == CART_ITEM_TYPE_DEFAULT && cartId == item.parentCartId }
                .also(items::removeAll)

        val canAdds = items
                .filter { item -> item.type == CART_ITEM_TYPE_CAN_ADDS && cartId == item.parentCartId }
                .also(items::removeAll)

        return CartProduct(
                cartId,
                productId, quantity, title,
                choices = choices.mapNotNullTo(mutableListOf()) { child -> child.toCartProduct(items) },
                composition = composition.mapNotNullTo(mutableListOf()) { child -> child.toCartProduct(items) },
                canAdds = canAdds.mapNotNullTo(mutableListOf()) { child -> child.toCartProduct(items) },
                tag, groupId
        )
    }

    /**
     * Accepts only offer and award rows. It needs a specialId with at least two '#'-separated
     * parts; "A" alone gives no actualOfferId and returns null.
     */
    private fun DbCartItem.toCartOffer(items: MutableList<DbCartItem>): CartOffer? {
        if (type != CART_ITEM_TYPE_OFFER && type != CART_ITEM_TYPE_AWARD) {
            return null
        }

        val split = specialId?.split("#") ?: return null

        // Only default-type direct children are considered; specialId then splits them into plain
        // products and product sets.
        val childProducts = items
                .filter { item -> item.type == CART_ITEM_TYPE_DEFAULT && cartId == item.parentCartId }

        val products = childProducts
                .filter { item -> item.specialId == null }
                .also(items::removeAll)

        val productSets = childProducts
                .filter { item -> item.specialId != null }
                .also(items::removeAll)

        // Each product-set entry pairs the child's specialId with its rebuilt product, and a child
        // whose conversion fails is dropped.
        return CartOffer(
                cartId,
                offerId = split.getOrNull(0) ?: return null,
                actualOfferId = split.getOrNull(1) ?: return null,
                isAward = type == CART_ITEM_TYPE_AWARD,
                quantity,
                products = products.mapNotNullTo(mutableListOf()) { child -> child.toCartProduct(items) },
                productSets = productSets.mapNotNullTo(mutableListOf()) { child -> child.toCartProduct(items)?.let { product -> child.specialId?.let { specialId -> specialId to product } } },
                title = title
        )
    }

    /**
     * Returns the first emission of the children query. Main is required for observeForever, and
     * callers then switch to IO for the write.
     */
    private suspend fun getChildrenCartItems(cartId: String): List<DbCartItem> {
        return withContext(Dispatchers.Main) {
            suspendCoroutine { continuation ->
                val childrenCartItems = database.cartItemsDao().getChildrenCartItems(cartId)
                // Resume with the first emitted value and stop observing
                childrenCartItems.observeForever(object : Observer<List<DbCartItem>> {
                    override fun onChanged(value: List<DbCartItem>) {
                        childrenCartItems.removeObserver(this)
                        continuation.resume(value)
                    }
                })
            }
        }
    }

    /**
     * Deleting old children and inserting the new rows in one Room transaction keeps observers
     * from seeing a half-written tree. The root row is written but never deleted first, and every
     * call in this class passes an empty itemsToPut.
     */
    private suspend fun updateCartItems(rootCartItem: DbCartItem,
                                        currentChildCartItems: List<DbCartItem>,
                                        newChildCartItems: List<DbCartItem>,
                                        itemsToPut: List<DbCartItem>) {
        val cartDao = database.cartItemsDao()
        database.withTransaction {
            cartDao.removeCartItems(*currentChildCartItems.map { item -> item.cartId }.toTypedArray())
            cartDao.putCartItems(listOf(rootCartItem) + newChildCartItems + itemsToPut)
        }
    }

    /**
     * Type codes are stored in each row's type column. DELIMITER joins city and restaurant ids in
     * the cart binding preference.
     */
    private companion object {
        const val CART_ITEM_TYPE_DEFAULT = 0
        const val CART_ITEM_TYPE_CHOICE = 1
        const val CART_ITEM_TYPE_OFFER = 2
        const val CART_ITEM_TYPE_AWARD = 3

        const val CART_ITEM_TYPE_SUBSCRIPTION = 4
        const val CART_ITEM_TYPE_CAN_ADDS = 5

        const val DELIMITER = "###"
    }
}
