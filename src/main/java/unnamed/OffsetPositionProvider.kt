/*
 * Computes a popup position in packed Long form, with x and y each taken from the anchor's left or
 * top plus the provided offset and passed through alignPopupAxis.
 */
package unnamed

/**
 * A [PopupPositionProvider] that places the popup at the anchor bounds
 * shifted by the offset from [stringProvider].
 */
class OffsetPositionProvider(private val stringProvider: () -> IntOffset) : PopupPositionProvider {

    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: Long,
        layoutDirection: LayoutDirection,
        popupSize: Long,
    ): Long {
        // The offset is read again on every calculatePosition call, so it can change between
        // layouts.
        val offsetValue = stringProvider.invoke().packedValue
        // Packed values hold x in the high 32 bits and y in the low 32, so an offset of x=5, y=-3
        // has low bits 0xFFFFFFFD, which toInt turns back into -3. y is masked before the or so
        // that a negative y cannot overwrite the x bits. Only x gets the layout direction flag.
        return alignPopupAxis(
            anchorBounds.left + (offsetValue shr 32).toInt(),
            (popupSize shr 32).toInt(),
            (windowSize shr 32).toInt(),
            layoutDirection == LayoutDirection.Ltr
        ).toLong() shl 32 or (
            alignPopupAxis(
                anchorBounds.top + (offsetValue and 0xffffffffL).toInt(),
                (popupSize and 0xffffffffL).toInt(),
                (windowSize and 0xffffffffL).toInt(),
                true
            ).toLong() and 0xffffffffL
            )
    }

}
