/*
 * Feeds a list of Company2 items into a spinner, showing each company's name in both the closed
 * spinner and its drop-down list, using the platform's stock spinner row layouts.
 */
package restriction;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import app.model.Company2;

public class CompanySpinnerAdapter extends ArrayAdapter<Company2> {

    public CompanySpinnerAdapter(Context context, List<Company2> companies) {
        super(context, android.R.layout.simple_spinner_item, companies);
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // The base class inflates or recycles the stock row, whose root is a TextView; only its
        // text is replaced, with the company name in place of the item's toString().
        TextView label = (TextView) super.getDropDownView(position, convertView, parent);
        label.setText(getItem(position).getName());
        return label;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView label = (TextView) super.getView(position, convertView, parent);
        label.setText(getItem(position).getName());
        return label;
    }

}
