/*
 * Read-only pair of flags for whether something is visible and whether it is expanded.
 */
package unnamed

interface VisibilityState {
    val isVisible: Boolean
    val isExpanded: Boolean
}
