/*
 * Inspects every HTTP response passing through OkHttp. When the server answers 403 and the stored
 * company has its access-restriction feature active, it opens RestrictionActiveActivity as a new
 * task that clears the existing one. The static noticeOpen flag is shared across all instances and
 * threads, and compareAndSet lets only the first qualifying response open the screen. The response
 * is returned unchanged in every case.
 */
package app.restriction;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import core.LocalDataStore;

import id.jurnal.mobile.views.restriction.RestrictionActiveActivity;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.Interceptor;
import okhttp3.Response;

public class RestrictionInterceptor implements Interceptor {
    public final Context context;
    public final LocalDataStore session;
    /** Whether a notice is open: the 403s of the calls made beside the one that opened it open no other. */
    public static final AtomicBoolean noticeOpen = new AtomicBoolean();

    public RestrictionInterceptor(Context context, LocalDataStore session) {
        this.context = context;
        this.session = session;
    }

    /**
     * The company's user-access restriction is the feature flag stored as Settings.active.
     */
    public static boolean isRestricted(LocalDataStore session) {
        return session.getCompanyDetail(session.getUser().getCompanyId()).getFeatures().readActive();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response originalResponse = chain.proceed(chain.request());
        final int code = originalResponse.code();
        // The cheap status check runs first, and compareAndSet comes last, so the flag is claimed
        // only after both other conditions hold.
        if (code == 403 && isRestricted(session) && noticeOpen.compareAndSet(false, true)) {
            try {
                Intent intent = new Intent(context, RestrictionActiveActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                context.startActivity(intent);
            } catch (Exception e) {
                Log.e("TEST", e.getMessage(), e);
            }
        }
        return originalResponse;
    }
}
