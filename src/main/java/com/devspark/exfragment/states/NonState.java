/*
 * Null-object implementation of ShowState: every method has an empty body, so show, dismiss and
 * the view and animation setters have no effect.
 */
package com.devspark.exfragment.states;

import android.view.View;
import android.view.animation.Animation;

/**
 * State for ExFragment
 */
public class NonState implements ShowState {
    @Override
    public void show(boolean anim) {
    }

    @Override
    public void dismiss(boolean anim) {
    }

    @Override
    public void setFragmentView(View view) {

    }

    @Override
    public void setAnimIn(Animation animIn) {

    }

    @Override
    public void setAnimOut(Animation animOut) {

    }
}
