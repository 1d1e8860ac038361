package com.valtetia.xiaohua.ui.budejie;

/**
 * Subclass named in BudejieActivityModule's injects; BudejieActivity has nothing to bind.
 */
public final class BudejieActivity_ extends BudejieActivity {
}
