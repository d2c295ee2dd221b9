package unnamed

interface DrawableSegment {
    val length: Float

    /**
     * Both operations take a PathWrapper from the caller instead of holding one.
     */
    fun containsPoint(x: Float, y: Float, path: PathWrapper): Boolean

    fun drawSegment(path: PathWrapper)
}
