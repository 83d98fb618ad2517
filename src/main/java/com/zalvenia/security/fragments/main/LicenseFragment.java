/*
 * Shows the device's licence state and offers ways to extend it: an activation code sent to the
 * server, an in-app billing subscription or an external store page. updateLicenseStatus redraws
 * the screen from ZApplication.getLicense(). It runs when the view is created, after a successful
 * activation has been stored in SP, and after billing callbacks report a purchase or restored
 * history. onCreateView must run before the other methods, because they all dereference the
 * binding it creates.
 */
package com.zalvenia.security.fragments.main;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.TransactionDetails;
import com.zalvenia.security.R;
import com.zalvenia.security.ZApplication;
import com.zalvenia.security.api.base.GSubscriber;
import com.zalvenia.security.api.body.LicenceActivationBody;
import com.zalvenia.security.api.result.LicenceResponse;
import com.zalvenia.security.databinding.FragmentLicenseBinding;
import com.zalvenia.security.fragments.base.BaseFragment;
import com.zalvenia.security.ui.dialogs.EnterActivationCodeDialog;
import com.zalvenia.security.utils.SP;
import com.zalvenia.security.utils.Utils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import retrofit2.HttpException;

import timber.log.Timber;

public class LicenseFragment extends BaseFragment<FragmentLicenseBinding> {

  @Nullable
  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    // Stores the binding in the inherited layout field that every later method in this class uses.
    layout = DataBindingUtil.inflate(inflater, R.layout.fragment_license, container, false);
    return layout.getRoot();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The compliance strings are parsed with Html.fromHtml so their markup is shown as styled text
    // rather than as raw tags.
    layout.gpCompliance1.setText(Html.fromHtml(getString(R.string.gp_compliance)));
    layout.gpComplianceBorder.setText(Html.fromHtml(getString(R.string.gp_compliance_border)));

    updateLicenseStatus();

    // The dialog hands back the entered code. The network check runs before any request, so an
    // offline device gets a toast instead of a failed call.
    layout.enterLicenceCodeBtn.setOnClickListener(
        v ->
            new EnterActivationCodeDialog(
                    getContext(),
                    activationCode -> {
                      if (!Utils.isNetworkAvailable(getContext())) {
                        Toast.makeText(getContext(), R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
                        return;
                      }

                      // Sends the code together with this device's id. The work runs on the io
                      // scheduler and results arrive on the main thread, which matters because
                      // onNext and onHttpError touch views.
                      ZApplication.api()
                          .activateLicense(new LicenceActivationBody(
                                  activationCode, ZApplication.deviceId))
                          .observeOn(AndroidSchedulers.mainThread())
                          .subscribeOn(Schedulers.io())
                          .subscribe(new GSubscriber<LicenceResponse>() {
                            @Override
                            public void onNext(LicenceResponse licenceResponse) {
                              Timber.w("onNext: >>> --- %s", licenceResponse.expires);
                              super.onNext(licenceResponse);
                              // Stores the new licence and the time of this update, then redraws
                              // the screen from ZApplication.getLicense().
                              SP.setLicence(licenceResponse);
                              SP.setLastLicenseUpdateTime(System.currentTimeMillis());
                              updateLicenseStatus();
                            }

                            @Override
                            public void onHttpError(HttpException httpException) {
                              super.onHttpError(httpException);
                              Timber.d("onHttpError: --------- %d", httpException.code());
                              // Status 403 maps to error code 101 and 400 maps to code 100 in the
                              // activity's dialog; any other HTTP status shows the exception's own
                              // message.
                              if (httpException.code() == 403) {
                                getBaseActivity().showErrorDialogByCode(101);
                              } else if (httpException.code() == 400) {
                                getBaseActivity().showErrorDialogByCode(100);
                              } else {
                                getBaseActivity().showErrorDialog(httpException.getMessage());
                              }
                            }
                          });
                    })
                .show());
  }

