/*
 * Binds the offer sections layout to the fragment's already created root view, so it must run only
 * while that view exists, since requireView throws otherwise.
 */
package ru.ralnotra.android.feature.offers

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import ru.ralnotra.android.feature.offers.databinding.FeatureOffersFragmentOfferSectionsBinding

object OfferSectionsBindingFactory : (
    Fragment
) -> ViewBinding {

    override fun invoke(
        fragment: Fragment
    ): ViewBinding =
        FeatureOffersFragmentOfferSectionsBinding.bind(fragment.requireView())
}
