/*
 * Shows one contact's detail screen. It reads the id and contact type from the host activity's
 * intent, asks ContactDetailPresenter to load the record, and binds the response into
 * NewContactDetailBinding views with tap actions for calling and emailing. Dependencies are
 * injected before the view is attached to the presenter, so onViewReady must keep that order. When
 * offline, an empty state offers a retry that reloads and starts a one-second CountDownTimer;
 * contactClicked keeps the loading bar up and the empty state hidden until that timer finishes.
 * Dialing checks CALL_PHONE first and holds the number in pendingDialNumber until the permission
 * result arrives.
 */
package contact.detail;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.base.BaseFragment;
import app.base.Refreshable;
import app.core.ConnectionChecker;
import app.core.IntentLauncher;
import app.core.UiUtils;
import app.core.ValueChecks;
import app.databinding.NewContactDetailBinding;
import app.di.DaggerFragmentComponent;
import app.di.FragmentInjector;
import app.main.MainApplication;
import contacts.ContactView;
import core.LocalDataStore;
import di.FragmentModule;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.remote.response.ContactDetailResponse;
import id.jurnal.mobile.internal.data.remote.response.EmployeeOtherDetailResponse;

/**
 * The presenter reaches this fragment only through ContactDetailView. The host activity must
 * implement ContactView, because both bind methods cast getActivity() to it.
 */
public class ContactDetailFragment extends BaseFragment implements ContactDetailView, Refreshable {

    /**
     * ContactDetailFragmentInjector has one static setter for each injected field here, including
     * presenter. viewState and dataStore are handed out again through getSession and getUiUtils.
     */
    public UiUtils dataStore;

    public IntentLauncher contactStore;

    public LocalDataStore viewState;

    public ConnectionChecker connectivityChecker;

    /**
     * Null until injectDependencies runs; attachView, loadContact and onDetach all dereference it.
     */
    public ContactDetailPresenter presenter;

    /**
     * Built in injectDependencies and kept so that getComponent can return it.
     */
    public FragmentInjector component;
    public NewContactDetailBinding binding;
    public boolean initialLoad = true;
    /**
     * True from a retry tap until the retry countdown finishes or the fragment detaches. While it
     * is true, hideLoading5 leaves the loading bar visible and refreshVisibility hides the empty
     * state.
     */
    public boolean contactClicked = false;


    /**
     * Set only by startCountdown; onDetach cancels it so that onFinish cannot run against binding
     * after detach.
     */
    public CountDownTimer reloadTimer;

    /**
     * Number remembered while the CALL_PHONE permission request is pending;
     * onRequestPermissionsResult reads it back.
     */
    private String pendingDialNumber;

    @Override
    public void onViewReady(Bundle savedInstanceState) {
        // Injection must come first, because attachView calls presenter, which stays null until
        // inject runs.
        injectDependencies();
        attachView();
        // Bundle.getInt returns 0 for an absent key, so a missing contact_type takes loadContact's
        // last branch: loadVendor plus the visible tag row.
        Bundle bundle = getActivity().getIntent().getExtras();
        int contactId = bundle.getInt("id");
        int contactType = bundle.getInt("contact_type");
        // Stored in fields because onRefresh, loadContact and bindCustomer read them later.
        this.contactId = contactId;
        this.contactType = contactType;


        loadContact(this.contactId);


        binding.refreshLayout.setOnRefreshListener(() -> reloadContact());

    }

    public int contactId;
    public int contactType;

    /**
     * Clears the pull spinner right after onRefresh starts the load, without waiting for a
     * response; loadingBar, driven by showLoading5 and hideLoading5, shows progress instead.
     */
    private void reloadContact() {
        onRefresh();
        binding.refreshLayout.setRefreshing(false);
    }

    @Override
    public String getScreenName() {
        return "Contact Select Details";
    }

    /**
     * The cast is unchecked, so items must be a ContactDetailResponse; which block bindCustomer
     * reads from it depends on contactType.
     */
    @Override
    public void showItems(Object items, boolean showLoading) {
        bindCustomer((ContactDetailResponse) items, showLoading);
    }

    /**
     * Runs through the presenter's hide callback. While a retry countdown runs it leaves the bar
     * visible, so the countdown's onFinish is what hides it.
     */
    @Override
    public void hideLoading5() {
        if (!contactClicked) {
            binding.loadingBar.setVisibility(View.GONE);
        }
    }

