package unnamed;

import kotlin.jvm.functions.Function1;
import ru.ralnotra.android.common.model.BoundData;
import ru.ralnotra.android.common.model.Result;
import ru.ralnotra.android.common.model.ResultKt;
import ru.ralnotra.android.common.model.offers.Offer;
import ru.ralnotra.android.common.model.ordering.OrderingContext;
import ru.ralnotra.android.common.ui.PlainString;
import ru.ralnotra.android.common.ui.ResourceString;

public final class OfferCardPriceMapper implements Function1 {
    public final OrderingContext $orderingContext;
    public final Result $priceResult;
    public final Result $cartResult;
    public final boolean $hasSuitablePromotion;

    public OfferCardPriceMapper(Result result, OrderingContext orderingContext, Result result2, boolean z) {
        this.$priceResult = result;
        this.$orderingContext = orderingContext;
        this.$cartResult = result2;
        this.$hasSuitablePromotion = z;
    }

    @Override
    public final Object invoke(Object value) {
        double amount = (Double) value;
        // $priceResult must be a Result.Success holding BoundData of an OfferCardSource; any other
        // value fails the cast.
        OfferCardSource source = (OfferCardSource) ((BoundData) ((Result.Success) $priceResult).getValue()).getData();
        Offer offer = source.offer;
        Offer.Punch punch = offer.getPunch();
        OrderingContext orderingContext = $orderingContext;
        Object priceText;
        if (punch != null && punch.isEnabled()) {
            // punch offers are priced by the amount alone
            priceText = PriceFormatter.format(amount, !orderingContext.getSettings().getPricing().isExact());
        } else {
            // Exact pricing adds the offer's own price to the amount, e.g. price 150 plus amount
            // 30 formats as 180; otherwise the offer's "from" price is shown.
            if (orderingContext.getSettings().getPricing().isExact()) {
                Number offerPrice = offer.getPrice();
                if (offerPrice != null) {
                    priceText = PriceFormatter.format(offerPrice.doubleValue() + amount, false);
                } else {
                    priceText = null;
                }
            } else {
                String priceFrom = offer.getPriceFrom();
                if (priceFrom != null) {
                    priceText = new ResourceString(com.apegroup.mcdonaldsrussia.R.string.common_ui_price_from_rub_for_offers,
                            new Object[]{priceFrom});
                } else {
                    priceText = null;
                }
            }
            // Only the non-punch branch falls back to an empty string when the offer lacks the
            // needed price.
            if (priceText == null) {
                priceText = new PlainString("");
            }
        }
        // A non-null cart value switches to the already-in-cart wording; null keeps the plain
        // price wording.
        ResourceString label = new ResourceString(ResultKt.getOrNull($cartResult) == null
                ? com.apegroup.mcdonaldsrussia.R.string.feature_ordering_offer_card_price
                : com.apegroup.mcdonaldsrussia.R.string.feature_ordering_offer_card_price_already_in_cart,
                new Object[]{priceText});
        // The promotion flag is set only when the source has a promotion and no suitable one
        // applies.
        return new OfferCardPrice(label, offer.getPriceLabel(), offer.getPriceHint(), source.hasPromotion && !$hasSuitablePromotion);
    }
}
