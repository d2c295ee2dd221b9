/*
 * Each call opens a new AuthFragment whose showKeyboard is set to the given loading value, using
 * the default fragment opening.
 */
package unnamed

import ru.ralnotra.android.feature.auth.AuthFragment

class SubscriptionLoadingController(
    private val router: Navigator2
) {

    fun setLoading(isLoading: Boolean) {
        val fragment = AuthFragment()
        fragment.showKeyboard = isLoading
        openFragmentWithDefaults(
            router = router,
            fragment = fragment
        )
    }
}
