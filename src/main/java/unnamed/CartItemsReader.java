package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.ArrayList;

public final class CartItemsReader implements Function1 {

    private static <T extends Throwable> RuntimeException rethrow$(Throwable th) throws T {
        throw (T) th;
    }

    public final Object invoke(Object obj) {
        try {
            DbConnection connection = (DbConnection) obj;
            connection.getClass();
            DbStatement statement = connection.prepare("SELECT * FROM cart_items");
            try {
                int cartIdIndex = ColumnLookup.indexOf(statement, "cart_id");
                int rootCartIdIndex = ColumnLookup.indexOf(statement, "root_cart_id");
                int parentCartIdIndex = ColumnLookup.indexOf(statement, "parent_cart_id");
                int productIdIndex = ColumnLookup.indexOf(statement, "product_id");
                int specialIdIndex = ColumnLookup.indexOf(statement, "special_id");
                int groupIdIndex = ColumnLookup.indexOf(statement, "group_id");
                int quantityIndex = ColumnLookup.indexOf(statement, "quantity");
                int typeIndex = ColumnLookup.indexOf(statement, "type");
                int tagIndex = ColumnLookup.indexOf(statement, "tag");
                int titleIndex = ColumnLookup.indexOf(statement, "title");
                ArrayList arrayList = new ArrayList();
                while (statement.step()) {
                    arrayList.add(new CartItem2(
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
            throw null;
        }
    }
}
