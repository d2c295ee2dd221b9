/*
 * Describes one product choice slot, found by choicePath and optionally a set, with its current
 * product, the alternatives and a price callback. Its id joins setId and the path. Equality and
 * hashing look only at the path, the current product id, the number of alternatives and
 * availability. The hash is computed once at construction and served as contentHash.
 */
package unnamed

import androidx.annotation.StringRes

import com.apegroup.mcdonaldsrussia.R

import ru.ralnotra.android.common.model.IDetail
import ru.ralnotra.android.common.model.catalog.Product
import ru.ralnotra.android.common.model.ordering.ChoiceInfo
import ru.ralnotra.android.common.model.ordering.ProductNodePath

class ChoiceItemDetail(
    val setId: String?,
    val choicePath: ProductNodePath,
    @param:StringRes private val choiceActionResId: Int,
    val currentChoice: Product,
    val isCurrentChoiceAvailable: Boolean,
    choiceItems: MutableList<ChoiceInfo.ChoiceItem>,
    val allowPriceDisclaimer: Boolean,
    val calculatePrice: Function0<Double>
) : IDetail {
    /**
     * Holds the caller's list itself, so adding or removing items later changes equals and
     * hashCode but not the stored contentHash.
     */
    val choiceItems: MutableList<ChoiceInfo.ChoiceItem>
    override val id: String
    private val cachedHash: Int

    /**
     * Shortcut that fills in the change-choice action text and marks the current choice as
     * available.
     */
    constructor(
        setId: String? = null,
        choicePath: ProductNodePath,
        currentChoice: Product,
        choiceItems: MutableList<ChoiceInfo.ChoiceItem>,
        allowPriceDisclaimer: Boolean = false,
        calculatePrice: Function0<Double>
    ) : this(
        setId,
        choicePath,
        R.string.feature_ordering_product_choice_change,
        currentChoice,
        true,
        choiceItems,
        allowPriceDisclaimer,
        calculatePrice
    )

    init {
        // With setId "s1" and a path that prints as "p", the id is "s1-p"; without a setId it is
        // just "p".
        this.id = if (setId != null) StringConcat.concat(setId, "-", choicePath.toString()) else choicePath.toString()
        this.choiceItems = choiceItems
        // Must come after choiceItems is assigned, because hashCode reads its size.
        this.cachedHash = hashCode()
    }

    override val contentHash: Int get() {
        return cachedHash
    }
    /**
     * Items are compared only by count, so two details whose alternatives differ but number the
     * same are equal.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is ChoiceItemDetail) {
            other.choicePath == choicePath &&
                    other.currentChoice.productId == currentChoice.productId &&
                    other.choiceItems.size == choiceItems.size &&
                    other.isCurrentChoiceAvailable == isCurrentChoiceAvailable
        } else this === other
    }

    override fun hashCode(): Int {
        var result = choicePath.hashCode()
        result = 31 * result + currentChoice.productId.hashCode()
        result = 31 * result + choiceItems.size.hashCode()
        result = 31 * result + isCurrentChoiceAvailable.hashCode()
        return result
    }

    override fun toString(): String {
        return "ChoiceItem(setId=" + setId +
                ", choicePath=" + choicePath +
                ", choiceActionResId=" + choiceActionResId +
                ", currentChoice=" + currentChoice +
                ", isCurrentChoiceAvailable=" + isCurrentChoiceAvailable +
                ", choiceItems=" + choiceItems +
                ", allowPriceDisclaimer=" + allowPriceDisclaimer +
                ", calculatePrice=" + calculatePrice + ")"
    }
}
