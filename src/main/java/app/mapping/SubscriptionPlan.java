package app.mapping;

import id.jurnal.mobile.internal.data.remote.response.CompanyPackagesResponse;

/**
 * The plan flags of the company's current package. Until the company's packages are loaded every
 * flag is false, so no plan feature is open.
 */
public final class SubscriptionPlan {

    public static CompanyPackagesResponse.Settings current = new CompanyPackagesResponse.Settings();

    private SubscriptionPlan() {
    }
}
