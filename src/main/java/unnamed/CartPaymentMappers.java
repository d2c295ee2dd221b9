/*
 * Selects one of four mappings by the kind field on each invoke call. Kind 0 groups cart item
 * entries under their root id and returns the built offers inside Result.Success. Kind 1 returns
 * Unit. Kind 2 turns a pair of payment method info and the current selection into one display item
 * per available method, each with icon, title, selected, deletable and default flags. Any other
 * kind negates an Integer. The repository constructor always yields kind 0.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import ru.ralnotra.android.repository.cart.impl.CartRepositoryImpl;

import kotlin.Unit;

import com.apegroup.mcdonaldsrussia.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ru.ralnotra.android.common.model.Result;
import ru.ralnotra.android.common.model.ordering.CartItem;
import ru.ralnotra.android.common.model.ordering.PaymentMethod;
import ru.ralnotra.android.common.model.ordering.PaymentMethodInfo;
import ru.ralnotra.android.common.model.ordering.PaymentService;
import ru.ralnotra.android.common.ui.PlainString;
import ru.ralnotra.android.common.ui.ResourceString;

/**
 * Each instance does one fixed job, chosen at construction, so the argument passed to invoke must
 * match the type that kind expects or a ClassCastException follows.
 */
public final class CartPaymentMappers implements Function1 {

    public final int kind;

    /**
     * Sets kind 0, the cart grouping mapping; the repository argument is not stored, and
     * buildOffer is called statically.
     */
    public CartPaymentMappers(CartRepositoryImpl repository) {
        this.kind = 0;
    }

