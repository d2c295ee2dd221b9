/*
 * Holds one ViewState, readable through its read-only state property.
 */
package unnamed

internal class ViewStateHolder3(val state: ViewState)
