/*
 * Reads and writes work tags through a WorkDatabase_Impl. getTags selects the distinct tag column
 * from worktag for one work spec id and copies each row into a new list. insertTag hands one
 * StringPair to a TagInsertionAdapter between calls on the database.
 */
package unnamed;

import android.database.Cursor;

import androidx.work.impl.WorkDatabase_Impl;

import java.util.ArrayList;

public final class TagDao implements TagStore {
   public final WorkDatabase_Impl database;
   public final TagInsertionAdapter inserter;

   public TagDao(WorkDatabase_Impl database) {
      this.database = database;
      this.inserter = new TagInsertionAdapter(database);
      new TagDeletionStatement(database);
   }

   @Override
   public final ArrayList getTags(String workSpecId) {
      // DISTINCT drops repeats, so a tag stored twice for one work spec comes back once.
      RoomSQLiteQuery query = RoomSQLiteQuery.b(1, "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?");
      query.j(1, workSpecId);
      this.database.b();
      Cursor cursor = DBUtil.e(this.database, query);

      ArrayList tags;
      try {
         // An id with no rows yields an empty list, not null.
         tags = new ArrayList(cursor.getCount());

         while(cursor.moveToNext()) {
            tags.add(cursor.getString(0));
         }
      } finally {
         // Runs even if reading throws, so the cursor is closed and the query released on every
         // path.
         cursor.close();
         query.release();
      }

      return tags;
   }

   @Override
   public final void insertTag(StringPair tag) {
      this.database.b();
      this.database.c();

      try {
         this.inserter.i(tag);
         this.database.v();
      } finally {
         // Runs whether or not the insert throws. When it throws, v() is skipped and the exception
         // propagates after h().
         this.database.h();
      }

   }
}
