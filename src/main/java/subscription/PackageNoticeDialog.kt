/*
 * Full-screen notice of the user's plan status: trial running, trial ended or subscription ended.
 * onViewCreated wires the three buttons. It then calls bindTrialContent, which reads plan name,
 * remaining days and paid status through PlanFeatureChecker over a LocalDataStore to choose the
 * title, body and illustration. onStart starts a remote config fetch whose success sets
 * packagesEnabled. Only after that does the see-package button log an analytics event and open
 * PackageListDialog.
 */
package subscription

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Spanned
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.core.AnalyticsLogger
import app.core.DeviceUtils
import app.core.PlanFeatureChecker
import app.core.RemoteConfigHelper
import app.databinding.DialogPackageStatusBinding
import core.LocalDataStore
import id.jurnal.mobile.R
import id.jurnal.mobile.views.home.HomeActivity
import java.text.SimpleDateFormat
import java.util.Calendar

class PackageNoticeDialog : DialogFragment() {
    private var _binding: DialogPackageStatusBinding? = null
    private val binding get() = _binding!!
    /**
     * Stays false until the fetch succeeds. A see-package click before then, or after a failure,
     * does nothing.
     */
    private var packagesEnabled = false
    /**
     * Created on first use, by bindTrialContent or by a see-package click.
     */
    private val realmManagers: LocalDataStore by lazy { LocalDataStore() }

    fun onDismissClick(@Suppress("UNUSED_PARAMETER") view: View?) {
        dismiss()
    }

    fun onConsultClick(@Suppress("UNUSED_PARAMETER") view: View?) {
        // ACTION_VIEW with the resource URL lets the system choose a handling app. startActivity
        // throws ActivityNotFoundException if no app can handle it.
        getString(R.string.package_consult_url).also { url ->
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            startActivity(intent)
        }
    }

    fun onSeePackageClick(@Suppress("UNUSED_PARAMETER") view: View?) {
        if (packagesEnabled) {
            val user = realmManagers.user
            val company = realmManagers.getCompanyDetail(user.companyId)

            // Event parameters record the origin of the click, the platform API level, the release
            // string and the company's industry.
            HashMap<String, String>().apply {
                put("origin", "dialog_package_notice")
                put("os_version", Build.VERSION.SDK_INT.toString())
                put("device_version", Build.VERSION.RELEASE)
                put("company_industry", company.industryText)
            }.let { params ->
                AnalyticsLogger.getInstance().logCompanyEventWithParams(
                    context,
                    "SEE_PACKAGE",
                    user,
                    params
                )
            }

            // Shown on the parent fragment manager, so the package list becomes a sibling of this
            // dialog rather than its child.
            PackageListDialog().apply {
                show(this@PackageNoticeDialog.parentFragmentManager, "PACKAGES")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // No frame and ThemeOverlay, together with the MATCH_PARENT window size set in onStart,
        // make the dialog full screen.
        setStyle(STYLE_NO_FRAME, android.R.style.ThemeOverlay)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        _binding = DialogPackageStatusBinding.inflate(inflater, container, false)
        return binding.rootLayout
    }

    override fun onStart() {
        super.onStart()
        // The result arrives through the callback. onFailure leaves packagesEnabled unchanged.
        RemoteConfigHelper.fetchRemoteConfig(object : RemoteConfigHelper.RemoteConfigCallback {
            override fun onSuccess() {
                packagesEnabled = true
            }

            override fun onFailure() {
            }
        })
        // The window is sized here because the dialog window already exists by onStart.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.imgClose.setOnClickListener { onDismissClick(it) }
        binding.btnScheduleConsultation.setOnClickListener { onConsultClick(it) }
        binding.btnSeePackage.setOnClickListener { onSeePackageClick(it) }

        bindTrialContent()
    }

    private fun bindTrialContent() {
        val planName = PlanFeatureChecker.getPlanName(realmManagers)
        val remainingDays = PlanFeatureChecker.getPlanLimit(realmManagers)
        val isPaidUser = PlanFeatureChecker.isPaidSubscription(realmManagers)
        // Counts as expired only when the plan name contains "Trial" (case-sensitive) and
        // remaining days are zero or fewer. For example, "Pro Trial" with 0 days is expired, but a
        // plan without "Trial" never is.
        val isExpired = planName.contains("Trial") && remainingDays <= 0

        // The defaults describe a running trial, and the branches below replace them for ended
        // states. The plan name loses "Trial" (ignoring case) and is trimmed, so "Pro Trial"
        // becomes "Pro". The end date is today plus the remaining days.
        var title: String = getString(R.string.package_dialog_trial_title, remainingDays)
        var body: Spanned = resources.fromFormattedResource(
            R.string.package_dialog_trial_body,
            planName.replace("Trial", "", true).trim(),
            formatDateAfterDays(remainingDays)
        )
        var illustration: Int = R.drawable.img_illustration_trial_ending

        try {
            // An unpaid, unexpired trial keeps the defaults and shows the consultation button. An
            // expired trial, paid or not, shows the trial-ended text. Any other paid user sees
            // subscription-ended text with consultation hidden.
            if (!isPaidUser && !isExpired) {
                binding.btnScheduleConsultation.visibility = View.VISIBLE
                binding.imgWhatsapp.visibility = View.VISIBLE
            } else if (isExpired) {
                title = getString(R.string.package_dialog_trial_ended_title)
                binding.btnScheduleConsultation.visibility = View.VISIBLE
                binding.imgWhatsapp.visibility = View.VISIBLE
                body = resources.fromFormattedResource(
                    R.string.package_dialog_trial_ended_body,
                    planName.replace("Trial", "", true).trim()
                )
                illustration = R.drawable.img_illustration_subscription_ended
            } else {
                title = getString(R.string.package_dialog_subs_ended_title)
                binding.btnScheduleConsultation.visibility = View.GONE
                binding.imgWhatsapp.visibility = View.GONE
                body = resources.fromFormattedResource(
                    R.string.package_dialog_subs_ended_body,
                    planName.replace("Trial", "", true).trim()
                )
                illustration = R.drawable.img_illustration_subscription_ended
            }
        } catch (e: Exception) {
            Log.e("OptionsActivity", "Error parse remaining days")
        }
        binding.title.text = title
        binding.body.text = body
        binding.imgIllustration.setImageResource(illustration)

        applyStatusBarPadding()
    }

    private fun applyStatusBarPadding() {
        val toolbarHeight =
            (activity as? HomeActivity)?.toolbarHome?.height ?: 0
        // Falls back to 0 when the fragment has no activity.
        val statusHeight = activity?.let { DeviceUtils.getStatusBarHeight(it) } ?: 0
        // Adds the status bar height to the existing top padding, so content clears the status bar
        // in the full-screen window.
        binding.containerLayout.setPadding(
            binding.containerLayout.paddingLeft,
            binding.containerLayout.paddingTop + statusHeight,
            binding.containerLayout.paddingRight,
            binding.containerLayout.paddingBottom
        )
    }

    /**
     * The pattern gives a two-digit day, the full month name in the default locale and a
     * four-digit year. Calendar.add rolls over month and year, and a negative count gives a past
     * date.
     */
    @SuppressLint("SimpleDateFormat")
    private fun formatDateAfterDays(daysToAdd: Int) = SimpleDateFormat(
        "dd MMMM yyyy"
    ).let {
        Calendar.getInstance().apply {
            add(Calendar.DATE, daysToAdd)
        }.time.let { date ->
            it.format(date)
        }
    }
}
