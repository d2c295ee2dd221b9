/*
 * One-argument callback whose behaviour is chosen by type. Type 0 attaches a click handler to a
 * view holder, 1 handles a click on an address suggestion, 2 looks up a category-product link in a
 * database, and 3 opens a link through a router. Any other value updates a layout builder. value
 * holds the object captured for the chosen branch and is cast to the type that branch expects.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import ru.ralnotra.android.feature.ordering.catalog.delivery.AddressMapFragment;
import ru.ralnotra.android.feature.ordering.catalog.delivery.AddressMapViewModel;

import kotlin.jvm.internal.Intrinsics;

import com.yandex.mapkit.search.SuggestItem;

import java.util.List;

import ru.ralnotra.android.common.model.Link;

public final class MultiActionFunction8 implements Function1 {
    public final int type;
    public final Object value;

    public MultiActionFunction8(Object obj, int i) {
        this.type = i;
        this.value = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            // A value or argument of the wrong type for the selected branch throws
            // ClassCastException.
            switch (this.type) {
                case 0:
                    ItemCallback callback = (ItemCallback) this.value;
                    ViewHolder holder = (ViewHolder) obj;
                    holder.getClass();
                    // The new handler holds both the captured callback and this holder.
                    holder.setClickHandler(new ItemClickHandler(callback, holder));
                    return Unit.INSTANCE;
                case 1:
                    cfd[] pairs = new cfd[1];
                    AddressMapFragment fragment = (AddressMapFragment) this.value;
                    AddressItem addressItem = (AddressItem) obj;
                    AddressMapFragment.Companion companion2 = AddressMapFragment.Companion2;
                    addressItem.getClass();
                    AddressMapViewModel viewModel = fragment.getViewModel();
                    String suggestId = addressItem.addressId;
                    AnalyticsTracker analyticsTracker = viewModel.analyticsTracker2;
                    String screenName = viewModel.screenAnalytics.screenName;
                    // The analytics event carries one parameter, the view model's screen name.
                    pairs[0] = new cfd<>("screen_name", screenName);
                    analyticsTracker.trackEvent("dff_address_map_click", CollectionMapsKt.mapOfPairs(pairs));

                    List<SuggestItem> list = viewModel.suggestItems.getValue();
                    if (list != null) {
                        SuggestItem suggestItem = null;
                        // Takes the first suggestion whose URI equals the clicked address id.
                        for (SuggestItem item : list) {
                            if (Intrinsics.areEqual(item.getUri(), suggestId)) {
                                suggestItem = item;
                                break;
                            }
                        }

                        // Only a matched suggestion tagged "house" sets searchQuery to the id; an
                        // unmatched id or a match without that tag falls back to suggestQuery with
                        // the address text.
                        if (suggestItem != null && suggestItem.getTags().contains("house")) {
                            viewModel.searchQuery.setValue(suggestId);
                        } else {
                            viewModel.suggestQuery.setValue(addressItem.address);
                        }
                    } else {
                        // With no suggestion list loaded, the address text is used as the suggest
                        // query.
                        viewModel.suggestQuery.setValue(addressItem.address);
                    }

                    return Unit.INSTANCE;
                case 2:
                    String value = (String) this.value;
                    SqlDatabase sqlDatabase = (SqlDatabase) obj;
                    sqlDatabase.getClass();
                    SqlCursor query = sqlDatabase.compileStatement(
                        "\n        SELECT category_products.category_catalog_id, category_products.catalog_id\n        FROM categories JOIN category_products ON categories.catalog_id = category_products.category_catalog_id\n        WHERE category_products.catalog_id == ? AND categories.type == 2"
                    );

                    try {
                        // Index 1 is the single placeholder in the statement.
                        query.bindString(1, value);
                        // Only the first row is read, and any further matches are ignored; column
                        // 0 is the category catalog id and column 1 the product catalog id.
                        if (query.moveToNext()) {
                            String category_catalog_id = query.getString(0);
                            String product_catalog_id = query.getString(1);
                            return new CategoryProductEntity(category_catalog_id, product_catalog_id);
                        }
                    } finally {
                        // The finally block closes the cursor on the row-found return, on the
                        // no-row path and on any exception.
                        query.close();
                    }

                    // No matching row yields null.
                    return null;
                case 3:
                    LinkNavigator linkNavigator = (LinkNavigator) this.value;
                    Link link = (Link) obj;
                    LinkNavigator.Key key = LinkNavigator.KEY;
                    link.getClass();
                    linkNavigator.getRouter().open(link);
                    return Unit.INSTANCE;
                default:
                    ru.evtatia.sdk.auth.router.c context = (ru.evtatia.sdk.auth.router.c) this.value;
                    LayoutParamsBuilder builder = (LayoutParamsBuilder) obj;
                    builder.getClass();
                    // The builder is changed only when the context is not on the back stack;
                    // otherwise it is left as it was.
                    if (!context.isAddedToBackStack()) {
                        builder.tag = context;
                        builder.expanded = false;
                        // expanded is cleared before reset(-1) and set again after it, so reset
                        // runs with it false.
                        builder.reset(-1);

                        ToggleState2 toggleState = new ToggleState2();
                        toggleState.enabled = true;
                        Unit unit = Unit.INSTANCE;

                        builder.expanded = true;
                        // Only enabled is set on the new ToggleState2, so focused gets whatever
                        // visible holds after construction.
                        builder.focused = toggleState.visible;
                    }

                    return Unit.INSTANCE;
            }
        } catch (Throwable throwable) {
            // Rethrows the caught throwable itself, unwrapped, whatever its type.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
