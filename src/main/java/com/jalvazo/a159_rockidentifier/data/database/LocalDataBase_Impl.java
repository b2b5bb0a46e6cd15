package com.jalvazo.a159_rockidentifier.data.database;

import android.content.Context;

import f.u.f_2;
import f.u.l_2;
import f.u.m_2;
import f.u.n_2;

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
 * Creates, drops and validates the two tables, and caches the single LocalRockStore.
 */
public final class LocalDataBase_Impl extends LocalDataBase
{
    /**
     * volatile is needed for the double-checked locking in rockDao; without it another thread
     * could see a half-built store.
     */
    public volatile LocalRockStore cachedRockDao;

    @Override
    public f.w.a.c d(final f_2 configuration)
    {
        // The first hash string must equal the identity_hash written into room_master_table below.
        // Any change to a table here needs matching edits in the CREATE statements, in g and in
        // both hashes.
        final n_2 openHelper = new n_2(configuration,
                                       new n_2.a(1)
                                       {
                                           @Override
                                           public void a(final f.w.a.b db)
                                           {
                                               // IF NOT EXISTS lets this run against a file that
                                               // already has the table. `_id` carries no NOT NULL,
                                               // which is why g declares it with false.
                                               db.q(
                                                       "CREATE TABLE IF NOT EXISTS `treidmineralsandrocks` (`_id` INTEGER, `minerals_name` TEXT, `rock_name` TEXT, `rock_type` TEXT, `image` TEXT, `link` TEXT, `size` TEXT, `description` TEXT, PRIMARY KEY(`_id`))");
                                               // Every column is NOT NULL and `name` is the key, so
                                               // a second row with the same name conflicts instead
                                               // of adding a duplicate.
                                               db.q(
                                                       "CREATE TABLE IF NOT EXISTS `rockCollection` (`name` TEXT NOT NULL, `fullDesc` TEXT NOT NULL, `images` TEXT NOT NULL, `confidence` REAL NOT NULL, `wikiLink` TEXT NOT NULL, `isFavorite` INTEGER NOT NULL, PRIMARY KEY(`name`))");
                                               db.q(
                                                       "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                                               // INSERT OR REPLACE keeps a single row under that
                                               // id, so running it again overwrites the hash rather
                                               // than failing.
                                               db.q(
                                                       "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1618ad436f6f096f2610a6c0bb286251')");
                                           }

                                           @Override
                                           public void b(final f.w.a.b db)
                                           {
                                               // Both tables are dropped. Each registered callback
                                               // is only checked for null; none is called.
                                               db.q("DROP TABLE IF EXISTS `treidmineralsandrocks`");
                                               db.q("DROP TABLE IF EXISTS `rockCollection`");
                                               final List<? extends m_2.b> callbacks = LocalDataBase_Impl.this.h_3;
                                               if (callbacks != null)
                                               {
                                                   for (int i = 0, size = callbacks.size(); i < size; i++)
                                                   {
                                                       Objects.requireNonNull(callbacks.get(i));
                                                   }
                                               }
                                           }

                                           @Override
                                           public void c(final f.w.a.b db)
                                           {
                                               // As in b, the callbacks are only checked for null
                                               // here.
                                               final List<? extends m_2.b> callbacks = LocalDataBase_Impl.this.h_3;
                                               if (callbacks != null)
                                               {
                                                   for (int i = 0, size = callbacks.size(); i < size; i++)
                                                   {
                                                       Objects.requireNonNull(callbacks.get(i));
                                                   }
                                               }
                                           }

                                           @Override
                                           public void d(final f.w.a.b db)
                                           {
                                               // The database is stored and passed to i before the
                                               // callbacks run, so each callback sees a fully
                                               // set-up instance.
                                               LocalDataBase_Impl.this.a_4 = db;
                                               LocalDataBase_Impl.this.i(db);
                                               final List<? extends m_2.b> callbacks = LocalDataBase_Impl.this.h_3;
                                               if (callbacks != null)
                                               {
                                                   for (int i = 0, size = callbacks.size(); i < size; i++)
                                                   {
                                                       callbacks.get(i).a(db);
                                                   }
                                               }
                                           }

                                           @Override
                                           public void e(final f.w.a.b db)
                                           {
                                           }

                                           @Override
                                           public void f(final f.w.a.b db)
                                           {
                                               f.u.v.b.a(db);
                                           }

                                           @Override
                                           public n_2.b g(final f.w.a.b db)
                                           {
                                               // Rebuilds the expected schema and compares it with
                                               // the live file. The third argument matches the NOT
                                               // NULL flags in the CREATE statements. The fourth is
                                               // 1 only for the primary-key column.
                                               final HashMap<String, f.u.v.c.a> _columnsTreidmineralsandrocks = new HashMap<String, f.u.v.c.a>(8);
                                               _columnsTreidmineralsandrocks.put("_id",
                                                                                 new f.u.v.c.a("_id", "INTEGER", false, 1, null, 1));
                                               _columnsTreidmineralsandrocks.put("minerals_name",
                                                                                 new f.u.v.c.a("minerals_name", "TEXT", false, 0, null, 1));
                                               _columnsTreidmineralsandrocks.put("rock_name",
                                                                                 new f.u.v.c.a("rock_name", "TEXT", false, 0, null, 1));
                                               _columnsTreidmineralsandrocks.put("rock_type",
                                                                                 new f.u.v.c.a("rock_type", "TEXT", false, 0, null, 1));
                                               _columnsTreidmineralsandrocks.put("image",
                                                                                 new f.u.v.c.a("image", "TEXT", false, 0, null, 1));
                                               _columnsTreidmineralsandrocks.put("link",
                                                                                 new f.u.v.c.a("link", "TEXT", false, 0, null, 1));
                                               _columnsTreidmineralsandrocks.put("size",
                                                                                 new f.u.v.c.a("size", "TEXT", false, 0, null, 1));
                                               _columnsTreidmineralsandrocks.put("description",
                                                                                 new f.u.v.c.a("description", "TEXT", false, 0, null, 1));
                                               // No foreign keys or indices are declared. An index
                                               // added to the CREATE statements must also be added
                                               // here, or validation fails.
                                               final HashSet<f.u.v.c.b> _foreignKeysTreidmineralsandrocks = new HashSet<f.u.v.c.b>(0);
                                               final HashSet<f.u.v.c.d> _indicesTreidmineralsandrocks = new HashSet<f.u.v.c.d>(0);
                                               final f.u.v.c _infoTreidmineralsandrocks = new f.u.v.c("treidmineralsandrocks",
                                                                                                      _columnsTreidmineralsandrocks,
                                                                                                      _foreignKeysTreidmineralsandrocks,
                                                                                                      _indicesTreidmineralsandrocks);
                                               final f.u.v.c _existingTreidmineralsandrocks = f.u.v.c.a(db,
                                                                                                        "treidmineralsandrocks");
                                               // The method returns on the first mismatch, so
                                               // rockCollection is never checked when this table
                                               // differs. The message shows the expected and found
                                               // schemas.
                                               if (!_infoTreidmineralsandrocks.equals(_existingTreidmineralsandrocks))
                                               {
                                                   return new n_2.b(false,
                                                                    "treidmineralsandrocks(com.jalvazo.a159_rockidentifier.data.model.RockAtlas).\n"
                                                                    + " Expected:\n"
                                                                    + _infoTreidmineralsandrocks
                                                                    + "\n"
                                                                    + " Found:\n"
                                                                    + _existingTreidmineralsandrocks);
                                               }
                                               // Capacity 6 equals the number of columns put below.
                                               final HashMap<String, f.u.v.c.a> _columnsRockCollection = new HashMap<String, f.u.v.c.a>(6);
                                               _columnsRockCollection.put("name",
                                                                          new f.u.v.c.a("name", "TEXT", true, 1, null, 1));
                                               _columnsRockCollection.put("fullDesc",
                                                                          new f.u.v.c.a("fullDesc", "TEXT", true, 0, null, 1));
                                               _columnsRockCollection.put("images",
                                                                          new f.u.v.c.a("images", "TEXT", true, 0, null, 1));
                                               _columnsRockCollection.put("confidence",
                                                                          new f.u.v.c.a("confidence", "REAL", true, 0, null, 1));
                                               _columnsRockCollection.put("wikiLink",
                                                                          new f.u.v.c.a("wikiLink", "TEXT", true, 0, null, 1));
                                               _columnsRockCollection.put("isFavorite",
                                                                          new f.u.v.c.a("isFavorite", "INTEGER", true, 0, null, 1));
                                               final HashSet<f.u.v.c.b> _foreignKeysRockCollection = new HashSet<f.u.v.c.b>(0);
                                               final HashSet<f.u.v.c.d> _indicesRockCollection = new HashSet<f.u.v.c.d>(0);
                                               final f.u.v.c _infoRockCollection = new f.u.v.c("rockCollection",
                                                                                               _columnsRockCollection,
                                                                                               _foreignKeysRockCollection,
                                                                                               _indicesRockCollection);
                                               final f.u.v.c _existingRockCollection = f.u.v.c.a(db,
                                                                                                 "rockCollection");
                                               if (!_infoRockCollection.equals(_existingRockCollection))
                                               {
                                                   return new n_2.b(false,
                                                                    "rockCollection(com.jalvazo.a159_rockidentifier.data.model.Rock).\n"
                                                                    + " Expected:\n"
                                                                    + _infoRockCollection
                                                                    + "\n"
                                                                    + " Found:\n"
                                                                    + _existingRockCollection);
                                               }
                                               // Reached only when both tables match exactly.
                                               return new n_2.b(true, null);
                                           }
                                       },
                                       "1618ad436f6f096f2610a6c0bb286251",
                                       "6875f0bc28d855da92f04da9c062acf1");
        final Context context = configuration.b;
        final String name = configuration.c;
        // Fails early with a clear message rather than when the helper is built.
        if (context == null)
        {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        final f.w.a.c.b _sqliteConfig = new f.w.a.c.b(context, name, openHelper, false);
        final f.w.a.c _helper = configuration.a.a(_sqliteConfig);
        return _helper;
    }

    @Override
    public l_2 c()
    {
        // There are no shadow tables or views. The table names passed after them must match the
        // CREATE TABLE names.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new l_2(this,
                       _shadowTablesMap,
                       _viewTables,
                       "treidmineralsandrocks",
                       "rockCollection");
    }

    @Override
    public Map<Class<?>, List<Class<?>>> e()
    {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // The store takes no type converters, so it maps to an empty list.
        _typeConvertersMap.put(LocalRockStore.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public LocalRockStore rockDao()
    {
        // Fast path without the lock once the store exists.
        if (cachedRockDao != null)
        {
            return cachedRockDao;
        }
        else
        {
            synchronized (this)
            {
                // Checked again under the lock, so two threads racing past the first check still
                // create only one store.
                if (cachedRockDao == null)
                {
                    cachedRockDao = new LocalRockStoreImpl(this);
                }
                return cachedRockDao;
            }
        }
    }
}
