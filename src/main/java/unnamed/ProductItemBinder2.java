/*
 * Binds a non-optional product row. It shows or hides the click area based on the subtitle, loads
 * the product image with Glide into the image view, and sets the title. The payload list is only
 * checked for null, so every bind redraws the whole row.
 */
package unnamed;

import com.bumptech.glide.RequestManager;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.view.View;

import java.util.List;

import ru.ralnotra.android.common.model.Image;

public final class ProductItemBinder2 implements Function1 {

    public final AdapterDelegateViewBindingViewHolder host;

    public final RequestManager imageLoader;

    public ProductItemBinder2(AdapterDelegateViewBindingViewHolder host, RequestManager imageLoader) {
        this.host = host;
        this.imageLoader = imageLoader;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        list.getClass();
        final ProductBinding views = (ProductBinding) this.host.getBinding();
        // The click area comes from the same binding cast to ProductItemBinding, so the binding
        // object must implement both binding types.
        final View infoIcon = ((ProductItemBinding) this.host.getBinding()).clickArea;
        final String subtitle = ((NonOptionalProductItem) this.host.getItem()).product.getSubtitle();
        // The info icon is hidden when the subtitle is null or empty.
        infoIcon.setVisibility((subtitle == null || subtitle.length() == 0) ? View.GONE : View.VISIBLE);

        final Image image = ((NonOptionalProductItem) this.host.getItem()).product.getImage();
        // A product without an image gives a null URL, which is still passed to the loader.
        String str = image != null ? ImageUtils.resolveUrl(this.host.getContext(), image) : null;

        final ImageRequest downRequestBuilder = this.imageLoader.load(str);
        // A null request fails here. The request then gets the default cache strategy, a
        // fit-center transform and the product placeholder before loading into the image view.
        downRequestBuilder.getClass();

        ((RequestBuilder) ((RequestBuilder) downRequestBuilder.apply(CacheStrategies.DEFAULT, new FitCenterTransform(), true))
                .placeholder(com.apegroup.mcdonaldsrussia.R.drawable.common_product_placeholder_with_offset)).into(views.image);
        views.title.setText(((NonOptionalProductItem) this.host.getItem()).product.getTitle());
        return Unit.INSTANCE;
    }

}
