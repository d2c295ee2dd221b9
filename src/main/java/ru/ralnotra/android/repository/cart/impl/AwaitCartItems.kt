/*
 * Suspends until the DAO's cart-items LiveData delivers its first list, then resumes the caller
 * with that list.
 */
package ru.ralnotra.android.repository.cart.impl

import androidx.lifecycle.Observer
import ru.ralnotra.android.datasource.db.dao.CartItemsDao
import ru.ralnotra.android.datasource.db.model.CartItem
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

private suspend fun awaitCartItems(dao: CartItemsDao): List<CartItem> =
    suspendCoroutine { continuation ->
        val liveData = dao.getCartItems()
        // observeForever needs no lifecycle owner, but LiveData requires it to be called on the
        // main thread.
        liveData.observeForever(object : Observer<List<CartItem>> {
            override fun onChanged(items: List<CartItem>) {
                // Detaching first stops later emissions from resuming the same continuation again.
                liveData.removeObserver(this)
                continuation.resume(items)
            }
        })
    }
