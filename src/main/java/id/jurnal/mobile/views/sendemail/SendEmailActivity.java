/*
 * Lets the user email a transaction's PDF. initViews injects dependencies, attaches the presenter,
 * reads the transaction number and type from the launching intent, and fills in the screen.
 * Contact email addresses are read only once READ_CONTACTS is granted, and they go into one shared
 * list and adapter that back both the To and CC fields. When the send button is tapped, sendEmail
 * validates both recipient lists, disables the button and hands a SendEmailRequest to the
 * presenter. The presenter answers through onEmailSent, which shows a toast and closes the screen;
 * the presenter is detached in onDetach.
 */
package id.jurnal.mobile.views.sendemail;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.main.MainApplication;
import app.base.BaseActivity;
import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputEditText;

import core.LocalDataStore;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.di.ActivityInjector;
import app.di.AppComponent;

import filter.Predicate;
import filter.PredicateFactory;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.remote.request.SendEmailRequest;
import id.jurnal.mobile.internal.data.remote.response.SendEmailResponse;
import id.jurnal.mobile.views.widget.MultipleEmailView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import di.ActivityModule;

import app.core.CurrencyFormatter;
import app.core.IntentLauncher;
import app.core.UiUtils;

import presenter.SendEmailPresenter;
import presenter.SendEmailView;

public class SendEmailActivity extends BaseActivity implements SendEmailView {
    @BindView(R.id.btn_send_email)
    Button btnSendEmail;

    @BindView(R.id.ecv_email_cc)
    MultipleEmailView emailCcView;

    @BindView(R.id.ecv_email_to)
    MultipleEmailView emailToView;

    @BindView(R.id.tiet_send_email_from)
    TextInputEditText tietEmailFrom;

    @BindView(R.id.tiet_send_email_message)
    TextInputEditText tietEmailMessage;

    @BindView(R.id.tb_send_email)
    Toolbar tbSendEmail;

    @BindView(R.id.tv_send_email_attachment_name)
    TextView tvAttachmentName;

    @Inject
    public IntentLauncher navigator;

    @Inject
    public UiUtils viewModel;

    @Inject
    public CurrencyFormatter eventLogger;

    @Inject
    public LocalDataStore dataManager;

    @Inject
    public PredicateFactory emailValidator;

    @Inject
    public SendEmailPresenter sendEmailPresenter;

    /**
     * Shared by the To and CC views and wrapping contactEmails directly, so adding to that list
     * and then calling notifyDataSetChanged updates the suggestions in both views.
     */
    public ArrayAdapter<String> emailAdapter;

    /**
     * Filled by loadContacts; it stays empty when the contacts permission is not granted.
     */
    public List<String> contactEmails;

    public String transactionNo;
    /**
     * Read from the intent extra; getInt yields 0 when the extra is absent, and setAttachmentName
     * sends that value to its default branch.
     */
    public int transactionTypeId;

    @NonNull
    @Override
    public UiUtils getErrorDialogs() {
        return viewModel;
    }

