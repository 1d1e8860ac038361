package com.valtetia.xiaohua.ui.base;

import android.view.LayoutInflater;
import android.view.View;

import com.devspark.exfragment.ExFragment;
import com.valtetia.xiaohua.R;

/**
 * The app's loading fragment: a progress view while loading and an error view whose reload
 * button calls onReloadClicked.
 */
public abstract class BaseExFragment extends ExFragment {

    @Override
    public View onCreateProgressView(LayoutInflater inflater) {
        // Inflated without a parent, so the layout's root params are not applied.
        return inflater.inflate(R.layout.base_progress_view, null);
    }

    @Override
    public View onCreateErrorView(LayoutInflater inflater) {
        View errorView = inflater.inflate(R.layout.base_error_view, null);
        // base_error_view must contain btnReload, or this throws NullPointerException.
        errorView.findViewById(R.id.btnReload).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onReloadClicked();
            }
        });
        return errorView;
    }

    public abstract void onReloadClicked();
}
