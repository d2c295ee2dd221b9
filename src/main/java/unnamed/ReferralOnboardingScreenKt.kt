/*
 * Renders a three-step referral onboarding as a horizontal pager of image, title and subtitle
 * pages, with a progress indicator, a next arrow, a primary button, a rules link and a close
 * button. ReferralOnboardingScreen builds the fixed page list and pager state and registers a
 * back-press interceptor with the fragment's navigator. It keeps that interceptor in
 * fragment.stateHolder so it can be removed when the effect reruns or the screen leaves
 * composition. OnboardingLayout shares one PagerState and one coroutine scope among the pager,
 * indicator, arrow and button. Finishing or skipping is reported through the onDone and onRules
 * callbacks, which end in the fragment.
 */
package unnamed

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.feature.referral.onboarding.ReferralOnboardingFragment
import ru.ralnotra.android.feature.referral.onboarding.ReferralOnboardingPage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Fraction of the screen width given to the progress indicator; on a 360 dp wide screen, 360 *
 * 0.45 gives 162 dp.
 */
internal const val PagerBehindSideContent = 0.45

// Finishes the onboarding on the last step, otherwise scrolls to the next one.
private suspend fun goToNextStep(pagerState: PagerState, onDone: () -> Unit) {
    val currentPage = pagerState.currentPage
    val pages = pagerState.pageCount - 1
    // pages is the last index, not the count; with three pages it is 2, so a call on page 2 fires
    // onDone without scrolling, while a call on page 0 scrolls to page 1.
    if (currentPage == pages) {
        onDone.invoke()
        return
    }
    val newPage = currentPage + 1
    // Suspends until the scroll animation ends, so callers have to launch this from a coroutine
    // scope.
    pagerState.animateScrollToPage(newPage)
}

/**
 * Lays out one onboarding step: an image above a bold title and a body-styled subtitle, all with
 * 24-offset side padding.
 */
@Composable
fun OnboardingStepContent(@DrawableRes imageRes: Int, @StringRes titleRes: Int, @StringRes subtitleRes: Int) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = R.dimen.offset_24.dimenToDp()),
    ) {
        // weight(1f) gives the image whatever height the texts leave, and ContentScale.Fit keeps
        // its aspect ratio inside that area; a null description marks it as decorative for
        // accessibility.
        Image(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            painter = painterResource(id = imageRes),
            contentDescription = null,
            contentScale = ContentScale.Fit,
        )
        Spacer(modifier = Modifier.height(R.dimen.offset_24.dimenToDp()))
        Text(
            text = stringResource(id = titleRes),
            style = TextStyle(
                color = Color(0xFF292929),
                fontSize = dpToSp(34f),
                fontWeight = FontWeight.Bold,
                fontFamily = appFontFamily,
                letterSpacing = dpToSp(0f),
                lineHeight = dpToSp(36f),
            ),
        )
        Spacer(modifier = Modifier.height(R.dimen.offset_10.dimenToDp()))
        Text(
            text = stringResource(id = subtitleRes),
            style = bodyTextStyle(),
        )
    }
}

@Composable
fun ReferralOnboardingScreen(fragment: ReferralOnboardingFragment) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // Remembered so the list is built once per composition; its order is the step order, and its
    // size drives the pager's page count.
    val onboardingPages = remember {
        listOf(
            ReferralOnboardingPage(
                R.string.referral_onboarding_title_step_1,
                R.string.referral_onboarding_subtitle_step_1,
                R.drawable.feature_referral_onboarding_step_1
            ),
            ReferralOnboardingPage(
                R.string.referral_onboarding_title_step_2,
                R.string.referral_onboarding_subtitle_step_2,
                R.drawable.feature_referral_onboarding_step_2
            ),
            ReferralOnboardingPage(
                R.string.referral_onboarding_title_step_3,
                R.string.referral_onboarding_subtitle_step_3,
                R.drawable.feature_referral_onboarding_step_3
            ),
        )
    }

    val pagerState = rememberPagerState(pageCount = { onboardingPages.size })
    val coroutineScope = rememberCoroutineScope()

    // Keyed on the lifecycle owner, so it reruns when the owner changes; any interceptor already
    // stored is removed first, so a rerun does not leave the earlier one registered next to the
    // new one.
    LaunchedEffect(lifecycleOwner) {
        fragment.stateHolder?.let {
            fragment.resolveNavigator()?.removeBackPressInterceptor(it)
        }
        fragment.stateHolder = null

        // Back press returns to the previous step while the screen is resumed.
        val interceptor = BackPressInterceptor(pagerState) {
            // A coroutine is needed because animateScrollToPage suspends; the RESUMED check runs
            // when the coroutine starts, and on page 0 this block does nothing.
            coroutineScope.launch {
                if (lifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                    if (pagerState.currentPage > 0) {
                        pagerState.animateScrollToPage(pagerState.currentPage - 1)
                    }
                }
            }
        }

        // Stored before registering, so both the rerun path above and the dispose block below can
        // find and remove it.
        fragment.stateHolder = interceptor
        val navigator = fragment.resolveNavigator()
        navigator?.addBackPressInterceptor(lifecycleOwner, interceptor)
    }

    // The Unit key makes this run once per entry into composition; on dispose it unregisters the
    // interceptor and drops the fragment's reference to it.
    DisposableEffect(Unit) {
        onDispose {
            fragment.stateHolder?.let { fragment.resolveNavigator()?.removeBackPressInterceptor(it) }
            fragment.stateHolder = null
        }
    }

    OnboardingLayout(
        steps = onboardingPages,
        pagerState = pagerState,
        scope = coroutineScope,
        onDone = {
            fragment.onDoneClicked()
        },
        onRules = {
            fragment.onRulesClicked()
        }
    )
}

