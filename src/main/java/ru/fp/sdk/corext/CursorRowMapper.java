package ru.fp.sdk.corext;

import android.database.Cursor;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * Reads the next row of a Cursor into an EncryptedBlob, or returns null when moveToNext finds no
 * more rows.
 */
public final class CursorRowMapper extends Lambda implements Function1 {

    public static final CursorRowMapper INSTANCE = new CursorRowMapper(1);

    public Object invoke(Object row) {
        Cursor cursor = (Cursor) row;
        // Each call advances the cursor by one row, so callers repeat it until null comes back.
        boolean hasRow = cursor.moveToNext();
        if (hasRow) {
            // Columns are looked up by name on every row, so all seven must be present in the
            // query.
            int keyIndex = cursor.getColumnIndex(TextConstants.LABEL_ONE);
            int valueIndexF = cursor.getColumnIndex(TextConstants.LABEL_TWO);
            int valueIndexQ = cursor.getColumnIndex(TextConstants.LABEL_THREE);
            int valueIndexY5 = cursor.getColumnIndex(TextConstants.LABEL_FOUR);
            int ivIndex = cursor.getColumnIndex(TextConstants.LABEL_FIVE);
            int versionIndex = cursor.getColumnIndex(TextConstants.LABEL_SIX);
            int expiresIndex = cursor.getColumnIndex(TextConstants.LABEL_SEVEN);

            String key = cursor.getString(keyIndex);

            byte[] valueF = cursor.getBlob(valueIndexF);

            byte[] valueQ = cursor.getBlob(valueIndexQ);

            byte[] valueY5 = cursor.getBlob(valueIndexY5);

            byte[] iv = cursor.getBlob(ivIndex);

            int version = cursor.getInt(versionIndex);

            long expires = cursor.getLong(expiresIndex);

            return new EncryptedBlob(key, valueF, valueQ, valueY5, iv, version, expires);
        }
        return null;
    }

    public CursorRowMapper(int arity) {
        super(arity);
    }
}
