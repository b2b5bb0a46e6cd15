/*
 * Checks that WebPageLoadListener calls back only for a load that no redirect replaced: after a
 * redirect, the finish of the first URL is ignored and the finish of the redirect target counts
 * once.
 */
package app.web

import org.junit.Assert.assertEquals
import org.junit.Test

class WebPageLoadListenerTest {
    @Test
    fun callsBackOnceAPageHasFinishedButNotForARedirectedLoad() {
        var finished = 0
        val listener = WebPageLoadListener { finished++ }
        listener.onPageStarted(null, "https://a.example", null)
        // a redirect while the first load is in progress: its finish is skipped
        listener.shouldOverrideUrlLoading(null, "https://b.example")
        listener.onPageFinished(null, "https://a.example")
        assertEquals(0, finished)
        listener.onPageFinished(null, "https://b.example")
        assertEquals(1, finished)
    }
}
