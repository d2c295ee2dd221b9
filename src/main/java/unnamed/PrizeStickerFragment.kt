/*
 * Base fragment for a prize sticker screen. onCreateView inflates the default layout or a
 * subclass's layoutId, nests childLayoutId inside the contentViewId view, and keeps that view in
 * contentContainer until onDestroyView. The StickerViewModel comes from the parent fragment's
 * ViewModelProvider and is cached after the first call; its sticker and prize LiveData are
 * observed once view state is restored. On resume, a pending RectF triggers a one-time fade-in and
 * bounds transition, and otherwise onPrizeShown runs. animatePrizeOut flings the content off the
 * top with a random tilt.
 */
package unnamed
import ru.ralnotra.android.feature.monopoly.prize.StickerViewModel

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.RectF
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.OneShotPreDrawListener
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings
import com.apegroup.mcdonaldsrussia.R
import kotlin.jvm.internal.FunctionAdapter
import kotlin.math.abs
import kotlin.math.sin
import kotlin.random.Random
import ru.ralnotra.android.common.coupling.SharedViewModelInjector
import ru.ralnotra.android.common.coupling.internal.ViewModelFactoryProvider
import ru.ralnotra.android.feature.monopoly.shared.StickerConstraintLayout

abstract class PrizeStickerFragment : BaseNavigationFragment() {
    /**
     * Caches the view model after the first lookup in getStickerViewModel.
     */
    val viewModelInjector: SharedViewModelInjector = SharedViewModelInjector()
    var contentContainer: ViewGroup? = null
    /**
     * The next onResume consumes this once to run the entrance transition instead of calling
     * onPrizeShown.
     */
    var pendingBounds: RectF? = null

    abstract val childLayoutId: Int
    abstract fun createPresenter(): StickerOpenViewModel

    /**
     * Any other layout skips onCreateView's check for clPrizeContent, but it must still contain
     * contentViewId.
     */
    open val layoutId: Int = R.layout.feature_monopoly_fragment_prize_sticker

    val contentViewId: Int = R.id.clPrizeContent

    open fun onPrizeShown() = Unit

    open fun animatePrizeOut(duration: Long) {
        val content = view?.findViewById<View>(contentViewId) ?: return
        val runningAnimator: ViewPropertyAnimator = content.animate()
        // Drops the old listener and stops any running property animation, so it cannot keep
        // moving the view alongside the new animators.
        runningAnimator.setListener(null)
        runningAnimator.cancel()
        // random tilt between -135 and 134 degrees
        val angle = (Random.nextInt(270) - 135).toFloat()
        // Moves the view up past its own bottom; the angle is in degrees, so with bottom 800,
        // width 400 and angle 90 the target is -800 - 400 * 1, that is -1200.
        val animators = listOf(
            ObjectAnimator.ofFloat(
                content,
                View.TRANSLATION_Y,
                content.translationY,
                -content.bottom - content.width * sin(Math.toRadians(abs(angle).toDouble()).toFloat())
            ).setDuration(duration),
            ObjectAnimator.ofFloat(content, View.ROTATION, content.rotation, angle).setDuration(
                duration
            )
        )

        AnimatorSet().apply {
            playTogether(animators)
            start()
        }
    }

    /**
     * Observing with viewLifecycleOwner detaches both observers when the view is destroyed; a
     * re-created view subscribes again here and receives the current values.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        getStickerViewModel().sticker.observe(
            viewLifecycleOwner,
            ObserverFunctionAdapter(StickerChangeHandler(this, 2))
        )

        getStickerViewModel().prize.observe(
            viewLifecycleOwner,
            ObserverFunctionAdapter(PrizeChangeHandler(this, 1))
        )
    }

    /**
     * On a cache miss, the factory comes from the application cast to ViewModelFactoryProvider,
     * and the instance comes from the parent fragment's store, so fragments under the same parent
     * share one StickerViewModel.
     */
    fun getStickerViewModel(): StickerViewModel {
        val parent = parentFragment!!
        var viewModel: Any? = viewModelInjector.getViewModel()
        if (viewModel == null) {
            val factory = (requireActivity().application as ViewModelFactoryProvider)
                .getViewModelFactory(StickerViewModel::class.java)
            viewModel = ViewModelProvider(parent, factory).get(StickerViewModel::class.java)
            viewModelInjector.setViewModel(viewModel)
        }
        return viewModel as StickerViewModel
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The default layout is inflated unattached and checked for clPrizeContent, which throws a
        // NullPointerException with the resource name if the view is absent; the root is then cast
        // to ConstraintLayout.
        val rootView: View = if (layoutId == R.layout.feature_monopoly_fragment_prize_sticker) {
            val inflated = inflater.inflate(
                R.layout.feature_monopoly_fragment_prize_sticker,
                container,
                false
            )
            ViewBindings.findChildViewById<StickerConstraintLayout>(inflated, R.id.clPrizeContent)
                ?: throw NullPointerException(
                    "Missing required view " +
                            "with ID: ${inflated.resources.getResourceName(R.id.clPrizeContent)}"
                )
            inflated as ConstraintLayout
        } else
            inflater.inflate(layoutId, container, false)

        val content = rootView.findViewById<ViewGroup>(contentViewId)
        inflater.inflate(childLayoutId, content, true)
        contentContainer = content

        return rootView
    }

    override fun onDestroyView() {
        contentContainer = null
        super.onDestroyView()
    }

    final override fun onResume() {
        super.onResume()
        val content: View = requireView().findViewById(contentViewId)
        // Clearing the bounds first means a later resume calls onPrizeShown rather than replaying
        // the transition.
        pendingBounds?.also { bounds ->
            pendingBounds = null
            val root = requireView()
            // This is 1.5 times the platform short animation time: with 200 ms that gives 300 ms,
            // and the fade uses half of it, 150 ms.
            val duration: Long =
                (resources.getInteger(android.R.integer.config_shortAnimTime) * 1.5f).toLong()
            ObjectAnimator.ofFloat(root, View.ALPHA, 0f, 1f).setDuration(duration / 2)
                .apply {
                    addListener(AlphaResetListener(root))
                    start()
                }
            // Defers ViewTransitionRunnable to the content's next pre-draw, after layout has sized
            // it; the listener removes itself after running once.
            OneShotPreDrawListener.add(content, ViewTransitionRunnable(content, bounds, duration, this))
        } ?: onPrizeShown()
    }

    /**
     * Adapts a Kotlin function to LiveData's Observer, with equals and hashCode delegating to the
     * wrapped function.
     */
    class ObserverFunctionAdapter<T>(val function: Function1<T, Unit>) :
        Observer<T>, FunctionAdapter {
        override fun onChanged(t: T) {
            function(t)
        }

        override fun getFunctionDelegate(): Function<*> = function

        override fun equals(other: Any?): Boolean {
            if (other is Observer<*> && other is FunctionAdapter) {
                return getFunctionDelegate() == other.getFunctionDelegate()
            }
            return false
        }

        override fun hashCode(): Int = getFunctionDelegate().hashCode()
    }
}
