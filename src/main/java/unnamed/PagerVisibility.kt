/*
 * Extends ModifierHolder with read-only loaded and empty flags.
 */
package unnamed

interface PagerVisibility : ModifierHolder {

    val isLoaded: Boolean
    val isEmpty: Boolean

}
