/*
 * Runs a surprise-award screen: the start button spins a looping Lottie wheel until the view model
 * reports a finished call, a finish animation then plays, and an award view is revealed over the
 * screen. The view model drives the flow through events observed in onViewStateRestored. A
 * resolved award or template is committed, still hidden, into flTargetContentContainer under a
 * single tag, and a later transition event crossfades that child in. Child fragments report back
 * through fragment results keyed by the companion constants: they either ask to spin again, which
 * reverses the crossfade, or hand over a defined action that is shown at once.
 */
package ru.ralnotra.android.feature.bigfest.secret

import android.animation.Animator
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.OvershootInterpolator

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.viewBindingFragment
import ru.ralnotra.android.common.model.bigfest.BigfestAction
import ru.ralnotra.android.common.model.bigfest.BigfestActionTemplate
import ru.ralnotra.android.common.ui.fadeIn
import ru.ralnotra.android.common.ui.fadeOut
import ru.ralnotra.android.common.ui.setSafeOnClickListener
import ru.ralnotra.android.common.ui.toGone
import ru.ralnotra.android.common.ui.toInvisible
import ru.ralnotra.android.common.ui.toPx
import ru.ralnotra.android.common.ui.toVisible
import ru.ralnotra.android.common.ui.fragments.BottomSlideContent
import ru.ralnotra.android.common.ui.fragments.arguments.args
import ru.ralnotra.android.common.ui.fragments.arguments.nullableParcelable
import ru.ralnotra.android.common.ui.widget.ProgressButton
import ru.ralnotra.android.feature.bigfest.BigfestSpinInteractrableUi
import ru.ralnotra.android.feature.bigfest.R
import ru.ralnotra.android.feature.bigfest.databinding.FeatureBigfestSurpriseAwardPreloaderBinding
import ru.ralnotra.android.feature.bigfest.secret.second_spin.BigfestSurpriseAwardChooserFragment
import ru.ralnotra.android.feature.bigfest.selected.BigfestAwardNormalFragment

