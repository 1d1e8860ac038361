/*
 * Shows or dismisses a fragment view, optionally animated; setters supply that view and its in and
 * out animations.
 */
package com.devspark.exfragment.states;

import android.view.View;
import android.view.animation.Animation;

/**
 * State for ExFragment
 */
public interface ShowState {
    void show(boolean anim);

    void dismiss(boolean anim);

    void setFragmentView(View view);

    void setAnimIn(Animation animIn);

    void setAnimOut(Animation animOut);
}
