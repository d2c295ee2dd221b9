/*
 * Loads the androidx.graphics.path native library once, when the companion initializes.
 */
package unnamed

abstract class GraphicsPathNative {
    companion object {
        init {
            System.loadLibrary("androidx.graphics.path")
        }
    }
}
