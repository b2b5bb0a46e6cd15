/*
 * Bridges a ReviewManager task to ReviewLauncher: registered on the review-info request,
 * onComplete forwards the finished task, successful or failed, to the launcher built from the
 * manager, activity and callback.
 */
package com.rockid.app.review;

import androidx.appcompat.app.AppCompatActivity;

import app.flow.ext.ReviewCallback;
import app.flow.ext.ReviewLauncher;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewManager;

/**
 * Waits for the review-info request to finish, then hands the finished task to ReviewLauncher.
 */
public final class ReviewFlowListener implements OnCompleteListener {
    public final ReviewLauncher launcher;

    /**
     * One launcher per listener, built from the arguments at construction.
     */
    public ReviewFlowListener(ReviewManager manager, AppCompatActivity activity, ReviewCallback callback) {
        this.launcher = new ReviewLauncher(manager, activity, callback);
    }

    @Override
    public void onComplete(Task task) {
        launcher.launch(task);
    }
}
