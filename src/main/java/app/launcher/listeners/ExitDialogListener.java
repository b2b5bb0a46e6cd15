/*
 * Finishes the activity passed in whenever any button of the dialog it listens to is clicked,
 * whichever button it was.
 */
package app.launcher.listeners;

import android.app.Activity;
import android.content.DialogInterface;

public final class ExitDialogListener implements DialogInterface.OnClickListener {

    public final Activity activity;

    public ExitDialogListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
