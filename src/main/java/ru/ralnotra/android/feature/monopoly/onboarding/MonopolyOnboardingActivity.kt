/*
 * Keeps one list of back-press interceptors that three paths share. Screens add entries tied to a
 * lifecycle owner, and entries leave either through an explicit remove or when that owner is
 * destroyed. The back callback registered in onCreate walks this list. Navigation requests from
 * the screen reach goBack and goToLink through getNavigator, which hands out the activity itself.
 */
package ru.ralnotra.android.feature.monopoly.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.commit
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import ru.ralnotra.android.common.coupling.BackPressInterceptor
import ru.ralnotra.android.common.coupling.NavigatorProvider
import ru.ralnotra.android.common.model.Link
import ru.ralnotra.android.common.model.openLink
import ru.ralnotra.android.common.util.LinkNavigationHelper

/**
 * Hosts the monopoly onboarding on its own and acts as its navigator: a back press goes to the
 * interceptors the screen registers, and closes the activity when none takes it.
 */
class MonopolyOnboardingActivity : AppCompatActivity(), NavigatorProvider, MonopolyMainOnBoardingNavigator {

    /**
     * A plain list kept in registration order. Duplicates stay in the list, and each remove drops
     * only the first match.
     */
    private val backPressInterceptors = mutableListOf<BackPressInterceptor>()
    /**
     * Created on the first goToLink, so the helper is never built before the activity exists. The
     * NONE mode adds no locking.
     */
    private val linkNavigationHelper by lazy(LazyThreadSafetyMode.NONE) { LinkNavigationHelper(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A restored activity keeps the fragment it had.
        if (savedInstanceState == null) {
            supportFragmentManager.commit { add(android.R.id.content, MonopolyMainOnBoardingFragment()) }
        }
        // Tied to this activity's lifecycle and enabled from the start, so it is dropped
        // automatically when the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // none stops at the first interceptor that consumes the press, and the && skips
                // onBackPress whenever shouldIntercept is false. Example: with A not intercepting
                // and B intercepting and returning true, A is skipped and B consumes the press, so
                // the activity stays. If B returned false instead, finish runs.
                if (backPressInterceptors.none { it.shouldIntercept() && it.onBackPress() }) finish()
            }
        })
    }

    /**
     * Returns the activity for any type it implements, such as MonopolyMainOnBoardingNavigator or
     * NavigatorProvider, and null for every other type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T> getNavigator(clazz: Class<T>): T? = if (clazz.isInstance(this)) this as T else null

    override fun goBack() = finish()

    override fun goToLink(link: Link) = link.openLink(linkNavigationHelper)

    /**
     * The observer drops the interceptor when its owner is destroyed, so a screen that never calls
     * removeBackPressInterceptor leaves no stale entry behind.
     */
    override fun addBackPressInterceptor(lifecycleOwner: LifecycleOwner, backPressInterceptor: BackPressInterceptor) {
        backPressInterceptors.add(backPressInterceptor)
        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                backPressInterceptors.remove(backPressInterceptor)
            }
        })
    }

    /**
     * Removing an interceptor that is not in the list does nothing.
     */
    override fun removeBackPressInterceptor(backPressInterceptor: BackPressInterceptor) {
        backPressInterceptors.remove(backPressInterceptor)
    }

    companion object {
        /**
         * An explicit intent with no extras; onCreate reads nothing from it.
         */
        fun intent(context: Context): Intent = Intent(context, MonopolyOnboardingActivity::class.java)
    }
}
