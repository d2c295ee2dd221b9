/*
 * Reads every row of the cart_items table through an open SQLite connection and returns them as a
 * list of CartItemRow objects. Column positions are looked up by name once, then each step of the
 * statement builds one row. Nullable columns are checked before reading, and the statement is
 * closed whether reading succeeds or fails.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.room.util.SQLiteStatementUtil;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

public final class CartItemsReader implements Function1 {

    /**
     * Rethrows any Throwable unchanged, including checked ones, without the caller having to
     * declare it.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable th) throws T {
        throw (T) th;
    }

    public final Object invoke(Object obj) {
        try {
            SQLiteConnection connection = (SQLiteConnection) obj;
            // Fails fast with a NullPointerException when the argument is null.
            connection.getClass();
            SQLiteStatement statement = connection.prepare("SELECT * FROM cart_items");
            try {
                // Each lookup throws if the named column is absent, so a schema mismatch fails
                // before any row is read.
                int cartIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "cart_id");
                int rootCartIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "root_cart_id");
                int parentCartIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "parent_cart_id");
                int productIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "product_id");
                int specialIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "special_id");
                int groupIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "group_id");
                int quantityIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "quantity");
                int typeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
                int tagIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "tag");
                int titleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
                ArrayList arrayList = new ArrayList();
                // An empty table yields an empty list, not null.
                while (statement.step()) {
                    arrayList.add(new CartItemRow(
                            statement.getText(cartIdIndex),
                            statement.getText(rootCartIdIndex),
                            statement.isNull(parentCartIdIndex) ? null : statement.getText(parentCartIdIndex),
                            statement.getLong(productIdIndex),
                            statement.isNull(specialIdIndex) ? null : statement.getText(specialIdIndex),
                            statement.isNull(groupIdIndex) ? null : statement.getText(groupIdIndex),
                            (int) statement.getLong(quantityIndex),
                            (int) statement.getLong(typeIndex),
                            statement.isNull(tagIndex) ? null : statement.getText(tagIndex),
                            statement.isNull(titleIndex) ? null : statement.getText(titleIndex)));
                }
                return arrayList;
            } finally {
                statement.close();
            }
        } catch (Throwable th) {
            CartItemsReader.rethrow$(th);
            // Never reached, because the call above always throws; it only leaves the method with
            // no path that ends without returning.
            throw null;
        }
    }
}
