/*
 * Observes one LiveData of launch events: LAUNCH_NOW sets a new Event on MainViewModel's Monopoly
 * onboarding navigation LiveData, and both NEVER and LAUNCH_NOW detach this observer from that
 * same source.
 */
package ru.ralnotra.android.app.core.presentation.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.domain.monopoly.MonopolyOnboardingLaunchEvent

/*
    Waits for the Monopoly onboarding decision and stops observing once it is final.
 */
class MonopolyOnboardingObserver(
    private val isFirstMonopolyLaunch: LiveData<MonopolyOnboardingLaunchEvent>,
    private val viewModel: MainViewModel
) : Observer<MonopolyOnboardingLaunchEvent> {
    override fun onChanged(event: MonopolyOnboardingLaunchEvent) {
        when (event) {
            MonopolyOnboardingLaunchEvent.NEVER -> isFirstMonopolyLaunch.removeObserver(this)
            MonopolyOnboardingLaunchEvent.LAUNCH_NOW -> {
                viewModel._monopolyOnBoardingNavigationEvent.value = Event(Unit)
                isFirstMonopolyLaunch.removeObserver(this)
            }
            else -> return
        }
    }
}
