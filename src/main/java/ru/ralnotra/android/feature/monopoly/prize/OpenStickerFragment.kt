/*
 * Shows an opened prize sticker as a base dialog fragment: it inflates a frame layout, puts the
 * subclass's prize content inside it, and animates that content in from screen bounds a caller may
 * set beforehand. onCreateView fills binding and contentView, onViewStateRestored forwards sticker
 * and prize updates from a view model scoped to the parent fragment into the subclass's own view
 * model, and onResume starts the entrance animation. animateHide throws the content off the top
 * with a random tilt, and onDestroyView drops the view references.
 */
package ru.ralnotra.android.feature.monopoly.prize

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.RectF
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.core.view.OneShotPreDrawListener
import androidx.lifecycle.ViewModelProvider
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator
import kotlin.math.abs
import kotlin.math.sin
import kotlin.random.Random
import ru.ralnotra.android.common.coupling.SharedViewModelInjector
import ru.ralnotra.android.common.coupling.internal.ViewModelFactoryProvider
import ru.ralnotra.android.feature.monopoly.R
import ru.ralnotra.android.feature.monopoly.databinding.FeatureMonopolyFragmentPrizeStickerBinding

abstract class OpenStickerFragment : AlertFragment() {

    private val sharedViewModelInjector = SharedViewModelInjector()

    // Shared with the parent fragment, created once and cached in the injector
    private val sharedViewModel: StickerViewModel
        get() {
            // Any use of sharedViewModel outside a parent fragment fails here, because the view
            // model is scoped to the parent.
            val parent = parentFragment ?: throw IllegalStateException()
            return (sharedViewModelInjector.viewModel ?: ViewModelProvider(
                parent,
                (requireActivity().application as ViewModelFactoryProvider)
                    .getViewModelFactory(StickerViewModel::class.java)
            ).get(StickerViewModel::class.java).also { sharedViewModelInjector.viewModel = it }) as StickerViewModel
        }

    @get:LayoutRes
    protected open val layoutId = R.layout.feature_monopoly_fragment_prize_sticker

    protected var binding: FeatureMonopolyFragmentPrizeStickerBinding? = null
        get() {
            // A subclass that overrides layoutId gets an IllegalArgumentException on reading
            // binding, since onCreateView never inflates the generated binding for other layouts.
            require(layoutId == R.layout.feature_monopoly_fragment_prize_sticker) {
                "Fragment uses custom 'layoutId', so should use custom 'binding'"
            }
            return field
        }
        private set

    protected val contentView: View?
        get() = contentViewInternal
    private var contentViewInternal: View? = null

    @get:LayoutRes
    protected abstract val prizeContentLayoutId: Int

    @IdRes
    protected open fun getPrizeContentId(): Int = R.id.clPrizeContent

    abstract override val viewModel: OpenStickerViewModel

