/*
 * Two-argument factory whose type selects one of three jobs. Types 0 and 1 take a LayoutInflater
 * and a parent ViewGroup, inflate a fixed layout, look up each required child view by ID in turn
 * and build a view binding; the first missing view is reported by resource name and null is
 * returned. Any other type takes a SaverScope and a TextSpanStyle and flattens the style into a
 * fourteen-slot list, passing most fields through LayoutModifierPairs.save with a matching saver.
 */
package unnamed;

import androidx.compose.runtime.saveable.SaverScope;

import androidx.viewbinding.ViewBindings;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import ru.ralnotra.android.feature.cart.widget.PriceGoalsProgressView;

public final class ViewBinderFactory4 implements Function2 {
    /**
     * Fixed at construction; 0, 1 or any other value picks the branch in invoke.
     */
    public final int type;

    public ViewBinderFactory4(int i) {
        this.type = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int type = this.type;
        // Default for the report, kept when the tvTitle lookup is the one that fails.
        int missingId = com.apegroup.mcdonaldsrussia.R.id.tvTitle;
        switch (type) {
            case 0:
                {
                    LayoutInflater layoutInflater = (LayoutInflater) obj;
                    ViewGroup viewGroup = (ViewGroup) obj2;
                    View viewInflateView = ViewInflater.inflateView(layoutInflater, viewGroup, com.apegroup.mcdonaldsrussia.R.layout.feature_loyalty_onboarding_item, viewGroup, false);
                    // The inflated root must be a ConstraintLayout; it becomes the binding's root.
                    ConstraintLayout constraintLayout = (ConstraintLayout) viewInflateView;
                    // checkedId is set to each ID just before its lookup, except tvTitle, so a
                    // null result can be copied into missingId.
                    int checkedId = com.apegroup.mcdonaldsrussia.R.id.ivImage;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(viewInflateView, com.apegroup.mcdonaldsrussia.R.id.ivImage);
                    if (imageView != null) {
                        checkedId = com.apegroup.mcdonaldsrussia.R.id.tvAction;
                        TextView textView = (TextView) ViewBindings.findChildViewById(viewInflateView, com.apegroup.mcdonaldsrussia.R.id.tvAction);
                        if (textView != null) {
                            checkedId = com.apegroup.mcdonaldsrussia.R.id.tvDescription;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(viewInflateView, com.apegroup.mcdonaldsrussia.R.id.tvDescription);
                            if (textView2 != null) {
                                // tvTitle is looked up without touching checkedId; if it is null,
                                // missingId keeps its tvTitle default.
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(viewInflateView, com.apegroup.mcdonaldsrussia.R.id.tvTitle);
                                if (textView3 != null) {
                                    // All four views were found, so the binding gets them plus the
                                    // root.
                                    return new FeatureLoyaltyOnboardingItemBinding(imageView, textView, textView2, textView3, constraintLayout);
                                }
                            } else {
                                missingId = checkedId;
                            }
                        } else {
                            missingId = checkedId;
                        }
                    } else {
                        // Trace: a missing ivImage leaves checkedId at ivImage, which lands here,
                        // so the report names ivImage.
                        missingId = checkedId;
                    }
                    // Reached only when some lookup failed, since every path that found all the
                    // views returned above; the report names the ID, then null is returned.
                    NullPointerFailures.report("Missing required view with ID: ".concat(viewInflateView.getResources().getResourceName(missingId)));
                    return null;
                }
            case 1:
                {
                    LayoutInflater layoutInflater2 = (LayoutInflater) obj;
                    ViewGroup viewGroup2 = (ViewGroup) obj2;
                    // Same pattern as case 0, using the cart thresholds layout, whose root must be
                    // a FrameLayout.
                    View viewInflateView2 = ViewInflater.inflateView(layoutInflater2, viewGroup2, com.apegroup.mcdonaldsrussia.R.layout.feature_cart_item_thresholds, viewGroup2, false);
                    FrameLayout frameLayout = (FrameLayout) viewInflateView2;
                    int checkedId = com.apegroup.mcdonaldsrussia.R.id.ivGiftIcon;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(viewInflateView2, com.apegroup.mcdonaldsrussia.R.id.ivGiftIcon);
                    if (imageView2 != null) {
                        checkedId = com.apegroup.mcdonaldsrussia.R.id.pbThresholds;
                        PriceGoalsProgressView priceGoalsProgressView = (PriceGoalsProgressView) ViewBindings.findChildViewById(viewInflateView2, com.apegroup.mcdonaldsrussia.R.id.pbThresholds);
                        if (priceGoalsProgressView != null) {
                            checkedId = com.apegroup.mcdonaldsrussia.R.id.tvChangeProduct;
                            TextView textView4 = (TextView) ViewBindings.findChildViewById(viewInflateView2, com.apegroup.mcdonaldsrussia.R.id.tvChangeProduct);
                            if (textView4 != null) {
                                checkedId = com.apegroup.mcdonaldsrussia.R.id.tvProductSelectedDescription;
                                TextView textView5 = (TextView) ViewBindings.findChildViewById(viewInflateView2, com.apegroup.mcdonaldsrussia.R.id.tvProductSelectedDescription);
                                if (textView5 != null) {
                                    checkedId = com.apegroup.mcdonaldsrussia.R.id.tvThresholdsDescription;
                                    // tvThresholdsDescription must exist for the binding to be
                                    // built, but only its presence is checked and no reference to
                                    // it is passed on.
                                    if (((TextView) ViewBindings.findChildViewById(viewInflateView2, com.apegroup.mcdonaldsrussia.R.id.tvThresholdsDescription)) != null) {
                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(viewInflateView2, com.apegroup.mcdonaldsrussia.R.id.tvTitle);
                                        if (textView6 != null) {
                                            // vClickableRegion goes straight into missingId, since
                                            // it is the last lookup and tvTitle has already
                                            // passed.
                                            missingId = com.apegroup.mcdonaldsrussia.R.id.vClickableRegion;
                                            View viewFindChildView = ViewBindings.findChildViewById(viewInflateView2, com.apegroup.mcdonaldsrussia.R.id.vClickableRegion);
                                            if (viewFindChildView != null) {
                                                // The binding is built from the root and the six
                                                // looked-up views it keeps.
                                                return new FeatureCartItemThresholdsBinding(frameLayout, imageView2, priceGoalsProgressView, textView4, textView5, textView6, viewFindChildView);
                                            }
                                        }
                                    } else {
                                        missingId = checkedId;
                                    }
                                } else {
                                    missingId = checkedId;
                                }
                            } else {
                                // Trace: with ivGiftIcon and pbThresholds found but
                                // tvChangeProduct missing, checkedId holds tvChangeProduct at this
                                // branch, and that name is reported.
                                missingId = checkedId;
                            }
                        } else {
                            missingId = checkedId;
                        }
                    } else {
                        missingId = checkedId;
                    }
                    // Same report as in case 0, naming whichever ID missingId ended on.
                    NullPointerFailures.report("Missing required view with ID: ".concat(viewInflateView2.getResources().getResourceName(missingId)));
                    return null;
                }
            default:
                {
                    // Fourteen slots in a fixed order; code that reads this list back must use the
                    // same positions.
                    Object[] values = new Object[14];
                    // In this branch the first argument is the SaverScope and the second is the
                    // style to save.
                    SaverScope settingsContext = (SaverScope) obj;
                    TextSpanStyle textSpanStyle = (TextSpanStyle) obj2;
                    // Colors are wrapped as PackedColor and sizes as LongItem so they can go
                    // through the shared color and text-unit savers.
                    long color = textSpanStyle.color.value();
                    PackedColor packedColor = new PackedColor(color);
                    NonNullSafeCondition colorCondition = LayoutModifierPairs.color;
                    Object savedColor = LayoutModifierPairs.save(packedColor, colorCondition, settingsContext);
                    long fontSize = textSpanStyle.fontSize;
                    LongItem fontSizeItem = new LongItem(fontSize);
                    NonNullSafeCondition textUnitCondition = LayoutModifierPairs.textUnit;
                    Object savedFontSize = LayoutModifierPairs.save(fontSizeItem, textUnitCondition, settingsContext);
                    Object savedFontWeight = LayoutModifierPairs.save(textSpanStyle.fontWeight, LayoutModifierPairs.fontWeight, settingsContext);
                    // Letter spacing reuses the text-unit saver, and background below reuses the
                    // color saver, matching how font size and color are saved.
                    Object savedLetterSpacing = LayoutModifierPairs.save(new LongItem(textSpanStyle.letterSpacing), textUnitCondition, settingsContext);
                    Object savedBaselineShift = LayoutModifierPairs.save(textSpanStyle.baselineShift, LayoutModifierPairs.baselineShift, settingsContext);
                    Object savedTransform = LayoutModifierPairs.save(textSpanStyle.geometricTransform, LayoutModifierPairs.geometricTransform, settingsContext);
                    Object savedLocales = LayoutModifierPairs.save(textSpanStyle.localeList, LayoutModifierPairs.localeList, settingsContext);
                    Object savedBackground = LayoutModifierPairs.save(new PackedColor(textSpanStyle.background), colorCondition, settingsContext);
                    Object savedDecoration = LayoutModifierPairs.save(textSpanStyle.textDecoration, LayoutModifierPairs.textDecoration, settingsContext);
                    Object savedShadow = LayoutModifierPairs.save(textSpanStyle.shadow, LayoutModifierPairs.shadow, settingsContext);
                    values[0] = savedColor;
                    values[1] = savedFontSize;
                    values[2] = savedFontWeight;
                    // Font style, synthesis and feature settings go into the list as they are,
                    // without a saver.
                    values[3] = textSpanStyle.fontStyle;
                    values[4] = textSpanStyle.fontSynthesis;
                    // Slot 5 always holds the constant -1, whatever the style.
                    values[5] = Integer.valueOf(-1);
                    values[6] = textSpanStyle.fontFeatureSettings;
                    values[7] = savedLetterSpacing;
                    values[8] = savedBaselineShift;
                    values[9] = savedTransform;
                    values[10] = savedLocales;
                    values[11] = savedBackground;
                    values[12] = savedDecoration;
                    values[13] = savedShadow;
                    return CollectionsKt.listOf(values);
                }
        }
    }
}
