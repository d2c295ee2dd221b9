/*
 * Keeps the main activity's navigation state and status bar in step with fragment lifecycle
 * events. One callback reacts only to fragments that are being removed and resets the view model's
 * state by fragment type; the other two only ask the host to refresh the status bar.
 */
package unnamed

import ru.ralnotra.android.app.core.presentation.main.MainActivityCore

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Слушатель жизненного цикла фрагментов
 *
 * Обрабатывает сброс состояния навигации при закрытии фрагментов
 *
 * @property host Активити, чья модель состояния сбрасывается
 */
internal class FragmentLifecycleListener(
    val host: MainActivityCore
) : FragmentManager.FragmentLifecycleCallbacks() {
    override fun a(fragmentManager: FragmentManager, fragment: Fragment) {
        // A fragment that is not being removed leaves all navigation state as it is.
        if (fragment.isRemoving) {
            when (fragment) {
                is ConsentsFragment -> {
                    // Сбрасываем экран согласий, очищаем состояние
                    host.mainViewModel.navigationState.apply {
                        // The current screen is cleared only while it still points at this
                        // fragment's screen, so a screen that has already replaced it is kept;
                        // clearState runs in either case.
                        if (currentScreen == NavigationState.Screen.CONSENTS) {
                            currentScreen = null
                        }
                    }
                    host.mainViewModel.clearState()
                }
                is ForceUpdateFragment -> {
                    // The pending force-update flag is lowered before navigation is reset.
                    host.mainViewModel.forceUpdatePending = false
                    host.mainViewModel.resetNavigation()
                }
                is EnterInformerBlockFragment -> {
                    host.mainViewModel.resetNavigation()
                }
                is LastOrderAddressFragment -> {
                    host.mainViewModel.navigationState.apply {
                        if (currentScreen == NavigationState.Screen.LAST_ORDER_ADDRESS) {
                            currentScreen = null
                        }
                    }
                    host.mainViewModel.clearState()
                }
                is OrderFeedbackFragment -> {
                    host.mainViewModel.navigationState.apply {
                        if (currentScreen == NavigationState.Screen.ORDER_FEEDBACK) {
                            currentScreen = null
                        }
                    }
                    host.mainViewModel.clearState()
                }
                is OnboardingFragment -> {
                    host.mainViewModel.navigationState.apply {
                        if (currentScreen == NavigationState.Screen.ONBOARDING) {
                            currentScreen = null
                        }
                    }
                    host.mainViewModel.clearState()
                }
            }
        }
    }
    
    /**
     * This callback and the one below only refresh the status bar and do not depend on the
     * fragment type.
     */
    override fun b(fragmentManager: FragmentManager, fragment: Fragment) {
        host.updateStatusBarForFragment()
    }
    
    override fun c(fragmentManager: FragmentManager, fragment: Fragment) {
        host.updateStatusBarForFragment()
    }
}
