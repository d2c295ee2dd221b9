/*
 * Function2 with two kinds. Kind 0 inflates the cart product item layout, looks up each child view
 * the binding needs, and returns a FeatureCartItemProductBinding built from them. If a lookup
 * fails, it reports the resource name of the first missing id. Any other kind returns the current
 * SheetValue held in a BottomSheetState's draggable value state.
 */
package unnamed;

import androidx.compose.runtime.saveable.SaverScope;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.apegroup.mcdonaldsrussia.R;
import com.google.android.material.button.MaterialButton;

import ru.ralnotra.android.common.ui.widget.FixedSwipeRevealLayout;

public final class ProductItemBinder implements Function2 {
    public ProductItemBinder(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                LayoutInflater p0Cast = (LayoutInflater)p0;
                ViewGroup p1Cast = (ViewGroup)p1;
                // The inflated root is what every lookup below searches, and it becomes the
                // binding's root.
                View rootView = ViewInflater.inflateView(p0Cast, p1Cast, R.layout.feature_cart_item_product, p1Cast, false);
                // The id is updated before each lookup so a missing view can be reported by name.
                int id;
                // The barrier is the first required view, so its id is the one reported if even
                // that lookup fails.
                id = R.id.brExpandableHint;
                // Some views are only checked for presence and are not kept. This barrier,
                // flBalloonContent and ivBalloonArrow must exist, but none of them is passed to
                // the binding.
                if ((Barrier) ViewBindings.findChildViewById(rootView, R.id.brExpandableHint) != null) {
                    id = R.id.btnAdd;
                    // Lookups run in a fixed order and stop at the first null, so only the first
                    // missing view is reported even when several are absent.
                    MaterialButton view = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.btnAdd);
                    if (view != null) {
                        id = R.id.btnClear;
                        Button view0 = (Button) ViewBindings.findChildViewById(rootView, R.id.btnClear);
                        if (view0 != null) {
                            id = R.id.btnExpandCollapse;
                            ImageView view1 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.btnExpandCollapse);
                            if (view1 != null) {
                                id = R.id.btnRemove;
                                MaterialButton view2 = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.btnRemove);
                                if (view2 != null) {
                                    id = R.id.flBalloonContent;
                                    // A presence-only check, like the barrier; a missing balloon
                                    // container still fails the whole binding.
                                    if ((FrameLayout) ViewBindings.findChildViewById(rootView, R.id.flBalloonContent) != null) {
                                        id = R.id.groupQuantityEditor;
                                        Group view4 = (Group) ViewBindings.findChildViewById(rootView, R.id.groupQuantityEditor);
                                        if (view4 != null) {
                                            id = R.id.ivBalloonArrow;
                                            // Another presence-only check: the arrow view must
                                            // exist but is not stored.
                                            if ((ImageView) ViewBindings.findChildViewById(rootView, R.id.ivBalloonArrow) != null) {
                                                id = R.id.ivImage;
                                                ImageView view6 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivImage);
                                                if (view6 != null) {
                                                    id = R.id.layoutClear;
                                                    FrameLayout view7 = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.layoutClear);
                                                    if (view7 != null) {
                                                        id = R.id.layoutExpandableHint;
                                                        LinearLayout view8 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layoutExpandableHint);
                                                        if (view8 != null) {
                                                            id = R.id.layoutProduct;
                                                            ConstraintLayout view9 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.layoutProduct);
                                                            if (view9 != null) {
                                                                // The root itself is cast to FixedSwipeRevealLayout.
                                                                // A root of any other type throws ClassCastException
                                                                // rather than producing the missing-view report.
                                                                FixedSwipeRevealLayout fixedSwipeRevealLayout = (FixedSwipeRevealLayout)rootView;
                                                                id = R.id.tvAddons;
                                                                TextView view10 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvAddons);
                                                                if (view10 != null) {
                                                                    id = R.id.tvAmount;
                                                                    TextView view11 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvAmount);
                                                                    if (view11 != null) {
                                                                        id = R.id.tvComboLabel;
                                                                        TextView view12 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvComboLabel);
                                                                        if (view12 != null) {
                                                                            id = R.id.tvCount;
                                                                            TextView view13 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvCount);
                                                                            if (view13 != null) {
                                                                                id = R.id.tvExpandableLabel;
                                                                                TextView view14 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvExpandableLabel);
                                                                                if (view14 != null) {
                                                                                    id = R.id.tvSubtitle;
                                                                                    TextView view15 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvSubtitle);
                                                                                    if (view15 != null) {
                                                                                        id = R.id.tvTitle;
                                                                                        TextView view16 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTitle);
                                                                                        if (view16 != null) {
                                                                                            id = R.id.tvTuneLabel;
                                                                                            TextView view17 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTuneLabel);
                                                                                            if (view17 != null) {
                                                                                                // The root is passed twice, first as the binding
                                                                                                // root and again in the eleventh position as the
                                                                                                // swipe layout.
                                                                                                return new FeatureCartItemProductBinding(fixedSwipeRevealLayout, view, view0, view1, view2, view4, view6, view7, view8, view9, fixedSwipeRevealLayout, view10, view11, view12, view13, view14, view15, view16, view17);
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
                        }
                    }
                }

                // Reached only when a lookup returned null. id still holds the failing id: if
                // btnClear is missing, the message ends with the resource name of R.id.btnClear.
                NullPointerFailures.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
                // The method returns null only if the fail call returns.
                return null;
            default:
                SaverScope arg = (SaverScope)p0;
                // The result depends only on p1; the scope is cast but not read. The value is
                // taken from the draggable state's current snapshot at the moment of the call.
                return (SheetValue) ((SnapshotMutableState)((BottomSheetState)p1).draggableState.valueState).getValue();
        }
    }

    public final int kind;
}
