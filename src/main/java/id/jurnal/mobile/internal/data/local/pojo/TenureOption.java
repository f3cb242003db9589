package id.jurnal.mobile.internal.data.local.pojo;

/**
 * A tenure the package list offers, by the label its header shows: yearly first, then quarterly.
 */
public class TenureOption {

    public String label;
}
