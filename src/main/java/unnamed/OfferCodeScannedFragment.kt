/*
 * Fragment whose root view fades in once the view is created and fades out before a deferred
 * action runs. The nested binder finds the required child views, and onViewCreated wires click
 * listeners on the root, content and both buttons. Its navigator is resolved on first request from
 * the parent fragment or else the hosting activity, then cached in the injector so later calls
 * skip the lookup. If binding yields null, onViewCreated wires nothing and hands off to
 * NullPointerFailures.error.
 */
package unnamed

import androidx.viewbinding.ViewBindings

import android.animation.Animator
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.NavigatorProvider
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.viewBinding

class OfferCodeScannedFragment :
    Fragment(R.layout.feature_offers_fragment_offer_code_scanned), DeferredActionRegistry {

    init {
        ViewModelInjector()
    }

    private val navigatorInjector = NavigatorInjector()
    private val viewBinding by viewBinding(OfferCodeScannedBinder.binder)

    /**
     * Fades the root view from opaque to transparent over the platform medium animation time and
     * runs the action only when the animation ends; with no view, nothing happens and the action
     * never runs.
     */
    override fun runWhenReady(function0: Function0<Unit>) {
        view?.let {
            ObjectAnimator.ofFloat(it, View.ALPHA, 1f, 0f)
                .setDuration(resources.getInteger(android.R.integer.config_mediumAnimTime).toLong()).apply {
                    addListener(AnimationEndListener(function0))
                }
                .start()
        }
    }

    /**
     * Returns the cached navigator if set; otherwise asks a NavigatorProvider for
     * NavigationCommands, caches the answer and returns it, or returns null when no provider
     * exists or the answer has the wrong type.
     */
    fun getNavigator(): NavigationCommands? {
        return (navigatorInjector.navigator ?: run {
            // The parent fragment is asked first, then the hosting activity
            val provider = parentFragment as? NavigatorProvider
                ?: activity as? NavigatorProvider
                ?: run {
                    // Neither the parent fragment nor the activity provides navigators, so this
                    // call gives up with null.
                    ClassTagLogger.error(this, "Could not find NavigatorProvider for ")
                    return null
                }
            val navigator = provider.getNavigator(NavigationCommands::class.java)
            // A null navigator passes this check and is cached as null, so the next call runs the
            // provider lookup again.
            if (navigator !is NavigationCommands && navigator != null) {
                Errors.fail(
                    StringConcat.concat(
                        navigator.javaClass.canonicalName, " does not implement ",
                        NavigationCommands::class.java.canonicalName
                    )
                )
                return null
            }
            navigatorInjector.navigator = navigator
            navigator
        }) as NavigationCommands?
    }

    /**
     * Needs a non-null binding; the fade-in here mirrors the fade-out in runWhenReady.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewBinding?.let { binding ->
            view.setOnClickListener(FragmentClickListener(this, 1))
            // Giving the content its own listener keeps taps on it from triggering the root view's
            // click listener.
            binding.clContent.setOnClickListener(EmptyClickListener())
            binding.btClose.setOnClickListener(ActionClickListener2(this))
            binding.btOther.setOnClickListener(SpaClickListener(this, 1))
            this.view?.let {
                ObjectAnimator.ofFloat(it, View.ALPHA, 0f, 1f)
                    .setDuration(resources.getInteger(android.R.integer.config_mediumAnimTime).toLong())
                    .start()
            }
            // Returning here skips the fallback below, which runs only when the binding is null.
            return
        } ?: NullPointerFailures.error("Required value was null.")
    }

    /**
     * Only onAnimationEnd does anything; the start, repeat and cancel callbacks are empty.
     */
    class AnimationEndListener(private val function0: Function0<Unit>) : Animator.AnimatorListener {

        override fun onAnimationCancel(animation: Animator) {
        }

        override fun onAnimationEnd(animation: Animator) {
            function0.invoke()
        }

        override fun onAnimationRepeat(animation: Animator) {
        }

        override fun onAnimationStart(animation: Animator) {
        }

    }

    /**
     * Function reference to the binding's bind method; it looks up each required child view in
     * turn and stops at the first one missing, reporting it and returning null.
     */
    class OfferCodeScannedBinder(arity: Int, owner: Class<*>, name: String, ret: String, tag: Int) : FunctionReferenceAdapter(arity, owner, name, ret, tag), Function1<View, OfferCodeScannedBinding?> {

        override fun invoke(view: View): OfferCodeScannedBinding? {
            // missingId is set before each lookup so the report names, by resource name, the view
            // that was not found.
            var missingId = R.id.btClose
            val btClose = ViewBindings.findChildViewById<View>(view, R.id.btClose) as Button? ?: run {
                MissingValueErrors.report("Missing required view with ID: ${view.resources.getResourceName(missingId)}")
                return null
            }
            missingId = R.id.btOther
            val btOther = ViewBindings.findChildViewById<View>(view, R.id.btOther) as Button? ?: run {
                MissingValueErrors.report("Missing required view with ID: ${view.resources.getResourceName(missingId)}")
                return null
            }
            missingId = R.id.clContent
            val clContent = ViewBindings.findChildViewById<View>(view, R.id.clContent) as ConstraintLayout? ?: run {
                MissingValueErrors.report("Missing required view with ID: ${view.resources.getResourceName(missingId)}")
                return null
            }
            missingId = R.id.tvMessage
            val tvMessage = ViewBindings.findChildViewById<View>(view, R.id.tvMessage) as TextView? ?: run {
                MissingValueErrors.report("Missing required view with ID: ${view.resources.getResourceName(missingId)}")
                return null
            }
            missingId = R.id.tvTitle
            val tvTitle = ViewBindings.findChildViewById<View>(view, R.id.tvTitle) as TextView? ?: run {
                MissingValueErrors.report("Missing required view with ID: ${view.resources.getResourceName(missingId)}")
                return null
            }
            // The root view is cast to FrameLayout, so a root of any other type throws
            // ClassCastException here.
            return OfferCodeScannedBinding(view as FrameLayout, btClose, btOther, clContent)
        }

        /**
         * Single shared binder instance handed to viewBinding for this fragment.
         */
        companion object {
            @JvmField
            val binder = OfferCodeScannedBinder(
                1,
                OfferCodeScannedBinding::class.java,
                "bind",
                "bind(Landroid/view/View;)Lru/ralnotra/android/feature/offers/databinding/FeatureOffersFragmentOfferCodeScannedBinding;",
                0
            )
        }
    }
}
