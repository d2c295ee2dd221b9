package ru.fp.sdk.corext;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import unnamed.UnitValue;

public final class InsertRowsAction extends Lambda implements Function1 {
    public final ArrayList rows;

    public InsertRowsAction(ArrayList arrayList) {
        super(1);
        this.rows = arrayList;
    }

    @Override
    public final Object invoke(Object obj) {
        Iterator it = this.rows.iterator();
        while (it.hasNext()) {
            EncryptedPair encryptedPair = (EncryptedPair) it.next();
            // Each row gets fresh ContentValues. Conflict mode 5 is CONFLICT_REPLACE, so a row
            // clashing on a unique key replaces the old one.
            ContentValues contentValues = new ContentValues();
            contentValues.put(ColumnNames.KEY, encryptedPair.key);
            contentValues.put(ColumnNames.VALUE, encryptedPair.value);
            contentValues.put(ColumnNames.META, encryptedPair.meta);
            ((SQLiteDatabase) obj).insertWithOnConflict(StringConstants.FIRST, null, contentValues, 5);
        }
        return UnitValue.instance;
    }
}
