/*
 * Creates the newest-tab fragment through a builder; each build() makes a new fragment carrying
 * the builder's arguments bundle.
 */
package com.valtetia.xiaohua.ui.budejie.newest;

import org.androidannotations.api.builder.FragmentBuilder;

/**
 * Subclass built through builder(), as BudejieActivityModule provides it.
 */
public final class BudejieNewestFragment_ extends BudejieNewestFragment {

    public static BudejieNewestFragment_.FragmentBuilder_ builder() {
        return new BudejieNewestFragment_.FragmentBuilder_();
    }

    public static class FragmentBuilder_ extends FragmentBuilder<BudejieNewestFragment_.FragmentBuilder_, BudejieNewestFragment> {

        @Override
        public BudejieNewestFragment build() {
            BudejieNewestFragment_ fragment_ = new BudejieNewestFragment_();
            // Set before returning, so the arguments are in place before the fragment is attached.
            fragment_.setArguments(args);
            return fragment_;
        }
    }

}
