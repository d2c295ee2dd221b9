/*
 * Declares the contract that every navigator here routes through. It covers an activity with main,
 * overlay and notification containers, replace and add operations with defaults for animation and
 * back stack, back and up navigation, and alerts. Callers lean on the defaults:
 * replaceMain(fragment) means animated and not added to the back stack. The visibility LiveData
 * lets the UI observe the overlay and notification state.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators

import android.app.Activity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import java.util.LinkedList
import ru.ralnotra.android.common.coupling.BackNavigator
import ru.ralnotra.android.common.coupling.UpNavigator
import ru.ralnotra.android.common.ui.fragments.AlertNavigator
import ru.ralnotra.android.feature.enterinformer.EnterInformerFragment

interface NavigationDelegate : BackNavigator, UpNavigator, AlertNavigator {
    val activity: Activity
    val mainContainerId: Int
    val overlayContainerId: Int
    val notificationContainerId: Int
    /**
     * Exposed as a mutable LinkedList, not a read-only view, so callers can change the same list
     * the implementation holds.
     */
    val notifications: LinkedList<Fragment>
    fun replaceMain(fragment: Fragment, animated: Boolean = true, addToBackStack: Boolean = false)
    fun replaceOverlay(fragment: Fragment, animated: Boolean = true, addToBackStack: Boolean = false)
    fun replaceBottomSlideOverlay(
        fragment: Fragment,
        animated: Boolean = true,
        addToBackStack: Boolean = false,
        clearBackStack: Boolean = false,
        hideBackOverlays: Boolean = false,
        shouldUseOpaqueBackground: Boolean = false
    )
    /**
     * Unlike replaceBottomSlideOverlay, this takes hideToolbar and isModal (default true) in place
     * of hideBackOverlays.
     */
    fun addBottomSlideOverlay(
        fragment: Fragment,
        animated: Boolean = true,
        addToBackStack: Boolean = false,
        clearBackStack: Boolean = false,
        hideToolbar: Boolean = false,
        shouldUseOpaqueBackground: Boolean = false,
        isModal: Boolean = true
    )
    fun addOverlay(fragment: Fragment, animated: Boolean = true, addToBackStack: Boolean = false)
    fun animatedReplaceOverlay(fragment: Fragment)
    fun showEnterInformerNotification(enterInformerFragment: EnterInformerFragment)
    /**
     * Every parameter has a default, so goBack() means no backStackId, animated, and no listener.
     * The Boolean result is what the navigators' own goBack() return.
     */
    fun goBack(
        backStackId: String? = null,
        animated: Boolean = true,
        onLastTransactionCommitedListener: (() -> Unit)? = null
    ): Boolean
    fun showAlert(dialog: DialogFragment, tag: String? = null)

    /**
     * This overload takes a plain Fragment with animation off by default. The overload above takes
     * a DialogFragment with an optional tag.
     */
    fun showAlert(fragment: Fragment, animated: Boolean = false)
    fun goUp(animated: Boolean = false, onLastTransactionCommitedListener: (() -> Unit)? = null)
    val isOverlayVisible: LiveData<Boolean>
    val isNotificationVisible: LiveData<Boolean>
}
