/*
 * Fills a spinner with trial packages. Its closed view and its drop-down rows both show each
 * package's name rather than the item's toString, and the selected item stays the package itself.
 */
package signup;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import id.jurnal.mobile.internal.data.remote.response.CompanyPackagesResponse;

import java.util.List;

/**
 * Spinner adapter for the trial packages of the sign-up form. Each row shows the package name;
 * the selected item is the package itself.
 */
public class CompanyPackageAdapter extends ArrayAdapter<CompanyPackagesResponse.TrialPackage> {

    public CompanyPackageAdapter(Context context, List<CompanyPackagesResponse.TrialPackage> packages) {
        super(context, android.R.layout.simple_spinner_item, packages);
        // The drop-down rows use the platform's spinner drop-down layout; the closed spinner uses
        // simple_spinner_item.
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        // super builds or reuses the row and writes the item's toString into it; bindName then
        // replaces that text with the name.
        return bindName(position, super.getView(position, convertView, parent));
    }

    @Override
    public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
        return bindName(position, super.getDropDownView(position, convertView, parent));
    }

    private View bindName(int position, View view) {
        ((TextView) view).setText(getItem(position).getName());
        // The cast holds because both platform spinner layouts used here have a TextView as their
        // root.
        return view;
    }
}
