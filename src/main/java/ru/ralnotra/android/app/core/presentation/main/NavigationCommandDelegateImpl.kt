/*
 * Builds a NavigationDelegate whose every member goes through an invocation handler. The public
 * constructor creates a NavigationDelegateImpl from the activity, fragment manager, container ids,
 * root navigator and back-press handler. It wraps that object in a NavigatorInvocationHandler and
 * gives the handler to both the base class and a JDK dynamic proxy. Each override forwards
 * unchanged to the proxy, so screen, overlay, alert and back-stack calls and property reads all
 * reach the handler rather than the NavigationDelegateImpl directly.
 */
package ru.ralnotra.android.app.core.presentation.main

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import java.lang.reflect.Proxy
import java.util.LinkedList
import ru.ralnotra.android.app.core.presentation.main.navigators.NavigationDelegate
import ru.ralnotra.android.app.core.presentation.main.navigators.shared.RootNavigator
import ru.ralnotra.android.common.coupling.BackPressHandler
import ru.ralnotra.android.feature.enterinformer.EnterInformerFragment

/**
 * The private constructor takes a ready-made handler, so the base class and the proxy field below
 * share the same handler instance.
 */
class NavigationCommandDelegateImpl private constructor(
    private val navHandler: BaseNavigationCommandDelegateImpl.NavigatorInvocationHandler<NavigationDelegate>
) : BaseNavigationCommandDelegateImpl<NavigationDelegate>(navHandler), NavigationDelegate {

    /**
     * Code outside this class can only use this constructor, since the primary one is private; the
     * NavigationDelegateImpl built here is not kept in any field of this class.
     */
    constructor(
        activity: AppCompatActivity,
        fragmentManager: FragmentManager,
        mainContainerId: Int,
        notificationContainerId: Int,
        overlayContainerId: Int,
        rootNavigator: RootNavigator,
        backPressHandler: BackPressHandler
    ) : this(
        BaseNavigationCommandDelegateImpl.NavigatorInvocationHandler(
            NavigationDelegateImpl(
                activity,
                fragmentManager,
                mainContainerId,
                overlayContainerId,
                notificationContainerId,
                rootNavigator,
                backPressHandler
            )
        )
    )

    /**
     * This runs after the primary constructor, so navHandler is already set. The proxy implements
     * only NavigationDelegate, so the cast holds. Every call on it, including property getters
     * such as getActivity, becomes navHandler.invoke with the matching Method and arguments, and
     * Object methods such as toString and hashCode are routed there too.
     */
    private val delegate = Proxy.newProxyInstance(
        NavigationDelegate::class.java.classLoader,
        arrayOf(NavigationDelegate::class.java),
        navHandler
    ) as NavigationDelegate

    /**
     * Arguments pass through in the same order, and the handler receives them as an Object array
     * with the Booleans boxed.
     */
    override fun addBottomSlideOverlay(fragment: Fragment, addToBackStack: Boolean, animate: Boolean, clearBackStack: Boolean, replace: Boolean, withAnimation: Boolean, isOverlay: Boolean) {
        delegate.addBottomSlideOverlay(fragment, addToBackStack, animate, clearBackStack, replace, withAnimation, isOverlay)
    }

    override fun addOverlay(fragment: Fragment, addToBackStack: Boolean, animate: Boolean) {
        delegate.addOverlay(fragment, addToBackStack, animate)
    }

    override fun animatedReplaceOverlay(fragment: Fragment) {
        delegate.animatedReplaceOverlay(fragment)
    }

    override fun closeAlert() {
        delegate.closeAlert()
    }

    override fun closeAlertNow() {
        delegate.closeAlertNow()
    }

    /**
     * Property reads are not cached: each access calls the proxy's getter again, so the value
     * comes from the handler every time.
     */
    override val activity: Activity
        get() = delegate.activity

    override val mainContainerId: Int
        get() = delegate.mainContainerId

    override val notificationContainerId: Int
        get() = delegate.notificationContainerId

    override val notifications: LinkedList<Fragment>
        get() = delegate.notifications

    override val overlayContainerId: Int
        get() = delegate.overlayContainerId

    override fun goBack() {
        delegate.goBack()
    }

    /**
     * Each goBack and goUp overload is a separate Method, so the handler can tell which one was
     * called; a null onComplete is passed on as null.
     */
    override fun goBack(onComplete: (() -> Unit)?) {
        delegate.goBack(onComplete)
    }

    /**
     * The Boolean result is whatever the handler returns for this call, unboxed on the way out.
     */
    override fun goBack(tag: String?, inclusive: Boolean, onComplete: (() -> Unit)?): Boolean {
        return delegate.goBack(tag, inclusive, onComplete)
    }

    override fun goBackToStart() {
        delegate.goBackToStart()
    }

    override fun goUp() {
        delegate.goUp()
    }

    override fun goUp(inclusive: Boolean) {
        delegate.goUp(inclusive)
    }

    override fun goUp(inclusive: Boolean, onComplete: (() -> Unit)?) {
        delegate.goUp(inclusive, onComplete)
    }

    override val isNotificationVisible: LiveData<Boolean>
        get() = delegate.isNotificationVisible

    override val isOverlayVisible: LiveData<Boolean>
        get() = delegate.isOverlayVisible

    override fun replaceBottomSlideOverlay(fragment: Fragment, addToBackStack: Boolean, animate: Boolean, clearBackStack: Boolean, replace: Boolean, withAnimation: Boolean) {
        delegate.replaceBottomSlideOverlay(fragment, addToBackStack, animate, clearBackStack, replace, withAnimation)
    }

    override fun replaceMain(fragment: Fragment, addToBackStack: Boolean, animate: Boolean) {
        delegate.replaceMain(fragment, addToBackStack, animate)
    }

    override fun replaceOverlay(fragment: Fragment, addToBackStack: Boolean, animate: Boolean) {
        delegate.replaceOverlay(fragment, addToBackStack, animate)
    }

    override fun showAlert(fragment: DialogFragment, tag: String?) {
        delegate.showAlert(fragment, tag)
    }

    override fun showAlert(fragment: Fragment, animate: Boolean) {
        delegate.showAlert(fragment, animate)
    }

    override fun showEnterInformerNotification(enterInformerFragment: EnterInformerFragment) {
        delegate.showEnterInformerNotification(enterInformerFragment)
    }
}
