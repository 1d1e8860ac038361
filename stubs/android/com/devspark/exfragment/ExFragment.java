package com.devspark.exfragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import com.devspark.exfragment.states.NonState;
import com.devspark.exfragment.states.ShowState;

/**
 * Stand-in for the ExFragment library (only its states package came with the app): a fragment
 * holding a content, a progress and an error view, one shown at a time through its ShowState; a
 * view that is not created gets a NonState.
 */
public abstract class ExFragment extends Fragment {
    private ShowState mContentState;
    private ShowState mProgressState;
    private ShowState mErrorState;

    public abstract View onCreateContentView(LayoutInflater inflater);

    public View onCreateProgressView(LayoutInflater inflater) {
        return null;
    }

    public View onCreateErrorView(LayoutInflater inflater) {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(getActivity());
        mContentState = createState(root, onCreateContentView(inflater));
        mProgressState = createState(root, onCreateProgressView(inflater));
        mErrorState = createState(root, onCreateErrorView(inflater));
        showContent(false);
        return root;
    }

    private ShowState createState(FrameLayout root, View view) {
        if (view == null) {
            return new NonState();
        }
        root.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        ShowState state = new ViewState();
        state.setFragmentView(view);
        state.setAnimIn(AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_in));
        state.setAnimOut(AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_out));
        return state;
    }

    public void showContent(boolean anim) {
        switchTo(mContentState, anim);
    }

    public void showProgress(boolean anim) {
        switchTo(mProgressState, anim);
    }

    public void showError(boolean anim) {
        switchTo(mErrorState, anim);
    }

    private void switchTo(ShowState shown, boolean anim) {
        for (ShowState state : new ShowState[] {mContentState, mProgressState, mErrorState}) {
            if (state != shown) {
                state.dismiss(anim);
            }
        }
        shown.show(anim);
    }

    /**
     * Shows and hides one view, with its animations when asked.
     */
    static class ViewState implements ShowState {
        private View mView;
        private Animation mAnimIn;
        private Animation mAnimOut;

        @Override
        public void show(boolean anim) {
            if (mView.getVisibility() != View.VISIBLE) {
                mView.setVisibility(View.VISIBLE);
                if (anim) {
                    mView.startAnimation(mAnimIn);
                }
            }
        }

        @Override
        public void dismiss(boolean anim) {
            if (mView.getVisibility() == View.VISIBLE) {
                if (anim) {
                    mView.startAnimation(mAnimOut);
                }
                mView.setVisibility(View.GONE);
            }
        }

        @Override
        public void setFragmentView(View view) {
            mView = view;
        }

        @Override
        public void setAnimIn(Animation animIn) {
            mAnimIn = animIn;
        }

        @Override
        public void setAnimOut(Animation animOut) {
            mAnimOut = animOut;
        }
    }
}
