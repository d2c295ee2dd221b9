package ru.ralnotra.android.feature.advent.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import ru.ralnotra.android.common.ui.widget.LinePageIndicator;
import ru.ralnotra.android.feature.advent.onboarding.R;

/**
 * Helper class for simplifing work with feature_advent_on_boarding_fragment.xml file.
 *
 * You must not modify this file manually.
 */
public final class FeatureAdventOnBoardingFragmentBinding implements ViewBinding {
    /**
     * Implementation of root view of generated Views binding.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Field to refer item from xml by symbolic name.
     */
    @NonNull
    public final Button btnActionMain;

    /**
     * Field to refer item from xml by symbolic name.
     */
    @NonNull
    public final ConstraintLayout clOnBoardingScreen;

    /**
     * Field to refer item from xml by symbolic name.
     */
    @NonNull
    public final AppCompatImageView ivClose;

    /**
     * Field to refer item from xml by symbolic name.
     */
    @NonNull
    public final LinePageIndicator pageIndicator;

    /**
     * Field to refer item from xml by symbolic name.
     */
    @NonNull
    public final ViewPager2 pager;

    /**
     * Field to refer item from xml by symbolic name.
     */
    @NonNull
    public final View pagerTouchView;

    /**
     * Field to refer item from xml by symbolic name.
     */
    @NonNull
    public final TextView tvRules;

    /**
     * Constructor of generated binding.
     */
    private FeatureAdventOnBoardingFragmentBinding(@NonNull FrameLayout rootView,
        @NonNull Button btnActionMain, @NonNull ConstraintLayout clOnBoardingScreen,
        @NonNull AppCompatImageView ivClose, @NonNull LinePageIndicator pageIndicator,
        @NonNull ViewPager2 pager, @NonNull View pagerTouchView, @NonNull TextView tvRules) {
        this.rootView = rootView;
        this.btnActionMain = btnActionMain;
        this.clOnBoardingScreen = clOnBoardingScreen;
        this.ivClose = ivClose;
        this.pageIndicator = pageIndicator;
        this.pager = pager;
        this.pagerTouchView = pagerTouchView;
        this.tvRules = tvRules;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Method for inflating generated view.
     */
    @NonNull
    public static FeatureAdventOnBoardingFragmentBinding inflate(
        @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Method for inflating generated view.
     */
    @NonNull
    public static FeatureAdventOnBoardingFragmentBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so bind always receives the layout's own root, which is then
        // cast to FrameLayout.
        final View view = inflater.inflate(R.layout.feature_advent_on_boarding_fragment, parent,
            false);
        if (attachToParent) {
            // A null parent with attachToParent set fails here with a NullPointerException.
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Method for binding view to layout class.
     */
    @NonNull
    public static FeatureAdventOnBoardingFragmentBinding bind(@NonNull View view) {
        // Holds the id of the view currently being looked up; when any lookup fails, it names the
        // first missing view in the error.
        int id;

        // Lookups run in a fixed order and stop at the first missing view, so only one missing id
        // is ever reported even if several are absent.
        id = R.id.btnActionMain;
        final Button btnActionMain = ViewBindings.findChildViewById(view, id);
        if (btnActionMain != null) {
            id = R.id.clOnBoardingScreen;
            final ConstraintLayout clOnBoardingScreen = ViewBindings.findChildViewById(view, id);
            if (clOnBoardingScreen != null) {
                id = R.id.ivClose;
                final AppCompatImageView ivClose = ViewBindings.findChildViewById(view, id);
                if (ivClose != null) {
                    id = R.id.pageIndicator;
                    final LinePageIndicator pageIndicator = ViewBindings.findChildViewById(view, id);
                    if (pageIndicator != null) {
                        id = R.id.pager;
                        final ViewPager2 pager = ViewBindings.findChildViewById(view, id);
                        if (pager != null) {
                            id = R.id.pagerTouchView;
                            final View pagerTouchView = ViewBindings.findChildViewById(view, id);
                            if (pagerTouchView != null) {
                                id = R.id.tvRules;
                                final TextView tvRules = ViewBindings.findChildViewById(view, id);
                                if (tvRules != null) {
                                    // The root cast assumes the layout's top element is a
                                    // FrameLayout; other root types throw ClassCastException.
                                    return new FeatureAdventOnBoardingFragmentBinding((FrameLayout) view,
                                            btnActionMain, clOnBoardingScreen, ivClose, pageIndicator, pager,
                                            pagerTouchView, tvRules);
                                }
                            }
                        }
                    }
                }
            }
        }

        // Only reached when some required child is missing; id still holds that child's id.
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
