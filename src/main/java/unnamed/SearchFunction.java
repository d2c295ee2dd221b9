/*
 * Runs one of three callbacks chosen by kind, each using the single bound value x. Kind 0 finds
 * the first PrizeEntry in an InstantPrizes whose prize id equals the bound id. Kind 1 resolves a
 * resource string against the bound Resources. Any other kind makes a SearchBinding's input and
 * clear button reflect a query string.
 */
package unnamed;

import ru.ralnotra.android.domain.monopoly.InstantPrizes;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.content.res.Resources;
import android.text.Editable;
import android.widget.EditText;

import java.util.Iterator;

import ru.ralnotra.android.common.ui.IResourceString;
import ru.ralnotra.android.feature.ordering.search.OrderingSearchFragment;

public final class SearchFunction implements Function1 {

    public final int kind;
    public final Object x;

    /**
     * The bound value comes first and the kind second.
     */
    public SearchFunction(Object obj, int i) {
        this.kind = i;
        this.x = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        Object found = null;
        switch (this.kind) {
            case 0:
                {
                    String id = (String) this.x;
                    InstantPrizes prizes = (InstantPrizes) obj;
                    Iterator iterator = prizes.items.iterator();
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        // Intrinsics.areEqual is null-safe equality, so a null bound id matches a
                        // prize whose id is null; with no match the loop ends and null is
                        // returned.
                        if (Intrinsics.areEqual(((PrizeEntry) next).prize.getId(), id)) {
                            found = next;
                            break;
                        }
                    }
                    return (PrizeEntry) found;
                }
            case 1:
                {
                    Resources resources = (Resources) this.x;
                    IResourceString string = (IResourceString) obj;
                    return string.resolve(resources);
                }
            default:
                {
                    SearchBinding binding = (SearchBinding) this.x;
                    String query = (String) obj;
                    OrderingSearchFragment.Companion companion = OrderingSearchFragment.Companion;
                    EditText searchInput = binding.searchInput;
                    Editable text = searchInput.getText();
                    // The field is written only when its text differs from the query, so an equal
                    // value is not set again and the current text and selection stay as they are.
                    if (!Intrinsics.areEqual(text != null ? text.toString() : null, query)) {
                        searchInput.setText(query);
                    }
                    // The clear button is VISIBLE (0) for a non-empty query and GONE (8) for a
                    // null or empty one.
                    binding.clearButton.setVisibility(query != null && query.length() != 0 ? 0 : 8);
                    return Unit.INSTANCE;
                }
        }
    }
}
