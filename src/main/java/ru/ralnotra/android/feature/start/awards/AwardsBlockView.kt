package ru.ralnotra.android.feature.start.awards

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.apegroup.mcdonaldsrussia.R

import unnamed.AwardsBlockBinding
import unnamed.ErrorReporter2
import unnamed.ItemIdAdapter
import unnamed.StartDataItem
import androidx.viewbinding.ViewBindings

class AwardsBlockView : ConstraintLayout {

    /**
     * Setting data pushes its awards only to an adapter that is already attached. Assign adapter
     * first; items set before that stay off screen until data is set again. A null value is passed
     * on as null.
     */
    var data: StartDataItem.AwardsStart? = null
        set(value) {
            field = value
            adapter?.submitItems(value?.awards)
        }

    val binding: AwardsBlockBinding
    var adapter: ItemIdAdapter? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, DEFAULT_VALUE) {
        LayoutInflater.from(context).inflate(R.layout.feature_start_view_awards, this)
        val rvAwards = ViewBindings.findChildViewById(this, R.id.recyclerViewAwards) as RecyclerView?
            ?: ErrorReporter2.throwNullPointer(
                "Missing required view with ID: " + resources.getResourceName(R.id.recyclerViewAwards)
            )
        val tvMoreAwards = ViewBindings.findChildViewById(this, R.id.tvMoreAwards) as TextView?
            ?: ErrorReporter2.throwNullPointer(
                "Missing required view with ID: " + resources.getResourceName(R.id.tvMoreAwards)
            )
        // Not kept in the binding. The lookup only makes construction throw when the layout lacks
        // this view.
        ViewBindings.findChildViewById(this, R.id.tvTitleAwards) as TextView?
            ?: ErrorReporter2.throwNullPointer(
                "Missing required view with ID: " + resources.getResourceName(R.id.tvTitleAwards)
            )
        binding = AwardsBlockBinding(this, rvAwards, tvMoreAwards)
        clipChildren = false
    }

    private companion object {
        const val DEFAULT_VALUE = 0
    }
}
