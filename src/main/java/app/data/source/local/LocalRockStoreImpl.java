/*
 * Implements LocalRockStore directly on Room's runtime. Writes go through prepared insert and
 * delete adapters inside a transaction run by CoroutinesRoom.execute. Reads go through observe,
 * which wraps a query and its cursor reader into a Flow re-run on every change to the named table.
 * The rock and atlas readers map columns by name to model objects, parsing the images JSON text
 * back into a list.
 */
package app.data.source.local;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalvazo.a159_rockidentifier.data.model.Rock;
import com.jalvazo.a159_rockidentifier.data.model.RockAtlas;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * LocalRockStore on Room, written the way Room's compiler writes a DAO. Rock.images is kept in its
 * TEXT column as a JSON array.
 */
public final class LocalRockStoreImpl implements LocalRockStore {
    private final RoomDatabase __db;

    /**
     * Insert-or-replace statement for rockCollection, built once and reused by every add.
     */
    private final EntityInsertionAdapter<Rock> __insertionAdapterOfRock;

    private final EntityDeletionOrUpdateAdapter<Rock> __deletionAdapterOfRock;

    public LocalRockStoreImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfRock = new EntityInsertionAdapter<Rock>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `rockCollection` (`name`,`fullDesc`,`images`,`confidence`,`wikiLink`,`isFavorite`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Rock value) {
                stmt.bindString(1, value.getName());
                stmt.bindString(2, value.getFullDesc());
                // Images become JSON array text, so a list of a.jpg and b.jpg is stored as
                // ["a.jpg","b.jpg"] and read back by rocks.
                stmt.bindString(3, new JSONArray(value.getImages()).toString());
                stmt.bindDouble(4, value.getConfidence());
                stmt.bindString(5, value.getWikiLink());
                // The boolean is stored as 1 or 0; rocks reads any non-zero value as true.
                stmt.bindLong(6, value.isFavorite() ? 1 : 0);
            }
        };
        this.__deletionAdapterOfRock = new EntityDeletionOrUpdateAdapter<Rock>(__db) {
            @Override
            public String createQuery() {
                // Deletion matches on name alone, so only the name of the rock passed to remove
                // matters.
                return "DELETE FROM `rockCollection` WHERE `name` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Rock value) {
                stmt.bindString(1, value.getName());
            }
        };
    }

    @Override
    public Object add(final Rock rock, final Continuation<? super Unit> continuation) {
        // Returns whatever CoroutinesRoom.execute returns, which is how this Java method
        // implements a Kotlin suspend function.
        return write(() -> __insertionAdapterOfRock.insert(rock), continuation);
    }

    @Override
    public Object remove(final Rock rock, final Continuation<? super Unit> continuation) {
        return write(() -> __deletionAdapterOfRock.handle(rock), continuation);
    }

    /** Runs one change in a transaction, off the main thread. */
    private Object write(final Runnable change, final Continuation<? super Unit> continuation) {
        // The true flag makes Room run the callable on its transaction executor rather than on the
        // caller's thread.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                __db.beginTransaction();
                try {
                    change.run();
                    // Marked successful only when change returns; if it throws, endTransaction in
                    // finally rolls the write back and the exception reaches the caller.
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Flow<List<Rock>> rocks() {
        // Statement taken from Room's pool; observe's callable releases it when finalized.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM rockCollection", 0);
        return observe("rockCollection", _statement, _cursor -> {
            // Indexes are looked up by column name, so a missing column throws instead of reading
            // the wrong one.
            final int _name = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _fullDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "fullDesc");
            final int _images = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
            final int _confidence = CursorUtil.getColumnIndexOrThrow(_cursor, "confidence");
            final int _wikiLink = CursorUtil.getColumnIndexOrThrow(_cursor, "wikiLink");
            final int _isFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
            final List<Rock> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // Reverses the JSON written by the insert adapter; malformed text throws
                // JSONException, which fails the flow.
                final JSONArray _array = new JSONArray(_cursor.getString(_images));
                final List<String> _imageList = new ArrayList<>(_array.length());
                for (int i = 0; i < _array.length(); i++) {
                    _imageList.add(_array.getString(i));
                }
                _result.add(new Rock(_cursor.getString(_name), _cursor.getString(_fullDesc), _imageList,
                        _cursor.getDouble(_confidence), _cursor.getString(_wikiLink), _cursor.getInt(_isFavorite) != 0));
            }
            return _result;
        });
    }

    @Override
    public Flow<List<RockAtlas>> atlasesContaining(final String text) {
        // Both placeholders take the same text, bound once each, hence the argument count of 2.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM treidmineralsandrocks WHERE minerals_name LIKE '%' || ? || '%' OR rock_name LIKE '%' || ? || '%'", 2);
        _statement.bindString(1, text);
        _statement.bindString(2, text);
        return queryAtlases(_statement);
    }

    @Override
    public Flow<List<RockAtlas>> atlases() {
        return queryAtlases(RoomSQLiteQuery.acquire("SELECT * FROM treidmineralsandrocks", 0));
    }

    /**
     * Both atlas reads share this reader, so they differ only in their statement.
     */
    private Flow<List<RockAtlas>> queryAtlases(final RoomSQLiteQuery _statement) {
        return observe("treidmineralsandrocks", _statement, _cursor -> {
            final int _id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _mineralsName = CursorUtil.getColumnIndexOrThrow(_cursor, "minerals_name");
            final int _rockName = CursorUtil.getColumnIndexOrThrow(_cursor, "rock_name");
            final int _rockType = CursorUtil.getColumnIndexOrThrow(_cursor, "rock_type");
            final int _image = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
            final int _link = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
            final int _size = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
            final int _description = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final List<RockAtlas> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // A NULL _id reaches RockAtlas as null; every other column is read as a string.
                _result.add(new RockAtlas(_cursor.isNull(_id) ? null : _cursor.getInt(_id),
                        _cursor.getString(_mineralsName), _cursor.getString(_rockName), _cursor.getString(_rockType),
                        _cursor.getString(_image), _cursor.getString(_link), _cursor.getString(_size),
                        _cursor.getString(_description)));
            }
            return _result;
        });
    }

    /** Reads the rows of one query. */
    private interface Rows<T> {
        /**
         * Declared to throw JSONException so the rock reader can parse images without catching.
         */
        List<T> read(Cursor cursor) throws JSONException;
    }

    /** The query's rows, read again each time the table changes. */
    private <T> Flow<List<T>> observe(final String table, final RoomSQLiteQuery _statement, final Rows<T> rows) {
        // false means no transaction around the read; the table array tells Room which
        // invalidations re-run call.
        return CoroutinesRoom.createFlow(__db, false, new String[]{table}, new Callable<List<T>>() {
            @Override
            public List<T> call() throws JSONException {
                // No cursor copy and no cancellation signal; the cursor is read directly.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    return rows.read(_cursor);
                } finally {
                    // Closed even when a column lookup or JSON parse throws.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Returns the statement to Room's pool once the flow's callable is garbage
                // collected, since call re-runs on every change and can't release it earlier.
                _statement.release();
            }
        });
    }
}
