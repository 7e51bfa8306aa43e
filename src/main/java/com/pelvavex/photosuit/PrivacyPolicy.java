/*
 * Builds the privacy policy screen in code, with no layout file: a padded text view inside a
 * scroll view.
 */
package com.pelvavex.photosuit;

import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

import com.smartmob.how.to.draw.tattoos.R;

/** Shows the privacy policy text. */
public class PrivacyPolicy extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Converts 16 dp to pixels and truncates the result. A density of 2.0 gives 32 px, and 1.5
        // gives 24.
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        TextView text = new TextView(this);
        text.setPadding(pad, pad, pad, pad);
        text.setText(getString(R.string.privacy_policy_text));
        ScrollView scroll = new ScrollView(this);
        scroll.addView(text);
        setContentView(scroll);
    }
}
