/*
 * Adapts a platform PathMeasure to the PathMeasurement interface and unwraps each AndroidPath to
 * its internalPath before passing it on.
 */
package unnamed

import android.graphics.PathMeasure

class AndroidPathMeasure(val pathMeasure: PathMeasure) : PathMeasurement {
    override fun getLength(): Float {
        return pathMeasure.length
    }

    override fun setPath(path: AndroidPath?) {
        // With forceClosed set to false, an open path is measured as drawn, with no closing
        // segment added.
        pathMeasure.setPath(path?.internalPath, false)
    }

    override fun getSegment(start: Float, end: Float, destination: AndroidPath?): Boolean {
        // A null destination also takes this branch.
        return if (destination !is AndroidPath) {
            GraphicsErrors.fail("Unable to obtain android.graphics.Path")
            false
        } else {
            pathMeasure.getSegment(start, end, destination.internalPath, /* startWithMoveTo = */true)
        }
    }
}