    @NonNull
    @Override
    public String getCompanyId() {
        return "Send Email";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_send_email;
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @NonNull
    @Override
    public IntentLauncher getRouter() {
        return navigator;
    }

    @Override
    public LocalDataStore getSession() {
        return dataManager;
    }

    public ActivityInjector activityComponent;

    public void injectDependencies() {
        activityComponent = AppComponent.builder()
                .appComponent(MainApplication.getAppComponent())
                .activityModule(new ActivityModule(this))
                .build();

        getComponent().inject(this);
    }

    public void attachPresenter() {
        sendEmailPresenter.attachView(this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Injection must come first, because attachPresenter dereferences the injected
        // sendEmailPresenter.
        injectDependencies();
        attachPresenter();

        Bundle extras = getIntent().getExtras();
        transactionTypeId = extras.getInt("transaction_type_id");
        transactionNo = extras.getString("transaction_no");
        contactEmails = new ArrayList<>();
        emailAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, contactEmails);

        // The recipient views get the adapter before contacts are loaded; loadContacts later
        // notifies that same adapter rather than setting a new one.
        setupRecipientViews();
        requestContactsPermission();
        fillSenderEmail();
        setAttachmentName();
        setupToolbar();
    }

    @Override
    public void onDetach() {
        sendEmailPresenter.detachView();
    }

    @Override
    public void onEmailSent(SendEmailResponse response) {
        Toast.makeText(this,"Email sent", Toast.LENGTH_SHORT).show();
        finish();
    }

    public ActivityInjector getComponent() {
        return activityComponent;
    }

    /**
     * Queries only the ADDRESS column of every email row in the contacts provider and appends each
     * value to contactEmails in cursor order, keeping duplicates. The cursor is closed in finally,
     * then the adapter is refreshed. Any exception is reported to Crashlytics and printed;
     * whatever was added before it stays in the list, and the adapter is not notified.
     */
    public final void loadContacts() {
        try {
            ContentResolver cr = getContentResolver();
            String projection[] = {ContactsContract.CommonDataKinds.Email.ADDRESS};
            Cursor emailCursor = cr.query(ContactsContract.CommonDataKinds.Email.CONTENT_URI,
                    projection, null, null, null);
            try {
                if (emailCursor.moveToFirst()) {
                    do {
                        String emailAddress = emailCursor.getString(0);
                        contactEmails.add(emailAddress);
                    } while (emailCursor.moveToNext());
                }
            } finally {
                if (emailCursor != null) {
                    emailCursor.close();
                }
            }
            emailAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    // The PDF name is prefixed by the transaction type id
    @SuppressLint("SetTextI18n")
    public final void setAttachmentName() {
        // Example: type 16 with number 123 gives "Order_123.pdf", while a type not listed, such as
        // 5, gives "123.pdf" with no prefix.
        switch (transactionTypeId) {
            case 1:
            case 9:
                tvAttachmentName.setText("Invoice_" + transactionNo + ".pdf");
                break;
            case 3:
            case 16:
                tvAttachmentName.setText("Order_" + transactionNo + ".pdf");
                break;
            case 20:
                tvAttachmentName.setText("Quote_" + transactionNo + ".pdf");
                break;
            case 12:
                tvAttachmentName.setText("Sales Return_" + transactionNo + ".pdf");
                break;
            default:
                tvAttachmentName.setText(transactionNo + ".pdf");
                break;
        }
    }

    public final void setupRecipientViews() {
        char[] splitChars = {',', ';', ' '};

        emailToView.setAdapter(emailAdapter);
        emailToView.setSplitChar(splitChars);
        emailCcView.setAdapter(emailAdapter);
        emailCcView.setSplitChar(splitChars);

    }

    public final void fillSenderEmail() {
        // The sender defaults to the email of the current user's company; at send time the From
        // field's current text is used, whether or not it was edited.
        int companyId = getSession().getUser().getCompanyId();
        tietEmailFrom.setText(getSession().getCompanyDetail(companyId).getCompanyEmail());
    }

    public final void requestContactsPermission() {
        // When permission is already granted, contacts load at once; otherwise they load in
        // onRequestPermissionsResult under request code 501.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CONTACTS}, 501);
        } else {
            loadContacts();
        }
    }

    @OnClick(R.id.btn_send_email)
    public void sendEmail() {
        emailToView.clearFocus();
        emailCcView.clearFocus();

        // Checks run in this order: To format, CC format, then To not empty. The empty check is
        // needed because areAllEmailsValid returns true for an empty list. An empty CC list is
        // accepted. Each failure sets an error on that view and returns without sending.
        if (!areAllEmailsValid(emailToView.getObjects())){
            emailToView.requestFocus();
            emailToView.setError(getResources().getString(R.string.incorrect_email_format));
            return;
        } else if (!areAllEmailsValid(emailCcView.getObjects())){
            emailCcView.requestFocus();
            emailCcView.setError(getResources().getString(R.string.incorrect_email_format));
            return;
        } else if (emailToView.getObjects().size() == 0){
            emailToView.setError(getResources().getString(R.string.empty_subject));
            return;
        }

        // Disabled before the request is built so that further taps cannot send the same email
        // again while it is pending.
        btnSendEmail.setEnabled(false);
        btnSendEmail.setClickable(false);

        SendEmailRequest sendEmailRequest = new SendEmailRequest();
        sendEmailRequest.email = new SendEmailRequest.Email();
        sendEmailRequest.email.emailFrom = tietEmailFrom.getText().toString();
        sendEmailRequest.email.emailTo = TextUtils.join(",", emailToView.getObjects());
        sendEmailRequest.email.message = tietEmailMessage.getText().toString();
        sendEmailRequest.email.ccTo = TextUtils.join(",", emailCcView.getObjects());
        sendEmailRequest.email.transactionNo = transactionNo;
        sendEmailRequest.email.transactionTypeId = transactionTypeId;

        sendEmailPresenter.sendEmail(sendEmailRequest);
    }

    public final void setupToolbar() {
        // Top padding equal to the status bar height keeps the toolbar's content below the status
        // bar.
        tbSendEmail.setPadding(0,getStatusBarHeight(),0,0);
        tbSendEmail.setNavigationIcon(ContextCompat.getDrawable(this, R.mipmap.ic_arrow_back));
        tbSendEmail.setTitle(getResources().getString(R.string.send_email));
        // Installing the toolbar as the action bar makes taps on its navigation icon arrive in
        // onOptionsItemSelected as android.R.id.home.
        setSupportActionBar(tbSendEmail);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // Home triggers back navigation, and the item is still passed on to the superclass.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Contacts load only when the first result is granted; on denial, or on a cancelled
        // request with empty results, the suggestion list stays empty.
        if (requestCode == 501) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                loadContacts();
            }
        }
    }

    /**
     * Returns false at the first address the injected predicate rejects, and true when every
     * address passes, including for an empty list.
     */
    public final boolean areAllEmailsValid(List<String> emails) {
        Predicate<String> emailPredicate = emailValidator.getFilter();
        boolean allValid = true;

        for(String email : emails) {
            allValid = allValid && emailPredicate.test(email);
            if (!allValid) return false;
        }

        return true;
    }
}
