/*
 * Shows or dismisses the progress dialog for a fragment, and acts only when the fragment's host is
 * a BaseActivity.
 */
package app.ui.base;

import androidx.lifecycle.Observer;

import app.flow.ext.ProgressDialogHolder;

public final class FragmentLoadingObserver implements Observer {
    public final BaseFragment fragment;

    public FragmentLoadingObserver(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        Boolean bool = (Boolean) value;
        if (Boolean.TRUE.equals(bool)) {
            BaseActivity baseActivity = fragment.baseActivity;
            if (baseActivity != null) {
                baseActivity.showProgressDialog();
                return;
            }
            return;
        }
        // With no BaseActivity host, the shared dialog is left alone, so this observer never
        // closes a dialog it could not have opened.
        if (fragment.baseActivity != null) {
            ProgressDialogHolder.dismiss();
        }
    }
}
