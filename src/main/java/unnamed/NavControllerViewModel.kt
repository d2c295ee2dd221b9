/*
 * ViewModel that keeps one ViewModelStore per string key and clears every store when it is itself
 * cleared.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore

class NavControllerViewModel : ViewModel() {

    val viewModelStores = mutableMapOf<String, ViewModelStore>()

    override fun onCleared() {
        // Each store is cleared before the map is emptied, so the view models inside them receive
        // onCleared.
        viewModelStores.values.forEach { it.clear() }
        viewModelStores.clear()
    }

    override fun toString(): String {
        return "NavControllerViewModel{" +
                "${System.identityHashCode(this).toUInt().toString(16)}" +
                "} ViewModelStores (" +
                viewModelStores.keys.joinToString(separator = ", ") +
                ')'
    }
}
