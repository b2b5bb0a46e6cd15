package app.flow.ext;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

import java.util.concurrent.Executor;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

/**
 * Starts the review dialog once a review-info request has finished. The callback may be null, and
 * then the outcome is only logged.
 */
public final class ReviewLauncher {
    public final ReviewManager manager;
    public final AppCompatActivity activity;
    public final ReviewCallback callback;

    public ReviewLauncher(ReviewManager manager, AppCompatActivity activity, ReviewCallback callback) {
        this.manager = manager;
        this.activity = activity;
        this.callback = callback;
    }

    public final void launch(Task request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // An unsuccessful info request is reported as skipped, not failed. onFailure is only
        // reached through the task of the launched review flow.
        if (request.isSuccessful()) {
            ReviewInfo reviewInfo = (ReviewInfo) request.getResult();
            Intrinsics.checkNotNullExpressionValue(reviewInfo, "request.result");
            // Play Core starts its dialog activity and completes this task with its outcome.
            Task task = manager.launchReviewFlow(activity, reviewInfo);
            ReviewSuccessListener reviewSuccessListener = new ReviewSuccessListener(callback);
            Executor executor = TaskExecutors.MAIN_THREAD;
            task.addOnSuccessListener(executor, reviewSuccessListener);
            task.addOnFailureListener(executor, new ReviewFailureListener(callback));
            return;
        }
        Timber.d(Intrinsics.stringPlus("In-app review request failed, reason=", request.getException()));
        if (callback != null) {
            callback.onSkipped();
        }
    }
}
