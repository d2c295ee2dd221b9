package ru.ralnotra.android.common.coupling

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty

/**
 * [Fragment] extension to create viewbinding property [FragmentViewBindingProperty].
 * ([Fragment]なのでFragmentのサブクラスでないと使用できないよ)
 *
 */
fun <T : ViewBinding> Fragment.viewBinding(
    initializer: (View) -> T
) = FragmentViewBindingProperty(initializer)

/**
 * Like [viewBinding], for bindings made from the fragment itself; read only while the fragment has
 * a view.
 */
fun <T : ViewBinding> Fragment.fragmentViewBinding(
    initializer: (Fragment) -> T
): ReadOnlyProperty<Fragment, T> {
    val property = FragmentViewBindingProperty { _ -> initializer(this) }
    return ReadOnlyProperty { thisRef, kProperty -> property.getValue(thisRef, kProperty)!! }
}
