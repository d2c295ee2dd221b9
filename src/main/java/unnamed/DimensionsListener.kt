/*
 * Single-method callback, also usable as a lambda, that receives a view together with its previous
 * width and height.
 */
package unnamed

fun interface DimensionsListener {

	fun onDimensionsChanged(view: SizedElement, previousWidth: Int, previousHeight: Int)
}
