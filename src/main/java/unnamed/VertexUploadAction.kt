/*
 * Casts each value to MatrixValues and, only while renderer is attached, hands their values to its
 * owner's updateMatrix.
 */
package unnamed

class VertexUploadAction(
    val renderer: AttachableNode
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        with(value as MatrixValues) {
            if (renderer.isAttached) {
                requireOwner(renderer).updateMatrix(renderer, values)
            }
        }
    }
}
