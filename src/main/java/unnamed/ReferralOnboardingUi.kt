/*
 * Provides the referral onboarding screen's text styles, accent button, timed step progress bar
 * and back-press handling. The progress bar drives the flow: it fills the current page's bar over
 * time and reports when the next page or the end is due, while the caller moves the pager;
 * BackPressInterceptor steps back only while the pager is past its first page.
 */
package unnamed

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import com.apegroup.mcdonaldsrussia.R
import kotlinx.coroutines.delay

/** Compose pieces the referral onboarding screen uses. */

private const val ONBOARDING_STEP_MILLIS = 5_000L
/**
 * Each tick adds 16 / 5000 = 0.0032 to the bar, so a step takes about 313 ticks, with the last one
 * clamped to 1.
 */
private const val ONBOARDING_TICK_MILLIS = 16L

/** The app ships no font files, so its compose texts use the platform family. */
val appFontFamily: FontFamily = FontFamily.Default

/** A dimen resource id as Dp. */
@Composable
fun Int.dimenToDp(): Dp = with(LocalDensity.current) { LocalContext.current.resources.getDimension(this@dimenToDp).toDp() }

/**
 * dp.toSp divides by the font scale, so the text draws at the given dp size whatever the system
 * font scale is.
 */
@Composable
fun dpToSp(dp: Float): TextUnit = with(LocalDensity.current) { dp.dp.toSp() }

@Composable
fun bodyTextStyle(): TextStyle = TextStyle(
    color = Color(0xFF292929),
    fontSize = dpToSp(16f),
    fontWeight = FontWeight.Normal,
    fontFamily = appFontFamily,
    lineHeight = dpToSp(18f),
)

@Composable
fun captionTextStyle(): TextStyle = TextStyle(
    color = Color(0xFF292929),
    fontSize = dpToSp(12f),
    fontWeight = FontWeight.Normal,
    fontFamily = appFontFamily,
    lineHeight = dpToSp(14f),
)

@Composable
fun PrimaryButton(modifier: Modifier, @StringRes textRes: Int, onClick: () -> Unit) {
    Button(
        onClick = onClick,
        modifier = modifier,
        colors = ButtonDefaults.buttonColors(backgroundColor = colorResource(id = R.color.bg_accent)),
    ) {
        Text(text = stringResource(id = textRes), style = bodyTextStyle().copy(fontWeight = FontWeight.Bold))
    }
}

/**
 * One bar per step: the steps before the current page are full, the current one fills over
 * [ONBOARDING_STEP_MILLIS] unless [isPaused]; when it is full the next page is reported, or
 * [onFinished] on the last one.
 */
@Composable
fun OnboardingProgressIndicator(
    modifier: Modifier,
    pagerState: PagerState,
    stepsCount: Int,
    isPaused: Boolean,
    onStepFinished: (Int) -> Unit,
    onFinished: () -> Unit,
) {
    val page = pagerState.currentPage
    // Keyed by page, so a new page starts its bar at 0, while a pause keeps the partial fill.
    var progress by remember(page) { mutableStateOf(0f) }
    // Pausing cancels this loop; resuming restarts it from the kept progress rather than from 0.
    LaunchedEffect(page, isPaused) {
        if (isPaused) return@LaunchedEffect
        while (progress < 1f) {
            delay(ONBOARDING_TICK_MILLIS)
            // The clamp stops float steps from passing 1 and ends the loop on exactly 1.
            progress = (progress + ONBOARDING_TICK_MILLIS.toFloat() / ONBOARDING_STEP_MILLIS).coerceAtMost(1f)
        }
        // This only reports; the pager is not moved here. With stepsCount 3, pages 0 and 1 report
        // 1 and 2 and page 2 calls onFinished; with stepsCount 0 no bar is drawn and page 0 calls
        // onFinished after one step.
        if (page < stepsCount - 1) onStepFinished(page + 1) else onFinished()
    }
    Row(modifier = modifier, horizontalArrangement = Arrangement.spacedBy(4.dp)) {
        repeat(stepsCount) { step ->
            LinearProgressIndicator(
                progress = when {
                    step < page -> 1f
                    step == page -> progress
                    else -> 0f
                },
                modifier = Modifier.weight(1f),
                color = colorResource(id = R.color.bg_accent),
                backgroundColor = colorResource(id = R.color.bg_secondary),
            )
        }
    }
}

/** Takes a back press while the pager is past its first page and hands it to [onBack]. */
class BackPressInterceptor(
    private val pagerState: PagerState,
    private val onBack: () -> Unit,
) : ru.ralnotra.android.common.coupling.BackPressInterceptor() {

    /**
     * On the first page nothing is taken, so the press goes to other handlers.
     */
    override fun shouldIntercept() = pagerState.currentPage > 0

    /**
     * Returning true marks the press as taken; in SingleFragmentActivity that stops the other
     * interceptors and skips goBack.
     */
    override fun onBackPress(): Boolean {
        onBack()
        return true
    }
}
