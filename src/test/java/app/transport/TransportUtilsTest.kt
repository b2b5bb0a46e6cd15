/*
 * Checks three TransportUtils helpers with plain inputs: executeWithRedirects, run against a send
 * function that redirects, then zipFiltered and interleave. The send function records each URL it
 * is called with in calls, so a test can count attempts; calls is cleared between the two runs.
 */
package app.transport

import com.google.android.datatransport.cct.CctTransportBackend.HttpRequest
import com.google.android.datatransport.cct.CctTransportBackend.HttpResponse
import com.google.android.datatransport.runtime.retries.Function
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class TransportUtilsTest : app.AppTest() {
    /** A server that redirects every request from /1 to /2 and so on, up to /3. */
    private val calls = mutableListOf<URL>()
    /**
     * Takes the number from the path: /1 and /2 answer 302 pointing to the next number, and /3
     * answers 200 with no location. A path that is not a number makes toInt throw
     * NumberFormatException.
     */
    private val send = Function<HttpRequest, HttpResponse, Exception> { request ->
        calls += request.url
        val n = request.url.path.removePrefix("/").toInt()
        HttpResponse(if (n < 3) 302 else 200, if (n < 3) URL("https://log.example/${n + 1}") else null, 0)
    }

    @Test
    fun aRedirectIsFollowedWhileAttemptsRemain() {
        // Five attempts are enough, because /1 to /2 to /3 takes three calls and ends on 200.
        val answer = TransportUtils.executeWithRedirects(5, HttpRequest(URL("https://log.example/1"), "body", "key"), send) { _, _ -> null }
        assertEquals(200, answer.code)
        assertEquals(listOf("/1", "/2", "/3"), calls.map { it.path })
        calls.clear()
        // With two attempts it stops after /1 and /2 and returns the 302 from /2.
        val cut = TransportUtils.executeWithRedirects(2, HttpRequest(URL("https://log.example/1"), "body", "key"), send) { _, _ -> null }
        assertEquals(302, cut.code)
        assertEquals(2, calls.size)
    }

    @Test
    fun zipFilteredPairsEachElementWithItsFirstMatchOrNull() {
        // Each number takes the first string whose length equals it: 1 with "b", 2 with "bb", 3
        // with "ccc".
        val pairs = TransportUtils.zipFiltered(listOf(1, 2, 3), listOf("b", "bb", "ccc")) { it.second.length == it.first }
        assertEquals(listOf(1 to "b", 2 to "bb", 3 to "ccc"), pairs)
        // A number with no match is kept and paired with null: 4 finds no four-letter string.
        assertEquals(listOf(4 to null), TransportUtils.zipFiltered(listOf(4), listOf("b")) { it.second.length == it.first })
    }

    @Test
    fun interleaveAlternatesAndRefusesLengthsThatDifferByMoreThanOne() {
        // Letters alternate, starting from the first string: a, d, b, e, c. Lengths 3 and 2 are
        // accepted.
        assertEquals("adbec", TransportUtils.interleave("abc", "de"))
        // Both pairs must throw IllegalArgumentException: one where the first string is two
        // longer, and one where the second string is longer than the first.
        listOf("abcd" to "de", "a" to "bc").forEach { (first, second) ->
            val refused = runCatching { TransportUtils.interleave(first, second) }.exceptionOrNull()
            assertEquals(IllegalArgumentException::class.java, refused?.javaClass)
        }
    }
}
