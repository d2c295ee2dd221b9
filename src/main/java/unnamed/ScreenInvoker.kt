/*
 * Packs several screen callbacks into one Function1 picked by kind: target is the object the
 * callback was made for and p1 the argument it is invoked with, both cast to the types the branch
 * needs, so a wrong pairing fails with ClassCastException. Kinds 1 and 5 return a value; every
 * other branch returns Unit.
 */
package unnamed

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.ralnotra.android.feature.catalog.shared.ProductCountVO

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import com.apegroup.mcdonaldsrussia.R

import kotlinx.coroutines.launch

import ru.ralnotra.android.common.model.BindParams
import ru.ralnotra.android.common.model.BoundData

class ScreenInvoker(val target: Any?, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val provider = target as ListProvider
                val binding = p1 as BindingFragment
                val diffCallback = ItemDiffCallback<Any>()
                val typeCheck = ListTypeCheck(binding, provider)
                val inflater = BindingInflater(0)
                val initializer = InitializerBlock(typeCheck, 0)
                val itemCheck = ItemTypeCheck(3, 0)
                val adapter = AsyncListDifferDelegationAdapter(
                    diffCallback,
                    arrayOf<AdapterDelegate<Any>>(
                        ViewBindingDelegate(inflater, itemCheck, initializer, LayoutInflaterFactory.INSTANCE)
                    )
                )
                with(binding.binding as RecyclerBinding) {
                    list.setHasFixedSize(true)
                    list.adapter = adapter
                    // A null itemAnimator turns off change animations for the diffed updates.
                    list.itemAnimator = null
                    // Guarded by the count so that binding the same list again does not stack a
                    // second spacing decoration.
                    if (list.itemDecorationCount == 0) {
                        val context = this.root.context
                        list.addItemDecoration(
                            SpacingDecoration(context, R.dimen.offset_8, SpacingDecoration.Orientation.HORIZONTAL)
                        )
                    }
                }
                binding.register(ViewActionFunction(0, adapter, binding))
                Unit
            }
            1 -> {
                val params = target as BindParams<*>
                val state = p1 as BoundData<*>
                // Returns a new BindParams with p1 as the state and the old invalidate; target
                // itself is left unchanged.
                BindParams(state, params.invalidate)
            }
            2 -> {
                val binding = target as BindingFragment
                // binding.state must be a FailureState here; otherwise the cast throws before the
                // error view is touched.
                val message = createError((binding.state as FailureState).throwable)
                val rb = binding.binding as ErrorBinding
                rb.errorView.setFailure((binding.state as FailureState).throwable)
                rb.errorView.setErrorMessage(
                    ErrorMessage(
                        title = message.title,
                        message = message.message,
                    )
                )
                Unit
            }
            3 -> {
                (target as () -> Any?).invoke()
                Unit
            }
            4 -> {
                val binding = target as OrderingOffersFragment
                val message = p1 as String
                // Launched in the view lifecycle scope, so the scroll is cancelled if the view is
                // destroyed first.
                binding.viewLifecycleOwner.lifecycleScope.launch {
                    binding.binding.menuBoard.scrollToOffer(message)
                }
                Unit
            }
            5 -> {
                // Each call builds a new LiveData; liveData runs loadSections when it gains an
                // active observer and emits the result.
                with(target as SectionsViewModel) { liveData { emit(loadSections()) } }
            }
            else -> {
                // Any kind other than 0 to 5 lands here, negatives included. The analytics event
                // is logged before the product check, so it fires even when lastCartProduct is
                // null.
                val binding = target as StartFragment
                val input = p1 as ProductCountVO
                with(binding.viewModel) {
                    analytics.logEvent(
                        "ordering_remove_button",
                        mapOf(
                            "screen_name" to screen.name,
                            "view_clicked" to true
                        )
                    )

                    val product = input.lastCartProduct
                    if (product != null) {
                        // A non-null product with no OrderingProducts entry in startItems throws
                        // NullPointerException before removeProduct is launched.
                        val orderingProducts = (startItems.value as List<*>?)
                            ?.firstOrNull { it is StartItem.OrderingProducts } as StartItem.OrderingProducts?
                        if (orderingProducts == null) {
                            throw NullPointerException()
                        }
                        viewModelScope.launch {
                            removeProduct(product)
                        }
                    }
                }
                Unit
            }
        }
    }
}
