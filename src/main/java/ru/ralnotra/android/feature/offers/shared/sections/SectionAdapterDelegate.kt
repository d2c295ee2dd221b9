/*
 * Builds the list delegate for a section row: title, subtitle, background image and a horizontal
 * list of offers. Each view holder creates its own offers adapter once, shares one recycled view
 * pool with other sections, and adds scroll listeners that snap to item starts and report fully
 * visible offers. When a row is recycled, its horizontal scroll position is saved in scrollStates
 * under the section id. The next full bind of that id restores the position and then drops it. A
 * bind whose payloads contain "payload_offers_changed" only replaces the offers.
 */
package ru.ralnotra.android.feature.offers.shared.sections

import android.os.Parcelable
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.target.Target
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.ralnotra.android.analytics.coupling.OnCompletelyVisibleScrollListener
import ru.ralnotra.android.common.ui.fetchColorListAttribute
import ru.ralnotra.android.common.ui.widget.StartSnapOnScrollListener
import ru.ralnotra.android.feature.offers.shared.R
import ru.ralnotra.android.feature.offers.shared.databinding.FeatureOffersItemSectionBinding
import ru.ralnotra.android.feature.offers.shared.databinding.FeatureOffersViewOfferBinding

fun sectionAdapterDelegate(
    requestManager: RequestManager,
    offerRecycledViewPool: RecyclerView.RecycledViewPool,
    scrollStates: MutableMap<String, Parcelable>,
    onSectionClicked: ((model: ISection) -> Unit)?,
    onOfferClicked: (offer: IOffer) -> Unit,
    onCompletelyVisibleElement: (promotionId: String, sectionId: String) -> Unit,
    offerViewInitializer: (binding: FeatureOffersViewOfferBinding) -> Unit = {}
): AdapterDelegate<List<ISection>> {
    return adapterDelegateViewBinding<SectionVO, ISection, FeatureOffersItemSectionBinding>(
        { layoutInflater, parent ->
            FeatureOffersItemSectionBinding.inflate(layoutInflater, parent, false)
        }
    ) {
        // The click listener is set only when a callback is given, so sections without one don't
        // react to taps here.
        if (onSectionClicked != null) {
            itemView.setOnClickListener {
                onSectionClicked.invoke(item)
            }
        }

        // The tag starts as false, and the listener at 52 ignores visibility events while it holds
        // false.
        itemView.setTag(R.id.completely_visible, false)
        // Theme colours are resolved once per view holder; when one is null, the text colour is
        // left as it is at 108 and 109.
        val titleTextPrimaryColor = itemView.context.fetchColorListAttribute(
            android.R.attr.textColorPrimary
        )
        val subtitleTextSecondaryColor = itemView.context.fetchColorListAttribute(
            android.R.attr.textColorSecondary
        )

        with(binding) {
            recyclerView.isNestedScrollingEnabled = false
            recyclerView.setHasFixedSize(true)
            // A shared pool lets offer views created in one section be reused by another.
            recyclerView.setRecycledViewPool(offerRecycledViewPool)

            val onCompletelyVisibleListener = OnCompletelyVisibleScrollListener {
                if (itemView.getTag(R.id.completely_visible) != false) {
                    // The second argument is the section title, or an empty string when the title
                    // is null.
                    onCompletelyVisibleElement(it, item.title.orEmpty())
                }
            }

            recyclerView.addOnScrollListener(onCompletelyVisibleListener)
            recyclerView.setTag(onCompletelyVisibleListener)

            val startSnapOnScrollListener = StartSnapOnScrollListener()
            recyclerView.addOnScrollListener(startSnapOnScrollListener)

            val adapter =
                OffersAdapter(
                    offerAdapterDelegate(
                        requestManager = requestManager,
                        onOfferClicked = onOfferClicked,
                        viewInitializer = offerViewInitializer
                    ),
                    moreOfferAdapterDelegate(
                        onOfferClicked = onOfferClicked
                    )
                )
            recyclerView.adapter = adapter

            onViewRecycled {
                // The state is saved on recycle so a later bind with the same id can restore it at
                // 126; with no state, any old entry is removed.
                val savedState = binding.recyclerView.layoutManager?.onSaveInstanceState()
                if (savedState != null) {
                    scrollStates[item.id] = savedState
                } else {
                    scrollStates.remove(item.id)
                }
            }

            // Finish a pending snap so the row stays aligned to an item start
            onViewDetachedFromWindow {
                val layoutManager = binding.recyclerView.layoutManager
                if (layoutManager != null) {
                    val snapDistances =
                        startSnapOnScrollListener.calculateDistanceToFinalSnap(layoutManager)
                    // For example, distances [40, 0] scroll the row 40 pixels horizontally; [0, 0]
                    // needs no scroll.
                    if (snapDistances[0] != 0 || snapDistances[1] != 0) {
                        binding.recyclerView.scrollBy(snapDistances[0], snapDistances[1])
                    }
                }
            }

            // diffs holds the bind payloads and is empty on a full bind.
            bind { diffs ->
                binding.root.setTag(R.id.tag_offer_section_id, item.id)

                if (diffs.contains("payload_offers_changed")) {
                    adapter.setItems(item.offers)
                } else {
                    binding.tvTitle.text = item.title
                    binding.tvTitle.isVisible = !item.title.isNullOrEmpty()
                    binding.tvSubtitle.text = item.subtitle
                    binding.tvSubtitle.isVisible = !item.subtitle.isNullOrEmpty()

                    titleTextPrimaryColor?.let { binding.tvTitle.setTextColor(it) }
                    subtitleTextSecondaryColor?.let { binding.tvSubtitle.setTextColor(it) }

                    // result is non-null only when there is a background image and selectUrl
                    // yields a URL for the current display metrics.
                    val result = item.backgroundImage
                        ?.selectUrl(context.resources.displayMetrics)
                        ?.let {
                            requestManager
                                .load(it)
                                .override(Target.SIZE_ORIGINAL)
                                .into(binding.ivBackground)
                        }

                    // The image is cleared so a reused view doesn't keep the previous section's
                    // background.
                    if (result == null) {
                        binding.ivBackground.setImageBitmap(null)
                    }

                    // Offers are set before the scroll state is restored, so the layout manager
                    // restores against the new items.
                    adapter.setItems(item.offers)

                    val restoredState = scrollStates[item.id]
                    if (restoredState != null) {
                        binding.recyclerView.layoutManager?.onRestoreInstanceState(
                            restoredState
                        )
                        // The saved state is removed after use, so it is applied only once.
                        scrollStates.remove(item.id)
                    }
                }
            }
        }
    }
}
