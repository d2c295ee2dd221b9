package ru.ralnotra.android.feature.advent.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.advent.shared.R;

/**
 * Helper class for simplifing work with feature_advent_timer.xml file.
 *
 * You must not modify this file manually.
 */
public final class FeatureAdventTimerBinding implements ViewBinding {
    /**
     * Implementation of root view of generated Views binding.
     */
    @NonNull
    private final View rootView;

    /**
     * Field to refer item from xml by symbolic name.
     */
    @NonNull
    public final View timerBack;

    /**
     * Field to refer item from xml by symbolic name.
     */
    @NonNull
    public final View timerBottomLine;

    /**
     * Field to refer item from xml by symbolic name.
     */
    @NonNull
    public final TextView timerDigitDaysDiv;

    /**
     * Field to refer item from xml by symbolic name.
     */
    @NonNull
    public final TextView timerDigitHrsDiv;

    /**
     * Field to refer item from xml by symbolic name.
     */
    @NonNull
    public final TextView timerTitle;

    /**
     * Field to refer item from xml by symbolic name.
     */
    @NonNull
    public final TextView tvTimerDayOnes;

    /**
     * Field to refer item from xml by symbolic name.
     */
    @NonNull
    public final TextView tvTimerDayTens;

    /**
     * Field to refer item from xml by symbolic name.
     */
    @NonNull
    public final TextView tvTimerDays;

    /**
     * Field to refer item from xml by symbolic name.
     */
    @NonNull
    public final TextView tvTimerHourOnes;

    /**
     * Field to refer item from xml by symbolic name.
     */
    @NonNull
    public final TextView tvTimerHourTens;

    /**
     * Field to refer item from xml by symbolic name.
     */
    @NonNull
    public final TextView tvTimerHrs;

    /**
     * Field to refer item from xml by symbolic name.
     */
    @NonNull
    public final TextView tvTimerMins;

    /**
     * Field to refer item from xml by symbolic name.
     */
    @NonNull
    public final TextView tvTimerMinuteOnes;

    /**
     * Field to refer item from xml by symbolic name.
     */
    @NonNull
    public final TextView tvTimerMinuteTens;

