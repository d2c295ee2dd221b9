/*
 * Builds the referral promocode bottom sheet in Compose. The screen composable resolves a
 * ReferralViewModel and a NotificationInitializer navigator once, pushes the fragment's promo
 * arguments into the view model and wraps copy and share callbacks around them. The content
 * composable renders the state as a titled card with the code highlighted in the accent color.
 * Both of its buttons pass the same multi-line share text, built from the subtitle, code, reward,
 * end date and app link.
 */
package unnamed
import ru.ralnotra.android.feature.referral.ReferralViewModel

import android.content.ClipboardManager
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.common.coupling.NavigatorProvider
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.internal.ViewModelFactoryProvider

@Composable
fun ReferralPromocodeScreen(fragment: ReferralPromoCodeFragment) {
    val context = LocalContext.current
    // remember limits this to the first composition. A Fragment owner gets its factory through
    // FactoryProviderLookup, a FragmentActivity owner gets it from its application, and any other
    // owner throws.
    val viewModel = remember {
        val injector = ViewModelInjector()
        injector.delegatedFrom = fragment
        var resolved = injector.viewModel
        if (resolved == null) {
            val owner = injector.delegatedFrom
            resolved = if (owner is Fragment) {
                // The cast throws ClassCastException if the lookup result is not a
                // ViewModelFactoryProvider.
                val provider = FactoryProviderLookup.find(owner) as ViewModelFactoryProvider
                val factory = provider.getViewModelFactory(ReferralViewModel::class.java)
                // A ViewModelProvider scoped to the fragment returns the same instance for as long
                // as that fragment's ViewModelStore lives.
                ViewModelProvider(owner, factory).get(ReferralViewModel::class.java)
            } else if (owner is FragmentActivity) {
                val provider = owner.application as ViewModelFactoryProvider
                val factory = provider.getViewModelFactory(ReferralViewModel::class.java)
                ViewModelProvider(owner, factory).get(ReferralViewModel::class.java)
            } else {
                error("ViewModel can be obtained either from Fragment or FragmentActivity.")
            }
            injector.viewModel = resolved
        }
        resolved as ReferralViewModel
    }

    // Resolves the navigator once. A found navigator of the wrong type throws with both class
    // names, while a null result passes the check and is handed on as null.
    val navigator = remember {
        val injector = NavigatorInjector()
        val existing = injector.navigator
        if (existing != null) {
            existing as NotificationInitializer
        } else {
            // Look up the provider on the parent fragment first, then on the hosting activity
            val provider = fragment.parentFragment as? NavigatorProvider
                ?: fragment.activity as? NavigatorProvider
                ?: error("Could not find NavigatorProvider for $fragment")
            val found = provider.getNavigator(NotificationInitializer::class.java)
            if (found !is NotificationInitializer && found != null) {
                error(
                    "${found.javaClass.canonicalName} does not implement " +
                        "${NotificationInitializer::class.java.canonicalName}"
                )
            }
            // Stores the lookup on the injector, including a null result.
            injector.navigator = found
            found as NotificationInitializer?
        }
    }

    val clipboardManager = remember {
        // Queried once, and the cast assumes the clipboard service is present.
        context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    }
    // Reading value subscribes this composable, so each new state recomposes the screen;
    // collection pauses while the lifecycle is below STARTED.
    val state = viewModel.stateFlow.collectAsStateWithLifecycle().value
    val promoCode = fragment.promoCode
    val reward = fragment.reward
    val appLink = fragment.appLink
    val endTime = fragment.endTime
    // Called directly in composition, so the update action is sent on every recomposition and not
    // only once.
    viewModel.handleAction(ReferralPromocodeAction.UpdateState(endTime, promoCode, reward, appLink))
    // Keys rebuild the callbacks only when their dependencies change, so ReferralPromocodeContent
    // receives stable lambdas.
    val onCopyAction = remember(viewModel, clipboardManager, navigator) {
        ClipboardCopyAction(viewModel, clipboardManager, navigator)
    }
    val onShareAction = remember(viewModel, context) {
        ReferralShareAction(viewModel, context)
    }
    ReferralPromocodeContent(state, onCopyAction, onShareAction)
}

