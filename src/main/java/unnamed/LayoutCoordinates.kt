/*
 * Describes a layout node's size, parent and attachment, and converts packed Long offsets between
 * its local space and window, root or screen space. By default, the screen conversions return the
 * unspecified offset and transformToScreen throws UnsupportedOperationException, unless an
 * implementation overrides them.
 */
package unnamed

interface LayoutCoordinates {
    val parentCoordinates: LayoutCoordinates?

    val isAttached: Boolean
    
    val size: IntSize

    fun windowToLocal(relativeToWindow: Long): Long

    fun localToRoot(relativeToLocal: Long): Long

    fun localToWindow(relativeToLocal: Long): Long

    // 9205357640488583168L is the packed unspecified offset (both coordinates NaN)
    fun localToScreen(relativeToLocal: Long): Long {
        return 9205357640488583168L
    }

    /**
     * This has the same default as localToScreen, so a caller has to check for the unspecified
     * offset before using the result.
     */
    fun screenToLocal(relativeToScreen: Long): Long {
        return 9205357640488583168L
    }

    fun localPositionOf(sourceCoordinates: LayoutCoordinates, relativeToSource: Long): Long

    fun localBoundingBoxOf(sourceCoordinates: LayoutCoordinates, clipBounds: Boolean): FloatRect

    fun transformToScreen(matrix: FloatArray) {
        throw UnsupportedOperationException("transformToScreen is not implemented on this LayoutCoordinates")
    }
    
    fun transformFrom(sourceCoordinates: LayoutCoordinates, matrix: FloatArray) {
        Preconditions3.throwUnsupported("transformFrom is not implemented on this LayoutCoordinates")
    }
}
