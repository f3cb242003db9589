/*
 * The tour adapter calls this to report which tour type the user chose to see.
 */
package ui.tour;

public interface TourTypeListener {
    void onTourTypeSelected(String type);
}
