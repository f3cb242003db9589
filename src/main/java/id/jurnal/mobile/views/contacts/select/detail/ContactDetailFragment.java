/*
 * Shows one customer or vendor, chosen by the id and isCustomer extras of the host activity's
 * intent. onViewReady injects dependencies, attaches the presenter and calls loadContact. The
 * presenter answers through the ContactDetailView callbacks: showLoading5 and hideLoading5 toggle
 * the progress bar, and showItems hands the response to bindContact, which fills the views and
 * passes the contact to the host ContactView activity. When the network is down, a retry panel
 * replaces the content; a retry tap reloads and starts a one-second timer whose finish either
 * shows the panel again or reloads once more.
 */
package id.jurnal.mobile.views.contacts.select.detail;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindString;
import butterknife.BindView;

import javax.inject.Inject;

import core.LocalDataStore;
import app.di.FragmentInjector;
import app.di.DaggerFragmentComponent;
import di.FragmentModule;
import app.core.ConnectionChecker;
import app.core.UiUtils;
import app.core.IntentLauncher;
import app.core.ValueChecks;
import app.base.BaseFragment;
import app.base.Refreshable;
import contact.detail.ContactDetailView;
import contacts.ContactView;
import contact.detail.ContactDetailPresenter;

import app.main.MainApplication;
import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.remote.response.ContactDetailResponse;
import id.jurnal.mobile.internal.data.remote.response.EmployeeOtherDetailResponse;

