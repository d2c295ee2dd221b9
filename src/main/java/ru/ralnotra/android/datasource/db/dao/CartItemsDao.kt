package ru.ralnotra.android.datasource.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query

import ru.ralnotra.android.datasource.db.model.CartItem

@Dao
interface CartItemsDao : BaseDao<CartItem> {

    /**
     * Room re-emits this count whenever cart_items changes.
     */
    @Query("SELECT count(cart_id) FROM cart_items")
    fun getCartItemCount(): LiveData<Int>

    @Query("SELECT * FROM cart_items")
    fun getCartItems(): LiveData<List<CartItem>>

    /**
     * A large cartIds array can exceed SQLite's bound-variable limit.
     */
    @Query("SELECT * FROM cart_items WHERE cart_id IN (:cartIds)")
    suspend fun getCartItems(cartIds: Array<String>): List<CartItem>?

    @Query("SELECT * FROM cart_items WHERE cart_id = :cartId")
    fun getCartItem(cartId: String): LiveData<CartItem>

    /**
     * Without ORDER BY, which row counts as first is not fixed.
     */
    @Query("SELECT * FROM cart_items LIMIT 1")
    fun getFirstCartItem(): LiveData<CartItem>

    /**
     * Returns the items whose root_cart_id matches; the root item itself is returned only if it
     * also points at its own id.
     */
    @Query("SELECT * FROM cart_items WHERE root_cart_id = :rootCartId")
    fun getChildrenCartItems(rootCartId: String): LiveData<List<CartItem>>
}

/**
 * Deletes the rows with these cart ids (the cart repository's removal and clearing).
 */
suspend fun CartItemsDao.removeCartItems(vararg cartIds: String) {
    getCartItems(arrayOf(*cartIds))?.let { delete(it) }
}

/**
 * Writes the rows, rewriting those whose cart id is already stored.
 */
suspend fun CartItemsDao.putCartItems(cartItems: List<CartItem>) = BaseDao.upsert(this, cartItems)
