/*
 * Measures the difference of two PaddingsProvider values by subtracting the subtrahend from the
 * minuend for min and max, with and without a font family, clamping each result at zero; toString
 * renders "(a - b)" so nested differences stay readable.
 */
package unnamed

internal data class DifferenceMeasure(
  val minuend: PaddingsProvider,
  val subtrahend: PaddingsProvider
) : PaddingsProvider {

  /**
   * For example, a minuend of 10 and a subtrahend of 14 give 0, not -4.
   */
  override fun measureMin(density: DensityConverter): Int =
    (minuend.measureMin(density) - subtrahend.measureMin(density)).coerceAtLeast(0)

  override fun measureMinWithContext(density: DensityConverter, fontFamily: FontFamily): Int =
    (minuend.measureMinWithContext(density, fontFamily) - subtrahend.measureMinWithContext(
      density,
      fontFamily
    )).coerceAtLeast(0)

  override fun measureMax(density: DensityConverter): Int =
    (minuend.measureMax(density) - subtrahend.measureMax(density)).coerceAtLeast(0)

  override fun measureMaxWithContext(density: DensityConverter, fontFamily: FontFamily): Int =
    (minuend.measureMaxWithContext(
      density,
      fontFamily
    ) - subtrahend.measureMaxWithContext(density, fontFamily)).coerceAtLeast(0)

  override fun toString(): String {
    return "($minuend - $subtrahend)"
  }
}
