/*
 * Collects the cart's list items from the view model and posts them to the target, falling back to
 * an empty list.
 */
package unnamed

import ru.ralnotra.android.common.model.ListItem

import kotlinx.coroutines.CoroutineScope

import androidx.lifecycle.MediatorLiveData

// File: unnamed/LoadItemsCoroutine.kt
internal suspend fun CoroutineScope.loadItems(
    tf: CartViewModel2,
    target: MediatorLiveData<List<ListItem>>
) {
    val result: List<ListItem>? = tf.collectUiState()
    // The result is used only if non-null and the scope is still active; isCartEmpty is then set
    // to false via setIfChanged.
    val finalResult = if (result != null && ScopeUtils.isActive(this)) {
        setIfChanged(tf.isCartEmpty, false)
        result
    } else null
    // Any other outcome clears the target to an empty list.
    target.value = finalResult ?: emptyList()
}
