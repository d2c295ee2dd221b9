package unnamed

// Remembers the last computed position and reuses it while the inputs stay the same.
class CachedPositionProvider(val delegate: OffsetPositionProvider) : PositionProvider {
    var cachedSize: PackedIntSize? = null
    var cachedDirection: Direction? = null
    var cachedContentSize: PackedIntSize? = null
    var cachedResult: IntOffsetValue? = null
    var cachedBounds: PixelRect? = null

    override fun calculatePosition(bounds: PixelRect, size: Long, direction: Direction, contentSize: Long): Long {
        val result = cachedResult
        // A cached result is reused only when bounds, size, direction and content size all match
        // the last call.
        if (result != null && cachedBounds == bounds) {
            val lastSize = cachedSize
            if ((lastSize != null && PackedIntSize.equalsPacked(lastSize.packedValue, size)) && cachedDirection == direction) {
                val lastContentSize = cachedContentSize
                if (lastContentSize != null && PackedIntSize.equalsPacked(lastContentSize.packedValue, contentSize)) {
                    return result.packedValue
                }
            }
        }
        val position = delegate.calculatePosition(bounds, size, direction, contentSize)
        // Every miss overwrites the cache, so only the latest inputs are remembered.
        cachedBounds = bounds
        cachedSize = PackedIntSize(size)
        cachedDirection = direction
        cachedContentSize = PackedIntSize(contentSize)
        cachedResult = IntOffsetValue(position)
        return position
    }
}
