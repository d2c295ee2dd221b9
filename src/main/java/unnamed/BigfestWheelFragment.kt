/*
 * Shows the Bigfest wheel screen through Jetpack Compose: onCreateView builds a ComposeView whose
 * content is BigfestWheelContent, given the fragment itself as its arguments. WheelContent wraps
 * the wheel page in a full-size transparent Scaffold. It passes the page the caller's state and
 * callbacks together with the latest pager event from the view model.
 */
package unnamed

import ru.ralnotra.android.analytics.coupling.ScreenFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.model.bigfest.BigfestWheelAwardState

class BigfestWheelFragment : ScreenFragment() {

    override val viewModel: BigfestDailySurpriseViewModel by ViewModelInjector()
    val navigator: WheelNavigator by NavigatorInjector()

    @Composable
    fun WheelContent(
        wheelStates: List<WheelState>,
        awardState: BigfestWheelAwardState,
        userStickers: UserStickersState,
        onWheelSpinClick: Function1<Int, Unit>,
        hasOmnivox: Boolean,
        canHit: Boolean,
        onTabChanged: Function1<Int, Unit>,
        onRefresh: Function1<BigfestWheelAwardState, Unit>,
        onSkipAll: Function0<Unit>,
        onNavigateToChat: Function1<ChatConnectParams, Unit>,
        saveAccess: Function1<BigfestWheelAwardState, Unit>,
        onSticker: Function0<Unit>,
    ) {
        // remember keeps one state holder across recompositions; it holds null until the view
        // model emits its first pager event.
        val pagerEvent = remember { mutableStateOf<BigfestWheelPagerFlow?>(null) }
        // Keyed on Unit, the effect starts collecting once when WheelContent enters composition
        // and is cancelled when it leaves, so recompositions do not restart the collection.
        LaunchedEffect(Unit) {
            viewModel.pagerEvents.collect { pagerEvent.value = it }
        }
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            backgroundColor = Color.Transparent,
        ) {
            // it is the Scaffold's content padding; the page receives the MutableState holder
            // itself rather than its current value.
            WheelPageContent(
                onSkipAll,
                onRefresh,
                onSticker,
                it,
                onTabChanged,
                onNavigateToChat,
                hasOmnivox,
                saveAccess,
                canHit,
                awardState,
                wheelStates,
                userStickers,
                onWheelSpinClick,
                pagerEvent,
            )
        }
    }

    /**
     * The ComposeView is built with requireContext, which throws if the fragment is not attached.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(context = requireContext()).apply { setContent { BigfestWheelContent(args = this@BigfestWheelFragment) } }
}
