/*
 * Mutable holder of three parallel arrays that start with 32 slots, a size counter and two object
 * lists.
 */
package unnamed

class LayoutNodeBuffer {
    var nodes = arrayOfNulls<androidx.compose.ui.layout.y>(32)
    var weights = FloatArray(32)
    var flags = ByteArray(32)
    var size = 0
    val dirtyNodes = ObjectListFactory.create<WeakValue<androidx.compose.ui.node.e>>()
    val measurables = ObjectListFactory.create<androidx.compose.ui.layout.y>()
}
