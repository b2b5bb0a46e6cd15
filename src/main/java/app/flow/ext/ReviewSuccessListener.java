/*
 * Logs a completed in-app review flow and tells the optional ReviewCallback it succeeded.
 */
package app.flow.ext;

import com.google.android.gms.tasks.OnSuccessListener;

import timber.log.Timber;

public final class ReviewSuccessListener implements OnSuccessListener {
    public final ReviewCallback callback;


    public ReviewSuccessListener(ReviewCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object result) {
        Timber.d("In-app review successfully");
        // A null callback leaves only the log line.
        if (callback != null) {
            callback.onSuccess();
        }
    }
}
