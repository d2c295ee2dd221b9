package unnamed

import androidx.compose.ui.Modifier

class SizeChangeModifier(var onSizeChanged: (snapshotValue: IntSize) -> Unit) : Modifier.Node(), FrameListener {
    // Starts with both dimensions at Int.MIN_VALUE so the first size is always reported
    private var lastSize: IntSize = IntSize(-9223372034707292160L)

    override val isEnabled: Boolean = true

    /**
     * frameTime is read as a packed IntSize. lastSize is set after the callback, so a callback
     * that throws gets the same size again next frame.
     */
    override fun onFrameTime(frameTime: Long) {
        val currentSize = IntSize(frameTime)
        if (lastSize != currentSize) {
            onSizeChanged(currentSize)
            lastSize = currentSize
        }
    }
}