class BigfestSurpriseAwardPreloaderFragment :
    Fragment(R.layout.feature_bigfest_surprise_award_preloader),
    BottomSlideContent {

    private val binding: FeatureBigfestSurpriseAwardPreloaderBinding by viewBindingFragment(
        FeatureBigfestSurpriseAwardPreloaderBinding::bind
    )
    /**
     * Nullable action read from the fragment arguments (set by create) and handed to the view
     * model each time the view state is restored.
     */
    private var action: BigfestAction.Undefined? by args.nullableParcelable()

    /**
     * Both compositions are assigned from asynchronous loader listeners, so they are only set once
     * their assets have finished loading.
     */
    private lateinit var loadingComposition: LottieComposition
    /**
     * Tracks the wheel's phase for the animator listener; an end callback while LOADING only flips
     * it to FINISH, and only an end while FINISH reports the wheel as ended.
     */
    private var currentAnimation = WheelState.LOADING
    private lateinit var finishComposition: LottieComposition

    private val navigator: BigfestSurpriseAwardPreloaderNavigator by NavigatorInjector()
    private val viewModel: BigfestSurpriseAwardPreloaderViewModel by ViewModelInjector()

    /**
     * Wires the whole screen, so it runs again whenever the view is recreated; observers use
     * viewLifecycleOwner and are dropped with the view.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        viewModel.handleAction(action)
        LottieCompositionFactory
            .fromAsset(requireContext(), WheelState.LOADING.animationRes)
            .addListener { loadingComposition = it }

        LottieCompositionFactory
            .fromAsset(requireContext(), WheelState.FINISH.animationRes)
            .addListener { finishComposition = it }

        // A non-null message replaces the wheel, title, start button and rules with the embedded
        // error view; null only hides the error view and clears its text, leaving the other views
        // as they were.
        viewModel.embeddedErrorEvent.observe(viewLifecycleOwner, EventObserver { errorMessage ->
            if (errorMessage != null) {
                binding.error.toVisible()
                binding.error.errorMessage = errorMessage
                binding.ltWheelAnimation.toGone()
                binding.tvTitle.toGone()
                binding.btnStart.toGone()
                binding.tvRules.toGone()
                binding.error.btnRetryToGone()
            } else {
                binding.error.toInvisible()
                binding.error.errorMessage = null
            }
        })

        // Alert errors leave this screen first and then show the message through the navigator.
        viewModel.alertErrorEvent.observe(viewLifecycleOwner, EventObserver { errorMessage ->
            navigator.goBack()
            navigator.showErrorAlert(errorMessage)
        })

        // Resolved awards are only preloaded invisibly here; they appear later when
        // awardTransitionEvent fires.
        viewModel.secretAwardResolvedEvent.observe(viewLifecycleOwner, EventObserver {
            preloadTargetContent(action = it)
        })

        viewModel.awardChooserEvent.observe(viewLifecycleOwner, EventObserver {
            preloadAwardChooserContent(templateId = it.id.toLong(), action = it)
        })

        viewModel.awardTransitionEvent.observe(viewLifecycleOwner, EventObserver {
            transitionToTargetContent(hideImmediate = it)
        })

        viewModel.linkNavigationEvent.observe(viewLifecycleOwner, EventObserver {
            navigator.goToLink(link = it)
        })

        // A click hides the intro controls and, after 500 ms, starts the wheel looping until the
        // view model's finishSuccessApiCall is true.
        binding.btnStart.apply {
            setSafeOnClickListener {
                viewModel.onStartClicked()
                this@BigfestSurpriseAwardPreloaderFragment.binding.btnStart.fadeOutButtonWithTransition()
                this@BigfestSurpriseAwardPreloaderFragment.binding.tvTitle.fadeOut(duration = 500L)
                this@BigfestSurpriseAwardPreloaderFragment.binding.tvRules.fadeOut()
                lifecycleScope.launch {
                    // If the fragment is not at least STARTED when the coroutine begins, the wheel
                    // is not started at all for this click.
                    if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return@launch

                    delay(DELAY_500)
                    this@BigfestSurpriseAwardPreloaderFragment.binding.ltWheelAnimation.apply {
                        repeatCount = LottieDrawable.INFINITE
                        playAnimation()
                        // Clearing listeners first keeps repeated clicks from stacking several
                        // listeners on the same wheel view.
                        removeAllAnimatorListeners()
                        // Loops the loading animation until the API call succeeds, then plays the finish animation once
                        addAnimatorListener(object : Animator.AnimatorListener {
                            override fun onAnimationRepeat(animation: Animator) {
                                // Checked once per loop, so the switch to the finish animation
                                // waits for the end of the current loading cycle.
                                if (viewModel.finishSuccessApiCall) {
                                    currentAnimation = WheelState.LOADING
                                    // A repeat count of 0 makes the finish composition play a
                                    // single time instead of looping.
                                    repeatCount = NO_REPEAT_MODE
                                    cancelAnimation()
                                    setComposition(finishComposition)
                                    progress = 0f
                                    playAnimation()
                                }
                            }

                            // Runs the two phase checks in this order, so an end seen while
                            // LOADING only sets FINISH and does not also report the wheel as ended
                            // in the same call.
                            override fun onAnimationEnd(animation: Animator) {
                                if (currentAnimation == WheelState.FINISH) {
                                    // After the finish run the wheel is hidden and reset to the
                                    // looping loading composition at progress 0, so it is ready
                                    // for another spin.
                                    viewModel.onWheelAnimationEnded()
                                    toInvisible()
                                    repeatCount = LottieDrawable.INFINITE
                                    setComposition(loadingComposition)
                                    progress = 0f
                                }
                                if (currentAnimation == WheelState.LOADING) {
                                    currentAnimation = WheelState.FINISH
                                }
                            }

                            override fun onAnimationCancel(animation: Animator) = Unit
                            override fun onAnimationStart(animation: Animator) = Unit
                        })
                    }
                }
            }
        }

        binding.tvRules.apply {
            setSafeOnClickListener {
                viewModel.onRulesLinkClick()
            }
        }

        setFragmentResultListener()
    }

    /**
     * commitNow makes the child available by TARGET_CONTENT_TAG as soon as this returns, so
     * transitionToTargetContent can find it straight away.
     */
    private fun preloadTargetContent(action: BigfestAction.Defined) {
        binding.flTargetContentContainer.toInvisible()
        childFragmentManager.beginTransaction().apply {
            replace(
                R.id.flTargetContentContainer,
                BigfestAwardNormalFragment.create(action),
                TARGET_CONTENT_TAG
            )
        }.commitNow()
    }

    /**
     * Same preloading as preloadTargetContent, but with the chooser built from the template's id,
     * image and public title.
     */
    private fun preloadAwardChooserContent(templateId: Long, action: BigfestActionTemplate) {
        binding.flTargetContentContainer.toInvisible()
        childFragmentManager.beginTransaction().apply {
            replace(
                R.id.flTargetContentContainer,
                BigfestSurpriseAwardChooserFragment.create(templateId, action.image, action.titlePublic),
                TARGET_CONTENT_TAG
            )
        }.commitNow()
    }

    /**
     * Listens for results from child fragments; a single bundle may carry both keys, and then the
     * spin-again branch runs before the defined action is shown.
     */
    private fun setFragmentResultListener() {
        childFragmentManager.setFragmentResultListener(
            SPIN_LISTENER_KEY, viewLifecycleOwner
        ) { _, bundle ->
            val toSpinListener = bundle.getBoolean(TO_SPIN_LISTENER_RESULT_KEY, false)
            val actionDefined = bundle.getParcelable<BigfestAction.Defined>(ACTION_DEFINED_RESULT_KEY)

            if (toSpinListener) {
                transitionFromTargetContent()
                // Resolving again with isFinalSelect = false sends the user back through the view
                // model's surprise flow.
                viewModel.resolveSurprise(isFinalSelect = false)
            }

            if (actionDefined != null) {
                preloadTargetContent(action = actionDefined)
                // Transitions with hideImmediate = true, so the new award appears without
                // animation and the wheel screen is hidden behind it.
                transitionToTargetContent(hideImmediate = true)
            }
        }
    }

    /**
     * Expects a child under TARGET_CONTENT_TAG that implements BigfestSpinInteractrableUi;
     * requireNotNull throws if nothing has been preloaded.
     */
    private fun transitionToTargetContent(hideImmediate: Boolean = false) {
        val fragment =
            requireNotNull(childFragmentManager.findFragmentByTag(TARGET_CONTENT_TAG)).let {
                it as BigfestSpinInteractrableUi
            }
        val componentsLayer = fragment.componentsFadeLayer
        val imageLayer = fragment.productImageLayer

        // Set initial state
        componentsLayer.alpha = 1f
        imageLayer.apply {
            alpha = 0f
            scaleX = 0f
            scaleY = 0f
        }

        // Crossfade content
        binding.flTargetContentContainer.toVisible()
        componentsLayer.animate().apply {
            alpha(0f)
            // With animation, the components fade out from 400 ms to 700 ms, and the image scales
            // from 65 ms to 300 ms, overshooting past full size before settling at 1.
            startDelay = if (hideImmediate) 0L else 400L
            interpolator = DecelerateInterpolator()
            duration = if (hideImmediate) 0L else 300L
        }
        ObjectAnimator.ofFloat(imageLayer, View.ALPHA, 1f).apply {
            duration =
                if (hideImmediate) 0L else 50L
            start()
        }
        imageLayer.animate().apply {
            scaleX(1f)
            scaleY(1f)
            startDelay = if (hideImmediate) 0L else 65L
            duration = if (hideImmediate) 0L else 235L
            interpolator = OvershootInterpolator(2f)
        }

        componentsLayer.animate().start()
        imageLayer.animate().start()
        imageLayer.animate().start()

        // The reveal Lottie animation plays only for a normal award, not for the chooser.
        if (fragment is BigfestAwardNormalFragment) binding.ltRevealAnimation.playAnimation()

        // On the immediate path the intro views are made invisible here, because the start-button
        // click that normally hides them never ran.
        if (hideImmediate) {
            binding.ltWheelAnimation.toInvisible()
            binding.btnStart.toInvisible()
            binding.tvTitle.toInvisible()
            binding.tvRules.toInvisible()
        }
    }

    /**
     * Reverses transitionToTargetContent on the same tagged child and brings the wheel, title,
     * rules and start button back into view.
     */
    private fun transitionFromTargetContent() {
        val fragment =
            requireNotNull(childFragmentManager.findFragmentByTag(TARGET_CONTENT_TAG)).let {
                it as BigfestSpinInteractrableUi
            }
        val componentsLayer = fragment.componentsFadeLayer
        val imageLayer = fragment.productImageLayer

        // Crossfade content
        componentsLayer.animate().apply {
            alpha(1f)
            startDelay = 150L
            duration = 300L
            interpolator = DecelerateInterpolator()
        }
        imageLayer.animate().apply {
            alpha(0f)
            duration = 100L
        }
        imageLayer.animate().apply {
            scaleX(0f)
            scaleY(0f)
            startDelay = 50L
            duration = 200L
            interpolator = AccelerateInterpolator()
        }

        componentsLayer.animate().start()
        imageLayer.animate().start()
        imageLayer.animate().start()
        binding.btnStart.fadeInButtonWithTransition()
        binding.tvTitle.fadeIn()
        binding.tvRules.fadeIn()
        binding.ltWheelAnimation.fadeIn(duration = 300L)

        // The container is set to gone 350 ms after the fade-back starts, unless the lifecycle is
        // below STARTED when the coroutine begins.
        lifecycleScope.launch(Dispatchers.Main) {
            // Skips hiding the container unless the lifecycle is at least STARTED.
            if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                return@launch
            }

            delay(350L)
            binding.flTargetContentContainer.toGone()
        }
    }

    /**
     * Fades the button out while sliding it 50 dp down over 500 ms, then sets it to gone once the
     * animation ends.
     */
    private fun ProgressButton.fadeOutButtonWithTransition() {
        alpha = 1F
        animate().apply {
            alpha(0F)
            interpolator = DecelerateInterpolator()
            translationY(50.toPx.toFloat())
            duration = 500L
            withEndAction {
                toGone()
            }
            start()
        }
    }

    /**
     * Makes the button visible at the start, then fades it in while sliding it back to its resting
     * position, undoing fadeOutButtonWithTransition.
     */
    private fun ProgressButton.fadeInButtonWithTransition() {
        alpha = 0F
        animate().apply {
            alpha(1F)
            interpolator = AccelerateInterpolator()
            translationY(0f)
            duration = 500L
            withStartAction {
                toVisible()
            }
            start()
        }
    }

    /**
     * Tells the view model the screen closed on every view destruction, including view recreation.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.onScreenClosed()
    }

    companion object {
        /**
         * Tag under which the single preloaded child is replaced and looked up.
         */
        private const val TARGET_CONTENT_TAG = "a440d557-247a-4582-a755-747c078196fd"

        private const val DELAY_500 = 500L
        private const val NO_REPEAT_MODE = 0

        /**
         * These keys are public so child fragments can post results that setFragmentResultListener
         * reads.
         */
        const val SPIN_LISTENER_KEY = "spin_listener_key"
        const val TO_SPIN_LISTENER_RESULT_KEY = "spin_listener_result_key"
        const val ACTION_DEFINED_RESULT_KEY = "action_defined_result_key"

        /**
         * Stores the action in the fragment arguments, so it survives recreation; with no action,
         * null is stored.
         */
        fun create(action: BigfestAction.Undefined? = null) =
            BigfestSurpriseAwardPreloaderFragment().apply {
                this.action = action
            }
    }
}
