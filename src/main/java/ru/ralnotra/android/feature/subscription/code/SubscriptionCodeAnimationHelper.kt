/*
 * Drives the code screen's visuals in two ways. A scroll-linked pass moves, fades and scales the
 * title, hint, description, code text and code image from a single translation value. A timed
 * success sequence chains ViewPropertyAnimator end actions with delays posted to a main-thread
 * Handler. On the success path, showSuccessAnimationStart runs first, followed by
 * showOffersAnimation or showEmptyOffersAnimation, and chained steps check that the root is still
 * laid out. fadeIn and fadeOut are the shared building blocks, and they return their animators so
 * callers can keep chaining.
 */
package ru.ralnotra.android.feature.subscription.code

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.max
import kotlin.math.min
import ru.ralnotra.android.common.ui.R
import ru.ralnotra.android.feature.subscription.databinding.FeatureSubscriptionFragmentCodeBinding

class SubscriptionCodeAnimationHelper(
    private val binding: FeatureSubscriptionFragmentCodeBinding,
    private val duration: Long = 300L,
    private val delay: Long = 300L
) {

    /**
     * Pixel size of the shared offset dimension; it sets the early-exit margin, the smallest fade
     * divisor and half the wiggle distance.
     */
    private val triggerDelta = binding.root.resources.getDimension(R.dimen.offset_16)

    private val handler = Handler(Looper.getMainLooper())

    private val fadeTranslation = 50f

    fun adjustCodeForVisibility(translation: Int) {
        // Once translation passes the monopoly description's bottom minus triggerDelta, nothing is
        // updated and the views keep their last state.
        if (translation > binding.tvDescriptionMonopoly.bottom - triggerDelta) {
            // offscreen
            return
        }
        var moveFluidily = translation

        // Умная анимация: показываем только элементы, которые уместятся в пределах отступов. Оставшимеся скрываем
        moveFluidily -= adjustTitle(translation)
        // Holds what the title did not consume; for example, translation 100 with an 80 px title
        // block leaves 20, which moves the image and drives the three text views.
        val titleAdjusted = moveFluidily.toFloat()
        binding.ivCode.translationY = titleAdjusted
        // Each text view moves by a fraction of that remainder (0.45, 0.65 and 0.85) and returns
        // what it consumed; each subtraction is truncated to Int.
        moveFluidily -= adjustVisibilityAndConsume(binding.tvHint, titleAdjusted, 0.45f, triggerDelta).toInt()
        moveFluidily -= adjustVisibilityAndConsume(binding.tvDescription, titleAdjusted, 0.65f, triggerDelta).toInt()
        moveFluidily -= adjustVisibilityAndConsume(binding.tvCode, titleAdjusted, 0.85f, triggerDelta).toInt()
        // The image shrinks from its top only while some remainder is left; for example, height
        // 200 with remainder 20 gives 0.9, and a zero or negative remainder clamps the scale to 1.
        val scale = (min(1f, (binding.ivCode.height - moveFluidily).toFloat() / binding.ivCode.height))
        binding.ivCode.pivotY = 0f
        binding.ivCode.scaleX = scale
        binding.ivCode.scaleY = scale
    }

    private fun translatedDistanceFromContent(view: TextView, offset: Int): Int {
        // Gap between the parent's bottom and the bottom of the view's text, adding the parent's
        // top margin, removing bottom padding and including the current translationY; it is
        // positive while the text ends above the parent's bottom.
        return offset - (view.bottom +
                (view.parent as View).run {
                    ((layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0)
                }
                - view.paddingBottom +
                view.translationY.toInt())
    }

    private fun adjustVisibilityAndConsume(view: TextView, moveFluidily: Float, verticality: Float, triggerDelta: Float): Float {
        val moveForVisibility = moveFluidily * verticality
        // The gap uses the translationY left by the previous call, since it is measured before the
        // new one is set, and it is divided by the larger of bottom padding and triggerDelta; for
        // example, gap 8 with padding 4 and triggerDelta 16 gives alpha 0.5.
        val translatedDist = (
                translatedDistanceFromContent(view, (view.parent as View).bottom) / max(view.paddingBottom.toFloat(), triggerDelta)
                ).also { distance ->
                    view.apply {
                        translationY = moveForVisibility
                        alpha = distance
                    }
        }
        // A view whose gap is not positive consumes its whole height instead of its move.
        return if (translatedDist > 0) moveForVisibility else view.height.toFloat()
    }

    private fun adjustTitle(translation: Int): Int {
        var moveFluidily = translation
        // Title block height including both margins; this is the most the title can consume.
        val bottom = (binding.tvTitle.height +
                ((binding.tvTitle.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) +
                ((binding.tvTitle.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0))
        // Beyond the block the title is fully transparent and its translationY stays where it last
        // was.
        if (moveFluidily > bottom) {
            binding.tvTitle.alpha = 0f
            moveFluidily = bottom
        } else {
            // Opacity reaches 0 at half the block; for example, block 80 with translation 20 gives
            // 0.5.
            binding.tvTitle.alpha = 1 - (moveFluidily / (bottom / 2f))
            binding.tvTitle.translationY = moveFluidily.toFloat()
        }
        return moveFluidily
    }

    fun showSuccessAnimationStart(endAction: () -> Unit) {
        binding.scrollView.animate()
            .alpha(0f)
            .setDuration(duration).withEndAction {
                // If the root is no longer laid out when the fade ends, both the thumbs-up and
                // endAction are skipped.
                if (binding.root.isLaidOut) {
                    showThumbsUp(endAction)
                }
            }
    }

    private fun showThumbsUp(endAction: () -> Unit) {
        binding.successInclude.layoutSuccess.visibility = View.VISIBLE
        fadeIn(binding.successInclude.tvThumbsUp, -fadeTranslation)
        // Both fades start together with the same duration, so endAction runs when the image's
        // fade ends.
        fadeIn(binding.successInclude.ivThumbsUp, -fadeTranslation).withEndAction {
            endAction.invoke()
        }
    }

    fun showEmptyOffersAnimation() {
        binding.successInclude.btnAllOffers.animate()
            .setDuration(duration)
            .alpha(1f)
    }

    fun showOffersAnimation() {
        binding.successInclude.layoutOffersPbo.animate()
            .setDuration(duration)
            .translationY(0f)

        // With default values: the button fades in (300 ms), a 300 ms wait follows, the thumbs-up
        // fades out (300 ms) and the first offers text and image fade in (300 ms), then a wiggle,
        // a 900 ms wait, and the first offers text is swapped for the second (300 ms each).
        binding.successInclude.btnAllOffers.animate()
            .setDuration(duration)
            .alpha(1f)
            .withEndAction {
                handler.postDelayed({
                    if (!binding.root.isLaidOut) return@postDelayed
                    fadeOut(binding.successInclude.ivThumbsUp, fadeTranslation)
                    fadeOut(binding.successInclude.tvThumbsUp, fadeTranslation)
                        .withEndAction {
                            binding.successInclude.tvThumbsUp.visibility = View.GONE
                            if (!binding.root.isLaidOut) return@withEndAction
                            fadeIn(binding.successInclude.tvSuccessOffers1, -fadeTranslation)
                            fadeIn(binding.successInclude.ivSuccessOffers, -fadeTranslation)
                                .withEndAction {
                                    if (!binding.root.isLaidOut) return@withEndAction
                                    // The wiggle distance is twice triggerDelta, for example 32 px
                                    // for a 16 px offset.
                                    wiggleOffers(triggerDelta.toInt() * 2)

                                    handler.postDelayed({
                                        if (!binding.root.isLaidOut) return@postDelayed
                                        fadeOut(binding.successInclude.tvSuccessOffers1, 0f)
                                            .withEndAction {
                                                binding.successInclude.tvSuccessOffers1.visibility = View.GONE
                                                if (!binding.root.isLaidOut) return@withEndAction
                                                fadeIn(binding.successInclude.tvSuccessOffers2, 0f)
                                            }
                                    }, delay * 3)
                                }
                        }
                }, delay)
            }
    }

    private fun wiggleOffers(delta: Int) {
        // Scrolls the list when it can move in delta's direction; otherwise the whole block is
        // nudged sideways.
        if (binding.successInclude.recyclerViewOffersPbo.canScrollHorizontally(delta)) {
            // HorizontalScroll
            binding.successInclude.recyclerViewOffersPbo.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                var firstTime = true

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // The first idle state follows the forward scroll and starts the return
                    // scroll; the second follows the return and detaches the listener.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        if (firstTime) {
                            firstTime = false
                            recyclerView.smoothScrollBy(-delta, 0)
                        } else {
                            recyclerView.removeOnScrollListener(this)
                        }
                    }
                }
            })
            binding.successInclude.recyclerViewOffersPbo.smoothScrollBy(delta, 0)
        } else {
            // Wobble
            binding.successInclude.layoutOffersPbo.animate()
                .setDuration(duration / 2)
                .translationX(-delta.toFloat())
                .setInterpolator(DecelerateInterpolator())
                .withEndAction {
                    if (!binding.root.isLaidOut) return@withEndAction
                    // The return leg eases back to 0 after the decelerating outward leg; with
                    // defaults each leg takes 150 ms.
                    binding.successInclude.layoutOffersPbo.animate()
                        .setDuration(duration / 2)
                        .setInterpolator(AccelerateInterpolator())
                        .translationX(0f)
                }
        }
    }

    private fun fadeIn(view: View, translationY: Float): ViewPropertyAnimator {
        // The start state is set before animating, so the view appears from transparent at the
        // given offset and slides back to 0.
        view.alpha = 0f
        view.translationY = translationY
        view.visibility = View.VISIBLE

        return view.animate()
            .alpha(1f)
            .setDuration(duration).apply {
                if (translationY != 0f) translationY(0f)
            }
    }

    private fun fadeOut(view: View, translationY: Float): ViewPropertyAnimator {
        return view.animate()
            .alpha(0f)
            .setDuration(duration)
            .apply {
                if (translationY != 0f) translationY(translationY)
            }
            .withEndAction {
                // The view ends GONE unless a caller's withEndAction on the returned animator
                // replaces this action.
                view.visibility = View.GONE
            }
    }
}
