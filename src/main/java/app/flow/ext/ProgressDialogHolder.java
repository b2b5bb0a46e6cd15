/*
 * Lets dismiss close a progress dialog that other code stored in one static field.
 */
package app.flow.ext;

import android.app.Dialog;

import androidx.appcompat.app.AlertDialog;

/**
 * Holds at most one progress dialog in a static field shared by all callers.
 */
public final class ProgressDialogHolder {
    /**
     * Static, so a dialog set by one screen is the one every later dismiss acts on until it is
     * cleared.
     */
    public static AlertDialog dialog;

    /**
     * Cancels the held dialog only while it is showing. The reference is cleared afterwards unless
     * cancel throws.
     */
    public static void dismiss() {
        try {
            boolean isShow;
            Dialog dialog = ProgressDialogHolder.dialog;
            if (dialog != null) {
                isShow = dialog.isShowing();
            } else {
                isShow = false;
            }
            if (isShow) {
                Dialog progressDialog = ProgressDialogHolder.dialog;
                if (progressDialog != null) {
                    progressDialog.cancel();
                }
            }
            // Cleared even when the dialog was not showing, so a later dismiss does nothing.
            ProgressDialogHolder.dialog = null;
        } catch (Throwable th) {
            // Closing the dialog is best effort.
        }
    }
}
