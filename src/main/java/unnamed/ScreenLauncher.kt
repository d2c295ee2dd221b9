/*
 * Contract for a launcher that reports readiness and enablement, resolves an argument, and creates
 * or returns a router.
 */
package unnamed

import androidx.fragment.app.FragmentActivity

public interface ScreenLauncher {
    public fun resolve(arg: StoreReviewStartCoroutine): Any?
    public fun isReady(): Boolean
    public fun createRouter(activity: FragmentActivity): LoadState2
    public fun getRouter(): LoadState2
    public fun isEnabled(): Boolean
}
