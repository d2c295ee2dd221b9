/*
 * Routes fragment navigation for one activity across three containers: main screens, overlays
 * stacked above them, and alert notifications on top. Each show method builds a
 * FragmentTransaction. Back stack entries are named with the fragment's canonical class name, and
 * goBack matches the top entry against that name to decide whether it may pop. Alerts displaced by
 * newer ones are kept in notificationStack and restored one by one as alerts close. Two LiveData
 * flags track whether the overlay and notification containers hold a fragment; a back stack
 * listener resyncs them together with the current root.
 */
package ru.ralnotra.android.app.core.presentation.main

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.util.LinkedList
import ru.ralnotra.android.analytics.coupling.Screen
import ru.ralnotra.android.app.core.presentation.main.navigators.NavigationDelegate
import ru.ralnotra.android.app.core.presentation.main.navigators.shared.RootNavigator
import ru.ralnotra.android.common.coupling.BackPressHandler
import ru.ralnotra.android.common.coupling.BackPressInterceptor
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.ui.R
import ru.ralnotra.android.common.ui.fragments.BottomSlideFragment
import ru.ralnotra.android.common.ui.fragments.OverlayFragment
import ru.ralnotra.android.feature.enterinformer.EnterInformerFragment
import ru.ralnotra.android.feature.loyalty.spend.confirm.LoyaltySpendConfirmFragment
import ru.ralnotra.android.feature.restaurants.list._liveRestaurant

