package com.jalvazo.a159_rockidentifier.data.database;

import f.u.m_2;

import app.data.source.local.LocalRockStore;

public abstract class LocalDataBase extends m_2
{
    /**
     * Implemented by LocalDataBase_Impl, which hands out one shared store per database object.
     */
    public abstract LocalRockStore rockDao();
}
