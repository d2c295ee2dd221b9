/*
 * Static checks over selection parameters. Start, end and drag states come from combinations of
 * dragging, hasSelection and emptiness. A bounds test checks the packed offset, and an offset
 * adjusted by size is computed.
 */
package unnamed;

public final class TextSelectionUtils implements SelectionContract {
    /**
     * True only when no drag is under way and a selection exists.
     */
    public static final boolean isAtStart(EmptyParams emptyParams) {
        return !emptyParams.dragging && emptyParams.hasSelection;
    }

    /**
     * This differs from isDragging only by also requiring non-empty params.
     */
    public static final boolean isAtEnd(EmptyParams emptyParams) {
        return !emptyParams.isEmpty() && emptyParams.dragging && !emptyParams.hasSelection;
    }

    public static final boolean isDragging(EmptyParams emptyParams) {
        return emptyParams.dragging && !emptyParams.hasSelection;
    }

    // The longs pack two 32-bit values: the high half is x, the low half is y
    public static final boolean isOutOfBounds(EmptyParams emptyParams, long coordinates, long bounds) {
        // Only direction 1 keeps the margins. Any other direction multiplies them by 0, so the
        // offset must then lie within 0 and the coordinate limits exactly.
        int direction = emptyParams.direction == 1 ? 1 : 0;
        long offset = emptyParams.offset;
        // The offset and bounds halves are float bits, while the coordinate halves are plain ints.
        // For example, coordinates (200L << 32) | 100 give an x limit of 200 and a y limit of 100.
        float offsetX = Float.intBitsToFloat((int) (offset >> 32));
        float offsetY = Float.intBitsToFloat((int) (offset & 0xFFFFFFFFL));
        float scale = direction;
        float marginX = Float.intBitsToFloat((int) (bounds >> 32)) * scale;
        float marginY = Float.intBitsToFloat((int) (bounds & 0xFFFFFFFFL)) * scale;
        // The non-short-circuit | evaluates all four tests, and any one of them being true means
        // out of bounds.
        return offsetX > (int) (coordinates >> 32) + marginX | offsetX < -marginX | offsetY < -marginY
                | offsetY > (int) (coordinates & 0xFFFFFFFFL) + marginY;
    }

    public static final long getClampedOffset(EmptyParams emptyParams, boolean z) {
        long size = emptyParams.size;
        long difference = OffsetMath.minus(emptyParams.offset, size);

        // Returns the offset minus size, except that it returns 0 when z is false and the params
        // are empty.
        return (z || !emptyParams.isEmpty()) ? difference : 0;
    }
}
