/*
 * On confirmation, closes the host activity's current fragment, then opens the given value through
 * its main navigator.
 */
package unnamed

import ru.ralnotra.android.app.core.presentation.main.MainActivityCore

class OkHandler(
        private val host: MainActivityCore
) : (String) -> Unit {
    override fun invoke(value: String) {
        host.apply {
            removeCurrentFragment()
            mainNavigator.open(value)
        }
    }

}
