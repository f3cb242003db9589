/*
 * Holds a company's subscription data: the current package with its tier settings, a new-package
 * switch, and a map of trial packages. Fields are private. Each carries @JsonProperty naming its
 * snake_case key, and code reaches them through getters and setters. Unlike most response classes
 * alongside it, none of these classes has an ignore-unknown annotation, so whether an extra server
 * key fails parsing depends on how the mapper is configured. The Settings object stores one flag
 * per tier and one per "and above" range. All of them are taken as sent and never checked against
 * each other.
 */
package id.jurnal.mobile.internal.data.remote.response;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Map;

public class CompanyPackagesResponse {

    @JsonProperty("current_package")
    private Package currentPackage;

    @JsonProperty("toggle_new_package")
    private boolean toggleNewPackage;

    /**
     * Keyed by the JSON object's own member names, each value bound as a TrialPackage. The map is
     * null when the trials key is absent.
     */
    @JsonProperty("trials")
    private Map<String, TrialPackage> trials;

    /**
     * Jackson creates the instance through this no-argument constructor, then fills the annotated
     * fields.
     */
    public CompanyPackagesResponse() {
    }

    public Package getCurrentPackage() {
        return currentPackage;
    }

    public Map<String, TrialPackage> getTrials() {
        return trials;
    }

    public boolean isToggleNewPackage() {
        return toggleNewPackage;
    }

    public void setCurrentPackage(Package currentPackage) {
        this.currentPackage = currentPackage;
    }

    public void setToggleNewPackage(boolean toggleNewPackage) {
        this.toggleNewPackage = toggleNewPackage;
    }

    public void setTrials(Map<String, TrialPackage> trials) {
        this.trials = trials;
    }

    /**
     * Tier flags of a package. Every flag is a primitive boolean, so a key the server omits reads
     * as false.
     */
    public static class Settings {

        /**
         * The *AndAbove flags are separate fields bound from their own keys, and no getter
         * combines them. For example, if the server sends is_pro true and pro_and_above false,
         * isPro() returns true and isProAndAbove() returns false.
         */
        @JsonProperty("enterprise_and_above")
        private boolean enterpriseAndAbove;

        @JsonProperty("essential_and_above")
        private boolean essentialAndAbove;

        @JsonProperty("is_enterprise")
        private boolean isEnterprise;

        @JsonProperty("is_enterprise_plus")
        private boolean isEnterprisePlus;

        @JsonProperty("is_essential")
        private boolean isEssential;

        @JsonProperty("is_free")
        private boolean isFree;

        @JsonProperty("is_plus")
        private boolean isPlus;

        @JsonProperty("is_pro")
        private boolean isPro;

        @JsonProperty("is_threesixty")
        private boolean isThreesixty;

        @JsonProperty("is_trial")
        private boolean isTrial;

        @JsonProperty("plus_and_above")
        private boolean plusAndAbove;

        @JsonProperty("pro_and_above")
        private boolean proAndAbove;

        public Settings() {
        }

        public boolean isEnterprise() {
            return isEnterprise;
        }

        public boolean isEnterpriseAndAbove() {
            return enterpriseAndAbove;
        }

        public boolean isEnterprisePlus() {
            return isEnterprisePlus;
        }

        public boolean isEssential() {
            return isEssential;
        }

        public boolean isEssentialAndAbove() {
            return essentialAndAbove;
        }

        public boolean isFree() {
            return isFree;
        }

        public boolean isPlus() {
            return isPlus;
        }

        public boolean isPlusAndAbove() {
            return plusAndAbove;
        }

        public boolean isPro() {
            return isPro;
        }

        public boolean isProAndAbove() {
            return proAndAbove;
        }

        public boolean isThreesixty() {
            return isThreesixty;
        }

        public boolean isTrial() {
            return isTrial;
        }

        public void setEnterprise(boolean enterprise) {
            isEnterprise = enterprise;
        }

        public void setEnterpriseAndAbove(boolean enterpriseAndAbove) {
            this.enterpriseAndAbove = enterpriseAndAbove;
        }

        public void setEnterprisePlus(boolean enterprisePlus) {
            isEnterprisePlus = enterprisePlus;
        }

        public void setEssential(boolean essential) {
            isEssential = essential;
        }

        public void setEssentialAndAbove(boolean essentialAndAbove) {
            this.essentialAndAbove = essentialAndAbove;
        }

        public void setFree(boolean free) {
            isFree = free;
        }

        public void setPlus(boolean plus) {
            isPlus = plus;
        }

        public void setPlusAndAbove(boolean plusAndAbove) {
            this.plusAndAbove = plusAndAbove;
        }

        public void setPro(boolean pro) {
            isPro = pro;
        }

        public void setProAndAbove(boolean proAndAbove) {
            this.proAndAbove = proAndAbove;
        }

        public void setThreesixty(boolean threesixty) {
            isThreesixty = threesixty;
        }

        public void setTrial(boolean trial) {
            isTrial = trial;
        }
    }

    /**
     * The current package: numeric id, display name, a new-name flag and its tier settings.
     */
    public static class Package {

        @JsonProperty("id")
        private int id;

        @JsonProperty("is_new_name")
        private boolean isNewName;

        @JsonProperty("name")
        private String name;

        /**
         * Null when the package JSON has no settings key, so calling getSettings().isPro() on such
         * a response throws NullPointerException.
         */
        @JsonProperty("settings")
        private Settings settings;

        public Package() {
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public Settings getSettings() {
            return settings;
        }

        public boolean isNewName() {
            return isNewName;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNewName(boolean newName) {
            isNewName = newName;
        }

        public void setSettings(Settings settings) {
            this.settings = settings;
        }
    }

    /**
     * Value type of the trials map, carrying only an id and a name.
     */
    public static class TrialPackage {

        @JsonProperty("id")
        private int id;

        @JsonProperty("name")
        private String name;

        public TrialPackage() {
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
