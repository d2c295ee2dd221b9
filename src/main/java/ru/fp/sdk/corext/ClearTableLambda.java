/*
 * One-argument function that takes an open SQLiteDatabase and deletes the rows of TableNames.TABLE
 * matched by a where-clause on ColumnNames.KEY_COLUMN, with the stored string as the bound
 * argument, then returns Unit.
 */
package ru.fp.sdk.corext;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import kotlin.text.Charsets;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ClearTableLambda extends Lambda implements Function1 {

    /**
     * Passed to delete as the selection argument array, never concatenated into the SQL text.
     */
    public final String selectionArg;

    public ClearTableLambda(String str) {
        super(1);
        this.selectionArg = str;
    }

    @Override
    public final Object invoke(Object obj) {
        SQLiteDatabase database = (SQLiteDatabase) obj;
        // The clause is KEY_COLUMN followed by a suffix built from the byte table. The count of
        // deleted rows that delete returns is discarded.
        database.delete(TableNames.TABLE, ColumnNames.KEY_COLUMN + new String(CollectionsKt.toByteArray(collectBytes(new byte[]{32, -42, -93, 52, -121, 61, -64, 28, 8, -14, 32, -91, 50, -45, 41, 63, 117, 122, -109, -46}, CollectionsKt.listOf(new Integer[]{4, 4, 4, 4}))), Charsets.UTF_8), new String[]{this.selectionArg});
        return Unit.INSTANCE;
    }

    // Takes one byte, then skips ahead by the next gap from the list; once the gaps run out every following byte is taken
    private static ArrayList collectBytes(byte[] bytes, List steps) {
        ArrayList list = new ArrayList<>();
        int index = 0;
        int step = 0;
        while (index < bytes.length) {
            index = ByteSkipping.addAndAdvance(bytes[index], list, index, 1);
            if (step < steps.size()) {
                index += ((Number) steps.get(step)).intValue();
                step++;
            }
        }
        return list;
    }
}
