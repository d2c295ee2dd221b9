/*
 * Implements t82 with a stateless singleton whose every override throws
 * UnsupportedOperationException. Any call on it fails at once, with no effect, whatever arguments
 * are passed.
 */
package unnamed

object UnsupportedCanvas : t82 {
    /**
     * It throws before reading either offset, so nothing is changed by the call.
     */
    override fun a(dx: Float, dy: Float) {
        throw UnsupportedOperationException()
    }

    /**
     * The paint and the Long center are never read; the call throws no matter what they are.
     */
    override fun b(radius: Float, center: Long, paint: wf0) {
        throw UnsupportedOperationException()
    }

    override fun c(path: oid, paint: wf0) {
        throw UnsupportedOperationException()
    }

    override fun d(left: Float, top: Float, right: Float, bottom: Float, radiusX: Float, radiusY: Float, paint: wf0) {
        throw UnsupportedOperationException()
    }

    override fun e(start: Long, end: Long, paint: wf0) {
        throw UnsupportedOperationException()
    }

    override fun f(path: oid) {
        throw UnsupportedOperationException()
    }

    override fun g(left: Float, top: Float, right: Float, bottom: Float, clipOp: Int) {
        throw UnsupportedOperationException()
    }

    override fun h(sx: Float, sy: Float) {
        throw UnsupportedOperationException()
    }

    /**
     * Even the members that take no arguments throw, so there is no call that does nothing
     * quietly.
     */
    override fun i() {
        throw UnsupportedOperationException()
    }

    /**
     * The image, bounds and paint are not checked; the exception comes first.
     */
    override fun j(image: jd8, left: Long, top: Long, right: Long, bottom: Long, paint: wf0) {
        throw UnsupportedOperationException()
    }

    override fun k(image: jd8, paint: wf0) {
        throw UnsupportedOperationException()
    }

    override fun m(rect: mpe, paint: wf0) {
        throw UnsupportedOperationException()
    }

    override fun n() {
        throw UnsupportedOperationException()
    }

    override fun o(degrees: Float) {
        throw UnsupportedOperationException()
    }

    override fun p(left: Float, top: Float, right: Float, bottom: Float, startAngle: Float, sweepAngle: Float, useCenter: Boolean, paint: wf0) {
        throw UnsupportedOperationException()
    }

    override fun q() {
        throw UnsupportedOperationException()
    }

    override fun r() {
        throw UnsupportedOperationException()
    }

    override fun s(left: Float, top: Float, right: Float, bottom: Float, paint: wf0) {
        throw UnsupportedOperationException()
    }

    /**
     * The matrix array is never read, so its length and contents do not matter.
     */
    override fun t(matrix: FloatArray) {
        throw UnsupportedOperationException()
    }
}
