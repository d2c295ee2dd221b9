/*
 * Maps a nullable CartRecommendations to a CartSuggestion, or to null when there is nothing to
 * show. With the no-argument constructor the same invoke builds a NavigationStateViewModel
 * instead. In the mapping mode each priced product node becomes one CartSuggestion.Item. Title,
 * options flag and subtitle come from either the compound or the simple node shape, and the item
 * list is then wrapped with a title and a flag taken from the recommendations source.
 */
package unnamed;

import kotlin.Triple;

import kotlin.jvm.functions.Function1;

import androidx.lifecycle.viewmodel.CreationExtras;

import com.apegroup.mcdonaldsrussia.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ru.ralnotra.android.common.model.catalog.Product;
import ru.ralnotra.android.common.model.ordering.CartRecommendations;
import ru.ralnotra.android.common.model.ordering.CartRecommendationsSource;
import ru.ralnotra.android.common.model.ordering.OrderingCatalogNode;
import ru.ralnotra.android.common.ui.IResourceString;
import ru.ralnotra.android.common.ui.PlainString;
import ru.ralnotra.android.common.ui.ResourceString;

public final class CartRecommendationMapper implements Function1 {
    /**
     * Fixed at construction and read on every invoke: 0 maps cart recommendations, and any other
     * value takes the branch that creates a NavigationStateViewModel.
     */
    public final int caseID;

    /**
     * Puts the instance in the view-model branch; the recommendations mapping is reached only
     * through the constructor that takes a CartComponent.
     */
    public CartRecommendationMapper() {
        this.caseID = 1;
    }

    @Override
    public final Object invoke(Object p) {
        CartSuggestion suggestion = null;
        switch (caseID) {
            case 0:
                CartRecommendations recommendations = (CartRecommendations) p;
                List<CartSuggestion.Item> items = null;
                // A null recommendations object or a null product list leaves items null, so the
                // method returns null without building a suggestion.
                List nodes = recommendations != null ? recommendations.getProducts() : null;
                if (nodes != null) {
                    ArrayList destination$iv$iv = new ArrayList();
                    Iterator iterator = ((Iterable) nodes).iterator();
                    while (true) {
                        if (!iterator.hasNext()) {
                            break;
                        }
                        OrderingCatalogNode.OrderingProductNode node = (OrderingCatalogNode.OrderingProductNode) iterator.next();
                        CartSuggestion.Item item$iv$iv;
                        Number price = node.getPrice();
                        // products without a price are skipped
                        if (price != null) {
                            double doubleValue = price.doubleValue();
                            Triple details;
                            // Compound nodes take their title from the compound. They report
                            // options only when there are two or more, e.g. two options give true
                            // and one gives false. Their subtitle comes from the first option and
                            // is null when the option list is empty.
                            if (node instanceof OrderingCatalogNode.OrderingProductNode.CompoundOrderingProductNode) {
                                OrderingCatalogNode.OrderingProductNode.CompoundOrderingProductNode compound =
                                        (OrderingCatalogNode.OrderingProductNode.CompoundOrderingProductNode) node;
                                String compoundTitle = compound.getCompound().getName();
                                boolean hasSeveralOptions = compound.getOptions().size() > 1;
                                OrderingCatalogNode.OrderingProductNode.SimpleOrderingProductNode firstOption =
                                        CollectionExtensions.firstOrNull(compound.getOptions());
                                details = new Triple<>(compoundTitle, hasSeveralOptions,
                                        firstOption != null ? firstOption.getSubtitle() : null);
                            } else {
                                // A node that is neither compound nor simple aborts the whole
                                // mapping: items gathered so far are dropped, and null is returned
                                // after the no-branch report.
                                if (!(node instanceof OrderingCatalogNode.OrderingProductNode.SimpleOrderingProductNode)) {
                                    WhenErrors.noBranchMatched();
                                    return suggestion;
                                }
                                OrderingCatalogNode.OrderingProductNode.SimpleOrderingProductNode simple =
                                        (OrderingCatalogNode.OrderingProductNode.SimpleOrderingProductNode) node;
                                details = new Triple<>(simple.getProduct().getTitle(), Boolean.FALSE, simple.getSubtitle());
                            }
                            String itemTitle = (String) details.getFirst();
                            boolean hasOptions = (Boolean) details.getSecond();
                            String subtitle = (String) details.getThird();
                            Product product = node.getProduct();
                            item$iv$iv = new CartSuggestion.Item(product.getProductId(), product.getCatalogId(), product.getImage(),
                                    product.getTag(), itemTitle, product.getSize(), PriceFormatter.format(doubleValue, false),
                                    hasOptions, subtitle);
                        } else {
                            item$iv$iv = null;
                        }
                        if (item$iv$iv != null) {
                            destination$iv$iv.add(item$iv$iv);
                        }
                    }
                    items = destination$iv$iv;
                }
                if (items != null) {
                    // An empty list, e.g. when every node lacked a price, also yields null rather
                    // than an empty suggestion. recommendations is non-null past this point
                    // because items is set only after a product list was read from it.
                    if (!items.isEmpty()) {
                        IResourceString title;
                        String c = recommendations.getTitle();
                        // A null or blank title falls back to the feature's default string
                        // resource; any other text is shown exactly as given.
                        if (c == null || TextUtils3.isBlank(c)) {
                            title = new ResourceString(R.string.feature_cart_suggestion_title, null);
                        } else {
                            title = new PlainString(c);
                        }
                        // The last argument is true only when the recommendations came from
                        // CartRecommendationsSource.PERSONALIZATION_SERVICE.
                        suggestion = new CartSuggestion(items, title, recommendations.getSource() == CartRecommendationsSource.PERSONALIZATION_SERVICE);
                    }
                }
                return suggestion;
            // The extras are only checked for null through getClass, which throws
            // NullPointerException on null; their contents are never read.
            default:
                ((CreationExtras) p).getClass();
                return new NavigationStateViewModel();
        }
    }

    /**
     * The component argument is not stored; it only selects the recommendations mapping branch.
     */
    public CartRecommendationMapper(CartComponent component) {
        this.caseID = 0;
    }
}