    /**
     * Also re-checks connectivity at every load start, switching between refreshLayout and the
     * empty state.
     */
    @Override
    public void showLoading5() {
        binding.loadingBar.setVisibility(View.VISIBLE);
        refreshVisibility();
    }

    /**
     * Assigns binding as a side effect, and every other method reads binding, so they all rely on
     * this having run first.
     */
    @Override
    public View createView() {
        return (binding = NewContactDetailBinding.inflate(getLayoutInflater())).getRoot();
    }

    @Override
    public boolean skipContentView() {
        return true;
    }

    @Override
    public LocalDataStore getSession() {
        return viewState;
    }

    @Override
    public UiUtils getUiUtils() {
        return dataStore;
    }

    public FragmentInjector getComponent() {
        return component;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_new_contact_detail;
    }

    public boolean isNetworkAvailable() {
        return connectivityChecker.isNetworkConnected(getActivity().getApplicationContext());
    }

    /**
     * Builds the component from the app-wide component plus a FragmentModule holding this
     * fragment, then injects the fields; it must run before attachView.
     */
    public void injectDependencies() {
        component = DaggerFragmentComponent.builder()
                .appComponent(MainApplication.getAppComponent())
                .fragmentModule(new FragmentModule(this))
                .build();

        getComponent().inject(this);
    }

    public void attachView() {
        presenter.attachView(this);
    }

    /**
     * Binds an employee or other-contact detail, which reaches here for contact types 3 and 4
     * through loadCustomer. It passes the edit and delete rights and a CreateContact copy to the
     * host ContactView. An empty mobile or email shows "-" in grey_light and has its row listener
     * removed, so a tap cannot dial or mail a dash.
     */
    @Override
    public void onEmployeeDetailLoaded(EmployeeOtherDetailResponse employee) {

        if (employee != null) {
            binding.addressLayout.setVisibility(View.VISIBLE);
        }
        final EmployeeOtherDetailResponse.EmployeeOtherDetail e = employee.person;
        ContactView editContact = (ContactView) getActivity();

        editContact.onContactSaved(e.authorizationList.edit, e.authorizationList.delete, presenter.employeeToContact(e));

        binding.contentScrollView.setVisibility(View.VISIBLE);
        binding.phoneText.setText(e.displayName);
        binding.typeText.setText(e.company);
        binding.typeText.setVisibility(e.company == null ? View.GONE : View.VISIBLE);
        if (ValueChecks.isNotEmpty(e.mobile)) {
            binding.countryText.setText(e.mobile);
            binding.balanceLayout.setOnClickListener(view -> onCallClick(view));
        } else {
            binding.countryText.setText("-");
            binding.countryText.setTextColor(getResources().getColor(R.color.grey_light));
            binding.balanceLayout.setOnClickListener(null);
        }
        if (ValueChecks.isNotEmpty(e.email)) {
            binding.addressText.setText(e.email);
            binding.bankLayout.setOnClickListener(view -> onEmailClick(view));
        } else {
            binding.addressText.setText("-");
            binding.addressText.setTextColor(getResources().getColor(R.color.grey_light));
            binding.bankLayout.setOnClickListener(null);
        }
        // Dots become commas, so "01.234.5" gives "01,234,5". cityText is set again from fax
        // further down, and that later value is the one shown.
        binding.cityText.setText(ValueChecks.isNotEmpty(e.taxNo) ? e.taxNo.replaceAll("\\.", "," ) : "-");
        if (ValueChecks.isNotEmpty(e.phone)) {
            binding.balanceText.setText(e.phone);
            binding.attachmentLayout.setOnClickListener(view -> onPhoneClick(view));
        } else {
            binding.balanceText.setText("-");
            binding.attachmentLayout.setOnClickListener(null);
        }

        binding.balanceText.setText(ValueChecks.isNotEmpty(e.phone) ? e.phone : "-");
        binding.cityText.setText(ValueChecks.isNotEmpty(e.fax) ? e.fax : "-");
        binding.notesText.setText(ValueChecks.isNotEmpty(e.address) ? e.address : "-");
        binding.taxText.setText(ValueChecks.isNotEmpty(e.billingAddress) ? e.billingAddress : "-");
        // Account labels read "( number ) name", so number 1-1000 and name Cash give "( 1-1000 )
        // Cash". defaultAR and defaultAP must be non-null here.
        binding.websiteText.setText("( " + e.defaultAR.number + " ) " + e.defaultAR.name);
        binding.emailText.setText("( " + e.defaultAP.number + " ) " + e.defaultAP.name);
        binding.creditText.setText(ValueChecks.isNotEmpty(e.termName) ? e.termName : "-");
        binding.postalCodeText.setText(ValueChecks.isNotEmpty(e.taxNo) ? e.taxNo : "-");


    }

