package ru.ralnotra.android.common.coupling

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * [Fragment] extension to create viewbinding property [FragmentViewBindingProperty].
 * ([Fragment]なのでFragmentのサブクラスでないと使用できないよ)
 *
 */
fun <T : ViewBinding> Fragment.viewBinding(
    initializer: (View) -> T
) = FragmentViewBindingProperty(initializer)
