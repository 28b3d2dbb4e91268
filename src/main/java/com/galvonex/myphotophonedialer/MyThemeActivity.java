/*
 * Builds the theme screen that restyles the dialer and saves each choice through SharedPrefApi.
 * onCreate first fills the background-image and font lists from the asset folders, then calls
 * setdialog, which passes those lists to the grid adapters and wires the controls. Each choice is
 * written straight onto static views held by DialerActivity, so those views must already exist
 * when this screen is used. A background can come from an asset grid tap (the FrameClick callback
 * onimageclick), a gallery pick handed to CropActivity through the static gallrybitmap, or a color
 * wheel. The other controls change key fill, key color, font, text color and dial pad alpha, and
 * several of them close the screen when done.
 */
package com.galvonex.myphotophonedialer;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvonex.myphotophonedialer.AdsFlowWise.AllBannerAds;
import com.galvonex.myphotophonedialer.AdsFlowWise.AllIntertitial;
import com.galvonex.myphotophonedialer.Util.Constant;
import com.galvonex.myphotophonedialer.Util.Contact;
import com.galvonex.myphotophonedialer.Util.FrameClick;
import com.galvonex.myphotophonedialer.Util.SharedPrefApi;
import com.galvonex.myphotophonedialer.Util.comman;
import com.galvonex.myphotophonedialer.act.DialerActivity;
import com.galvonex.myphotophonedialer.adapter.BGAdapter;
import com.galvonex.myphotophonedialer.adapter.FontListAdapter;
import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorSelectedListener;
import com.flask.colorpicker.builder.ColorPickerClickListener;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * Implements FrameClick so that BGAdapter can report which background thumbnail was tapped through
 * onimageclick.
 */
public class MyThemeActivity extends AppCompatActivity implements FrameClick {
    TextView bg_txt, db_txt;
    Button defaultbg, gallerybg, colorbg, colorbutton;
    private Button colortext;
    LinearLayout background_layout,listbg, dialer_layout, background, dialer;
    Context context;
    /**
     * Tracks whether the default background grid (listbg) is shown; it starts false, so the first
     * tap on defaultbg reveals the grid.
     */
    boolean isdefault = false;
    private ArrayList<String> imagelist;
    /**
     * Static hand-off of the picked gallery image to CropActivity; it is set just before that
     * activity starts.
     */
    public static Bitmap gallrybitmap;
    private ArrayList<String> fontList;
    private GridView gvFontList;
    RecyclerView bglist;
    LinearLayout seeklay, totalbgview;

