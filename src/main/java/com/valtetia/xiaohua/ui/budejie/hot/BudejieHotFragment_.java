/*
 * Creates the hot-tab fragment through a builder whose collected arguments bundle is attached to
 * each fragment it builds.
 */
package com.valtetia.xiaohua.ui.budejie.hot;

import org.androidannotations.api.builder.FragmentBuilder;

/**
 * Subclass built through builder(), as BudejieActivityModule provides it.
 */
public final class BudejieHotFragment_ extends BudejieHotFragment {

    public static BudejieHotFragment_.FragmentBuilder_ builder() {
        return new BudejieHotFragment_.FragmentBuilder_();
    }

    public static class FragmentBuilder_ extends FragmentBuilder<BudejieHotFragment_.FragmentBuilder_, BudejieHotFragment> {

        @Override
        public BudejieHotFragment build() {
            BudejieHotFragment_ fragment_ = new BudejieHotFragment_();
            // Arguments are set before the fragment is returned, so they are in place before it is
            // attached.
            fragment_.setArguments(args);
            return fragment_;
        }
    }

}
