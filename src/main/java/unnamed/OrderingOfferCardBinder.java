/*
 * Binds an OfferCardItem into an offer card view: a lookup tag, clickability, enabled look, image,
 * title, info button and optional action text. Each field is read through the holder's current
 * item.
 */
package unnamed;

import com.bumptech.glide.RequestManager;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.widget.TextView;

import ru.ralnotra.android.common.model.Image;

public final class OrderingOfferCardBinder implements Function1 {
    public final BindingFragment holder;
    public final RequestManager imageLoader;

    public OrderingOfferCardBinder(BindingFragment bindingFragment, RequestManager itemDelegateFactory) {
        this.holder = bindingFragment;
        this.imageLoader = itemDelegateFactory;
    }

    @Override
    public final Object invoke(Object obj) {
        BindingFragment bindingFragment = this.holder;
        ((OfferCardBinding) bindingFragment.binding).root.setTag(com.apegroup.mcdonaldsrussia.R.id.tag_ordering_offer_card_set_key, new RequestKey(((OfferCardItem) bindingFragment.getItem()).setId, ((OfferCardItem) bindingFragment.getItem()).productId));
        OfferCardBinding binding = (OfferCardBinding) bindingFragment.binding;
        // The card is clickable only if it has a description or an action text resource; a zero
        // actionRes counts as none.
        binding.root.setClickable(((OfferCardItem) bindingFragment.getItem()).hasDescription || ((OfferCardItem) bindingFragment.getItem()).actionRes != 0);
        binding.root.setEnabled(((OfferCardItem) bindingFragment.getItem()).enabled);
        // Disabled cards dim the description, image and title to 30% opacity; enabled ones stay
        // fully opaque.
        float f2 = ((OfferCardItem) bindingFragment.getItem()).enabled ? 1.0f : 0.3f;
        binding.description.setAlpha(f2);
        binding.image.setAlpha(f2);
        binding.title.setAlpha(f2);
        // The old drawable is cleared first, so the previous picture does not show while the new
        // load runs.
        binding.image.setImageDrawable(null);
        Image image = ((OfferCardItem) bindingFragment.getItem()).image;
        // Without an image the loader is given a null url.
        String url = image != null ? ImageUtils.buildUrl(bindingFragment.imageConfig, image) : null;
        this.imageLoader.load(url).into(binding.image);
        binding.title.setText(((OfferCardItem) bindingFragment.getItem()).title);
        // 0 is View.VISIBLE and 8 is View.GONE. The info button shows only for enabled items that
        // have a description.
        binding.infoButton.setVisibility((((OfferCardItem) bindingFragment.getItem()).hasDescription && ((OfferCardItem) bindingFragment.getItem()).enabled) ? 0 : 8);
        // Action text is shown only when a resource is set and the item is enabled; otherwise the
        // view is removed from layout.
        if (((OfferCardItem) bindingFragment.getItem()).actionRes != 0) {
            TextView textView = binding.action;
            textView.setText(((OfferCardItem) bindingFragment.getItem()).actionRes);
            boolean isEnabled = ((OfferCardItem) bindingFragment.getItem()).enabled;
            textView.setVisibility(isEnabled ? 0 : 8);
        } else {
            binding.action.setVisibility(8);
        }
        return Unit.INSTANCE;
    }
}
