/*
 * Base for fragments whose subclass supplies a layout id through setLayout(). onCreateView
 * inflates that layout, binds ButterKnife fields, stores the host as a BaseActivity and then calls
 * init(), so init() already sees the bound views. ViewInterface's callbacks are left to the
 * subclasses.
 */
package lanrivio.base.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import lanrivio.base.activity.BaseActivity;
import lanrivio.base.interfaces.ViewInterface;

public abstract class BaseFragment extends Fragment implements ViewInterface{
    private Unbinder unbinder;
    public BaseActivity activity;
    public abstract int setLayout();
    public abstract void init();
    public BaseFragment() {
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(setLayout(),null);
        unbinder = ButterKnife.bind(this,view);
        // Throws ClassCastException if the host activity is not a BaseActivity.
        activity = (BaseActivity) getActivity();
        init();
        return view;

    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // unbinder is set in onCreateView, which precedes this call.
        unbinder.unbind();
    }
}
