/*
 * Shows the ordering entry card and, when delivery ordering is available, a delivery card beside
 * it. Init inflates the layout and checks that the required views exist. The data setter switches
 * between a square ordering card next to the delivery card and a wide 2:1 card that spans the
 * layout, by editing constraints with a ConstraintSet. It rebuilds the constraints only when the
 * delivery card's visibility has to change.
 */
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
import ru.ralnotra.android.datasource.api.model.ordering.OrderDto
import ru.ralnotra.android.feature.start.StartData
import ru.ralnotra.android.feature.start.databinding.FeatureStartViewOrderingBinding
import unnamed.NullPointerFailures
import android.view.View
import androidx.viewbinding.ViewBindings

class OrderingBlockView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

    val binding: FeatureStartViewOrderingBinding

    private var onOrderClick: ((OrderDto) -> Unit)? = null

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
        binding = FeatureStartViewOrderingBinding.bind(this)
    }

    fun start(onOrderClick: (OrderDto) -> Unit) {
        this.onOrderClick = onOrderClick
    }

    var data: StartData.OrderingStartData? = null
        set(new) {
            field = new
            // Null data is treated as the non-square layout; the square one leaves room for the
            // delivery card.
            val isSquare = new?.isOrderingDeliveryAvailable ?: false

            with(binding) {
                // The target state is compared with the delivery card's current visibility. For
                // example, if the card is already hidden and isSquare is false, nothing is rebuilt
                // and the layout keeps its current constraints.
                val changed = cvDelivery.isVisible != isSquare
                if (changed) {
                    // Visibility is set before the copy taken by clone, so the copy carries the new
                    // value and applyTo does not restore the old one.
                    cvDelivery.isVisible = isSquare

                    // clone copies the current constraints of this layout, applyTo applies the edited set back
                    ConstraintSet().apply {
                        clone(this@OrderingBlockView)

                        if (isSquare) {
                            // Square mode uses a 1:1 ratio and ends the ordering card at the
                            // delivery card's start, with an offset_8 gap between them.
                            getConstraint(cvOrdering.id).layout.dimensionRatio = "1:1"
                            val offset = resources.getDimensionPixelSize(R.dimen.offset_8)
                            connect(cvOrdering.id, ConstraintSet.END, cvDelivery.id, ConstraintSet.START, offset)

                            ivOrdering.setImageResource(R.drawable.feature_start_ordering_order_square)
                        } else {
                            // Wide mode uses a 2:1 ratio and ends the ordering card at this
                            // layout's end, with an offset_24 margin.
                            getConstraint(R.id.cvOrdering).layout.dimensionRatio = "2:1"
                            val offset = resources.getDimensionPixelSize(R.dimen.offset_24)
                            connect(cvOrdering.id, ConstraintSet.END, this@OrderingBlockView.id, ConstraintSet.END, offset)

                            ivOrdering.setImageResource(R.drawable.feature_start_ordering_order_rectangle)
                        }

                        // Writes the edited constraints back to the children of this layout.
                        applyTo(this@OrderingBlockView)
                    }
                }
            }
        }

    /**
     * Calls fail with the full resource name of the missing id, then throws NullPointerException.
     * Nothing lets callers use it after ?:.
     */
    private fun missingView(id: Int): Nothing {
        NullPointerFailures.fail("Missing required view with ID: " + resources.getResourceName(id))
        throw NullPointerException()
    }
}
