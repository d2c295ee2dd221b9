package unnamed

import kotlin.Function2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

fun invokeBlock(composer: Composer, block: @Composable () -> Unit) {
    // A composable lambda is compiled to a function of the composer and its change flags
    @Suppress("UNCHECKED_CAST")
    val realBlock = block as Function2<Composer, Int, Unit>
    // Throws ClassCastException if block is not a two-argument function.
    realBlock(composer, 1)
}
