package app

import android.os.Looper
import app.transport.RockListHolder
import com.jalvazo.a159_rockidentifier.data.source.remote.RemoteData
import org.junit.After
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf
import server.StandInServer
import java.nio.file.Paths

/**
 * Base of the app's Robolectric tests: the app starts anew for each test; Koin and the house-ad
 * list, which outlive it, are cleared after each one.
 */
abstract class AppTest {
    @After
    fun resetApp() {
        stopKoin()
        RockListHolder.items.clear()
    }

    /** Runs the main looper until the condition holds, while other threads do their part. */
    fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }

    companion object {
        /** The stand-in server, started once; the app's server settings point at it. */
        val server: StandInServer by lazy {
            StandInServer(0, Paths.get("stubs/server/data")).also { pointAt(it.address()) }
        }

        fun pointAt(address: String) {
            System.setProperty("rockid.api.url", address)
            System.setProperty("rockid.apps.url", address + "api/v1/adsGroup")
        }
    }
}
