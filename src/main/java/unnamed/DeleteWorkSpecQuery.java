/*
 * Supplies the SQL that deletes one workspec row by id, bound to the given database through
 * MenuHolder.
 */
package unnamed;

public final class DeleteWorkSpecQuery extends MenuHolder {
   @Override
   public final String getCacheKey() {
      return "DELETE FROM workspec WHERE id=?";
   }

   public DeleteWorkSpecQuery(Database database) {
      super(database);
   }
}
