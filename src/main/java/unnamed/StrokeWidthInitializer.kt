package unnamed

import ru.ralnotra.android.common.ui.widget.McCardView

import com.apegroup.mcdonaldsrussia.R

/**
 * The initializer of McCardView's lazy stroke width: the card's border width in pixels. The flag
 * picks the lambda; 0 is the only one.
 */
class StrokeWidthInitializer(private val view: McCardView, private val flag: Int) : () -> Float {

    override fun invoke(): Float = view.resources.getDimension(R.dimen.private_border_width)
}
