/*
 * Feeds a MediatorLiveData from a source value in one of two modes. Mode 0 takes a cart Result and
 * gathers the product ids of every plain product, plus every product and chosen product inside
 * each offer. It publishes them as a TreeSet, but only when that set differs from the current
 * value; on an error it sets an empty list only if nothing has been published yet. Any other mode
 * republishes a list and replaces null with an empty item list.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

import kotlin.Unit;

import androidx.lifecycle.MediatorLiveData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;

import ru.ralnotra.android.common.model.Result;
import ru.ralnotra.android.common.model.ordering.CartItem;

public final class CartItemsObserver2 implements Function1 {
    /**
     * 0 selects the cart-result branch; any other value selects the plain list branch.
     */
    public final int mode;
    public final MediatorLiveData liveData;

    public CartItemsObserver2(MediatorLiveData mediatorLiveData, int i) {
        this.mode = i;
        this.liveData = mediatorLiveData;
    }

    @Override
    public final Object invoke(Object p1) {
        int i = this.mode;
        MediatorLiveData mediatorLiveData = this.liveData;
        switch (i) {
            case 0:
                Result cartItemsResult = (Result) p1;
                if (cartItemsResult instanceof Result.Success) {
                    ArrayList<Long> productsIds = new ArrayList<>();
                    Iterator it = ((Iterable) ((Result.Success) cartItemsResult).getData()).iterator();
                    while (it.hasNext()) {
                        CartItem cartItem = (CartItem) it.next();
                        if (cartItem instanceof CartItem.CartProduct) {
                            productsIds.add(Long.valueOf(((CartItem.CartProduct) cartItem).getProductId()));
                        } else if (cartItem instanceof CartItem.CartSpecial.CartOffer) {
                            CartItem.CartSpecial.CartOffer cartOffer = (CartItem.CartSpecial.CartOffer) cartItem;
                            Iterator<CartItem.CartProduct> it2 = cartOffer.getProducts().iterator();
                            while (it2.hasNext()) {
                                productsIds.add(Long.valueOf(it2.next().getProductId()));
                            }
                            Iterator<? extends Pair> it3 = cartOffer.getChoices().iterator();
                            while (it3.hasNext()) {
                                // Each choice is a Pair whose second element is the chosen
                                // product; the first element is not read.
                                CartItem.CartProduct chosenProduct = (CartItem.CartProduct) it3.next().getSecond();
                                productsIds.add(Long.valueOf(chosenProduct.getProductId()));
                            }
                        } else {
                            // An item that is neither a product nor an offer goes to
                            // Failures.fail, and the method returns null without updating the live
                            // data.
                            Failures.fail();
                            return null;
                        }
                    }
                    // The ids reach the TreeSet through ByteUtils.copyInto. A TreeSet keeps its
                    // elements sorted and unique, so if ids 7, 3, 7 were added it would hold {3,
                    // 7}.
                    TreeSet<Long> productsIdsSet = new TreeSet<>();
                    ByteUtils.copyInto(productsIds, productsIdsSet);
                    // The equality check avoids calling setValue, and so re-notifying observers,
                    // when the cart changes but its product ids do not.
                    if (!Intrinsics.areEqual(mediatorLiveData.getValue(), (Object) productsIdsSet)) {
                        mediatorLiveData.setValue(productsIdsSet);
                    }
                } else if (cartItemsResult instanceof Result.Error) {
                    // On error an earlier id set is kept; only a live data with no value yet gets
                    // the empty list, so observers still receive something.
                    if (mediatorLiveData.getValue() == null) {
                        mediatorLiveData.setValue(EmptyListValue.INSTANCE);
                    }
                } else {
                    Failures.fail();
                    return null;
                }
                return Unit.INSTANCE;
            default:
                Object value;
                List items = (List) p1;
                // A null list is published as EmptyItemList instead of null.
                if (items == null) {
                    value = EmptyItemList.INSTANCE;
                } else {
                    value = items;
                }
                mediatorLiveData.setValue(value);
                return Unit.INSTANCE;
        }
    }
}
