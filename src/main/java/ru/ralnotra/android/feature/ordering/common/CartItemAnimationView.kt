/*
 * Image view that flies itself into a cart rectangle. animateTo plays a 500 ms flight, which
 * scales the image to the cart's width and moves it to sit just above the cart. A 150 ms slide
 * down by the cart's height with a fade-out follows, and then onFinish runs. After the flight,
 * isAnimatingToBag makes onDraw clip drawing to aboveBagRect, so the image vanishes as it slides
 * into the cart.
 */
package ru.ralnotra.android.feature.ordering.common

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.animation.PathInterpolator
import androidx.appcompat.widget.AppCompatImageView

class CartItemAnimationView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attributeSet, defStyleAttr) {

    private var isAnimatingToBag = false
    private val aboveBagRect = RectF()
    private val tmpRect = RectF()
    private val tmpMatrix = Matrix()

    fun animateTo(cartRect: RectF, onFinish: () -> Unit) {
        isAnimatingToBag = false
        aboveBagRect.set(cartRect)
        // Shifts the cart rect up by its height minus one: a cart spanning 1000 to 1100 gives a
        // clip band from 901 to 1001.
        aboveBagRect.offset(0f, -cartRect.height() + 1)

        val desiredAnimatedWidth = cartRect.width()
        val startWidth = width
        // Scaling to the cart's width: a 300-pixel image and a 60-pixel cart give 0.2, applied to
        // both axes.
        val scaleRatio = desiredAnimatedWidth / startWidth

        val scaleXAnimator = ObjectAnimator.ofFloat(this, View.SCALE_X, scaleX, scaleRatio)
        scaleXAnimator.interpolator = DecelerateInterpolator(0.8f)
        val scaleYAnimator = ObjectAnimator.ofFloat(this, View.SCALE_Y, scaleY, scaleRatio)
        scaleYAnimator.interpolator = DecelerateInterpolator(0.8f)

        val startTranslationX = translationX
        // because scale factor defaults to (0.5, 0.5) pivot point,
        // we need to make the translation to compensate the pivot displacement
        val endTranslationX = cartRect.left - (width / 2f) + (width * scaleRatio / 2f)
        val startTranslationY = translationY
        // Places the scaled top at cart.top, then lifts it by the scaled height so the image's
        // bottom rests on the cart's top.
        val endTranslationY = cartRect.top - (height / 2f) + (height * scaleRatio / 2f) - (height * scaleRatio)

        // Since it is speedup; ease-out interpolation is applied
        val translationXAnimator = ValueAnimator.ofFloat(0f, 1f)
        val xInterpolator = Path()
        xInterpolator.cubicTo(0.4f, 0.8f, 0.8f, 0.9f, 1f, 1f)
        translationXAnimator.interpolator = PathInterpolator(xInterpolator)

        // z-like move is applied and realised via ease-out interpolation
        val yInterpolator = Path()
        // The 1.2 control point carries vertical progress above 1 before it ends at 1, so the
        // image passes its end height and settles back.
        yInterpolator.cubicTo(0.4f, 0.8f, 0.8f, 1.2f, 1f, 1f)
        val translationYInterpolator = PathInterpolator(yInterpolator)

        translationXAnimator.addUpdateListener { animation ->
            val animatedFraction = animation.animatedFraction
            translationX = startTranslationX + (endTranslationX - startTranslationX) * animatedFraction
            // animatedFraction is already shaped by the X curve, so the Y curve is applied on top
            // of it.
            translationY = startTranslationY + (endTranslationY - startTranslationY) * translationYInterpolator.getInterpolation(animatedFraction)
        }
        val animationSet = AnimatorSet()
        animationSet.playTogether(translationXAnimator, scaleXAnimator, scaleYAnimator)
        animationSet.duration = 500
        animationSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                // Turns on clipping before the slide starts; only the next animateTo resets it.
                isAnimatingToBag = true
                invalidate()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }
        })

        // Moves down by the cart's height, carrying the image out of the clip band while it fades.
        val slideDownY = ObjectAnimator.ofFloat(this, View.TRANSLATION_Y, endTranslationY, endTranslationY + cartRect.height())
        val fadeOut = ObjectAnimator.ofFloat(this, View.ALPHA, alpha, 0f)
        val slidingAnimation = AnimatorSet()
        slidingAnimation.playTogether(slideDownY, fadeOut)
        slidingAnimation.duration = 150
        slidingAnimation.interpolator = DecelerateInterpolator()

        val finishAnimation = AnimatorSet()
        // Flight, then slide; the end listener also fires after a cancel.
        finishAnimation.playSequentially(animationSet, slidingAnimation)
        finishAnimation.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                onFinish()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }
        })
        finishAnimation.start()
    }

    override fun onDraw(canvas: Canvas) {
        if (isAnimatingToBag) {
            canvas.save()
            // Inverting the view's transform maps aboveBagRect from parent coordinates into local
            // drawing coordinates; this is redone each frame as translation changes.
            matrix?.invert(tmpMatrix)
            tmpMatrix.mapRect(tmpRect, aboveBagRect)
            canvas.clipRect(tmpRect)
            super.onDraw(canvas)
            canvas.restore()
            invalidate()
        } else {
            super.onDraw(canvas)
        }
    }
}
