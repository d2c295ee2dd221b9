/*
 * Implements StateHolder and exposes the wrapped EmptyMarker11 as delegate.
 */
package unnamed

class StateHolderWrapper2(val delegate: EmptyMarker11) : StateHolder
