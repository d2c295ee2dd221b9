package ru.fp.sdk.corext;

import android.database.sqlite.SQLiteDatabase;

import java.util.List;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import unnamed.UnitValue;

/**
 * Runs one SQL statement with bound arguments against the database it is given.
 */
public final class SqlStatementExecutor extends Lambda implements Function1 {
   public final String sql;
   public final List args;

   public SqlStatementExecutor(String sql, List args) {
      super(1);
      this.sql = sql;
      this.args = args;
   }

   @Override
   public final Object invoke(Object value) {
      SQLiteDatabase database = (SQLiteDatabase) value;
      // Every element of args must be a String, or toArray throws ArrayStoreException.
      database.execSQL(this.sql, this.args.toArray(new String[0]));
      return UnitValue.instance;
   }
}
