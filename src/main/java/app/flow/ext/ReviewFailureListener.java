/*
 * Logs a failed in-app review flow through Timber and passes the exception on to the optional
 * ReviewCallback.
 */
package app.flow.ext;

import com.google.android.gms.tasks.OnFailureListener;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class ReviewFailureListener implements OnFailureListener {
    public final ReviewCallback callback;


    public ReviewFailureListener(ReviewCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onFailure(Exception it) {
        Timber.d(Intrinsics.stringPlus("In-app review request failed, reason=", it));
        // The callback may be null; the failure is logged either way.
        if (callback != null) {
            Intrinsics.checkNotNullExpressionValue(it, "it");
            callback.onFailure(it);
        }
    }
}