internal class NavigationDelegateImpl(
    override val activity: AppCompatActivity,
    private val fragmentManager: FragmentManager,
    override val mainContainerId: Int,
    override val overlayContainerId: Int,
    override val notificationContainerId: Int,
    private val rootNavigator: RootNavigator,
    backPressHandler: BackPressHandler
) : NavigationDelegate {

    override val notifications = LinkedList<Fragment>()
    private val overlayVisibleData = MutableLiveData(false)
    private val notificationVisibleData = MutableLiveData(false)
    /**
     * Alerts hidden by newer ones. The tail is the next alert to be restored, because
     * closeAlertInternal takes them with pollLast.
     */
    private val notificationStack = LinkedList<Fragment>()
    /**
     * Classes are compared exactly with contains, so a subclass of a listed fragment does not
     * count as a priority alert.
     */
    private val priorityNotifications = listOf(
        LoyaltySpendConfirmFragment::class.java
    )

    init {
        // Priority -1 is passed to the back press handler. Returning true consumes the press: an
        // open alert is closed first, and only if there is none does normal back navigation run.
        backPressHandler.addBackPressInterceptor(activity, object : BackPressInterceptor() {
            override val priority: Int = -1

            override fun onBackPress(): Boolean {
                if (closeAlertInternal()) {
                    return true
                }

                return goBack(null, true)
            }
        })

        // Runs after every back stack change, including pops made by the system. This keeps the
        // root navigator and both visibility flags in line with what the containers actually hold.
        fragmentManager.addOnBackStackChangedListener {
            fragmentManager.findFragmentById(mainContainerId)?.let { fragment ->
                val fragmentClass = fragment::class.java

                // isAssignableFrom also matches subclasses of a root class, so any fragment
                // derived from a root updates the current root.
                if (rootNavigator.roots.any { it.isAssignableFrom(fragmentClass) }) {
                    rootNavigator.updateCurrentRootIfNeeded(fragmentClass)
                }
            }

            updateIsOverlayVisible(fragmentManager.findFragmentById(overlayContainerId) != null)
            updateIsNotificationVisible(fragmentManager.findFragmentById(notificationContainerId) != null)
        }
    }

    override fun replaceMain(fragment: Fragment, addToStack: Boolean, now: Boolean) {
        // The current overlay is removed in the same transaction that replaces main, so both
        // containers change in one commit.
        rootNavigator.hideCurrentOverlay { currentOverlay ->
            val transaction = fragmentManager.beginTransaction()

            if (currentOverlay != null) {
                updateIsOverlayVisible(isVisible = false)
                transaction.remove(currentOverlay)
            }

            transaction.replace(mainContainerId, fragment)

            // commitNow cannot be used on a transaction added to the back stack. So when
            // addToStack is set, now is ignored and the commit is always asynchronous.
            if (addToStack) {
                transaction.addToBackStack(fragment::class.java.canonicalName)
                transaction.commitAllowingStateLoss()
            } else if (now) {
                transaction.commitNowAllowingStateLoss()
            } else {
                transaction.commitAllowingStateLoss()
            }
        }
    }

    override fun replaceOverlay(fragment: Fragment, addToStack: Boolean, now: Boolean) {
        modifyOverlay(fragment, addToStack, now) {
            it.replace(overlayContainerId, fragment)
        }
    }

    override fun addOverlay(fragment: Fragment, addToStack: Boolean, now: Boolean) {
        modifyOverlay(fragment, addToStack, now) {
            it.add(overlayContainerId, fragment)
        }
    }

    /**
     * Shared by replaceOverlay and addOverlay. The flag is set to visible before the commit, so
     * observers see it at once. The back stack listener corrects it later if the container turns
     * out empty.
     */
    private fun modifyOverlay(
        fragment: Fragment,
        addToStack: Boolean,
        now: Boolean,
        function: (FragmentTransaction) -> Unit
    ) {
        updateIsOverlayVisible(true)
        val transaction = fragmentManager.beginTransaction()
        function(transaction)

        if (addToStack) {
            transaction.addToBackStack(fragment::class.java.canonicalName)
            transaction.commitAllowingStateLoss()
        } else {
            if (now) {
                transaction.commitNowAllowingStateLoss()
            } else {
                transaction.commitAllowingStateLoss()
            }
        }
    }

    override fun replaceBottomSlideOverlay(
        fragment: Fragment,
        addToStack: Boolean,
        now: Boolean,
        backAlwaysVisible: Boolean,
        checkVisible: Boolean,
        withClose: Boolean
    ) {
        val previousFragment = fragmentManager.findFragmentById(overlayContainerId)

        if (previousFragment is BottomSlideFragment) {
            // This checks the visibility of the passed fragment, not the existing wrapper. When
            // that fragment is not visible, a new wrapper replaces the old one. Otherwise the
            // existing wrapper is kept and only its content is swapped.
            if (checkVisible && !fragment.isVisible) {
                replaceOverlay(
                    BottomSlideFragment.create(fragment, backAlwaysVisible, withClose),
                    addToStack,
                    now
                )
            } else {
                previousFragment.isBackAlwaysVisible = backAlwaysVisible
                previousFragment.replaceContent(fragment, addToStack, now)
            }
        } else {
            replaceOverlay(
                BottomSlideFragment.create(fragment, backAlwaysVisible, withClose),
                addToStack,
                now
            )
        }
    }

    override fun addBottomSlideOverlay(
        fragment: Fragment,
        addToStack: Boolean,
        now: Boolean,
        backAlwaysVisible: Boolean,
        checkVisible: Boolean,
        withClose: Boolean,
        fullHeight: Boolean
    ) {
        // Unlike replaceBottomSlideOverlay, checkVisible is not used. A new wrapper is always
        // added on top of whatever the overlay container already holds, and fullHeight is passed
        // only here.
        addOverlay(
            BottomSlideFragment.create(fragment, backAlwaysVisible, withClose, fullHeight),
            addToStack,
            now
        )
    }

    override fun animatedReplaceOverlay(fragment: Fragment) {
        updateIsOverlayVisible(true)
        val transaction = fragmentManager.beginTransaction()
        // Enter slides up from the bottom and exit fades. The last two animations play when this
        // entry is popped, so closing slides back down.
        transaction.setCustomAnimations(
            R.anim.slide_in_bottom_enter,
            android.R.anim.fade_out,
            android.R.anim.fade_in,
            R.anim.slide_out_bottom_return
        )

        transaction.replace(overlayContainerId, fragment)
        // Always added to the back stack, so goBack can later match this fragment by its class
        // name and pop it.
        transaction.addToBackStack(fragment::class.java.canonicalName)
        transaction.commitAllowingStateLoss()
    }

    override fun showAlert(fragment: Fragment, addToStack: Boolean) {
        val prevAlert = fragmentManager.findFragmentById(notificationContainerId)

        // If the shown alert has priority and the new one doesn't, queue the new alert in notificationStack to show it later.
        // Otherwise keep the shown alert in notificationStack and show the new one
        if (prevAlert != null && priorityNotifications.contains(prevAlert::class.java) && !priorityNotifications.contains(fragment::class.java)) {
            // Example: with a stack of [A, P], where only P is a priority alert, the last
            // non-priority item is at index 0. The new alert is inserted at 1, giving [A, new, P].
            // P is restored first, then the new alert, then A. If every item has priority, index
            // is -1 and the alert goes to the head.
            val index = notificationStack.indexOfLast { !priorityNotifications.contains(it::class.java) }

            notificationStack.add(index + 1, fragment)
            return
        } else {
            prevAlert?.let {
                // addLast adds at the tail, which closeAlertInternal restores from with pollLast,
                // so the alert right below the closed one comes back first.
                notificationStack.addLast(it)
            }
        }

        // Unlike the overlay path, an alert that is not added to the back stack is committed
        // immediately.
        updateIsNotificationVisible(true)
        val transaction = fragmentManager.beginTransaction()
        transaction.replace(notificationContainerId, fragment)

        if (addToStack) {
            transaction.addToBackStack(fragment::class.java.canonicalName)
            transaction.commitAllowingStateLoss()
        } else {
            transaction.commitNowAllowingStateLoss()
        }
    }

    override fun showAlert(fragment: DialogFragment, tag: String?) {
        // Dialog fragments manage their own window, so this skips the notification container,
        // notificationStack and the visibility flag.
        fragment.show(fragmentManager, tag)
    }

    override fun showEnterInformerNotification(enterInformerFragment: EnterInformerFragment) {
        enterInformerFragment.show(fragmentManager, EnterInformerFragment::class.java.simpleName)
    }

    private fun updateIsNotificationVisible(isVisible: Boolean) {
        // Skips setValue when the value is unchanged, so observers are not notified again with the
        // same state.
        if (notificationVisibleData.value != isVisible) {
            notificationVisibleData.value = isVisible
        }
    }

    override fun goBack() {
        goBack(null, true, null)
    }

    override fun goBack(function: (() -> Unit)?) {
        goBack(null, true, function)
    }

    override fun goBack(tag: String?, inclusive: Boolean, function: (() -> Unit)?): Boolean {
        // Попытаемся закрыть нотификашку
        // Если нотификашка закрылась, то вернем true. В таком случае возвращаться назад не нужно, а только свернуть нотификашку
        if (goBackImpl(
                fragmentManager.findFragmentById(notificationContainerId),
                tag,
                inclusive,
                function
            )
        ) {
            return true
        }

        // Fragments are tried in order: alert, then overlay, then main. An overlay that is already
        // being removed is skipped so it is not popped twice.
        val currentFragment = fragmentManager.findFragmentById(overlayContainerId)
            ?.takeIf { !it.isRemoving }
            ?: fragmentManager.findFragmentById(mainContainerId)
            ?: return false

        return goBackImpl(currentFragment, tag, inclusive, function)
    }

    private fun goBackImpl(
        fragment: Fragment?,
        tag: String? = null,
        inclusive: Boolean = true,
        function: (() -> Unit)?
    ): Boolean {
        // Acts only when the top back stack entry name equals this fragment's class name. Example:
        // with backStackEntryCount 3, entry 2 is checked. Fragments committed without addToStack
        // never match, so the result is false.
        if (fragment == null) return false

        val hasBackStack = fragmentManager.backStackEntryCount > 0
        val backStackCount = fragmentManager.backStackEntryCount - 1

        val fragmentName = fragment::class.java.canonicalName

        if (hasBackStack && fragmentManager.getBackStackEntryAt(backStackCount).name == fragmentName) {
            when {
                // If the wrapper reports that it had nothing of its own to pop, the when falls
                // through to the remaining branches.
                fragment is BottomSlideFragment && fragment.popBackStack() -> {
                    function?.invoke()
                }
                fragment is OverlayFragment -> {
                    // The pop and the callback run inside the lambda passed to hide. The method
                    // returns true without waiting for that lambda to run.
                    fragment.hide {
                        popBackStackImmediate(tag, inclusive)
                        // Не смотря на то, что мы извлекли вверх последний фрагмент рут-контейнера,
                        // система не вызывает соответствующий колбек. Поэтому дёргаем колбек явно.
                        (fragmentManager.findFragmentById(overlayContainerId)
                            ?.takeIf { fr -> !fr.isRemoving }
                            ?: fragmentManager.findFragmentById(mainContainerId))
                                ?.let { fr ->
                                    if (fr is Screen) {
                                        fr.screenModel.onScreenResumed()
                                    }
                                }
                        function?.invoke()
                    }
                }
                else -> {
                    // Clears stored root state for this screen before popping, so the popped
                    // fragment is not kept as a stored root.
                    rootNavigator.clearStoredRootFragment(screen = fragmentName)
                    popBackStackImmediate(tag, inclusive)
                    function?.invoke()
                }
            }

            // True means navigation was handled or started, even when the pop is deferred by hide.
            return true
        }

        return false
    }

    private fun popBackStackImmediate(tag: String?, inclusive: Boolean) {
        // With a tag, inclusive also pops the named entry; flag 0 pops only the entries above it.
        // Without a tag, only the top entry is popped, and inclusive has no effect.
        if (tag != null) {
            if (inclusive) {
                fragmentManager.popBackStackImmediate(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            } else {
                fragmentManager.popBackStackImmediate(tag, 0)
            }
        } else {
            fragmentManager.popBackStackImmediate()
        }
    }

    override fun goUp(closeOnlyVisibleOverlays: Boolean, onClose: (() -> Unit)?) {
        rootNavigator.hideCurrentOverlay {
            // До Root решили добраться через оверлеи
            // на случай если из корня мы открывали экран поверх

            var overlay = fragmentManager.findFragmentById(overlayContainerId)
            // Pops one entry at a time until the overlay container is empty, the back stack has
            // nothing left to pop, or, with closeOnlyVisibleOverlays, until a hidden overlay is on top.
            while (overlay != null && (!closeOnlyVisibleOverlays || overlay.isVisible)) {
                // popBackStackImmediate returns false when nothing was popped. Breaking here stops
                // an endless loop when the overlay was committed without a back stack entry.
                if (!fragmentManager.popBackStackImmediate()) break
                overlay = fragmentManager.findFragmentById(overlayContainerId)
            }

            // The resume callback is called explicitly on the main screen it ends on, as in
            // goBackImpl.
            fragmentManager.findFragmentById(mainContainerId)
                ?.let { fr ->
                    if (fr is Screen) {
                        fr.screenModel.onScreenResumed()
                    }
                }

            onClose?.invoke()
        }
    }

    override fun goUp() {
        goUp(false, null)
    }

    override fun goUp(closeOnlyVisibleOverlays: Boolean) {
        goUp(closeOnlyVisibleOverlays, null)
    }

    override fun closeAlert() {
        closeAlertInternal()
    }

    override fun closeAlertNow() {
        closeAlertInternal(true)
    }

    private fun closeAlertInternal(withoutAnimation: Boolean = false): Boolean {
        // Returns false when no alert is shown, which lets the back press interceptor fall through
        // to goBack.
        val notificationFragment = fragmentManager.findFragmentById(notificationContainerId) ?: return false

        val function = {
            val backStackCount = fragmentManager.backStackEntryCount - 1
            val lastEntryName = if (backStackCount >= 0) fragmentManager.getBackStackEntryAt(backStackCount).name else null
            if (lastEntryName == notificationFragment::class.java.canonicalName) {
                // Pops only if the top back stack entry belongs to this alert. An alert committed
                // without addToStack has no entry, so it is removed directly instead.
                fragmentManager.popBackStackImmediate()
            } else {
                fragmentManager.beginTransaction()
                    .remove(notificationFragment)
                    .commitNowAllowingStateLoss()
            }

            // Нотификашечный бэк стек. Если появился старый нотифай, то пушнем его на экран
            notificationStack.pollLast()?.let { lastNotification ->
                showAlert(lastNotification)
            } ?: run {
                // With nothing left to restore, the flag is recomputed from the container rather
                // than set to false. A pop may have brought back an earlier alert.
                updateIsNotificationVisible(
                    fragmentManager.findFragmentById(notificationContainerId) != null
                )
            }
        }

        // Overlay alerts play their hide animation first unless closeAlertNow asked to skip it.
        // The return value is true either way, before the removal finishes.
        if (notificationFragment is OverlayFragment && !withoutAnimation) {
            notificationFragment.hide { function() }
        } else {
            function()
        }

        return true
    }

    /**
     * Each read refreshes the value from the container, so a new observer starts from the current
     * state. setValue is main-thread only, so this getter must be read on the main thread.
     */
    override val isOverlayVisible: LiveData<Boolean> get() {
        val result = overlayVisibleData
        updateIsOverlayVisible(fragmentManager.findFragmentById(overlayContainerId) != null)

        return result
    }

    override val isNotificationVisible: LiveData<Boolean> get() {
        val result = notificationVisibleData
        updateIsNotificationVisible(fragmentManager.findFragmentById(notificationContainerId) != null)

        return result
    }

    private fun updateIsOverlayVisible(isVisible: Boolean) {
        if (overlayVisibleData.value != isVisible) {
            overlayVisibleData.value = isVisible
        }
    }

    override fun goBackToStart() {
        // postValue delivers on the main thread later, so goBack runs before observers receive
        // this event.
        _liveRestaurant.postValue(Event(null))
        goBack()
    }
}
