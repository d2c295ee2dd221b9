/*
 * Base activity that answers every navigator request with a dynamic proxy for the requested
 * interface, whose calls go to ViewModelProxyHandler with this activity.
 */
package unnamed

import androidx.appcompat.app.AppCompatActivity

import java.lang.reflect.Proxy
import ru.ralnotra.android.common.coupling.NavigatorProvider
import ru.ralnotra.android.common.coupling.ViewModelInjector

abstract class BaseNavigatorActivity : AppCompatActivity(), NavigatorProvider {

    @JvmField
    val viewModelInjector: ViewModelInjector = ViewModelInjector()


    /**
     * Builds a new proxy on each call, so callers cache it; Proxy accepts only interfaces, so a
     * class type fails here.
     */
    override fun <T : Any?> getNavigator(c: Class<T>): T {
        val instance: T = Proxy.newProxyInstance(
            c.classLoader, arrayOf(c),
            ViewModelProxyHandler(this@BaseNavigatorActivity, c)
        ) as T
        return instance

    }
}
