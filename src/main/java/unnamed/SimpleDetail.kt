/*
 * Detail item with a fixed id and a resource text, where two items are equal when their texts are
 * equal. Its content hash is computed once, at construction, from the text and a drawable resource
 * id.
 */
package unnamed

import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.common.model.IDetail
import ru.ralnotra.android.common.ui.ResourceString

class SimpleDetail(private val text: ResourceString) : IDetail {
    /**
     * Evaluated during construction, after the text property is already assigned, so hashCode can
     * read it.
     */
    private val cachedHash: Int = hashCode()

    override val id: Any get() {
        return "InfoMcCafe"
    }

    override val contentHash: Int get() {
        return cachedHash
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SimpleDetail) return false

        return text == other.text
    }

    override fun hashCode(): Int {
        val result = HashCombiner.combineHash(text, 549037407, 31)
        return R.drawable.feature_offers_ic_condition.hashCode() + result
    }

    override fun toString(): String {
        return "SimpleDetail(id=InfoMcCafe, text=$text, imageRes=${R.drawable.feature_offers_ic_condition})"
    }
}
