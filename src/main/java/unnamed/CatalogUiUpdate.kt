/*
 * A single Function1 that performs one of five unrelated updates on an untyped target, chosen by
 * kind: rebinding a product row, enabling a progress button, adding a sealed serializer's entries
 * to a descriptor, setting a cart count, or building subscription-code LiveData. Each branch casts
 * target and arg to the types it expects, so a wrong pairing fails with ClassCastException when
 * invoked. The first four branches return Unit, and the last returns the LiveData it creates.
 */
package unnamed

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

import android.content.res.Resources
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.common.ui.widget.ProgressButton
import ru.ralnotra.android.feature.ordering.shared.catalog.CartAnimationView

class CatalogUiUpdate(
    val target: Any,
    val kind: Int,
) : Function1<Any?, Any?> {

    override fun invoke(arg: Any?): Any? {
        when (kind) {
            // Rebinds the product row from holder.item. arg is ignored.
            0 -> {
                val holder = target as AdapterDelegateViewBindingViewHolder<*, *>
                (holder.binding as ProductItemBinding).image.setImage((holder.item as CatalogItem.Product).image)
                val binding = holder.binding as ProductItemBinding
                binding.image.setImageTag((holder.item as CatalogItem.Product).imageTag)
                binding.title.text = (holder.item as CatalogItem.Product).title
                val price: TextView = binding.priceLarge
                val priceString: ResourceString = (holder.item as CatalogItem.Product).price
                val context: Resources = holder.itemView.resources
                price.text = priceString.resolve(context)
                return Unit
            }
            // Kind 1 reads arg as a Boolean and uses it directly as the button's enabled flag.
            1 -> {
                val binding = target as ProgressButtonBinding
                val isVisible = arg as Boolean
                val button: ProgressButton = binding.button
                button.isEnabled = isVisible
                return Unit
            }
            // Kind 2 adds one element per serializer entry, named by the entry key, in the map's
            // iteration order.
            2 -> {
                val serializer = target as SealedSerializer
                val descriptor = arg as DescriptorBuilder
                for (entry in serializer.entries.entries) {
                    DescriptorBuilder.addElement(descriptor, entry.key as String, (entry.value as ElementSerializer).descriptor)
                }
                return Unit
            }
            3 -> {
                val view = target as CartBinding
                val count = arg as Int
                val cartView: CartAnimationView = view.cartView
                cartView.setCartItemsCount(count)
                return Unit
            }
            else -> {
                // Any other kind, for example 4, returns a LiveData. A null code gives one that
                // already holds null. Otherwise a liveData block loads that code through
                // viewModel.cache.
                val viewModel = target as SubscriptionViewModel
                val code = arg as String?
                val liveData: LiveData<*> = if (code != null) {
                    liveData(block = SubscriptionCodeContinuation(viewModel.cache, code))
                } else {
                    MutableLiveData<Any?>(null)
                }
                return liveData
            }
        }
    }
}
