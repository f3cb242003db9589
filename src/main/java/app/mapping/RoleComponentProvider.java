package app.mapping;

import java.util.List;

import app.model.Company2;
import app.model.UserSession;

import core.LocalDataStore;

import id.jurnal.mobile.internal.data.remote.response.HideRoleComponentsResponse;
import id.jurnal.mobile.internal.data.remote.response.ResourcesItem;

/**
 * Keeps the signed-in user's custom-role resources and the role components that hide
 * information, as loaded from the role endpoints, for screens that limit their actions by role.
 */
public final class RoleComponentProvider {

    public static final String SALES_COMPONENT = "sales";
    public static final String PURCHASE_COMPONENT = "purchase";

    public static List<ResourcesItem> resources;
    public static List<HideRoleComponentsResponse.Component> components;

    private RoleComponentProvider() {
    }

    public static void setResources(List<ResourcesItem> loaded) {
        resources = loaded;
    }

    public static void setComponents(List<HideRoleComponentsResponse.Component> loaded) {
        components = loaded;
    }

    /**
     * True when the current company has the custom role feature on and the role's resources are
     * loaded; only then do resource flags limit what the user may do.
     */
    public static boolean hasCustomRole(LocalDataStore session) {
        if (session == null || resources == null) return false;

        UserSession user = session.getUser();
        if (user == null) return false;

        Company2 company = session.getCompanyDetail(user.getCompanyId());
        return company != null && company.getFeatures() != null && company.getFeatures().readDeleted();
    }

    /**
     * The resource with the given name, such as "sales_invoices", or null when there is none.
     */
    public static ResourcesItem getResource(String name) {
        if (resources == null || name == null) return null;

        for (ResourcesItem item : resources) {
            if (name.equals(item.getName())) return item;
        }
        return null;
    }

    public static HideRoleComponentsResponse.Component getSalesComponent() {
        return getComponent(SALES_COMPONENT);
    }

    public static HideRoleComponentsResponse.Component getPurchaseComponent() {
        return getComponent(PURCHASE_COMPONENT);
    }

    private static HideRoleComponentsResponse.Component getComponent(String name) {
        if (components == null) return null;

        for (HideRoleComponentsResponse.Component component : components) {
            if (name.equalsIgnoreCase(component.getName())) return component;
        }
        return null;
    }
}
