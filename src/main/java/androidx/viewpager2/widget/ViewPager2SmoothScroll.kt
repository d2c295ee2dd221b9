package androidx.viewpager2.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator

/**
 * Scrolls to [item] over [duration] milliseconds (the pager's own smooth scroll takes no
 * duration), dragging the pages the way a finger would.
 */
fun ViewPager2.setCurrentItem(item: Int, duration: Int) {
    val pixelsToDrag = width * (item - currentItem)
    var dragged = 0
    ValueAnimator.ofInt(0, pixelsToDrag).apply {
        addUpdateListener { animator ->
            val value = animator.animatedValue as Int
            fakeDragBy(-(value - dragged).toFloat())
            dragged = value
        }
        addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                beginFakeDrag()
            }

            override fun onAnimationEnd(animation: Animator) {
                endFakeDrag()
            }
        })
        this.duration = duration.toLong()
        start()
    }
}
