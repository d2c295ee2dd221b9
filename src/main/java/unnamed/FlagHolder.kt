/*
 * Provides a static Boolean composition local that reads false wherever no provider supplies a
 * value.
 */
package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

object FlagHolder {
    @JvmField
    val falseFlag: ProvidableCompositionLocal<Boolean> = staticCompositionLocalOf { false }
}
