/*
 * Shows a flat button that stays disabled, with a countdown in its label, until availableFrom has
 * passed, and then shows the enabled text.
 */
package ru.evtatia.sdk.two_fa.utils

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import org.threeten.bp.LocalDateTime
import ru.evtatia.sdk.guiCompose.views.buttons.FlatButtonView

@Composable
internal fun ResendTimerButton(
    modifier: Modifier,
    @StringRes enabledTextRes: Int,
    @StringRes disabledTextRes: Int,
    availableFrom: LocalDateTime,
    isEnabled: Boolean,
    onClick: () -> Unit
) {
    val timeText = remember { mutableStateOf("") }
    val isTimerStopped = remember { mutableStateOf(false) }

    // The remembered lambdas keep the same instances across recompositions. The first writes the
    // time text used in the disabled label; the second marks the timer stopped.
    TimerCallbacks(
        remember { { time: String -> timeText.value = time } },
        remember { { isTimerStopped.value = true } }
    ).startTimerIfNeed(availableFrom)

    // Recomputed from the clock on every recomposition, so an availableFrom already in the past
    // enables the button even before any callback fires.
    isTimerStopped.value = availableFrom.isBefore(LocalDateTime.now())

    val text = if (isTimerStopped.value) {
        stringResource(id = enabledTextRes)
    } else {
        stringResource(id = disabledTextRes, timeText.value)
    }

    FlatButtonView(
        text = text,
        enabled = isTimerStopped.value && isEnabled,
        onClick = onClick,
        modifier = modifier
    )
}
