/*
 * Concrete Room database for two tables: a rock-and-mineral reference table keyed by an integer id
 * and a rock collection keyed by name. createOpenHelper wraps a schema delegate in RoomOpenHelper.
 * The delegate creates the tables, validates them against expected TableInfo descriptions and sets
 * up the invalidation tracker when the database opens. createInvalidationTracker watches the same
 * two tables. clearAllTables empties them inside one transaction and then compacts the file.
 * rockDao lazily builds one LocalRockStoreImpl and reuses it for every later call.
 */
package com.jalvazo.a159_rockidentifier.data.database;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.data.source.local.LocalRockStore;
import app.data.source.local.LocalRockStoreImpl;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Supplies the hooks Room calls to open, track, describe and clear this database.
 */
public final class LocalDataBase_Impl extends LocalDataBase
{
    /**
     * Volatile so the unsynchronised fast path in rockDao sees a fully built instance. It stays
     * null until the first rockDao call.
     */
    public volatile LocalRockStore cachedRockDao;

    /**
     * Builds the schema delegate for schema version 1 and wraps it in RoomOpenHelper. It then asks
     * the configured factory for a helper that uses RoomOpenHelper as its callback, so the
     * delegate methods run when the file is first opened.
     */
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration configuration)
    {
        // The first hash string must equal the identity_hash written into room_master_table below.
        // Any change to a table here needs matching edits in the CREATE statements, in
        // onValidateSchema and in both hashes.
        final RoomOpenHelper openHelper = new RoomOpenHelper(configuration,
                                       new RoomOpenHelper.Delegate(1)
                                       {
                                           // Creates both data tables, then the master table, and
                                           // stores the identity hash that RoomOpenHelper compares
                                           // on later opens.
                                           @Override
                                           public void createAllTables(final SupportSQLiteDatabase db)
                                           {
                                               // IF NOT EXISTS lets this run against a file that
                                               // already has the table. `_id` carries no NOT NULL,
                                               // which is why onValidateSchema declares it with
                                               // false.
                                               db.execSQL(
                                                       "CREATE TABLE IF NOT EXISTS `treidmineralsandrocks` (`_id` INTEGER, `minerals_name` TEXT, `rock_name` TEXT, `rock_type` TEXT, `image` TEXT, `link` TEXT, `size` TEXT, `description` TEXT, PRIMARY KEY(`_id`))");
                                               // `name` is the primary key, so two collection
                                               // entries with the same name cannot coexist. Every
                                               // column is NOT NULL, which is why onValidateSchema
                                               // marks all six columns with true.
                                               db.execSQL(
                                                       "CREATE TABLE IF NOT EXISTS `rockCollection` (`name` TEXT NOT NULL, `fullDesc` TEXT NOT NULL, `images` TEXT NOT NULL, `confidence` REAL NOT NULL, `wikiLink` TEXT NOT NULL, `isFavorite` INTEGER NOT NULL, PRIMARY KEY(`name`))");
                                               // Holds the single identity row that later opens
                                               // read back.
                                               db.execSQL(
                                                       "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                                               // INSERT OR REPLACE with the fixed id 42 keeps
                                               // exactly one identity row; running this again
                                               // overwrites that row instead of failing on the key.
                                               db.execSQL(
                                                       "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1618ad436f6f096f2610a6c0bb286251')");
                                           }

                                           // Drops both data tables but leaves room_master_table
                                           // in place. IF EXISTS keeps this from failing when a
                                           // table is already absent.
                                           @Override
                                           public void dropAllTables(final SupportSQLiteDatabase db)
                                           {
                                               db.execSQL("DROP TABLE IF EXISTS `treidmineralsandrocks`");
                                               db.execSQL("DROP TABLE IF EXISTS `rockCollection`");
                                               final List<? extends RoomDatabase.Callback> callbacks = LocalDataBase_Impl.this.mCallbacks;
                                               if (callbacks != null)
                                               {
                                                   for (int i = 0, size = callbacks.size(); i < size; i++)
                                                   {
                                                       Objects.requireNonNull(callbacks.get(i));
                                                   }
                                               }
                                           }

                                           @Override
                                           public void onCreate(final SupportSQLiteDatabase db)
                                           {
                                               // As in dropAllTables, the callbacks are only
                                               // checked for null here.
                                               final List<? extends RoomDatabase.Callback> callbacks = LocalDataBase_Impl.this.mCallbacks;
                                               if (callbacks != null)
                                               {
                                                   for (int i = 0, size = callbacks.size(); i < size; i++)
                                                   {
                                                       Objects.requireNonNull(callbacks.get(i));
                                                   }
                                               }
                                           }

                                           @Override
                                           public void onOpen(final SupportSQLiteDatabase db)
                                           {
                                               // The database is stored and passed to
                                               // internalInitInvalidationTracker before the
                                               // callbacks run, so each callback sees a fully
                                               // set-up instance.
                                               LocalDataBase_Impl.this.mDatabase = db;
                                               LocalDataBase_Impl.this.internalInitInvalidationTracker(db);
                                               final List<? extends RoomDatabase.Callback> callbacks = LocalDataBase_Impl.this.mCallbacks;
                                               if (callbacks != null)
                                               {
                                                   for (int i = 0, size = callbacks.size(); i < size; i++)
                                                   {
                                                       // Callbacks run in list order. If one throws, the
                                                       // rest are not called and the exception leaves
                                                       // onOpen.
                                                       callbacks.get(i).onOpen(db);
                                                   }
                                               }
                                           }

                                           // Nothing to rebuild after a migration step.
                                           @Override
                                           public void onPostMigrate(final SupportSQLiteDatabase db)
                                           {
                                           }

                                           // DBUtil.dropFtsSyncTriggers removes any FTS sync
                                           // triggers before a migration step runs.
                                           @Override
                                           public void onPreMigrate(final SupportSQLiteDatabase db)
                                           {
                                               DBUtil.dropFtsSyncTriggers(db);
                                           }

                                           // For each table, builds the expected TableInfo, reads
                                           // the real one with TableInfo.read and compares them
                                           // with equals. The first mismatch returns false with a
                                           // message naming the table, its entity class and the
                                           // expected and found descriptions, so the second table
                                           // is checked only if the first matches. Column
                                           // arguments are name, type, notNull, primary-key
                                           // position, default value and how the column was
                                           // created; position 0 means the column is not part of
                                           // the key.
                                           @Override
                                           public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db)
                                           {
                                               // Capacity 8 matches the eight columns put below.
                                               final HashMap<String, TableInfo.Column> _columnsTreidmineralsandrocks = new HashMap<String, TableInfo.Column>(8);
                                               // `_id` is the only key column, at position 1, and
                                               // it may be null, matching the CREATE statement that
                                               // has no NOT NULL.
                                               _columnsTreidmineralsandrocks.put("_id",
                                                                                 new TableInfo.Column("_id", "INTEGER", false, 1, null, 1));
                                               _columnsTreidmineralsandrocks.put("minerals_name",
                                                                                 new TableInfo.Column("minerals_name", "TEXT", false, 0, null, 1));
                                               _columnsTreidmineralsandrocks.put("rock_name",
                                                                                 new TableInfo.Column("rock_name", "TEXT", false, 0, null, 1));
                                               _columnsTreidmineralsandrocks.put("rock_type",
                                                                                 new TableInfo.Column("rock_type", "TEXT", false, 0, null, 1));
                                               _columnsTreidmineralsandrocks.put("image",
                                                                                 new TableInfo.Column("image", "TEXT", false, 0, null, 1));
                                               _columnsTreidmineralsandrocks.put("link",
                                                                                 new TableInfo.Column("link", "TEXT", false, 0, null, 1));
                                               _columnsTreidmineralsandrocks.put("size",
                                                                                 new TableInfo.Column("size", "TEXT", false, 0, null, 1));
                                               _columnsTreidmineralsandrocks.put("description",
                                                                                 new TableInfo.Column("description", "TEXT", false, 0, null, 1));
                                               // Both sets are empty because the table declares no
                                               // foreign keys or indices. A file with an extra
                                               // index or foreign key on this table therefore fails
                                               // the comparison.
                                               final HashSet<TableInfo.ForeignKey> _foreignKeysTreidmineralsandrocks = new HashSet<TableInfo.ForeignKey>(0);
                                               final HashSet<TableInfo.Index> _indicesTreidmineralsandrocks = new HashSet<TableInfo.Index>(0);
                                               final TableInfo _infoTreidmineralsandrocks = new TableInfo("treidmineralsandrocks",
                                                                                                      _columnsTreidmineralsandrocks,
                                                                                                      _foreignKeysTreidmineralsandrocks,
                                                                                                      _indicesTreidmineralsandrocks);
                                               final TableInfo _existingTreidmineralsandrocks = TableInfo.read(db,
                                                                                                        "treidmineralsandrocks");
                                               // Any difference in a column's type, nullability or
                                               // key position, or an extra or missing column, makes
                                               // equals false. For example, `rock_name` stored as
                                               // INTEGER instead of TEXT returns the failure below.
                                               if (!_infoTreidmineralsandrocks.equals(_existingTreidmineralsandrocks))
                                               {
                                                   return new RoomOpenHelper.ValidationResult(false,
                                                                    "treidmineralsandrocks(com.jalvazo.a159_rockidentifier.data.model.RockAtlas).\n"
                                                                    + " Expected:\n"
                                                                    + _infoTreidmineralsandrocks
                                                                    + "\n"
                                                                    + " Found:\n"
                                                                    + _existingTreidmineralsandrocks);
                                               }
                                               // Six columns, all with notNull true. `name` has key
                                               // position 1 and the other columns 0.
                                               final HashMap<String, TableInfo.Column> _columnsRockCollection = new HashMap<String, TableInfo.Column>(6);
                                               _columnsRockCollection.put("name",
                                                                          new TableInfo.Column("name", "TEXT", true, 1, null, 1));
                                               _columnsRockCollection.put("fullDesc",
                                                                          new TableInfo.Column("fullDesc", "TEXT", true, 0, null, 1));
                                               _columnsRockCollection.put("images",
                                                                          new TableInfo.Column("images", "TEXT", true, 0, null, 1));
                                               // `confidence` is REAL, unlike the TEXT and INTEGER
                                               // columns around it, so a change to its type must
                                               // also be made in the CREATE statement.
                                               _columnsRockCollection.put("confidence",
                                                                          new TableInfo.Column("confidence", "REAL", true, 0, null, 1));
                                               _columnsRockCollection.put("wikiLink",
                                                                          new TableInfo.Column("wikiLink", "TEXT", true, 0, null, 1));
                                               _columnsRockCollection.put("isFavorite",
                                                                          new TableInfo.Column("isFavorite", "INTEGER", true, 0, null, 1));
                                               // Like the first table, rockCollection expects no
                                               // foreign keys or indices.
                                               final HashSet<TableInfo.ForeignKey> _foreignKeysRockCollection = new HashSet<TableInfo.ForeignKey>(0);
                                               final HashSet<TableInfo.Index> _indicesRockCollection = new HashSet<TableInfo.Index>(0);
                                               final TableInfo _infoRockCollection = new TableInfo("rockCollection",
                                                                                               _columnsRockCollection,
                                                                                               _foreignKeysRockCollection,
                                                                                               _indicesRockCollection);
                                               final TableInfo _existingRockCollection = TableInfo.read(db,
                                                                                                 "rockCollection");
                                               // Reached only when treidmineralsandrocks has
                                               // already matched.
                                               if (!_infoRockCollection.equals(_existingRockCollection))
                                               {
                                                   return new RoomOpenHelper.ValidationResult(false,
                                                                    "rockCollection(com.jalvazo.a159_rockidentifier.data.model.Rock).\n"
                                                                    + " Expected:\n"
                                                                    + _infoRockCollection
                                                                    + "\n"
                                                                    + " Found:\n"
                                                                    + _existingRockCollection);
                                               }
                                               // Both tables matched their expected descriptions,
                                               // so no message is needed.
                                               return new RoomOpenHelper.ValidationResult(true, null);
                                           }
                                       },
                                       "1618ad436f6f096f2610a6c0bb286251",
                                       "6875f0bc28d855da92f04da9c062acf1");
        final Context context = configuration.context;
        final String name = configuration.name;
        // A null context is rejected before any helper is built, because the
        // SupportSQLiteOpenHelper configuration builder needs one.
        if (context == null)
        {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(openHelper).build();
        // The factory from the configuration chooses the concrete helper class. This method only
        // passes it the name and the RoomOpenHelper callback.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker()
    {
        // Both maps are empty because neither table has a shadow table and no view depends on
        // them.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // The table names listed here are the ones whose changes the tracker reports. A new table
        // must be added here as well as to the schema code above.
        return new InvalidationTracker(this,
                       _shadowTablesMap,
                       _viewTables,
                       "treidmineralsandrocks",
                       "rockCollection");
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters()
    {
        // Lists, for each data access class, the type converters it needs.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // LocalRockStore maps to an empty list, meaning it needs no type converters.
        _typeConvertersMap.put(LocalRockStore.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public void clearAllTables()
    {
        // Throws when called on the main thread, because the deletes and the VACUUM below block.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try
        {
            // Both DELETEs share one transaction, so either both tables are emptied or, if a
            // statement throws, neither is.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `treidmineralsandrocks`");
            _db.execSQL("DELETE FROM `rockCollection`");
            super.setTransactionSuccessful();
        }
        finally
        {
            // endTransaction commits only if setTransactionSuccessful was reached; otherwise it
            // rolls back. The cleanup below runs in both cases.
            super.endTransaction();
            // The cursor is closed at once because only the side effect matters: a full WAL
            // checkpoint writes pending pages back into the main file.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite cannot VACUUM inside a transaction. When a caller still holds an outer
            // transaction, the VACUUM is skipped and the file is not compacted.
            if (!_db.inTransaction())
            {
                _db.execSQL("VACUUM");
            }
        }
    }

    /**
     * Double-checked locking: the first check avoids locking once the field is set. The second
     * check, under the lock on this, makes two racing first calls create only one
     * LocalRockStoreImpl.
     */
    @Override
    public LocalRockStore rockDao()
    {
        if (cachedRockDao != null)
        {
            return cachedRockDao;
        }
        else
        {
            synchronized (this)
            {
                if (cachedRockDao == null)
                {
                    cachedRockDao = new LocalRockStoreImpl(this);
                }
                return cachedRockDao;
            }
        }
    }
}
