/*
 * One-argument callback that dispatches on the kind fixed at construction to one of five jobs,
 * each casting the payload and argument to its own types: reloading a city list, finding an
 * address by ID in a result, binding an offer card's action panel, starting a product lookup for a
 * replacement choice, and passing visibility to the start screen's navigator. Callers must pair
 * each kind with the matching payload, or the casts throw ClassCastException. Most branches return
 * Unit; kinds 1 and 3 return a found address or a LiveData.
 */
package unnamed;

import ru.ralnotra.android.domain.catalog.ProductRepository;
import ru.ralnotra.android.feature.start.StartFragment;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Transformations;

import java.util.List;

import ru.ralnotra.android.common.model.BindParams;
import ru.ralnotra.android.common.model.BoundData;
import ru.ralnotra.android.common.model.Result;
import ru.ralnotra.android.common.model.ResultKt;
import ru.ralnotra.android.common.model.offers.Offer;
import ru.ralnotra.android.common.model.ordering.Address;
import ru.ralnotra.android.common.ui.ResourceString;
import ru.ralnotra.android.common.ui.widget.ProgressButton;
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel;
import ru.ralnotra.android.feature.cart.unavailable.replace.ReplaceCartProductChoicesViewModel;
import ru.ralnotra.android.feature.ordering.catalog.offers.card.OrderingOfferCardFragment;

