/*
 * Declares the Retrofit calls for fetching a list of AppModel from a URL the caller supplies, and
 * for posting one multipart part to gem detection. The trailing Continuation parameter makes
 * Retrofit run each method as a Kotlin suspend call, and the result arrives through it.
 */
package com.jalvazo.a159_rockidentifier.data.network;

import com.jalvazo.a159_rockidentifier.data.model.AppModel;
import com.jalvazo.a159_rockidentifier.data.model.response.DetectGemResponse;

import java.util.List;

import kotlin.coroutines.Continuation;

import okhttp3.MultipartBody;

import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface AppApi {
    @GET
    Object getApps(@Url String url, @Query("storeAppId") String storeAppId, Continuation<? super List<AppModel>> continuation);

    /**
     * The relative path "detectgem" resolves against the Retrofit base URL, and the reply body is
     * parsed into DetectGemResponse.
     */
    @Multipart
    @POST("detectgem")
    Object detectGem(@Part MultipartBody.Part part, Continuation<? super DetectGemResponse> continuation);
}