  /**
   * Called repeatedly, so each call starts by hiding googleBuy and then sets the views according
   * to the current licence type.
   */
  final void updateLicenseStatus() {
    Timber.w("updateLicenseStatus: ----");
    layout.googleBuy.setVisibility(View.GONE);

    // The one-year subscription button gets its click listener only when the billing service is
    // available; otherwise buy1y keeps whatever listener it already had.
    if (BillingProcessor.isIabServiceAvailable(getActivity())) {
      layout.buy1y.setOnClickListener(v -> getMainActivity().billingProcessor.subscribe(getMainActivity(), "1year.subscriprion.zis.android.119"));
    }


    if (!TextUtils.isEmpty("https://store.example/cart.php?pro_id=kp4")) {
      layout.buyUrl.setVisibility(View.VISIBLE);

      // Opens the store page in whichever app handles ACTION_VIEW for that address.
      layout.buyUrl.setOnClickListener(view -> {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://store.example/cart.php?pro_id=kp4"));
        startActivity(intent);
      });

    } else {
      layout.buyUrl.setVisibility(View.GONE);
    }

    // Remaining time is converted to whole days, truncated toward zero. An expiry 36 hours away
    // gives 1, one 12 hours past gives 0, and one 36 hours past gives -1, which is then clamped to
    // 0.
    long expires = TimeUnit.MILLISECONDS.toDays(ZApplication.getLicense().getExpires().getTime() - System.currentTimeMillis());
    if (expires < 0) {
      expires = 0;
    }
    layout.licenceDuration.setText(String.format("%s %s", expires, getString(R.string.days)));

    LicenceResponse licence = ZApplication.getLicense();
    Timber.w("updateLicenseStatus: --- %s", licence.expires.toString());
    // ACTIVE hides the purchase area and uses white text. TEST and EXPIRED show the purchase area,
    // and EXPIRED also turns the label and duration yellow and shows the expiry hint. Any other
    // type leaves these views as they were.
    switch (licence.getType()) {
      case ACTIVE:
        layout.googleBuy.setVisibility(View.GONE);
        layout.licenceType.setText(R.string.active_licence);
        layout.licenceType.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        layout.expiredHint.setVisibility(View.GONE);
        layout.textContainer.setVisibility(View.VISIBLE);

        layout.buyLicenceContainer.setVisibility(View.GONE);
        layout.licenceDuration.setTextColor(ContextCompat.getColor(getContext(), R.color.white));

        break;

      case TEST:
        layout.googleBuy.setVisibility(View.VISIBLE);
        layout.licenceType.setText(R.string.test_licence);
        layout.licenceType.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        layout.expiredHint.setVisibility(View.GONE);
        layout.textContainer.setVisibility(View.VISIBLE);

        layout.buyLicenceContainer.setVisibility(View.VISIBLE);
        layout.licenceDuration.setTextColor(ContextCompat.getColor(getContext(), R.color.white));

        break;

      case EXPIRED:
        layout.googleBuy.setVisibility(View.VISIBLE);
        layout.licenceType.setText(R.string.expired_licence);
        layout.textContainer.setVisibility(View.VISIBLE);
        layout.licenceType.setTextColor(ContextCompat.getColor(getContext(), R.color.yellow));
        layout.expiredHint.setVisibility(View.VISIBLE);

        layout.buyLicenceContainer.setVisibility(View.VISIBLE);
        layout.licenceDuration.setTextColor(ContextCompat.getColor(getContext(), R.color.yellow));

        break;

      default:
        break;
    }

    layout.textContainer.setVisibility(View.GONE);
    layout.googleBuy.setVisibility(View.GONE);
  }

  /**
   * A completed purchase and restored purchase history each redraw the screen from the current
   * licence state.
   */
  @Override
  public void onProductPurchased(String productId, TransactionDetails details) {
    updateLicenseStatus();
  }

  @Override
  public void onPurchaseHistoryRestored() {
    updateLicenseStatus();
  }

  /**
   * Shows googleBuy once billing is ready; any later updateLicenseStatus call hides it again.
   */
  @Override
  public void onBillingInitialized() {
    super.onBillingInitialized();
    layout.googleBuy.setVisibility(View.VISIBLE);
  }
}
