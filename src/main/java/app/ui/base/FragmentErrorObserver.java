package app.ui.base;

import f.q.w;

public final class FragmentErrorObserver implements w {
    public final BaseFragment fragment;

    public FragmentErrorObserver(BaseFragment fragment) {
        this.fragment = fragment;
    }

    // Errors are received but not acted upon.
    @Override
    public final void a(Object value) {
        BaseFragment fragment = this.fragment;
        Throwable th = (Throwable) value;
        int none = BaseFragment.NONE;
    }
}