@Composable
fun ReferralPromocodeContent(
    state: ReferralPromoCodeState,
    onCopyAction: Function1<String, Unit>,
    onShareAction: Function1<String, Unit>,
) {
    val promoCode = state.promoCode
    val reward = state.reward
    val appLink = state.appLink
    val endDate = state.endDate
    val promoCodeSubtitle = StringResources.getString(
        R.string.feature_referral_promocode_subtitle)
    val promoCodeDate = StringResources.getString(
        R.string.feature_referral_promocode_date, args = arrayOf(endDate)
    )
    // Example: subtitle S, code ABC, reward R, date D and link L give "S\nABC\nR\n\nD\n\nL"; copy
    // and share both receive this full text, not just the code.
    val shareTextText = promoCodeSubtitle + "\n" + promoCode + "\n" + reward + "\n\n" + promoCodeDate + "\n\n" + appLink
    val textStyle = TastyGothicTextStyles.headlineLargeBold()
    val color = ColorResources.resolveColor(R.color.bg_accent)
    // The subtitle is set in body style, followed by a space and the code in the headline style,
    // recolored to bg_accent.
    val promoCodeSubtitleWithCode = buildAnnotatedString {
        withStyle(style = TastyGothicTextStyles.bodyLarge().toSpanStyle()) {
            append(promoCodeSubtitle)
        }
        // SpanStyle takes only size, weight, style, family and letter spacing from the headline
        // style and replaces its color with the accent.
        withStyle(
            style = SpanStyle(
                color = color,
                fontSize = textStyle.fontSize,
                fontWeight = textStyle.fontWeight,
                fontStyle = textStyle.fontStyle,
                fontFamily = textStyle.fontFamily,
                letterSpacing = textStyle.letterSpacing
            ),
            block = {
                append(" $promoCode")
            }
        )
    }
    // Only the top corners are rounded; the bottom edge stays square.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = ScreenColors.background,
                shape = RoundedCornerShape(
                    topStart = 16.dp,
                    topEnd = 16.dp
                )
            )
            .padding(16.dp)
    ) {
        SheetHandle(modifier = Modifier.align(Alignment.CenterHorizontally))
        Spacer(modifier = Modifier.height(12.dp))
        // Inner card on bg_secondary that stacks the title, highlighted code, reward and end date
        // with 12dp gaps.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = ColorResources.resolveColor(R.color.bg_secondary),
                    shape = RoundedCornerShape(20.dp)
                )
                .padding(16.dp)
        ) {
            Column {
                Text(
                    text = StringResources.getString(
                        R.string.feature_referral_promocode_title
                    ),
                    style = TastyGothicTextStyles.headlineLargeBold()
                )
                Spacer(modifier = Modifier.height(12.dp))
                Text(text = promoCodeSubtitleWithCode)
                Spacer(modifier = Modifier.height(12.dp))
                Text(
                    text = reward,
                    style = TastyGothicTextStyles.bodyLarge()
                )
                Spacer(modifier = Modifier.height(12.dp))
                Text(
                    text = promoCodeDate,
                    style = TastyGothicTextStyles.bodyLarge()
                )
            }
        }
        Spacer(modifier = Modifier.height(16.dp))
        // The copy button hands the full share text to onCopyAction.
        ReferralActionButton(
            modifier = Modifier.fillMaxWidth(),
            textResourceId = R.string.feature_referral_promocode_copy,
            onAction = { onCopyAction(shareTextText) }
        )
        Spacer(modifier = Modifier.height(6.dp))
        // Share uses OfferOpenerScreen and passes the same text to onShareAction.
        OfferOpenerScreen(
            modifier = Modifier.fillMaxWidth(),
            textResourceId = R.string.feature_referral_promocode_share,
            onAction = { onShareAction(shareTextText) }
        )
    }
}
