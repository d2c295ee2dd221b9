/*
 * Bundles five unrelated one-argument callbacks into a single function object: kind picks the
 * branch, and both receiver and the argument are cast to the types that branch expects, so a
 * mismatched pairing fails with a ClassCastException. Most branches act by side effect and return
 * Unit. Kind 1 returns a LiveData, and the last branch returns whether it appended a layout
 * result.
 */
package unnamed

import ru.ralnotra.android.feature.catalog.shared.ProductCountVO

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.apegroup.mcdonaldsrussia.R
import kotlinx.coroutines.launch
import ru.ralnotra.android.common.model.ordering.CartItem
import ru.ralnotra.android.common.ui.ResourceString

class DispatchingFunction6(private val receiver: Any, private val kind: Int) : (Any?) -> Any? {
    /**
     * Any kind other than 0 to 3 falls through to the text-layout branch.
     */
    override fun invoke(instance: Any?): Any? = when (kind) {
        0 -> {
            val data = receiver as MediatorLiveData<Notification?>
            val menuData = instance as MenuTypeState
            // Only the Shown state carries both menu titles; every other state yields no message.
            val string = if (menuData is MenuTypeState.Shown) {
                ResourceString(R.string.feature_ordering_menu_type_info, menuData.promoMenuTitle, menuData.earlyBirdMenuTitle)
            } else {
                null
            }
            // A null value clears any earlier notification, so leaving the Shown state also
            // removes its message.
            data.value = if (string != null) Notification("menu_notification", string) else null
            Unit
        }

        1 -> {
            val source = receiver as QuerySource
            val query = instance as String
            // Each new query gets a fresh loader-backed LiveData, mapped through a QueryFilter
            // built from that query.
            liveData(block = QuerySource.Loader(source, null)).map(QueryFilter(query, 1))
        }

        2 -> {
            val fragment = receiver as ReplaceCartFragment
            val productCount = instance as ProductCountVO
            fragment.viewModel.run {
                val state = selectedProductState
                // A replace starts only when no selected-product job is active, so repeated taps
                // do not launch overlapping replacements; a null state counts as inactive.
                if (state?.isActive != true) {
                    val cartProduct: CartItem.CartProduct? = productCount.cartProduct
                    // Items without a cart product are ignored.
                    if (cartProduct != null) {
                        viewModelScope.launch(WorkDispatchers.background, block = ReplaceCartProductTask(this, cartProduct, null))
                    }
                }
            }
            Unit
        }

        3 -> {
            val fragment = receiver as StartFragment
            instance as Unit
            fragment.viewModel.handleAction()
            Unit
        }

        else -> {
            val node = receiver as TextSemanticsNode
            val results = instance as MutableList<Any?>
            val cache = node.layoutCache()
            // The override colour is used when set; otherwise the colour falls back to
            // ColorDefaults.unspecified.
            val style = node.style.merge(color = node.overrideColor?.produce() ?: ColorDefaults.unspecified)
            val layoutDirection = cache.layoutDirection
            // Direction, density, paragraph and paragraph intrinsics must all be cached; if any is
            // missing, no result is built.
            val result = if (layoutDirection != null) {
                val density = cache.density
                if (density != null) {
                    val text = AnnotatedText(cache.text)
                    if (cache.paragraph != null && cache.paragraphIntrinsics != null) {
                        // Previous constraints with the minimum width and height cleared
                        val constraints = cache.prevConstraints and 0x1fffffffcL.inv()
                        val input = LayoutInput(
                            text, style, emptyList(), cache.maxLines, cache.softWrap, cache.overflow,
                            density, layoutDirection, cache.fontFamilyResolver, constraints
                        )
                        val intrinsics = ParagraphIntrinsicsData(text, style, emptyList(), density, cache.fontFamilyResolver)
                        val paragraph = MultiLineParagraph(intrinsics, constraints, cache.maxLines, cache.overflow)
                        LayoutResult(input, paragraph, cache.layoutSize)
                    } else {
                        null
                    }
                } else {
                    null
                }
            } else {
                null
            }
            // The returned flag tells the caller whether a result was appended to the list.
            if (result != null) {
                results.add(result)
                true
            } else {
                false
            }
        }
    }
}
