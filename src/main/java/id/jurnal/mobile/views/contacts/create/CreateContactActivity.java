/*
 * Drives a single screen that either creates a new contact or edits an existing one, for contact
 * types 1 to 4, and returns the saved contact to the caller as an activity result. initViews reads
 * the intent extras "create_contact", "contact_type" and "name". When no contact comes in, the
 * screen is in create mode and asks the presenter for default accounts and a default term;
 * otherwise it fills the form from the given contact. The save button runs submitForm, which
 * copies the inputs into the shared CreateContact and calls the presenter's create or update. The
 * presenter's callbacks (showItems, showContactCreated, showEmployeeDetail) pack the result bundle
 * and finish the activity. Account and term pickers are bottom sheets that report back through
 * onAccountChosen and addTerm, and the emails list is shared with EmailAddressAdapter.
 */
package id.jurnal.mobile.views.contacts.create;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

import app.base.BaseActivity;
import app.base.ClickDebouncer;
import app.contact.create.CreateContactPresenter;
import app.contact.create.CreateContactView;
import app.contract.ErrorView;
import app.databinding.NewCreateContactBinding;
import app.di.ActivityInjector;
import app.di.AppComponent;
import app.main.MainApplication;
import app.mapping.RoleComponentProvider;
import app.presenter.accountselect.AccountSelectView;
import core.LocalDataStore;
import di.ActivityModule;
import app.core.AnalyticsLogger;
import app.core.CurrencyFormatter;
import app.core.DateUtils;
import app.core.IntentLauncher;
import app.core.UiUtils;
import app.core.ValueChecks;
import org.parceler.Parcels;
import term.inject.TermListView;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.Account;
import id.jurnal.mobile.internal.data.local.pojo.CreateContact;
import id.jurnal.mobile.internal.data.local.pojo.Person;
import id.jurnal.mobile.internal.data.local.pojo.Term;
import id.jurnal.mobile.internal.data.local.pojo.TransactionLine;
import id.jurnal.mobile.internal.data.remote.response.AccountListResponse;
import id.jurnal.mobile.internal.data.remote.response.ActiveCompanyResponse;
import id.jurnal.mobile.internal.data.remote.response.ContactDetailResponse;
import id.jurnal.mobile.internal.data.remote.response.CreateContactResponse;
import id.jurnal.mobile.internal.data.remote.response.DefaultCustomerResponse;
import id.jurnal.mobile.internal.data.remote.response.EmployeeOtherDetailResponse;
import id.jurnal.mobile.internal.data.remote.response.HideRoleComponentsResponse;
import id.jurnal.mobile.internal.data.remote.response.TermResponse;
import id.jurnal.mobile.views.base.term.TermRedesignBottomSheet;
import id.jurnal.mobile.views.bottomsheet.accountselect.AccountSelectBottomSheet;
import id.jurnal.mobile.views.bottomsheet.addemail.AddEmailBottomSheet;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Implements the view interfaces for the presenter, the term sheet, the account sheet and the
 * error sheet, plus the email row click listener, so every sheet and the presenter call back into
 * this one activity.
 */
public class CreateContactActivity extends BaseActivity implements CreateContactView, TermListView, AccountSelectView, ErrorView, EmailAddressAdapter.OnEmailClickListener {
    @Inject
    public CreateContactPresenter presenter;

    @Inject
    public UiUtils uiUtils;

    @Inject
    public IntentLauncher transactionRouter;

    @Inject
    public CurrencyFormatter dataHolder;

    @Inject
    public LocalDataStore companyContext;

    @Inject
    public DateUtils flowHelper;

    public ActivityInjector component;
    /**
     * Null after the intent is read means create mode; initViews then replaces it with an empty
     * CreateContact, and submitForm fills it before sending.
     */
    public CreateContact contact;
    public AccountListResponse accountListResponse;
    public boolean isCreating;
    public ProgressDialog progressDialog;
    public Term selectedTerm;
    /**
     * Defaults to 1 and is overwritten from the "contact_type" extra; 2 selects vendor data in
     * several callbacks, and every other value takes the customer branch.
     */
    public int contactType = 1;
    public Account receivableAccount;
    public Account payableAccount;
    public List<Term> terms = new ArrayList<>();
    /**
     * Taken from the "name" extra. When it is non-null, the result carries a parcelled Person
     * under "select_person" instead of separate id, name and company extras.
     */
    public String initialName;
    public boolean isCreateNew = false;
    public String contactTypeLabel = "";
    /**
     * Set by the receivable and payable click handlers before a sheet opens; onAccountChosen reads
     * it to decide which side the chosen account replaces.
     */
    public boolean isSelectingReceivable = false;
    /**
     * Holds the email strings that EmailAddressAdapter displays. Any change must be followed by
     * notifyDataSetChanged, and submitForm joins the list into one comma-separated value.
     */
    public ArrayList<String> emails = new ArrayList<>();
    public EmailAddressAdapter emailAdapter;
    public NewCreateContactBinding binding;
    public AddEmailBottomSheet addEmailSheet;
    /**
     * Appends the given string to the email list shown by the adapter, then shows or hides the
     * list based on whether the list is empty.
     */
    @Override
    public void showError(String error) {
        emails.add(error);
        emailAdapter.notifyDataSetChanged();
        setEmailsVisible(!emails.isEmpty());
    }

