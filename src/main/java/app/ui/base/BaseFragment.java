package app.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import app.transport.RockListHolder;

/**
 * Base fragment that shows a progress dialog while its view model is loading.
 */
public abstract class BaseFragment extends Fragment {
    public static final int NONE = 0;
    public BaseActivity baseActivity;

    public boolean viewCreated;

    public abstract void attachContext(Context context);

    public abstract ViewBinding getBinding();

    public abstract BaseViewModel getFragmentViewModel();

    @Override
    public void onAttach(Context context) {
        // The subclass gets the context before the parent handles attachment.
        attachContext(context);
        super.onAttach(context);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The host is read again here and in onCreateView. It becomes null when the host is not a
     * BaseActivity, which turns off the loading dialog.
     */
    @Override
    public void onResume() {
        super.onResume();
        FragmentActivity activity = getActivity();
        this.baseActivity = activity instanceof BaseActivity ? (BaseActivity) activity : null;
    }

    @Override
    public void onStart() {
        super.onStart();
        FragmentActivity activity = requireActivity();
        RockListHolder.onScreenStarted(activity);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        BaseViewModel viewModel = getFragmentViewModel();
        // Observers take getViewLifecycleOwner() as their first argument, which ties them to the
        // view rather than the fragment.
        viewModel.loading.observe(getViewLifecycleOwner(), new FragmentLoadingObserver(this));
        getFragmentViewModel().error.observe(getViewLifecycleOwner(), new FragmentErrorObserver(this));
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container,
                                Bundle savedInstanceState) {
        FragmentActivity activity = getActivity();
        this.baseActivity = activity instanceof BaseActivity ? (BaseActivity) activity : null;
        // Set once and never cleared in this class.
        if (!viewCreated) {
            viewCreated = true;
        }
        // The binding must already exist when this runs, because its view is returned as the
        // fragment's view.
        return getBinding().getRoot();
    }
}
