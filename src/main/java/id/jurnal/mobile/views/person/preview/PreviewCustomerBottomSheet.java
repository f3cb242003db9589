/*
 * Shows a bottom sheet for reviewing and editing a person's display name, email and billing
 * address, then hands the result back to the host activity. A factory method stores a Person plus
 * either a type or two edit flags in the arguments, and initViews reads them, wires the clear
 * buttons and fills the fields. Tapping select checks the name, copies the text into that Person
 * and passes it to the activity's PersonListener before dismissing. KeyboardHelper reports the
 * keyboard height so the bottom padding can grow.
 */
package id.jurnal.mobile.views.person.preview;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.Person;

import app.di.BottomSheetInjector;
import app.di.BottomSheetComponents;

import di.BottomSheetModule;

import app.main.MainApplication;

import app.person.PersonListener;

import app.base.BaseBottomSheet;

import org.parceler.Parcels;

import app.core.ValueChecks;

import keyboard.BottomInsetAware;
import keyboard.KeyboardHelper;

public class PreviewCustomerBottomSheet extends BaseBottomSheet implements BottomInsetAware {
  @BindView(R.id.lnPreviewCustomerBottomSheet)
  LinearLayout lnPreviewCustomerBottomSheet;
  @BindView(R.id.tvTitle)
  TextView      tvTitle;
  @BindView(R.id.tpUserName)
  TextInputLayout tpUserName;
  @BindView(R.id.edtUserName)
  EditText        edtUserName;
  @BindView(R.id.edtEmail)
  EditText        edtEmail;
  @BindView(R.id.edtBillingAddress)
  EditText        edtBillingAddress;
  @BindView(R.id.ivDeleteUserName)
  ImageView       ivDeleteUserName;
  @BindView(R.id.ivDeleteEmail)
  ImageView       ivDeleteEmail;
  @BindView(R.id.ivDeleteBillingAddress)
  ImageView       ivDeleteBillingAddress;

  public Person       person;
  public PersonListener callback;
  public KeyboardHelper       keyboardHelper;
  public BottomSheetInjector  component;
  public int                  personType     = 0;
  /**
   * These initial values are replaced whenever arguments exist, because readArguments uses
   * defaults of false for the name flag and true for the email flag.
   */
  public boolean              canEditName    = true;
  public boolean              canEditEmail   = true;

  /**
   * Stores no edit flags, so canEditName falls back to false and canEditEmail to true. The name
   * field shows but is disabled and gets no clear button.
   */
  public static PreviewCustomerBottomSheet newInstanceWithType(Person person, int
      personType) {
    Bundle args = new Bundle();
    args.putParcelable("person", Parcels.wrap(person));
    args.putInt("person_type", personType);
    PreviewCustomerBottomSheet customerBottomSheet = new PreviewCustomerBottomSheet();
    customerBottomSheet.setArguments(args);
    return customerBottomSheet;
  }

  /**
   * Stores no person_type, so the title falls back to 0, the customer text.
   */
  public static PreviewCustomerBottomSheet newInstanceWithEditFlags(Person person, boolean
      canEditName, boolean canEditEmail) {
    Bundle args = new Bundle();
    args.putBoolean("can_edit_name", canEditName);
    args.putBoolean("can_edit_email", canEditEmail);
    args.putParcelable("person", Parcels.wrap(person));
    PreviewCustomerBottomSheet customerBottomSheet = new PreviewCustomerBottomSheet();
    customerBottomSheet.setArguments(args);
    return customerBottomSheet;
  }

  @Override
  public int getLayoutId() {
    return R.layout.bottom_sheet_preview_customer;
  }

  @Override
  public void initViews(Bundle savedInstanceState) {
    injectDependencies();
    initKeyboardHelper();
    readArguments();
    bindClearButton(edtEmail, canEditEmail ? ivDeleteEmail : null);
    bindClearButton(edtUserName, canEditName ? ivDeleteUserName : null);
    bindClearButton(edtBillingAddress, ivDeleteBillingAddress);
    populateFields();
  }

