/*
 * Describes a list divider by height in dp and a colour resource. The secondary constructor always
 * uses transparent, and the content hash covers every field.
 */
package unnamed

import androidx.annotation.ColorRes
import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.common.model.IDetail

data class DividerDetail(
    override val id: String,
    val heightDP: Float,
    @ColorRes val colorRes: Int
) : IDetail {

    // Bit 2 of flags selects the thin (8dp) divider
    constructor(id: String, flags: Int) : this(id, if ((flags and 2) != 0) 8f else 16f, R.color.transparent)

    override val contentHash: Int = hashCode()
}
