/*
 * Helpers for the data transport backend: a redirect-following request loop, log wrappers, a
 * list-pairing helper and a string interleaver. executeWithRedirects calls the supplied function
 * repeatedly. After each call it rebuilds the HttpRequest from the response's redirect URL and
 * logs the redirect through logDebug. Every logging method builds its tag through getOutputTag.
 * zipFiltered and interleave stand alone.
 */
package app.transport;

import android.util.Log;

import com.google.android.datatransport.cct.CctTransportBackend;
import com.google.android.datatransport.runtime.retries.Function;
import com.google.android.datatransport.runtime.retries.RetryStrategy;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class TransportUtils {

    // Runs the request, following redirects while attempts remain.
    public static <TInput, TResult, TException extends Throwable> TResult executeWithRedirects(int times, TInput input,
            Function<TInput, TResult, TException> executeWith, RetryStrategy<TInput, TResult> block) throws TException {
        // With times below 1 the request runs once and no redirect is followed.
        if (times < 1) {
            return executeWith.apply(input);
        }
        TResult response;
        // With times 3 and every response redirecting, the function runs three times as times
        // drops 3→2→1→0, and the third response is returned even though it redirects.
        do {
            response = executeWith.apply(input);
            // The casts need input to be an HttpRequest and each response to be an HttpResponse,
            // or ClassCastException is thrown.
            CctTransportBackend.HttpRequest request = (CctTransportBackend.HttpRequest) input;
            CctTransportBackend.HttpResponse httpResponse = (CctTransportBackend.HttpResponse) response;
            URL redirect = httpResponse.redirectUrl;
            if (redirect != null) {
                logDebug("CctTransportBackend", "Following redirect to: %s", redirect);
                // Only the URL changes; request.requestBody and request.apiKey carry over.
                input = (TInput) new CctTransportBackend.HttpRequest(httpResponse.redirectUrl, request.requestBody, request.apiKey);
            } else {
                // A null input ends the loop once a response has no redirect; the short-circuit
                // skips the decrement.
                input = null;
            }
        } while (input != null && --times >= 1);
        return response;
    }

    public static void logDebug(String componentName, String message, Object arg) {
        // A message with more format specifiers than supplied arguments makes String.format throw
        // MissingFormatArgumentException.
        Log.d(getOutputTag(componentName), String.format(message, arg));
    }

    public static void logDebugArgs(String componentName, String message, Object... args) {
        Log.d(getOutputTag(componentName), String.format(message, args));
    }

    public static void logError(String componentName, String message, Throwable throwable) {
        Log.e(getOutputTag(componentName), message, throwable);
    }

    public static String getOutputTag(String componentName) {
        // For example, CctTransportBackend gives the tag TransportRuntime.CctTransportBackend.
        return "TransportRuntime." + componentName;
    }

    public static void logInfo(String componentName, String message) {
        Log.i(getOutputTag(componentName), message);
    }

    // Pairs each element with the first element of collection accepted by predicate, or null.
    public static <T, U> List<Pair<T, U>> zipFiltered(List<? extends T> list, List<? extends U> collection,
            Function1<? super Pair<? extends T, ? extends U>, Boolean> predicate) {
        // Presized to list's size; the result holds one pair per element of list, in the same
        // order.
        ArrayList<Pair<T, U>> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (T first : list) {
            U match = null;
            for (U second : collection) {
                // The first accepted element wins; for example, list [1,2], collection [a,b] and a
                // predicate accepting everything yield (1,a),(2,a).
                if (predicate.invoke(new Pair<>(first, second)).booleanValue()) {
                    match = second;
                    break;
                }
            }
            result.add(new Pair<>(first, match));
        }
        return result;
    }

    // Alternates the characters of both strings; first may be one character longer.
    public static String interleave(String first, String second) {
        // For example, abc and xy give axbyc, and ab and xy give axby; ab with xyz gives delta -1
        // and throws.
        int delta = first.length() - second.length();
        if (delta < 0 || delta > 1) {
            throw new IllegalArgumentException("Invalid input received");
        }
        int firstLength = first.length();
        int total = firstLength + second.length();
        StringBuilder stringBuilder = new StringBuilder(total);
        for (int i = 0; i < first.length(); i++) {
            stringBuilder.append(first.charAt(i));
            // This check matters when first is one longer, because at its last index second has no
            // character left.
            if (second.length() > i) {
                stringBuilder.append(second.charAt(i));
            }
        }
        return stringBuilder.toString();
    }
}
