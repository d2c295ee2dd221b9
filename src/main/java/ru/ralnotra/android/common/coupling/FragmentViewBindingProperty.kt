package ru.ralnotra.android.common.coupling

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * The delegated property for handling [ViewBinding] lifecycle in [Fragment].
 *
 * The binding is created from the fragment's view on first access and cleared
 * after the view lifecycle is destroyed.
 */
class FragmentViewBindingProperty<T : ViewBinding>(
    val initializer: (View) -> T
) : ReadOnlyProperty<Fragment, T?>, DefaultLifecycleObserver {

    private var _value: T? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T? {
        // Null while the fragment has no view; the binding is created on the first access with a
        // view.
        return _value ?: thisRef.view?.let { view ->
            val viewBinding = initializer(view)
            _value = viewBinding

            // Tied to the view lifecycle, so a recreated view gets a fresh binding.
            thisRef.viewLifecycleOwner.lifecycle.addObserver(this)

            viewBinding
        }
    }

    private val mainHandler = Handler(Looper.getMainLooper())

    override fun onDestroy(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
        // Cleared on a later main-loop pass so onDestroyView, running after ON_DESTROY, can still
        // read the binding.
        mainHandler.post {
            _value = null
        }
    }
}
