package com.zalvenia.security.fragments.base;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the antitheft pages; they use nothing beyond what every page has.
 */
public abstract class BaseAntitheftFragment<T extends ViewDataBinding> extends BaseFragment<T> {
}
