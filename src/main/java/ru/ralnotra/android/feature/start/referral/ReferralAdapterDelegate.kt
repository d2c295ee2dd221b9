/*
 * Renders referral items of the start list. It inflates the referral block for items of type
 * ReferralStartData, wires the root view once with the image loader and click callbacks, then
 * gives each bound item's config to that view.
 */
package ru.ralnotra.android.feature.start.referral

import com.bumptech.glide.RequestManager
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.ralnotra.android.feature.start.StartData
import ru.ralnotra.android.feature.start.databinding.FeatureStartReferralBlockBinding

fun referralAdapterDelegate(
    requestManager: RequestManager,
    onBannerClicked: () -> Unit,
    onAboutClicked: (bannerId: String) -> Unit
): AdapterDelegate<List<StartData>> = adapterDelegateViewBinding<StartData.ReferralStartData, StartData,
        FeatureStartReferralBlockBinding>({ layoutInflater, root ->
    FeatureStartReferralBlockBinding.inflate(layoutInflater, root, false)
}, { item, _, _ -> item is StartData.ReferralStartData }) {

    // This runs once per created view holder, not on every bind, so callbacks are attached a
    // single time and recycled views keep them.
    binding.root.start(requestManager, onBannerClicked, onAboutClicked)

    bind {
        binding.root.data = item.config
    }
}
