/*
 * Checks that ReturnToCustomTabsSIDActivity calls finish during onCreate.
 */
package sid.sdk.auth.view.activity

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ReturnToCustomTabsSIDActivityTest {

    @Test
    fun theReturnFromCustomTabsClosesAtOnceSoSignInGoesOnBelowIt() {
        // Only create() is run, so finishing must happen in onCreate itself.
        val activity = Robolectric.buildActivity(ReturnToCustomTabsSIDActivity::class.java).create().get()

        assertTrue(activity.isFinishing)
    }
}
