package app.ui.base;

import f.q.w;

public final class ActivityErrorObserver implements w {
    public final BaseActivity activity;

    public ActivityErrorObserver(BaseActivity activity) {
        this.activity = activity;
    }

    // Errors are received but not acted upon.
    @Override
    public final void a(Object value) {
        BaseActivity activity = this.activity;
        Throwable th = (Throwable) value;
        int none = BaseActivity.NONE;
    }
}
