/*
 * Keeps snackbars above a bottom navigation view inside a CoordinatorLayout. The outer behavior
 * sits on the navigation view and places it at the bottom unless a gravity is set. When
 * CoordinatorLayout asks whether the navigation view depends on a sibling, it swaps any
 * SnackbarLayout's behavior for SnackbarBehavior. That nested behavior declares the dependency the
 * other way round, so the coordinator calls it on layout and whenever the navigation view changes.
 * Both paths shift the snackbar through adjustForBottomNav.
 */
package ru.ralnotra.android.app.core.presentation.main

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.snackbar.Snackbar

class BottomNavigationBehavior<V : View> : CoordinatorLayout.Behavior<V> {

    @Keep
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor() : super()

    override fun layoutDependsOn(parent: CoordinatorLayout, child: V, dependency: View): Boolean {
        // The cast assumes the snackbar is a direct CoordinatorLayout child; other params would
        // throw ClassCastException. Returning false keeps the navigation view from depending on
        // the snackbar, and only SnackbarBehavior declares the reverse link.
        if (dependency is Snackbar.SnackbarLayout) {
            dependency.layoutParams = (dependency.layoutParams as CoordinatorLayout.LayoutParams).apply {
                setBehavior(SnackbarBehavior())
            }
        }
        return false
    }

    override fun onAttachedToLayoutParams(lp: CoordinatorLayout.LayoutParams) {
        // A view given no gravity defaults to BOTTOM; an explicit gravity is left alone.
        if (lp.gravity == Gravity.NO_GRAVITY)
            lp.gravity = Gravity.BOTTOM
    }

    class SnackbarBehavior : CoordinatorLayout.Behavior<View>() {

        /**
         * True only when the dependency has CoordinatorLayout params whose behavior is a
         * BottomNavigationBehavior; any other params give false.
         */
        override fun layoutDependsOn(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
            return dependency.layoutParams.let { layoutParams ->
                (if (layoutParams is CoordinatorLayout.LayoutParams) layoutParams else null)?.let { lp ->
                    lp.behavior
                } is BottomNavigationBehavior<*>
            }
        }

        override fun onDependentViewChanged(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
            // The return value tells the coordinator whether the snackbar actually moved.
            return adjustForBottomNav(child as Snackbar.SnackbarLayout, dependency)
        }

        /**
         * Throws ClassCastException if child is not a Snackbar.SnackbarLayout. Only the first
         * sibling from parent.getDependencies with a BottomNavigationBehavior adjusts the snackbar. The result
         * is always true.
         */
        override fun onLayoutChild(parent: CoordinatorLayout, child: View, layoutDirection: Int): Boolean {
            child as Snackbar.SnackbarLayout
            // The normal layout runs first, so the offset is computed from the freshly laid out
            // position and is reapplied after each layout.
            parent.onLayoutChild(child, layoutDirection)
            for (view in parent.getDependencies(child)) {
                val behavior = (view.layoutParams.let { if (it is CoordinatorLayout.LayoutParams) it else null })?.behavior
                if (behavior is BottomNavigationBehavior<*>) {
                    adjustForBottomNav(child, view)
                    break
                }
            }
            return true
        }

        companion object {

            // Moves the snackbar so that its bottom margin ends at the top of the bottom navigation view.
            @JvmStatic
            fun adjustForBottomNav(snackbar: Snackbar.SnackbarLayout, dependency: View): Boolean {
                // Example: nav top 1800, translationY 0, snackbar bottom 1784, bottom margin 16
                // give desiredTop 16 and diff 0, so nothing moves; if translationY becomes 150,
                // desiredTop is 166, diff is 150 and the snackbar moves down by 150.
                val desiredTop = dependency.top + dependency.translationY.toInt() - snackbar.bottom
                val currentOffset = (snackbar.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
                val diff = desiredTop - currentOffset

                if (diff != 0) {
                    snackbar.offsetTopAndBottom(diff)
                    return true
                }
                return false
            }
        }
    }
}
