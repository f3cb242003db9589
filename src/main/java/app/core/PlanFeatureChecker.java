/*
 * Answers plan questions for the current company. Limit, name and expiry read the stored company
 * detail's billing details first and fall back to fields on the stored user when any step of that
 * chain throws. The tier checks ignore the store and consult SubscriptionPlan.current.
 */
package app.core;

import app.mapping.SubscriptionPlan;
import core.LocalDataStore;

public class PlanFeatureChecker {

    public static int getPlanLimit(LocalDataStore localDataStore) {
        try {
            return localDataStore.getCompanyDetail(localDataStore.getUser().getCompanyId()).getBillingDetails().getExpiredDay();
        } catch (Exception e) {
            e.printStackTrace();
            try {
                // The fallback parses the user's expiredDays text, so "30" gives 30, while an
                // empty or non-numeric value gives 0.
                return Integer.parseInt(localDataStore.getUser().getExpiredDays());
            } catch (Exception e1) {
                e1.printStackTrace();
                return 0;
            }
        }
    }

    public static String getPlanName(LocalDataStore localDataStore) {
        try {
            return localDataStore.getCompanyDetail(localDataStore.getUser().getCompanyId()).getBillingDetails().getBillingPackage();
        } catch (Exception e) {
            e.printStackTrace();
            // This fallback has no catch, so a missing stored user throws from here.
            return localDataStore.getUser().getPackageName();
        }
    }

    /**
     * All three isProFeature methods ignore their argument and give the same result as
     * hasProOrFreePlan.
     */
    public static boolean isProFeatureEnabled(LocalDataStore localDataStore) {
        return hasProOrFreePlan();
    }

    public static boolean isProFeatureVisible(LocalDataStore localDataStore) {
        return hasProOrFreePlan();
    }

    public static boolean isProFeatureActive(LocalDataStore localDataStore) {
        return hasProOrFreePlan();
    }

    /**
     * Returns the company-expired flag, taken from the billing details first and then from the
     * user, or false if both lookups throw.
     */
    public static boolean isPaidSubscription(LocalDataStore localDataStore) {
        try {
            return localDataStore.getCompanyDetail(localDataStore.getUser().getCompanyId()).getBillingDetails().isCompanyExpired();
        } catch (Exception e) {
            e.printStackTrace();
            try {
                return localDataStore.getUser().isCompanyExpired();
            } catch (Exception e1) {
                e1.printStackTrace();
                return false;
            }
        }
    }

    public static boolean hasProOrFreePlan() {
        return SubscriptionPlan.current.isProAndAbove() || SubscriptionPlan.current.isFree();
    }

    public static boolean hasEnterpriseOrEssentialPlan() {
        // A free plan also counts as true here.
        return SubscriptionPlan.current.isEnterpriseAndAbove() || SubscriptionPlan.current.isEssentialAndAbove() || SubscriptionPlan.current.isFree();
    }
}
