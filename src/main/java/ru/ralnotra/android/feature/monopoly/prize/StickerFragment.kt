/*
 * Shows a prize sticker as an overlay over a blurred snapshot of the activity's content, and hosts
 * a child fragment chosen by the prize type. On attach, a downscaled copy of the content view is
 * drawn and blurred in a coroutine. show() sets that bitmap as the background, fades it in once,
 * and fires the one-shot from-bounds callback. The view model is started with the sticker id in
 * onCreate, and its loading and prize LiveData drive the progress layout and the child fragment
 * swaps. hide() fades the background out, delayed behind the open sticker's own hide animation
 * when one is shown.
 */
package ru.ralnotra.android.feature.monopoly.prize

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.ralnotra.android.common.coupling.BackPressInterceptor
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.fragmentViewBinding
import ru.ralnotra.android.common.ui.fetchColorAttribute
import ru.ralnotra.android.common.ui.fragments.OverlayFragment
import ru.ralnotra.android.common.util.ViewLifecycleScope
import ru.ralnotra.android.datasource.api.model.MonopolyPrize
import ru.ralnotra.android.datasource.api.model.MonopolyPrizeType
import ru.ralnotra.android.feature.monopoly.R
import ru.ralnotra.android.feature.monopoly.databinding.FeatureMonopolyFragmentStickerBinding
import ru.ralnotra.android.feature.monopoly.prize.food.sticker.FoodStickerFragment
import ru.ralnotra.android.feature.monopoly.prize.nonfood.sticker.NonFoodStickerFragment
import ru.ralnotra.android.feature.monopoly.prize.partner.sticker.PartnerStickerFragment
import ru.ralnotra.android.feature.monopoly.prize.street.sticker.StreetPrizeFragment

internal class StickerFragment : AlertFragment(R.layout.feature_monopoly_fragment_sticker), OverlayFragment {

