package app.core;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import app.model.UserSession;
import app.mail.h_2;

import java.util.Properties;

/**
 * Sends one feedback mail over SMTP with STARTTLS and authentication, using the four fields below.
 */
@Deprecated
public class FeedbackMailer {

    public final String smtpHost = "";
    public final String smtpUser = "";
    public final String smtpPassword = "";
    public final String smtpPort = "";

    public void sendFeedbackEmail(final Context context, String message, UserSession userSession) {


        try {

            Properties props = new Properties();
            props.put("mail.smtp.host", smtpHost);
            props.put("mail.smtp.user", smtpUser);
            props.put("mail.smtp.password", smtpPassword);
            props.put("mail.smtp.starttls.enable", Boolean.toString(true));
            props.put("mail.smtp.auth", Boolean.toString(true));
            props.put("mail.smtp.port", smtpPort);

            // The authenticator returns the same user and password that are later passed to the
            // transport.
            bn.p_2 session = bn.p_2.f(props, new bn.c_2() {

                @Override
                public bn.m_2 a() {

                    return new bn.m_2(smtpUser, smtpPassword);
                }
            });

            dn.f_2 mimeMessage = new dn.f_2(session);

            mimeMessage.g(new dn.b_2("sender@ledger.example"));
            mimeMessage.d(h_2.a_2.p, dn.b_2.j("support@ledger.example"));
            //Carbon Copy
            mimeMessage.d(h_2.a_2.q, dn.b_2.j("team@ledger.example"));

            // A NameNotFoundException here is caught below, and then no mail is sent.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            String versionName = packageInfo.versionName;

            // The subject carries the user email, app version, company id and name, and OS
            // release. A null userSession throws and ends in the generic handler.
            mimeMessage.h(userSession.getEmail() + " - Ledger Mobile Android" + " Version: " + versionName +
                    " - from CompanyID: " + userSession.getCompanyId() + " - " + userSession.getCompanyName() + " - " +
                    "Device Version : " + Build.VERSION.RELEASE);

            mimeMessage.c(message);

            bn.r_2 transport = session.q("smtp");
            transport.c(smtpHost, smtpUser, smtpPassword);
            transport.k(mimeMessage, mimeMessage.e());
            transport.a();

        } catch (bn.i_2 mex) {

            Log.e(FeedbackMailer.class.getSimpleName(), "Messaging Exception " + mex.getMessage() + " " + mex.getCause());
        } catch (PackageManager.NameNotFoundException nex) {
            Log.e(FeedbackMailer.class.getSimpleName(), "Name not found Exception " + nex.getMessage());
        } catch (Exception ex) {
            Log.e(FeedbackMailer.class.getSimpleName(), "Exception " + ex.getMessage());
        }
    }
}