    /**
     * Constructor of generated binding.
     */
    private FeatureAdventTimerBinding(@NonNull View rootView, @NonNull View timerBack,
        @NonNull View timerBottomLine, @NonNull TextView timerDigitDaysDiv,
        @NonNull TextView timerDigitHrsDiv, @NonNull TextView timerTitle,
        @NonNull TextView tvTimerDayOnes, @NonNull TextView tvTimerDayTens,
        @NonNull TextView tvTimerDays, @NonNull TextView tvTimerHourOnes,
        @NonNull TextView tvTimerHourTens, @NonNull TextView tvTimerHrs,
        @NonNull TextView tvTimerMins, @NonNull TextView tvTimerMinuteOnes,
        @NonNull TextView tvTimerMinuteTens) {
        this.rootView = rootView;
        this.timerBack = timerBack;
        this.timerBottomLine = timerBottomLine;
        this.timerDigitDaysDiv = timerDigitDaysDiv;
        this.timerDigitHrsDiv = timerDigitHrsDiv;
        this.timerTitle = timerTitle;
        this.tvTimerDayOnes = tvTimerDayOnes;
        this.tvTimerDayTens = tvTimerDayTens;
        this.tvTimerDays = tvTimerDays;
        this.tvTimerHourOnes = tvTimerHourOnes;
        this.tvTimerHourTens = tvTimerHourTens;
        this.tvTimerHrs = tvTimerHrs;
        this.tvTimerMins = tvTimerMins;
        this.tvTimerMinuteOnes = tvTimerMinuteOnes;
        this.tvTimerMinuteTens = tvTimerMinuteTens;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Method for inflating generated view.
     */
    @NonNull
    public static FeatureAdventTimerBinding inflate(@NonNull LayoutInflater inflater,
        @NonNull ViewGroup parent) {
        // Unlike the other bindings, this layout must be inflated into a parent, so a null parent
        // is rejected up front.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Inflates directly into parent; the layout's children become parent's children, so there
        // is no separate root view to return.
        inflater.inflate(R.layout.feature_advent_timer, parent);
        // Binding is done against parent, which therefore becomes the binding's root view, and
        // lookups search parent's whole subtree.
        return bind(parent);
    }

    /**
     * Method for binding view to layout class.
     */
    @NonNull
    public static FeatureAdventTimerBinding bind(@NonNull View view) {
        int id;

        // Each lookup runs in turn and stops at the first missing view; id then names that view in
        // the error below.
        id = R.id.timerBack;
        final View timerBack = ViewBindings.findChildViewById(view, id);
        if (timerBack != null) {
            id = R.id.timerBottomLine;
            final View timerBottomLine = ViewBindings.findChildViewById(view, id);
            if (timerBottomLine != null) {
                id = R.id.timerDigitDaysDiv;
                final TextView timerDigitDaysDiv = ViewBindings.findChildViewById(view, id);
                if (timerDigitDaysDiv != null) {
                    id = R.id.timerDigitHrsDiv;
                    final TextView timerDigitHrsDiv = ViewBindings.findChildViewById(view, id);
                    if (timerDigitHrsDiv != null) {
                        id = R.id.timerTitle;
                        final TextView timerTitle = ViewBindings.findChildViewById(view, id);
                        if (timerTitle != null) {
                            // Ids here mix snake_case and camelCase as they stand in the layout;
                            // the field names are camelCase in both cases.
                            id = R.id.tv_timer_day_ones;
                            final TextView tvTimerDayOnes = ViewBindings.findChildViewById(view, id);
                            if (tvTimerDayOnes != null) {
                                id = R.id.tv_timer_day_tens;
                                final TextView tvTimerDayTens = ViewBindings.findChildViewById(view, id);
                                if (tvTimerDayTens != null) {
                                    id = R.id.tvTimerDays;
                                    final TextView tvTimerDays = ViewBindings.findChildViewById(view, id);
                                    if (tvTimerDays != null) {
                                        id = R.id.tv_timer_hour_ones;
                                        final TextView tvTimerHourOnes = ViewBindings.findChildViewById(view, id);
                                        if (tvTimerHourOnes != null) {
                                            id = R.id.tv_timer_hour_tens;
                                            final TextView tvTimerHourTens = ViewBindings.findChildViewById(view, id);
                                            if (tvTimerHourTens != null) {
                                                id = R.id.tvTimerHrs;
                                                final TextView tvTimerHrs = ViewBindings.findChildViewById(view, id);
                                                if (tvTimerHrs != null) {
                                                    id = R.id.tvTimerMins;
                                                    final TextView tvTimerMins = ViewBindings.findChildViewById(view, id);
                                                    if (tvTimerMins != null) {
                                                        id = R.id.tv_timer_minute_ones;
                                                        final TextView tvTimerMinuteOnes = ViewBindings.findChildViewById(view, id);
                                                        if (tvTimerMinuteOnes != null) {
                                                            id = R.id.tv_timer_minute_tens;
                                                            final TextView tvTimerMinuteTens = ViewBindings.findChildViewById(view, id);
                                                            if (tvTimerMinuteTens != null) {
                                                                // The root passed is the parent view itself, so
                                                                // getRoot returns the container this layout was
                                                                // inflated into, not a view of this layout.
                                                                return new FeatureAdventTimerBinding(view,
                                                                        timerBack, timerBottomLine, timerDigitDaysDiv,
                                                                        timerDigitHrsDiv, timerTitle, tvTimerDayOnes,
                                                                        tvTimerDayTens, tvTimerDays, tvTimerHourOnes,
                                                                        tvTimerHourTens, tvTimerHrs, tvTimerMins,
                                                                        tvTimerMinuteOnes, tvTimerMinuteTens);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a required child is missing from the parent's subtree; ids belonging
        // to other views of the same parent could also satisfy these lookups.
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
