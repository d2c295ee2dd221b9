package unnamed;

import kotlin.jvm.functions.Function1;
import android.view.View;
import android.widget.TextView;

public final class PriceVisibilityBinder implements Function1 {
    public final SubscriptionCodeFragment this$0;
    public final PriceCardViews $views;

    public PriceVisibilityBinder(PriceCardViews priceCardViews, SubscriptionCodeFragment subscriptionCodeFragment) {
        this.this$0 = subscriptionCodeFragment;
        this.$views = priceCardViews;
    }

    @Override
    public final Object invoke(Object object) {
        String title = (String) object;
        // The views are shown only for a non-null title while the fragment's content is visible.
        boolean visible = title != null && this.this$0.contentVisible;
        PriceCardViews views = this.$views;
        View priceView = views.priceView;
        TextView titleView = views.titleView;
        // 4 is INVISIBLE, so hidden views keep their layout space; the text is still set while
        // hidden.
        priceView.setVisibility(visible ? 0 : 4);
        views.subtitleView.setVisibility(visible ? 0 : 4);
        titleView.setVisibility(visible ? 0 : 4);
        titleView.setText(title);
        return UnitValue.INSTANCE;
    }
}
