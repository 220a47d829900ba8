/*
 * Ties view binding to the fragment's view lifecycle, so bound fields are valid only between
 * onViewCreated and onDestroyView.
 */
package com.core.library.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import butterknife.ButterKnife;

/**
 * Binds the fragment's views with ButterKnife once its view exists, and unbinds them with the view,
 * as BaseActivity does for activities.
 */
public class BaseFragment extends Fragment {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the fields keeps a fragment that outlives its view, as on the back stack, from
        // holding the destroyed views.
        ButterKnife.unbind(this);
    }
}
