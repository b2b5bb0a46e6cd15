/*
 * Declares the Room database whose only data access object is LocalRockStore.
 */
package com.jalvazo.a159_rockidentifier.data.database;

import androidx.room.RoomDatabase;

import app.data.source.local.LocalRockStore;

public abstract class LocalDataBase extends RoomDatabase
{
    public abstract LocalRockStore rockDao();
}
