/*
 * Routes one callback value to a fragment action, with kind choosing the fragment type and the
 * action.
 */
package unnamed

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData

import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.feature.loyalty.offer.onboarding.OnboardingFragment
import ru.evtatia.sdk.kassa.payments.contract.h0

class FragmentEventHandler3(val fragment: Fragment, val kind: Int) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        // Any kind other than 0 or 1 takes the payment branch; a fragment or value of the wrong
        // type throws ClassCastException.
        when (kind) {
            0 -> {
                val onboardingFragment = fragment as OnboardingFragment
                // The value is only type-checked; the click handler gets no argument.
                value as OnboardingEvent
                onboardingFragment.getViewModel().onActionClicked()
                return Unit
            }
            1 -> {
                val cardFragment = fragment as ActiveCardFragment
                val link = value as String
                val navigation = cardFragment.getNavigationDelegate()
                val data: LiveData<Event<String>> = cardFragment.getViewModel().openLink(link)
                // The link's event LiveData is handed to the navigation observer, which performs
                // the navigation.
                navigation.navigationObserver.value.observeEventSource(data)
                return Unit
            }
            else -> {
                val paymentFragment: Fragment = fragment as h0
                val intent = value as Intent
                // The outcome comes back to the fragment's onActivityResult under this request
                // code.
                paymentFragment.startActivityForResult(intent, 14269)
                return Unit
            }
        }
    }
}
