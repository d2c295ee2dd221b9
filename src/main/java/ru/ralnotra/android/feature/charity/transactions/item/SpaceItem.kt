/*
 * Defines a spacer list entry whose height is given in density-independent pixels, plus the
 * delegate that sizes its row. On each bind the delegate converts that height to pixels using the
 * display metrics and writes it into the item view's layout params.
 */
@file:JvmName("SpaceItemKt")

package ru.ralnotra.android.feature.charity.transactions.item

import androidx.annotation.Dimension
import ru.ralnotra.android.common.model.ListItem
import android.util.TypedValue
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import kotlin.math.roundToInt
import ru.ralnotra.android.feature.charity.databinding.FeatureCharityTransactionsItemSpaceBinding

data class SpaceItem(
    override val id: String,
    @Dimension(unit = Dimension.DP) val heightDP: Float = 16F
) : ListItem {

    override val contentHash: Int = hashCode()
}

/**
 * Вставляет видимый промежуток в список транзакций требуемой высоты
 */
fun spaceAdapterDelegate(): AdapterDelegate<List<ListItem>> =
    adapterDelegateViewBinding<SpaceItem, ListItem, FeatureCharityTransactionsItemSpaceBinding>(
        { layoutInflater, parent ->
            FeatureCharityTransactionsItemSpaceBinding.inflate(layoutInflater, parent, false)
        }
    ) {
        bind {
            // At density 2.0, 16 dp gives 32 px; fractional pixel results are rounded to the
            // nearest whole pixel.
            val heightPx = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                item.heightDP,
                context.resources.displayMetrics
            ).roundToInt()

            // Layout params are reassigned only when the height changes, so recycled rows that
            // already have this height don't trigger another layout request.
            if (itemView.layoutParams.height != heightPx) {
                itemView.layoutParams = itemView.layoutParams.apply {
                    height = heightPx
                }
            }
        }
    }
