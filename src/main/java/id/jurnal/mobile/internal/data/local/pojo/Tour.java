/*
 * Holds three int values and a type string, all public fields assigned once by the constructor.
 */
package id.jurnal.mobile.internal.data.local.pojo;

public class Tour {
    public int titleRes;
    public int desRes;
    public int icRes;
    public String type;

    public Tour(int titleRes, int desRes, int icRes, String type) {
        this.titleRes = titleRes;
        this.desRes = desRes;
        this.icRes = icRes;
        this.type = type;
    }
}
