/*
 * Supplies a nullable value computed from the scope object passed in.
 */
package unnamed

interface RuntimeValueProvider {
    fun provide(scope: androidx.compose.runtime.d): Any?
}
