/*
 * Width-height pair whose ZERO has both dimensions Undefined.
 */
package unnamed

data class Scale(val width: Dimension, val height: Dimension) {

  override fun toString(): String = "Size(width=$width, height=$height)"

  companion object {
    val ZERO = Scale(Dimension.Undefined, Dimension.Undefined)
  }
}
