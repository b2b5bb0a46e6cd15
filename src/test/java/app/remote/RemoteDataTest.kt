/*
 * Exercises the network path. HomeViewModel.detect uploads a photo and emits Result values, and
 * the API that DataSources exposes sends a User-Agent header. detect() reads server, builds the
 * view model from Koin and collects every emission with toList, so a test sees the whole sequence
 * from the first Result.Empty to the final success. The server keeps the last upload's parts and
 * the last User-Agent for the assertions to compare.
 */
package app.remote

import android.net.Uri
import app.AppTest
import app.data.source.DataSources
import app.home.picker.HomeViewModel
import app.outcome.Result
import com.jalvazo.a159_rockidentifier.data.model.response.GemResponseData
import com.jalvazo.a159_rockidentifier.utils.MyPref
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RemoteDataTest : AppTest() {
    private fun detect(image: Uri): List<Result<*>> {
        server
        val viewModel = HomeViewModel(GlobalContext.get().get(), RuntimeEnvironment.getApplication())
        return runBlocking { viewModel.detect(image).toList() }
    }

    @Test
    fun anUploadedPhotoIsOnePartWithItsBytesAndTypeAndTheAnswerIsRocks() {
        val bytes = byteArrayOf(1, 2, 3, 4, 5)
        val results = detect(photo(bytes))
        // single() fails if the photo was sent as more than one part.
        val part = server.lastUpload.single()
        assertArrayEquals(bytes, part.bytes)
        assertEquals("image/png", part.contentType)
        // The descriptor of the opened photo must be invalid after detect, which shows that the
        // stream was closed.
        assertFalse(lastOpened!!.fileDescriptor.valid())
        // Empty is emitted first, before the answer arrives.
        assertTrue(results.first() is Result.Empty)
        // The last emission carries GemResponseData with the rocks in the order the server gave
        // them.
        val rocks = ((results.last() as Result.Success<*>).item as GemResponseData).rocks
        assertEquals(listOf("Granite", "Basalt"), rocks.map { it.name })
    }

    @Test
    fun aStoredUserAgentReplacesTheRequestsOneAndNoneLeavesIt() = runBlocking {
        server
        val api = GlobalContext.get().get<DataSources>().remoteData.api
        api.getApps(server.address() + "api/v1/adsGroup", "x")
        // With no stored value, the request keeps OkHttp's default agent.
        assertTrue(server.lastUserAgent!!.startsWith("okhttp/"))
        // Writes the stored agent through the property's delegate: setValue takes the owner
        // MyPref.INSTANCE and the property's entry in $$delegatedProperties. Requests made after
        // this send the stored value.
        MyPref.userAgent.setValue(MyPref.INSTANCE, MyPref.`$$delegatedProperties`[0], "RockIdentifier/1.0")
        api.getApps(server.address() + "api/v1/adsGroup", "x")
        assertEquals("RockIdentifier/1.0", server.lastUserAgent)
    }
}
