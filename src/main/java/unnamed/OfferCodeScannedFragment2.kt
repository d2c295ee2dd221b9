/*
 * Shows the scanned-offer-code screen: the root fades in when its view is created and fades out
 * before a deferred action runs. Taps on the root or on the close button close the screen through
 * the navigator, while taps inside the content area are swallowed. The navigator is resolved on
 * first use from the parent fragment or the activity and cached in navigatorInjector.
 */
package unnamed
import ru.ralnotra.android.feature.offers.offer.code.scanned.OfferCodeScannedNavigator

import android.animation.Animator
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.NavigatorProvider
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.viewBinding

class OfferCodeScannedFragment : Fragment(R.layout.feature_loyalty_fragment_offer_code_scanned),
    DeferredActionRegistry {

    private val viewModelInjector = ViewModelInjector()
    private val navigatorInjector = NavigatorInjector()
    /**
     * Backed by BindingFactory, so binding can be null when a required child view is missing from
     * the layout.
     */
    private val bindingProperty = viewBinding(BindingFactory)
    private val binding by bindingProperty

    /**
     * Fades the view from opaque to transparent over the platform's medium animation time and runs
     * function from onAnimationEnd. Android also calls onAnimationEnd after a cancel, so a
     * cancelled fade still runs it. With no view, function is never called.
     */
    override fun runWhenReady(function: () -> Unit) {
        view?.let {
            ObjectAnimator
                .ofFloat(it, View.ALPHA, 1f, 0f)
                .setDuration(resources.getInteger(android.R.integer.config_mediumAnimTime).toLong())
                .apply {
                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationRepeat(animation: Animator?) = Unit

                        override fun onAnimationEnd(animation: Animator?) = function()

                        override fun onAnimationCancel(animation: Animator?) = Unit

                        override fun onAnimationStart(animation: Animator?) = Unit
                    })
                }
                .also {
                    it.start()
                }
        }
    }

    fun getNavigator(): OfferCodeScannedNavigator? {
        // A navigator already cached is returned without looking up a provider again.
        navigatorInjector.navigator?.let { return it as OfferCodeScannedNavigator }
        // The parent fragment is tried before the activity.
        val navigator =
            (parentFragment as? NavigatorProvider) ?: (activity as? NavigatorProvider)
        if (navigator == null) {
            NavigatorErrors.missingProvider(this, "Could not find NavigatorProvider for ")
            return null
        }
        val provided = navigator.getNavigator(OfferCodeScannedNavigator::class.java)
        // A provider returning an unrelated type is reported and gives null. A null result is
        // stored as well, so the cache stays empty and the next call looks up the provider again.
        if (provided !is OfferCodeScannedNavigator && provided != null) {
            ErrorReporter.createError(provided::class.java.canonicalName + " does not implement " + OfferCodeScannedNavigator::class.java.canonicalName)
            return null
        }
        navigatorInjector.navigator = provided
        return provided as OfferCodeScannedNavigator?
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = binding
        // Stops setup if a required view was missing, leaving no click listeners and no fade-in.
        if (binding == null) {
            CoroutineErrors.fail("Required value was null.")
            return
        }
        with(binding) {
            view.setOnClickListener { getNavigator()?.close() }
            // The empty listener consumes taps inside the content so they do not reach the root's
            // close listener.
            content.setOnClickListener { }
            btClose.setOnClickListener { getNavigator()?.close() }
            // Fades in from transparent to opaque, the reverse of the fade in runWhenReady.
            getView()?.let {
                ObjectAnimator
                    .ofFloat(it, View.ALPHA, 0f, 1f)
                    .setDuration(resources.getInteger(android.R.integer.config_mediumAnimTime).toLong())
                    .start()
            }
        }
    }
}
