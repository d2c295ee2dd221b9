/*
 * Stores new coordinates on holder's visibleRect when it is present; otherwise does nothing.
 */
package unnamed

class RecordBinder(val holder: MapViewState) : Function1<NodeCoordinates, Unit> {
    override fun invoke(coordinates: NodeCoordinates) {
        holder.visibleRect?.let { x -> x.layoutCoordinates = coordinates }
    }
}
