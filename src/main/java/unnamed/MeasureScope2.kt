/*
 * Extends Density with a layout direction for measurement and reports no RTL mirroring unless
 * overridden.
 */
package unnamed

interface MeasureScope2 : Density {

    public val layoutDirection: LayoutDirection

    fun isRtlMirrored(): Boolean = false
}
