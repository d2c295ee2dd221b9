/*
 * Routes every FragmentNavigator call through a reflective proxy. A FragmentNavigator2 built from
 * the activity, fragment manager, router and back-press handler is wrapped in
 * MainThreadProxy.ProxyInvocationHandler and handed to the MainThreadProxy base class. The class
 * then builds a java.lang.reflect.Proxy over that handler, and each override forwards its
 * arguments unchanged to the proxy. Each call therefore reaches the handler as a Method plus an
 * argument array before anything reaches FragmentNavigator2, and return values come back along the
 * same path.
 */
package unnamed

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.apegroup.mcdonaldsrussia.activities.main.MainActivity
import java.lang.reflect.Proxy
import ru.ralnotra.android.common.coupling.BackPressHandlerImpl

class FragmentNavigatorProxy(activity: MainActivity, manager: FragmentManager, router: Host, impl : BackPressHandlerImpl) :
    MainThreadProxy<FragmentNavigator>(
        MainThreadProxy.ProxyInvocationHandler<FragmentNavigator>(
            FragmentNavigator2(
                activity, manager, router, impl
            )
        )
    ), FragmentNavigator {

    /**
     * This is built after the base constructor has run, so invocationHandler is already set. The
     * proxy implements only FragmentNavigator, which is what lets the cast succeed, and it uses
     * that interface's class loader.
     */
    val delegate = Proxy.newProxyInstance(
        FragmentNavigator::class.java.getClassLoader(),
        arrayOf(FragmentNavigator::class.java),
        invocationHandler
    ) as FragmentNavigator


    /**
     * Each override only forwards to delegate, so the behavior sits behind the invocation handler
     * rather than in this class.
     */
    override fun onSheetShown() = delegate.onSheetShown()
    override fun getHostActivity() = delegate.getHostActivity()
    override fun observeBackButton() = delegate.observeBackButton()
    override fun openFragment(fragment: Fragment, addToBackStack: Boolean, hideStackHost: Boolean) =
        delegate.openFragment(fragment, addToBackStack, hideStackHost)

    override fun openFragmentFull(
        fragment: Fragment,
        addToBackStack: Boolean,
        transactionAnimations: Boolean,
        shouldCloseStack: Boolean,
        shouldHideStackHost: Boolean,
        shouldHideSheetHost: Boolean,
        shouldGoBackToStart: Boolean
    ) = delegate.openFragmentFull(
        fragment,
        addToBackStack,
        transactionAnimations,
        shouldCloseStack,
        shouldHideStackHost,
        shouldHideSheetHost,
        shouldGoBackToStart
    )

    override fun openFragmentWithFlags(
        fragment: Fragment,
        addToBackStack: Boolean,
        hideStackHost: Boolean,
        openInDialog: Boolean,
        hideToolbar: Boolean,
        setPresenter: Boolean
    ) = delegate.openFragmentWithFlags(
        fragment,
        addToBackStack,
        hideStackHost,
        openInDialog,
        hideToolbar,
        setPresenter
    )


    override fun replaceFragment(fragment: Fragment, addToBackStack: Boolean, hideStackHost: Boolean) =
        delegate.replaceFragment(fragment, addToBackStack, hideStackHost)

    override fun addFragment(fragment: Fragment, addToBackStack: Boolean, hideStackHost: Boolean) =
        delegate.addFragment(fragment, addToBackStack, hideStackHost)

    override fun popFragment(parentFragment: Fragment, hideStackHost: Boolean) =
        delegate.popFragment(parentFragment, hideStackHost)

    /**
     * goBack and goUp each have two overloads, and each one forwards to the same overload on
     * delegate; the nullable goBack lambda is passed through even when null.
     */
    override fun goBack(isStackHost: (() -> Unit)?) = delegate.goBack(isStackHost)

    override fun goBack() = delegate.goBack()
    override fun goBackToStart() = delegate.goBackToStart()
    override fun getBackStackSize() = delegate.getBackStackSize()
    override fun goUp(isStackHost: Boolean) = delegate.goUp(isStackHost)
    override fun goUp() = delegate.goUp()
    override fun getUpStackSize() = delegate.getUpStackSize()
    override fun observeUpButton() = delegate.observeUpButton()
    override fun getFragmentStack() = delegate.getFragmentStack()
    /**
     * The dialog lambda is not invoked here; it is handed to delegate as is.
     */
    override fun showDialog(dailog: () -> Unit, isStackHost: Boolean) =
        delegate.showDialog(dailog, isStackHost)

    override fun showDialogByTag(dialog: DialogFragment, tag: String?) =
        delegate.showDialogByTag(dialog, tag)

    override fun onSheetHidden() = delegate.onSheetHidden()
    override fun showBottomSheet(sheet: EnterInformerBottomSheet): Unit =
        delegate.showBottomSheet(sheet)

    override fun clearStack(fragment: Fragment) = delegate.clearStack(fragment)

    override fun navigateToRoute(route: String, destructive: Boolean, callback: () -> Unit) = delegate.navigateToRoute(route, destructive, callback)


}
