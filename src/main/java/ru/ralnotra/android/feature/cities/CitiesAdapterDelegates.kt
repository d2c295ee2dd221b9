/*
 * Builds the three adapter delegates that render a mixed list of ICity items: city rows with the
 * matched search text in bold, empty divider rows, and a location header. Each delegate inflates
 * its view binding and sets its click listeners once, when the holder is created, then updates the
 * views for each item in bind. Each city holder keeps one bold span and reuses the TextView's own
 * builder on every rebind. The header holder keeps a permission flag that bind writes and the
 * click listener reads.
 */
package ru.ralnotra.android.feature.cities

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.widget.TextView
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.ralnotra.android.feature.cities.databinding.FeatureCityItemCityBinding
import ru.ralnotra.android.feature.cities.databinding.FeatureCityItemDividerBinding
import ru.ralnotra.android.feature.cities.databinding.FeatureCityItemHeaderLocationBinding

fun cityAdapterDelegate(
    onCityClicked: (cityVO: CityVO) -> Unit
): AdapterDelegate<List<ICity>> {

    // Returns the given builder itself so bind can keep reusing the TextView's text
    val spannableFactory = object : Spannable.Factory() {
        override fun newSpannable(source: CharSequence?): Spannable {
            return SpannableStringBuilder.valueOf(source)
        }
    }

    return adapterDelegateViewBinding<CityVO, ICity, FeatureCityItemCityBinding>(
        { layoutInflater, root -> FeatureCityItemCityBinding.inflate(layoutInflater, root, false) }
    ) {

        itemView.setOnClickListener {
            onCityClicked.invoke(item)
        }
        // Set once per holder, because every city row gets the same divided tag.
        itemView.setTag(ru.ralnotra.android.common.ui.R.id.divided, true)

        val mutableString = SpannableStringBuilder()
        // One span per holder: calling setSpan again with the same span object moves it, so a row
        // carries at most one bold range.
        val highlightingSpan = StyleSpan(Typeface.BOLD)
        binding.tvCity.setSpannableFactory(spannableFactory)
        binding.tvCity.setText(mutableString, TextView.BufferType.SPANNABLE)

        bind {
            binding.ivCheck.isVisible = item.checked
            binding.ivCheck.setImageResource(if (item.autoSelected) R.drawable.feature_city_ic_nav else ru.ralnotra.android.common.ui.R.drawable.feature_city_ic_check_mark_new)
            // The custom factory makes the TextView's text the builder itself. The fallback only
            // covers text of some other type.
            val sb = binding.tvCity.text as? SpannableStringBuilder
                ?: SpannableStringBuilder()
            sb.clear()
            if (item.name.isNotEmpty()) {
                sb.append(item.name)
                val query = item.query
                if (!query.isNullOrBlank()) {
                    val queryLength = query.length
                    // Only the first match is bolded. For example, name "Moscow" and query "mos"
                    // give startIndex 0, so characters 0 to 3 ("Mos") turn bold. A miss returns -1
                    // and adds no span.
                    val startIndex = item.name.indexOf(query, ignoreCase = true)
                    if (startIndex >= 0) {
                        sb.setSpan(
                            highlightingSpan,
                            startIndex,
                            startIndex + queryLength,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            }
            binding.tvCity.setText(sb, TextView.BufferType.SPANNABLE)
        }
    }
}

fun dividerAdapterDelegate() =
    adapterDelegateViewBinding<DividerVO, ICity, FeatureCityItemDividerBinding>(
        { layoutInflater, root -> FeatureCityItemDividerBinding.inflate(layoutInflater, root, false) }
    ) {
    }

fun locationAdapterDelegate(
    onRequestLocationClicked: () -> Unit,
    onAutoCityClicked: () -> Unit
) = adapterDelegateViewBinding<HeaderVO, ICity, FeatureCityItemHeaderLocationBinding>(
    { layoutInflater, root -> FeatureCityItemHeaderLocationBinding.inflate(layoutInflater, root, false) }
) {
    // Captured by the click listener, so a tap goes to whichever callback matches the last bound
    // item.
    var hasPermission = false
    itemView.setOnClickListener {
        if (hasPermission) { onAutoCityClicked() } else { onRequestLocationClicked() }
    }

    bind {
        if (item.hasPermission) {
            hasPermission = true
            binding.constraintPermission.isVisible = false
            binding.constraintAutoUpdate.isVisible = true
            if (item.isCityAutoSelectionEnabled) {
                binding.ivNav.isVisible = true
            } else {
                // Invisible rather than gone, so the icon keeps its space in the layout and the
                // row does not shift.
                binding.ivNav.isInvisible = true
            }
        } else {
            hasPermission = false
            binding.constraintPermission.isVisible = true
            binding.constraintAutoUpdate.isVisible = false
        }
    }
}
