/*
 * Drives three fragment callbacks from one Function1. Kind 0 installs a wrapped no-argument
 * callback as a BindingFragment's action. Kind 1 takes a pair of a page's items and its page state
 * and turns each loyalty transaction into a TransactionListItem. The icon, type label, amount
 * format, theme color and description are chosen by category. It then hands the new list to the
 * fragment's pagedAdapter and copies the page's load state onto it. The other kind forwards the
 * five form fields of a FormNavigationData to the prize fragment's back navigator.
 */
package unnamed;

import ru.ralnotra.android.feature.loyalty.transaction.LoyaltyTransactionsFragment;

import kotlin.Pair;

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.content.Context;

import com.apegroup.mcdonaldsrussia.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

import ru.ralnotra.android.common.model.ListItem;
import ru.ralnotra.android.common.model.loyalty.LoyaltyTransaction;

/**
 * One function object serving several call sites: kind picks the branch and payload holds what
 * that branch needs. Kind 0 expects a Function0 payload and a BindingFragment argument. Kind 1
 * expects a LoyaltyTransactionsFragment payload and a Pair argument. Any other kind expects a
 * MonopolyPrizeStickerNonFoodFragment payload and a FormNavigationData argument. A mismatched
 * payload or argument fails with ClassCastException.
 */
public final class DispatchFunction9 implements Function1 {
    /**
     * Branch selector for invoke, set once in the constructor.
     */
    public final int kind;
    /**
     * Object the chosen branch acts on; its runtime type must match the kind.
     */
    public final Object payload;

