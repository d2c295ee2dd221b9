/*
 * A SizeProvider that also reports whether it is enabled.
 */
package unnamed

interface EnabledStateProvider : SizeProvider {
    fun isEnabled(): Boolean
}