    public CartPaymentMappers(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object object) {
        // Kinds 0 to 2 have their own branches; every other value, negative ones included, reaches
        // the negation branch.
        switch (this.kind) {
            case 0: {
                // Groups the items by their root item and builds one offer per group.
                List list = (List) object;
                Iterable iterable = (Iterable)list;
                // LinkedHashMap keeps root ids in first-seen order, so offers come out in the
                // order their first entry appeared in the input.
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                // Get-or-create per key: an entry joins the list of its rootCartId, and entries
                // sharing a root stay in input order.
                for (Object obj2 : iterable) {
                    String rootCartId = ((CartItemEntry)obj2).rootCartId;
                    Object obj3 = linkedHashMap.get(rootCartId);
                    if (obj3 == null) {
                        obj3 = new ArrayList();
                        linkedHashMap.put(rootCartId, obj3);
                    }  
                    ((List)obj3).add(obj2);
                }
                ArrayList arrayList = new ArrayList();
                for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                    Iterator iterator = ((List)entry.getValue()).iterator();
                    // Scans the group for the entry whose own cartId equals the group key, the
                    // root item itself; rootIndex ends as its position, or -1 if none matches.
                    int rootIndex = 0;
                    while (true) {
                        if (iterator.hasNext()) {
                            if (!Intrinsics.areEqual(((CartItemEntry)iterator.next()).cartId, entry.getKey())) {
                                rootIndex++;
                                continue;
                            }
                        } else {
                            rootIndex = -1;
                        }
                        break;
                    }  
                    // Precondition: every group must hold its root entry, since get(-1) throws
                    // IndexOutOfBoundsException. Example: A(cartId a, root a) and B(cartId b, root
                    // a) give group a = [A, B], rootIndex 0, root A.
                    CartItemEntry rootItem = (CartItemEntry)((List)entry.getValue()).get(rootIndex);
                    // A copy is edited so the grouped list is left as is; remove takes the index,
                    // so only the root is dropped, leaving [B] as the offer's children.
                    ArrayList list3 = CollectionHelpers.copyToArrayList((Collection)entry.getValue());
                    list3.remove(rootIndex);
                    CartItem.CartSpecial.CartOffer cartOffer = CartRepositoryImpl.buildOffer(rootItem, list3);
                    // Groups for which buildOffer gives null add no offer, so the result can be
                    // shorter than the number of groups or empty.
                    if (cartOffer != null) {
                        arrayList.add(cartOffer);
                    }
                }
                return new Result.Success(arrayList);
            }
            case 1: {
                // The argument is only cast, which fails fast on a wrong type; nothing else is
                // done with it.
                androidx.compose.ui.layout.v.a placementScope = (androidx.compose.ui.layout.v.a)object;
                return Unit.INSTANCE;
            }
            case 2: {
                cfd typedPair = (cfd)object;
                // Field a of the pair holds the method info and field b the current selection.
                PaymentMethodInfo paymentMethodInfo = (PaymentMethodInfo)typedPair.a;
                PaymentMethodSelection paymentMethodSelection = (PaymentMethodSelection)typedPair.b;
                PaymentMethod paymentMethod = paymentMethodInfo.getDefaultMethod();
                Iterable<PaymentMethod> iterable = (Iterable)paymentMethodInfo.getAvailableMethods();
                // Presizes the list to the collection's size, or 10 when the iterable has no known
                // size.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (PaymentMethod paymentMethod2 : iterable) {
                    OrderingPaymentMethodItem orderingPaymentMethodItem3;
                    // A method counts as selected when it equals the selection's method; areEqual
                    // also handles a null selection method.
                    boolean isSelected = Intrinsics.areEqual(paymentMethodSelection.method, paymentMethod2);

                    if (paymentMethod2 instanceof PaymentMethod.CardBindings) {
                        PaymentMethod.CardBindings cardBindings = (PaymentMethod.CardBindings) paymentMethod2;
                        String id = cardBindings.getId();
                        PaymentMethod.CardBindings.Brand brand = cardBindings.getBrand();
                        int iconRes;
                        // A null brand maps to -1 and an unmapped ordinal to 0, both falling to
                        // the default generic card icon.
                        switch (brand == null ? -1
                                : PaymentMethodItemMapping.WhenMappings.$SwitchMap$ru$mcdonalds$android$common$model$ordering$PaymentMethod$CardBindings$Brand[brand.ordinal()]) {
                            case 1:
                                iconRes = R.drawable.feature_checkout_payment_ic_mastercard;
                                break;
                            case 2:
                                iconRes = R.drawable.feature_checkout_payment_ic_visa;
                                break;
                            case 3:
                                iconRes = R.drawable.feature_checkout_payment_ic_mir;
                                break;
                            case 4:
                                iconRes = R.drawable.feature_checkout_payment_ic_diners_club;
                                break;
                            case 5:
                                iconRes = R.drawable.feature_checkout_payment_ic_jcb_international;
                                break;
                            case 6:
                                iconRes = R.drawable.feature_ordering_payment_ic_discover;
                                break;
                            case 7:
                                iconRes = R.drawable.feature_checkout_payment_ic_american_express;
                                break;
                            case 8:
                                iconRes = R.drawable.feature_checkout_payment_ic_maestro;
                                break;
                            case 9:
                                iconRes = R.drawable.feature_checkout_payment_ic_china_union_pay;
                                break;
                            case 10:
                                iconRes = R.drawable.feature_checkout_payment_ic_uec;
                                break;
                            default:
                                iconRes = R.drawable.feature_checkout_payment_ic_card;
                                break;
                        }
                        // Saved cards use their own id and the card number as a plain-text title,
                        // and pass true so they can be deleted.
                        orderingPaymentMethodItem3 = new OrderingPaymentMethodItem(id, iconRes, new PlainString(cardBindings.getNumber()), isSelected, true, paymentMethod2, null);
                    } else if (paymentMethod2 instanceof PaymentMethod.SbpBindings) {
                        PaymentMethod.SbpBindings sbpBindings = (PaymentMethod.SbpBindings) paymentMethod2;
                        String id = sbpBindings.getId();
                        orderingPaymentMethodItem3 = new OrderingPaymentMethodItem(id, R.drawable.feature_checkout_payment_ic_sbp, new PlainString(sbpBindings.getBank()), isSelected, true, paymentMethod2, null);
                    } else if (paymentMethod2 instanceof PaymentMethod.SberPayBindings) {
                        PaymentMethod.SberPayBindings sberPayBindings = (PaymentMethod.SberPayBindings) paymentMethod2;
                        String id = sberPayBindings.getId();
                        orderingPaymentMethodItem3 = new OrderingPaymentMethodItem(id, R.drawable.feature_checkout_payment_ic_sberpay, new PlainString(sberPayBindings.getPan()), isSelected, true, paymentMethod2, null);
                    } else if (paymentMethod2 instanceof PaymentMethod.CardSingleUse) {
                        ResourceString resourceString = new ResourceString(R.string.feature_checkout_payment_method_card_short, null);
                        orderingPaymentMethodItem3 = new OrderingPaymentMethodItem("new_card", R.drawable.feature_checkout_payment_ic_card, resourceString, isSelected, false, paymentMethod2, null);
                    } else if (paymentMethod2 instanceof PaymentMethod.SberPaySingleUse) {
                        ResourceString resourceString = new ResourceString(R.string.feature_checkout_payment_method_sber, null);
                        orderingPaymentMethodItem3 = new OrderingPaymentMethodItem("sberPay", R.drawable.feature_checkout_payment_ic_sberpay, resourceString, isSelected, false, paymentMethod2, null);
                    } else {
                        // Any subtype not handled above reports no matching branch and makes the
                        // whole invoke return null rather than a partial list.
                        if (!(paymentMethod2 instanceof PaymentMethod.SbpSingleUse)) {
                            ErrorReporter.noBranchMatched();
                            return null;
                        }
                        PaymentMethod.SbpSingleUse sbpSingleUse = (PaymentMethod.SbpSingleUse) paymentMethod2;
                        PaymentService paymentService = sbpSingleUse.getPaymentService();
                        // SBER_DIRECT picks both the upk icon and the upk title; every other
                        // payment service, including null, gets the sbp ones.
                        int iconRes = paymentService == PaymentService.SBER_DIRECT
                                ? R.drawable.feature_checkout_payment_ic_upk
                                : R.drawable.feature_checkout_payment_ic_sbp;
                        int titleRes = sbpSingleUse.getPaymentService() == PaymentService.SBER_DIRECT
                                ? R.string.feature_checkout_payment_method_upk
                                : R.string.feature_checkout_payment_method_sbp;
                        ResourceString title = new ResourceString(titleRes, null);
                        orderingPaymentMethodItem3 = new OrderingPaymentMethodItem("yookassa_sbp", iconRes, title, isSelected, false, paymentMethod2, null);
                    }

                    OrderingPaymentMethodItem orderingPaymentMethodItem = orderingPaymentMethodItem3;
                    // Copies the item with the last flag set only when a default method exists and
                    // equals this one; a null default marks no item as default.
                    OrderingPaymentMethodItem orderingPaymentMethodItem4 = new OrderingPaymentMethodItem(orderingPaymentMethodItem.id, orderingPaymentMethodItem.iconRes, orderingPaymentMethodItem.title, orderingPaymentMethodItem.isSelected, orderingPaymentMethodItem.canBeDeleted, orderingPaymentMethodItem.origin, paymentMethod != null && paymentMethod2.equals(paymentMethod));
                    arrayList.add(orderingPaymentMethodItem4);
                }
                return arrayList;
            }
            default: {
                // Unboxes and negates, e.g. 5 gives -5; a null argument throws on unboxing, and
                // Integer.MIN_VALUE wraps back to itself.
                return -((Integer)object).intValue();
            }
        }
    }


}
