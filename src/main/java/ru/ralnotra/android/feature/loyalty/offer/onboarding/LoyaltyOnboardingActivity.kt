/*
 * Hosts the loyalty onboarding content fragment and routes every Navigator call through one
 * LiveData held in the companion object. Each Navigator method posts an intention, and the
 * observer registered in onCreate handles it. TO_START finishes the activity, while the agreement
 * and FAQ intentions are passed to the application context cast to NavigationBlock.
 */
package ru.ralnotra.android.feature.loyalty.offer.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.invoke
import ru.ralnotra.android.common.ui.activity.DragDismissActivity
import ru.ralnotra.android.feature.loyalty.offer.onboarding.LoyaltyOnboardingNavigationIntention as NavigationEvent
import unnamed.Navigator
import unnamed.setLightStatusBar

class LoyaltyOnboardingActivity : DragDismissActivity(true, true), Navigator {

    override fun createContent(): Fragment = LoyaltyOnboardingFragment.newInstance()

    override fun openAgreement() {
        navigationEvents.invoke(NavigationEvent.OPEN_AGREEMENT)
    }

    override fun toFaq() {
        navigationEvents.invoke(NavigationEvent.TO_FAQ)
    }

    override fun toStart() {
        navigationEvents.invoke(NavigationEvent.TO_START)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setLightStatusBar(false)
        // Tied to this activity's lifecycle, so intentions posted while it is not started wait
        // until it is started again.
        navigationEvents.observe(this, ::handleNavigation)
    }

    private fun handleNavigation(event: Event<NavigationEvent>) {
        // A null result from consume skips handling; otherwise exactly one branch runs for the
        // intention.
        event.consume()?.let { navigation ->
            when (navigation) {
                NavigationEvent.TO_START -> {
                    finish()
                }
                NavigationEvent.OPEN_AGREEMENT -> {
                    (applicationContext as NavigationBlock)
                            .navigateTo(NavigationEvent.OPEN_AGREEMENT)
                }
                NavigationEvent.TO_FAQ -> {
                    (applicationContext as NavigationBlock)
                            .navigateTo(NavigationEvent.TO_FAQ)
                }
            }
        }
    }

    companion object {
        /**
         * Companion-level, so every activity instance and any other caller share this one stream
         * of intentions.
         */
        val navigationEvents = MutableLiveData<Event<NavigationEvent>>()
        /**
         * Both aliases below refer to the same LiveData object as navigationEvents, not to copies.
         */
        val events: MutableLiveData<Event<NavigationEvent>> = navigationEvents
        val navigationIntention: MutableLiveData<Event<NavigationEvent>> = navigationEvents

        fun intent(context: Context): Intent = Intent(context, LoyaltyOnboardingActivity::class.java)
    }
}
