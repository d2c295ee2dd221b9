/*
 * Draws a prize wheel screen with Jetpack Compose: an intro where a logo fades in and two clouds
 * part, then a vertical list of prizes with an arrow and a block of action buttons. WheelScreen
 * holds the shared state. When the intro's logo fade ends it sets showAreas, and once the prepared
 * prize list is non-empty that fires onStartAnimationFinished. A confirm tap calls startWheelSpin,
 * which hides the buttons and waits for their fade to end, scrolls the list to a computed
 * position, then reports the result and marks the wheel as stopped. The caller steers the screen
 * through state, isLoading, showWheelStartAnimation and showErrorDialog.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.apegroup.mcdonaldsrussia.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import ru.ralnotra.android.common.model.bigfest.BigfestWheelAwardState

/**
 * Stacks the prize list and the arrow in one box. Touch scrolling is off, so only programmatic
 * scrolls such as the one in startWheelSpin move the list. animatedBottom serves both as the
 * list's fling behavior and as the object handed to scrollToCentered.
 */
@Composable
private fun WheelWithArrow(
    prizes: List<PrizeVO>,
    arrowRotationAngle: Float,
    lazyListState: LazyListState,
    animatedBottom: AnimationTarget,
    wheelItemWidth: Int,
    isWheelWithShortValues: Boolean,
    needShowLabel: Boolean,
) {
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = lazyListState,
            horizontalAlignment = Alignment.CenterHorizontally,
            flingBehavior = animatedBottom,
            userScrollEnabled = false,
        ) {
            // arrowRotationAngle carries the wheel height from WheelScreen, a third of the screen
            // height, and is passed on here as arrowUpScaleFactor.
            wheelItemContent(
                arrowUpScaleFactor = arrowRotationAngle,
                wheelItemWidth = wheelItemWidth,
                isWheelWithShortValues = isWheelWithShortValues,
                needShowLabel = needShowLabel,
                prizes = prizes,
            )
        }
        // The arrow is pinned to the vertical middle of the right edge, drawn over the list.
        Image(
            painter = painterResource(R.drawable.ic_wheel_arrow),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .graphicsLayer {
                    rotationZ = 0f
                }
        )
    }
}

/**
 * Bottom action area driven by awardScreenState. In SHOW_CATCH_PRIZE the main button starts the
 * spin, and in any other state the same button calls onDismiss. A decline button is added only in
 * SHOW_CHOOSER, and while isLoading is true a progress indicator replaces all of the buttons.
 */
@Composable
private fun WheelAwardButtons(
    modifier: Modifier,
    awardScreenState: BigfestWheelAwardState,
    isLoading: Boolean,
    onSpinButtonClick: () -> Unit,
    onConfirmClick: () -> Unit,
    onDeclineClick: () -> Unit,
    onDismiss: () -> Unit,
) {
    Box(
        modifier = modifier.fillMaxSize()
    ) {
        IconButton(
            modifier = Modifier.align(Alignment.TopEnd),
            onClick = onSpinButtonClick,
            enabled = false,
            content = {}
        )
        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(
                    start = dimensionResource(R.dimen.offset_16),
                    end = dimensionResource(R.dimen.offset_16),
                    bottom = dimensionResource(R.dimen.offset_32)
                )
        ) {
            // For SHOW_CATCH_PRIZE the label is the secret-start string, and every other state
            // shows the confirm label, which matches the click branch below.
            val buttonText = if (awardScreenState == BigfestWheelAwardState.SHOW_CATCH_PRIZE) {
                R.string.feature_bigfest_secret_start
            } else {
                R.string.feature_bigfest_daily_options_confirm_btn
            }

            if (isLoading) {
                drawLinearProgress(
                    modifier = Modifier
                        .size(dimensionResource(R.dimen.offset_48))
                        .padding(bottom = dimensionResource(R.dimen.offset_24)),
                    color = colorResource(R.color.bg_accent),
                    strokeWidth = dimensionResource(R.dimen.offset_4)
                )
            } else {
                ButtonLabel(
                    Modifier.fillMaxWidth(),
                    buttonText,
                    onClick = {
                        if (awardScreenState == BigfestWheelAwardState.SHOW_CATCH_PRIZE) {
                            onConfirmClick()
                        } else {
                            onDismiss()
                        }
                    }
                )
                Spacer(modifier = Modifier.height(dimensionResource(R.dimen.offset_8)))
                // The decline button fades over 100 ms when the state moves into or out of
                // SHOW_CHOOSER, rather than appearing or vanishing at once.
                AnimatedVisibility(
                    visible = awardScreenState == BigfestWheelAwardState.SHOW_CHOOSER,
                    enter = fadeIn(animationSpec = tween(100)),
                    exit = fadeOut(animationSpec = tween(100))
                ) {
                    DeclineButton(onClick = onDeclineClick)
                }
            }
        }
    }
}