public final class OrderingBindingInvoker
implements Function1 {

    public final int kind;
    public final Object payload;

    public OrderingBindingInvoker(Object object, int kind) {
        this.kind = kind;
        this.payload = object;
    }

    @Override
    public final Object invoke(Object object) {
        int kind = this.kind;
        Object payload = this.payload;
        switch (kind) {
            case 0: {
                // The loading-status intent is sent before the list is replaced, and only the
                // pair's first element is read.
                CitiesComposeViewModel viewModel = (CitiesComposeViewModel)payload;
                List cities = (List)((Pair)object).getFirst();
                viewModel.processAction(new ScreenIntent.UpdateLoadingStatusValueIntent(true));
                viewModel.updateCityList(cities);
                return Unit.INSTANCE;
            }
            case 1: {
                // Returns the first address whose ID equals the payload ID, compared null-safely,
                // or null when nothing matches; for addresses with IDs "a" and "b" and payload
                // "b", the second address is returned.
                String id = (String)payload;
                Result result = (Result)object;
                result.getClass();
                // getOrNull yields null for a result without a value, and that skips the search
                // entirely.
                List addresses = (List)ResultKt.getOrNull(result);
                Object found = null;
                if (addresses != null) {
                    for (Object item : addresses) {
                        if (Intrinsics.areEqual(((Address)item).getId(), id)) {
                            found = item;
                            break;
                        }
                    }
                    return (Address)found;
                }
                return found;
            }
            case 2: {
                // The action panel is bound only while the fragment still has a view binding;
                // without one, nothing is touched.
                OrderingOfferCardFragment orderingOfferCardFragment = (OrderingOfferCardFragment)payload;
                ActionData actionData = (ActionData)object;
                OrderingOfferCardFragment.Companion companion = OrderingOfferCardFragment.companion;
                OfferCardBinding binding = orderingOfferCardFragment.getBinding();
                if (binding != null) {
                    View content = binding.content;
                    View bottomPanel = binding.bottomPanel;
                    ProgressButton actionButton = binding.actionButton;
                    View crossLine = binding.crossLine;
                    TextView benefitText = binding.benefitText;
                    // The panel is shown exactly when action data is present, and its visibility
                    // then decides the content's bottom padding: the fragment's bottomPadding when
                    // shown, 0 when gone.
                    bottomPanel.setVisibility(actionData != null ? 0 : 8);
                    int paddingBottom;
                    if (bottomPanel.getVisibility() == 0) {
                        paddingBottom = orderingOfferCardFragment.bottomPadding;
                    } else {
                        paddingBottom = 0;
                    }
                    // Padding is rewritten only when the wanted bottom value differs, and the
                    // other three sides are kept.
                    if (paddingBottom != content.getPaddingBottom()) {
                        content.setPadding(content.getPaddingLeft(), content.getPaddingTop(), content.getPaddingRight(), paddingBottom);
                    }
                    // With no action data, only the panel and the padding change; the button and
                    // benefit text keep their previous state.
                    if (actionData != null) {
                        Integer profit = actionData.profit;
                        ResourceString price = actionData.price;
                        Resources resources = orderingOfferCardFragment.getResources();
                        resources.getClass();
                        // The button label is the price resolved against the fragment's resources,
                        // and the button is enabled only when the action is available.
                        actionButton.setText(price.resolve(resources));
                        actionButton.binding.title.setTextAppearance(com.apegroup.mcdonaldsrussia.R.style.Widget_CommonTheme_Button_Award);
                        actionButton.setEnabled(actionData.isAvailable);
                        Offer.ProfitDisplayType profitDisplayType = actionData.profitDisplayType;
                        // Both the display type and the profit must be present; a null enum would
                        // also make the switch throw, so this check guards it.
                        if (profitDisplayType != null && profit != null) {
                            switch (profitDisplayType) {
                                // For roubles, the profit is formatted as a price string and
                                // inserted into the rouble benefit text, and the cross line is
                                // hidden.
                                case ROUBLES: {
                                    benefitText.setVisibility(0);
                                    crossLine.setVisibility(8);
                                    Object[] formatArgs = new Object[1];
                                    ResourceString amount = PriceFormatter.priceResourceForAmount(profit.intValue(), false);
                                    Resources stringResources = orderingOfferCardFragment.getResources();
                                    Resources amountResources = orderingOfferCardFragment.getResources();
                                    amountResources.getClass();
                                    formatArgs[0] = amount.resolve(amountResources);
                                    benefitText.setText(stringResources.getString(com.apegroup.mcdonaldsrussia.R.string.feature_ordering_offer_benefit_rub,
                                            formatArgs));
                                    break;
                                }
                                // For a percentage, the raw profit integer goes straight into the
                                // percent text.
                                case PERCENTAGE:
                                    benefitText.setVisibility(0);
                                    crossLine.setVisibility(8);
                                    benefitText.setText(orderingOfferCardFragment.getResources()
                                            .getString(com.apegroup.mcdonaldsrussia.R.string.feature_ordering_offer_benefit_percent,
                                            profit));
                                    break;
                                // For a crossed price, unlike the other branches, the cross line's
                                // visibility is left as it was; the posted action is queued on the
                                // benefit text with the same binding and runs after this binding
                                // pass returns.
                                case CROSSED_PRICE: {
                                    benefitText.setVisibility(0);
                                    Object[] formatArgs = new Object[1];
                                    ResourceString amount = PriceFormatter.priceResourceForAmount(profit.intValue(), false);
                                    Resources amountResources = orderingOfferCardFragment.getResources();
                                    amountResources.getClass();
                                    formatArgs[0] = amount.resolve(amountResources);
                                    benefitText.setText(orderingOfferCardFragment.getResources()
                                            .getString(com.apegroup.mcdonaldsrussia.R.string.feature_ordering_offer_benefit_price,
                                            formatArgs));
                                    benefitText.post(new BindingPostAction(binding, 0));
                                    break;
                                }
                                // Any other display type hides both the benefit text and the cross
                                // line.
                                default:
                                    benefitText.setVisibility(8);
                                    crossLine.setVisibility(8);
                                    break;
                            }
                        } else {
                            benefitText.setVisibility(8);
                            crossLine.setVisibility(8);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                // Reloads products for a chosen replacement: it marks the model as loading (only
                // if not already), then builds bind parameters whose data is the chosen string
                // while keeping the original bind type, ID and active flag.
                ReplaceCartProductChoicesViewModel viewModel = (ReplaceCartProductChoicesViewModel)payload;
                Pair pair = (Pair)object;
                pair.getClass();
                BoundData boundData = (BoundData)pair.getFirst();
                String value = (String)pair.getSecond();
                LiveDataExtensionsKt.setIfChanged(viewModel.isLoading, Boolean.TRUE);
                ProductRepository repository = viewModel.productRepository;
                boundData.getClass();
                BoundData.BindType bindType = boundData.getBindType();
                String id = boundData.getBindId();
                DistributionChannel channel = (DistributionChannel)boundData.getData();
                value.getClass();
                boolean active = boundData.isActive();
                // The new BoundData replaces the distribution channel with the chosen value, yet
                // the channel for the lookup below is still read from the original.
                BoundData data = new BoundData<>(bindType, id, value, active);
                BindParams bindParams = new BindParams<>(data, false);
                DistributionChannel distributionChannel = (DistributionChannel)boundData.getData();
                repository.getClass();
                distributionChannel.getClass();
                ProductLocalSource localSource = repository.localSource;
                // The lookup key is the chosen string itself, so the local store is observed for
                // that value and each emission is switched through RestaurantsSwitchMapper.
                String key = (String)bindParams.getBind().getValue();
                localSource.getClass();
                key.getClass();
                return Transformations.switchMap(localSource.store.observe(key),
                        new RestaurantsSwitchMapper(repository, bindParams, distributionChannel));
            }
            default: {
                // Remaining kinds forward a visibility flag to the start screen's navigator;
                // unboxing a null flag throws NullPointerException.
                StartFragment startFragment = (StartFragment)payload;
                boolean visible = (Boolean)object;
                StartFragment.Companion companion = StartFragment.companion;
                startFragment.getNavigator().updateState(visible);
                return Unit.INSTANCE;
            }
        }
    }
}