    private Switch switchforfill;
    ArrayList<String> numlist = new ArrayList<>();
    private ImageView done;
    /**
     * The progress range 0..255 maps to the dial pad layout alpha 0..1.
     */
    SeekBar seek;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_theme);

        AllIntertitial.loadAds(this);
        AllIntertitial.showAds(this);

        AllBannerAds.Small_Banner(this, findViewById(R.id.MainContainer), findViewById(R.id.img_square));
        AllBannerAds.Small_Banner(this, findViewById(R.id.ban));

        context = this;
        // Both asset lists must be built before setdialog, which hands them to the font and
        // background adapters.
        fillframedata("bg");
        listFonts("fonts");
        setdialog();

    }

    /**
     * Looks up every view, restores saved state and attaches all listeners; the background tab
     * starts visible with its label highlighted.
     */
    public void setdialog() {
        background_layout = findViewById(R.id.background_layout);
        dialer_layout = findViewById(R.id.dialer_layout);
        background = findViewById(R.id.background);
        dialer = findViewById(R.id.dialer);
        bg_txt = findViewById(R.id.bg_txt);
        db_txt = findViewById(R.id.db_txt);
        bg_txt.setTextColor(getResources().getColor(R.color.txt1));
        db_txt.setTextColor(getResources().getColor(R.color.half_black));
        background_layout.setVisibility(View.VISIBLE);
        dialer_layout.setVisibility(View.GONE);
        done = findViewById(R.id.done);
        defaultbg = findViewById(R.id.defaultbg);
        gallerybg = findViewById(R.id.gallerybg);
        colorbg = findViewById(R.id.colorbg);
        colorbutton = findViewById(R.id.colorbutton);
        listbg = findViewById(R.id.listbg);
        totalbgview = findViewById(R.id.totalbgview);
        gvFontList = findViewById(R.id.gvFontList);
        bglist = findViewById(R.id.bglist);
        colortext = findViewById(R.id.colortext);
        seeklay = findViewById(R.id.seeklay);
        switchforfill = findViewById(R.id.switchforfill);
        seek = findViewById(R.id.seek);
        // Saved values are restored before any listener is attached further down, so neither
        // setChecked nor setProgress triggers the handlers that would rewrite preferences and
        // DialerActivity views.
        switchforfill.setChecked(SharedPrefApi.getfillbutton());
        // stored alpha is 0..1, the seek bar works in 0..255
        seek.setProgress(((int) (SharedPrefApi.getseekbar() * 255)));


        gvFontList.setAdapter(new FontListAdapter(fontList, this));
        // Background thumbnails are shown three per row in a vertical grid.
        bglist.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        bglist.setItemAnimator(new DefaultItemAnimator());
        // The activity is passed twice, once as context and once as the FrameClick receiver for
        // taps.
        bglist.setAdapter(new BGAdapter(this, imagelist, this));

        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The two tabs swap which panel is visible and which label gets the highlight color; the
        // other label is set to half_black.
        background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                background_layout.setVisibility(View.VISIBLE);
                dialer_layout.setVisibility(View.GONE);
                bg_txt.setTextColor(getResources().getColor(R.color.txt1));
                db_txt.setTextColor(getResources().getColor(R.color.half_black));
            }
        });

        dialer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                background_layout.setVisibility(View.GONE);
                dialer_layout.setVisibility(View.VISIBLE);
                bg_txt.setTextColor(getResources().getColor(R.color.half_black));
                db_txt.setTextColor(getResources().getColor(R.color.txt1));

            }
        });

        defaultbg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips listbg between shown and hidden and inverts the flag to match.
                if (!isdefault) {
                    listbg.setVisibility(View.VISIBLE);
                    isdefault = !isdefault;
                } else {
                    listbg.setVisibility(View.GONE);
                    isdefault = !isdefault;
                }
            }
        });
        //list Click
        gvFontList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // position is the grid index, which matches the index into fontList because
                // FontListAdapter was built from that same list.
                setfont(position);
            }
        });
        //list Click end
        gallerybg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 1 is the one onActivityResult checks before it reads the picked
                // image.
                Intent iNeedIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(iNeedIntent, 1);
            }
        });
        switchforfill.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // One tinted drawable instance is set on all twelve keys, and it is tinted with
                // the stored button color so that switching between filled and outline keeps the
                // chosen color.
                if (isChecked) {
                    Drawable drawable = DrawableCompat.wrap(getResources().getDrawable(R.drawable.ic_roundfill));
                    DrawableCompat.setTint(drawable, SharedPrefApi.getButtoncolor());
                    DialerActivity.one.setBackground(drawable);
                    DialerActivity.two.setBackground(drawable);
                    DialerActivity.three.setBackground(drawable);
                    DialerActivity.four.setBackground(drawable);
                    DialerActivity.five.setBackground(drawable);
                    DialerActivity.six.setBackground(drawable);
                    DialerActivity.seven.setBackground(drawable);
                    DialerActivity.eight.setBackground(drawable);
                    DialerActivity.nine.setBackground(drawable);
                    DialerActivity.star.setBackground(drawable);
                    DialerActivity.zero.setBackground(drawable);
                    DialerActivity.hash.setBackground(drawable);
                    SharedPrefApi.setfillbutton(true);
                } else {

                    Drawable drawable = DrawableCompat.wrap(getResources().getDrawable(R.drawable.ic_round));
                    DrawableCompat.setTint(drawable, SharedPrefApi.getButtoncolor());
                    DialerActivity.one.setBackground(drawable);
                    DialerActivity.two.setBackground(drawable);
                    DialerActivity.three.setBackground(drawable);
                    DialerActivity.four.setBackground(drawable);
                    DialerActivity.five.setBackground(drawable);
                    DialerActivity.six.setBackground(drawable);
                    DialerActivity.seven.setBackground(drawable);
                    DialerActivity.eight.setBackground(drawable);
                    DialerActivity.nine.setBackground(drawable);
                    DialerActivity.star.setBackground(drawable);
                    DialerActivity.zero.setBackground(drawable);
                    DialerActivity.hash.setBackground(drawable);
                    SharedPrefApi.setfillbutton(false);
                }
            }
        });

        colorbg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                colorPickerforbg();
            }
        });
        colorbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                colorPickerforbutton();
            }
        });

        colortext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                colorPickerfortext();
            }
        });


        seek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                // Converts progress to alpha, for example progress 127 gives 127/255 ≈ 0.498,
                // which is applied live and stored on every change.
                float value = progress / 255f;
                DialerActivity.mainlay.setAlpha(value);
                SharedPrefApi.setseekbar(value);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {


            }
        });
    }

    /**
     * Loads the font at grid position id and applies it to the twelve key labels and the number
     * field, creating a Typeface from assets for each view, then stores the index rather than the
     * path. The stored value therefore only means the same font while the asset listing order
     * stays the same. An id outside fontList throws IndexOutOfBoundsException.
     */
    public void setfont(int id) {

        DialerActivity.txtone.setTypeface(Typeface.createFromAsset(getAssets(), fontList.get(id)));
        DialerActivity.txttwo.setTypeface(Typeface.createFromAsset(getAssets(), fontList.get(id)));
        DialerActivity.txtthree.setTypeface(Typeface.createFromAsset(getAssets(), fontList.get(id)));
        DialerActivity.txtfour.setTypeface(Typeface.createFromAsset(getAssets(), fontList.get(id)));
        DialerActivity.txtfive.setTypeface(Typeface.createFromAsset(getAssets(), fontList.get(id)));
        DialerActivity.txtsix.setTypeface(Typeface.createFromAsset(getAssets(), fontList.get(id)));
        DialerActivity.txtseven.setTypeface(Typeface.createFromAsset(getAssets(), fontList.get(id)));
        DialerActivity.txteight.setTypeface(Typeface.createFromAsset(getAssets(), fontList.get(id)));
        DialerActivity.txtnine.setTypeface(Typeface.createFromAsset(getAssets(), fontList.get(id)));
        DialerActivity.txtstar.setTypeface(Typeface.createFromAsset(getAssets(), fontList.get(id)));
        DialerActivity.txtzero.setTypeface(Typeface.createFromAsset(getAssets(), fontList.get(id)));
        DialerActivity.txthash.setTypeface(Typeface.createFromAsset(getAssets(), fontList.get(id)));
        DialerActivity.editnum.setTypeface(Typeface.createFromAsset(getAssets(), fontList.get(id)));
        SharedPrefApi.settextposition(id);

    }

    /**
     * Lists the files in the given asset folder and keeps folder/file paths in the order
     * AssetManager returns them; if listing throws IOException, fontList stays empty and the font
     * grid shows nothing.
     */
    private void listFonts(String folder_name) {
        String[] files;
        fontList = new ArrayList<>();
        fontList.clear();
        try {
            files = getResources().getAssets().list(folder_name);
            if (files != null)
                for (String file : files) {
                    fontList.add(folder_name + "/" + file);
                }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same listing as listFonts, but it fills imagelist for the background grid; an IOException
     * leaves the list empty.
     */
    private void fillframedata(String folder_name) {
        String[] files;
        /*used for View photo in Grid View*/
        imagelist = new ArrayList<>();
        imagelist.clear();
        try {
            files = getResources().getAssets().list(folder_name);
            if (files != null)
                for (String file : files) {
                    imagelist.add(folder_name + "/" + file);
                }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled pick is ignored.
        if (resultCode != RESULT_CANCELED && requestCode == 1 && data != null) {
            try {

                // The image is decoded at its stored size and parked in the static field. This
                // screen then finishes, so only CropActivity continues with it.
                gallrybitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), data.getData());
                startActivity(new Intent(this,CropActivity.class));
                finish();
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(this, "Failed!", Toast.LENGTH_SHORT).show();
            }
        }

    }

    /**
     * Opens the tapped asset at imagelist[position], decodes it and sets it as the dial pad layout
     * background. It saves the bitmap as a string via comman.encodeTobase64 and then closes the
     * screen. If opening throws IOException, nothing is applied or saved and the screen stays
     * open.
     */
    @Override
    public void onimageclick(int position) {
        InputStream istr;
        Bitmap bitmap = null;

        try {
            istr = getAssets().open(imagelist.get(position));
            bitmap = BitmapFactory.decodeStream(istr);
            istr.close();
            BitmapDrawable ob = new BitmapDrawable(getResources(), bitmap);
            DialerActivity.mainlay.setBackground(ob);
            SharedPrefApi.setDialpadPhoto(comman.encodeTobase64(bitmap));
            finish();

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens a color wheel that starts at white. On ok it paints the dial pad layout with the
     * color, renders that layout to a bitmap with getbitmap and stores it in the same setting as
     * image backgrounds. Both ok and cancel finish the activity.
     */
    public void colorPickerforbg() {

        ColorPickerDialogBuilder
                .with(this)
                .setTitle("Choose color")
                .initialColor(getResources().getColor(R.color.white))
                .wheelType(ColorPickerView.WHEEL_TYPE.CIRCLE)
                .density(12)
                .setOnColorSelectedListener(new OnColorSelectedListener() {
                    // The live selection listener does nothing; only the color passed to the ok
                    // button is applied.
                    @Override
                    public void onColorSelected(int selectedColor) {
                    }
                })
                .setPositiveButton("ok", new ColorPickerClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int selectedColor, Integer[] color) {
                        DialerActivity.mainlay.setBackgroundColor(selectedColor);
                        SharedPrefApi.setDialpadPhoto(comman.encodeTobase64(getbitmap(DialerActivity.mainlay)));
                        finish();
                    }
                })
                .setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                })
                .build()
                .show();
    }

    /**
     * Same color wheel setup as colorPickerforbg, but ok passes the color to setcolorbutton;
     * either button finishes the activity.
     */
    public void colorPickerforbutton() {

        ColorPickerDialogBuilder
                .with(this)
                .setTitle("Choose color")
                .initialColor(getResources().getColor(R.color.white))
                .wheelType(ColorPickerView.WHEEL_TYPE.CIRCLE)
                .density(12)
                .setOnColorSelectedListener(new OnColorSelectedListener() {
                    @Override
                    public void onColorSelected(int selectedColor) {
                    }
                })
                .setPositiveButton("ok", new ColorPickerClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int selectedColor, Integer[] color) {
                        setcolorbutton(selectedColor);
                        finish();
                    }
                })
                .setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                })
                .build()
                .show();
    }

    /**
     * Same color wheel setup, routed to settextcolor on ok; either button finishes the activity.
     */
    public void colorPickerfortext() {

        ColorPickerDialogBuilder
                .with(this)
                .setTitle("Choose color")
                .initialColor(getResources().getColor(R.color.white))
                .wheelType(ColorPickerView.WHEEL_TYPE.CIRCLE)
                .density(12)
                .setOnColorSelectedListener(new OnColorSelectedListener() {
                    @Override
                    public void onColorSelected(int selectedColor) {
                    }
                })
                .setPositiveButton("ok", new ColorPickerClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int selectedColor, Integer[] color) {
                        settextcolor(selectedColor);
                        finish();
                    }
                })
                .setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                })
                .build()
                .show();
    }

    /**
     * Stores the new key color first, then picks the filled or outline drawable according to the
     * stored fill flag. It tints that drawable and sets the one shared instance on all twelve
     * keys. The fill flag is written back with the same value it was read as.
     */
    public void setcolorbutton(int color) {

        SharedPrefApi.setButtoncolor(color);
        Drawable myIcon;
        if (SharedPrefApi.getfillbutton()) {
            myIcon = DrawableCompat.wrap(getResources().getDrawable(R.drawable.ic_roundfill));
            DrawableCompat.setTint(myIcon, color);
            SharedPrefApi.setfillbutton(true);
        } else {
            myIcon = DrawableCompat.wrap(getResources().getDrawable(R.drawable.ic_round));
            DrawableCompat.setTint(myIcon, color);
            SharedPrefApi.setfillbutton(false);
        }

        DialerActivity.one.setBackground(myIcon);
        DialerActivity.two.setBackground(myIcon);
        DialerActivity.three.setBackground(myIcon);
        DialerActivity.four.setBackground(myIcon);
        DialerActivity.five.setBackground(myIcon);
        DialerActivity.six.setBackground(myIcon);
        DialerActivity.seven.setBackground(myIcon);
        DialerActivity.eight.setBackground(myIcon);
        DialerActivity.nine.setBackground(myIcon);
        DialerActivity.star.setBackground(myIcon);
        DialerActivity.zero.setBackground(myIcon);
        DialerActivity.hash.setBackground(myIcon);
    }

    /**
     * Draws the view's current contents into a new ARGB_8888 bitmap at its measured size. For
     * example, a 1080×1920 layout gives 1080·1920·4 ≈ 8.3 MB. It returns null when width and
     * height are both 0, which happens before layout.
     */
    public Bitmap getbitmap(View view) {

        if (view.getWidth() != 0 || view.getHeight() != 0) {
            Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            view.draw(canvas);

            return bitmap;
        } else {
            return null;
        }
    }

    /**
     * Applies one color to the twelve key labels and the number field, then stores it so the
     * dialer can restore it later.
     */
    public void settextcolor(int selectedColor) {
        DialerActivity.txtone.setTextColor(selectedColor);
        DialerActivity.txttwo.setTextColor(selectedColor);
        DialerActivity.txtthree.setTextColor(selectedColor);
        DialerActivity.txtfour.setTextColor(selectedColor);
        DialerActivity.txtfive.setTextColor(selectedColor);
        DialerActivity.txtsix.setTextColor(selectedColor);
        DialerActivity.txtseven.setTextColor(selectedColor);
        DialerActivity.txteight.setTextColor(selectedColor);
        DialerActivity.txtnine.setTextColor(selectedColor);
        DialerActivity.txtstar.setTextColor(selectedColor);
        DialerActivity.txtzero.setTextColor(selectedColor);
        DialerActivity.txthash.setTextColor(selectedColor);
        DialerActivity.editnum.setTextColor(selectedColor);
        SharedPrefApi.settextcolor(selectedColor);
    }


    /**
     * Reads every phone row from the contacts provider, sorted by the primary sort key. It builds
     * a Contact for each row and appends it to the shared Constant.contact_array, then saves the
     * whole array.
     */
    public void readcontacts() {
        Uri uri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
        // The projection order fixes the cursor indexes read below: 0 name, 1 photo URI, 2 number,
        // 3 photo id.
        Cursor cursor = getContentResolver().query(uri, new String[]{Phone.DISPLAY_NAME, Phone.PHOTO_URI, Phone.NUMBER, Phone.PHOTO_ID}, null, null, Phone.SORT_KEY_PRIMARY);
        if (cursor.moveToFirst()) {
            do {
                String nameval = cursor.getString(0);
                String numberval = cursor.getString(2);
                String imguri = cursor.getString(1);
                long photoid = cursor.getLong(3);
                Contact contact = new Contact();
                contact.setName(nameval);
                contact.setNumber(numberval);
                contact.setImageUri(imguri);
                contact.setphotoid(photoid);
                contact.setfav(false);
                // Rows with an empty number are dropped, and every kept contact starts as not
                // favorite. The array is not cleared first, so a second call appends each row
                // again.
                if (!numberval.isEmpty()) {
                    Constant.contact_array.add(contact);
                }

            } while (cursor.moveToNext());
        }
        cursor.close();

        // The full accumulated array is saved, including any entries that were already in it
        // before this call.
        SharedPrefApi.save_User_To_Shared_Prefs(this, Constant.contact_array);


    }

}
