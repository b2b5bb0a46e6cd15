/*
 * Starts the app the way a launcher would, from the launch intent the package manager reports, and
 * follows it to the main screen. start() waits for the launcher activity to open
 * SubscriptionActivity for a result, answers RESULT_CANCELED, waits for the launcher to finish and
 * returns the class of the next activity it started. The tests vary the network through server and
 * pointAt, and check that the app list in RockListHolder ends up filled, empty or filtered.
 */
package app.launcher

import android.app.Activity
import android.content.pm.PackageInfo
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import app.AppTest
import app.launcher.listeners.LauncherViewModel
import app.launcher.listeners.getApps
import app.transport.RockListHolder
import com.jalvazo.a159_rockidentifier.ui.main.MainActivity
import com.jalvazo.foxcode_framework.billing.view.SubscriptionActivity
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Job 1. startsAndReachesMain is also the README's start command: the host's part of starting
 * the app from the manifest's launcher activity, with the stand-in server running.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest : AppTest() {
    private val context = RuntimeEnvironment.getApplication()

    /** Starts the manifest's launcher activity, closes the subscription screen it opens, and
     * answers the main screen that it goes on to. */
    private fun start(): Pair<Activity, String?> {
        // The launcher class is taken from the launch intent, not hard-coded; the !! fails the
        // test when the package has no launch intent.
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        val launcherClass = Class.forName(launch.component!!.className).asSubclass(Activity::class.java)
        val launcher = Robolectric.buildActivity(launcherClass, launch).setup().get()
        // The subscription screen is started asynchronously, so the test waits before taking the
        // request.
        waitUntil { shadowOf(launcher).peekNextStartedActivityForResult() != null }
        val paywall = shadowOf(launcher).nextStartedActivityForResult
        assertEquals(SubscriptionActivity::class.java.name, paywall.intent.component!!.className)
        // Cancelling the subscription screen is what lets the launcher go on to the main screen.
        shadowOf(launcher).receiveResult(paywall.intent, Activity.RESULT_CANCELED, null)
        waitUntil { launcher.isFinishing }
        // The class name is null when the launcher finished without starting anything, and the
        // callers' assertEquals then reports that.
        return launcher to shadowOf(launcher).nextStartedActivity?.component?.className
    }

    @Test
    fun startsAndReachesMain() {
        // Only the read of server matters here; its value is unused.
        server
        val (_, main) = start()
        assertEquals(MainActivity::class.java.name, main)
        println("Started from the launcher; the main screen is reached: $main")
    }

    @Test
    fun failedAppListStillReachesMain() {
        // Requests go to a local address other than the server, so the app list fails; finally
        // restores the server address for later tests.
        pointAt("http://127.0.0.1:9/")
        try {
            assertEquals(MainActivity::class.java.name, start().second)
            assertTrue(RockListHolder.items.isEmpty())
        } finally {
            pointAt(server.address())
        }
    }

    @Test
    fun installedAppsAreLeftOut() {
        server
        // Registers one package as installed so the list can leave it out.
        shadowOf(context.packageManager).installPackage(PackageInfo().apply { packageName = "com.picturerock.plantidentifier" })
        val viewModel = LauncherViewModel(GlobalContext.get().get())
        // collect() with no action drains the flow; the idle that follows runs work posted to the
        // main looper before RockListHolder is read.
        runBlocking { viewModel.getApps(context.packageName).collect() }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("com.picturerock.coinidentifier"), RockListHolder.items.map { it.applicationId })
    }
}
