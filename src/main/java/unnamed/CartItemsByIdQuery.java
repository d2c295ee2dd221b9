/*
 * Runs a Room SQL query on the SQLiteConnection it receives, binding every argument as text, and
 * collects every result row into a list of CartItemRow. Within one call the statement is prepared,
 * bound, stepped to the end and closed, in that order. The ten column indices are looked up by
 * name once, before stepping, so each row is read from fixed positions. Any throwable is rethrown
 * unchanged through rethrow.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

/**
 * Runs sql with args bound in order and maps each row to a CartItemRow.
 */
public final class CartItemsByIdQuery implements Function1 {
    /**
     * Its placeholder count must match args.length, because each element of args is bound to the
     * next position in order.
     */
    public final String sql;
    public final String[] args;

    public CartItemsByIdQuery(String str, String[] strArr) {
        this.sql = str;
        this.args = strArr;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        try {
            SQLiteConnection database = (SQLiteConnection) obj;
            SQLiteStatement sqlCursorCompileStatement = database.prepare(this.sql);
            try {
                String[] strArr = this.args;
                int length = strArr.length;
                // SQLite parameter positions start at 1 while the array starts at 0, so i runs one
                // ahead of i2; for args {"a","b"}, "a" binds to position 1 and "b" to position 2.
                int i = 1;
                int i2 = 0;
                while (i2 < length) {
                    sqlCursorCompileStatement.bindText(i, strArr[i2]);
                    i2++;
                    i++;
                }
                // getColumnIndexOrThrow throws if the result set lacks any of these ten columns,
                // so the SQL must select all of them.
                int iD = SQLiteStatementUtil.getColumnIndexOrThrow(sqlCursorCompileStatement, "cart_id");
                int iD2 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlCursorCompileStatement, "root_cart_id");
                int iD3 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlCursorCompileStatement, "parent_cart_id");
                int iD4 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlCursorCompileStatement, "product_id");
                int iD5 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlCursorCompileStatement, "special_id");
                int iD6 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlCursorCompileStatement, "group_id");
                int iD7 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlCursorCompileStatement, "quantity");
                int iD8 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlCursorCompileStatement, "type");
                int iD9 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlCursorCompileStatement, "tag");
                int iD10 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlCursorCompileStatement, "title");
                ArrayList arrayList = new ArrayList();
                // step returns false after the last row; when nothing matches, the returned list
                // is empty rather than null.
                while (sqlCursorCompileStatement.step()) {
                    String string = sqlCursorCompileStatement.getText(iD);
                    String string2 = sqlCursorCompileStatement.getText(iD2);
                    // parent_cart_id, special_id, group_id, tag and title become null when the
                    // column holds SQL NULL; cart_id and root_cart_id are read with no such check.
                    String string3 = sqlCursorCompileStatement.isNull(iD3) ? null : sqlCursorCompileStatement.getText(iD3);
                    long j = sqlCursorCompileStatement.getLong(iD4);
                    String string4 = sqlCursorCompileStatement.isNull(iD5) ? null : sqlCursorCompileStatement.getText(iD5);
                    String string5 = sqlCursorCompileStatement.isNull(iD6) ? null : sqlCursorCompileStatement.getText(iD6);
                    // quantity and type are read as long and narrowed to int, which keeps only the
                    // low 32 bits.
                    int i3 = (int) sqlCursorCompileStatement.getLong(iD7);
                    int i4 = (int) sqlCursorCompileStatement.getLong(iD8);
                    String string6 = sqlCursorCompileStatement.isNull(iD9) ? null : sqlCursorCompileStatement.getText(iD9);
                    String string7 = sqlCursorCompileStatement.isNull(iD10) ? null : sqlCursorCompileStatement.getText(iD10);
                    arrayList.add(new CartItemRow(string, string2, string3, j, string4, string5, i3, i4, string6, string7));
                }
                return arrayList;
            } finally {
                // The statement is closed whether mapping finishes or throws.
                sqlCursorCompileStatement.close();
            }
        } catch (Throwable throwable) {
            // rethrow is declared to return RuntimeException only so this throw statement
            // compiles; it never returns normally.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased and unchecked, so a checked exception passes through without
        // being wrapped or declared.
        throw (T) thrown;
    }
}