/**
 * Root screen: reads the screen size, keeps the prepared prize list and the spin flags, and
 * cross-fades between the intro and the wheel. Every outcome leaves through the callbacks, and the
 * screen never changes state, isLoading or the visibility flags it receives.
 */
@Composable
fun WheelScreen(
    modifier: Modifier,
    prizes: List<PrizeVO>,
    wheelItemConfig: Pair<Int, Boolean>,
    state: BigfestWheelAwardState,
    showWheelStartAnimation: Boolean,
    showErrorDialog: Boolean,
    isLoading: Boolean,
    onWheelSpinEnded: (Int, BigfestWheelAwardState) -> Unit,
    onWheelSpinStarted: (BigfestWheelAwardState) -> Unit,
    onAwardCanceled: () -> Unit,
    onStartAnimationFinished: () -> Unit,
    onErrorDialogPositiveClick: () -> Unit,
    onWheelStopped: (BigfestWheelAwardState) -> Unit,
    onMoreOptionsSelected: (BigfestWheelAwardState) -> Unit,
    onErrorDialogNegativeClick: () -> Unit,
) {
    val configuration = LocalConfiguration.current
    val screenHeight = configuration.screenHeightDp.toFloat()
    val screenWidth = configuration.screenWidthDp.toFloat()
    // wheelHeight is a third of the screen height in dp, so 720 dp gives 240. The same value goes
    // to the list content and to the scroll in startWheelSpin.
    val wheelHeight = screenHeight / 3
    val context = LocalContext.current
    val density = LocalDensity.current
    val spinFinishScope = rememberCoroutineScope()
    // showAreas turns true when the intro's logo fade ends. isSpinning is true from a confirm tap
    // until the spin coroutine finishes.
    val showAreas = remember { mutableStateOf(false) }
    val isSpinning = remember { mutableStateOf(false) }
    // While spinning, the buttons fade to 0 over 300 ms. startWheelSpin waits for exactly 0 before
    // scrolling, so the wheel moves only once the buttons are invisible.
    val startButtonAlpha = animateFloatAsState(
        targetValue = if (isSpinning.value) 0f else 1f,
        animationSpec = tween(300),
        label = "alpha_button_animation"
    )
    // Holds the prizes after prepareWheelPrizes has arranged them. Because it is a snapshot list,
    // a change in its size recomposes the screen and restarts the effect keyed on that size.
    val wheelPrizesPositions = remember { SnapshotStateList<PrizeVO>() }

    // Rebuilt only when prizes changes, so a new wheelItemConfig on its own does not prepare the
    // list again.
    LaunchedEffect(prizes) {
        wheelPrizesPositions.clear()
        wheelPrizesPositions.addAll(prepareWheelPrizes(context, prizes, wheelItemConfig))
    }

    // Reports that the intro has finished only when showAreas is true and both the raw and the
    // prepared lists are non-empty, so with no prizes it never fires. Because it is keyed on the
    // prepared size, it fires again if that size changes while showAreas stays true.
    LaunchedEffect(showAreas.value, wheelPrizesPositions.size) {
        if (prizes.isEmpty() || !showAreas.value || wheelPrizesPositions.isEmpty()) return@LaunchedEffect
        onStartAnimationFinished.invoke()
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                Brush.verticalGradient(
                    colors = listOf(
                        Color(0xFF669EDC),
                        Color(0xFFB4D5F0),
                    )
                )
            )
            .paint(
                painter = painterResource(R.drawable.ic_wheel_cloud_background),
                contentScale = ContentScale.Inside
            )
    ) {
        // The error sheet is built from showErrorDialog, the unknown-error text with retry and
        // close labels, and the two error-dialog callbacks.
        PrizeSheet(
            showErrorDialog,
            ModalSheetContent(
                R.string.feature_bigfest_unknown_error,
                null,
                R.string.common_ui_no_connection_retry,
                R.string.common_ui_close,
            ),
            null,
            {},
            { onErrorDialogPositiveClick() },
            { onErrorDialogNegativeClick() },
        )

        // The intro and the wheel use swapped fade timings. Going from the intro to the wheel
        // takes 800 ms on both sides, and going back takes 100 ms on both sides.
        AnimatedVisibility(
            visible = showWheelStartAnimation,
            modifier = Modifier.fillMaxSize(),
            enter = fadeIn(
                animationSpec = tween(100)
            ),
            exit = fadeOut(
                animationSpec = tween(800)
            )
        ) {
            WheelStartAnimation(
                imageMaxSize = screenWidth.dp,
                onCircleGrown = { showAreas.value = true },
            )
        }

        AnimatedVisibility(
            visible = !showWheelStartAnimation,
            modifier = Modifier.fillMaxSize(),
            enter = fadeIn(
                animationSpec = tween(800)
            ),
            exit = fadeOut(
                animationSpec = tween(100)
            )
        ) {
            // This state lives inside the AnimatedVisibility content, so it is dropped once the
            // wheel has faded out. Showing the intro again resets the scroll position, the label
            // and the stopped flag.
            val lazyListState = rememberLazyListState()
            val animatedBottom = remember { AnimationTarget(0f) }
            val showLabel = remember { mutableStateOf(false) }
            val isWheelStopped = remember { mutableStateOf(false) }

            // Calls onWheelStopped each time isWheelStopped turns true. startWheelSpin sets it
            // back to false first, so every spin can trigger it once.
            LaunchedEffect(isWheelStopped.value) {
                if (isWheelStopped.value) onWheelStopped.invoke(state)
            }

            Box(
                modifier = modifier.fillMaxSize()
            ) {
                WheelWithArrow(
                    prizes = wheelPrizesPositions,
                    arrowRotationAngle = wheelHeight,
                    lazyListState = lazyListState,
                    animatedBottom = animatedBottom,
                    wheelItemWidth = wheelItemConfig.first,
                    isWheelWithShortValues = wheelItemConfig.second,
                    needShowLabel = showLabel.value,
                )

                WheelAwardButtons(
                    modifier = Modifier.graphicsLayer { alpha = startButtonAlpha.value },
                    awardScreenState = state,
                    isLoading = isLoading,
                    onSpinButtonClick = onErrorDialogNegativeClick,
                    onConfirmClick = {
                        startWheelSpin(
                            onSpinButtonClick = onWheelSpinStarted,
                            coroutineScope = spinFinishScope,
                            isLoading = isSpinning,
                            isWheelWithShortValues = showLabel,
                            list = isWheelStopped,
                            density = density,
                            wheelItemConfig = wheelItemConfig,
                            prizes = prizes,
                            lazyListState = lazyListState,
                            onSpinButtonClick1 = onWheelSpinEnded,
                            arrowRotationAngle = wheelHeight,
                            buttonAlpha = startButtonAlpha,
                            animatedBottom = animatedBottom,
                            awardScreenState = state,
                        )
                    },
                    onDeclineClick = onAwardCanceled,
                    onDismiss = { onMoreOptionsSelected.invoke(state) },
                )
            }
        }
    }
}

