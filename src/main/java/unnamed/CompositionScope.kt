/*
 * Marker interface that adds nothing to ModifierHolder.
 */
package unnamed

interface CompositionScope : ModifierHolder {
}
