/*
 * Mutable holder for an optional PlacementOverrideNode, null until assigned.
 */
package unnamed

class HandlerHolder {
    var handler: PlacementOverrideNode? = null
}
