package app.mapping;

import android.content.Context;

import com.google.gson.Gson;

import app.core.AppPrefs;
import app.model.UserSession;

import core.LocalDataStore;

import id.jurnal.mobile.internal.data.local.pojo.CSATModel;

/**
 * Keeps each user's feature-feedback (CSAT) prompt state per feature type, such as
 * "SALES_APPROVAL", in the app preferences, so counts and the last prompt date survive restarts.
 */
public final class CsatModelStore {

    private CsatModelStore() {
    }

    /**
     * The stored model of the signed-in user for the type, or a new one when none is stored.
     */
    public static CSATModel create(LocalDataStore session, Context context, String type) {
        UserSession user = session.getUser();
        int userId = user != null ? user.getId() : 0;

        String json = AppPrefs.getSharedPrefs(context).getString(key(userId, type), null);
        if (json != null) {
            CSATModel stored = new Gson().fromJson(json, CSATModel.class);
            if (stored != null) return stored;
        }
        return new CSATModel(userId, type);
    }

    public static void save(Context context, CSATModel model) {
        AppPrefs.getSharedPrefs(context).edit()
                .putString(key(model.userId, model.type), new Gson().toJson(model))
                .apply();
    }

    private static String key(int userId, String type) {
        return "csat_model_" + userId + "_" + type;
    }
}
