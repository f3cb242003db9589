/*
 * Lets the user edit a company name passed in through the launching intent and returns the edited
 * text as the activity result. initViews builds and injects the dependency graph and hands this
 * activity to companyNameHolder as its contract. It then fills the field and wires the button and
 * text watcher. The saveEnabled flag is shared: the watcher sets it through enableSave and
 * disableSave, and the click listener ignores taps while it is false. Saving puts the text back
 * under the same "companyName" extra key it was read from, with RESULT_OK, and finishes.
 */
package id.jurnal.mobile.views.options.companyname;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import app.base.BaseActivity;
import app.companyname.di.CompanyNameContract;
import app.companyname.di.CompanyNameHolder;
import app.core.IntentLauncher;
import app.core.UiUtils;
import app.di.ActivityInjector;
import app.di.AppComponent;
import app.main.MainApplication;
import core.LocalDataStore;
import butterknife.BindString;
import butterknife.BindView;

import com.google.android.material.textfield.TextInputEditText;

import di.ActivityModule;

import id.jurnal.mobile.R;

import javax.inject.Inject;

public class CompanyNameActivity extends BaseActivity implements CompanyNameContract {

    @Inject public IntentLauncher screenRouter;

    @Inject public UiUtils uiUtils;

    @Inject public LocalDataStore localDataStore;

    @Inject public CompanyNameHolder companyNameHolder;

    public ActivityInjector daggerComponent;
    /**
     * Gates the save click. It starts false by Java default and changes only when the text watcher
     * fires, so an untouched prefilled name cannot be saved.
     */
    public boolean saveEnabled;

    @BindString(R.string.update_company_name) String menuOptions;
    @BindView(R.id.toolbar_options) Toolbar toolbarOptions;
    @BindView(R.id.tiet_options_company_name) TextInputEditText tietCompanyName;
    @BindView(R.id.btn_save_company) Button btnSave;

    @Override public UiUtils getErrorDialogs() {
        return uiUtils;
    }

    @Override public String getCompanyId() {
        return "Option Company Name";
    }

    @Override public int getLayoutId() {
        return R.layout.activity_company_name;
    }

    @Override public IntentLauncher getRouter() {
        return screenRouter;
    }

    @Override public LocalDataStore getSession() {
        return localDataStore;
    }

    /**
     * Order matters. Injection must run before attachPresenter because companyNameHolder is an injected
     * field. The name is filled in before the watcher is attached, so the prefilled text does not
     * trigger the watcher.
     */
    @Override public void initViews(Bundle savedInstanceState) {
        initDependencies();
        attachPresenter();
        setupToolbar();
        fillCompanyName();
        setupSaveButton();
        setupNameWatcher();
    }

    /**
     * Sets the flag before restyling so the click listener and the button's look agree. Styling is
     * delegated to companyNameHolder with the active background and white text.
     */
    public final void enableSave() {
        saveEnabled = true;
        companyNameHolder.styleButton(btnSave, getResources().getDrawable(R.drawable.bg_btn_next),
                getResources().getColor(R.color.white));
    }

    /**
     * Counterpart of enableSave: clears the flag and applies the grey background and text, after
     * which taps on the button do nothing.
     */
    public final void disableSave() {
        saveEnabled = false;
        companyNameHolder.styleButton(btnSave, getResources().getDrawable(R.drawable.bg_btn_copy),
                getResources().getColor(R.color.grey_medium));
    }

    public ActivityInjector getDaggerComponent() {
        return daggerComponent;
    }

    public void initDependencies() {
        daggerComponent =
                AppComponent.builder().appComponent(MainApplication.getAppComponent())
                        .activityModule(new ActivityModule(this))
                        .build();
        getDaggerComponent().injectCompanyName(this);
    }

    /**
     * onDetach undoes this registration with clearContract.
     */
    public void attachPresenter() {
        companyNameHolder.setContract(this);
    }

    /**
     * If the launching intent has no "companyName" extra, getStringExtra returns null and the
     * field shows empty text.
     */
    public final void fillCompanyName() {
        tietCompanyName.setText(getIntent().getStringExtra("companyName"));
    }

    public final void setupSaveButton() {
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (saveEnabled) {
                    // Hides the soft keyboard from the focused view's window. When nothing has
                    // focus, getCurrentFocus returns null, the exception is swallowed and the save
                    // still runs.
                    try {
                        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                    } catch (Exception ignored) {}
                    saveCompanyName();
                }
            }
        });
    }

    public final void setupToolbar() {
        // Top padding equal to the status bar height keeps the toolbar content below the status
        // bar.
        toolbarOptions.setPadding(0, getStatusBarHeight(), 0, 0);
        toolbarOptions.setNavigationIcon(ContextCompat.getDrawable(this, R.mipmap.ic_arrow_back));
        toolbarOptions.setTitle(menuOptions);
        // Installing the toolbar as the action bar makes taps on the navigation icon arrive as
        // android.R.id.home in onOptionsItemSelected.
        setupActionBar(toolbarOptions);
    }

    public final void setupNameWatcher() {
        tietCompanyName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only an exactly empty string disables saving, and whitespace-only text counts as
                // a name. Example: deleting the last character of "A" leaves "" and calls
                // disableSave.
                if (tietCompanyName.getText().toString().equals("")) {
                    disableSave();
                } else {
                    enableSave();
                }
            }
        });
    }

    /**
     * Returns the current field text under the same extra key the screen was opened with, marks
     * the result RESULT_OK, and closes the screen.
     */
    public final void saveCompanyName() {
        Intent intent = new Intent();
        intent.putExtra("companyName", tietCompanyName.getText().toString());
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override public void onDetach() {
        companyNameHolder.clearContract();
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar back arrow behaves like the system back key, and the call still falls
        // through to super, whose result is returned.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }
}
