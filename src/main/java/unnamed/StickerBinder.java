/*
 * One-argument function whose work depends on variant. Variant 0 updates an email sheet's error
 * state. Any other variant binds a sticker list item from the view holder's current
 * StickerInfoDto, setting its heading, description and an image loaded through the RequestManager.
 * The payload list passed in is only null-checked and is otherwise unused.
 */
package unnamed;

import com.bumptech.glide.RequestManager;

import ru.ralnotra.android.feature.ordering.shared.email.ChangedEmailFragment;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.res.Resources;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import ru.ralnotra.android.common.model.Image;
import ru.ralnotra.android.common.ui.ResourceString;
import ru.ralnotra.android.datasource.api.model.StickerInfoDto;

public final class StickerBinder implements Function1 {
    public final int variant;
    public final Object target;
    public final ComponentCallbacks owner;

    public StickerBinder(Object obj, ComponentCallbacks componentCallbacks, int i) {
        this.variant = i;
        this.target = obj;
        this.owner = componentCallbacks;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        ComponentCallbacks componentCallbacks = this.owner;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                EmailSheetBinding emailSheetBinding = (EmailSheetBinding) obj2;
                ChangedEmailFragment changedEmailFragment = (ChangedEmailFragment) componentCallbacks;
                ResourceString resourceString = (ResourceString) obj;
                TextView textView = emailSheetBinding.errorTextView;
                // str stays null when there is no error, which clears the error text.
                String str = null;
                if (resourceString != null) {
                    Resources resources = changedEmailFragment.getResources();
                    resources.getClass();
                    str = resourceString.resolve(resources);
                }
                textView.setText(str);
                // A non-null ResourceString shows its text, resolved with the fragment's
                // resources, and hides the empty text; null does the reverse.
                boolean z = resourceString != null;
                // 4 is View.INVISIBLE and 0 is VISIBLE, so the hidden text keeps its space in the
                // layout while the two views swap.
                emailSheetBinding.errorTextView.setVisibility(z ? 0 : 4);
                emailSheetBinding.emptyTextView.setVisibility(z ? 4 : 0);
                return Unit.INSTANCE;
            default:
                AdapterDelegateViewBindingViewHolder bindingFragment = (AdapterDelegateViewBindingViewHolder) obj2;
                RequestManager itemDelegateFactory = (RequestManager) componentCallbacks;
                ((List) obj).getClass();
                ItemBinding itemBinding = bindingFragment.getBinding();
                Context context = bindingFragment.getContext();
                ((StickerItemBinding) itemBinding).titleView.setText(((StickerInfoDto) bindingFragment.getItem()).getHeading());
                StickerItemBinding binding = (StickerItemBinding) bindingFragment.getBinding();
                TextView textView2 = binding.descriptionView;
                ImageView imageView = binding.imageView;
                textView2.setText(((StickerInfoDto) bindingFragment.getItem()).getDescription());
                Image image = ((StickerInfoDto) bindingFragment.getItem()).getImage();
                String imageUrl = image != null ? ImageUtils.resolveUrl(context, image) : null;
                // The image is cleared first, so a reused holder shows nothing instead of a
                // previous item's picture when this item has no URL.
                imageView.setImageDrawable(null);
                // Loads only for a non-empty URL; the request resolves the URL again from the
                // item.
                if (imageUrl != null && imageUrl.length() != 0) {
                    Image image1 = ((StickerInfoDto) bindingFragment.getItem()).getImage();
                    itemDelegateFactory.load(image1 != null ? ImageUtils.resolveUrl(context, image1) : null).into(imageView);
                }
                return Unit.INSTANCE;
        }
    }
}
