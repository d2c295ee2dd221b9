package unnamed

import kotlinx.coroutines.CoroutineScope
import ru.ralnotra.android.common.model.bigfest.BigfestAction

// Coroutine launched by BigFestAwardNormalComposeViewModel.updateAction: two preparation steps, then the action itself
fun updateAction(offerViewModel: BigfestOfferViewModel, action: BigfestAction.Defined): suspend CoroutineScope.() -> Unit = {
    offerViewModel.prepareAction()
    offerViewModel.refreshAction()
    offerViewModel.applyAction(action.subtype, action.remainingMillis)
}
