/*
 * Ratio of ln(0.78) to ln(0.9), about 2.36, stored as a Float.
 */
package unnamed

import kotlin.math.ln

val DecayConstant = (ln(0.78) / ln(0.9)).toFloat()
