/*
 * Sends a user's feedback text as a plain-text email using JavaMail over SMTP with STARTTLS and
 * authentication. The subject is built from the session user's email, the app version from the
 * PackageManager, the company id and name, and the Android release. Sending is synchronous, so the
 * calling thread waits on network I/O for the connect and the send. Every exception is caught and
 * logged, so the caller gets no signal that sending failed. Host and port are read from system
 * properties when the instance is created, and become empty strings if those properties are unset.
 */
package app.core;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import app.model.UserSession;
import javax.mail.Authenticator;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.PasswordAuthentication;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

import java.util.Properties;

@Deprecated
public class FeedbackMailer {

    /** The system properties smtp.host and smtp.port point the mail at another server (as api.host does). */
    public final String smtpHost = System.getProperty("smtp.host", "");
    /**
     * These credentials are used twice: by the session's Authenticator and by the explicit
     * transport connect below.
     */
    public final String smtpUser = "";
    public final String smtpPassword = "";
    public final String smtpPort = System.getProperty("smtp.port", "");

    public void sendFeedbackEmail(final Context context, String message, UserSession userSession) {


        try {

            Properties props = new Properties();
            props.put("mail.smtp.host", smtpHost);
            props.put("mail.smtp.user", smtpUser);
            props.put("mail.smtp.password", smtpPassword);
            props.put("mail.smtp.starttls.enable", Boolean.toString(true));
            props.put("mail.smtp.auth", Boolean.toString(true));
            props.put("mail.smtp.port", smtpPort);

            // The Authenticator returns the same user and password whenever the session asks for
            // credentials.
            Session session = Session.getInstance(props, new Authenticator() {

                @Override
                protected PasswordAuthentication getPasswordAuthentication() {

                    return new PasswordAuthentication(smtpUser, smtpPassword);
                }
            });

            MimeMessage mimeMessage = new MimeMessage(session);

            mimeMessage.setFrom(new InternetAddress("sender@ledger.example"));
            // InternetAddress.parse accepts a comma-separated list, so one string can hold several
            // recipients.
            mimeMessage.setRecipients(Message.RecipientType.TO, InternetAddress.parse("support@ledger.example"));
            //Carbon Copy
            mimeMessage.setRecipients(Message.RecipientType.CC, InternetAddress.parse("team@ledger.example"));

            // The app's own version is looked up; a NameNotFoundException has its own catch and
            // log text.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            String versionName = packageInfo.versionName;

            // The subject has the form "<email> - ... Version: <version> - from CompanyID: <id> -
            // <name> - Device Version : <release>".
            mimeMessage.setSubject(userSession.getEmail() + " - Ledger Mobile Android" + " Version: " + versionName +
                    " - from CompanyID: " + userSession.getCompanyId() + " - " + userSession.getCompanyName() + " - " +
                    "Device Version : " + Build.VERSION.RELEASE);

            mimeMessage.setText(message);

            Transport transport = session.getTransport("smtp");
            try {
                transport.connect(smtpHost, smtpUser, smtpPassword);
                transport.sendMessage(mimeMessage, mimeMessage.getAllRecipients());
            } finally {
                // The transport is closed even when connect or send throws, before the outer catch
                // logs the error.
                transport.close();
            }

        } catch (MessagingException mex) {

            // Mail failures log both the message and the cause, since the cause often carries the
            // underlying socket or auth error.
            Log.e(FeedbackMailer.class.getSimpleName(), "Messaging Exception " + mex.getMessage() + " " + mex.getCause());
        } catch (PackageManager.NameNotFoundException nex) {
            Log.e(FeedbackMailer.class.getSimpleName(), "Name not found Exception " + nex.getMessage());
        } catch (Exception ex) {
            Log.e(FeedbackMailer.class.getSimpleName(), "Exception " + ex.getMessage());
        }
    }
}
