/*
 * Contract for setting content, resetting, and building a composition under a parent.
 */
package unnamed

interface CompositionHost {
    fun setValue(content: Any?)
    fun reset()
    fun createComposition(parent: androidx.compose.runtime.e, parentComposition: Any?): CompositionResult
}
