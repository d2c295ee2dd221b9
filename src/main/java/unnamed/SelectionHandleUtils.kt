package unnamed

// Unpacks x (high 32 bits) and y (low 32 bits), moves y up by one and packs them back
internal fun decrementSecondComponent(packed: Long): Long {
    val x = Float.fromBits((packed shr 32).toInt())
    val y = Float.fromBits((packed and 0xffffffffL).toInt()) - 1.0f
    // Masking y matters: toLong sign-extends, so a negative y would overwrite the x half.
    return (y.toRawBits().toLong() and 0xffffffffL) or (x.toRawBits().toLong() shl 32)
}

internal val SELECTION_HANDLE_INFO_KEY =
    AccessibilityKey<SelectionHandleInfo>("SelectionHandleInfo")
