/*
 * Inflates the order header item layout into a parent and builds an OrderItemHeaderBinding from it
 * by looking up seventeen child views in a fixed order. The first lookup that returns null ends
 * the chain: the resource name of that view's id is logged as missing, and null is returned
 * instead of a binding. Three barriers and two guidelines are only checked for presence. The
 * remaining twelve views are handed to the binding along with the root, which must be a
 * ConstraintLayout.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.apegroup.mcdonaldsrussia.R;

import ru.ralnotra.android.common.ui.widget.LinePageIndicator;
import ru.ralnotra.android.feature.ordering.orders.card.OrderNumberBubbleView;

public final class OrderItemHeaderBinder implements Function2 {
    /**
     * Callers receive either a complete binding or null; a partially bound result is never
     * returned.
     */
    @Override
    public final Object invoke(Object inflaterArg, Object viewGroup) {
        LayoutInflater inflater = (LayoutInflater) inflaterArg;
        ViewGroup parent = (ViewGroup) viewGroup;
        // Every lookup below searches under this inflated view, not under the parent.
        View view = LayoutInflaterHelper.inflateView(inflater, parent, R.layout.feature_ordering_order_item_header, parent, false);
        // id of the view looked up last; reported when that view is missing
        int missingId = R.id.barrierHeaderText;
        // Each step sets missingId to the id it is about to look up, so a null result leaves the
        // right id for the error message.
        if (((Barrier) ViewBindings.findChildViewById(view, R.id.barrierHeaderText)) != null) {
            missingId = R.id.barrierSubtitles;
            if (((Barrier) ViewBindings.findChildViewById(view, R.id.barrierSubtitles)) != null) {
                missingId = R.id.barrierText;
                if (((Barrier) ViewBindings.findChildViewById(view, R.id.barrierText)) != null) {
                    // Barriers and guidelines are ConstraintLayout helpers; their lookups guard
                    // presence, but the found objects are dropped.
                    missingId = R.id.guidelineImage;
                    if (((Guideline) ViewBindings.findChildViewById(view, R.id.guidelineImage)) != null) {
                        missingId = R.id.guidelineMiddle;
                        if (((Guideline) ViewBindings.findChildViewById(view, R.id.guidelineMiddle)) != null) {
                            missingId = R.id.indicatorOrderHeaderSteps;
                            // From here on each found view is kept in a local, since all twelve
                            // are passed to the binding constructor.
                            LinePageIndicator indicatorOrderHeaderSteps = (LinePageIndicator) ViewBindings.findChildViewById(view, R.id.indicatorOrderHeaderSteps);
                            if (indicatorOrderHeaderSteps != null) {
                                missingId = R.id.ivOrderHeaderImage;
                                ImageView ivOrderHeaderImage = (ImageView) ViewBindings.findChildViewById(view, R.id.ivOrderHeaderImage);
                                if (ivOrderHeaderImage != null) {
                                    missingId = R.id.orderBubbleView;
                                    // This cast enforces the bubble view's custom type; an id
                                    // bound to another class would throw ClassCastException rather
                                    // than log.
                                    OrderNumberBubbleView orderBubbleView = (OrderNumberBubbleView) ViewBindings.findChildViewById(view, R.id.orderBubbleView);
                                    if (orderBubbleView != null) {
                                        missingId = R.id.pbExpirationProgress;
                                        // Example: if pbExpirationProgress is absent, the eight
                                        // earlier lookups succeed, missingId holds
                                        // pbExpirationProgress, and the log names it.
                                        ProgressBar pbExpirationProgress = (ProgressBar) ViewBindings.findChildViewById(view, R.id.pbExpirationProgress);
                                        if (pbExpirationProgress != null) {
                                            missingId = R.id.tvOrderHeaderBalloon;
                                            TextView tvOrderHeaderBalloon = (TextView) ViewBindings.findChildViewById(view, R.id.tvOrderHeaderBalloon);
                                            if (tvOrderHeaderBalloon != null) {
                                                // The message text view is the eleventh lookup; its
                                                // absence is reported only if all ten before it were
                                                // found.
                                                missingId = R.id.tvOrderHeaderMessage;
                                                TextView tvOrderHeaderMessage = (TextView) ViewBindings.findChildViewById(view, R.id.tvOrderHeaderMessage);
                                                if (tvOrderHeaderMessage != null) {
                                                    missingId = R.id.tvOrderHeaderNumberChip;
                                                    TextView tvOrderHeaderNumberChip = (TextView) ViewBindings.findChildViewById(view, R.id.tvOrderHeaderNumberChip);
                                                    if (tvOrderHeaderNumberChip != null) {
                                                        missingId = R.id.tvOrderHeaderPaymentError;
                                                        TextView tvOrderHeaderPaymentError = (TextView) ViewBindings.findChildViewById(view, R.id.tvOrderHeaderPaymentError);
                                                        if (tvOrderHeaderPaymentError != null) {
                                                            // The dark and light subtitle views are looked up
                                                            // separately, and both must exist for a binding.
                                                            missingId = R.id.tvOrderHeaderSubtitleDark;
                                                            TextView tvOrderHeaderSubtitleDark = (TextView) ViewBindings.findChildViewById(view, R.id.tvOrderHeaderSubtitleDark);
                                                            if (tvOrderHeaderSubtitleDark != null) {
                                                                missingId = R.id.tvOrderHeaderSubtitleLight;
                                                                TextView tvOrderHeaderSubtitleLight = (TextView) ViewBindings.findChildViewById(view, R.id.tvOrderHeaderSubtitleLight);
                                                                if (tvOrderHeaderSubtitleLight != null) {
                                                                    missingId = R.id.tvOrderHeaderTitle;
                                                                    TextView tvOrderHeaderTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tvOrderHeaderTitle);
                                                                    if (tvOrderHeaderTitle != null) {
                                                                        // tvOrderHeaderTitle2 is the seventeenth and last
                                                                        // lookup; only when it succeeds does the method
                                                                        // build a binding.
                                                                        missingId = R.id.tvOrderHeaderTitle2;
                                                                        TextView tvOrderHeaderTitle2 = (TextView) ViewBindings.findChildViewById(view, R.id.tvOrderHeaderTitle2);
                                                                        if (tvOrderHeaderTitle2 != null) {
                                                                            // Argument order must match the binding constructor:
                                                                            // the root first, then the twelve views in lookup
                                                                            // order.
                                                                            return new OrderItemHeaderBinding(((ConstraintLayout) view), indicatorOrderHeaderSteps, ivOrderHeaderImage, orderBubbleView, pbExpirationProgress, tvOrderHeaderBalloon, tvOrderHeaderMessage, tvOrderHeaderNumberChip, tvOrderHeaderPaymentError, tvOrderHeaderSubtitleDark, tvOrderHeaderSubtitleLight, tvOrderHeaderTitle, tvOrderHeaderTitle2);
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
                }
            }
        }
        // Reached through any failed lookup; getResourceName turns the stored id into its full
        // resource name for the message.
        Logger2.error("Missing required view with ID: " + view.getResources().getResourceName(missingId));
        // After logging, the caller gets null in place of a binding.
        return null;
    }
}
