package app.ui.base;

import androidx.lifecycle.Observer;

public final class FragmentErrorObserver implements Observer {
    public final BaseFragment fragment;

    public FragmentErrorObserver(BaseFragment fragment) {
        this.fragment = fragment;
    }

    // Errors are received but not acted upon.
    @Override
    public final void onChanged(Object value) {
    }
}
