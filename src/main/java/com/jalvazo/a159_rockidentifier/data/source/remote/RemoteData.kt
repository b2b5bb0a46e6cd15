/*
 * Builds the gem-detection API from a base address read at construction; every request passes
 * through HeaderInterceptor, and JSON bodies are converted by Gson.
 */
package com.jalvazo.a159_rockidentifier.data.source.remote

import app.web.headers.HeaderInterceptor
import com.jalvazo.a159_rockidentifier.data.network.AppApi
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The app's servers: the gem-detection API, on an OkHttp client that sets the stored User-Agent.
 */
class RemoteData(val api: AppApi) {
    /**
     * The address is read only when this runs, so a property set before construction decides where
     * the client points.
     */
    constructor() : this(
        Retrofit.Builder()
            .baseUrl(apiUrl())
            .client(OkHttpClient.Builder().addInterceptor(HeaderInterceptor()).build())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(AppApi::class.java)
    )

    companion object {
        /** The API's base address; the system property rockid.api.url points it elsewhere. */
        @JvmStatic
        fun apiUrl(): String = System.getProperty("rockid.api.url", "https://api.rock-identifier.example/")

        /** The ads network's app list; the system property rockid.apps.url points it elsewhere. */
        @JvmStatic
        fun appsUrl(): String =
            System.getProperty("rockid.apps.url", "https://adsnetwork-api.app-vendor.example/api/v1/adsGroup")
    }
}
