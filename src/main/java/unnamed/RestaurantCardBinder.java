/*
 * Sets up an adapter-delegate row for an order place card. It prepares the details text as
 * spannable, gives each card button its own click listener and registers a bind action with the
 * holder. The click listeners are attached once here, each getting the shared view model and the
 * holder. The bind action receives the holder, the swipe group, the Glide request manager, the
 * resources and the view model, and the adapter-delegates library runs it whenever the holder is
 * bound.
 */
package unnamed;

import com.bumptech.glide.RequestManager;

import kotlin.jvm.functions.Function1;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.Unit;

import android.content.res.Resources;
import android.text.SpannableStringBuilder;
import android.widget.TextView;

import ru.ralnotra.android.common.ui.widget.SwipeGroup;

public final class RestaurantCardBinder implements Function1 {
    public final CartViewModel2 actions;
    public final SwipeGroup imageLoader;
    public final RequestManager formatter;

    public RestaurantCardBinder(CartViewModel2 cartViewModel2, SwipeGroup swipeGroup, RequestManager itemDelegateFactory) {
        this.actions = cartViewModel2;
        this.imageLoader = swipeGroup;
        this.formatter = itemDelegateFactory;
    }

    @Override
    public final Object invoke(Object obj) {
        AdapterDelegateViewBindingViewHolder bindingFragment = (AdapterDelegateViewBindingViewHolder) obj;
        // Throws NullPointerException for a null holder.
        bindingFragment.getClass();
        PlainSpannableFactory spannableFactory = new PlainSpannableFactory();
        OrderPlaceItemBinding binding = (OrderPlaceItemBinding) bindingFragment.binding;
        // The factory is set before the initial empty text, so that text is also created through
        // it. That text is a SpannableStringBuilder passed with BufferType.SPANNABLE.
        binding.detailsText.setSpannableFactory(spannableFactory);
        binding.detailsText.setText(new SpannableStringBuilder(), TextView.BufferType.SPANNABLE);
        CartViewModel2 actions = this.actions;
        // Every listener receives the same view model and this holder.
        binding.cardView.setOnClickListener(new CardClickListener(actions, bindingFragment));
        binding.directionsButton.setOnClickListener(new DirectionsClickListener(actions, bindingFragment));
        binding.favoriteButton.setOnClickListener(new FavoriteClickListener(actions, bindingFragment));
        binding.callButton.setOnClickListener(new CallClickListener(actions, bindingFragment));
        // The info button uses the generic IndexedClickListener with index 1 instead of a
        // dedicated listener class.
        binding.infoButton.setOnClickListener(new IndexedClickListener(1, actions, bindingFragment));
        binding.shareButton.setOnClickListener(new ShareClickListener(actions, bindingFragment));
        binding.menuButton.setOnClickListener(new MenuClickListener(actions, bindingFragment));
        binding.deliveryButton.setOnClickListener(new DeliveryClickListener(actions, bindingFragment));
        // Resources are taken once from the holder's context and passed into the bind action.
        Resources resources = bindingFragment.context.getResources();
        bindingFragment.bind(new RestaurantCardBindAction(bindingFragment, this.imageLoader, this.formatter, resources, actions));
        return Unit.INSTANCE;
    }
}
