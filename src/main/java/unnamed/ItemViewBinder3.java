/*
 * Binds an active subscription row in an adapter-delegate list each time it is invoked. The binder
 * sets or clears the click listener, chooses between a remote image and a drawable resource,
 * resolves the row text, and toggles the arrow. Holders are reused for different items, so each
 * piece of view state is reset before it is set.
 */
package unnamed;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.ralnotra.android.common.model.Image;
import ru.ralnotra.android.common.ui.IResourceString;
import ru.ralnotra.android.common.ui.ResourceString;

public final class ItemViewBinder3 implements Function1 {
    /**
     * Holder whose current item, binding and context are read on every bind.
     */
    public final AdapterDelegateViewBindingViewHolder holder;
    public final ImageRequester imageLoader;
    /**
     * Tint applied only to drawable-resource icons and never to remote images.
     */
    public final ColorStateList tintList;

    public ItemViewBinder3(AdapterDelegateViewBindingViewHolder viewHolder, ImageRequester imageRequester, ColorStateList colorStateList) {
        this.holder = viewHolder;
        this.imageLoader = imageRequester;
        this.tintList = colorStateList;
    }

    @Override
    public final Object invoke(Object obj) {
        // The payload argument must be non-null, but it is otherwise unused.
        obj.getClass();
        AdapterDelegateViewBindingViewHolder viewHolder = this.holder;
        ActiveSubscriptionItem2 item = (ActiveSubscriptionItem2) viewHolder.getItem();
        Context context = viewHolder.getContext();
        ItemBinding viewBinding = viewHolder.getBinding();
        ActiveSubscriptionItem2 activeSubscriptionItem2 = item;
        // Rows without an action get a null listener and become non-clickable, so a recycled row
        // does not keep the previous item's click behaviour.
        if (activeSubscriptionItem2.action != null) {
            viewHolder.itemView.setOnClickListener(new ItemClickListener(viewHolder));
        } else {
            viewHolder.itemView.setOnClickListener((View.OnClickListener) null);
            viewHolder.itemView.setClickable(false);
        }
        Image image = ((ActiveSubscriptionItem2) viewHolder.getItem()).image;
        Integer num = ((ActiveSubscriptionItem2) viewHolder.getItem()).imageResId;
        ItemRowBinding itemRowBinding = (ItemRowBinding) viewBinding;
        ImageView imageView = itemRowBinding.imageView;
        TextView textView = itemRowBinding.titleView;
        // The old drawable is cleared first so that a recycled row never shows the previous item's
        // image.
        imageView.setImageDrawable(null);
        // 0 is View.VISIBLE and 8 is View.GONE; the icon is hidden only when neither a remote
        // image nor a resource id is present.
        imageView.setVisibility(image != null || num != null ? 0 : 8);
        // A remote image takes priority over the resource id and clears any tint; the URL is
        // chosen from the screen's display metrics.
        if (image != null) {
            imageView.setImageTintList((ColorStateList) null);
            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            this.imageLoader.load(image.selectUrl(displayMetrics)).into(imageView);
        } else if (num != null) {
            imageView.setImageTintList(this.tintList);
            imageView.setImageResource(num.intValue());
        }
        ActiveSubscriptionItem2 activeSubscriptionItem22 = (ActiveSubscriptionItem2) viewHolder.getItem();
        String str = activeSubscriptionItem22.text;
        IResourceString iResourceString = activeSubscriptionItem22.resourceString;
        List<ResourceString> list = activeSubscriptionItem22.textList;
        // Text sources are tried in order: the plain text, then the resource string resolved
        // against the context resources, then the text list joined through TextTransform. Null is
        // used when all three are absent.
        if (str == null) {
            if (iResourceString != null) {
                Resources resources = context.getResources();
                str = iResourceString.resolve(resources);
            } else if (list != null) {
                str = ByteUtils.joinToString((Iterable) list, (CharSequence) null, (CharSequence) null, (CharSequence) null, new TextTransform(viewHolder, 2), 31);
            } else {
                str = null;
            }
        }
        // The text is cleared before setting so that a null result leaves the row empty rather
        // than showing stale text.
        textView.setText((CharSequence) null);
        if (str != null) {
            textView.setText(str);
        }
        Object item2 = ((ActiveSubscriptionItem2) viewHolder.getItem());
        ActiveSubscriptionItem2 activeSubscriptionItem23 = (ActiveSubscriptionItem2) item2;
        // The arrow is shown only when the item's showArrow flag is set.
        itemRowBinding.arrowView.setVisibility(activeSubscriptionItem23.showArrow ? 0 : 8);
        return Unit.INSTANCE;
    }
}
