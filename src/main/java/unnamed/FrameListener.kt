package unnamed

/** Node callbacks with empty default implementations. */
interface FrameListener : ModifierHolder {

    /**
     * Implementers override only the callbacks they need. The defaults do nothing.
     */
    fun onFrameTime(frameTimeNanos: Long) {}

    fun onPointerEvent(coordinates: PlacementCoordinates) {}
}
