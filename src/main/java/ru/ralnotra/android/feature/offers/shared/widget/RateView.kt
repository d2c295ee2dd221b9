/*
 * A ConstraintLayout widget that sends user input from a rating bar, an action text and two
 * buttons to a RateViewModel, and shows that view model's LiveData on the same views. Each
 * constructor inflates the content layout and attaches listeners that call through the nullable
 * viewModel field, so input made before bindViewModel runs is dropped. bindViewModel stores the
 * view model and subscribes the views to the rating, title, action enabled flag and completion
 * state. It also subscribes to two navigation events, which it forwards to the navigator property.
 */
package ru.ralnotra.android.feature.offers.shared.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import kotlinx.android.synthetic.main.feature_offers_rate_view_content.view.*
import ru.ralnotra.android.common.util.EventObserver
import ru.ralnotra.android.feature.offers.resources.OffersLayouts

class RateView : ConstraintLayout {

    /**
     * Null until bindViewModel runs; every listener calls through it with ?., so taps made earlier
     * have no effect.
     */
    private var viewModel: RateViewModel? = null

    /**
     * Receives the two navigation events; if it is null when an event arrives, nothing navigates.
     */
    var navigator: RateViewNavigator? = null

    constructor(context: Context) : super(context) {
        LayoutInflater.from(getContext()).inflate(OffersLayouts.feature_offers_rate_view_content, this, true)

        tvRatingAction.setOnClickListener { viewModel?.onActionClick() }
        // Setting ratingBar.rating from the observer in bindViewModel also fires this listener,
        // with fromUser false; the check keeps that echo from going back into the view model.
        ratingBar.setOnRatingBarChangeListener { _, rating, fromUser ->
            if (fromUser) {
                viewModel?.onRatingChanged(rating)
            }
        }
        btnPositive.setOnClickListener { viewModel?.onPositiveClick() }
        btnNegative.setOnClickListener { viewModel?.onNegativeClick() }
    }

    /**
     * Same setup as the one-argument constructor; this is the one used when the view is inflated
     * from XML.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(getContext()).inflate(OffersLayouts.feature_offers_rate_view_content, this, true)

        tvRatingAction.setOnClickListener { viewModel?.onActionClick() }
        ratingBar.setOnRatingBarChangeListener { _, rating, fromUser ->
            if (fromUser) {
                viewModel?.onRatingChanged(rating)
            }
        }
        btnPositive.setOnClickListener { viewModel?.onPositiveClick() }
        btnNegative.setOnClickListener { viewModel?.onNegativeClick() }
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
    ) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(getContext()).inflate(OffersLayouts.feature_offers_rate_view_content, this, true)

        tvRatingAction.setOnClickListener { viewModel?.onActionClick() }
        ratingBar.setOnRatingBarChangeListener { _, rating, fromUser ->
            if (fromUser) {
                viewModel?.onRatingChanged(rating)
            }
        }
        btnPositive.setOnClickListener { viewModel?.onPositiveClick() }
        btnNegative.setOnClickListener { viewModel?.onNegativeClick() }
    }

    /**
     * Each call adds a new set of observers tied to lifecycleOwner and does not remove earlier
     * ones.
     */
    fun bindViewModel(viewModel: RateViewModel, lifecycleOwner: LifecycleOwner) {
        this.viewModel = viewModel
        viewModel.rating().observe(lifecycleOwner, Observer { ratingBar.rating = it.toFloat() })
        viewModel.ratingTitle().observe(lifecycleOwner, Observer { tvRatingTitle.setText(it) })
        viewModel.actionEnabled().observe(lifecycleOwner, Observer { tvRatingAction.isEnabled = it })
        viewModel.state().observe(lifecycleOwner, Observer { state ->
            // A non-null state swaps the rating controls for the follow-up message and buttons
            val stateCompleted = state != null
            // INVISIBLE keeps the rating controls' space in the layout, while GONE removes the
            // message and buttons entirely until a state arrives.
            tvRatingAction.visibility = if (stateCompleted) View.INVISIBLE else View.VISIBLE
            ratingBar.visibility = if (stateCompleted) View.INVISIBLE else View.VISIBLE

            tvRatingMessage.visibility = if (stateCompleted) View.VISIBLE else View.GONE
            btnNegative.visibility = if (stateCompleted) View.VISIBLE else View.GONE
            btnPositive.visibility = if (stateCompleted) View.VISIBLE else View.GONE

            // Texts are set only for a non-null state; on null the old texts stay but their views
            // are hidden.
            state?.also {
                tvRatingMessage.setText(it.message())
                btnNegative.setText(it.negativeText())
                btnPositive.setText(it.positiveText())
            }
        })
        viewModel.firstNavigation().observe(lifecycleOwner, EventObserver {
            navigator?.firstNavigation()
        })
        viewModel.secondNavigation().observe(lifecycleOwner, EventObserver {
            navigator?.secondNavigation()
        })
    }
}