    /**
     * Takes the payload first and the kind second.
     */
    public DispatchFunction9(Object obj, int i) {
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public final Object invoke(Object obj) {

        switch (this.kind) {
            case 0:
                // Here the argument is the fragment and the payload is the callback it will
                // trigger.
                BindingFragment bindingFragment = (BindingFragment) obj;
                final Function0<Unit> function0 = (Function0) this.payload;
                // getClass() throws NullPointerException for a null fragment before the action is
                // set.
                bindingFragment.getClass();
                // Adapts the no-argument callback to a one-argument action. The argument is
                // ignored, and the wrapper always returns Unit.INSTANCE.
                bindingFragment.setAction(new Function1() {
                    @Override
                    public final Object invoke(Object obj) {
                        function0.invoke();
                        Unit unitValue = Unit.INSTANCE;
                        return unitValue;
                    }
                });
                // The wrapped callback does not run here; it runs only when the installed action
                // is invoked.
                return Unit.INSTANCE;
            case 1:
                LoyaltyTransactionsFragment loyaltyTransactionsFragment = (LoyaltyTransactionsFragment) this.payload;
                Pair pair = (Pair) obj;
                LoyaltyTransactionsFragment.Companion companion = LoyaltyTransactionsFragment.Companion;
                // A null pair leaves the adapter and load state untouched and still returns
                // Unit.INSTANCE.
                if (pair != null) {
                    // The pair's first value holds the page's items, and the second holds the
                    // PageStateDetails whose loadState is applied after the items.
                    List list = (List) pair.getFirst();
                    PageStateDetails pageStateDetails = (PageStateDetails) pair.getSecond();
                    AsyncListDifferDelegationAdapter compositeAdapter = loyaltyTransactionsFragment.pagedAdapter;
                    // An uninitialized pagedAdapter throws UninitializedPropertyAccessException
                    // here, before any row is built.
                    if (compositeAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("pagedAdapter");
                        throw null;
                    }
                    // A null item list throws NullPointerException.
                    list.getClass();
                    Iterable iterable = list;
                    // A new list is built on each call; the incoming list is only read.
                    ArrayList arr = new ArrayList();

                    // Loyalty transactions are mapped to list rows; other items are kept as they are.
                    for (ListItem listItem : (Iterable<ListItem>) iterable) {
                        if (listItem instanceof LoyaltyTransaction) {
                            LoyaltyTransaction loyaltyTransaction = (LoyaltyTransaction) listItem;
                            // requireContext throws IllegalStateException when the fragment has no
                            // context; the context supplies theme colors and description text for
                            // each row.
                            Context requireContext = loyaltyTransactionsFragment.requireContext();
                            requireContext.getClass();
                            LoyaltyTransaction.Category category = loyaltyTransaction.getCategory();
                            // A null category maps to -1; otherwise the category's ordinal indexes
                            // the generated WhenMappings table, which yields the case number
                            // below.
                            switch (category == null ? -1
                                    : TransactionListItem.TransactionFormatter.WhenMappings.$SwitchMap$ru$mcdonalds$android$common$model$loyalty$LoyaltyTransaction$Category[category.ordinal()]) {
                                // A transaction without a category becomes null and is dropped by
                                // the filter below, so it gets no row.
                                case -1:
                                    listItem = null;
                                    break;
                                case 1:
                                    // Debit rows (cases 1, 5, 8, 9, 10 and 18) use the minus
                                    // amount format and textColorPrimaryDefault; all other cases
                                    // use the plus format and colorAccent. Each row carries its
                                    // transaction's id, amount and describeTransaction text.
                                    listItem = new TransactionListItem(loyaltyTransaction.getId(), loyaltyTransaction.getAmount(), R.drawable.feature_loyalty_ic_spend, R.string.feature_loyalty_transactions_type_spend, R.string.feature_loyalty_transactions_minus_amount, ThemeAttrsKt.getThemeColor(requireContext, R.attr.textColorPrimaryDefault), TransactionListItem.TransactionFormatter.describeTransaction(loyaltyTransaction, requireContext));
                                    break;
                                case 2:
                                    // Credit row with the offer icon and offer label.
                                    listItem = new TransactionListItem(loyaltyTransaction.getId(), loyaltyTransaction.getAmount(), R.drawable.feature_loyalty_ic_offer, R.string.feature_loyalty_transactions_type_offer, R.string.feature_loyalty_transactions_plus_amount, ThemeAttrsKt.getThemeColor(requireContext, R.attr.colorAccent), TransactionListItem.TransactionFormatter.describeTransaction(loyaltyTransaction, requireContext));
                                    break;
                                case 3:
                                    // Cases 3 and 17 build identical purchase rows.
                                    listItem = new TransactionListItem(loyaltyTransaction.getId(), loyaltyTransaction.getAmount(), R.drawable.feature_loyalty_ic_purchase, R.string.feature_loyalty_transactions_type_purchase, R.string.feature_loyalty_transactions_plus_amount, ThemeAttrsKt.getThemeColor(requireContext, R.attr.colorAccent), TransactionListItem.TransactionFormatter.describeTransaction(loyaltyTransaction, requireContext));
                                    break;
                                case 4:
                                    // Cases 4, 6 and 7 share the gift icon and plus format; only
                                    // the type label differs.
                                    listItem = new TransactionListItem(loyaltyTransaction.getId(), loyaltyTransaction.getAmount(), R.drawable.feature_loyalty_ic_gift, R.string.feature_loyalty_transactions_type_gift, R.string.feature_loyalty_transactions_plus_amount, ThemeAttrsKt.getThemeColor(requireContext, R.attr.colorAccent), TransactionListItem.TransactionFormatter.describeTransaction(loyaltyTransaction, requireContext));
                                    break;
                                case 5:
                                    // Cases 5, 8 and 9 build identical expire rows: expire icon,
                                    // expire label and minus format.
                                    listItem = new TransactionListItem(loyaltyTransaction.getId(), loyaltyTransaction.getAmount(), R.drawable.feature_loyalty_ic_expire, R.string.feature_loyalty_transactions_type_expire, R.string.feature_loyalty_transactions_minus_amount, ThemeAttrsKt.getThemeColor(requireContext, R.attr.textColorPrimaryDefault), TransactionListItem.TransactionFormatter.describeTransaction(loyaltyTransaction, requireContext));
                                    break;
                                case 6:
                                    listItem = new TransactionListItem(loyaltyTransaction.getId(), loyaltyTransaction.getAmount(), R.drawable.feature_loyalty_ic_gift, R.string.feature_loyalty_transactions_type_fast, R.string.feature_loyalty_transactions_plus_amount, ThemeAttrsKt.getThemeColor(requireContext, R.attr.colorAccent), TransactionListItem.TransactionFormatter.describeTransaction(loyaltyTransaction, requireContext));
                                    break;
                                case 7:
                                    listItem = new TransactionListItem(loyaltyTransaction.getId(), loyaltyTransaction.getAmount(), R.drawable.feature_loyalty_ic_gift, R.string.feature_loyalty_transactions_type_welcome, R.string.feature_loyalty_transactions_plus_amount, ThemeAttrsKt.getThemeColor(requireContext, R.attr.colorAccent), TransactionListItem.TransactionFormatter.describeTransaction(loyaltyTransaction, requireContext));
                                    break;
                                case 8:
                                    listItem = new TransactionListItem(loyaltyTransaction.getId(), loyaltyTransaction.getAmount(), R.drawable.feature_loyalty_ic_expire, R.string.feature_loyalty_transactions_type_expire, R.string.feature_loyalty_transactions_minus_amount, ThemeAttrsKt.getThemeColor(requireContext, R.attr.textColorPrimaryDefault), TransactionListItem.TransactionFormatter.describeTransaction(loyaltyTransaction, requireContext));
                                    break;
                                case 9:
                                    listItem = new TransactionListItem(loyaltyTransaction.getId(), loyaltyTransaction.getAmount(), R.drawable.feature_loyalty_ic_expire, R.string.feature_loyalty_transactions_type_expire, R.string.feature_loyalty_transactions_minus_amount, ThemeAttrsKt.getThemeColor(requireContext, R.attr.textColorPrimaryDefault), TransactionListItem.TransactionFormatter.describeTransaction(loyaltyTransaction, requireContext));
                                    break;
                                case 10:
                                    // Refund is a debit row with the minus format and primary text
                                    // color.
                                    listItem = new TransactionListItem(loyaltyTransaction.getId(), loyaltyTransaction.getAmount(), R.drawable.feature_loyalty_ic_refund, R.string.feature_loyalty_transactions_type_refund, R.string.feature_loyalty_transactions_minus_amount, ThemeAttrsKt.getThemeColor(requireContext, R.attr.textColorPrimaryDefault), TransactionListItem.TransactionFormatter.describeTransaction(loyaltyTransaction, requireContext));
                                    break;
                                case 11:
                                    // Delivery has its own icon and a plus amount.
                                    listItem = new TransactionListItem(loyaltyTransaction.getId(), loyaltyTransaction.getAmount(), R.drawable.feature_loyalty_ic_delivery, R.string.feature_loyalty_transactions_type_delivery, R.string.feature_loyalty_transactions_plus_amount, ThemeAttrsKt.getThemeColor(requireContext, R.attr.colorAccent), TransactionListItem.TransactionFormatter.describeTransaction(loyaltyTransaction, requireContext));
                                    break;
                                case 12:
                                    // Cases 12 and 16 share the gift-card icon but use different
                                    // labels.
                                    listItem = new TransactionListItem(loyaltyTransaction.getId(), loyaltyTransaction.getAmount(), R.drawable.feature_loyalty_ic_gift_card, R.string.feature_loyalty_transactions_type_gift_card, R.string.feature_loyalty_transactions_plus_amount, ThemeAttrsKt.getThemeColor(requireContext, R.attr.colorAccent), TransactionListItem.TransactionFormatter.describeTransaction(loyaltyTransaction, requireContext));
                                    break;
                                case 13:
                                    // Cases 13 to 15 reuse the purchase icon, each with its own
                                    // label.
                                    listItem = new TransactionListItem(loyaltyTransaction.getId(), loyaltyTransaction.getAmount(), R.drawable.feature_loyalty_ic_purchase, R.string.feature_loyalty_transactions_type_bigfest, R.string.feature_loyalty_transactions_plus_amount, ThemeAttrsKt.getThemeColor(requireContext, R.attr.colorAccent), TransactionListItem.TransactionFormatter.describeTransaction(loyaltyTransaction, requireContext));
                                    break;
                                case 14:
                                    listItem = new TransactionListItem(loyaltyTransaction.getId(), loyaltyTransaction.getAmount(), R.drawable.feature_loyalty_ic_purchase, R.string.feature_loyalty_transactions_type_referee, R.string.feature_loyalty_transactions_plus_amount, ThemeAttrsKt.getThemeColor(requireContext, R.attr.colorAccent), TransactionListItem.TransactionFormatter.describeTransaction(loyaltyTransaction, requireContext));
                                    break;
                                case 15:
                                    listItem = new TransactionListItem(loyaltyTransaction.getId(), loyaltyTransaction.getAmount(), R.drawable.feature_loyalty_ic_purchase, R.string.feature_loyalty_transactions_type_referrer, R.string.feature_loyalty_transactions_plus_amount, ThemeAttrsKt.getThemeColor(requireContext, R.attr.colorAccent), TransactionListItem.TransactionFormatter.describeTransaction(loyaltyTransaction, requireContext));
                                    break;
                                case 16:
                                    listItem = new TransactionListItem(loyaltyTransaction.getId(), loyaltyTransaction.getAmount(), R.drawable.feature_loyalty_ic_gift_card, R.string.feature_loyalty_transactions_type_punch_card, R.string.feature_loyalty_transactions_plus_amount, ThemeAttrsKt.getThemeColor(requireContext, R.attr.colorAccent), TransactionListItem.TransactionFormatter.describeTransaction(loyaltyTransaction, requireContext));
                                    break;
                                case 17:
                                    listItem = new TransactionListItem(loyaltyTransaction.getId(), loyaltyTransaction.getAmount(), R.drawable.feature_loyalty_ic_purchase, R.string.feature_loyalty_transactions_type_purchase, R.string.feature_loyalty_transactions_plus_amount, ThemeAttrsKt.getThemeColor(requireContext, R.attr.colorAccent), TransactionListItem.TransactionFormatter.describeTransaction(loyaltyTransaction, requireContext));
                                    break;
                                case 18:
                                    // Redeem shares the spend icon and minus format of case 1 but
                                    // has its own label.
                                    listItem = new TransactionListItem(loyaltyTransaction.getId(), loyaltyTransaction.getAmount(), R.drawable.feature_loyalty_ic_spend, R.string.feature_loyalty_transactions_type_spent_bonus_redeem, R.string.feature_loyalty_transactions_minus_amount, ThemeAttrsKt.getThemeColor(requireContext, R.attr.textColorPrimaryDefault), TransactionListItem.TransactionFormatter.describeTransaction(loyaltyTransaction, requireContext));
                                    break;
                                // For a mapped value outside 1 to 18, onUnexpectedBranch is
                                // called; if it returns, invoke returns null instead of Unit,
                                // leaving the adapter and load state unchanged.
                                default:
                                    NoWhenBranchFailures.onUnexpectedBranch();
                                    return null;
                            }
                        }
                        // Non-transaction items reach here unchanged and keep their order; only
                        // null rows are skipped. For example, [header, transaction with null
                        // category, transaction in case 3] becomes [header, purchase row].
                        if (listItem != null) {
                            arr.add(listItem);
                        }
                    }

                    // The adapter receives the newly built list on every call.
                    compositeAdapter.setItems(arr);
                    // The same pagedAdapter field is read again to set the load state after the
                    // items; an uninitialized field throws here too.
                    PagedAdapter pagedAdapter = loyaltyTransactionsFragment.pagedAdapter;
                    if (pagedAdapter != null) {
                        // The load state comes from the same pair as the items, so both describe
                        // one page.
                        pagedAdapter.loadState = pageStateDetails.loadState;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("pagedAdapter");
                        throw null;
                    }
                }
                return Unit.INSTANCE;
            default:
                MonopolyPrizeStickerNonFoodFragment monopolyPrizeStickerNonFoodFragment = (MonopolyPrizeStickerNonFoodFragment) this.payload;
                FormNavigationData formNavigationData = (FormNavigationData) obj;
                // A null FormNavigationData throws NullPointerException before navigation.
                formNavigationData.getClass();
                // Passes the fields in the order stickerId, claimId, claimStatus, formUrl,
                // formType.
                monopolyPrizeStickerNonFoodFragment.getBackNavigator().openForm(formNavigationData.stickerId, formNavigationData.claimId, formNavigationData.claimStatus, formNavigationData.formUrl, formNavigationData.formType);
                return Unit.INSTANCE;
        }
    }
}
