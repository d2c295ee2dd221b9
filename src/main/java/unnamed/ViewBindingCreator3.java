/*
 * Four two-argument factories behind one Function2, chosen by kind. Three of them inflate a layout
 * into the parent without attaching it and wrap the root in a binding or holder; the fourth draws
 * a close icon in Compose. The inflation branches report the problem and return null when a
 * required view is missing.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.runtime.Composer;

import ru.ralnotra.android.common.ui.widget.McErrorView;
import ru.ralnotra.android.feature.start.stories.StoriesBlockView;

public final class ViewBindingCreator3 implements Function2 {
    public final int kind;

    public ViewBindingCreator3(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        LayoutInflater inflater;
        ViewGroup parent;
        View view;
        switch (this.kind) {
            case 0:
                inflater = (LayoutInflater)first;
                parent = (ViewGroup)second;
                // The layout's root is a LinearLayout and its tvInfo TextView is required; a
                // missing one is reported with its resource name.
                view = ViewInflater.inflateView(inflater, parent,
                        com.apegroup.mcdonaldsrussia.R.layout.feature_ordering_product_item_info, parent, false);
                TextView infoView = (TextView)ViewBindings.findChildViewById(view, com.apegroup.mcdonaldsrussia.R.id.tvInfo);
                if (infoView == null) {
                    String name = view.getResources().getResourceName(com.apegroup.mcdonaldsrussia.R.id.tvInfo);
                    NullPointerFailures.report("Missing required view with ID: ".concat(name));
                    return null;
                } else {
                    return new ProductItemInfoBinding((LinearLayout)view, infoView);
                }
            case 1:
                Composer composer = (Composer)first;
                int flags = (Integer)second;
                // The icon is emitted when shouldExecute accepts the low flag bits; otherwise the
                // composer skips to the end of the current group.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Draws the close drawable with the content description "Clear text", tinted
                    // with the grey colour resource.
                    IconComponents.showIcon(PainterResources.painterResource(com.apegroup.mcdonaldsrussia.R.drawable.common_ic_close, composer, 0), "Clear text", null, ColorResources.resolveColor(composer, com.apegroup.mcdonaldsrussia.R.color.grey_adadad), composer, 48, 4);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            case 2:
                inflater = (LayoutInflater)first;
                parent = (ViewGroup)second;
                view = ViewInflater.inflateView(inflater, parent,
                        com.apegroup.mcdonaldsrussia.R.layout.feature_offers_item_detail_error, parent, false);
                if (view == null) {
                    NullPointerFailures.report("rootView");
                    return null;
                } else {
                    // The inflated root is itself the McErrorView, so it is passed twice, once as
                    // the root and once as the error view.
                    McErrorView errorView = (McErrorView)view;
                    return new ErrorViewHolder(errorView, errorView);
                }
            default:
                inflater = (LayoutInflater)first;
                parent = (ViewGroup)second;
                view = ViewInflater.inflateView(inflater, parent,
                        com.apegroup.mcdonaldsrussia.R.layout.feature_start_block_stories, parent, false);
                if (view == null) {
                    NullPointerFailures.report("rootView");
                    return null;
                } else {
                    // As in the error branch, the root StoriesBlockView serves as both the root
                    // and the block view.
                    StoriesBlockView blockView = (StoriesBlockView)view;
                    return new StoriesBlockHolder(blockView, blockView);
                }
        }
    }
}
