/*
 * Rebuilds the observed cart list with dividers around replaced items and publishes it to
 * thisApply. Each call bumps version, and the list is built only while sourceVersion is
 * non-negative. AddDividersToCartFromValue does the same rebuild with the two counters in swapped
 * roles.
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
 * Adds [DividerItem]s around the [ReplacedItem]s of this [LiveData]
 * when its value changes, once source has value
 */
class AddDividersToCartFromSource(
    private val version: Ref.IntRef,
    private val sourceVersion: Ref.IntRef,
    private val thisApply: MediatorLiveData<Any?>,
    private val source: LiveData<*>,
    private val viewModel: UnavailableCartViewModel
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        version.element++
        if (sourceVersion.element >= 0) {
            (source.value as Unit?)
            val result =
                arrayListOf<IItem>().apply {
                    (p1 as java.util.ArrayList<IItem>).forEach {
                        when (it) {
                            is ReplacedItem -> {
                                // A missing entry falls back to 4000, so replaced items with no
                                // recorded time are kept. A time of zero or less drops both the
                                // item and its divider.
                                val time = viewModel.replacedTimeLeft[it.id] ?: 4000L
                                if (time > 0) {
                                    add(DividerItem(it.id))
                                    add(it)
                                }
                            }
                            else -> {
                                if (lastOrNull() is ReplacedItem) {
                                    add(DividerItem(it.id))
                                } else if (it is HeaderItem &&
                                    lastOrNull() is HeaderItem
                                ) {
                                    // When a header comes directly after another header, the
                                    // earlier, empty header is dropped.
                                    removeAt(lastIndex)
                                }
                                add(it)
                            }
                        }
                    }
                    if (lastOrNull() is ReplacedItem) {
                        // A list that ends on a replaced item is closed with one divider that has
                        // a fixed id.
                        add(DividerItem("last_divider"))
                    }
                }
            thisApply.value = result
        }
    }
}
