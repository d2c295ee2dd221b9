/*
 * Binds one product choice row in an adapter-delegate list. It tags the root view with a category
 * and product key, shows the about button only when there is a description, loads the product
 * image with a placeholder, and sets the title and details. It then either runs the onAvailable
 * action or shows a not-available message. Row clickability and the details text both depend on
 * how many variants the item has.
 */
package unnamed;

import com.bumptech.glide.RequestManager;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import ru.ralnotra.android.common.model.Image;

public final class ProductCardBinder implements Function1 {

    public final AdapterDelegateViewBindingViewHolder holder;

    public final RequestManager requests;

    /**
     * Run for available items only, after the rest of the row is bound.
     */
    public final Action onAvailable;

    public ProductCardBinder(AdapterDelegateViewBindingViewHolder holder, RequestManager requests, Action onAvailable) {
        this.holder = holder;
        this.requests = requests;
        this.onAvailable = onAvailable;
    }

    @Override
    public final Object invoke(Object o) {
        ((List) o).getClass();
        AdapterDelegateViewBindingViewHolder holder = this.holder;
        LayoutBinding binding = holder.getBinding();
        Context context = holder.getContext();
        View root = ((ProductCardViewBinding) binding).root;
        Long categoryId = ((ChoiceItemDetail) holder.getItem()).choice.getCategoryId();
        Long productId = ((ChoiceItemDetail) holder.getItem()).choice.getProductId();
        // The key built from the choice's category and product ids is stored under a dedicated tag
        // id on the root view.
        root.setTag(com.apegroup.mcdonaldsrussia.R.id.tag_ordering_product_choice_id, new ProductChoiceKey(categoryId, productId));
        ProductCardViewBinding productCardViewBinding = (ProductCardViewBinding) holder.getBinding();
        View aboutButton = productCardViewBinding.aboutButton;
        TextView unavailableText = productCardViewBinding.unavailableText;
        TextView aboutText = productCardViewBinding.aboutText;
        String description = ((ChoiceItemDetail) holder.getItem()).product.getDescription();
        int gone = 8;
        // A null or empty description hides the about button; any text shows it.
        aboutButton.setVisibility(description != null && description.length() != 0 ? 0 : 8);
        Image image = ((ChoiceItemDetail) holder.getItem()).product.getImage();
        // With no image, null is passed to the loader as the url.
        String url = image != null ? ImageUtils.getUrl(context, image) : null;
        BaseImageOptions request = this.requests.load(url);
        request.getClass();
        Downsampling.Strategy strategy = Downsampling.DEFAULT;
        ScaleTransformation transformation = new ScaleTransformation();
        boolean clickable = true;
        ((ImageRequest) ((ImageRequest) request.applyTransformation(strategy, transformation, true))
                .placeholder(com.apegroup.mcdonaldsrussia.R.drawable.common_product_placeholder_with_offset)).into(productCardViewBinding.imageView);
        productCardViewBinding.titleView.setText(((ChoiceItemDetail) holder.getItem()).product.getTitle());
        // One variant or none makes the row not clickable and hides the details text; two or more
        // make it clickable and show them.
        if (((ChoiceItemDetail) holder.getItem()).variants.size() <= 1) {
            clickable = false;
        }
        aboutText.setVisibility(clickable ? 0 : gone);
        aboutText.setText(((ChoiceItemDetail) holder.getItem()).details);
        holder.itemView.setClickable(clickable);
        if (((ChoiceItemDetail) holder.getItem()).available) {
            this.onAvailable.invoke();
        } else {
            unavailableText.setVisibility(0);
            SpannableString string = new SpannableString(context.getResources()
                    .getString(com.apegroup.mcdonaldsrussia.R.string.feature_ordering_cart_product_not_available));
            // The colour span covers the whole message, from 0 to its length.
            string.setSpan(new ForegroundColorSpan(-65536), 0, string.length(), 33);
            unavailableText.setText(string);
        }
        return Unit.INSTANCE;
    }
}
