/*
 * Adapter that shows a fixed list of onboarding pages, one item per page. Each holder gets a
 * freshly inflated page layout and is then filled by copying its page's title, subtitle and image
 * resources into the bound views. The item count is the list's size.
 */
package ru.ralnotra.android.feature.referral.onboarding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.ralnotra.android.feature.referral.onboarding.databinding.FeatureReferralOnboardingPageBinding

class ReferralOnboardingViewPager(
    private val pages: List<ReferralOnboardingPage>
) : RecyclerView.Adapter<PagerViewHolder>() {

    /**
     * Passing false lets the RecyclerView attach the item view itself; the parent is passed only
     * so that layout parameters are resolved.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = PagerViewHolder(
        FeatureReferralOnboardingPageBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    )

    override fun onBindViewHolder(holder: PagerViewHolder, position: Int) {
        // The position runs from 0 to pages.size - 1, within the count reported below; inside
        // apply, the bare names are the page's fields.
        pages[position].apply {
            holder.binding.tvTitle.setText(textTitle)
            holder.binding.tvSubtitle.setText(textSubtitle)
            holder.binding.ivImage.setImageResource(image)
        }
    }

    override fun getItemCount() = pages.size
}