  @Override
  public void setBottomInset(int bottom) {
    int originalPadding = (int) getResources().getDimension(R.dimen.margin_36);
    int newPadding = bottom != 0 ? originalPadding + bottom : originalPadding;
    lnPreviewCustomerBottomSheet.setPadding(0, 0, 0, newPadding);
  }

  public final void readArguments() {
    // Without arguments the flags keep their initial values and person stays null, which
    // populateFields treats as nothing to show.
    if (getArguments() == null) return;
    canEditName = getArguments().getBoolean("can_edit_name", false);
    canEditEmail = getArguments().getBoolean("can_edit_email", true);
    personType = getArguments().getInt("person_type", 0);
    person = (Person) Parcels.unwrap(getArguments().getParcelable("person"));
  }

  @Override
  public int getTheme() {
    return R.style.AppBottomSheetDialogTheme;
  }

  /**
   * With a null clearBtn the watcher is still added but returns at once, and no click handler is
   * set.
   */
  public final void bindClearButton(EditText editText, ImageView clearBtn){
    editText.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // no-op
      }
      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
        // no-op
      }
      @Override public void afterTextChanged(Editable s) {
        if(clearBtn == null) return;
        updateClearButton(PreviewCustomerBottomSheet.this, s.toString(), clearBtn);
      }
    });
    if(clearBtn != null)
      clearBtn.setOnClickListener(v -> clearText(editText, v));
  }

  public final void initKeyboardHelper() {
    keyboardHelper = new KeyboardHelper(getActivity());
    keyboardHelper.addListener(this);
  }

  public void injectDependencies() {
    component = BottomSheetComponents.builder()
        .applicationComponent(MainApplication.getAppComponent())
        .pageModule(new BottomSheetModule(this))
        .build();

    component.inject(this);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The callback is taken only from a host activity that implements PersonListener. Otherwise it
    // stays null and selectCustomer does nothing.
    if (getActivity() instanceof PersonListener) {
      this.callback = (PersonListener) getActivity();
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Applies to the host activity's window, so it is panned rather than resized while the
    // keyboard is up.
    getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams
        .SOFT_INPUT_ADJUST_PAN);
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    super.onDismiss(dialog);
    keyboardHelper.removeListener(this);
  }

  @Override
  public void onPause() {
    super.onPause();
    keyboardHelper.onPause();
  }

  @Override
  public void onResume() {
    super.onResume();
    keyboardHelper.onResume();
  }

  @OnClick(R.id.tvSelect)
  public void selectCustomer() {
    if (callback == null) return;
    String username = edtUserName.getText().toString();
    // An empty name keeps the sheet open and shows an error under the name input. Nothing is
    // written to person.
    if(!ValueChecks.isNotEmpty(username)) {
      tpUserName.setError(getString(R.string.empty_display_name));
      return;
    }
    // Email and billing address are copied even when editing is disabled; in that case they hold
    // the prefilled text.
    person.displayName = username;
    person.email = edtEmail.getText().toString();
    person.billingAddress = edtBillingAddress.getText().toString();

    callback.onPerson(person);
    dismiss();
  }

  public static void updateClearButton(PreviewCustomerBottomSheet sheet,
      String string, ImageView clearBtn) {
    sheet.setClearButtonVisible(string, clearBtn);
  }

  /**
   * Any non-empty text shows the icon. For example, "a" gives VISIBLE, and "" gives GONE, so the
   * icon takes no space.
   */
  public final void setClearButtonVisible(String string, ImageView clearBtn) {
    if(string.length() > 0)
      clearBtn.setVisibility(View.VISIBLE);
    else
      clearBtn.setVisibility(View.GONE);
  }

  public static void clearText(EditText textView, View v){
    // Empty text triggers the watcher from bindClearButton, which hides the button that was just
    // tapped.
    textView.setText("");
  }

  public final void populateFields() {
    // The billing address is never disabled here, unlike name and email.
    if(person == null) return;
    edtUserName.setText(person.displayName);
    edtUserName.setEnabled(canEditName);

    edtEmail.setText(person.email);
    edtEmail.setEnabled(canEditEmail);

    edtBillingAddress.setText(person.billingAddress);
    tvTitle.setText(personType == 0 ? R.string.customer : R.string.vendor);
  }
}