    // Contact type 2 loads vendors, 3 and 4 load employee or other contacts, any other type loads customers
    public void loadContact(int contactId) {
        // The branches run by contactType. A value of 2 calls loadEmployee, and 3 or 4 call
        // loadCustomer. Any other value, including 0 for a missing extra, calls loadVendor and
        // shows tagLayout.
        if (contactType != 2) {
            if (contactType != 3 && contactType != 4) {
                presenter.loadVendor(contactId);
                binding.tagLayout.setVisibility(View.VISIBLE);
            } else {
                presenter.loadCustomer(contactId);
            }
        } else {
            presenter.loadEmployee(contactId);
        }

    }


    /**
     * Reads the vendors block only when contactType is 2, and customers otherwise. It then fills
     * the same views as onEmployeeDetailLoaded, except that edit and delete rights come from
     * editable and deletable and the term comes from defaultTerm.name.
     */
    public void bindCustomer(ContactDetailResponse customer, boolean showLoading) {

        if (customer != null) {
            binding.addressLayout.setVisibility(View.VISIBLE);
        }

        final ContactDetailResponse.CustomerResponse c = contactType != 2 ? customer.customers : customer.vendors;
        ContactView editContact = (ContactView) getActivity();

        editContact.onContactSaved(c.editable, c.deletable, presenter.customerToContact(c));

        binding.contentScrollView.setVisibility(View.VISIBLE);
        binding.phoneText.setText(c.displayName);
        binding.typeText.setText(c.company);
        binding.typeText.setVisibility(c.company == null ? View.GONE : View.VISIBLE);
        if (ValueChecks.isNotEmpty(c.mobile)) {
            binding.countryText.setText(c.mobile);
            binding.balanceLayout.setOnClickListener(view -> onCustomerCallClick(view));
        } else {
            binding.countryText.setText("-");
            binding.countryText.setTextColor(getResources().getColor(R.color.grey_light));
            binding.balanceLayout.setOnClickListener(null);
        }
        if (ValueChecks.isNotEmpty(c.email)) {
            binding.addressText.setText(c.email);
            binding.bankLayout.setOnClickListener(view -> onCustomerEmailClick(view));
        } else {
            binding.addressText.setText("-");
            binding.addressText.setTextColor(getResources().getColor(R.color.grey_light));
            binding.bankLayout.setOnClickListener(null);
        }
        binding.cityText.setText(ValueChecks.isNotEmpty(c.taxNo) ? c.taxNo.replaceAll("\\.", "," ) : "-");
        if (ValueChecks.isNotEmpty(c.phone)) {
            binding.balanceText.setText(c.phone);
            binding.attachmentLayout.setOnClickListener(view -> onCustomerPhoneClick(view));
        } else {
            binding.balanceText.setText("-");
            binding.attachmentLayout.setOnClickListener(null);
        }

        binding.balanceText.setText(ValueChecks.isNotEmpty(c.phone) ? c.phone : "-");
        binding.cityText.setText(ValueChecks.isNotEmpty(c.fax) ? c.fax : "-");
        binding.notesText.setText(ValueChecks.isNotEmpty(c.address) ? c.address : "-");
        binding.taxText.setText(ValueChecks.isNotEmpty(c.billingAddress) ? c.billingAddress : "-");
        binding.websiteText.setText("( " + c.defaultAR.number + " ) " + c.defaultAR.name);
        binding.emailText.setText("( " + c.defaultAP.number + " ) " + c.defaultAP.name);
        // defaultTerm must be non-null, both here and in customerToContact, which reads the same
        // field.
        binding.creditText.setText(ValueChecks.isNotEmpty(c.defaultTerm.name) ? c.defaultTerm.name : "-");
        binding.postalCodeText.setText(ValueChecks.isNotEmpty(c.taxNo) ? c.taxNo : "-");

    }

    /**
     * Each tap reads the number back from the view it was bound to, so it dials whatever that view
     * shows at tap time.
     */
    private void onCustomerCallClick(View view) {
        String number = binding.countryText.getText().toString();
        dialPhone(number);
    }

    private void onCallClick(View view) {
        String number = binding.countryText.getText().toString();
        dialPhone(number);
    }

    private void onPhoneClick(View view) {
        String number = binding.balanceText.getText().toString();
        dialPhone(number);
    }

