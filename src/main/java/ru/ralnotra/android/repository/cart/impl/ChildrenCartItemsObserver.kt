/*
 * One-shot observer that hands the first list `source` emits to a suspended coroutine.
 */
package ru.ralnotra.android.repository.cart.impl

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import ru.ralnotra.android.datasource.db.model.CartItem

class ChildrenCartItemsObserver internal constructor(
    private val source: LiveData<List<CartItem>>,
    private val continuation: Continuation<List<CartItem>>
) : Observer<List<CartItem>> {
    override fun onChanged(items: List<CartItem>) {
        // Detaching first stops later emissions from resuming the continuation a second time,
        // which would throw.
        source.removeObserver(this)
        continuation.resume(items)
    }
}
