/*
 * View binding for the active mini sticker layout. inflate inflates the layout, adds it to the
 * given FrameLayout and looks up each required child by id in a fixed order. The id being checked
 * is kept in i, so the first missing view can be named in the failure. Only when every lookup
 * succeeds does it build the holder from the root LinearLayout and five of the children.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import com.apegroup.mcdonaldsrussia.R;

import ru.ralnotra.android.common.ui.widget.ProductImage;

public final class StickerMiniViewHolder implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot.
     */
    public final LinearLayout root;
    /**
     * The view found under ivContentBlockIcon.
     */
    public final ImageView icon;
    /**
     * The view found under ivProduct.
     */
    public final ProductImage image;
    /**
     * Text views found under tvOfferWarning, tvSmallTitle, tvTimeShortageWarning and
     * tvTitleHorizontal are stored in this field and the three after it.
     */
    public final TextView offerWarning;
    public final TextView smallTitle;
    public final TextView timeShortageWarning;
    public final TextView titleHorizontal;

    public StickerMiniViewHolder(LinearLayout linearLayout, ImageView imageView, ProductImage productImage, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        this.root = linearLayout;
        this.icon = imageView;
        this.image = productImage;
        this.offerWarning = textView;
        this.smallTitle = textView2;
        this.timeShortageWarning = textView3;
        this.titleHorizontal = textView4;
    }

    public static StickerMiniViewHolder inflate(LayoutInflater layoutInflater, FrameLayout frameLayout) {
        // Passing the frame as parent with attachToRoot false gives the view the frame's layout
        // params; it is then added explicitly.
        View viewInflate = layoutInflater.inflate(R.layout.feature_bigfest_sticker_mini_active, frameLayout, false);
        // The view is added before any lookup, so it stays in the frame even when a required child
        // turns out to be missing.
        frameLayout.addView(viewInflate);
        // i is updated before each lookup, so at the failure it holds the id that was not found.
        int i = R.id.guideStickerVerticalTextSide;
        // The guideline and imageView must be present but are not kept in the holder.
        if (((Guideline) ViewBindings.findChildViewById(viewInflate, R.id.guideStickerVerticalTextSide)) != null) {
            i = R.id.imageView;
            if (((ImageView) ViewBindings.findChildViewById(viewInflate, R.id.imageView)) != null) {
                i = R.id.ivContentBlockIcon;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(viewInflate, R.id.ivContentBlockIcon);
                if (imageView != null) {
                    i = R.id.ivProduct;
                    ProductImage productImage = (ProductImage) ViewBindings.findChildViewById(viewInflate, R.id.ivProduct);
                    if (productImage != null) {
                        i = R.id.tvOfferWarning;
                        TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.tvOfferWarning);
                        if (textView != null) {
                            i = R.id.tvSmallTitle;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.tvSmallTitle);
                            if (textView2 != null) {
                                i = R.id.tvTimeShortageWarning;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.tvTimeShortageWarning);
                                if (textView3 != null) {
                                    i = R.id.tvTitleHorizontal;
                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.tvTitleHorizontal);
                                    if (textView4 != null) {
                                        // The root is cast to LinearLayout, so the layout's root
                                        // must be one.
                                        return new StickerMiniViewHolder((LinearLayout) viewInflate, imageView, productImage, textView, textView2, textView3, textView4);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // E.g. if tvSmallTitle is absent, i holds R.id.tvSmallTitle and the message gives that
        // view's full resource name.
        NullPointerFailures.fail("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
        return null;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
