/*
 * Fills the marker's text view for a highlighted chart entry and places the marker centered above
 * the touched point. A pie entry shows its own label. Any other entry shows a heading and a list.
 * The heading is the first comma-separated field of the highlighted entry's string data. The list
 * has one line for each entry, in any data set given at construction, whose x equals the
 * highlighted x.
 */
package app.chart;

import android.content.Context;
import android.util.Log;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.MPPointF;

import id.jurnal.mobile.R;

import java.util.List;

/**
 * Custom implementation of the MarkerView.
 */
public class ChartMarkerView extends MarkerView {

    public static final String TAG = "b";

    public TextView contentView;
    public List<ILineDataSet> dataSets;

    /**
     * Constructor. Sets up the MarkerView with a custom layout resource.
     *
     * @param layoutResource the layout resource to use for the MarkerView
     */
    public ChartMarkerView(Context context, int layoutResource, List<ILineDataSet> dataSets) {
        super(context, layoutResource);
        // The text view is looked up inside the layout that the super constructor inflates, so
        // this line must come after it.
        contentView = (TextView) findViewById(R.id.tvContent);
        this.dataSets = dataSets;
    }

    // callbacks every time the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    @Override
    public void refreshContent(Entry e, Highlight highlight) {

        if (e instanceof PieEntry) {
            try {
                String valueLabel = ((PieEntry) e).getLabel();
                contentView.setText(valueLabel);
            } catch (Exception ex) {
                // On failure the text keeps its previous value, because setText is reached only on
                // success.
                Log.e(TAG, ex.getMessage(), ex);
            }
        } else {
            try {
                StringBuilder builder = new StringBuilder("");
                for (int i = 0; i < dataSets.size(); i++) {
                    for (int j = 0; j < dataSets.get(i).getEntryCount(); j++) {
                        // Uses exact float equality, so only entries at the very same x are
                        // listed, in data-set order.
                        if (dataSets.get(i).getEntryForIndex(j).getX() == e.getX()) {
                            // Entry data must be a String with at least two comma fields: "A,B,C"
                            // appends "B,C" and a newline. Non-String or single-field data throws,
                            // and the catch below handles it.
                            String[] label = ((String) dataSets.get(i).getEntryForIndex(j).getData()).split(",");
                            builder.append(label[1]);
                            // Fields after the third are dropped, so "A,B,C,D" still yields "B,C".
                            if (label.length > 2) {
                                builder.append(",");
                                builder.append(label[2]);
                            }
                            builder.append("\n");
                        }
                    }
                }
                String dateLabel = ((String) e.getData()).split(",")[0];
                contentView.setText(dateLabel + "\n" + builder.toString());
            } catch (Exception ex) {
                Log.e(TAG, ex.getMessage(), ex);
            }
        }

        // Called after setting the text so the base MarkerView measures and lays out the view with
        // the new content.
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Shifts the marker left by half its width and up by its full height, using integer
        // division: width 101 gives -50.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
