/*
 * Two unrelated Function2 bodies picked by variant. Variant 0 compares two MonopolyPrize objects
 * by name for sorting. Any other variant inflates the loyalty card header layout, checks that each
 * required child view exists, and wraps the root in FeatureLoyaltyCardItemHeaderBinding. A missing
 * view is reported by its resource name and null is returned.
 */
package unnamed;

import ru.ralnotra.android.feature.loyalty.databinding.FeatureLoyaltyCardItemHeaderBinding;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.apegroup.mcdonaldsrussia.R;

import ru.ralnotra.android.common.ui.widget.ProductImage;
import ru.ralnotra.android.datasource.api.model.MonopolyPrize;

public final class PrizeSortOrHeaderInflater implements Function2 {
    /**
     * Fixed at construction; 0 selects the comparator, anything else the inflater.
     */
    public final int variant;

    public PrizeSortOrHeaderInflater(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        int i2 = 0;
        switch (i) {
            case 0:
                MonopolyPrize monopolyPrize = (MonopolyPrize) obj;
                MonopolyPrize monopolyPrize2 = (MonopolyPrize) obj2;
                String name = monopolyPrize.getName();
                String name2 = monopolyPrize2.getName();
                // If either name is null the prizes compare as equal (0), so they keep their
                // relative place. Otherwise String.compareTo orders them, so "Burger" against
                // "Cola" gives -1.
                return (name == null || name2 == null) ? i2 : name.compareTo(name2);
            default:
                // The first argument is the LayoutInflater and the second the parent ViewGroup,
                // passed both as parent and as the inflation container.
                View inflate = ViewInflater.inflateView((LayoutInflater) obj, (ViewGroup) obj2, R.layout.feature_loyalty_card_item_header, (ViewGroup) obj2, false);
                // i3 always holds the id about to be looked up, so a failed lookup names the first
                // missing view. If dividerCollect is found but dividerGetMore is not, the message
                // names dividerGetMore.
                int i3 = R.id.dividerCollect;
                View findChildView = ViewBindings.findChildViewById(inflate, R.id.dividerCollect);
                // The views found here serve only the presence check; the binding is built from
                // the root alone.
                if (findChildView != null) {
                    i3 = R.id.dividerGetMore;
                    View findChildView2 = ViewBindings.findChildViewById(inflate, R.id.dividerGetMore);
                    if (findChildView2 != null) {
                        i3 = R.id.dividerRules;
                        View findChildView3 = ViewBindings.findChildViewById(inflate, R.id.dividerRules);
                        if (findChildView3 != null) {
                            i3 = R.id.productImage;
                            ProductImage productImage = (ProductImage) ViewBindings.findChildViewById(inflate, R.id.productImage);
                            if (productImage != null) {
                                i3 = R.id.progressBar;
                                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, R.id.progressBar);
                                if (progressBar != null) {
                                    i3 = R.id.tvBonusCount;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvBonusCount);
                                    if (textView != null) {
                                        i3 = R.id.tvBonusLeft;
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvBonusLeft);
                                        if (textView2 != null) {
                                            i3 = R.id.tvDescription;
                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvDescription);
                                            if (textView3 != null) {
                                                i3 = R.id.tvInfoCollect;
                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvInfoCollect);
                                                if (textView4 != null) {
                                                    i3 = R.id.tvInfoGetMore;
                                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvInfoGetMore);
                                                    if (textView5 != null) {
                                                        i3 = R.id.tvInfoRules;
                                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvInfoRules);
                                                        if (textView6 != null) {
                                                            i3 = R.id.tvRublesCount;
                                                            TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvRublesCount);
                                                            if (textView7 != null) {
                                                                i3 = R.id.tvTitle;
                                                                TextView textView8 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvTitle);
                                                                if (textView8 != null) {
                                                                    // The root must be a LinearLayout or the cast throws
                                                                    // ClassCastException.
                                                                    return FeatureLoyaltyCardItemHeaderBinding.bind((LinearLayout) inflate);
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
                // Reached only when some lookup returns null; the id name comes from the inflated
                // view's resources, and null is returned if report does not throw.
                NullPointerFailures.report("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i3)));
                return null;
        }
    }
}
