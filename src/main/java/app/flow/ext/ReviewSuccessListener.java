package app.flow.ext;

/**
 * Forwards a completed review flow to the callback. The callback may be null, and then only the
 * log is written.
 */
public final class ReviewSuccessListener implements h.f.b.d.a.h.b {
    public final ReviewCallback callback;


    public ReviewSuccessListener(ReviewCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object result) {
        t.a.a.a("In-app review successfully");
        if (callback != null) {
            callback.onSuccess();
        }
    }
}
