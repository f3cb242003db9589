/*
 * Explains to the user why their access is restricted and offers ways around it. After injection
 * and view attachment, the presenter loads today's restriction and calls showRoles. showRoles
 * picks a deactivated message, a list of per-day hours for the "custom" type, or a day range
 * parsed from the access type string. When the session holds more than one company, a spinner
 * lists them: each selection asks the presenter for that company, and the access button loads the
 * user for it, which then opens home. Another button clears local tables and returns to
 * onboarding.
 */
package id.jurnal.mobile.views.restriction;

import app.base.BaseActivity;
import app.di.ActivityInjector;
import app.di.AppComponent;
import app.main.MainApplication;
import app.model.Company2;
import app.model.UserSession;
import app.restriction.RestrictionInterceptor;
import core.LocalDataStore;
import di.ActivityModule;
import app.core.IntentLauncher;
import app.core.UiUtils;
import app.core.ValueChecks;
import restriction.CompanySpinnerAdapter;
import restriction.RestrictionPresenter;
import restriction.RestrictionView;

import android.os.Bundle;
import android.text.Spanned;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.text.HtmlCompat;

import butterknife.BindArray;
import butterknife.BindView;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.User;
import id.jurnal.mobile.internal.data.remote.response.CustomRoleResponseX;
import id.jurnal.mobile.internal.data.remote.response.UserAccess;

import java.util.List;

import javax.inject.Inject;

