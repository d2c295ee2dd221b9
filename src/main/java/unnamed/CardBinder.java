/*
 * Rebinds a recycled card from scratch on each call: every value comes from the holder's current
 * CompositeDetail item, and each view is set or hidden on every branch, so nothing from an earlier
 * item remains. The tint, image loader and link click handler are fixed at construction and shared
 * by every bind made through this instance.
 */
package unnamed;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import ru.ralnotra.android.common.model.Image;
import ru.ralnotra.android.common.ui.ResourceString;
import ru.ralnotra.android.common.util.TextUtilsKt;

/**
 * Binds one card from the holder's CompositeDetail: the title text, then a remote image or
 * resource icon, then the distance label. Returns Unit.INSTANCE.
 */
public final class CardBinder
implements Function1 {
    public final ColorStateList tintList;
    public final ImageRequestLoader imageLoader;
    public final AdapterDelegateViewBindingViewHolder holder;
    public final Function1 clickHandler;

    public CardBinder(AdapterDelegateViewBindingViewHolder binding, ColorStateList colorStateList, ImageRequestLoader requestManager, Function1 intType) {
        this.holder = binding;
        this.tintList = colorStateList;
        this.imageLoader = requestManager;
        this.clickHandler = intType;
    }

    @Override
    public final Object invoke(Object object) {
        ((List) object).getClass();
        AdapterDelegateViewBindingViewHolder binding = this.holder;
        Context context = binding.getContext();
        LayoutBinding viewBinding = (LayoutBinding) binding.getBinding();
        Resources resources = context.getResources();
        String text;
        // A single text wins over textList. With both null, the title is set to null, which clears
        // it rather than keeping an old value.
        if (((CompositeDetail) binding.getItem()).text != null) {
            ResourceString resourceString = ((CompositeDetail) binding.getItem()).text;
            resourceString.getClass();
            resources.getClass();
            text = resourceString.resolve(resources);
        } else if (((CompositeDetail) binding.getItem()).textList != null) {
            List<ResourceString> textList = ((CompositeDetail) binding.getItem()).textList;
            // Each element is resolved against the same Resources before the parts are joined.
            text = textList != null ? CollectionsKt.join((Iterable) textList, null, null, null, new ResourceStringFunction(resources, 0), 31) : null;
        } else {
            text = null;
        }
        // Link text goes through setTextWithLinks so that link taps reach clickHandler; plain text
        // uses setText.
        if (((CompositeDetail) binding.getItem()).textWithLinks) {
            TextUtilsKt.setTextWithLinks(((CardViewBinding) viewBinding).titleView, text, new DelegatingConsumer(this.clickHandler, 0));
        } else {
            ((CardViewBinding) viewBinding).titleView.setText(text);
        }
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        Image image = ((CompositeDetail) binding.getItem()).image;
        String imageUrl;
        if (image != null) {
            displayMetrics.getClass();
            imageUrl = image.selectUrl(displayMetrics);
        } else {
            imageUrl = null;
        }
        // An empty URL counts as no URL. The resource icon is then shown with the tint, and an
        // imageRes of 0 hides the view (8 is GONE, 0 is VISIBLE).
        if (imageUrl == null || imageUrl.length() == 0) {
            ImageView imageView = ((CardViewBinding) viewBinding).imageView;
            imageView.setVisibility(((CompositeDetail) binding.getItem()).imageRes != 0 ? 0 : 8);
            imageView.setImageResource(((CompositeDetail) binding.getItem()).imageRes);
            imageView.setImageTintList(this.tintList);
        } else {
            ImageView imageView = ((CardViewBinding) viewBinding).imageView;
            imageView.setVisibility(0);
            // Clearing the bitmap and the tint first keeps the previous card's picture or tinted
            // icon from showing while the remote image loads.
            imageView.setImageBitmap(null);
            imageView.setImageTintList(null);
            this.imageLoader.load(imageUrl).into(imageView);
        }
        // The label shows only for a strictly positive distance; 0 or a negative value hides it.
        if (((CompositeDetail) binding.getItem()).distance > 0.0f) {
            ((CardViewBinding) viewBinding).distanceView.setVisibility(0);
            TextView distanceView = ((CardViewBinding) viewBinding).distanceView;
            float f = ((CompositeDetail) binding.getItem()).distance;
            Resources distanceResources = binding.getContext().getResources();
            distanceResources.getClass();
            distanceView.setText(DistanceFormatKt.formatDistance(f, distanceResources));
        } else {
            ((CardViewBinding) viewBinding).distanceView.setVisibility(8);
        }
        return Unit.INSTANCE;
    }
}
