// Helper, not a stand-in: the name under which the sources call Compose's `Updater.set` (the
// node-property write of `ReusableComposeNode`). Java cannot call `Updater.set` (its names are
// mangled for the inline class Updater), so this hands on to the library. Mapping: README,
// "Shrunk library names".
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

object ComposeNodeHelper {
    /** `Updater<T>(composer).set(value, setter)`; T is the node type (`ComposeUiNode`, which
     *  Kotlin cannot name: it is internal to Compose UI). */
    @JvmStatic
    fun <T, V> set(setter: T.(V) -> Unit, composer: Composer, value: V) {
        Updater<T>(composer).set(value, setter)
    }
}