    @Override
    public void onTransactionSelected(TransactionLine transaction, int position, int type) {
        // Only the transaction is passed on; position and type are ignored.
        transactionRouter.startAccountSelectDetail(this, transaction, 328, 0);
    }

    public void attachPresenter() {
        presenter.attachView(this);
    }

    @Override
    public void onAccountCreated(String parentAccound, String accountName, String isSub, int type, String accountCode, int parentId) {
        // Passes every argument except parentId on to presenter.loadAccounts.
        presenter.loadAccounts(parentAccound, accountName, isSub, type, accountCode);

    }

    public final void setupTextWatchers() {
        // Hide all end icons initially
        binding.mobileLayout.setEndIconVisible(false);
        binding.faxLayout.setEndIconVisible(false);
        binding.taxLayout.setEndIconVisible(false);
        binding.emailLayout.setEndIconVisible(false);
        binding.phoneLayout.setEndIconVisible(false);
        binding.websiteLayout.setEndIconVisible(false);
        binding.nameLayout.setEndIconVisible(false);
        binding.noteLayout.setEndIconVisible(false);

        // Add TextWatchers for Display Name field
        binding.emailInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                // Typing in emailInput controls mobileLayout's end icon. It also hides
                // addressLabel, the error line that submitForm and showError(String, Boolean)
                // show, so editing the name clears a name error.
                String text = s.toString();
                binding.mobileLayout.setEndIconVisible(!text.equals(""));
                binding.addressLabel.setVisibility(View.GONE);

            }
        });

        // Add TextWatchers for Mobile Number
        binding.faxInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                            // Each watcher below follows the same rule: a non-empty text shows the
                            // paired layout's end icon and an empty text hides it. For example,
                            // typing "A" shows the icon, and deleting it back to "" hides it
                            // again.
                            binding.faxLayout.setEndIconVisible(!text.equals(""));
            }
        });

        // Add TextWatchers for Phone Number
        binding.taxInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                binding.taxLayout.setEndIconVisible(!text.equals(""));
            }
        });

        // Add TextWatchers for Billing Address
        binding.nameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                binding.nameLayout.setEndIconVisible(!text.equals(""));
            }
        });

        // Add TextWatchers for Address
        binding.addressInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                // addressInput's text controls noteLayout's end icon, not a layout named after the
                // address.
                binding.noteLayout.setEndIconVisible(!text.equals(""));
            }
        });

        // Add TextWatchers for Company
        binding.companyInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                // companyInput's text controls emailLayout's end icon.
                binding.emailLayout.setEndIconVisible(!text.equals(""));
            }
        });

        // Add TextWatchers for Fax Number
        binding.phoneInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                    binding.phoneLayout.setEndIconVisible(!text.equals(""));
            }
        });

        // Add TextWatchers for Tax Number (NPWP)
        binding.websiteInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                binding.websiteLayout.setEndIconVisible(!text.equals(""));
            }
        });
    }

    public final void showAddEmailSheet(){
        // A new sheet is created on every call; the sheet reports a confirmed address through this
        // activity's callbacks.
        addEmailSheet = AddEmailBottomSheet.newInstance();
        addEmailSheet.show(getSupportFragmentManager(), AddEmailBottomSheet.class.getName());
    }


    public final void showAccountSelect(int type, int selectedAccountId) {
        // The sheet is kept in accountSelectSheet so that showAccounts can hand it an account list
        // that arrives after it opened.
        accountSelectSheet = AccountSelectBottomSheet.newInstance(type, false, selectedAccountId);
        accountSelectSheet.show(getSupportFragmentManager(), AccountSelectBottomSheet.class.getName());
    }


    public final void setupSaveButton() {
        // Saves go through onSaveClick, which clears isCreateNew before submitForm runs.
        binding.saveButton.setOnClickListener(new ClickDebouncer(this::onSaveClick));
    }

    public final void updateTermVisibility() {
        // The term row (dividerFive, cityLabel and countryLabel, where the term name is shown) is
        // hidden when either the sales or the purchase component asks to hide the term. A null
        // component counts as "do not hide". For example, a sales component that hides the term
        // and a null purchase component give hideReceivable true, so the row is hidden.
        HideRoleComponentsResponse.Component receivableComponent = RoleComponentProvider.getSalesComponent();
        boolean hideReceivable = receivableComponent != null && receivableComponent.shouldHideTerm();
        HideRoleComponentsResponse.Component payableComponent = RoleComponentProvider.getPurchaseComponent();
        boolean hidePayable = payableComponent != null && payableComponent.shouldHideTerm();

        if (hideReceivable || hidePayable) {
            binding.dividerFive.setVisibility(View.GONE);
            binding.cityLabel.setVisibility(View.GONE);
            binding.countryLabel.setVisibility(View.GONE);
        } else {
            binding.dividerFive.setVisibility(View.VISIBLE);
            binding.cityLabel.setVisibility(View.VISIBLE);
            binding.countryLabel.setVisibility(View.VISIBLE);
        }
    }

    private void onSaveClick() {
        isCreateNew = false;
        submitForm();
    }
    /**
     * The last account sheet opened, or null before the first one; showAccounts forwards lists to
     * it.
     */
    public AccountSelectBottomSheet accountSelectSheet;

    public final void setupClickListeners() {
        // Rows are bound to handlers by position: dividerMiddle opens the receivable picker,
        // dividerTop the payable picker, and dividerBottom the term picker. The layout clicks move
        // focus and the keyboard into their paired inputs.
        binding.dividerMiddle.setOnClickListener(this::onReceivableClick);
        binding.dividerTop.setOnClickListener(this::onPayableClick);
        binding.dividerBottom.setOnClickListener(this::onTermClick);
        binding.mobileLayout.setOnClickListener(this::onDisplayNameClick);
        binding.addEmailIcon.setOnClickListener(this::onAddEmailIconClick);
        // websiteLabel and addEmailIcon both open the add-email sheet.
        binding.websiteLabel.setOnClickListener(this::onAddEmailClick);
        binding.faxLayout.setOnClickListener(this::onMobileClick);
        binding.taxLayout.setOnClickListener(this::onPhoneClick);
        binding.addressInput.setOnClickListener(this::onAddressClick);
        binding.nameInput.setOnClickListener(this::onBillingAddressClick);
    }

    @Override
    public UiUtils getErrorDialogs() {
        return uiUtils;
    }

    @Override
    public void showItems(ContactDetailResponse response, boolean isEmployeeContact) {
        // Success callback after a save. The loading UI is cleared first because finish() follows
        // and the progress dialog would otherwise stay attached.
        hideLoading5();

        Intent returnIntent = new Intent();
        Bundle bundle = new Bundle();

        ContactDetailResponse.CustomerResponse personDetail = response.customers;
        // Type 2 reads the vendor part of the response, and every other type reads the customer
        // part.
        if (contactType == 2) {
            personDetail = response.vendors;
        }

        if (initialName != null) {
            // When getDefaultTerm() is present, its id, name and longetivity are copied into a new
            // Term. Otherwise the person carries an empty Term, whose empty name the forms read as
            // the company's default term.
            Term person_term = personDetail.getDefaultTerm() == null ? new Term() : new Term(personDetail.getDefaultTerm().id,
                    personDetail.getDefaultTerm().name,
                    personDetail.getDefaultTerm().longetivity);

            Person person = new Person(
                    personDetail.getId(),
                    personDetail.getDisplayName(),
                    personDetail.getEmail(),
                    personDetail.getBillingAddress(),
                    personDetail.getAddress(),
                    person_term);

            // A caller that passed an initial name receives a ready Person object it can use as a
            // selection.
            bundle.putParcelable("select_person", Parcels.wrap(person));
        } else {
            bundle.putInt("id", personDetail.getId());
            bundle.putString("name", personDetail.getDisplayName());
            bundle.putString("company", personDetail.getCompany());
        }

        // The toast appears only in create mode; an edit returns silently.
        if (isCreating) {
            Toast.makeText(this, getResources().getString(R.string.transaction_created), Toast.LENGTH_LONG).show();
        }

        bundle.putInt("contact_type", contactType);
        bundle.putBoolean("is_create_new", isCreateNew);
        returnIntent.putExtras(bundle);
        // RESULT_OK with the bundle is the only way the caller learns about the saved contact;
        // leaving through onBackClick sends no data.
        setResult(RESULT_OK, returnIntent);
        finish();
    }

    @Override
    public String getCompanyId() {
        return "Create Contact";
    }



    public final void setEmailsVisible(boolean visible) {
        // true shows the email list and content group and hides the loading group; false does the
        // opposite. Callers pass "emails is not empty".
        if (visible) {
            binding.contactList.setVisibility(View.VISIBLE);
            binding.loadingGroup.setVisibility(View.GONE);
            binding.contentGroup.setVisibility(View.VISIBLE);
        } else {
            binding.contactList.setVisibility(View.GONE);
            binding.loadingGroup.setVisibility(View.VISIBLE);
            binding.contentGroup.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_create_contact;
    }

    private void onBackClick(View v) {
        // Finishes without calling setResult, so the caller receives Android's default
        // RESULT_CANCELED.
        finish();
    }
    public final void submitForm() {
        // The display name comes from emailInput, the field whose hint initViews marks as
        // required.
        String name = binding.emailInput.getText().toString();
        String phone;
        String mobile;
        String address;
        String billingAddress;
        String email;
        String phoneNumber;
        String website;

        // When ValueChecks.isNotEmpty rejects the name, the error line is shown and nothing is
        // sent, so contact stays unchanged.
        if (!ValueChecks.isNotEmpty(name)) {
            binding.addressLabel.setVisibility(View.VISIBLE);
            binding.addressLabel.setText(R.string.new_display_name_error);
            return;
        }

        contact.setDisplayName(name);

        // Join all emails with comma
        String emailAddresses = TextUtils.join(",", emails);
        contact.setEmail(emailAddresses);

        phone = binding.taxInput.getText().toString();
        contact.setPhone(phone);

        mobile = binding.faxInput.getText().toString();
        contact.setMobile(mobile);

        address = binding.addressInput.getText().toString();
        billingAddress = binding.nameInput.getText().toString();

        // These three values are not set on contact but passed to the presenter as separate
        // arguments. In edit mode, companyInput, phoneInput and websiteInput were filled from
        // contact.company, contact.fax and contact.npwp.
        email = binding.companyInput.getText().toString();
        phoneNumber = binding.phoneInput.getText().toString();
        website = binding.websiteInput.getText().toString();


        contact.setAddress(address);
        contact.setBillingAddress(billingAddress);
        // Accounts and term may still be null here if no default or choice arrived; they are sent
        // as they are.
        contact.setAccountReceiveable(receivableAccount);
        contact.setAccountPayable(payableAccount);
        contact.setTerm(selectedTerm);

        // Submit the form
        if (isCreating) {
            presenter.createContact(contact, contactType, email, phoneNumber, website);
        } else {
            presenter.updateContact(contact, email, phoneNumber, website);
        }
    }


    @Override
    public void showEmployeeDetail(EmployeeOtherDetailResponse response) {
        // Employee variant of the success path. It always marks isCustomer false and never builds
        // a Person, even when initialName is set.
        EmployeeOtherDetailResponse.EmployeeOtherDetail personDetail = response.person;

        Bundle bundle = new Bundle();
        Intent returnIntent = new Intent();
        bundle.putInt("id", personDetail.id);
        bundle.putInt("contact_type", contactType);
        bundle.putBoolean("isCustomer", false);
        bundle.putString("name", personDetail.displayName);
        bundle.putString("company", personDetail.company);
        bundle.putBoolean("is_create_new", isCreateNew);
        returnIntent.putExtras(bundle);
        setResult(RESULT_OK, returnIntent);
        finish();
    }

    @Override
    public IntentLauncher getRouter() {
        return transactionRouter;
    }

    @Override
    public LocalDataStore getSession() {
        return companyContext;
    }

    private void onAddEmailClick(View v) {
        showAddEmailSheet();
    }
    private void onDisplayNameClick(View v) {
        // Each of these handlers focuses the input that belongs to the tapped layout and opens the
        // soft keyboard on it.
        uiUtils.focusAndShowKeyboard(binding.emailInput, getSystemService(Context.INPUT_METHOD_SERVICE));
    }
    private void onAddEmailIconClick(View v) {
        showAddEmailSheet();
    }
    private void onMobileClick(View v) {
        uiUtils.focusAndShowKeyboard(binding.faxInput, getSystemService(Context.INPUT_METHOD_SERVICE));
    }
    private void onPhoneClick(View v) {
        uiUtils.focusAndShowKeyboard(binding.taxInput, getSystemService(Context.INPUT_METHOD_SERVICE));
    }

    private void onAddressClick(View v) {
        uiUtils.focusAndShowKeyboard(binding.addressInput, getSystemService(Context.INPUT_METHOD_SERVICE));
    }


    private void onBillingAddressClick(View v) {
        uiUtils.focusAndShowKeyboard(binding.nameInput, getSystemService(Context.INPUT_METHOD_SERVICE));
    }
    /**
     * The flag is set before the null check, so onAccountChosen routes the next chosen account to
     * the receivable side. When no receivable account exists yet, the sheet opens with id 0 as the
     * current selection.
     */
    private void onReceivableClick(View v) {
        isSelectingReceivable = true;
        showAccountSelect(4, receivableAccount == null ? 0 : receivableAccount.id);
    }

    private void onPayableClick(View v) {
        // Mirrors onReceivableClick: the flag is cleared, so the next chosen account replaces the
        // payable account. A missing account opens the sheet with id 0.
        isSelectingReceivable = false;
        showAccountSelect(5, payableAccount == null ? 0 : payableAccount.id);
    }

    private void onTermClick(View v) {
        // The term sheet opens with the selected term's id, or with the "none" id -1 when no term
        // with a non-null id is selected yet.
        TermRedesignBottomSheet dialog = TermRedesignBottomSheet.newInstance(
                selectedTerm != null && ValueChecks.isNotNull(selectedTerm.id) ? selectedTerm.id : -1);
        dialog.show(getSupportFragmentManager(), TermRedesignBottomSheet.class.getName());
    }

    @Override
    public void showDefaultAccounts(ActiveCompanyResponse.Account payableData, ActiveCompanyResponse.Account receiveableData) {
        // Both accounts are replaced unconditionally with a zero balance. showDefaultCustomer
        // keeps any account already set, so if this response arrives after it, these values win.
        receivableAccount = new Account(receiveableData.id,
                receiveableData.name,
                receiveableData.number,
                BigDecimal.ZERO,
                null);

        // The label reads "( number ) name", for example number 1100 and name Receivable give "(
        // 1100 ) Receivable"; every account label in this class uses the same format.
        binding.phoneLabel.setText("( " + receivableAccount.getNumber() + " ) " + receivableAccount.getName());

        payableAccount = new Account(payableData.id,
                payableData.name,
                payableData.number,
                BigDecimal.ZERO,
                null);

        binding.companyLabel.setText("( " + payableAccount.getNumber() + " ) " + payableAccount.getName());
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // initComponent must run first: it injects presenter and the other @Inject fields that
        // attachPresenter and the rest of this method use.
        initComponent();
        attachPresenter();
        updateTermVisibility();

        contact = Parcels.unwrap(getIntent().getParcelableExtra("create_contact"));
        // getExtras() is dereferenced directly, so the launching intent must carry extras; a
        // missing "contact_type" falls back to 1.
        contactType = getIntent().getExtras().getInt("contact_type", 1);
        initialName = getIntent().getExtras().getString("name");
        contactTypeLabel = getContactTypeLabel(contactType);

        binding.contactTypeLabel.setText(contactTypeLabel);
        // The red asterisk appended to the hint marks the display name as required, which matches
        // the check in submitForm.
        String text = getString(R.string.new_display_name) + "<font color=#D74022> *</font>";
        binding.mobileLayout.setHint(Html.fromHtml(text));

        binding.backImage.setOnClickListener(this::onBackClick);

        // Create mode: the form starts empty except for the initial name, and the presenter loads
        // default customer data and company-wide default accounts, which arrive in
        // showDefaultCustomer and showDefaultAccounts.
        if (contact == null) {
            contact = new CreateContact();
            isCreating = true;
            presenter.loadDefaultCustomer(contactType);
            presenter.loadActiveCompany();
            binding.emailInput.setText(initialName);
            binding.contactTypeLabel.setText(contactTypeLabel);
            binding.saveButton.setText(getString(R.string.create));
            binding.backImage.setImageResource(R.mipmap.ic_arrow_back);
            setEmailsVisible(false);
        } else {
            isCreating = false;
            // Edit mode title is the edit prefix plus the lower-cased type label, e.g. the vendors
            // label in lower case for contactType 2.
            String editType = contactTypeLabel.toLowerCase(Locale.ROOT);
            String editTitle = getString(R.string.new_edit_employee);
            binding.contactTypeLabel.setText(editTitle + " " + editType);
            binding.saveButton.setText(getString(R.string.new_save_employee));
            binding.backImage.setImageResource(R.mipmap.ic_close_navyblue);
            binding.emailInput.setText(ValueChecks.isNotEmpty(contact.displayName) ? contact.displayName : "");
            setEmailsVisible(ValueChecks.isNotEmpty(contact.email));
            if (ValueChecks.isNotEmpty(contact.email)) {
                setEmailsVisible(true);
                // The stored comma-separated string becomes a new list. This must happen before
                // emailAdapter is created below, or the adapter would hold the old empty list.
                emails = new ArrayList<>(Arrays.asList(contact.email.split(",")));
            } else {
                setEmailsVisible(false);
            }
            binding.taxInput.setText(ValueChecks.isNotEmpty(contact.phone) ? contact.phone : "");
            binding.faxInput.setText(ValueChecks.isNotEmpty(contact.mobile) ? contact.mobile : "");
            binding.addressInput.setText(ValueChecks.isNotEmpty(contact.address) ? contact.address : "");
            binding.nameInput.setText(ValueChecks.isNotEmpty(contact.billingAddress) ? contact.billingAddress : "");
            binding.companyInput.setText(ValueChecks.isNotEmpty(contact.company) ? contact.company : "");
            binding.phoneInput.setText(ValueChecks.isNotEmpty(contact.fax) ? contact.fax : "");
            binding.websiteInput.setText(ValueChecks.isNotEmpty(contact.npwp) ? contact.npwp : "");
            // Accounts come straight from the contact and may be null, in which case their labels
            // stay empty.
            receivableAccount = contact.accountReceiveable;
            String receivableText = ValueChecks.isNotNull(receivableAccount)
                    ? "( " + receivableAccount.getNumber() + " ) " + receivableAccount.getName()
                    : "";
            binding.phoneLabel.setText(receivableText);
            payableAccount = contact.accountPayable;
            String payableText = ValueChecks.isNotNull(payableAccount)
                    ? "( " + payableAccount.getNumber() + " ) " + payableAccount.getName()
                    : "";
            binding.companyLabel.setText(payableText);

            // For a contact that is not editable, the receivable and payable labels and rows are
            // disabled and the label click listeners cleared.
            if (!contact.isEditable()) {
                binding.dividerMiddle.setEnabled(false);
                binding.dividerTop.setEnabled(false);
                binding.phoneLabel.setEnabled(false);
                binding.phoneLabel.setOnClickListener(null);
                binding.companyLabel.setEnabled(false);
                binding.companyLabel.setOnClickListener(null);
            }

            // A contact without a term leaves selectedTerm null until a term is picked from the
            // term sheet.
            if (ValueChecks.isNotNull(contact.term)) {
                binding.countryLabel.setText(contact.term.getName());
                selectedTerm = contact.term;
            }
        }
        // Terms are loaded in both modes; showTerms fills the shared terms list.
        presenter.loadTerms();
        setupSaveButton();
        setupClickListeners();
        // Watchers are attached after the edit-mode setText calls, so prefilled fields do not
        // trigger them and their end icons stay hidden until the user types.
        setupTextWatchers();
        // The adapter receives the current emails list object, so later add and remove calls on
        // emails show up after notifyDataSetChanged.
        emailAdapter = new EmailAddressAdapter(this, emails, this::onEmailClick);
        binding.contactList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.contactList.setAdapter(emailAdapter);
    }

    @Override
    public boolean skipContentView() {
        // Returns true; the content view is already set from the binding in onCreate.
        return true;
    }

    @Override
    public View getHeaderView() {
        return binding.formLayout;
    }

    @Override
    public void showError(String error, Boolean status) {
        // Only messages containing "Display name" (case-sensitive) are handled, by showing the
        // fill-another-name text in the name error line; every other message and the status flag
        // are ignored.
        if (error.contains("Display name")) {
            binding.addressLabel.setVisibility(View.VISIBLE);
            binding.addressLabel.setText(R.string.new_fill_another_name);
        }
    }

    @Override
    public List<Term> getTerms() {
        // Returns the live list that showTerms fills, not a copy.
        return terms;
    }

    @Override
    public void hideLoading5() {
        binding.progressBar.setVisibility(View.GONE);
        // The dialog is dismissed only when it exists and is showing, so calling this before
        // showLoading5 or twice is harmless.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        if (!isDestroyed()) {
            isFinishing();
        }

    }

    @Override
    public void showLoading5() {
        binding.progressBar.setVisibility(View.VISIBLE);
        // A new dialog is created on each call and stored so that hideLoading5 can dismiss it.
        progressDialog = uiUtils.createProgressDialog(this);
        String message;
        // Message is chosen by mode and type. Type 2 gets vendor wording and all other types get
        // customer wording; for example, editing contactType 3 shows the updating-customer text.
        if (isCreating) {
            if (contactType == 2) {
                message = getResources().getString(R.string.creating_vendor);
            } else {
                message = getResources().getString(R.string.creating_customer);
            }
        } else {
            if (contactType == 2) {
                message = getResources().getString(R.string.updating_vendor);
            } else {
                message = getResources().getString(R.string.updating_customer);
            }
        }
        progressDialog.setMessage(message);
        progressDialog.show();
    }

    @Override
    public void showContactCreated(CreateContactResponse response) {
        CreateContactResponse.PersonResponse personDetail = response.personResponse;
        Bundle bundle = new Bundle();
        Intent returnIntent = new Intent();
        if (initialName != null) {
            // Unlike showItems, the response's term is handed to Person as it is, not copied into
            // a new Term.
            Person person = new Person(
                    personDetail.id,
                    personDetail.displayName,
                    personDetail.email,
                    personDetail.billingAddress,
                    personDetail.address,
                    personDetail.term);
            bundle.putParcelable("select_person", Parcels.wrap(person));
        } else {
            bundle.putInt("id", personDetail.id);
            bundle.putString("name", personDetail.displayName);
            bundle.putString("company", personDetail.company);
        }

        if (isCreating) {
            Toast.makeText(this, getResources().getString(R.string.transaction_created), Toast.LENGTH_LONG).show();

            // Only employee (3) and others (4) creations log an analytics event here; creating
            // types 1 and 2 logs nothing, while any edit logs EDIT_CONTACT.
            switch (contactType) {
                case 3:
                    AnalyticsLogger.getInstance().logCompanyEvent(this, "CREATE_EMPLOYEE_CONTACT", companyContext
                            .getUser());
                    break;
                case 4:
                    AnalyticsLogger.getInstance().logCompanyEvent(this, "CREATE_OTHERS_CONTACT", companyContext
                            .getUser());
                    break;
            }
        } else {
            AnalyticsLogger.getInstance().logCompanyEvent(this, "EDIT_CONTACT", companyContext.getUser());
        }
        // The contact's transaction tab picks the customer or vendor list by this flag.
        bundle.putBoolean("isCustomer", contactType == 1);
        bundle.putInt("contact_type", contactType);
        bundle.putBoolean("is_create_new", isCreateNew);
        returnIntent.putExtras(bundle);
        setResult(RESULT_OK, returnIntent);
        finish();

    }

    @Override
    public void showDefaultCustomer(DefaultCustomerResponse response) {
        DefaultCustomerResponse.CustomerData customer;
        // Type 2 reads the vendor defaults and every other type reads the customer defaults.
        if (contactType != 2) {
            customer = response.customer;
        } else {
            customer = response.vendor;
        }
        // Each default fills only a value that is still null, so an account or term already
        // chosen, or set by showDefaultAccounts, is kept.
        if (!ValueChecks.isNotNull(receivableAccount)) {
            DefaultCustomerResponse.Data receiveable = customer.defaultAr;
            receivableAccount = new Account(receiveable.id, receiveable.name, receiveable.number, BigDecimal.ZERO, null);
            binding.phoneLabel.setText("( " + receivableAccount.getNumber() + " ) " + receivableAccount.getName());
        }
        if (!ValueChecks.isNotNull(payableAccount)) {
            DefaultCustomerResponse.Data payable = customer.defaultAp;
            payableAccount = new Account(payable.id, payable.name, payable.number, BigDecimal.ZERO, null);
            binding.companyLabel.setText("( " + payableAccount.getNumber() + " ) " + payableAccount.getName());
        }
        if (!ValueChecks.isNotNull(selectedTerm)) {
            DefaultCustomerResponse.DataTerm term = customer.defaultTerm;
            // The default term is built with longetivity 0 because the response's term data only
            // supplies id and name here.
            selectedTerm = new Term(term.id, term.name, 0);
            binding.countryLabel.setText(selectedTerm.getName());
        }
    }

    @Override
    public void showAccounts(AccountListResponse accountListResponse) {
        // The list is cached even when no sheet is open; a sheet opened later does not receive it
        // from this method.
        this.accountListResponse = accountListResponse;
        if (accountSelectSheet != null) {
            accountSelectSheet.onAccountsLoaded(accountListResponse);
        }
    }

    public final void refreshPayable() {
        ValueChecks.isNotNull(payableAccount);
        checkAccountsSelected();
    }

    public final void refreshReceivable() {
        ValueChecks.isNotNull(receivableAccount);
        checkAccountsSelected();
    }

    @Override
    public void showTerms(TermResponse termResponse) {
        // A "none" entry with id -1 is put first, matching the -1 that onTermClick passes when no
        // term is selected. Example: a response with two terms yields three entries, "none" first.
        // Each call appends to the existing list.
        Term noneTerm = new Term();
        noneTerm.setId(-1);
        noneTerm.setName(getString(R.string.none));
        terms.add(noneTerm);
        for (TermResponse.Data termData : termResponse.data) {
            Term term = new Term();
            term.setId(termData.id);
            term.setLongetivity(termData.longetivity);
            term.setName(termData.name);
            terms.add(term);
        }
    }

    public final void checkAccountsSelected() {
        if (ValueChecks.isNotNull(receivableAccount) && ValueChecks.isNotNull(payableAccount)) {
            receivableAccount.getId();
            payableAccount.getId();
        }
    }

    @Override
    public void addTerm(Term term) {
        // Called by the term sheet with the picked term; the name shows in countryLabel and
        // submitForm sends selectedTerm.
        binding.countryLabel.setText(term.getName());
        selectedTerm = term;
    }

    @Override
    public void onAccountChosen(Account account) {
        // The flag set by the last receivable or payable click decides which side this account
        // replaces.
        if (isSelectingReceivable) {
            receivableAccount = account;
            binding.phoneLabel.setText("( " + receivableAccount.getNumber() + " ) " + receivableAccount.getName());
            refreshReceivable();
        } else {
            payableAccount = account;
            binding.companyLabel.setText("( " + payableAccount.getNumber() + " ) " + payableAccount.getName());
            refreshPayable();
        }
    }


    public ActivityInjector getComponent() {
        return component;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A RESULT_OK for request 338 replaces the receivable account with the parcelled "account"
        // extra, and one for 339 replaces the payable account; super still runs for every result.
        if (requestCode == 338 && resultCode == RESULT_OK) {

            receivableAccount = Parcels.unwrap(data.getParcelableExtra("account"));
            binding.phoneLabel.setText("( " + receivableAccount.getNumber() + " ) " + receivableAccount.getName());
            refreshReceivable();

        }
        if (requestCode == 339 && resultCode == RESULT_OK) {
            payableAccount = Parcels.unwrap(data.getParcelableExtra("account"));
            binding.companyLabel.setText("( " + payableAccount.getNumber() + " ) " + payableAccount.getName());
            refreshPayable();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The binding is inflated and set as content before super.onCreate, so it exists before
        // any base-class setup that reads it.
        binding = NewCreateContactBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDetach() {
        // Detaching the presenter here ends its link to this view.
        presenter.detach();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Home goes through onBackPressed; the item is still passed to super afterwards.
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    public final String getContactTypeLabel(int contactType) {
        // Maps type 1 to customers, 2 to vendors, 3 to employee and 4 to others; any other value
        // yields "", which leaves the title empty.
        switch (contactType) {
            case 1:
                return getString(R.string.menu_customers);
            case 2:
                return getString(R.string.menu_vendors);
            case 3:
                return getString(R.string.menu_employee);
            case 4:
                return getString(R.string.menu_others);
            default:
                return "";
        }
    }

    @Override
    public void onEmailClick(String email) {
        // List.remove(Object) drops only the first equal string, so with duplicate addresses one
        // tap removes one copy.
        if (!emails.isEmpty()){
            emails.remove(email);
            emailAdapter.notifyDataSetChanged();
        }
        // After the last address is removed, the list is hidden and the loading group shown again.
        setEmailsVisible(!emails.isEmpty());
    }


    public void initComponent() {
        // Builds the activity-level graph from the application component plus an ActivityModule
        // bound to this activity, then injects this activity's @Inject fields.
        component = AppComponent
                .builder()
                .appComponent(MainApplication.getAppComponent())
                .activityModule(new ActivityModule(this))
                .build();
        getComponent().injectCreateContact(this);
    }
}
