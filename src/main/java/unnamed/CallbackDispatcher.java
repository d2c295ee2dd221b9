/*
 * One function object that does one of seven unrelated callbacks. The constructor's kind picks
 * which one runs, and target holds the object that callback needs. Each branch casts target and
 * the argument to its own types, so a mismatched kind and target fails with ClassCastException.
 * Any throwable from a branch is rethrown unchanged, without being wrapped.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.view.View;

public final class CallbackDispatcher implements Function1 {
    public final int kind;
    public final Object target;

    public CallbackDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        try {
            switch (this.kind) {
                case 0:
                    // Kind 0 hands the argument to CallbackHost's static dispatch along with the
                    // host.
                    return CallbackHost.dispatch((CallbackHost) this.target, arg);
                case 1:
                    // Kind 1 looks up one cart item row by cart id. It returns the row, or null
                    // when nothing matches.
                    String id = (String) this.target;
                    SqlDatabase sqlDatabase = (SqlDatabase) arg;
                    CartItemRow cartItem2 = null;
                    sqlDatabase.getClass();
                    SqlCursor c = sqlDatabase.compileStatement("SELECT * FROM cart_items WHERE cart_id = ?");
                    try {
                        c.bindString(1, id);
                        int iColumnIndex = ColumnIndexes.columnIndex(c, "cart_id");
                        int iColumnIndex2 = ColumnIndexes.columnIndex(c, "root_cart_id");
                        int iColumnIndex3 = ColumnIndexes.columnIndex(c, "parent_cart_id");
                        int iColumnIndex4 = ColumnIndexes.columnIndex(c, "product_id");
                        int iColumnIndex5 = ColumnIndexes.columnIndex(c, "special_id");
                        int iColumnIndex6 = ColumnIndexes.columnIndex(c, "group_id");
                        int iColumnIndex7 = ColumnIndexes.columnIndex(c, "quantity");
                        int iColumnIndex8 = ColumnIndexes.columnIndex(c, "type");
                        int iColumnIndex9 = ColumnIndexes.columnIndex(c, "tag");
                        int iColumnIndex10 = ColumnIndexes.columnIndex(c, "title");
                        // Only the first matching row is read. Any further rows are ignored.
                        if (c.moveToNext()) {
                            String string = c.getString(iColumnIndex);
                            String string2 = c.getString(iColumnIndex2);
                            // Parent id, special id, group id, tag and title can be null, so each
                            // is checked first. cart_id, root_cart_id, product_id, quantity and
                            // type are read directly.
                            String string3 = c.isNull(iColumnIndex3) ? null : c.getString(iColumnIndex3);
                            long j = c.getLong(iColumnIndex4);
                            String string4 = c.isNull(iColumnIndex5) ? null : c.getString(iColumnIndex5);
                            String string5 = c.isNull(iColumnIndex6) ? null : c.getString(iColumnIndex6);
                            // quantity and type are stored as longs but narrowed to int. A value
                            // above Integer.MAX_VALUE would wrap around.
                            int i = (int) c.getLong(iColumnIndex7);
                            int i2 = (int) c.getLong(iColumnIndex8);
                            String string6 = c.isNull(iColumnIndex9) ? null : c.getString(iColumnIndex9);
                            String string7 = null;
                            if (!c.isNull(iColumnIndex10)) {
                                string7 = c.getString(iColumnIndex10);
                            }
                            cartItem2 = new CartItemRow(string, string2, string3, j, string4, string5, i, i2, string6, string7);
                        }
                        return cartItem2;
                    } finally {
                        // The cursor is closed even when reading throws, and the exception still
                        // propagates.
                        c.close();
                    }
                case 2:
                    // Kind 2 sends the "tap_search_city" event through the target function only
                    // when the state is expanded. Either way it returns Unit.
                    if (((VisibilityState) arg).isExpanded()) {
                        ((Function1) this.target).invoke("tap_search_city");
                    }
                    return Unit.INSTANCE;
                case 3:
                    LoyaltyOrderingCardFragment fragment = (LoyaltyOrderingCardFragment) this.target;
                    Boolean isVisible = (Boolean) arg;
                    LoyaltyOrderingCardFragment.Companion companion = LoyaltyOrderingCardFragment.Companion;
                    // A null binding means no view is available, so the visibility update is
                    // skipped.
                    LoyaltyOrderingCardBinding binding = fragment.getBinding();
                    if (binding != null) {
                        View vSpace = binding.vSpace;
                        isVisible.getClass();
                        // 0 and 8 are View.VISIBLE and View.GONE. A hidden spacer takes no layout
                        // space.
                        vSpace.setVisibility(isVisible.booleanValue() ? 0 : 8);
                    }
                    return Unit.INSTANCE;
                case 4:
                    ((MutableState) this.target).setValue((Boolean) arg);
                    return Unit.INSTANCE;
                case 5:
                    ((VehicleNavigator) this.target).navigateTo((String) arg);
                    return Unit.INSTANCE;
                default:
                    // Any kind other than 0 to 5 lands here. isFirstLoad takes the current
                    // isRefreshing value before the new subscription id is published, so code
                    // reacting to the id sees the updated flag.
                    SubscriptionActiveCardViewModel viewModel = (SubscriptionActiveCardViewModel) this.target;
                    String subscriptionId = (String) arg;
                    subscriptionId.getClass();
                    viewModel.isFirstLoad = viewModel.isRefreshing;
                    viewModel.subscriptionId.setValue(subscriptionId);
                    return Unit.INSTANCE;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions (e.g. from closing the cursor) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