/**
 * Assumes pagerState was created with a page count equal to steps.size, since each page index is
 * used to read steps[page].
 */
@Composable
fun OnboardingLayout(
    steps: List<ReferralOnboardingPage>,
    pagerState: PagerState,
    scope: CoroutineScope,
    onDone: () -> Unit,
    onRules: () -> Unit
) {
    val screenWidthDp = LocalConfiguration.current.screenWidthDp
    // Recomputed only when the screen width changes; the Int-times-Double product is turned into
    // Float and then dp.
    val pageWidth = remember(screenWidthDp) {
        (screenWidthDp * PagerBehindSideContent).toFloat().dp
    }

    // Pressed flag shared between the pager's touch handler and the indicator's paused input.
    val isPressed = remember { mutableStateOf(false) }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(id = R.color.white))
            .systemBarsPadding()
    ) {
        Column(
            modifier = Modifier.fillMaxSize()
        ) {
            HorizontalPager(
                state = pagerState,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(top = R.dimen.offset_24.dimenToDp())
                    .pointerInput(Unit) {
                        // onPress sets the flag, tryAwaitRelease suspends until the finger lifts
                        // or the gesture is cancelled, then the flag is cleared, so the indicator
                        // is told it is paused for as long as a finger rests on the pager.
                        detectTapGestures(
                            onPress = {
                                isPressed.value = true
                                tryAwaitRelease()
                                isPressed.value = false
                            }
                        )
                    }
            ) { page ->
                val step = steps[page]
                // The page index ranges over 0 to steps.size - 1 only when the pager's count
                // matches the list.
                OnboardingStepContent(step.image, step.textTitle, step.textSubtitle)
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = R.dimen.offset_24.dimenToDp()),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Paused while a finger is down or the pager is scrolling; when it reports a
                // finished step the pager scrolls to the page it gives, and onFinished ends the
                // onboarding the same way as the done path.
                OnboardingProgressIndicator(
                    Modifier
                        .width(pageWidth)
                        .background(Color.Transparent),
                    pagerState,
                    steps.size,
                    isPaused = isPressed.value || pagerState.isScrollInProgress,
                    onStepFinished = { page ->
                        scope.launch {
                            pagerState.animateScrollToPage(page)
                        }
                    },
                    onFinished = {
                        onDone()
                    }
                )
                Box(
                    modifier = Modifier
                        .background(colorResource(id = R.color.bg_accent), CircleShape)
                        .size(R.dimen.offset_32.dimenToDp())
                        .clickable {
                            // The arrow and the primary button run the same goToNextStep, so on
                            // the last step either of them finishes the onboarding instead of
                            // scrolling.
                            scope.launch {
                                goToNextStep(pagerState, onDone)
                            }
                        },
                    contentAlignment = Alignment.Center
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.common_ic_arrow_right),
                        contentDescription = null
                    )
                }
            }
            Spacer(modifier = Modifier.height(R.dimen.offset_24.dimenToDp()))
            PrimaryButton(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = R.dimen.offset_24.dimenToDp()),
                R.string.referral_onboarding_done,
                onClick = {
                    scope.launch {
                        goToNextStep(pagerState, onDone)
                    }
                }
            )
            Spacer(modifier = Modifier.height(R.dimen.offset_10.dimenToDp()))
            // clickable comes before padding in the chain, so the bottom padding lies inside the
            // clickable area of the rules link.
            Text(
                text = stringResource(id = R.string.referral_onboarding_rules),
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .clickable {
                        onRules()
                    }
                    .padding(bottom = R.dimen.offset_16.dimenToDp()),
                color = colorResource(id = R.color.grey_adadad),
                textDecoration = TextDecoration.Underline,
                style = captionTextStyle(),
            )
        }
        // Drawn after the Column in the same Box, so it sits on top at the top-end corner; it
        // calls onDone directly, skipping any steps that remain.
        Box(
            modifier = Modifier
                .padding(
                    top = R.dimen.offset_24.dimenToDp(),
                    end = R.dimen.offset_24.dimenToDp()
                )
                .background(colorResource(id = R.color.bg_secondary), CircleShape)
                .size(R.dimen.offset_32.dimenToDp())
                .clickable {
                    onDone()
                }
                .align(Alignment.TopEnd)
        ) {
            Image(painter = painterResource(id = R.drawable.common_ic_close), contentDescription = null)
        }
    }
}
