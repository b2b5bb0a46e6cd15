package app.flow.ext;

import m.s.c.j_2;

/**
 * Logs the failure reason. If a callback is present, it receives the same exception.
 */
public final class ReviewFailureListener implements h.f.b.d.a.h.a {
    public final ReviewCallback callback;


    public ReviewFailureListener(ReviewCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void a(Exception it) {
        t.a.a.a(j_2.j("In-app review request failed, reason=", it));
        if (callback != null) {
            j_2.d(it, "it");
            callback.onFailure(it);
        }
    }
}
