/*
 * Collects small Compose helpers: density-based unit conversions and modifiers that run an action
 * on each recomposition, debounce clicks, click without a ripple or collapse to zero size. It also
 * holds a receiver-returning conditional apply and a fragment result manager that is remembered
 * per fragment and has its listeners cleared when it leaves composition.
 */
package ru.ralnotra.android.common.ui.compose.utils

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment

@Composable
fun Dp.toSp(): TextUnit = with(LocalDensity.current) { this@toSp.toSp() }

@Composable
fun Int.toDp(): Dp = with(LocalDensity.current) { this@toDp.toDp() }

fun Modifier.onRecompose(
    action: () -> Unit,
) = composed {
    // SideEffect runs after each successful recomposition of this composed modifier, so action
    // fires once per recomposition.
    SideEffect { action() }
    this
}

// Ignores clicks that arrive within debounceTime ms of the last accepted one.
fun Modifier.safeClickable(
    debounceTime: Long = 300,
    enabled: Boolean = true,
    onClick: () -> Unit,
) = composed {
    // Each modifier instance remembers its own last accepted time, and starting at 0 lets the
    // first click pass; with the default 300, clicks at 1000 and 1300 ms accept only the first,
    // since 300 is not greater than 300.
    val lastClickTime = remember { mutableLongStateOf(0L) }
    clickable(
        enabled = enabled,
    ) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastClickTime.longValue > debounceTime) {
            lastClickTime.longValue = currentTime
            onClick()
        }
    }
}

fun Modifier.noRippleClickable(
    onClick: () -> Unit,
) = composed {
    // Remembering the source keeps it stable across recompositions, and a null indication means no
    // press visual is drawn.
    val source = remember { MutableInteractionSource() }
    clickable(
        interactionSource = source,
        indication = null,
        onClick = onClick,
    )
}

// When hidden, the whole modifier is replaced by a zero-size one.
fun Modifier.showIf(show: Boolean): Modifier = if (show) this else Modifier.size(0.dp)

/**
 * The block's result is ignored, so it only serves side effects on the receiver, which is returned
 * either way for chaining.
 */
fun <T> T.applyIf(
    condition: Boolean,
    block: (T) -> Unit,
): T {
    if (condition) block(this)
    return this
}

@Composable
fun rememberFragmentResultManager(fragment: Fragment): FragmentResultManager =
    remember(fragment) { FragmentResultManager(fragment) }.also { manager ->
        DisposableEffect(fragment) {
            onDispose { manager.clearListeners() }
        }
    }
