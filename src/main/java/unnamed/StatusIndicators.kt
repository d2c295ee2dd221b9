/*
 * Companion helpers. A composable provides its content with a ripple color and alpha chosen by
 * style. A normalizer replaces a TrackedSet that has no entries with the shared empty instance,
 * and singletonSet builds a one-element set.
 */
package unnamed

import ru.evtatia.sdk.guiCompose.theme.BackgroundColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

open class StatusIndicators : StatusIndicatorsBase {

    companion object {

        @Composable
        @JvmStatic
        fun StatusIndicator(style: StatusIndicatorStyle, content: @Composable () -> Unit) {
            // When the luminance of Palette.base is above 0.5, alpha takes
            // AnimationDefaults.largePadding; otherwise it takes mediumPadding.
            val alpha = if (Palette.base.luminance() > 0.5f) AnimationDefaults.largePadding else AnimationDefaults.mediumPadding
            // The branch follows style.ordinal, so reordering StatusIndicatorStyle's constants
            // changes each style's color. Ordinals 0 to 2 read the current theme colors; 3 and 4
            // read fixed BackgroundColors.LIGHT values.
            val sourceByBackgroundColor = when (style.ordinal) {
                0 -> RippleColorAlpha(AppThemeProvider.localColors.current.background.actionRipple, alpha)
                1 -> RippleColorAlpha(AppThemeProvider.localColors.current.background.actionRippleInverse, alpha)
                2 -> RippleColorAlpha(AppThemeProvider.localColors.current.theme.card, alpha)
                3 -> RippleColorAlpha(BackgroundColors.LIGHT.actionRipple, alpha)
                4 -> RippleColorAlpha(BackgroundColors.LIGHT.actionRippleInverse, alpha)
                else -> throw NoWhenBranchMatchedException()
            }
            // Only the content inside this provider sees the chosen value through
            // AnimationDefaults.defaultSource.
            CompositionLocalProvider(AnimationDefaults.defaultSource provides sourceByBackgroundColor, content)
        }

        // Returns the set itself when it still has entries, otherwise the shared empty set
        @JvmStatic
        fun normalized(set: TrackedSet): TrackedSet {
            val entries = set.entries
            // The size is checked after compact() runs on entries, so only the entries that remain
            // afterwards decide the result.
            entries.compact()
            if (entries.size > 0) {
                return set
            }
            return TrackedSet.EMPTY
        }

        @JvmStatic
        fun <T> singletonSet(element: T): Set<T> = setOf(element)
    }

}
