/*
 * Keeps saveable UI state per key. Each keyed content gets its own SaveableStateRegistry, seeded
 * from the saved values for that key and exposed through composition locals. Registries of keys in
 * composition are kept in registry, and saved values in savedStates. The companion Saver lets the
 * whole holder be saved and restored.
 */
package unnamed

import androidx.collection.MutableScatterMap
import androidx.collection.mutableScatterMapOf
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.ReusableContent
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.Saver

class SaveableStateHolderImpl(
    val savedStates: MutableMap<Any, MutableMap<String, MutableList<Any?>>> = mutableMapOf()
) : SaveableStateHolder {
    var currentHolder: SaveableStateRegistry? = null
    private val registry: MutableScatterMap<Any, SaveableStateRegistry> = mutableScatterMapOf()
    private val keyValidator: (Any) -> Boolean = KeyValidator(this, 4)

    override fun removeState(key: Any) {
        // Saved values are only dropped when no registry is active for the key
        if (registry.remove(key) == null) {
            savedStates.remove(key)
        }
    }

    @Composable
    override fun SaveableStateProvider(key: Any, content: @Composable () -> Unit) {
        // Keying by the key resets remembered values when the key changes, so each key gets a
        // fresh registry instead of reusing another key's.
        ReusableContent(key) {
            val holder = remember {
                // Checked once, when the registry is first created for this key.
                require(keyValidator(key)) {
                    "Type of the key $key is not supported. On Android you can only use types which can be stored inside the Bundle."
                }
                SaveableStateRecord(SaveableStateRegistry(savedStates[key], keyValidator))
            }
            CompositionLocalProvider(
                LocalSaveableStateRegistry provides holder,
                LocalSaveableStateRecord provides holder,
                content = content
            )
            // Remembered per holder and key, so the effect is rebuilt only when one of them
            // changes.
            val effect = remember(this, key, holder) { RegistryEffect(this, key, holder, 0) }
            DisposableEffect(Unit, effect)
        }
    }

    companion object {
        val Saver: Saver<SaveableStateHolderImpl, *> = Saver(
            save = StatesSaver(),
            restore = StatesRestorer()
        )
    }
}
