/*
 * Packs several unrelated callbacks into one function object: the integer mode picks a branch,
 * target is cast to the type that branch needs, and the argument is cast to that branch's input
 * type. The branches build a result LiveData, report a choice-sheet dismissal, render the ordering
 * informer and address bar from an InformerState, route a tapped search result to a product
 * screen, declare three serializer elements, call into the email entry code, or store text in a
 * holder. A target or argument of the wrong type throws ClassCastException at the cast.
 */
package unnamed

import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.liveData
import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.boundDataOf
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.feature.ordering.search.OrderingSearchFragment

/**
 * Shared callback whose behaviour is selected by [mode]; [target] is the object it acts on.
 */
class OrderingUiAction(val target: Any?, val mode: Int) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? = when (mode) {
        // Returns a LiveData whose builder runs on BackgroundContext.context and hands its own
        // scope and the incoming result to the view model's emitResult.
        0 -> {
            val viewModel = target as ResultSourceViewModel
            val result = arg as Result<*>
            liveData(BackgroundContext.context) { viewModel.emitResult(this, result) }
        }
        1 -> {
            // The cast to a function type is unchecked, so a lambda of the wrong parameter type
            // fails only when it is called, not here.
            val callback = target as (Boolean) -> Any?
            arg as ChoiceSheet.Event.Dismissed
            callback(false)
            Unit
        }
        2 -> {
            val fragment = target as OrderingInformerFragment
            val state = arg as InformerState?
            if (state != null) {
                val binding = fragment.binding
                if (binding != null) {
                    val informer = binding.informer
                    val titleText = informer.titleText
                    val noPlaceText = informer.noPlaceText
                    informer.root.visibility = View.VISIBLE
                    var title: CharSequence? = state.title
                    val isLoading = state.isLoading
                    // A missing title is the no-place case: the empty group shows and the address
                    // bar is hidden at first.
                    val noTitle = title == null
                    fragment.binding?.let { it.addressBar.root.setVisible(!noTitle) }
                    informer.emptyGroup.visibility = if (noTitle) View.VISIBLE else View.GONE
                    // Observers are removed before one is added, so repeated states do not stack
                    // several InformerTitleObserver instances on the same lifecycle owner.
                    fragment.viewModel.informerMode.removeObservers(fragment.viewLifecycleOwner)
                    fragment.viewModel.informerMode.observe(
                        fragment.viewLifecycleOwner,
                        Observer(InformerTitleObserver(fragment, noTitle))
                    )
                    val isDelivery = state.channel == DistributionChannel.DELIVERY
                    // Button and no-place texts are rewritten only while the no-place text is
                    // visible; a DELIVERY channel gets the delivery strings, and every other
                    // channel gets the inside strings.
                    if (noPlaceText.visibility == View.VISIBLE) {
                        val selectButton = informer.selectButton
                        if (isDelivery) {
                            selectButton.setText(R.string.feature_ordering_informer_delivery_select_button)
                            noPlaceText.setText(R.string.feature_ordering_informer_delivery_no_place)
                        } else {
                            selectButton.setText(R.string.feature_ordering_informer_inside_select_button)
                            noPlaceText.setText(R.string.feature_ordering_informer_inside_no_place)
                        }
                    }
                    titleText.visibility = if (title != null) View.VISIBLE else View.GONE
                    // The chevron shows only for a titled state that is not loading; while
                    // loading, the loader takes its place.
                    informer.chevron.visibility = if (title != null && !isLoading) View.VISIBLE else View.GONE
                    informer.loader.visibility = if (isLoading) View.VISIBLE else View.GONE
                    informer.insideTab.isActivated = !isDelivery
                    informer.deliveryTab.isActivated = isDelivery
                    // With a subtitle, the title becomes the formatted title-and-subtitle string.
                    // The span from the first occurrence of the subtitle text to the end gets the
                    // 14 text size and grey colour. If the subtitle is not found, the text stays
                    // unstyled.
                    if (title != null) {
                        val subtitle = state.subtitle
                        if (subtitle != null) {
                            val subtitleText = subtitle.resolve(fragment.resources)
                            val text = fragment.getString(R.string.feature_ordering_x_br_y, title, subtitleText)
                            val spannable = SpannableString(text)
                            val start = text.indexOf(subtitleText)
                            if (start != -1) {
                                val end = text.length
                                val textSize = fragment.resources.getDimensionPixelSize(R.dimen.text_14)
                                // SPAN_EXCLUSIVE_INCLUSIVE lets text appended at the end take on
                                // the same size and colour.
                                spannable.setSpan(AbsoluteSizeSpan(textSize, false), start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                                val color = ColorCompat.getColor(fragment.requireContext(), R.color.grey_adadad)
                                spannable.setSpan(ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                            }
                            title = spannable
                        }
                        titleText.text = title
                    }
                    val address = state.address
                    val hasAddress = address != null
                    // The inline address row is shown only for non-delivery channels; delivery
                    // addresses go to the separate address bar below.
                    val showAddress = hasAddress && !isDelivery
                    val addressText = informer.addressText
                    informer.addressIcon.visibility = if (showAddress) View.VISIBLE else View.GONE
                    addressText.visibility = if (showAddress) View.VISIBLE else View.GONE
                    val addressString = address?.invoke(fragment.resources)
                    addressText.text = addressString
                    // The bar shows only for a titled delivery state whose resolved address is
                    // non-empty, and this replaces the visibility set earlier from the title
                    // alone.
                    val showAddressBar = if (!noTitle && isDelivery) {
                        addressString?.let { it.length > 0 } ?: false
                    } else {
                        false
                    }
                    fragment.binding?.let { it.addressBar.root.setVisible(showAddressBar) }
                    val verticalPadding = fragment.resources.getDimension(R.dimen.offset_10).toInt()
                    val startPadding = fragment.resources.getDimension(R.dimen.offset_14).toInt()
                    var textColor = R.color.text_primary
                    // Placeholder addresses are start-aligned with the start icon, a 10 start
                    // padding and tertiary colour; real addresses are centred with the centre
                    // icon, no padding and primary colour.
                    if (hasAddress && isDelivery && !noTitle) {
                        if (state.isPlaceholder) {
                            val padding = fragment.resources.getDimension(R.dimen.offset_10).toInt()
                            fragment.binding?.let { it.addressBar.text.setPadding(padding, 0, 0, 0) }
                            fragment.binding?.let { it.addressBar.centerIcon.visibility = View.INVISIBLE }
                            fragment.binding?.let { it.addressBar.startIcon.visibility = View.VISIBLE }
                            fragment.binding?.let { it.addressBar.text.gravity = Gravity.START }
                            textColor = R.color.text_tertiary
                        } else {
                            fragment.binding?.let { it.addressBar.text.setPadding(0, 0, 0, 0) }
                            fragment.binding?.let { it.addressBar.startIcon.visibility = View.INVISIBLE }
                            fragment.binding?.let { it.addressBar.centerIcon.visibility = View.VISIBLE }
                            fragment.binding?.let { it.addressBar.text.gravity = Gravity.CENTER }
                        }
                        fragment.binding?.let { it.addressBar.text.text = addressString }
                        fragment.binding?.let {
                            it.addressBar.text.setTextColor(ColorCompat.getColor(fragment.requireContext(), textColor))
                        }
                    } else {
                        // In every other case the address bar is left as it is, and only the
                        // inline address row's padding and colour are reset.
                        addressText.setPadding(startPadding, verticalPadding, 0, verticalPadding)
                        addressText.setTextColor(ColorCompat.getColor(fragment.requireContext(), R.color.text_primary))
                    }
                    // Clearing the listener removes any handler set by an earlier clickable state.
                    if (state.isClickable) {
                        fragment.binding?.let {
                            it.addressBar.root.setOnClickListener(AddressBarClickListener(fragment.addressClickHandler))
                        }
                    } else {
                        fragment.binding?.let { it.addressBar.root.setOnClickListener(null) }
                    }
                }
            }
            Unit
        }
        3 -> {
            val fragment = target as OrderingSearchFragment
            val product = arg as SearchProductItem
            val viewModel = fragment.viewModel
            val value = viewModel.products.value
            if (value != null) {
                // A product matches only when both id and category id agree; with no loaded list
                // or no match, nothing happens.
                val match = value.firstOrNull { it.id == product.id && it.categoryId == product.categoryId }
                if (match != null) {
                    // Products with options open the bound-product screen with data built from the
                    // id and the ordering state's bound value, and do nothing if that state is
                    // null. Other products open the plain product screen. Both paths hide the
                    // keyboard first.
                    if (match.hasOptions) {
                        val orderingState = viewModel.orderingState.value
                        if (orderingState != null) {
                            val data = boundDataOf(product.id, orderingState.boundValue)
                            fragment.binding?.let { it.searchField.hideKeyboard() }
                            fragment.parentViewModel.openBoundProduct(data)
                        }
                    } else {
                        val id = product.id
                        fragment.binding?.let { it.searchField.hideKeyboard() }
                        fragment.parentViewModel.openProduct(id)
                    }
                }
            }
            Unit
        }
        4 -> {
            val serializer = target as TripleValueSerializer<*, *, *>
            val builder = arg as DescriptorBuilder
            // The element names and their order, first, second, third, define the serial layout;
            // each descriptor comes from the matching component serializer.
            builder.element("first", serializer.firstSerializer.descriptor)
            builder.element("second", serializer.secondSerializer.descriptor)
            builder.element("third", serializer.thirdSerializer.descriptor)
            Unit
        }
        5 -> {
            val screen = target as ru.evtatia.sdk.auth.email.enter.impl.h
            val data = arg as EmailEntryData
            // Passes the three fields of the entry data together with the screen's a and b, and
            // returns that call's result instead of Unit.
            ru.evtatia.sdk.auth.email.enter.impl.e(data.first, data.second, data.third, screen.a, screen.b)
        }
        else -> {
            // Any mode not listed above lands here and stores the string as the holder's value.
            val holder = target as TextStateHolder
            val text = arg as String
            holder.value = text
            Unit
        }
    }
}
