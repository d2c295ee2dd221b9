/*
 * Contract for supplying a focus rectangle, or null when there is none.
 */
package unnamed

interface EmbeddedViewFocusProvider {
    fun getEmbeddedViewFocusRect(): FloatRect?
}
