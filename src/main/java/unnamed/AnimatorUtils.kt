/*
 * Holds an empty stack-trace array and starts a list of animators together in one set.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator

object AnimatorUtils {

    val EMPTY_TRACE = arrayOf<StackTraceElement>()

    fun playAllTogether(
            set: AnimatorSet,
            list: ArrayList<Animator>
    ) {
        var totalDuration = 0L;

        list.forEach {
            val animDuration = it.startDelay + it.duration
            totalDuration = maxOf(totalDuration, animDuration)
        }

        val anim = ValueAnimator.ofInt(0, 0).apply {
            duration = totalDuration
        }
        // Mutates the caller's list by putting a no-op animator first; it lasts the longest delay
        // plus duration, e.g. 300 for 100+200 and 0+250, and 0 for an empty list.
        list.add(0, anim)
        set.playTogether(list as Collection<Animator>?)
    }
}
