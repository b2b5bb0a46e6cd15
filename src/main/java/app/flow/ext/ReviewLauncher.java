package app.flow.ext;

import android.app.Activity;
import android.content.Intent;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewInfo;

import f.b.c.j_2;

import h.f.b.d.a.h.m_2;
import h.f.b.d.a.h.q_2;

import java.util.Objects;
import java.util.concurrent.Executor;

/**
 * Starts the review dialog once a review-info request has finished. The callback may be null, and
 * then the outcome is only logged.
 */
public final class ReviewLauncher {
    public final h.f.b.d.a.f.c manager;
    public final j_2 activity;
    public final ReviewCallback callback;

    public ReviewLauncher(h.f.b.d.a.f.c manager, j_2 activity, ReviewCallback callback) {
        this.manager = manager;
        this.activity = activity;
        this.callback = callback;
    }

    public final void launch(q_2 request) {
        h.f.b.d.a.f.c manager = this.manager;
        Activity activity = this.activity;
        ReviewCallback callback = this.callback;
        m.s.c.j_2.e(manager, "$manager");
        m.s.c.j_2.e(activity, "$this_showInAppReview");
        m.s.c.j_2.e(request, "request");
        // An unsuccessful info request is reported as skipped, not failed. onFailure is only
        // reached through the completion task after the dialog activity is started.
        if (request.h()) {
            Object obj = request.g();
            m.s.c.j_2.d(obj, "request.result");
            ReviewInfo reviewInfo = (ReviewInfo) obj;
            Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
            // The dialog activity gets the confirmation intent taken from the ReviewInfo.
            intent.putExtra("confirmation_intent", reviewInfo.b());
            // Copies the caller's current system UI visibility flags into the dialog intent.
            intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
            m_2 completionSource = new m_2();
            // The outcome comes back through this receiver into completionSource, so the listeners
            // below are attached to its task and not to the request.
            intent.putExtra("result_receiver", new h.f.b.d.a.f.b(manager.b, completionSource));
            activity.startActivity(intent);
            q_2 task = completionSource.a;
            ReviewSuccessListener reviewSuccessListener = new ReviewSuccessListener(callback);
            Objects.requireNonNull(task);
            Executor executor = h.f.b.d.a.h.d.a;
            task.c(executor, reviewSuccessListener);
            task.b(executor, new ReviewFailureListener(callback));
            return;
        }
        t.a.a.a(m.s.c.j_2.j("In-app review request failed, reason=", request.f()));
        if (callback != null) {
            callback.onSkipped();
        }
    }
}
