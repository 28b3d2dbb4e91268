/*
 * Binds the twelve keys and their labels; each key press appends its label's text to the number
 * field, and a non-empty number goes to the system dialler. The views are public static fields so
 * that other screens can restyle this dialer while it is open; they always point at the most
 * recently created instance. showTheme runs last in onCreate, after every view has been found, and
 * reapplies each stored setting.
 */
package com.galvonex.myphotophonedialer.act;

import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.drawable.DrawableCompat;

import com.galvonex.myphotophonedialer.MyThemeActivity;
import com.galvonex.myphotophonedialer.R;
import com.galvonex.myphotophonedialer.Util.SharedPrefApi;
import com.galvonex.myphotophonedialer.Util.comman;

import java.io.IOException;

/**
 * The dialer. Its views are static so that the theme editor can restyle the open dialer at once;
 * on create it shows the theme stored through SharedPrefApi.
 */
public class DialerActivity extends AppCompatActivity {

    public static FrameLayout one, two, three, four, five, six, seven, eight, nine, zero, star, hash;
    public static TextView txtone, txttwo, txtthree, txtfour, txtfive, txtsix, txtseven, txteight, txtnine, txtzero, txtstar, txthash;
    public static TextView editnum;
    public static LinearLayout mainlay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialer);
        mainlay = findViewById(R.id.mainlay);
        editnum = findViewById(R.id.editnum);
        one = findViewById(R.id.one);
        two = findViewById(R.id.two);
        three = findViewById(R.id.three);
        four = findViewById(R.id.four);
        five = findViewById(R.id.five);
        six = findViewById(R.id.six);
        seven = findViewById(R.id.seven);
        eight = findViewById(R.id.eight);
        nine = findViewById(R.id.nine);
        zero = findViewById(R.id.zero);
        star = findViewById(R.id.star);
        hash = findViewById(R.id.hash);
        txtone = findViewById(R.id.txtone);
        txttwo = findViewById(R.id.txttwo);
        txtthree = findViewById(R.id.txtthree);
        txtfour = findViewById(R.id.txtfour);
        txtfive = findViewById(R.id.txtfive);
        txtsix = findViewById(R.id.txtsix);
        txtseven = findViewById(R.id.txtseven);
        txteight = findViewById(R.id.txteight);
        txtnine = findViewById(R.id.txtnine);
        txtzero = findViewById(R.id.txtzero);
        txtstar = findViewById(R.id.txtstar);
        txthash = findViewById(R.id.txthash);

        // keys and labels must stay in the same order, because index i pairs a key with the label
        // whose text it types. Index 0 pairs one with txtone, and index 11 pairs hash with
        // txthash.
        final FrameLayout[] keys = {one, two, three, four, five, six, seven, eight, nine, zero, star, hash};
        final TextView[] labels = {txtone, txttwo, txtthree, txtfour, txtfive, txtsix, txtseven, txteight, txtnine, txtzero, txtstar, txthash};
        for (int i = 0; i < keys.length; i++) {
            // The label is copied into a final local so the listener captures this iteration's
            // label; the anonymous class cannot use the changing i.
            final TextView label = labels[i];
            keys[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The typed character comes from the label's text, so a key always types
                    // whatever its label shows.
                    editnum.append(label.getText());
                }
            });
        }
        findViewById(R.id.delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CharSequence number = editnum.getText();
                // This guards the empty field, where subSequence(0, -1) would throw. Otherwise one
                // trailing character is removed, so 123 becomes 12.
                if (number.length() > 0) {
                    editnum.setText(number.subSequence(0, number.length() - 1));
                }
            }
        });
        findViewById(R.id.call).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String number = editnum.getText().toString();
                // An empty number only shows a short message and starts nothing.
                if (number.isEmpty()) {
                    Toast.makeText(DialerActivity.this, R.string.enter_number, Toast.LENGTH_SHORT).show();
                } else {
                    // Uri.encode escapes characters such as #, so a number like *123# reaches the
                    // dialler whole. ACTION_DIAL opens the dialler with the number filled in
                    // instead of placing the call.
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Uri.encode(number))));
                }
            }
        });
        findViewById(R.id.theme).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(DialerActivity.this, MyThemeActivity.class));
            }
        });
        showTheme(keys, labels);
    }

    /**
     * Shows the stored background picture, key colour and shape, label colour, font and opacity.
     */
    private void showTheme(FrameLayout[] keys, TextView[] labels) {
        String photo = SharedPrefApi.getDialpadPhoto();
        // An empty string means no picture was stored, so the layout keeps its own background.
        if (!photo.isEmpty()) {
            mainlay.setBackground(new BitmapDrawable(getResources(), comman.decodeBase64(photo)));
        }
        // One wrapped drawable is tinted once and set on all twelve keys, so they share that
        // single instance and its tint. The fill flag picks the filled or the outline shape.
        Drawable key = DrawableCompat.wrap(getResources().getDrawable(SharedPrefApi.getfillbutton() ? R.drawable.ic_roundfill : R.drawable.ic_round));
        DrawableCompat.setTint(key, SharedPrefApi.getButtoncolor());
        for (FrameLayout k : keys) {
            k.setBackground(key);
        }
        Typeface font = null;
        try {
            // The stored index is a position in this listing, so it stays meaningful only while
            // the listing keeps the same order. Out-of-range indexes, including -1, leave font
            // null and keep the default typeface.
            String[] fonts = getAssets().list("fonts");
            int position = SharedPrefApi.gettextposition();
            if (position >= 0 && position < fonts.length) {
                font = Typeface.createFromAsset(getAssets(), "fonts/" + fonts[position]);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        int textColor = SharedPrefApi.gettextcolor();
        for (TextView label : labels) {
            label.setTextColor(textColor);
            if (font != null) {
                label.setTypeface(font);
            }
        }
        editnum.setTextColor(textColor);
        if (font != null) {
            editnum.setTypeface(font);
        }
        // Alpha applies to the whole layout, keys and number field included; for example, 0.5
        // shows everything at half opacity.
        mainlay.setAlpha(SharedPrefApi.getseekbar());
    }
}
