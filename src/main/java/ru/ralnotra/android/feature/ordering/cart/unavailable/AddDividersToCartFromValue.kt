/*
 * Performs the same divider rebuild as AddDividersToCartFromSource, but from the other input. Each
 * call bumps sourceVersion and, while version is non-negative, rebuilds from the current value of
 * thisCombineWith rather than from p1. It then publishes the new list to thisApply.
 */
package ru.ralnotra.android.feature.ordering.cart.unavailable

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref
import ru.ralnotra.android.feature.ordering.cart.item.DividerItem
import ru.ralnotra.android.feature.ordering.cart.item.HeaderItem
import ru.ralnotra.android.feature.ordering.cart.item.IItem
import ru.ralnotra.android.feature.ordering.cart.item.ReplacedItem

/**
 * Rebuilds the items of this [MediatorLiveData] when source emits
 * Adds dividers around replaced elements with respect to [UnavailableCartViewModel.replacedTimeLeft]
 */
class AddDividersToCartFromValue(
    private val sourceVersion: Ref.IntRef,
    private val version: Ref.IntRef,
    private val thisApply: MediatorLiveData<Any?>,
    private val thisCombineWith: LiveData<*>,
    private val viewModel: UnavailableCartViewModel
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        sourceVersion.element++
        if (version.element >= 0) {
            (p1 as Unit?).apply {
                (thisCombineWith.value as java.util.ArrayList<IItem>)
                    .run {
                        val result = arrayListOf<IItem>()
                        // Consecutive replaced items get one divider between them. [R1, R2] yields
                        // [divider R1.id, R1, divider R2.id, R2], because the replaced branch adds
                        // the divider before R2, not the else branch.
                        forEach {
                            when (it) {
                                is ReplacedItem -> {
                                    // Falls back to 4000 when no time is recorded, so such items
                                    // are kept.
                                    val time =
                                        viewModel.replacedTimeLeft[it.id] ?: 4000L
                                    if (time > 0) {
                                        result.add(DividerItem(it.id))
                                        result.add(it)
                                    }
                                }
                                else -> {
                                    // A non-replaced item that follows a replaced one gets a
                                    // divider keyed by its own id. A header that follows a header
                                    // takes that header's place instead.
                                    if (result.lastOrNull() is ReplacedItem) {
                                        result.add(DividerItem(it.id))
                                    } else if (it is HeaderItem &&
                                        result.lastOrNull() is HeaderItem
                                    ) {
                                        result.removeAt(result.lastIndex)
                                    }
                                    result.add(it)
                                }
                            }
                        }
                        if (result.lastOrNull() is ReplacedItem) {
                            // The trailing divider brackets a replaced item at the end of the list
                            // like the others.
                            result.add(DividerItem("last_divider"))
                        }
                        thisApply.value = result
                    }
            }
        }
    }
}
