/*
 * Exposes RootNavigator as a java.lang.reflect.Proxy that sends each interface call to one
 * invocation handler wrapping a RootNavigatorImpl. That same handler is also handed to
 * BaseNavigationCommandDelegateImpl, so the base class and the proxied interface share one object.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators.shared

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import java.lang.reflect.Proxy
import ru.ralnotra.android.app.core.presentation.main.BaseNavigationCommandDelegateImpl
import ru.ralnotra.android.common.coupling.BackPressHandler

/**
 * The private constructor receives the handler once so the superclass and the Proxy delegate get
 * that single instance; building it in both places would give them separate objects.
 */
internal class RootCommandNavigatorImpl private constructor(
    private val navHandler: BaseNavigationCommandDelegateImpl.NavigatorInvocationHandler<RootNavigator>
) : BaseNavigationCommandDelegateImpl<RootNavigator>(
    navHandler
), RootNavigator by Proxy.newProxyInstance(
    RootNavigator::class.java.classLoader,
    arrayOf(RootNavigator::class.java),
    navHandler
) as RootNavigator {

    /**
     * Public entry point that wraps a new RootNavigatorImpl, built from these arguments, in the
     * handler.
     */
    constructor(
        activity: AppCompatActivity,
        fragmentManager: FragmentManager,
        mainContainerId: Int,
        overlayContainerId: Int,
        backPressHandler: BackPressHandler,
        onRootFragmentChanged: (Class<out Fragment>) -> Unit
    ) : this(
        BaseNavigationCommandDelegateImpl.NavigatorInvocationHandler(
            RootNavigatorImpl(
                activity = activity,
                fragmentManager = fragmentManager,
                mainContainerId = mainContainerId,
                overlayContainerId = overlayContainerId,
                backPressHandler = backPressHandler,
                onRootFragmentChanged = onRootFragmentChanged
            )
        )
    )
}
