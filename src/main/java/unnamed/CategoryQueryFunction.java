/*
 * A function object whose id picks one of two jobs. With id 0 it reads every row of the categories
 * table from a SqlDatabase into a list of CategoryEntity. With any other id it asks a
 * StateFlowFactory2 for a flow built with AnimationSpecsKt.tween(250, 0, null, 6) and
 * Easings.DEFAULT. The argument must have the type its id expects, or the cast throws
 * ClassCastException. Any Throwable from either branch goes through sneakyThrow, so checked
 * exceptions leave invoke unwrapped.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

public final class CategoryQueryFunction implements Function1 {
   /**
    * Selects the branch in invoke: 0 runs the category query, and any other value builds the flow.
    */
   public final int id;

   public CategoryQueryFunction(int id) {
      this.id = id;
   }

   @Override
   public final Object invoke(Object arg) {
      try {
         switch(this.id) {
         case 0: {
            SqlDatabase database = (SqlDatabase)arg;
            SqlStatement statement = database.prepare("SELECT * FROM categories");
            ArrayList list;
            try {
               // Column indices are looked up by name once, before stepping, so the loop reads by
               // index; a missing column throws here, and the finally block still closes the
               // statement.
               int catalogIdIndex = StatementUtil.getColumnIndexOrThrow(statement, "catalog_id");
               int parentCatalogIdIndex = StatementUtil.getColumnIndexOrThrow(statement, "parent_catalog_id");
               int titleIndex = StatementUtil.getColumnIndexOrThrow(statement, "title");
               int typeIndex = StatementUtil.getColumnIndexOrThrow(statement, "type");
               int sortingIndex = StatementUtil.getColumnIndexOrThrow(statement, "sorting");
               int childCountIndex = StatementUtil.getColumnIndexOrThrow(statement, "child_count");
               int inMainIndex = StatementUtil.getColumnIndexOrThrow(statement, "inMain");
               list = new ArrayList<>();
               while (statement.step()) {
                  String catalogId = statement.getText(catalogIdIndex);
                  // parent_catalog_id is the only column checked for NULL, so rows without a
                  // parent get a null parentCatalogId.
                  String parentCatalogId = statement.isNull(parentCatalogIdIndex) ? null : statement.getText(parentCatalogIdIndex);
                  String title = statement.getText(titleIndex);
                  // Integer columns are read as long and narrowed with a cast, so a stored value
                  // outside the int range wraps.
                  int type = (int)statement.getLong(typeIndex);
                  int sorting = (int)statement.getLong(sortingIndex);
                  int childCount = (int)statement.getLong(childCountIndex);
                  int inMain = (int)statement.getLong(inMainIndex);
                  list.add(new CategoryEntity(catalogId, parentCatalogId, title, type, sorting, childCount, inMain));
               }
            } finally {
               // Closing in finally releases the statement even when a column lookup or a row read
               // throws.
               statement.close();
            }
            // An empty table gives an empty list, never null.
            return list;
         }
         default: {
            StateFlowFactory2 flowFactory = (StateFlowFactory2)arg;
            return flowFactory.createFlow(1, AnimationSpecsKt.tween(250, 0, null, 6), Easings.DEFAULT);
         }
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions from close() without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at run time, so the original Throwable is thrown as it is; the
      // declared return type only lets callers write "throw sneakyThrow(...)".
      throw (T)thrown;
   }
}
