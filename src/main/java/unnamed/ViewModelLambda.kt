/*
 * Runs one of several small actions chosen by id, casting receiver to the type that id expects.
 * One branch returns a back-stack entry's SavedStateHandle, and one re-posts an offer state. One
 * sends a Closed event, and one wraps a view model callback in a one-shot event observer. Any
 * other id goes to BankCardView.t.
 */
package unnamed
import ru.ralnotra.android.feature.subscription.active.SubscriptionActiveCardViewModel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelProvider

import ru.ralnotra.android.common.coupling.SkipUnconsumedOneShotEventObserver
import ru.ralnotra.android.feature.ordering.catalog.offers.card.OrderingOfferCardFragment
import ru.evtatia.sdk.kassa.payments.ui.view.BankCardView

class ViewModelLambda(val receiver: Any?, val id: Int) : () -> Any? {

    override fun invoke(): Any? {
        when (this.id) {
            0 -> {
                val entry = (this.receiver as NavDestinationKey).entry
                var savedStateHandle: SavedStateHandle? = null
                // The handle is reachable only after the entry is attached to the back stack and
                // before its lifecycle is destroyed; outside that window throwError is called
                // instead.
                if (entry.isSavedStateAttached) {
                    if (entry.lifecycle.currentState != Lifecycle.State.DESTROYED) {
                        // The holder is obtained through the entry's own owner and default
                        // factory, so it comes from that entry's ViewModel store.
                        savedStateHandle = ViewModelProvider.create(
                            entry.owner,
                            entry.defaultFactory.value as ViewModelProvider.Factory
                        ).get(BackStackEntryHolder.SavedStateHolder::class).handle
                    } else {
                        CoroutineErrors.throwError("You cannot access the NavBackStackEntry's SavedStateHandle after the NavBackStackEntry is destroyed.")
                    }
                } else {
                    CoroutineErrors.throwError("You cannot access the NavBackStackEntry's SavedStateHandle until it is added to the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry reaches the CREATED state).")
                }
                return savedStateHandle
            }
            1 -> {
                val orderingOfferCardFragment = this.receiver as OrderingOfferCardFragment
                val mutableLiveData = orderingOfferCardFragment.viewModel.offerState
                val value = mutableLiveData.value
                // Reassigning the current value makes the LiveData notify its observers again; a
                // null value is left as is.
                if (value != null) {
                    mutableLiveData.value = value
                }
                return Unit
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                (this.receiver as (Any?) -> Any?).invoke(ScreenEvent.Closed)
                return Unit
            }
            3 -> {
                val subscriptionActiveCardViewModel = this.receiver as SubscriptionActiveCardViewModel
                return SkipUnconsumedOneShotEventObserver(ViewModelCallback(subscriptionActiveCardViewModel, 1))
            }
            else -> return BankCardView.t(this.receiver as ru.evtatia.sdk.auth.nickname.presentation.e)
        }
    }
}
