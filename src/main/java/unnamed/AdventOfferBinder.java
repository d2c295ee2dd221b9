/*
 * Binds one advent calendar offer row in a view-binding adapter delegate. Each bind first runs the
 * shown callback, then reads the holder's current item, binding and context. If the offer has a
 * bound date, the remaining hours and minutes become a localized "time left" text using Russian
 * plural forms, which is placed in the expired-time view. The bind then installs a click listener
 * that runs the click action, and loads the offer image URL, or null, through the captured image
 * loader with a placeholder. The four captured fields are set once in the constructor and read on
 * every bind.
 */
package unnamed;

import com.bumptech.glide.RequestManager;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.content.Context;

import com.apegroup.mcdonaldsrussia.R;

import java.util.List;

import kotlin.jvm.functions.Function0;

import ru.ralnotra.android.common.model.Image;
import ru.ralnotra.android.common.model.advent.AdventCalendarOffer;

public final /* synthetic */ class AdventOfferBinder implements Function1 {
    public final /* synthetic */ Function0 onShown;
    public final /* synthetic */ AdapterDelegateViewBindingViewHolder host;
    public final /* synthetic */ RequestManager imageLoader;
    public final /* synthetic */ Function0 onClickAction;

    public /* synthetic */ AdventOfferBinder(Function0 onShown, AdapterDelegateViewBindingViewHolder host, RequestManager imageLoader, Function0 onClickAction) {
        this.onShown = onShown;
        this.host = host;
        this.imageLoader = imageLoader;
        this.onClickAction = onClickAction;
    }

    /**
     * The payload list is only null-checked through getClass and its contents are never read, so a
     * partial rebind redraws the whole row.
     */
    public final Object invoke(Object payloads) {
        ((List)payloads).getClass();
        this.onShown.invoke();

        AdapterDelegateViewBindingViewHolder host = this.host;
        ProductModel item = (ProductModel) host.getItem();
        ViewBinding binding = host.getBinding();
        Context context = host.getContext();

        AdventCalendarOffer offer = item.offer;

        if (offer != null) {
            AdventCalendarOffer.DateInfo dateInfo = offer.getBoundDate();
            if (dateInfo != null) {
                String unit;
                String timeLeft;
                int hours = dateInfo.getExpirationTimeHours();
                int minutes = dateInfo.getExpirationTimeMinutes();

                // Under one hour only minutes are shown. Counts ending in 1 (except 11) take the
                // "one" form, and counts ending in 2 to 4 (except 12 to 14) take the "few" form;
                // e.g. 21 gives one, 23 gives few, and 0, 13 or 45 give many.
                if (hours == 0) {
                    // Russian plural forms for the minutes count
                    if (minutes == 1 || minutes == 21 || minutes == 31 || minutes == 41 || minutes == 51) {
                        unit = context.getString(R.string.minutes_end_one);
                    } else if (minutes == 2 || minutes == 3 || minutes == 4
                            || minutes == 22 || minutes == 23 || minutes == 24
                            || minutes == 32 || minutes == 33 || minutes == 34
                            || minutes == 42 || minutes == 43 || minutes == 44
                            || minutes == 52 || minutes == 53 || minutes == 54) {
                        unit = context.getString(R.string.minutes_end_few);
                    } else {
                        unit = context.getString(R.string.minutes_end_many);
                    }

                    unit.getClass();
                    timeLeft = minutes + " " + unit;
                } else {
                    // a started hour counts as a whole one
                    if (minutes != 0) {
                        ++hours;
                    }

                    // The checks run on the rounded count: 1 and 21 take the "one" form, 2 to 4
                    // and 22 to 24 take "few", and anything else takes "many"; e.g. 5 gives many
                    // and 23 gives few.
                    if (hours == 1) {
                        unit = context.getString(R.string.hours_end_one);
                    } else if (hours != 2 && hours != 3 && hours != 4) {
                        if (hours == 21) {
                            unit = context.getString(R.string.hours_end_one);
                        } else if (hours == 22 || hours == 23 || hours == 24) {
                            unit = context.getString(R.string.hours_end_few);
                        } else {
                            unit = context.getString(R.string.hours_end_many);
                        }
                    } else {
                        unit = context.getString(R.string.hours_end_few);
                    }

                    unit.getClass();
                    timeLeft = hours + " " + unit;
                }

                ((AdventDayOfferBinding) binding).expiredTime.setText(context.getString(R.string.feature_advent_day_offer_expired_time, new Object[]{timeLeft}));
            }
        }

        ((AdventDayOfferBinding) binding).container.setOnClickListener(new AdventDayOfferClickListener(this.onClickAction));
        // The item is read from the holder again. A missing offer or image leaves the URL null,
        // and the null still goes to the loader with the placeholder set on the request.
        AdventCalendarOffer currentOffer = ((ProductModel)host.getItem()).offer;
        Image image;
        String imageUrl;
        if (currentOffer != null && (image = currentOffer.getImage()) != null) {
            // The image URL is resolved against the container view's context rather than the
            // holder context.
            Context viewContext = ((AdventDayOfferBinding) binding).container.getContext();
            viewContext.getClass();
            imageUrl = image.getUrl(viewContext);
        } else {
            imageUrl = null;
        }

        ((RequestBuilder)this.imageLoader.load(imageUrl).placeholder(R.drawable.feature_advent_day_offer_test_image)).into(((AdventDayOfferBinding) binding).image);
        return Unit.INSTANCE;
    }
}
