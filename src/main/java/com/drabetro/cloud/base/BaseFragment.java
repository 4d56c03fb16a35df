/*
 * Base for fragments that inflate one layout and then fill it in a fixed order: initData, then
 * initView with the inflated root, then afterViewInit.
 */
package com.drabetro.cloud.base;

import android.app.*;
import android.os.Bundle;
import android.view.*;

public abstract class BaseFragment extends Fragment implements View.OnClickListener {
    protected Activity currentActivity;
    private View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        currentActivity = getActivity();
        // Not attached here, because the fragment manager adds the returned view to container
        // itself.
        rootView = inflater.inflate(getLayoutId(), container, false);
        initData(savedInstanceState);
        initView(rootView);
        afterViewInit();
        return rootView;
    }

    /**
     * Works only after onCreateView has inflated the root; before that rootView is null.
     */
    protected View findView(int id) {
        return rootView.findViewById(id);
    }

    protected abstract int getLayoutId();

    protected abstract void initData(Bundle savedInstanceState);

    protected abstract void initView(View rootView);

    protected abstract void afterViewInit();
}
