package ru.ralnotra.android.common.coupling

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty

/**
 * Missing from the first commit; written from its callers (the offers, catalog, bigfest and start
 * screens): like [viewBinding], but read as a non-null binding while the fragment has a view.
 */
fun <T : ViewBinding> Fragment.viewBindingFragment(
    bind: (View) -> T
): ReadOnlyProperty<Fragment, T> {
    val property = FragmentViewBindingProperty(bind)
    return ReadOnlyProperty { thisRef, kProperty -> property.getValue(thisRef, kProperty)!! }
}

/**
 * The same for a binding named only by its type: its generated static `bind(View)` makes it.
 */
inline fun <reified T : ViewBinding> Fragment.viewBindingFragment(): ReadOnlyProperty<Fragment, T> {
    val bind = T::class.java.getMethod("bind", View::class.java)
    return viewBindingFragment { view -> bind.invoke(null, view) as T }
}
