/*
 * Spins a prize wheel by scrolling a ScrollState until the chosen award lines up, then flings and
 * reports that award. The target index depends on the button state. The scroll distance is the
 * item offset plus five full turns, times the pixel width of one item. Afterwards it passes the
 * award's id to onWheelClicked and marks the controls visible, enabled and no longer animating.
 */
package unnamed

import androidx.compose.animation.core.tween
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import ru.ralnotra.android.common.model.bigfest.BigfestWheelAwardState

private suspend fun CoroutineScope.spinWheel(
    density: Density,
    buttonState: BigfestWheelAwardState,
    range: Pair<Int, Int>,
    awards: List<PrizeVO>,
    animatable: ScrollState,
    onWheelClicked: (Int, BigfestWheelAwardState) -> Unit,
    awardIndex: Float,
    angleItem: State<Int>,
    arcItem: FlingBehavior,
    isVisible: MutableState<Boolean>,
    isEnabled: MutableState<Boolean>,
    isAnimating: MutableState<Boolean>
) {
    // awardIndex is read as a dp length and turned into pixels, used as the distance per item.
    val arcIndex = density.run { awardIndex.dp.toPx() }
    val awardIndex0 = if (buttonState == BigfestWheelAwardState.SHOW_CHOOSER) range.first else range.second
    // Counts the steps forward from the current position to the target; for example, with 8
    // awards, angle 13 and target 2: 2 - 5 = -3, which wraps to 5.
    var offsetToAward = awardIndex0 - angleItem.value % awards.size
    if (offsetToAward < 0) {
        offsetToAward = awards.size + offsetToAward
    }
    val animationsCount = 5
    val angleItemMinimalTargetValue = angleItem.value + offsetToAward + awards.size * animationsCount
    // Subtracting angleItem.value leaves the offset plus five turns; with 8 awards and offset 5
    // that is 45 items times the item width.
    val targetValue = (angleItemMinimalTargetValue - angleItem.value) * arcIndex
    animatable.animateScrollBy(
        value = targetValue,
        animationSpec = tween(durationMillis = 4000, easing = WheelEasing)
    )
    animatable.scroll(MutatePriority.Default) {
        with(arcItem) { performFling(1f) }
    }
    // The index taken from range must lie within awards, or this throws.
    onWheelClicked(awards[awardIndex0].id, buttonState)
    isVisible.value = true
    isEnabled.value = true
    isAnimating.value = false
}
