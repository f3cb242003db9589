package id.jurnal.mobile.internal.data.local.pojo;

import java.util.List;

/**
 * One subscription package of the package list, with its price for each tenure.
 */
public class JurnalPackage {

    public String name;
    public Target target;
    public List<Tenure> tenures;
    public String currency;
    public long originalPrice;
    public String duration;
    public boolean isMostPopular;

    /**
     * Who the package is meant for: a label and its points.
     */
    public static class Target {
        public String label;
        public List<String> values;
    }

    /**
     * The package's price for the tenure whose id ("yearly", "quarterly") it carries.
     */
    public static class Tenure {
        public String id;
        public int discountPercent;
        public long discountedPrice;
        public String desc;
    }
}
