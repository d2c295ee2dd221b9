/*
 * Runs when the effect for one key leaves composition. It saves or drops that key's values, but
 * only if the registry still maps the key to this exact entry.
 */
package unnamed

import androidx.compose.runtime.DisposableEffectResult

class SavedStateDisposable(
    private val owner: SaveableStateHolderImpl,
    private val key: Any,
    private val entry: SaveableRegistry2
) : DisposableEffectResult {
    override fun dispose() {
        val registry = owner.registry
        val currentEntry = registry.remove(key)
        // The comparison is by reference, so if another entry has replaced this one under the key,
        // the entry is still removed but no values are saved.
        if (currentEntry === entry) {
            val map = entry.restoredValues
            // An empty map removes the key instead of storing an empty state.
            if (map.isEmpty()) {
                owner.savedStates.remove(key)
            } else {
                owner.savedStates[key] = map
            }
        }
    }
}
