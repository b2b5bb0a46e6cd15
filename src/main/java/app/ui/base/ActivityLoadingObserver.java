/*
 * Shows the host activity's progress dialog when loading turns true, and dismisses the shared
 * dialog otherwise.
 */
package app.ui.base;

import androidx.lifecycle.Observer;

import app.flow.ext.ProgressDialogHolder;

public final class ActivityLoadingObserver implements Observer {
    public final BaseActivity activity;

    public ActivityLoadingObserver(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        Boolean bool = (Boolean) value;
        // Null counts as false here, so a cleared value also dismisses the dialog.
        if (Boolean.TRUE.equals(bool)) {
            activity.showProgressDialog();
        } else {
            ProgressDialogHolder.dismiss();
        }
    }
}
