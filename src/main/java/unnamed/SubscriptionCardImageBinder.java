/*
 * Bind step for a subscription card item. It attaches a pre-draw and attach-state listener to the
 * card for size tracking, resets the image view, then shows the item's image or a placeholder.
 */
package unnamed;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import com.bumptech.glide.RequestManager;

import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import androidx.appcompat.widget.AppCompatImageView;

import ru.ralnotra.android.common.model.Image;
import ru.ralnotra.android.common.model.subscription.SubscriptionCardInfo;
import ru.ralnotra.android.common.ui.widget.McCardView;

public final class SubscriptionCardImageBinder implements Function1 {
    public final AdapterDelegateViewBindingViewHolder holder;
    /**
     * Despite its name, this field is used as the listener for the image load.
     */
    public final SubscriptionCardDrawableHolder requestManager;
    public final RequestManager delegate;

    public SubscriptionCardImageBinder(AdapterDelegateViewBindingViewHolder holder, SubscriptionCardDrawableHolder requestManager, RequestManager delegate) {
        this.holder = holder;
        this.requestManager = requestManager;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(Object payloads) {
        AdapterDelegateViewBindingViewHolder holder = this.holder;
        McCardView card = ((SubscriptionCardBinding) holder.getBinding()).card;
        LiveDataFunction2 block = new LiveDataFunction2(holder, 1);
        ViewSizeWatcher sizeWatcher = new ViewSizeWatcher(card, holder);
        AttachedPreDrawListener preDrawListener = new AttachedPreDrawListener(card, block, sizeWatcher);
        // The same listener object is registered both for pre-draw passes and for attach-state
        // changes.
        card.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
        card.addOnAttachStateChangeListener(preDrawListener);
        SubscriptionCardBinding binding = (SubscriptionCardBinding) holder.getBinding();
        binding.card.requestLayout();
        AppCompatImageView imageView = binding.imageView;
        // Background and drawable are reset first, so a recycled holder does not keep showing the
        // previous item's picture while the new one loads.
        imageView.setBackgroundResource(com.apegroup.mcdonaldsrussia.R.drawable.feature_subscription_gradient_background);
        imageView.setImageDrawable(null);
        Image image = ((SubscriptionCardInfo) holder.getItem()).getImage();
        String imageUrlOrNull = ImageUtils.getImageUrl(holder.getContext(), image);
        // A null or blank URL shows the placeholder directly, with no network load. Otherwise the
        // URL is loaded with the same placeholder shown meanwhile, and the held listener is told
        // the outcome.
        if (imageUrlOrNull == null || StringsKt.isBlank(imageUrlOrNull)) {
            imageView.setImageResource(com.apegroup.mcdonaldsrussia.R.drawable.feature_subscription_placeholder_cup);
        } else {
            this.delegate.load(imageUrlOrNull).placeholder(com.apegroup.mcdonaldsrussia.R.drawable.feature_subscription_placeholder_cup).listener(this.requestManager).into(imageView);
        }
        return Unit.INSTANCE;
    }
}
