/* The event database: one events table of id and payload. */
package storage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class EventStore extends SQLiteOpenHelper {
  public static final int SCHEMA_VERSION = 1;

  public EventStore(int version, Context context, String name) {
    // The null factory gives SQLite's default cursors. The version passed in decides whether
    // onCreate or onUpgrade runs when the database is opened.
    super(context, name, null, version);
  }

  @Override
  public void onCreate(SQLiteDatabase db) {
    // An INTEGER PRIMARY KEY aliases SQLite's rowid, so an insert without an id gets one assigned.
    db.execSQL("CREATE TABLE events (id INTEGER PRIMARY KEY, payload BLOB)");
  }

  @Override
  public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    // An upgrade discards every stored event: the table is dropped and rebuilt empty, with no
    // migration.
    db.execSQL("DROP TABLE IF EXISTS events");
    onCreate(db);
  }
}
