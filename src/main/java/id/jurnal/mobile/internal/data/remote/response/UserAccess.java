/*
 * Describes a user's access window as sent by the server: whether access is granted or restricted,
 * the active company, a per-day schedule and today's restriction details. Jackson fills the
 * private fields through their JsonProperty annotations, and the getters and setters read and
 * write the same fields with no checks or conversion. Start and end times stay as strings, and
 * this class does no time parsing or comparison.
 */
package id.jurnal.mobile.internal.data.remote.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UserAccess
{
    /**
     * Primitive boolean, so with Jackson's default settings an absent or null access_status reads
     * as false; the same holds for restrictedAccess.
     */
    @JsonProperty("access_status")
    private boolean accessStatus;

    @JsonProperty("restricted_access")
    private boolean restrictedAccess;

    @JsonProperty("active_company")
    private ActiveCompany activeCompany;

    /**
     * One entry per day in the schedule, null if the key is missing; the getter hands back this
     * same list object, not a copy.
     */
    @JsonProperty("active_days")
    private List<UserAccessDay> activeDays;

    /**
     * Kept exactly as the JSON text; no format is enforced here.
     */
    @JsonProperty("active_start_time")
    private String activeStartTime;

    @JsonProperty("active_end_time")
    private String activeEndTime;

    /**
     * Free-form string from the server; no set of allowed values is checked in this class.
     */
    @JsonProperty("restricted_access_type")
    private String restrictedAccessType;

    /**
     * Null when restricted_today is absent or null.
     */
    @JsonProperty("restricted_today")
    private RestrictedToday restrictedToday;

    public ActiveCompany getActiveCompany()
    {
        return activeCompany;
    }

    public List<UserAccessDay> getActiveDays()
    {
        return activeDays;
    }

    public String getActiveEndTime()
    {
        return activeEndTime;
    }

    public String getActiveStartTime()
    {
        return activeStartTime;
    }

    public String getRestrictedAccessType()
    {
        return restrictedAccessType;
    }

    public RestrictedToday getRestrictedToday()
    {
        return restrictedToday;
    }

    /**
     * Jackson ties this getter and setAccessStatus to the accessStatus field by name, so all three
     * share the access_status key when reading and writing.
     */
    public boolean isAccessStatus()
    {
        return accessStatus;
    }

    public boolean isRestrictedAccess()
    {
        return restrictedAccess;
    }

    public void setAccessStatus(boolean accessStatus)
    {
        this.accessStatus = accessStatus;
    }

    public void setActiveCompany(ActiveCompany activeCompany)
    {
        this.activeCompany = activeCompany;
    }

    public void setActiveDays(List<UserAccessDay> activeDays)
    {
        this.activeDays = activeDays;
    }

    public void setActiveEndTime(String activeEndTime)
    {
        this.activeEndTime = activeEndTime;
    }

    public void setActiveStartTime(String activeStartTime)
    {
        this.activeStartTime = activeStartTime;
    }

    public void setRestrictedAccess(boolean restrictedAccess)
    {
        this.restrictedAccess = restrictedAccess;
    }

    public void setRestrictedAccessType(String restrictedAccessType)
    {
        this.restrictedAccessType = restrictedAccessType;
    }

    public void setRestrictedToday(RestrictedToday restrictedToday)
    {
        this.restrictedToday = restrictedToday;
    }

    /**
     * Holds the id and name from the active_company object.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ActiveCompany
    {
        /**
         * The only public field in UserAccess, so code can write it directly without going through
         * setId.
         */
        @JsonProperty("id")
        public int id;

        @JsonProperty("name")
        private String name;

        public int getId()
        {
            return id;
        }

        public String getName()
        {
            return name;
        }

        public void setId(int id)
        {
            this.id = id;
        }

        public void setName(String name)
        {
            this.name = name;
        }
    }

    /**
     * A single schedule row: a day name with its start and end times, all as raw strings.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class UserAccessDay
    {
        @JsonProperty("end_time")
        private String endTime;

        @JsonProperty("name")
        private String name;

        @JsonProperty("start_time")
        private String startTime;

        public String getEndTime()
        {
            return endTime;
        }

        public String getName()
        {
            return name;
        }

        public String getStartTime()
        {
            return startTime;
        }

        public void setEndTime(String endTime)
        {
            this.endTime = endTime;
        }

        public void setName(String name)
        {
            this.name = name;
        }

        public void setStartTime(String startTime)
        {
            this.startTime = startTime;
        }
    }

    /**
     * Today's restriction details, adding the current company name and a timezone alongside the
     * day name and times; the timezone is stored as text and never applied here.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class RestrictedToday
    {
        @JsonProperty("current_company_name")
        private String currentCompanyName;

        @JsonProperty("end_time")
        private String endTime;

        @JsonProperty("name")
        private String name;

        @JsonProperty("start_time")
        private String startTime;

        @JsonProperty("timezone")
        private String timezone;

        public String getCurrentCompanyName()
        {
            return currentCompanyName;
        }

        public String getEndTime()
        {
            return endTime;
        }

        public String getName()
        {
            return name;
        }

        public String getStartTime()
        {
            return startTime;
        }

        public String getTimezone()
        {
            return timezone;
        }

        public void setCurrentCompanyName(String currentCompanyName)
        {
            this.currentCompanyName = currentCompanyName;
        }

        public void setEndTime(String endTime)
        {
            this.endTime = endTime;
        }

        public void setName(String name)
        {
            this.name = name;
        }

        public void setStartTime(String startTime)
        {
            this.startTime = startTime;
        }

        public void setTimezone(String timezone)
        {
            this.timezone = timezone;
        }
    }
}
