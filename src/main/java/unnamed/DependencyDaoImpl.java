/*
 * Data access for a dependency table that links work specs to their prerequisites.
 * insertDependency writes through the insertion adapter. Each query binds one id, runs through
 * DBUtil.e, reads the cursor, and then closes the cursor and releases the statement in finally.
 */
package unnamed;

import android.database.Cursor;

import androidx.work.impl.WorkDatabase_Impl;

import java.util.ArrayList;

public final class DependencyDaoImpl implements DependencyDao {
  public final WorkDatabase_Impl __db;

  public final KeyValueInsertionAdapter __insertionAdapterOfKeyValue;

  public DependencyDaoImpl(WorkDatabase_Impl __db) {
    this.__db = __db;
    this.__insertionAdapterOfKeyValue = new KeyValueInsertionAdapter(__db);
  }

  @Override
  public void insertDependency(final KeyValue dependency) {
    // The insert sits between __db.c() and __db.h(); __db.v() is reached only when the insert does
    // not throw, while h always runs from finally.
    __db.b();
    __db.c();
    try {
      __insertionAdapterOfKeyValue.insert(dependency);
      __db.v();
    } finally {
      __db.h();
    }
  }

  @Override
  public boolean hasCompletedAllPrerequisites(final String id) {
    // True when no prerequisite of the work has a state other than 2. A work with no dependency
    // rows counts 0 and so also gives true.
    final String _sql = "SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.b(1, _sql);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    __db.b();
    final Cursor _cursor = DBUtil.e(__db, _statement);
    try {
      final boolean _result;
      // An empty cursor falls back to false.
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public boolean hasDependents(final String id) {
    // True when at least one row names this id as a prerequisite.
    final String _sql = "SELECT COUNT(*)>0 FROM dependency WHERE prerequisite_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.b(1, _sql);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    __db.b();
    final Cursor _cursor = DBUtil.e(__db, _statement);
    try {
      final boolean _result;
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ArrayList getDependentWorkIds(final String prerequisiteId) {
    final String _sql = "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.b(1, _sql);
    int _argIndex = 1;
    _statement.bindString(_argIndex, prerequisiteId);
    __db.b();
    final Cursor _cursor = DBUtil.e(__db, _statement);
    try {
      // Sized from the cursor's row count; when nothing matches, the result is an empty list, not
      // null.
      final ArrayList<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
