/*
 * Collects list items from the view model and posts them only when the result is non-null and the
 * scope is still active. Before posting, it sets isCartEmpty to false through setIfChanged.
 */
package unnamed

import ru.ralnotra.android.common.model.ListItem

import kotlinx.coroutines.CoroutineScope

import androidx.lifecycle.MediatorLiveData

// File: unnamed/UpdateItemsCoroutine.kt
internal suspend fun CoroutineScope.updateItems(
    tf: CartViewModel2,
    target: MediatorLiveData<List<ListItem>>
) {
    val result: List<ListItem>? = tf.collectUiState()
    // Unlike loadItems, a null result or an inactive scope leaves the target unchanged rather than
    // clearing it.
    if (result != null && ScopeUtils.isActive(this)) {
        setIfChanged(tf.isCartEmpty, false)
        target.value = result
    }
}
