/*
 * Binds the fragment's existing root view to the generated form binding; requireView throws if the
 * fragment has no view yet.
 */
package ru.ralnotra.android.feature.monopoly.form

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import ru.ralnotra.android.feature.monopoly.databinding.FeatureMonopolyFragmentFormBinding

private class MonopolyFormFragmentViewBinding : Function1<Fragment, ViewBinding> {
    override fun invoke(it: Fragment): ViewBinding {
        return FeatureMonopolyFragmentFormBinding.bind(it.requireView())
    }
}
