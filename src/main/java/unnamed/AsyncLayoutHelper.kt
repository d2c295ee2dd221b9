/*
 * Starts background text layout during composition when an executor is provided through the
 * composition local and the text length falls in a middle range. layoutOnExecutor reads the
 * executor, asks shouldLayoutAsync, remembers a task built from every layout input, and submits
 * it. The processor-count check runs once and its result is kept in a shared field for later
 * calls.
 */
package unnamed

import androidx.compose.ui.text.AnnotatedString

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import java.util.concurrent.Executor
import java.util.concurrent.RejectedExecutionException

object AsyncLayoutHelper {

    /**
     * Together with LARGE_TEXT_THRESHOLD this sets the eligible range to lengths 8 through 999
     * inclusive: length 8 qualifies, 7 and 1000 do not.
     */
    private const val ASYNC_THRESHOLD = 8
    private const val LARGE_TEXT_THRESHOLD = 1000
    /**
     * Defaults to null, and then layoutOnExecutor returns without doing anything.
     */
    val layoutExecutor = staticCompositionLocalOf<Executor?> { null }
    /**
     * Null until the first in-range call to shouldLayoutAsync, then holds whether the device
     * reported at least 4 processors.
     */
    private var hasEnoughCores: Boolean? = null

    @Composable
    fun layoutOnExecutor(
        text: AnnotatedString,
        textStyle: TextStyleSet,
        fontFamilyResolver: TypefaceResolver,
        placeholders: List<AnnotatedString.Range<Placeholder4>>
    ) {
        val executor = layoutExecutor.current

        if (executor == null || !shouldLayoutAsync(text.text.length)) return

        val layoutDirection = LocalLayoutDirection.current
        val density = LocalDensity.current

        // The task is rebuilt only when one of the six inputs changes, but execute is still called
        // on every pass through this function, so the same instance can be submitted repeatedly.
        val task = remember(textStyle, layoutDirection, placeholders, text, density, fontFamilyResolver) {
            HandlerStub(
                textStyle,
                layoutDirection,
                placeholders,
                text,
                density,
                fontFamilyResolver
            )
        }
        try {
            executor.execute(task)
        } catch (e: RejectedExecutionException) {
            // A rejected task is skipped
        }
    }

    fun shouldLayoutAsync(length: Int): Boolean {
        if (length < ASYNC_THRESHOLD || length >= LARGE_TEXT_THRESHOLD) return false
        // On the first call the elvis branch queries availableProcessors and stores the answer
        // through also; later calls reuse it. For example, with 2 processors every later call
        // returns false.
        return if (hasEnoughCores ?: (Runtime.getRuntime().availableProcessors() >= 4).also {
                hasEnoughCores = it
            }) {
            true
        } else {
            false
        }
    }
}
