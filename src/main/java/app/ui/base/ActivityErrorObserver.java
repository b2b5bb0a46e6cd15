package app.ui.base;

import androidx.lifecycle.Observer;

public final class ActivityErrorObserver implements Observer {
    public final BaseActivity activity;

    public ActivityErrorObserver(BaseActivity activity) {
        this.activity = activity;
    }

    // Errors are received but not acted upon.
    @Override
    public final void onChanged(Object value) {
    }
}
