/*
 * Reformats an EditText after each edit as an amount that uses '.' for thousands separators and
 * ',' for the decimal separator. It strips the dots, handles a leading or extra comma, limits the
 * decimals to six, regroups the text through CurrencyFormatter, and moves the cursor to the end.
 * The watcher removes itself before changing the text, so its own setText calls do not re-enter
 * afterTextChanged. It adds itself back on both the normal path and the exception path.
 */
package ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import app.core.CurrencyFormatter;

public class CurrencyTextWatcher implements TextWatcher {
    public EditText editText;
    /**
     * Written by countCommas and read only when that call found more than one comma, so a value
     * left over from an earlier call is never used.
     */
    public int commaIndex = 0;

    public CurrencyTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    // Counts commas; once a second comma is seen, remembers the index of the last one checked
    public final int countCommas(String string){
        int n = 0;
        for (int i = 0; i < string.length(); i++) {
            if (string.charAt(i) == ',') {
                n++;
            }
            if (n > 1) {
                commaIndex = i;
            }
        }
        return n;
    }

    @Override
    public void afterTextChanged(Editable charSequence) {
        String amount;
        try {
            editText.removeTextChangedListener(this);
            String valueString = editText.getText().toString();
            if (valueString != null && !valueString.equals("")) {
                // The dot is escaped because replaceAll takes a regex. For example, "1.000,5"
                // becomes "1000,5".
                amount = editText.getText().toString().replaceAll("\\.", "");

                // A lone comma is turned into "0," with the cursor placed after the comma.
                if (amount.length() == 1 && amount.contains(",")){
                    editText.setText("0,");
                    editText.setSelection(2);
                }

                int commaCount = countCommas(amount);

                if (commaCount > 1) {
                    // With the second comma typed at the end, for example "1,2,", commaIndex is 3
                    // and the text is cut back to "1,2".
                    String trimmed = amount.substring(0, commaIndex);
                    editText.setText(CurrencyFormatter.groupThousands(trimmed));
                    editText.setSelection(trimmed.length());
                }

                if (amount.contains(",")) {
                    // split drops trailing empty strings, so "12," gives a one-element array.
                    // Index 1 then throws, and the catch block restores the listener while leaving
                    // the text as typed.
                    String[] amountSplitted = amount.split(",");
                    amount = amountSplitted[0];
                    String decimalPart = amountSplitted[1];

                    // A decimal part of six characters or more is cut to six: "1000,1234567"
                    // becomes "1000,123456" before grouping. A shorter decimal part leaves the
                    // text unchanged in this branch.
                    if (decimalPart.length() >= 6) {
                        amount = amount + ","+ decimalPart.substring(0, 6);
                        editText.setText(CurrencyFormatter.groupThousands(amount));
                    }
                } else {
                    editText.setText(CurrencyFormatter.groupThousands(amount));
                }

                editText.setSelection(editText.getText().toString().length());
            }

            editText.setSelection(editText.getText().toString().length());
            editText.addTextChangedListener(this);
        } catch (Exception e) {
            e.printStackTrace();
            editText.addTextChangedListener(this);
        }
    }
}
