/*
 * Maps one Float value to another through transform.
 */
package unnamed

interface FloatTransform {
    fun transform(f: Float): Float
}
