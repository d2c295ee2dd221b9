/*
 * Builds a new rounded rectangle drawable filled with the given color, its corner radius read from
 * the ym_spaceXS dimension on every call.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.GradientDrawable
import com.apegroup.mcdonaldsrussia.R

class RoundedBackgroundFactory(private val context: Context) :
    Function1<Int, GradientDrawable> {

    override fun invoke(color: Int): GradientDrawable {
        val radius = context.resources.getDimension(R.dimen.ym_spaceXS)
        return GradientDrawable().apply {
            setColor(color)
            cornerRadius = radius
        }
    }
}
