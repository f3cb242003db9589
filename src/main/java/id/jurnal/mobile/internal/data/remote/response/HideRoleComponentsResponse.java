/*
 * Parses a list of named components, each listing information-access tokens to hide. Component
 * offers three checks, each scanning that list for one fixed token and ignoring case.
 */
package id.jurnal.mobile.internal.data.remote.response;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class HideRoleComponentsResponse {
    @JsonProperty("components")
    private List<Component> components;

    public List<Component> getComponents() {
        return components;
    }

    public void setComponents(List<Component> components) {
        this.components = components;
    }

    public static class Component {
        @JsonProperty("hide_information_access")
        private List<String> hideInformationAccess;
        @JsonProperty("name")
        private String name;

        public List<String> getHideInformationAccess() {
            return hideInformationAccess;
        }

        public String getName() {
            return name;
        }

        public void setHideInformationAccess(List<String> hideInformationAccess) {
            this.hideInformationAccess = hideInformationAccess;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Returns true on the first case-insensitive match, so ["Contact_Employee"] gives true and
         * an empty list gives false. The list and its elements must be non-null, since the
         * for-each loop or equalsIgnoreCase would throw NullPointerException.
         */
        public boolean shouldHideContactEmployee() {
            for (String s : getHideInformationAccess()) {
                if (s.equalsIgnoreCase("contact_employee")) {
                    return true;
                }
            }
            return false;
        }

        /**
         * Same scan as above, matching the token contact_others.
         */
        public boolean shouldHideContactOthers() {
            for (String s : getHideInformationAccess()) {
                if (s.equalsIgnoreCase("contact_others")) {
                    return true;
                }
            }
            return false;
        }

        /**
         * Same scan, matching term exactly, so a token like "term_x" does not match.
         */
        public boolean shouldHideTerm() {
            for (String s : getHideInformationAccess()) {
                if (s.equalsIgnoreCase("term")) {
                    return true;
                }
            }
            return false;
        }
    }
}
