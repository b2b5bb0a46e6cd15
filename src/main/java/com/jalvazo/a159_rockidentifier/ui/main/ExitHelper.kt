/*
 * Finishes the tracked activity and those below it in its task; with none tracked, nothing
 * happens.
 */
package com.jalvazo.a159_rockidentifier.ui.main

import com.jalvazo.foxcode_framework.ads.AppOpenAdUtils

/**
 * Leaves the app: finishes the current activity's task, which the app-open ad helper tracks.
 */
object ExitHelper {
    fun exitApp() {
        AppOpenAdUtils.getInstance().currentActivity?.finishAffinity()
    }
}
