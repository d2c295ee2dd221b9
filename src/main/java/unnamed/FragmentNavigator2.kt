/*
 * Routes fragments into three containers of the main activity: the main container, an overlay
 * container for bottom-slide sheets and a notification container. It keeps two LiveData flags that
 * report whether the overlay and notification containers hold a fragment. Open and dialog requests
 * are either committed at once or wrapped in action objects and enqueued on router.delegate. Back
 * navigation goes through navigateToRoute, which tries the notification, then the overlay, then
 * the main container, and pops only when that container's fragment owns the top back-stack entry.
 * Entries are matched by canonical class name, which every addToBackStack call here uses as the
 * entry name.
 */
package unnamed

import android.app.Activity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.apegroup.mcdonaldsrussia.R
import com.apegroup.mcdonaldsrussia.activities.main.MainActivity
import ru.ralnotra.android.common.coupling.BackPressHandler
import ru.ralnotra.android.common.coupling.Event
import java.util.LinkedList

class FragmentNavigator2(
    val activity: MainActivity,
    val fragmentManager: FragmentManager,
    val router: NavigatorProxy,
    backPressHandler: BackPressHandler,
) : FragmentNavigator {

    /**
     * Starts false, and setOverlayVisible keeps it in step with whether the overlay container is
     * occupied.
     */
    val overlayVisible = MutableLiveData(false)
    val backStack = LinkedList<Fragment>()

    val notificationVisible = MutableLiveData(false)
    /**
     * Holds fragments waiting for the notification container. Index 0 is the head: push puts the
     * displaced fragment there, and popFragment inserts queued fragments by position.
     */
    val notificationStack = LinkedList<Fragment>()
    /**
     * While a fragment of one of these classes sits in the notification container, popFragment
     * queues any fragment of another class instead of showing it.
     */
    val notificationClasses = listOf<Class<out Fragment>>(
        LowPriorityNotificationFragment::class.java,
    )

    init {
        backPressHandler.addBackPressInterceptor(activity, PriorityBackInterceptor(this))
        fragmentManager.addOnBackStackChangedListener(ResumeOnStartObserver(this))
    }

    override fun getBackStackSize(): Int = R.id.mainContainer
    override fun getHostActivity(): Activity = activity
    override fun getUpStackSize(): Int = R.id.overlayContainer
    override fun getFragmentStack(): LinkedList<Fragment> = backStack

    /**
     * Writes only on change, because setValue dispatches to every active observer even when the
     * value is equal. Like setValue, this must run on the main thread.
     */
    fun setOverlayVisible(visible: Boolean) {
        if (overlayVisible.value != visible) {
            overlayVisible.value = visible
        }
    }

    fun setNotificationVisible(visible: Boolean) {
        if (notificationVisible.value != visible) {
            notificationVisible.value = visible
        }
    }

    /**
     * The also block runs before the LiveData is returned, so a new observer first sees the
     * container's current occupancy rather than a stale flag. observeBackButton does the same for
     * the notification container.
     */
    override fun observeUpButton(): LiveData<Boolean> = overlayVisible.also {
        setOverlayVisible(fragmentManager.findFragmentById(R.id.overlayContainer) != null)
    }

    override fun observeBackButton(): LiveData<Boolean> = notificationVisible.also {
        setNotificationVisible(fragmentManager.findFragmentById(R.id.notificationContainer) != null)
    }

    override fun goUp() = showDialog(null, false)

    override fun goUp(animated: Boolean) = showDialog(null, animated)

    /**
     * Does no fragment work itself. The over flag and the callback go into a SaveAddressSuspend
     * action on router.delegate, so the work runs whenever that queue processes it. Both goUp
     * variants pass a null callback.
     */
    override fun showDialog(onBackPressed: (() -> Unit)?, over: Boolean) {
        router.delegate.enqueue(SaveAddressSuspend(this, over, onBackPressed))
    }

    override fun goBack() {
        navigateToRoute(null, true, null)
    }

    override fun goBack(onBackPressed: (() -> Unit)?) {
        navigateToRoute(null, true, onBackPressed)
    }

    override fun goBackToStart() {
        // postValue delivers on a later main-thread pass. When this is called on the main thread,
        // observers get the empty event only after goBack has run.
        RestaurantEventHolder.restaurantSelectedEvents.postValue(Event(null))
        goBack()
    }

    /**
     * Closes the topmost fragment: notification, then overlay, then main container
     * */
    override fun navigateToRoute(
        route: String?,
        immediate: Boolean,
        onBackPressed: (() -> Unit)?
    ): Boolean {
        // Remove notification first
        if (closeIfOnTop(fragmentManager.findFragmentById(R.id.notificationContainer), route, immediate, onBackPressed)) {
            // A notification that is not on top falls through to the overlay; only a successful
            // close stops here.
            return true
        }

        // Then actual overlay
        val overlay = fragmentManager.findFragmentById(R.id.overlayContainer)?.takeIf { !it.isRemoving }
        if (overlay != null) {
            // Once a live overlay exists its answer is final: false here does not fall back to the
            // main container.
            return closeIfOnTop(overlay, route, immediate, onBackPressed)
        }

        // Then main container
        val main = fragmentManager.findFragmentById(R.id.mainContainer) ?: return false

        return closeIfOnTop(main, route, immediate, onBackPressed)
    }

    // Pops the back stack only when its last entry belongs to the given fragment
    fun closeIfOnTop(
        fragment: Fragment?,
        route: String?,
        immediate: Boolean,
        onBackPressed: (() -> Unit)?,
    ): Boolean {
        fragment ?: return false

        // Reads only the top entry. An empty back stack gives null, and then the name comparison
        // below fails for any class with a canonical name.
        val last = fragmentManager.let { it.takeIf { it.backStackEntryCount > 0 } }?.getBackStackEntryAt(
            fragmentManager.backStackEntryCount - 1
        )
        val fragmentName = fragment.javaClass.canonicalName

        if (last?.name == fragmentName) {
            // A sheet that animates itself gets only the callback. Nothing is popped here, yet
            // true is still returned.
            if (fragment is BottomSlideFragment && fragment.shouldAnimate()) {
                onBackPressed?.invoke()
            } else {
                // Built as a lambda so the same steps can run now or be handed to a
                // DeferredActionRegistry. router.popDestination is told first, then the fragment
                // manager pops.
                val pop = {
                    router.popDestination(fragmentName)
                    if (route != null) {
                        // immediate picks the inclusive flag, not the timing: both branches pop
                        // synchronously. Example: entries [A, B, C] with route B leave [A] when
                        // immediate and [A, B] otherwise.
                        if (immediate) {
                            fragmentManager.popBackStackImmediate(route, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                        } else {
                            fragmentManager.popBackStackImmediate(route, 0)
                        }
                    } else {
                        // Without a route only the top entry is popped, and asynchronously, so the
                        // fragment manager has not changed yet when onBackPressed runs.
                        fragmentManager.popBackStack()
                    }
                    onBackPressed?.invoke()
                }
                if (fragment is DeferredActionRegistry) {
                    // Pops this entry once ready, without re-running the lookup.
                    fragment.runWhenReady { pop() }
                } else {
                    pop()
                }
            }
            return true
        }

        return false
    }

    /**
     * Returns true whenever a notification fragment exists, even if its dismissal is deferred.
     * onSheetShown passes true to skip deferral, while onSheetHidden lets a DeferredActionRegistry
     * run it when ready.
     */
    fun dismissNotification(immediate: Boolean): Boolean {
        val fragment = fragmentManager.findFragmentById(R.id.notificationContainer)
        return if (fragment != null) {
            val dismiss = DismissRunnable(this, fragment)
            if (fragment is DeferredActionRegistry && !immediate) {
                fragment.runWhenReady(DismissCallback(dismiss, 0))
            } else {
                dismiss.invoke()
            }
            true
        } else {
            false
        }
    }

    override fun replaceFragment(fragment: Fragment, addToBackStack: Boolean, reorder: Boolean) {
        // The flag is raised before the commit, so observers see the overlay as visible while an
        // asynchronous commit is still pending.
        setOverlayVisible(visible = true)

        val transaction = fragmentManager.beginTransaction()
        transaction.replace(R.id.overlayContainer, fragment, null)
        if (addToBackStack) {
            transaction.addToBackStack(fragment.javaClass.canonicalName)
            transaction.commitAllowingStateLoss()
            return
        }
        // commitNow cannot be combined with addToBackStack, so reorder only matters when no
        // back-stack entry is added; every other path commits asynchronously, allowing state loss.
        if (reorder) {
            transaction.commitNow()
            return
        }
        transaction.commitAllowingStateLoss()
    }

    override fun popFragment(fragment: Fragment, addToBackStack: Boolean) {
        val current = fragmentManager.findFragmentById(R.id.notificationContainer)
        // A low-priority notification on screen is not replaced by a fragment of another class.
        // The newcomer is queued, and nothing is committed or flagged.
        if (current != null && current.javaClass in notificationClasses && fragment.javaClass !in notificationClasses) {
            // Queue it right after the last waiting fragment of another kind
            val iterator = notificationStack.listIterator(notificationStack.size)
            var index = -1
            while (iterator.hasPrevious()) {
                if (iterator.previous().javaClass !in notificationClasses) {
                    index = iterator.nextIndex()
                    break
                }
            }
            notificationStack.add(index + 1, fragment)
            return
        }
        if (current != null) {
            // The displaced fragment goes to the head of the queue before the replace below.
            notificationStack.push(current)
        }
        setNotificationVisible(visible = true)

        val transaction = fragmentManager.beginTransaction()
        transaction.replace(R.id.notificationContainer, fragment, null)
        if (addToBackStack) {
            transaction.addToBackStack(fragment.javaClass.canonicalName)
            transaction.commitAllowingStateLoss()
            return
        }
        // Without a back-stack entry this commit is synchronous, so the container already holds
        // the new fragment when the method returns.
        transaction.commitNow()
    }

    /**
     * Uses the same commit rules as replaceFragment, but add keeps the current overlay fragment in
     * the container beneath the new one.
     */
    override fun addFragment(fragment: Fragment, addToBackStack: Boolean, reorder: Boolean) {
        setOverlayVisible(visible = true)

        val transaction = fragmentManager.beginTransaction()
        transaction.add(R.id.overlayContainer, fragment, null)
        if (addToBackStack) {
            transaction.addToBackStack(fragment.javaClass.canonicalName)
            transaction.commitAllowingStateLoss()
            return
        }
        if (reorder) {
            transaction.commitNow()
            return
        }
        transaction.commitAllowingStateLoss()
    }

    override fun openFragment(fragment: Fragment, addToBackStack: Boolean, reorder: Boolean) {
        // Only enqueues a PopBackStackAction on router.delegate; the fragment is not committed
        // until that queue runs it.
        val runnable = PopBackStackAction(this, fragment, addToBackStack, reorder)

        router.delegate.enqueue(runnable)
    }

    override fun openFragmentFull(
        fragment: Fragment,
        addToBackStack: Boolean,
        reorder: Boolean,
        isBackAlwaysVisible: Boolean,
        shouldAnimate: Boolean,
        onUpButton: Boolean,
        heightInPercent: Boolean,
    ) {
        // The fragment is wrapped in a new BottomSlideFragment and added on top of the overlay
        // container, so any sheet already there stays beneath it.
        addFragment(
            BottomSlideFragment.newInstance(fragment, isBackAlwaysVisible, onUpButton, heightInPercent),
            addToBackStack,
            reorder,
        )
    }

    override fun openFragmentWithFlags(
        fragment: Fragment,
        addToBackStack: Boolean,
        reorder: Boolean,
        isBackAlwaysVisible: Boolean,
        refreshIfVisible: Boolean,
        shouldAnimate: Boolean,
    ) {
        val currentBottomSlideFragment = fragmentManager.findFragmentById(R.id.overlayContainer)

        // An existing sheet is reused when refreshIfVisible is false, or when the incoming
        // fragment already reports isVisible; otherwise a new sheet replaces the overlay. Example:
        // refreshIfVisible false with a sheet on screen always swaps the contents in place.
        if (currentBottomSlideFragment is BottomSlideFragment && (!refreshIfVisible || fragment.isVisible)) {
            // Just hotswap contents
            currentBottomSlideFragment.requireArguments().putBoolean(
                "isBackAlwaysVisible",
                isBackAlwaysVisible
            )
            currentBottomSlideFragment.replaceContent(fragment, addToBackStack, reorder)
        } else {
            // Start from scratch
            replaceFragment(
                BottomSlideFragment.newInstance(
                    fragment, isBackAlwaysVisible, shouldAnimate
                ),
                addToBackStack,
                reorder,
            )
        }
    }

    override fun clearStack(fragment: Fragment) {
        setOverlayVisible(visible = true)

        // The four animations follow the enter, exit, pop-enter, pop-exit order, so the sheet
        // slides in from the bottom and slides back down when this entry is popped.
        fragmentManager.commit(allowStateLoss = true) {
            setCustomAnimations(R.anim.slide_in_bottom_enter, android.R.anim.fade_out, android.R.anim.fade_in, R.anim.slide_out_bottom_return)
            replace(R.id.overlayContainer, fragment)
            addToBackStack(fragment.javaClass.canonicalName)
        }
    }

    override fun onSheetShown() {
        dismissNotification(true)
    }

    override fun onSheetHidden() {
        dismissNotification(false)
    }

    override fun showDialogByTag(dialogFragment: DialogFragment, tag: String?) {
        // DialogFragment.show commits without allowing state loss and throws after state is saved.
        // Below STARTED the request is dropped, not deferred.
        if (activity.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            dialogFragment.show(fragmentManager, tag)
        }
    }

    /**
     * Unlike showDialogByTag, this has no lifecycle check; the tag is the sheet's simple class
     * name.
     */
    override fun showBottomSheet(bottomSheetDialog: EnterInformerBottomSheet) {
        val tag = EnterInformerBottomSheet::class.java.simpleName
        bottomSheetDialog.show(fragmentManager, tag)
    }
}
