/*
 * Binds a sticker into its view holder: heading, description and image. The holder's current item
 * must be StickerState.Content and its binding must be StickerViewBinding, or the casts throw. The
 * heading is hidden when blank, and the image is loaded through the request manager only when a
 * non-empty URL results.
 */
package unnamed;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import com.bumptech.glide.RequestManager;

import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import androidx.viewbinding.ViewBinding;

import android.widget.ImageView;
import android.widget.TextView;

import ru.ralnotra.android.common.model.Image;
import ru.ralnotra.android.datasource.api.model.StickerInfoDto;

public final class StickerBinder2 implements Function1 {
    public final AdapterDelegateViewBindingViewHolder bindingFragment;
    public final RequestManager imageLoader;

    public StickerBinder2(AdapterDelegateViewBindingViewHolder bindingFragment, RequestManager itemDelegateFactory) {
        this.bindingFragment = bindingFragment;
        this.imageLoader = itemDelegateFactory;
    }

    @Override
    public final Object invoke(Object o) {
        String str;
        AdapterDelegateViewBindingViewHolder bindingFragment = this.bindingFragment;
        Object state = bindingFragment.getItem();
        ViewBinding binding = bindingFragment.getBinding();
        StickerInfoDto sticker = ((StickerState.Content) state).sticker;
        String heading = sticker.getHeading();
        // A null, empty or whitespace-only heading clears the text and hides the view (8 is
        // View.GONE). Any other heading is shown (0 is View.VISIBLE), so a reused holder never
        // keeps an old heading.
        if (heading == null || StringsKt.isBlank(heading)) {
            StickerViewBinding stickerViewBinding = (StickerViewBinding) binding;
            stickerViewBinding.headingView.setText((CharSequence) null);
            stickerViewBinding.headingView.setVisibility(8);
        } else {
            StickerViewBinding stickerViewBinding2 = (StickerViewBinding) binding;
            stickerViewBinding2.headingView.setText(heading);
            stickerViewBinding2.headingView.setVisibility(0);
        }
        StickerViewBinding stickerViewBinding3 = (StickerViewBinding) binding;
        TextView descriptionView = stickerViewBinding3.descriptionView;
        ImageView imageView = stickerViewBinding3.imageView;
        descriptionView.setText(sticker.getDescription());
        // The drawable is cleared first, so a reused view does not keep the previous sticker's
        // image when this sticker yields no usable URL.
        imageView.setImageDrawable(null);
        Image image = sticker.getImage();
        if (image != null) {
            str = ImageUtils.getImageUrl(bindingFragment.getContext(), image);
        } else {
            str = null;
        }
        // An empty URL is treated like a missing one, so nothing is loaded and the image view
        // stays blank.
        if (str == null || str.length() == 0) {
            str = null;
        }
        if (str != null) {
            this.imageLoader.load(str).into(imageView);
        }
        return Unit.INSTANCE;
    }
}
