package id.jurnal.mobile.internal.data.local.pojo;

import java.util.List;

/**
 * The subscription packages and tenure options that remote config holds as JSON. component1 and
 * component2 let Kotlin callers destructure it into (packages, tenureOptions).
 */
public class JurnalPackageData {

    public List<JurnalPackage> packages;
    public List<TenureOption> tenureOptions;

    public List<JurnalPackage> component1() {
        return packages;
    }

    public List<TenureOption> component2() {
        return tenureOptions;
    }
}