/**
 * Runs one spin. It resets the label and stopped flags, marks the spin as running and reports the
 * start. Then, in a coroutine, it waits for the buttons to fade, scrolls to the target and reports
 * the position. The flags are restored only after scrollToCentered returns.
 */
private fun startWheelSpin(
    onSpinButtonClick: (BigfestWheelAwardState) -> Unit,
    coroutineScope: CoroutineScope,
    isLoading: MutableState<Boolean>,
    isWheelWithShortValues: MutableState<Boolean>,
    list: MutableState<Boolean>,
    density: Density,
    wheelItemConfig: Pair<Int, Boolean>,
    prizes: List<PrizeVO>,
    lazyListState: LazyListState,
    onSpinButtonClick1: (Int, BigfestWheelAwardState) -> Unit,
    arrowRotationAngle: Float,
    buttonAlpha: State<Float>,
    animatedBottom: AnimationTarget,
    awardScreenState: BigfestWheelAwardState,
) {
    // a spin already in progress is not restarted
    if (isLoading.value) return
    // Hides the label while the list moves. Clearing the stopped flag lets the stop effect fire
    // again at the end.
    isWheelWithShortValues.value = false
    // This must be set before the wait below, because it is what drives the button alpha to 0.
    // Without it the wait would never end.
    isLoading.value = true
    list.value = false
    onSpinButtonClick.invoke(awardScreenState)

    coroutineScope.launch {
        // wait until the buttons have faded out
        snapshotFlow { buttonAlpha.value }.first { it == 0f }
        // The target comes from the award state, the item config and the raw prizes, not from the
        // prepared list.
        val targetPosition = calculateTargetWindowPosition(awardScreenState, wheelItemConfig, prizes)
        lazyListState.scrollToCentered(targetPosition, arrowRotationAngle, density, animatedBottom)
        // Runs after the scroll returns, so onWheelSpinEnded receives the final position before
        // the next line triggers onWheelStopped.
        onSpinButtonClick1.invoke(targetPosition, awardScreenState)
        list.value = true
        isWheelWithShortValues.value = true
        // Clearing this fades the buttons back in over 300 ms and allows the next spin.
        isLoading.value = false
    }
}

