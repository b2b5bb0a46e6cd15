package app.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import f.n.b.m_2;
import f.n.b.s_2;

import app.transport.RockListHolder;

/**
 * Base fragment that shows a progress dialog while its view model is loading.
 */
public abstract class BaseFragment extends m_2 {
    public static final int NONE = 0;
    public BaseActivity baseActivity;

    public boolean viewCreated;

    public abstract void attachContext(Context context);

    public abstract f.a0.a getBinding();

    public abstract BaseViewModel getFragmentViewModel();

    @Override
    public void L(Context context) {
        // The subclass gets the context before the parent handles attachment.
        attachContext(context);
        super.L(context);
    }

    @Override
    public void S() {
        this.Q = true;
    }

    /**
     * The host is read again here and in R. It becomes null when the host is not a BaseActivity,
     * which turns off the loading dialog.
     */
    @Override
    public void d0() {
        this.Q = true;
        s_2 activity = g();
        this.baseActivity = activity instanceof BaseActivity ? (BaseActivity) activity : null;
    }

    @Override
    public void f0() {
        this.Q = true;
        RockListHolder holder = RockListHolder.INSTANCE;
        s_2 activity = o0();
        RockListHolder.onScreenStarted(activity);
    }

    @Override
    public void h0(View view, Bundle savedInstanceState) {
        BaseViewModel viewModel = getFragmentViewModel();
        // Observers take D() as their first argument, which ties them to the view rather than the
        // fragment.
        viewModel.loading.d(D(), new FragmentLoadingObserver(this));
        BaseViewModel viewModel2 = getFragmentViewModel();
        viewModel2.error.d(D(), new FragmentErrorObserver(this));
    }

    @Override
    public View R(LayoutInflater layoutInflater, ViewGroup container,
                                Bundle savedInstanceState) {
        s_2 activity = g();
        this.baseActivity = activity instanceof BaseActivity ? (BaseActivity) activity : null;
        // Set once and never cleared in this class.
        if (!viewCreated) {
            viewCreated = true;
        }
        // The binding must already exist when this runs, because its view is returned as the
        // fragment's view.
        return getBinding().b();
    }
}
