/*
 * A token text field that holds several email addresses, each shown as a chip. defaultObject turns
 * typed text into a token unchanged. getViewForObject inflates item_email_token for each token and
 * shows the address in it.
 */
package id.jurnal.mobile.views.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tokenautocomplete.TokenCompleteTextView;

import id.jurnal.mobile.R;

public class MultipleEmailView extends TokenCompleteTextView<String> {

    public MultipleEmailView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override public String defaultObject(String value) {
        return value;
    }

    @Override public View getViewForObject(String value) {
        LayoutInflater layoutInflater =
                (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ViewGroup parent = (ViewGroup) getParent();
        // attachToRoot is false, so the parent only supplies layout parameters, and the base class
        // decides where the token view goes.
        final TextView emailView =
                (TextView) layoutInflater.inflate(R.layout.item_email_token, parent, false);

        emailView.setText(value);
        return emailView;
    }
}
