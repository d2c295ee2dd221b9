/*
 * Either queries cart items or forwards an order click, depending on kind. For kind 0, argument is
 * a root cart id and invoke receives an SqlDatabase; it returns an ArrayList of CartItemRow, one
 * for each row whose root_cart_id matches. For any other kind, argument is an
 * OrdersHistoryViewModel and invoke receives an order id, which is sent on as an OrderClicked
 * command. Any throwable, checked or not, is rethrown unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import java.util.ArrayList;

public final class CartItemsQuery implements Function1 {
    public final int kind;
    public final Object argument;

    public CartItemsQuery(Object obj, int i) {
        this.kind = i;
        this.argument = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                case 0:
                    String str = (String) this.argument;
                    SqlDatabase db = (SqlDatabase) obj;
                    // The id is bound to the ? placeholder at index 1 rather than joined into the
                    // SQL text.
                    SqlCursor cursorQuery = db.compileStatement("SELECT * FROM cart_items WHERE root_cart_id = ?");
                    try {
                        cursorQuery.bindString(1, str);
                        // Column positions are looked up by name once, before the loop, so each
                        // row is then read by index.
                        int columnIndexOrThrow = StatementUtils.getColumnIndexOrThrow(cursorQuery, "cart_id");
                        int columnIndexOrThrow2 = StatementUtils.getColumnIndexOrThrow(cursorQuery, "root_cart_id");
                        int columnIndexOrThrow3 = StatementUtils.getColumnIndexOrThrow(cursorQuery, "parent_cart_id");
                        int columnIndexOrThrow4 = StatementUtils.getColumnIndexOrThrow(cursorQuery, "product_id");
                        int columnIndexOrThrow5 = StatementUtils.getColumnIndexOrThrow(cursorQuery, "special_id");
                        int columnIndexOrThrow6 = StatementUtils.getColumnIndexOrThrow(cursorQuery, "group_id");
                        int columnIndexOrThrow7 = StatementUtils.getColumnIndexOrThrow(cursorQuery, "quantity");
                        int columnIndexOrThrow8 = StatementUtils.getColumnIndexOrThrow(cursorQuery, "type");
                        int columnIndexOrThrow9 = StatementUtils.getColumnIndexOrThrow(cursorQuery, "tag");
                        int columnIndexOrThrow10 = StatementUtils.getColumnIndexOrThrow(cursorQuery, "title");
                        ArrayList arrayList = new ArrayList();
                        while (cursorQuery.moveToNext()) {
                            // Nullable columns go through isNull so they become null instead of a
                            // default. quantity and type are read as long and cast to int, which
                            // drops any bits above the int range.
                            arrayList.add(new CartItemRow(cursorQuery.getString(columnIndexOrThrow), cursorQuery.getString(columnIndexOrThrow2), cursorQuery.isNull(columnIndexOrThrow3) ? null : cursorQuery.getString(columnIndexOrThrow3), cursorQuery.getLong(columnIndexOrThrow4), cursorQuery.isNull(columnIndexOrThrow5) ? null : cursorQuery.getString(columnIndexOrThrow5), cursorQuery.isNull(columnIndexOrThrow6) ? null : cursorQuery.getString(columnIndexOrThrow6), (int) cursorQuery.getLong(columnIndexOrThrow7), (int) cursorQuery.getLong(columnIndexOrThrow8), cursorQuery.isNull(columnIndexOrThrow9) ? null : cursorQuery.getString(columnIndexOrThrow9), cursorQuery.isNull(columnIndexOrThrow10) ? null : cursorQuery.getString(columnIndexOrThrow10)));
                        }
                        // When no rows match, the result is an empty list, not null.
                        return arrayList;
                    } finally {
                        // The cursor is closed in finally, so it is released even when a read or a
                        // row constructor throws.
                        cursorQuery.close();
                    }
                default:
                    OrdersHistoryViewModel viewModel = (OrdersHistoryViewModel) this.argument;
                    String orderId = (String) obj;
                    viewModel.handleOfflineOrderAction(new ListCommand.OrderClicked(orderId));
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
