/*
 * List-payload callback for an adapter view holder that loads the bound card's image URL into its
 * image view. The loader chains a DrawableRequestListener around an ImageLoadCallback for the
 * holder. It returns Unit.
 */
package unnamed;

import com.bumptech.glide.RequestManager;

import kotlin.jvm.functions.Function1;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.Unit;

import android.widget.ImageView;

import java.util.List;

public final class ImageUrlLoader implements Function1 {
    public final AdapterDelegateViewBindingViewHolder host;
    public final RequestManager loader;

    public ImageUrlLoader(AdapterDelegateViewBindingViewHolder bindingFragment, RequestManager itemDelegateFactory) {
        this.host = bindingFragment;
        this.loader = itemDelegateFactory;
    }

    @Override
    public final Object invoke(Object o) {
        ((List) o).getClass();
        AdapterDelegateViewBindingViewHolder host = this.host;
        // The binding must be a CardBinding and the item a CardModel, or the casts fail.
        ImageView imageView = ((CardBinding) host.binding).imageView;
        String imageUrl = ((CardModel) host.getItem()).imageUrl;
        ImageLoadCallback callback = new ImageLoadCallback(host, 0);
        // A null image URL fails here, before any load is requested.
        imageUrl.getClass();
        this.loader.load(imageUrl).addListener(new DrawableRequestListener(callback)).into(imageView);
        return Unit.INSTANCE;
    }
}
