/*
 * Screen where the user types feedback text and submits it. initViews builds the injection
 * component, injects the services, attaches the presenter as its view, then wires the submit
 * button and the toolbar. That order matters because the presenter and the other injected fields
 * are null until injection has run. Submitting hands the text and the stored user to the
 * presenter, which reports back through onFeedbackSent. onDetach disposes the presenter.
 */
package id.jurnal.mobile.views.feedback;

import android.os.Bundle;
import android.os.StrictMode;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import id.jurnal.mobile.R;

import javax.inject.Inject;

import app.main.MainApplication;
import app.base.BaseActivity;
import app.core.FeedbackMailer;
import app.core.IntentLauncher;
import app.core.UiUtils;
import feedback.FeedbackPresenter;
import feedback.FeedbackView;
import app.di.ActivityInjector;
import app.di.AppComponent;
import di.ActivityModule;
import core.LocalDataStore;

public class FeedbackActivity extends BaseActivity implements FeedbackView {

    @Inject
    public FeedbackMailer feedbackMailer;
    @Inject
    public UiUtils uiUtils;
    @Inject
    public IntentLauncher intentLauncher;
    @Inject
    public LocalDataStore session;
    @Inject
    public FeedbackPresenter presenter;

    /**
     * Holds the component built in initComponent; getComponent returns null before that method has
     * run.
     */
    public ActivityInjector component;

    /**
     * These views are assigned from the layout by FeedbackActivity_ViewBinding and cleared again
     * by its unbind.
     */
    @BindView(R.id.tv_feedback_description)
    EditText tvFeedbackDesc;
    @BindView(R.id.submit)
    Button mButton;
    @BindView(R.id.tbGiveFeedback)
    Toolbar tbGiveFeedback;

    @Override
    public UiUtils getErrorDialogs() {
        return uiUtils;
    }

    @Override
    public String getCompanyId() {
        return "Feedback";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    public IntentLauncher getRouter() {
        return intentLauncher;
    }

    @Override
    public LocalDataStore getSession() {
        return session;
    }

    @Override
    public void onFeedbackSent() {
        // Shows a short confirmation toast; when it is called is decided by the presenter through
        // the FeedbackView interface.
        Toast.makeText(FeedbackActivity.this, "Feedback sent!", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Injection comes first because attachPresenter dereferences presenter, which
        // injectFeedback sets.
        initComponent();
        attachPresenter();
        setupSubmitButton();
        setupToolbar();
    }

    public final void submitFeedback() {
        // Only an exactly empty text is rejected; text made only of spaces passes this check and
        // is sent.
        if (tvFeedbackDesc.getText().toString().equals("")) {
            Toast.makeText(FeedbackActivity.this, getResources().getString(R.string.empty_feedback), Toast.LENGTH_SHORT).show();
        } else {
            // The text is read from the field again here, and the user from the session store goes
            // along with it.
            presenter.sendFeedback(this, tvFeedbackDesc.getText().toString(), session.getUser());
        }
    }

    public ActivityInjector getComponent() {
        return component;
    }

    public void initComponent() {
        component = AppComponent.builder()
                .appComponent(MainApplication.getAppComponent())
                .activityModule(new ActivityModule(this))
                .build();
        // Until this call, feedbackMailer, uiUtils, intentLauncher, session and presenter are all
        // null.
        getComponent().injectFeedback(this);
    }

    public void attachPresenter() {
        presenter.setView(this);
    }

    public final void setupSubmitButton() {
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        mButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitFeedback();
            }
        });
    }

    public final void setupToolbar() {
        // Top padding equal to the status bar height keeps the toolbar content below the status
        // bar.
        tbGiveFeedback.setPadding(0,getStatusBarHeight(),0,0);
        tbGiveFeedback.setNavigationIcon(ContextCompat.getDrawable(FeedbackActivity.this, R.mipmap.ic_close_navyblue));
        tbGiveFeedback.setTitle(getResources().getString(R.string.give_us_feedback));
        setupActionBar(tbGiveFeedback);
    }

    @Override
    public void onDetach() {
        // Releases the presenter's work when the view is detached.
        presenter.dispose();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's close icon arrives as android.R.id.home and leads to onBackPressed; super
        // is still called, and its result is what this method returns.
        if (item.getItemId() == android.R.id.home) onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void closeScreen() {
        intentLauncher.startHome(this, false);
    }
}
