/*
 * Checks that BottomNavigationBehavior puts a Snackbar's bottom edge on the navigation view's top
 * edge. The first test calls the CoordinatorLayout.Behavior callbacks by hand on views laid out
 * directly. The second lets a real measure and layout pass of the parent dispatch those callbacks.
 */
package ru.ralnotra.android.app.core.presentation.main

import android.view.Gravity
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.snackbar.Snackbar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BottomNavigationBehaviorTest {

    @Test
    fun snackbarIsLiftedAboveTheBottomNavigation() {
        // The application context is wrapped in a MaterialComponents theme, because Material views
        // read their attributes from the theme.
        val context = ContextThemeWrapper(
            RuntimeEnvironment.getApplication(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light
        )
        val parent = CoordinatorLayout(context)
        val navigation = View(context).apply {
            layoutParams = CoordinatorLayout.LayoutParams(100, 100).apply { behavior = BottomNavigationBehavior<View>() }
            // Both views start on the same 1800 to 1900 band, so any move shows: after the change
            // the snackbar must end at 1800.
            layout(0, 1800, 100, 1900)
        }
        val snackbar = Snackbar.SnackbarLayout(context).apply {
            layoutParams = CoordinatorLayout.LayoutParams(100, 100)
            layout(0, 1800, 100, 1900)
        }

        // The snackbar's params are built without a behavior, and the next line reads one with !!,
        // so this call is expected to attach one to the snackbar.
        BottomNavigationBehavior<View>().layoutDependsOn(parent, navigation, snackbar)
        val snackbarBehavior = (snackbar.layoutParams as CoordinatorLayout.LayoutParams).behavior!!

        assertTrue(snackbarBehavior.layoutDependsOn(parent, snackbar, navigation))
        // Returning true tells the parent that the snackbar's position changed.
        assertTrue(snackbarBehavior.onDependentViewChanged(parent, snackbar, navigation))
        assertEquals(navigation.top, snackbar.bottom)
    }

    @Test
    fun snackbarIsLaidOutAboveTheBottomNavigation() {
        val context = ContextThemeWrapper(
            RuntimeEnvironment.getApplication(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light
        )
        val parent = CoordinatorLayout(context)
        val navigation = View(context)
        // The navigation gets no gravity, so without its behavior it would sit at the parent's
        // top.
        parent.addView(navigation, CoordinatorLayout.LayoutParams(100, 100).apply { behavior = BottomNavigationBehavior<View>() })
        val snackbar = Snackbar.SnackbarLayout(context)
        parent.addView(snackbar, CoordinatorLayout.LayoutParams(100, 100).apply { gravity = Gravity.BOTTOM })

        // Exact specs make the parent 100 wide and 2000 tall; with the navigation 100 tall, a top
        // of 1900 means it sits on the parent's bottom edge.
        parent.measure(
            View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY)
        )
        parent.layout(0, 0, 100, 2000)

        // The snackbar has bottom gravity, yet it must end at 1900, lifted above the navigation
        // instead of overlapping it.
        assertEquals(1900, navigation.top)
        assertEquals(navigation.top, snackbar.bottom)
    }
}