    companion object {

        private const val ARG_ID = "stickerId"

        /**
         * The id is stored even when null; onCreate passes it to the view model unchanged, and the
         * FOOD branch treats a null or blank id as "no selection shown at once".
         */
        fun create(
            stickerId: String? = null
        ): StickerFragment {
            return StickerFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_ID, stickerId)
                }
            }
        }

    }

    private val binding by fragmentViewBinding { FeatureMonopolyFragmentStickerBinding.bind(it.requireView()) }

    private val viewLifecycleScope = ViewLifecycleScope()

    override val viewModel: StickerViewModel by ViewModelInjector()

    override val navigator: StickerNavigator by NavigatorInjector()

    private var blurBitmap: Bitmap? = null

    private var blurJob: Job? = null

    /**
     * Set when the fade-in starts or when the fragment is recreated from saved state, so a later
     * call to show() skips the fade and only fires the callback.
     */
    private var isAnimated = false

    private var isAnimationFinished = true

    /**
     * Given to the first child sticker fragment that updateFragmentContainer creates and then
     * cleared, so only that child animates from these bounds.
     */
    var animateFromBounds: RectF? = null

    /**
     * Fired and then nulled in show(), hide() and onDetach(), so it runs at most once for each
     * value assigned.
     */
    var onFromBoundsAnimationFinished: (() -> Unit)? = null

    private val backPressInterceptor = object : BackPressInterceptor() {

        // Returns true for every back press; onViewCreated registers it only for the view's
        // lifetime.
        override fun onBackPress(): Boolean {
            return true
        }

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The snapshot is taken from the activity's content view, and the blur coroutine calls
        // show() again when it ends so the background can be set after the view exists.
        createBlurBitmap(requireActivity())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated fragment skips the fade-in, because isAnimated is already true.
        isAnimated = savedInstanceState != null
        viewModel.start(requireArguments().getString(ARG_ID))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewLifecycleOwner.lifecycle.addObserver(viewLifecycleScope)
        navigator.addBackPressInterceptor(viewLifecycleOwner, backPressInterceptor)
        show()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Fails fast if the view binding is not available, instead of letting the observers run
        // without a view.
        val binding = requireNotNull(binding)

        viewModel.loading.observe(viewLifecycleOwner) { loading ->
            binding.layoutProgress.visibility = if (loading) View.VISIBLE else View.GONE
        }

        // Prize changes are applied only while isAnimationFinished is true; the container is
        // updated for each value delivered.
        viewModel.prize.observe(viewLifecycleOwner) { prize ->
            if (isAnimationFinished) {
                updateFragmentContainer(prize = prize)
            }
        }
    }

    override fun onDetach() {
        // If the fragment detaches before any animation fired the callback, it still runs here.
        onFromBoundsAnimationFinished?.invoke()
        onFromBoundsAnimationFinished = null
        recycleBlurBitmap()
        super.onDetach()
    }

    override fun show() {
        // show() is called from onViewCreated and again from the blur coroutine, so this check and
        // the null blur bitmap case must both be handled.
        if (!isAdded) return
        val backgroundView = binding!!.backgroundLayout
        val blurBitmap = this.blurBitmap
        if (blurBitmap != null) {
            backgroundView.background = BitmapDrawable(resources, blurBitmap)
        }
        if (!isAnimated) {
            val duration = resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
            val animator = ObjectAnimator.ofFloat(backgroundView, View.ALPHA, 0f, 1f)
                .setDuration(duration)
            animator.addListener(object : AnimatorListenerAdapter() {

                override fun onAnimationStart(animation: Animator) {
                    isAnimated = true
                }

                // End and cancel both restore full alpha and fire the callback, so a cancelled
                // fade never leaves the background partly transparent.
                override fun onAnimationEnd(animation: Animator) {
                    onFromBoundsAnimationFinished?.invoke()
                    onFromBoundsAnimationFinished = null
                    backgroundView.alpha = 1f
                }

                override fun onAnimationCancel(animation: Animator) {
                    onFromBoundsAnimationFinished?.invoke()
                    onFromBoundsAnimationFinished = null
                    backgroundView.alpha = 1f
                }

            })
            animator.start()
        } else {
            // With no fade to wait for, the callback fires at once.
            onFromBoundsAnimationFinished?.invoke()
            onFromBoundsAnimationFinished = null
        }
    }

    override fun hide(onHide: (() -> Unit)?) {
        onFromBoundsAnimationFinished?.invoke()
        onFromBoundsAnimationFinished = null
        // Integer division gives a time step. For example, if config_shortAnimTime were 200 ms,
        // the step is 25 ms: the sticker hides over 400 ms, and the background fades over 300 ms
        // after a 150 ms delay, finishing at 450 ms.
        val unit = (resources.getInteger(android.R.integer.config_shortAnimTime) / 8).toLong()
        val openStickerFragment = childFragmentManager.findFragmentById(R.id.fragmentContainer) as? OpenStickerFragment
        // With an open sticker only the background layout fades; otherwise the whole fragment view
        // fades.
        val backgroundView = if (openStickerFragment != null) {
            openStickerFragment.animateHide(unit * 16)
            binding?.backgroundLayout
        } else {
            view
        }
        if (backgroundView != null) {
            val animator = ObjectAnimator
                .ofFloat(backgroundView, View.ALPHA, 1f, 0f)
                .setDuration(unit * 12)
            if (openStickerFragment != null) {
                animator.startDelay = unit * 6
            }
            animator.addListener(object : AnimatorListenerAdapter() {
                // onHide runs on both end and cancel, so the caller is always called back once the
                // animator stops.
                override fun onAnimationEnd(animation: Animator) {
                    onHide?.invoke()
                }
                override fun onAnimationCancel(animation: Animator) {
                    onHide?.invoke()
                }
            })
            animator.start()
        } else {
            // With no view to animate, onHide runs at once so the caller is not left waiting.
            onHide?.invoke()
        }
    }

    private fun recycleBlurBitmap() {
        blurBitmap?.recycle()
        blurBitmap = null
    }

    private fun createBlurBitmap(activity: Activity) {
        // Any previous bitmap is recycled first, so only one blurred bitmap is held at a time.
        recycleBlurBitmap()
        // Without a content view no blur is made, and the background keeps its layout default.
        val root = activity.findViewById<View?>(android.R.id.content) ?: return
        blurJob?.cancel()
        blurJob = viewLifecycleScope.launch {
            val scaledBitmap = withContext(Dispatchers.Default) {
                val width = root.width
                val height = root.height
                if (width > 0 && height > 0) {
                    // The bitmap is a tenth of the root size, for example 108x234 for a 1080x2340
                    // root; a root that is not laid out yet gives no bitmap.
                    Bitmap.createBitmap(width / 10, height / 10, Bitmap.Config.ARGB_8888)
                } else {
                    null
                }
            }
            if (scaledBitmap != null) {
                // The canvas is filled with the theme's layoutBackground colour first, so
                // transparent areas are not left empty. The 0.1 scale then fits the full-size draw
                // into the small bitmap.
                Canvas(scaledBitmap).apply {
                    drawColor(activity.fetchColorAttribute(ru.ralnotra.android.common.ui.R.attr.layoutBackground))
                    scale(0.1f, 0.1f)
                    root.draw(this)
                }
                // The blurred result replaces the field, and the show() call below applies it as
                // the background.
                this@StickerFragment.blurBitmap = withContext(Dispatchers.Default){
                    scaledBitmap.blur(
                        context = activity,
                        radius = 8,
                        passes = 1
                    )
                }
            }
            // show() runs even when no bitmap was made, so the fade and callback still happen.
            show()
        }
    }

    private fun updateFragmentContainer(prize: MonopolyPrize?) {
        val containerId = R.id.fragmentContainer
        val fragment = childFragmentManager.findFragmentById(containerId)
        val transaction = if (prize != null) {
            // The child fragment's tag is the prize id, so the same prize already shown needs no
            // transaction.
            if (fragment?.tag == prize.id) {
                null
            } else {
                val newFragment = when (prize.type) {
                    null -> null
                    // A null or SUPER type creates no child fragment, so any existing child is
                    // removed below.
                    MonopolyPrizeType.SUPER -> null
                    MonopolyPrizeType.FOOD -> {
                            val stickerId = requireArguments().getString(ARG_ID)
                            // The selection shows at once only when a sticker id was passed in
                            // arguments.
                            FoodStickerFragment.create(selectionInitiallyVisible = stickerId.isNullOrBlank().not())
                    }
                    MonopolyPrizeType.NON_FOOD_HIGH_PRICE -> {
                        // When the fragment is not added, the method returns without playing the
                        // animation or committing any transaction.
                        if (isAdded) {
                            binding!!.ltMajorPrize.playAnimation()
                            NonFoodStickerFragment()
                        } else {
                            return
                        }
                    }
                    MonopolyPrizeType.NON_FOOD_LOW_PRICE -> NonFoodStickerFragment()
                    MonopolyPrizeType.PARTNER -> PartnerStickerFragment()
                    MonopolyPrizeType.STREET -> StreetPrizeFragment()
                }
                if (newFragment != null) {
                    // Passing the bounds and then clearing them means later replacements do not
                    // animate from the old position.
                    newFragment.animateFromBounds = animateFromBounds
                    animateFromBounds = null
                    childFragmentManager
                        .beginTransaction()
                        .replace(containerId, newFragment, prize.id)
                } else if (fragment != null) {
                    childFragmentManager
                        .beginTransaction()
                        .remove(fragment)
                } else {
                    null
                }
            }
        } else if (fragment != null) {
            childFragmentManager
                .beginTransaction()
                .remove(fragment)
        } else {
            null
        }
        // The transaction is null when there is nothing to change, so nothing is committed.
        transaction?.commit()
    }
}
