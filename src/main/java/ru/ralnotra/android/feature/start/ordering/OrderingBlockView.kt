package ru.ralnotra.android.feature.start.ordering

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.common.ui.widget.McCardView
import unnamed.ErrorReporter2
import unnamed.OrderingBlockBinding
import unnamed.StartItem
import android.view.View
import androidx.viewbinding.ViewBindings

class OrderingBlockView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

    val binding: OrderingBlockBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.feature_start_view_ordering, this)
        // The barrier and the title are only required to be present in the layout
        ViewBindings.findChildViewById<View>(this, R.id.barrier) as Barrier?
            ?: missingView(R.id.barrier)
        val cvDelivery = ViewBindings.findChildViewById<View>(this, R.id.cvDelivery) as McCardView?
            ?: missingView(R.id.cvDelivery)
        val cvOrdering = ViewBindings.findChildViewById<View>(this, R.id.cvOrdering) as McCardView?
            ?: missingView(R.id.cvOrdering)
        val ivOrdering = ViewBindings.findChildViewById<View>(this, R.id.ivOrdering) as ImageView?
            ?: missingView(R.id.ivOrdering)
        ViewBindings.findChildViewById<View>(this, R.id.tvTitleOrdering) as TextView?
            ?: missingView(R.id.tvTitleOrdering)
        binding = OrderingBlockBinding(this, cvDelivery, cvOrdering, ivOrdering)
    }

    var data: StartItem.OrderingStart? = null
        set(new) {
            field = new
            // Null data is treated as the non-square layout.
            val isSquare = new?.squareLayout ?: false

            with(binding) {
                // The delivery card's visibility records the current shape. Constraints are
                // rebuilt only when the shape flips, so data matching the current shape does
                // nothing here.
                val changed = cvDelivery.isVisible != isSquare
                if (changed) {
                    // Visibility is set before the copy taken by e, so the copy carries the new
                    // value and b does not restore the old one.
                    cvDelivery.isVisible = isSquare

                    // e copies the current constraints of this layout, b applies the edited set back
                    ConstraintSet().apply {
                        e(this@OrderingBlockView)

                        if (isSquare) {
                            // Square: the card is 1:1 and ends 8dp-offset before the delivery
                            // card, which sits beside it.
                            i(cvOrdering.id).e.z = "1:1"
                            val offset = resources.getDimensionPixelSize(R.dimen.offset_8)
                            connect(cvOrdering.id, ConstraintSet.END, cvDelivery.id, ConstraintSet.START, offset)

                            ivOrdering.setImageResource(R.drawable.feature_start_ordering_order_square)
                        } else {
                            // Rectangle: the card is 2:1 and stretches to this layout's end, with
                            // the delivery card hidden.
                            i(R.id.cvOrdering).e.z = "2:1"
                            val offset = resources.getDimensionPixelSize(R.dimen.offset_24)
                            connect(cvOrdering.id, ConstraintSet.END, this@OrderingBlockView.id, ConstraintSet.END, offset)

                            ivOrdering.setImageResource(R.drawable.feature_start_ordering_order_rectangle)
                        }

                        // All edits take effect together only once the set is applied here.
                        b(this@OrderingBlockView)
                    }
                }
            }
        }

    private fun missingView(id: Int): Nothing {
        ErrorReporter2.fail("Missing required view with ID: " + resources.getResourceName(id))
        throw NullPointerException()
    }
}