public class ContactDetailFragment extends BaseFragment
    implements ContactDetailView, Refreshable {

  /**
   * Built in initInjection, so it is null until onViewReady runs.
   */
  public FragmentInjector injector;
  /**
   * Overwritten from the intent in onViewReady. It picks both which presenter call loadContact
   * makes and whether bindContact reads customers or vendors.
   */
  public boolean isCustomer = true;
  /**
   * Read from the intent's id extra; Bundle.getInt gives 0 when the key is absent.
   */
  public int id;
  /**
   * Set from a retry tap until the countdown finishes. While it is set, hideLoading5 keeps the
   * progress bar visible and showContentOrRetry hides the retry panel.
   */
  public boolean isRetrying = false;

  @BindView(R.id.tv_contact_detail_contact_name)
  public TextView tvContactName;

  @BindView(R.id.tv_contact_detail_contact_company)
  public TextView tvContactCompany;

  @BindView(R.id.tv_contact_detail_contact_mobile)
  public TextView tvContactMobile;

  @BindView(R.id.tv_contact_detail_contact_email)
  public TextView tvContactMail;

  @BindView(R.id.tv_contact_detail_contact_tax)
  public TextView tvTax;

  @BindView(R.id.tv_contact_detail_phone)
  public TextView tvPhone;

  @BindView(R.id.tv_contact_detail_contact_fax)
  public TextView tvFax;

  @BindView(R.id.tv_contact_detail_contact_company_address)
  public TextView tvCompanyAddress;

  @BindView(R.id.tv_contact_detail_contact_billing_address)
  public TextView tvBillingAddress;

  @BindView(R.id.tv_contact_detail_mapping_ar)
  public TextView tvMappingAr;

  @BindView(R.id.tv_contact_detail_mapping_ap)
  public TextView tvMappingAp;

  @BindView(R.id.tv_contact_detail_default_term)
  public TextView tvDefaultTerm;

  @BindView(R.id.rl_contact_detail_contact_phone)
  public RelativeLayout rlContactPhone;

  @BindView(R.id.rl_contact_detail_mail)
  public RelativeLayout rlMail;

  @BindView(R.id.rl_contact_detail_phone)
  public RelativeLayout rlPhone;

  @BindView(R.id.rl_contact_detail_shipping_address)
  public RelativeLayout rlShippingAddress;

  @BindView(R.id.progress_bar)
  public ProgressBar progressBar;

  @BindView(R.id.rl_retry_contact_detail)
  public RelativeLayout rlRetry;

  @BindView(R.id.btn_retry_contact_detail)
  public Button btnRetry;

  @BindView(R.id.v_contact_detail_shipping_address)
  public View vShippingAddress;

  @BindView(R.id.nsv_contact_detail)
  public NestedScrollView nsvContactDetail;

  @BindView(R.id.srl_contact_detail)
  public SwipeRefreshLayout mSwipeRefreshLayout;

  @BindString(R.string.not_available)
  public String notAvailable;

  public CountDownTimer retryTimer;

  /**
   * Holds the tapped number while the call permission is being asked for, so
   * onRequestPermissionsResult can dial it afterwards.
   */
  private String pendingDialNumber;

  @Inject
  public ContactDetailPresenter presenter;

  @Inject
  public UiUtils resultHandler;

  @Inject
  public IntentLauncher eventLogger;

  @Inject
  public ConnectionChecker networkMonitor;

  @Inject
  public LocalDataStore appComponent;

  @Override
  public int getLayoutId() {
    return R.layout.fragment_contact_detail;
  }

  @Override
  public String getScreenName() {
    return "Contact Select Details";
  }

  @Override
  public void onViewReady(Bundle savedInstanceState) {
    // Injection must run first because presenter is an injected field. The presenter is attached
    // before loadContact so that its callbacks reach this view.
    initInjection();
    attachPresenter();

    // getExtras returns null when the intent has no extras, and then the next line throws
    // NullPointerException.
    Bundle extras = this.requireActivity().getIntent().getExtras();
    this.id = extras.getInt("id");
    this.isCustomer = extras.getBoolean("isCustomer");
    loadContact(this.id);

    mSwipeRefreshLayout.setOnRefreshListener(
            new SwipeRefreshLayout.OnRefreshListener() {
              @Override
              public void onRefresh() {
                ContactDetailFragment.this.onRefresh();
                // The swipe spinner is stopped straight away; progress during the reload shows
                // through progressBar instead.
                mSwipeRefreshLayout.setRefreshing(false);
              }
            }
    );
  }

  @Override
  public void showItems(Object data, boolean isCached) {
    // The presenter's data must be a ContactDetailResponse; anything else throws
    // ClassCastException here.
    bindContact((ContactDetailResponse) data, isCached);
  }

  /** This tab shows customers and vendors only; it never loads the contacts endpoint. */
  @Override
  public void onEmployeeDetailLoaded(EmployeeOtherDetailResponse employee) {
  }

  public FragmentInjector getInjector() {
    return injector;
  }

  public void initInjection() {
    // The component joins the application component with a module for this fragment, and inject
    // then fills every @Inject field of this class.
    DaggerFragmentComponent.Builder builder = DaggerFragmentComponent.builder();
    builder.applicationComponent(MainApplication.getAppComponent());
    builder.fragmentModule(new FragmentModule(this));
    injector = builder.build();
    getInjector().inject(this);
  }

  public boolean isNetworkAvailable() {
    return this.networkMonitor.isNetworkConnected(this.requireActivity().getApplicationContext());
  }

  public void attachPresenter() {
    presenter.attachView(this);
  }

  /**
   * Runs on every showLoading5. When offline, the retry listener is reassigned each time. During a
   * retry the panel stays hidden, so only the progress bar shows.
   */
  public void showContentOrRetry() {
    if (isNetworkAvailable()) {
      mSwipeRefreshLayout.setVisibility(View.VISIBLE);
      rlRetry.setVisibility(View.GONE);
    } else {
      rlRetry.setVisibility(View.VISIBLE);
      mSwipeRefreshLayout.setVisibility(View.GONE);
      // A retry reads the id from the intent again, reloads, and starts a 1000 ms countdown that
      // decides what to show next.
      this.btnRetry.setOnClickListener(
          new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              isRetrying = true;
              Log.d("ONCLICK", "ContactDetailFragment");
              Bundle extras = ContactDetailFragment.this.requireActivity().getIntent().getExtras();
              ContactDetailFragment.this.id = extras.getInt("id");
              loadContact(ContactDetailFragment.this.id);
              startCountdown(1000);
            }
          });
      if(isRetrying) {
        rlRetry.setVisibility(View.GONE);
      }
    }
  }

  @Override
  public LocalDataStore getSession() {
    return appComponent;
  }

  public IntentLauncher getNavigator() {
    return eventLogger;
  }

  @Override
  public UiUtils getUiUtils() {
    return resultHandler;
  }

  public final void dialPhone(String mobile) {
    // 349 is the request code for the call permission
    if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
      // The number is kept and the method returns without dialling; the dial happens in
      // onRequestPermissionsResult if the user grants the permission.
      pendingDialNumber = mobile;
      String permission[] = {Manifest.permission.CALL_PHONE};
      requestPermissions(permission, 349);
      return;
    }
    // ACTION_DIAL opens the dialer with the number filled in, and the user still has to start the
    // call. If no app handles the intent, startActivity throws ActivityNotFoundException.
    Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mobile));
    startActivity(callIntent);
  }

  public final void sendEmail(String email) {
    // SENDTO with a mailto URI limits the choice to email apps and puts the address in the
    // recipient field.
    Intent intent =
        new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email));
    startActivity(intent);
  }

  public final void startCountdown(long millisInFuture){
    // The tick interval equals the 1000 ms used by the retry button, so onTick does nothing and
    // onFinish runs about one second after start.
    retryTimer =new CountDownTimer(millisInFuture,1000){

      @Override
      public void onTick(long l) {
      }

      @Override
      public void onFinish() {
        // isRetrying is cleared first so that later hideLoading5 calls can hide the bar again. The
        // bar is then hidden and the network is checked once more: offline shows the retry panel,
        // and online reloads the contact.
        isRetrying = false;
        progressBar.setVisibility(View.GONE);
        if (!isNetworkAvailable()) {
          rlRetry.setVisibility(View.VISIBLE);
        }else{
          Bundle extras = ContactDetailFragment.this.requireActivity().getIntent().getExtras();
          ContactDetailFragment.this.id = extras.getInt("id");
          loadContact(ContactDetailFragment.this.id);
        }
      }
    }.start();
  }

  public void loadContact(int id) {
    // The presenter's loadVendor reads v1/customers/{id} and its loadEmployee v1/vendors/{id}.
    if (isCustomer) {
      presenter.loadVendor(id);
      // The shipping address row and its divider are shown only for customers and are hidden for
      // vendors.
      rlShippingAddress.setVisibility(View.VISIBLE);
      vShippingAddress.setVisibility(View.VISIBLE);
    } else {
      presenter.loadEmployee(id);
      rlShippingAddress.setVisibility(View.GONE);
      vShippingAddress.setVisibility(View.GONE);
    }
  }

  public void bindContact(ContactDetailResponse contactDetail, boolean isCached) {
    ContactDetailResponse.CustomerResponse contact;
    // With isCustomer true only contactDetail.customers is read, otherwise only vendors; if the
    // chosen part is null, the lines below throw NullPointerException. The host activity must
    // implement ContactView, which receives the editable and deletable flags and the converted
    // contact before any view is filled.
    if(isCustomer) {
      contact = contactDetail.customers;
    } else {
      contact = contactDetail.vendors;
    }

    ((ContactView) requireActivity()).onContactSaved(contact.editable, contact.deletable, presenter.customerToContact(contact));

    nsvContactDetail.setVisibility(View.VISIBLE);
    tvContactName.setText(contact.displayName);
    tvContactCompany.setText(contact.company);

    // An empty mobile or email shows not_available in grey and removes the click listener.
    // onRefresh() restores the dark colour.
    if (ValueChecks.isNotEmpty(contact.mobile)) {
      tvContactMobile.setText(contact.mobile);
      rlPhone.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          dialPhone(tvContactMobile.getText().toString());
        }
      });
    } else {
      tvContactMobile.setText(getResources().getString(R.string.not_available));
      tvContactMobile.setTextColor(getResources().getColor(R.color.grey_light));
      rlPhone.setOnClickListener(null);
    }

    if (ValueChecks.isNotEmpty(contact.email)) {
      tvContactMail.setText(contact.email);
      rlMail.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          sendEmail(tvContactMail.getText().toString());
        }
      });
    } else {
      tvContactMail.setText(getResources().getString(R.string.not_available));
      tvContactMail.setTextColor(getResources().getColor(R.color.grey_light));
      rlMail.setOnClickListener(null);
    }

    // Tax number, fax and both addresses fall back to a dash when empty, without the grey colour
    // used for mobile and email.
    tvTax.setText(ValueChecks.isNotEmpty(contact.taxNo) ? contact.taxNo : "-");

    if (ValueChecks.isNotEmpty(contact.phone)) {
      tvPhone.setText(contact.phone);
      rlContactPhone.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          dialPhone(tvPhone.getText().toString());
        }
      });
    } else {
      tvPhone.setText("-");
      rlContactPhone.setOnClickListener(null);
    }
    tvPhone.setText(ValueChecks.isNotEmpty(contact.phone) ? contact.phone : "-");
    tvFax.setText(ValueChecks.isNotEmpty(contact.fax) ? contact.fax : "-");
    tvCompanyAddress.setText(ValueChecks.isNotEmpty(contact.address) ? contact.address : "-");
    tvBillingAddress.setText(ValueChecks.isNotEmpty(contact.billingAddress) ? contact.billingAddress : "-");

    // Account mappings read as the number in parentheses, then the name: a number of 1-10001 with
    // the name Receivables gives ( 1-10001 ) Receivables. defaultAR, defaultAP and defaultTerm
    // must be non-null, or these lines throw NullPointerException.
    tvMappingAr.setText("( " + contact.defaultAR.number + " ) " + contact.defaultAR.name);
    tvMappingAp.setText("( " + contact.defaultAP.number + " ) " + contact.defaultAP.name);
    tvDefaultTerm.setText(ValueChecks.isNotEmpty(contact.defaultTerm.name) ? contact.defaultTerm.name : "-");
  }

  @Override
  public void onRefresh() {
    // bindContact only ever sets these two colours to grey, so a refresh resets them to dark
    // first; a contact that is still empty turns grey again when it is bound.
    tvContactMobile.setTextColor(getResources().getColor(R.color.grey_dark));
    tvContactMail.setTextColor(getResources().getColor(R.color.grey_dark));
    loadContact(this.id);
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    // Must match the request code dialPhone passes to Y6. When the permission is granted, the
    // number that was tapped is dialled.
    if (requestCode == 349) {
      // A cancelled request can return an empty grantResults array, which the length check covers;
      // a denial leaves the stored number unused.
      if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
        dialPhone(pendingDialNumber);
      }
    }
  }

  @Override
  public void onDestroyView() {
    // Cancelling keeps onFinish from touching views or reloading after the view is gone. The
    // presenter is detached before the superclass call.
    if (retryTimer != null) {
      retryTimer.cancel();
      isRetrying = false;
    }
    presenter.detach();
    super.onDestroyView();
  }

  @Override
  public void hideLoading5() {
    // During a retry, the bar stays up until the countdown's onFinish hides it.
    if(!isRetrying) {
      progressBar.setVisibility(View.GONE);
    }
  }

  @Override
  public void showLoading5() {
    // Every load start also rechecks the network, so the content or the retry panel is chosen
    // afresh each time.
    progressBar.setVisibility(View.VISIBLE);
    showContentOrRetry();
  }
}
