/*
 * Builds the list adapter delegate that inflates a view-binding row for each TransactionItem in a
 * ListItem list and shows its date and amount. Both ResourceString values are turned into text
 * with the context resources on every bind, and both are made bold when the item is highlighted.
 */
@file:JvmName("TransactionItemKt")

package ru.ralnotra.android.feature.charity.transactions.item

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.StyleSpan
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.ralnotra.android.common.model.ListItem
import ru.ralnotra.android.common.ui.R
import ru.ralnotra.android.feature.charity.databinding.FeatureCharityTransactionsItemBinding

fun transactionAdapterDelegate(): AdapterDelegate<List<ListItem>> =
    adapterDelegateViewBinding<TransactionItem, ListItem, FeatureCharityTransactionsItemBinding>(
        { layoutInflater, parent ->
            FeatureCharityTransactionsItemBinding.inflate(layoutInflater, parent, false)
        }
    ) {
        // One bold span is created per row holder and attached to both text views on every
        // highlighted bind.
        val span = StyleSpan(Typeface.BOLD)
        // Every row of this type is tagged with the divided id set to true.
        itemView.setTag(R.id.divided, true)

        bind {
            if (item.isHighlighted) {
                binding.tvDate.text = SpannableStringBuilder().run {
                    // The builder is empty, so spanStart is 0 and the span covers the whole
                    // appended text; a six-character date gets bold over 0 to 6.
                    val spanStart = length
                    append(item.date.getString(context.resources))
                    setSpan(span, spanStart, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    // The builder is copied into an immutable SpannedString before it is assigned.
                    SpannedString(this)
                }
                binding.tvAmount.text = SpannableStringBuilder().run {
                    val spanStart = length
                    append(item.amount.getString(context.resources))
                    setSpan(span, spanStart, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    SpannedString(this)
                }
            } else {
                // Plain strings replace any bold text left from an earlier highlighted item when
                // the row is reused.
                binding.tvDate.text = item.date.getString(context.resources)
                binding.tvAmount.text = item.amount.getString(context.resources)
            }
        }
    }
