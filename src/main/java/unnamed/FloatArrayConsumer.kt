/*
 * A function object that takes a TransformMatrix and does nothing with it.
 */
package unnamed

object FloatArrayConsumer : (TransformMatrix) -> Unit {
    override fun invoke(matrix: TransformMatrix) {
    }
}