    var animateFromBounds: RectF? = null

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Only the default layout is inflated through the generated binding; any other layout is
        // inflated directly and binding stays null.
        val root = if (layoutId == R.layout.feature_monopoly_fragment_prize_sticker) {
            FeatureMonopolyFragmentPrizeStickerBinding.inflate(inflater, container, false)
                .also { binding = it }
                .root
        } else {
            inflater.inflate(layoutId, container, false)
        }
        // Attaching to the container with true makes inflate return that container, so contentView
        // holds the prize content group, not the inflated child.
        inflater.inflate(
            prizeContentLayoutId,
            root.findViewById<ViewGroup>(getPrizeContentId()),
            true
        ).also { contentViewInternal = it }
        return root
    }

    @CallSuper
    override fun onResume() {
        super.onResume()
        // Runs on every resume, but animateFromBounds clears its bounds on the first run, so later
        // resumes only call onFromBoundsAnimationFinished.
        animateFromBounds(requireView().requireViewById<View>(getPrizeContentId()))
    }

    @CallSuper
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Observers use viewLifecycleOwner so they are removed with the view and re-added when the
        // view is recreated.
        sharedViewModel.sticker.observe(viewLifecycleOwner) { sticker ->
            viewModel.onStickerChanged(sticker)
        }
        sharedViewModel.prize.observe(viewLifecycleOwner) { prize ->
            viewModel.onPrizeChanged(prize)
        }
    }

    @CallSuper
    override fun onDestroyView() {
        // Both references are cleared before the superclass call so nothing holds the destroyed
        // view afterwards.
        contentViewInternal = null
        binding = null
        super.onDestroyView()
    }

    @CallSuper
    internal open fun animateHide(duration: Long) {
        view?.findViewById<View>(getPrizeContentId())?.run {
            // The listener is removed before cancelling so the cancelled entrance animation does
            // not call onFromBoundsAnimationFinished.
            animate()
                .setListener(null)
                .cancel()
            // nextInt(270) gives 0 to 269, so the final tilt ranges from -135 to 134 degrees.
            val rotation = Random.nextInt(270) - 135f
            mutableListOf<Animator>().apply {
                view?.findViewById<View>(R.id.tvPrizeTitle)?.let { title ->
                    add(ObjectAnimator.ofFloat(title, View.ALPHA, 1f, 0f).apply { this.duration = (duration / 4) } )
                }
                // The target moves the view up by its bottom edge plus width times sin of the
                // tilt; at 90 degrees the full width is added so the turned view still leaves the
                // top.
                add(ObjectAnimator.ofFloat(this@run, View.TRANSLATION_Y, translationY, -bottom - width * sin(Math.toRadians(abs(rotation).toDouble()).toFloat())).apply { this.duration = duration })
                add(ObjectAnimator.ofFloat(this@run, View.ROTATION, this@run.rotation, rotation).apply { this.duration = duration })
            }.let {
                AnimatorSet().apply {
                    playTogether(it)
                }
            }.start()
        }
    }

    protected open fun onFromBoundsAnimationFinished() {}

    // Fades the root in and scales the sticker from the given screen bounds to its own place
    private fun animateFromBounds(sticker: View) {
        animateFromBounds?.let {
            animateFromBounds = null
            val root = requireView()
            // The fade takes half of this duration, and the sticker move takes all of it.
            val duration =
                (resources.getInteger(android.R.integer.config_shortAnimTime) * 1.5f).toLong()
            ObjectAnimator.ofFloat(root, View.ALPHA, 0f, 1f)
                .setDuration(duration / 2)
                .also { animator ->
                    animator.addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            // Alpha is forced to 1 on end and on cancel so a cancelled fade never
                            // leaves the root partly transparent.
                            root.alpha = 1f
                        }
                        override fun onAnimationCancel(animation: Animator) {
                            root.alpha = 1f
                        }
                    })
                }.start()
            // Waiting for pre-draw means the sticker is laid out, so its size and screen position
            // are known.
            OneShotPreDrawListener.add(sticker) {
                val pos = IntArray(2)
                sticker.getLocationOnScreen(pos)
                // For example, bounds 100 px wide on a 200 px sticker give a starting scale of
                // 0.5.
                val scaleX = it.width() / sticker.width
                val scaleY = it.height() / sticker.height
                // With the pivot at the top-right corner, this lines up the sticker's right edge
                // with the bounds' right edge; bounds right 500 and a sticker from 300 to 500 give
                // 0.
                val translationX = it.right - (pos[0] + sticker.width)
                val translationY = it.top - pos[1]
                sticker.pivotX = sticker.width.toFloat()
                sticker.pivotY = 0.0f
                sticker.scaleX = scaleX
                sticker.scaleY = scaleY
                sticker.translationX = translationX.toFloat()
                sticker.translationY = translationY.toFloat()
                sticker.animate()
                    .scaleX(1f)
                    .scaleY(1f)
                    .translationX(0f)
                    .translationY(0f)
                    .setInterpolator(LinearOutSlowInInterpolator())
                    .setDuration(duration)
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            // The view's property animator keeps its listener, so it is cleared to
                            // stop later animations on this view from calling the callback again.
                            sticker.animate().setListener(null)
                            onFromBoundsAnimationFinished()
                        }

                        override fun onAnimationCancel(animation: Animator) {
                            sticker.animate().setListener(null)
                            onFromBoundsAnimationFinished()
                        }
                    })
                    .start()
            }
        } ?: onFromBoundsAnimationFinished()
    }
}
