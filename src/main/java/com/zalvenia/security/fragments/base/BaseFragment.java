package com.zalvenia.security.fragments.base;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.anjlab.android.iab.v3.TransactionDetails;
import com.zalvenia.security.activity.BaseActivity;
import com.zalvenia.security.activity.MainActivity;

/**
 * Base of the pages MainActivity shows. Holds the layout binding; the billing callbacks are
 * forwarded by MainActivity to the current page and do nothing unless a page overrides them.
 */
public abstract class BaseFragment<T extends ViewDataBinding> extends Fragment {
    protected T layout;

    public MainActivity getMainActivity() {
        return (MainActivity) getActivity();
    }

    public BaseActivity getBaseActivity() {
        return (BaseActivity) getActivity();
    }

    /**
     * Every page goes on the back stack unless it says otherwise.
     */
    public boolean needBackStack() {
        return true;
    }

    public String getFragmentTag() {
        return getClass().getSimpleName();
    }

    public void onProductPurchased(String productId, TransactionDetails details) {
    }

    public void onPurchaseHistoryRestored() {
    }

    public void onBillingError(int errorCode, Throwable error) {
    }

    public void onBillingInitialized() {
    }

    public void hideKeyboard() {
        if (getView() != null) {
            getBaseActivity().hideKeyboard(getView());
        }
    }
}
