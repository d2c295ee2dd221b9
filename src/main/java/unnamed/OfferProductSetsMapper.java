package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import ru.ralnotra.android.common.model.catalog.CatalogProduct;
import ru.ralnotra.android.common.model.offers.AnonymousProductSetState;
import ru.ralnotra.android.common.model.offers.Offer;
import ru.ralnotra.android.common.ui.ResourceString;
import ru.ralnotra.android.feature.offers.shared.offer.OfferAlertItem;

public final class OfferProductSetsMapper implements Function1 {

    public final int kind;

    public OfferProductSetsMapper(int n10) {
        this.kind = n10;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                BigfestActionEvent event = (BigfestActionEvent) obj;

                event.getClass();
                OfferDetails.Content content = (OfferDetails.Content) event.first;
                boolean showAlert = (Boolean) event.second;
                Map setStates = (Map) event.third;
                if (content != null) {
                    Offer offer = content.offer;
                    LinkedHashMap productSets = content.productSets;
                    Offer.Punch punch = offer.getPunch();
                    Offer.Punch.Progress progress;
                    Map sets;
                    // A completed punch progress shows no product sets
                    if (punch != null && (progress = punch.getProgress()) != null && progress.isCompleted()) {
                        sets = EmptyMaps.INSTANCE;
                    } else {
                        Map filtered = new LinkedHashMap<>();
                        for (Map.Entry entry : (Set<Map.Entry>) productSets.entrySet()) {
                            List value;
                            List items = value = (List) entry.getValue();
                            if (!((Collection) value).isEmpty()
                                    && !((OfferDetails.Content.SetProduct) CollectionUtils2.first(items)).hidden) {
                                filtered.put(entry.getKey(), entry.getValue());
                            }
                        }
                        sets = new TreeMap<>(filtered);
                    }
                    if (!sets.isEmpty()) {
                        ArrayList result = new ArrayList<>();
                        if (showAlert) {
                            result.add(new OfferAlertItem("alertNoSets",
                                    new ResourceString(com.apegroup.mcdonaldsrussia.R.string.feature_offers_detail_alert_sets,
                                    null), com.apegroup.mcdonaldsrussia.R.drawable.common_ic_alert_32,
                                    OfferAlertItem.Alignment.BOTTOM, 8));
                        } else {
                            result.add(new TitleDetail("titleProductSets",
                                    com.apegroup.mcdonaldsrussia.R.string.feature_offers_detail_title_sets));
                            for (Map.Entry entry : (Set<Map.Entry>) sets.entrySet()) {
                                String key = (String) entry.getKey();
                                List value = (List) entry.getValue();
                                AnonymousProductSetState state = (AnonymousProductSetState) setStates.get(key);
                                if (state != null) {
                                    value.getClass();
                                    Iterable iterable = (Iterable) value;
                                    Iterator iterator = iterable.iterator();
                                    Object candidate;
                                    // Find the product currently selected for this set
                                    do {
                                        if (!iterator.hasNext()) {
                                            candidate = null;
                                            break;
                                        }
                                        candidate = iterator.next();
                                    } while (((OfferDetails.Content.SetProduct) candidate).product.getId()
                                            != state.getSelectedProductId());
                                    OfferDetails.Content.SetProduct selected = (OfferDetails.Content.SetProduct) candidate;
                                    if (selected != null) {
                                        CatalogProduct product = selected.product;
                                        result.add(new ProductDetail(key + ":" + product.getId(), key, product.getId(),
                                                product.getTitle(), product.getImage()));
                                        if (iterable instanceof Collection && ((Collection) iterable).isEmpty()) {
                                            continue;
                                        }
                                        for (OfferDetails.Content.SetProduct item : (Iterable<OfferDetails.Content.SetProduct>) iterable) {
                                            if (!item.selectable) {
                                                result.add(new NoteDetail(StringFormatter.combine("noteNoSet", key)));
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                            result.add(new DividerDetail("productSetsDivider", 6));
                        }
                        return result;
                    }
                }

                return EmptyLists.INSTANCE;
            }
            default: {
                String s = (String) obj;
                return s == null ? "" : s;
            }
        }
    }
}
