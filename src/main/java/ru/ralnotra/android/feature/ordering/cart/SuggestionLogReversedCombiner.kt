/*
 * Mirrors SuggestionLogCombiner with the roles swapped: the suggestions item is the argument and
 * the open flag is read from source. It bumps sourceVersion and writes only once version is zero
 * or more.
 */
package ru.ralnotra.android.feature.ordering.cart

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref
import ru.ralnotra.android.feature.ordering.cart.item.SuggestionsItem

internal class SuggestionLogReversedCombiner(
    private val sourceVersion: Ref.IntRef,
    private val version: Ref.IntRef,
    private val output: MediatorLiveData<Any?>,
    private val source: LiveData<*>
) : kotlin.jvm.functions.Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        combine(p1)
    }

    private fun combine(param0: Any?) {
        sourceVersion.element += 1
        if (version.element >= 0) {
            val value = source.value
            val item = param0 as SuggestionsItem?
            val open = value as Boolean
            // Same rule as the other direction: output is null unless the flag is true and the
            // item has suggestions, whose product ids are logged as strings.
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
