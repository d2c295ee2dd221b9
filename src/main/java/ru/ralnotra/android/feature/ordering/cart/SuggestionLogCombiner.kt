/*
 * Builds the suggestion log entry from the suggestions item in source and the open flag given as
 * the argument. Each call bumps version and writes only once sourceVersion is zero or more.
 */
package ru.ralnotra.android.feature.ordering.cart

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref
import ru.ralnotra.android.feature.ordering.cart.item.SuggestionsItem

internal class SuggestionLogCombiner(
    private val version: Ref.IntRef,
    private val sourceVersion: Ref.IntRef,
    private val output: MediatorLiveData<Any?>,
    private val source: LiveData<*>
) : kotlin.jvm.functions.Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        combine(p1)
    }

    private fun combine(param0: Any?) {
        version.element += 1
        if (sourceVersion.element >= 0) {
            val item = source.value as SuggestionsItem?
            val open = param0 as Boolean
            // A missing item, a closed flag or absent suggestions write null; open with product
            // ids 12 and 34 logs ["12", "34"] with the item's title and personalization flag.
            output.value = item?.takeIf { open }?.let { suggestionsItem ->
                suggestionsItem.suggestions?.let { suggestions ->
                    SuggestionLogData(
                        suggestionsItem.title,
                        suggestions.map { it.productId.toString() },
                        suggestionsItem.isPersonalized
                    )
                }
            }
        }
    }
}
