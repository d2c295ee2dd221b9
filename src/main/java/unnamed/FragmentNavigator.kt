/*
 * Declares the navigation contract for fragment screens, adding fragment stack control, dialogs
 * and bottom sheets to back and up navigation and sheet lifecycle callbacks. Implementations
 * expose stack sizes, the host activity and the live fragment list, plus LiveData for back and up
 * button state. Opening comes in several forms, from simple add or replace up to openFragmentFull,
 * which takes every flag.
 */
package unnamed

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import java.util.LinkedList
import ru.ralnotra.android.common.coupling.BackNavigator
import ru.ralnotra.android.common.coupling.UpNavigator

interface FragmentNavigator : BackNavigator, UpNavigator, SheetLifecycleListener {

  /**
   * Kept apart from upStackSize, so back and up navigation can have different depths.
   */
  val backStackSize: Int
  val upStackSize: Int

  val hostActivity: Activity?

  val fragmentStack: LinkedList<Fragment>

  fun observeBackButton(): LiveData<Boolean?>

  fun observeUpButton(): LiveData<Boolean?>

  fun addFragment(fragment: Fragment, addToBackStack: Boolean, animate: Boolean)

  /**
   * Unlike addFragment, this adds to the back stack unless the caller passes false.
   */
  fun openFragment(fragment: Fragment, addToBackStack: Boolean = true, animate: Boolean)

  fun replaceFragment(fragment: Fragment, addToBackStack: Boolean, animate: Boolean)

  /**
   * Returns a Boolean for whether the route was handled; onRouteOpened is optional and animation
   * is on by default.
   */
  fun navigateToRoute(
    route: String,
    animate: Boolean = true,
    onRouteOpened: (() -> Unit)? = null
  ): Boolean

  fun openFragmentFull(
    fragment: Fragment,
    addToBackStack: Boolean,
    replace: Boolean,
    clearStack: Boolean,
    animateOpen: Boolean,
    animateClose: Boolean = false,
    allowFragments: Boolean = true
  )

  /**
   * Defaults differ from openFragmentFull: back stack on, no stack clearing and no animations, so
   * only replace must be given.
   */
  fun openFragmentWithFlags(
    fragment: Fragment,
    addToBackStack: Boolean = true,
    replace: Boolean,
    clearStack: Boolean = false,
    animateOpen: Boolean = false,
    animateClose: Boolean = false
  )

  fun popFragment(fragment: Fragment, animate: Boolean)

  fun clearStack(fragment: Fragment)

  fun showDialog(dialog: () -> Unit, animate: Boolean)

  fun showDialogByTag(dialog: androidx.fragment.app.DialogFragment, tag: String)

  fun showBottomSheet(bottomSheet: EnterInformerBottomSheet)
}