/**
 * Intro: after a 1 s pause the logo fades from 0 to 1 and two clouds slide apart by imageMaxSize,
 * both over 3 s. When the logo fade ends it calls onCircleGrown and shows a small progress
 * indicator.
 */
@Composable
fun WheelStartAnimation(
    imageMaxSize: Dp,
    onCircleGrown: () -> Unit
) {
    val scope = rememberCoroutineScope()
    val density = LocalDensity.current

    val logoAlphaTarget = remember { mutableFloatStateOf(0f) }
    val cloudOffsetTarget = remember { mutableFloatStateOf(0f) }

    val showAreas = remember { mutableStateOf(false) }

    LaunchedEffect(Unit) {
        delay(1000)

        // The offset is in pixels. With imageMaxSize 360 dp at density 2.0 it is 720 px, so the
        // left cloud moves 720 px left and the right cloud 720 px right.
        cloudOffsetTarget.floatValue = with(density) { imageMaxSize.toPx() }
        logoAlphaTarget.floatValue = 1f
    }

    // The finish listener fires when the fade reaches 1, about 4 s after first composition. At the
    // start the target equals the initial 0, so nothing finishes earlier.
    val logoAlpha: Float by animateFloatAsState(
        targetValue = logoAlphaTarget.floatValue,
        animationSpec = tween(3000),
        finishedListener = {
            scope.launch {
                onCircleGrown.invoke()
                showAreas.value = true
            }
        }
    )

    val cloudOffset: Float by animateFloatAsState(
        targetValue = cloudOffsetTarget.floatValue,
        animationSpec = tween(3000)
    )

    ConstraintLayout(
        modifier = Modifier.fillMaxSize()
    ) {
        val (logo, leftCloud, rightCloud, progress) = createRefs()

        // The logo spans the full width between the parent edges and is centered vertically.
        Image(
            painterResource(id = R.drawable.ic_wheel_bigfest_logo),
            null,
            Modifier
                .constrainAs(logo) {
                    width = Dimension.fillToConstraints
                    height = Dimension.wrapContent
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .graphicsLayer {
                    alpha = logoAlpha
                }
        )

        Image(
            painterResource(id = R.drawable.ic_wheel_bigfest_cloud_to_left),
            null,
            Modifier
                .constrainAs(leftCloud) {
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                }
                .graphicsLayer {
                    this.translationX = -cloudOffset
                }
        )

        Image(
            painterResource(id = R.drawable.ic_wheel_bigfest_cloud_to_rigth),
            null,
            Modifier
                .constrainAs(rightCloud) {
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                }
                .graphicsLayer {
                    this.translationX = cloudOffset
                }
        )

        // Shown only after the logo fade ends. It is centered horizontally, and vertically between
        // a point 128 dp below the logo's top and the parent's bottom.
        if (showAreas.value) {
            drawLinearProgress(
                modifier = Modifier
                    .size(dimensionResource(R.dimen.offset_24))
                    .constrainAs(progress) {
                        top.linkTo(logo.top, margin = 128.dp)
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
                color = colorResource(R.color.bg_accent),
                strokeWidth = dimensionResource(R.dimen.offset_2)
            )
        }
    }
}