public class RestrictionActiveActivity extends BaseActivity implements
        RestrictionView {

    @Inject
    public LocalDataStore sessionManager;

    @Inject
    public IntentLauncher navigator;

    @Inject
    public RestrictionPresenter presenter;

    public ActivityInjector subscription;

    public Company2 selectedCompany;

    @BindView(R.id.button_company_access)
    TextView buttonCompanyAccess;

    @BindView(R.id.button_choose_other_account)
    Button buttonChooseOtherAccount;

    @BindView(R.id.tv_company_description_restriction)
    TextView tvRestrictionDescription;

    @BindView(R.id.title_restriction)
    TextView tvRestrictionTitle;

    @BindView(R.id.tv_general_description_restriction)
    TextView tvGeneralDescription;

    @BindView(R.id.spinner_company_list)
    Spinner spinner;

    @BindView(R.id.cl_loading_restriction)
    ConstraintLayout clLoading;

    @BindView(R.id.cl_company_restriction)
    ConstraintLayout clCompany;

    @BindView(R.id.tv_company_access_not_available)
    TextView tvCompanyAccessNotAvailable;

    @BindView(R.id.tv_company_list_label)
    TextView tvCompanyListLabel;

    @BindArray(R.array.days_en)
    String[] daysInEnglish;

    @BindArray(R.array.days_in)
    String[] daysInIndonesian;

    @Override
    public UiUtils getErrorDialogs() {
        // Returns null; this screen supplies no error dialog helper.
        return null;
    }

    @Override
    public String getCompanyId() {
        // Returns null rather than a company id.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_restriction_active;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Injection fills presenter, navigator and sessionManager, and loadCompanies attaches this
        // view, both before loadRestrictedToday so the presenter's callbacks reach this activity.
        // The spinner setup reads the session user, so it also needs injection done.
        initSubscription();
        loadCompanies();
        presenter.loadRestrictedToday();
        setupClickListeners();
        setupCompanySpinner();
    }

    @Override
    public void setLoading(boolean loading) {
        // true gives the access button full opacity, makes it clickable and hides the
        // not-available text; false dims it to half opacity, blocks clicks and shows the text.
        if (loading) {
            buttonCompanyAccess.setAlpha(1);
            tvCompanyAccessNotAvailable.setVisibility(View.GONE);
        } else {
            buttonCompanyAccess.setAlpha((float) 0.5);
            tvCompanyAccessNotAvailable.setVisibility(View.VISIBLE);
        }
        buttonCompanyAccess.setClickable(loading);
    }

    @Override
    public void hideProgress() {
        // Hides the loading panel and shows the company panel, looking both up by id on each call.
        ConstraintLayout clLoading = findViewById(R.id.cl_loading_restriction);
        ConstraintLayout clCompany = findViewById(R.id.cl_company_restriction);
        clLoading.setVisibility(View.GONE);
        clCompany.setVisibility(View.VISIBLE);
    }

    /**
     * Returns the first position whose company id matches, and falls back to 0 when none does.
     * With ids [4, 7, 9], id 7 gives 1 and id 5 gives 0.
     */
    public final int indexOfCompany(List<Company2> list, int companyId) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getId() == companyId) {
                return i;
            }
        }
        return 0;
    }

    @Override
    public void showProgress() {
        // The reverse of hideProgress: shows the loading panel and hides the company panel.
        ConstraintLayout clLoading = findViewById(R.id.cl_loading_restriction);
        ConstraintLayout clRestrictionLoading = findViewById(R.id.cl_company_restriction);
        clLoading.setVisibility(View.VISIBLE);
        clRestrictionLoading.setVisibility(View.GONE);
    }

    public ActivityInjector getSubscription() {
        return subscription;
    }

    @Override
    public IntentLauncher getRouter() {
        return navigator;
    }

    @Override
    public LocalDataStore getSession() {
        return sessionManager;
    }

    public final String translateDay(String day) {
        // Relies on the English and Indonesian day arrays being aligned by index. A
        // case-insensitive match at daysInEnglish[i] returns daysInIndonesian[i] when the session
        // value from getCompanyName equals "in" ignoring case, and daysInEnglish[i] otherwise. An
        // unmatched day is returned unchanged.
        UiUtils uiUtils = new UiUtils();
        String userCompany = uiUtils.getCompanyName(getSession());
        for (int i = 0; i < daysInEnglish.length; i++) {
            if (daysInEnglish[i].equalsIgnoreCase(day)) {
                if (userCompany.equalsIgnoreCase("in")) {
                    return daysInIndonesian[i];
                }
                return daysInEnglish[i];
            }
        }
        return day;
    }

    @Override
    public void showRoles(CustomRoleResponseX response) {
        // A true access status picks the deactivated text. Otherwise "custom" (any case) picks the
        // per-day hours, and any other type string is treated as a day range.
        clLoading.setVisibility(View.GONE);
        clCompany.setVisibility(View.VISIBLE);
        UserAccess userAccess = response.getUserAccess();
        if (userAccess.isAccessStatus()) {
            showDeactivatedAccess(userAccess);
        } else {
            if (userAccess.getRestrictedAccessType().equalsIgnoreCase("custom")) {
                showCustomAccess(userAccess);
            } else {
                showDefaultAccess(userAccess);
            }
        }
    }

    /**
     * Set click behaviour for different buttons
     */
    public final void setupClickListeners() {
        buttonCompanyAccess.setOnClickListener(this::onCompanyAccessClick);
        buttonChooseOtherAccount.setOnClickListener(this::onChooseOtherAccountClick);
    }

    /**
     * Given a list of availableCompanies, this method will set up the company list.
     * [currentActiveCompanyId] will define what's the first company item to be selected.
     */
    public final void setupCompanySpinner() {
        UserSession session = getSession().getUser();
        int currentActiveCompanyId = session.getCompanyId();
        List<Company2> availableCompanies = session.getCompanies();

        // Exactly one company hides the spinner, its label, the button and the hint. Any other
        // count, including zero, shows them and binds the list.
        if (availableCompanies.size() == 1) {
            spinner.setVisibility(View.GONE);
            tvCompanyAccessNotAvailable.setVisibility(View.GONE);
            tvCompanyListLabel.setVisibility(View.GONE);
            buttonCompanyAccess.setVisibility(View.GONE);
        } else {
            spinner.setVisibility(View.VISIBLE);
            tvCompanyAccessNotAvailable.setVisibility(View.VISIBLE);
            tvCompanyListLabel.setVisibility(View.VISIBLE);
            buttonCompanyAccess.setVisibility(View.VISIBLE);

            CompanySpinnerAdapter spinnerAdapter = new CompanySpinnerAdapter(this, availableCompanies);
            spinner.setAdapter(spinnerAdapter);

            int firstIndex = indexOfCompany(availableCompanies, currentActiveCompanyId);
            // The preselection falls back to the first entry when the active company is not in the
            // list.
            spinner.setSelection(firstIndex);

            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                    // selectedCompany is only ever set here; the access button that reads it is
                    // visible only in this multi-company branch.
                    selectedCompany = (Company2) adapterView.getItemAtPosition(position);
                    // A passed check has no body (Void), which reaches no success callback: usable unless refused.
                    setLoading(true);
                    presenter.loadCompanyById(selectedCompany.getId());
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });
        }
    }

    private void onCompanyAccessClick(View view) {
        // Loads the user for the company currently chosen in the spinner; showUser receives the
        // result.
        presenter.loadUser(selectedCompany.getId());
    }

    private void onChooseOtherAccountClick(View view) {
        // Local tables are cleared before onboarding starts, and each step is skipped if its
        // dependency is null.
        if (ValueChecks.isNotNull(getSession())) {
            getSession().clearAllTables();
        }
        if (ValueChecks.isNotNull(getRouter())) {
            getRouter().startOnBoarding(this, true);
        }
    }

    @Override
    public void showUser(User response) {
        // Opens home for the loaded user, passing true as the launch flag.
        getRouter().startHomeWithUser(this, response, true);
    }

    public void initSubscription() {
        // The built component is stored so that getSubscription can return it, then used at once
        // to inject this activity.
        subscription = AppComponent.builder()
                .appComponent(MainApplication.getAppComponent())
                .activityModule(new ActivityModule(this))
                .build();
        getSubscription().injectRestrictionActive(this);
    }

    /**
     * Only attaches this activity to the presenter; no companies are loaded here.
     */
    public void loadCompanies() { this.presenter.attachView(this); }

    public final void showDeactivatedAccess(UserAccess userAccess) {
        // The deactivated text is formatted with the active company's name and parsed as
        // legacy-mode HTML, so markup in the resource is rendered.
        Spanned emailUser = HtmlCompat.fromHtml(
                getResources()
                        .getString(R.string.restriction_deactivated_info,
                                userAccess.getActiveCompany().getName()), HtmlCompat.FROM_HTML_MODE_LEGACY);
        this.tvRestrictionDescription.setText(emailUser);
        this.tvRestrictionTitle
                .setText(getResources().getString(R.string.restriction_title_deactivated));
        this.tvGeneralDescription
                .setText(getResources().getString(R.string.restriction_description_deactivated));
    }

    public final void showCustomAccess(UserAccess userAccess) {
        String appendOtherDays = "";
        String appendOtherDayValue;
        List<UserAccess.UserAccessDay> accessDays;
        UserAccess.UserAccessDay accessDay;

        // Each active day adds "<br>" followed by the datetime string built from the translated
        // day name and "start-end". Two days give "<br>line1<br>line2", and an empty list gives
        // "".
        for (int i = 0; i < userAccess.getActiveDays().size(); i++) {
            accessDays = userAccess.getActiveDays();
            accessDay = accessDays.get(i);
            String day = translateDay(accessDay.getName());
            String datetime = accessDay.getStartTime() + "-" + accessDay.getEndTime();
            appendOtherDayValue = getResources().getString(R.string.restriction_datetime, day, datetime);
            appendOtherDays += "<br>" + appendOtherDayValue;
        }
        showAccessTimeInfo(userAccess, appendOtherDays);
    }

    public final void showAccessTimeInfo(UserAccess userAccess, String activeHour) {
        String userInfo = getResources().getString(R.string.restriction_access_time_info,
                userAccess.getActiveCompany().getName(), activeHour);
        // HTML parsing turns the "<br>" separators built by showCustomAccess into line breaks.
        Spanned emailUser = HtmlCompat.fromHtml(userInfo, HtmlCompat.FROM_HTML_MODE_LEGACY);
        this.tvRestrictionDescription.setText(emailUser);
    }

    public final void showDefaultAccess(UserAccess userAccess) {
        // The access type itself encodes the days: "monday-friday" splits into two names, each is
        // translated, and they are rejoined with " - ".
        String daySequence[] = userAccess.getRestrictedAccessType().split("-");
        for (int i = 0; i < daySequence.length; i++) {
            daySequence[i] = translateDay(daySequence[i]);
        }
        String operationalDay = String.join(" - ", daySequence);
        // Hours are joined as start and end with a dash, e.g. "08:00" and "17:00" give
        // "08:00-17:00".
        String datetime = userAccess.getActiveStartTime() + "-" + userAccess.getActiveEndTime();
        showAccessTimeInfo(userAccess, getResources().getString(R.string.restriction_datetime,
                operationalDay, datetime));
    }

    @Override
    public void onDetach() {
        // Detaches the presenter and sets RestrictionInterceptor.noticeOpen back to false.
        this.presenter.detachView();
        RestrictionInterceptor.noticeOpen.set(false);
    }
}