    /**
     * Cancels any pending retry countdown first so its onFinish never touches binding or
     * getActivity() after detach. It then detaches the presenter before calling the superclass.
     */
    @Override
    public void onDetach() {
        if (reloadTimer != null) {
            reloadTimer.cancel();
            contactClicked = false;
        }
        presenter.detach();
        super.onDetach();
    }

    private void onCustomerEmailClick(View view) {
        sendEmail(binding.addressText.getText().toString());
    }

    private void onEmailClick(View view) {
        sendEmail(binding.addressText.getText().toString());
    }

    private void onCustomerPhoneClick(View view) {
        String number = binding.balanceText.getText().toString();
        dialPhone(number);
    }

    /**
     * Ticks are ignored and only onFinish matters. With the 1000 ms used by onRetryClick, onFinish
     * runs about one second after start. It then re-reads the id from the intent and reloads if
     * the network is back, or shows the empty state if not.
     */
    public final void startCountdown(long durationInMillis) {

        reloadTimer = new CountDownTimer(durationInMillis, 1000L) {
            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {
                // Cleared first so that the hideLoading5 and refreshVisibility calls triggered by
                // the reload behave normally again.
                contactClicked = false;
                binding.loadingBar.setVisibility(View.GONE);
                if (!isNetworkAvailable()) {
                    binding.emptyStateLayout.setVisibility(View.VISIBLE);

                } else {
                    Bundle bundle = getActivity().getIntent().getExtras();
                    int contactId = bundle.getInt("id");
                    ContactDetailFragment.this.contactId = contactId;

                    loadContact(ContactDetailFragment.this.contactId);
                }

            }
        }.start();
    }


    /**
     * Wired only by refreshVisibility when offline. contactClicked is set before loadContact so
     * the loading calls it triggers keep the bar up and the empty state hidden; the countdown's
     * onFinish then decides what is shown.
     */
    private void onRetryClick(View view){
        contactClicked = true;
        Log.d("ONCLICK", "ContactDetailFragment");
        Bundle bundle = getActivity().getIntent().getExtras();
        int contactId = bundle.getInt("id");
        this.contactId = contactId;
        loadContact(contactId);
        startCountdown(1000);
    }

    /**
     * Online shows refreshLayout. Offline shows the empty state and binds the retry button, but
     * while a retry is running (contactClicked) the empty state is hidden again, leaving only the
     * loading bar.
     */
    public void refreshVisibility() {
        if (isNetworkAvailable()) {
            binding.refreshLayout.setVisibility(View.VISIBLE);
            binding.emptyStateLayout.setVisibility(View.GONE);
        } else {
            binding.emptyStateLayout.setVisibility(View.VISIBLE);
            binding.refreshLayout.setVisibility(View.GONE);
            binding.actionButton.setOnClickListener(this::onRetryClick);
            if(contactClicked){

                binding.emptyStateLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Resets the grey_light colour that the bind methods give empty mobile and email rows, so a
     * reload that now has values shows them in grey_dark. The bind step greys them again if they
     * are still empty.
     */
    @Override
    public void onRefresh() {
        binding.countryText.setTextColor(getResources().getColor(R.color.grey_dark));
        binding.addressText.setTextColor(getResources().getColor(R.color.grey_dark));
        loadContact(contactId);
    }


    /**
     * Request code that onRequestPermissionsResult matches to recognise this fragment's permission
     * request.
     */
    private final static int CALL_PHONE = 349;

    /**
     * Without the permission, the number is stored and a request is made; dialing waits for a
     * grant in onRequestPermissionsResult. With the permission, an ACTION_DIAL intent opens the
     * dialer, so "0812" becomes tel:0812.
     */
    public final void dialPhone(String number) {
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            pendingDialNumber = number;
            requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, CALL_PHONE);
        } else {
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number)));
        }
    }

    /**
     * Other request codes are ignored. An empty grantResults array, as on a cancelled request,
     * counts as a denial and nothing is dialled.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case CALL_PHONE:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // After a grant, the number of the row that started the request is dialled.
                    dialPhone(pendingDialNumber);
                }

                break;
        }
    }

    /**
     * Starts the mailto ACTION_SENDTO intent only when resolveActivity finds a handler. With no
     * mail app, a tap does nothing instead of throwing ActivityNotFoundException.
     */
    public final void sendEmail(String text) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + text));
        Intent activityIntent = intent;
        if (activityIntent.resolveActivity(getActivity().getPackageManager()) != null) {
            startActivity(intent);
        }
    }

}
