/*
 * Checks that LoyaltyTransactionsInNavigatorImpl shows LoyaltyTransactionsFragment with
 * replaceMain the first time it is asked. When the back stack already has an entry named after
 * that fragment's canonical class name, it calls goBack with that name instead. NavigationDelegate
 * is a proxy that only records the calls made on it.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators.shared

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.ralnotra.android.app.core.presentation.main.navigators.NavigationDelegate
import ru.ralnotra.android.feature.loyalty.transaction.LoyaltyTransactionsFragment

@RunWith(RobolectricTestRunner::class)
class LoyaltyTransactionsInNavigatorImplTest {

    private val calls = mutableListOf<String>()

    /**
     * Each call is recorded as "method:first argument"; a Fragment argument is reduced to its
     * simple class name, so the assertions do not depend on a particular instance.
     */
    private val navDelegate = Proxy.newProxyInstance(
        NavigationDelegate::class.java.classLoader,
        arrayOf(NavigationDelegate::class.java)
    ) { _, method, args ->
        val first = args?.firstOrNull()
        calls += method.name + ":" + if (first is Fragment) first::class.java.simpleName else first
        // A method returning a primitive boolean cannot be given null, which would fail when
        // unboxed, so it gets false; every other method gets null.
        if (method.returnType == java.lang.Boolean.TYPE) false else null
    } as NavigationDelegate

    /**
     * A fully set-up activity provides a FragmentManager that can commit transactions.
     */
    private val fragmentManager =
        Robolectric.buildActivity(FragmentActivity::class.java).setup().get().supportFragmentManager

    @Test
    fun opensTransactionsOnceAndReturnsToThemWhenAlreadyInTheBackStack() {
        val navigator = LoyaltyTransactionsInNavigatorImpl(navDelegate, fragmentManager)

        navigator.goToLoyaltyTransactions()
        assertEquals(listOf("replaceMain:LoyaltyTransactionsFragment"), calls)

        calls.clear()
        val name = LoyaltyTransactionsFragment::class.java.canonicalName
        // Only the back-stack entry's name matters, so a plain Fragment is added;
        // executePendingTransactions applies the commit before the navigator looks at the back
        // stack.
        fragmentManager.beginTransaction().add(android.R.id.content, Fragment()).addToBackStack(name).commit()
        fragmentManager.executePendingTransactions()

        navigator.goToLoyaltyTransactions()
        assertEquals(listOf("goBack:$name"), calls)
    }
}
