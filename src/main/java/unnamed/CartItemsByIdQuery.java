package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.ArrayList;

/**
 * Runs sql with args bound in order and maps each row to a CartItem2.
 */
public final class CartItemsByIdQuery implements Function1 {
    public final String sql;
    public final String[] args;

    public CartItemsByIdQuery(String str, String[] strArr) {
        this.sql = str;
        this.args = strArr;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        try {
            SqlDatabase database = (SqlDatabase) obj;
            // The statement is closed in the finally block, even when binding or row mapping
            // throws.
            SqlCursor sqlCursorCompileStatement = database.compileStatement(this.sql);
            try {
                String[] strArr = this.args;
                int length = strArr.length;
                // Bind positions are 1-based, so args[0] binds to 1. With two args, positions 1
                // and 2 are used.
                int i = 1;
                int i2 = 0;
                while (i2 < length) {
                    sqlCursorCompileStatement.bindString(i, strArr[i2]);
                    i2++;
                    i++;
                }
                // Column indexes are looked up by name once before the loop, so rows are read
                // independently of column order.
                int iD = StatementUtils.columnIndex(sqlCursorCompileStatement, "cart_id");
                int iD2 = StatementUtils.columnIndex(sqlCursorCompileStatement, "root_cart_id");
                int iD3 = StatementUtils.columnIndex(sqlCursorCompileStatement, "parent_cart_id");
                int iD4 = StatementUtils.columnIndex(sqlCursorCompileStatement, "product_id");
                int iD5 = StatementUtils.columnIndex(sqlCursorCompileStatement, "special_id");
                int iD6 = StatementUtils.columnIndex(sqlCursorCompileStatement, "group_id");
                int iD7 = StatementUtils.columnIndex(sqlCursorCompileStatement, "quantity");
                int iD8 = StatementUtils.columnIndex(sqlCursorCompileStatement, "type");
                int iD9 = StatementUtils.columnIndex(sqlCursorCompileStatement, "tag");
                int iD10 = StatementUtils.columnIndex(sqlCursorCompileStatement, "title");
                // No rows give an empty list, never null.
                ArrayList arrayList = new ArrayList();
                while (sqlCursorCompileStatement.moveToNext()) {
                    // cart_id, root_cart_id, product_id, quantity and type are read without a null
                    // check. The nullable columns map to null.
                    String string = sqlCursorCompileStatement.getString(iD);
                    String string2 = sqlCursorCompileStatement.getString(iD2);
                    String string3 = sqlCursorCompileStatement.isNull(iD3) ? null : sqlCursorCompileStatement.getString(iD3);
                    long j = sqlCursorCompileStatement.getLong(iD4);
                    String string4 = sqlCursorCompileStatement.isNull(iD5) ? null : sqlCursorCompileStatement.getString(iD5);
                    String string5 = sqlCursorCompileStatement.isNull(iD6) ? null : sqlCursorCompileStatement.getString(iD6);
                    // quantity and type are narrowed from long to int, so values outside the int
                    // range wrap.
                    int i3 = (int) sqlCursorCompileStatement.getLong(iD7);
                    int i4 = (int) sqlCursorCompileStatement.getLong(iD8);
                    String string6 = sqlCursorCompileStatement.isNull(iD9) ? null : sqlCursorCompileStatement.getString(iD9);
                    String string7 = sqlCursorCompileStatement.isNull(iD10) ? null : sqlCursorCompileStatement.getString(iD10);
                    arrayList.add(new CartItem2(string, string2, string3, j, string4, string5, i3, i4, string6, string7));
                }
                return arrayList;
            } finally {
                sqlCursorCompileStatement.close();
            }
        } catch (Throwable throwable) {
            // The throwable is rethrown unchanged, checked ones included, even though invoke
            // declares none.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes this cast unchecked at runtime, so the original throwable is thrown as it
        // is.
        throw (T) thrown;
    }
}
