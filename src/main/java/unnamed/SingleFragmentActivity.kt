package unnamed

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import ru.ralnotra.android.common.coupling.BackPressHandler
import ru.ralnotra.android.common.coupling.BackPressInterceptor
import ru.ralnotra.android.common.coupling.NavigatorProvider

/**
 * Hosts the one fragment a subclass gives in [fragment] and is its navigator: a back press goes to
 * the registered interceptors (higher priority first) and to [goBack] when none takes it.
 * The one caller passes (false, false); what the two flags switch is not known from the tree, so
 * they switch nothing here.
 */
abstract class SingleFragmentActivity(
    val firstFlag: Boolean,
    val secondFlag: Boolean,
) : AppCompatActivity(), NavigatorProvider, BackPressHandler {

    private val backPressInterceptors = mutableListOf<BackPressInterceptor>()

    abstract fun fragment(): Fragment

    abstract fun goBack()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A restored activity keeps the fragment it had.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(android.R.id.content, fragment()).commit()
        }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val taken = backPressInterceptors.sortedByDescending { it.priority }
                    .any { it.shouldIntercept() && it.onBackPress() }
                if (!taken) goBack()
            }
        })
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T> getNavigator(clazz: Class<T>): T? = if (clazz.isInstance(this)) this as T else null

    override fun addBackPressInterceptor(lifecycleOwner: LifecycleOwner, backPressInterceptor: BackPressInterceptor) {
        backPressInterceptors.add(backPressInterceptor)
        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                backPressInterceptors.remove(backPressInterceptor)
            }
        })
    }

    override fun removeBackPressInterceptor(backPressInterceptor: BackPressInterceptor) {
        backPressInterceptors.remove(backPressInterceptor)
    }
}
