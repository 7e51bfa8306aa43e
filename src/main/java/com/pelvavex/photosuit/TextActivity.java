/*
 * Lets the user place one text sticker over the image named by the "image_path" extra, style it,
 * and return a flattened copy. onCreate loads the image, sizes the frame to its aspect ratio,
 * fills the font and color galleries, builds textSticker and opens the edit dialog; the sticker
 * joins stickerView only once text is confirmed. Each listener edits the shared textSticker and
 * style fields, then redraws with the same resizeText, replace, invalidate sequence. The OK button
 * or the save dialog draws mainFrame into a bitmap, saves it, and returns its path as "text_path"
 * with RESULT_OK.
 */
package com.pelvavex.photosuit;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.text.Layout;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.android.stickerview.Sticker;
import com.android.stickerview.StickerView;
import com.android.stickerview.TextSticker;
import com.android.utils.Debug;
import com.android.utils.Utils;
import com.smartmob.how.to.draw.tattoos.R;
import com.pelvavex.Object.ColorModel;
import com.pelvavex.Object.FontModel;
import com.pelvavex.adapter.ColorAdapter;
import com.pelvavex.adapter.FontAdapter;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.Glide;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;
import java.util.ArrayList;

/**
 * Extends BaseActivity, from which it uses getActivityContext, setLoading, hideSoftKeyboard,
 * cancelPendingTasks, showAdThen, loadAdLayout, releaseResources and the static imageList.
 */
public class TextActivity extends BaseActivity {
    LinearLayout textStyleLayout;
    ImageView singleColorImage;
    ImageView singleColorSelected;
    ImageView multiColorImage;
    ImageView multiColorSelected;
    SeekBar textSizeSeekBar;
    SeekBar textOpacitySeekBar;
    SeekBar shadowOffsetSeekBar;
    SeekBar shadowRadiusSeekBar;
    /**
     * When checked, the sticker is drawn with both textColor and secondaryTextColor; isSingleColor
     * holds true while it is unchecked.
     */
    CheckBox multiColorCheckBox;
    Gallery fontGallery;
    FontAdapter fontAdapter;
    Gallery colorGallery;
    ColorAdapter colorAdapter;
    /**
     * Filled from the same colorModels list as colorGallery; its click listener clears and sets
     * isSelected on that shared list.
     */
    Gallery shadowColorGallery;
    ColorAdapter shadowColorAdapter;
    private StickerView stickerView;
    private ImageView stickerImage;
    /**
     * Set only when the launching intent carries "image_path"; read once to load the background
     * bitmap.
     */
    private String imagePath;
    private ImageLoader imageLoader;
    /**
     * The one sticker edited here: built in onCreate, added to stickerView by the first confirmed
     * edit, then changed in place and passed to replace after each change.
     */
    private TextSticker textSticker;
    /**
     * Frame whose drawn content becomes the saved image; setCanvasSize gives it the same size as
     * stickerImage and stickerView.
     */
    private FrameLayout mainFrame;
    /**
     * Typeface loaded from the selected font asset; styledTypeface is derived from it whenever a
     * normal, bold or italic style is applied.
     */
    private Typeface fontTypeface;
    /**
     * Last text confirmed in the edit dialog; onStickerEditClick reopens the dialog with it.
     */
    String typedText;
    /**
     * Color strings are kept unparsed and go through Color.parseColor at each use; textColor fills
     * the first slot and secondaryTextColor the second.
     */
    private String textColor;
    private Typeface styledTypeface;
    private String secondaryTextColor;
    /**
     * Shadow color string, starting as the first colorArray entry; every shadow update passes it
     * together with shadowRadius and shadowOffset.
     */
    private String shadowColor;

    /**
     * The edit dialog now tracked, so opening a new one closes it first and onDestroy can close
     * it.
     */
    private Dialog activeDialog;
    ImageView okButton;
    LinearLayout fontButton;
    LinearLayout colorButton;
    LinearLayout textStyleButton;
    LinearLayout fontStyleButton;
    ImageView fontIcon;
    ImageView colorIcon;
    ImageView textStyleIcon;
    ImageView normalBoldIcon;
    LinearLayout contentLayout;
    LinearLayout fontOptionsLayout;
    LinearLayout colorOptionsLayout;
    private String logTag = getClass().getSimpleName();

    /**
     * Maximum text size last set from the size bar, which maps progress p to p + 5.
     */
    private int textSize = 30;
    /**
     * The offset is passed for both x and y in every setShadowLayer call here, so the shadow
     * always falls on the diagonal.
     */
    private int shadowOffset = 0;
    private int shadowRadius = 0;
    /**
     * Chooses which slot the next color pick writes: true for textColor, false for
     * secondaryTextColor.
     */
    private boolean isEditingPrimaryColor = true;
    /**
     * True while multiColorCheckBox is unchecked; the color listener then sets only textColor on
     * the sticker.
     */
    private boolean isSingleColor = true;


    /**
     * Selection state for the galleries, rebuilt from string-array resources in onCreate; the
     * isSelected flags are cleared and one is set again on each click.
     */
    ArrayList<FontModel> fontModels = new ArrayList<>();
    ArrayList<ColorModel> colorModels = new ArrayList<>();

    private boolean hasSticker = true;
    /**
     * Read by onBackPressed: true shows the save dialog, false finishes at once. Cleared by
     * cancelling a new sticker's editor, by the editor's back key, and by deleting the sticker.
     */
    private boolean showSaveDialogOnExit = true;
    /**
     * Switches between one-color and two-color text and redraws at once with the matching colors.
     */
    View.OnClickListener multiColorCheckListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            CheckBox cb = (CheckBox) view;
            // Checking keeps the current slot choice and draws with both stored colors; for
            // example, with textColor from entry 0 and secondaryTextColor from entry 1, both show
            // at once without another pick.
            if (cb.isChecked()) {
                isSingleColor = false;
                applyTextColors(textColor, secondaryTextColor);
            } else {
                isSingleColor = true;
                // One color has only the first slot, so later picks go to it again.
                isEditingPrimaryColor = true;
                singleColorSelected.setVisibility(View.VISIBLE);
                multiColorSelected.setVisibility(View.GONE);
                // Fills both color slots with textColor.
                applyTextColors(textColor, textColor);
            }
        }
    };
    /**
     * Marks only the tapped font as selected, refills the adapter so the marks redraw, then loads
     * that font from assets and applies it.
     */
    AdapterView.OnItemClickListener fontItemClickListener = new AdapterView.OnItemClickListener() {
        public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

            for (int i = 0; i < fontModels.size(); i++) {
                fontModels.get(i).isSelected = false;
            }
            fontModels.get(position).isSelected = true;
            fontAdapter.addAll(fontModels);
            // The model's font string is an asset path. The typeface is applied as loaded, without
            // fontStyle; the style dialog later builds styledTypeface from this fontTypeface.
            fontTypeface = Typeface.createFromAsset(getActivityContext().getAssets(), fontAdapter.getItem(position).font);
            textSticker.setTypeface(fontTypeface);
            textSticker.resizeText();
            stickerView.replace(textSticker);
            stickerView.invalidate();
        }
    };
    /**
     * Stores the tapped color in the active slot, applies one or two colors depending on the mode,
     * resets opacity to full and retints the two swatches.
     */
    AdapterView.OnItemClickListener colorItemClickListener = new AdapterView.OnItemClickListener() {
        public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
            Log.i("check", "in textcolor text" + position);
            for (int i = 0; i < colorModels.size(); i++) {
                colorModels.get(i).isSelected = false;
            }
            colorModels.get(position).isSelected = true;
            colorAdapter.addAll(colorModels);

            // In one-color mode this is always true, because only a checked box lets
            // multiColorImage clear it and unchecking sets it back.
            if (isEditingPrimaryColor) {
                textColor = colorAdapter.getItem(position).color;
            } else {
                secondaryTextColor = colorAdapter.getItem(position).color;
            }

            // Example: two-color mode with the second slot active and entry 3 tapped sets
            // secondaryTextColor to entry 3 and redraws with textColor and that color.
            if(isSingleColor){
                textSticker.setTextColor(Color.parseColor(textColor));
            } else {
                textSticker.setTextColor(Color.parseColor(textColor), Color.parseColor(secondaryTextColor));
            }

            textSticker.resizeText();
            stickerView.replace(textSticker);
            stickerView.invalidate();
            // setProgress calls the opacity listener when the value changes, which sets alpha 255
            // on the sticker.
            textOpacitySeekBar.setProgress(255);

            // Tints the two swatches with the stored colors; a bad color string is logged instead
            // of stopping the handler.
            try {
                singleColorImage.setColorFilter(Color.parseColor(textColor));
                multiColorImage.setColorFilter(Color.parseColor(secondaryTextColor));
            } catch (Exception e) {
                Debug.PrintException(e);
            }
        }

    };

    /**
     * Applies the tapped color as the shadow at once, keeping the current radius and diagonal
     * offset.
     */
    AdapterView.OnItemClickListener shadowColorItemClickListener = new AdapterView.OnItemClickListener() {
        public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

            for (int i = 0; i < colorModels.size(); i++) {
                colorModels.get(i).isSelected = false;
            }
            colorModels.get(position).isSelected = true;
            shadowColorAdapter.addAll(colorModels);

            shadowColor = shadowColorAdapter.getItem(position).color;
            textSticker.setShadowLayer(shadowRadius, shadowOffset, shadowOffset, Color.parseColor(shadowColor));
            textSticker.resizeText();
            stickerView.replace(textSticker);
            stickerView.invalidate();
        }

    };
    /**
     * One listener for all four bars, told apart by view id; each branch updates textSticker and
     * redraws it.
     */
    SeekBar.OnSeekBarChangeListener seekBarListener = new SeekBar.OnSeekBarChangeListener() {
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            switch (seekBar.getId()) {
                case R.id.seekBar:
                    // Example: progress 25 gives textSize 30, the field's starting value. The
                    // minimum text size stays at 20.
                    textSize = progress + 5;
                    textSticker.setMaxTextSize(textSize);
                    textSticker.setMinTextSize(20);
                    textSticker.resizeText();
                    stickerView.replace(textSticker);
                    stickerView.invalidate();
                    break;

                case R.id.shadwoXYSeekBar:
                    // Integer division moves the offset one step per five units, with 50 as the
                    // centre: progress 0 gives -10, 50 gives 0, 57 gives 1.
                    shadowOffset = (progress / 5) - 10;
                    textSticker.setShadowLayer(shadowRadius, shadowOffset, shadowOffset, Color.parseColor(shadowColor));
                    textSticker.resizeText();
                    stickerView.replace(textSticker);
                    stickerView.invalidate();
                    break;

                case R.id.shadowRadiosSeekBar:
                    // Example: progress 50 gives radius 10, the value onCreate starts with;
                    // progress 0 gives no blur radius.
                    shadowRadius = progress / 5;
                    textSticker.setShadowLayer(shadowRadius, shadowOffset, shadowOffset, Color.parseColor(shadowColor));
                    textSticker.resizeText();
                    stickerView.replace(textSticker);
                    stickerView.invalidate();
                    break;

                case R.id.textOpacitySeekBar:
                    try {
                        // Progress goes straight to alpha; the edit dialog sets this bar's max to
                        // 255 and its position to 200.
                        textSticker.setAlpha(progress);
                        textSticker.resizeText();
                        stickerView.replace(textSticker);
                        stickerView.invalidate();
                        return;
                    } catch (Exception e) {
                        Debug.PrintException(e);
                        return;
                    }
            }
        }

        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    };

    /**
     * Shared by the OK button, the three panel buttons, the style button and the two color
     * swatches, which it tells apart by identity.
     */
    View.OnClickListener toolClickListener = new View.OnClickListener() {
        public void onClick(View v) {
            try {
                // Each click first sets the "Common_Counter" preference to 0 and then increments
                // it; failures are logged.
                Utils.setPref(TextActivity.this.getActivityContext(),"Common_Counter", 0);
                Utils.incrementCommonCounter(TextActivity.this.getActivityContext());
            } catch (Exception e) {
                Debug.PrintException(e);
            }
            hideSoftKeyboard();
            cancelPendingTasks();
            if (v == okButton) {
                setLoading(true);
                // The sticker view is locked, then mainFrame is drawn into a bitmap and saved
                // under the current size of BaseActivity.imageList as its name.
                stickerView.setLocked(true);
                final Bitmap bmp = Utils.getCacheBitMap(mainFrame);
                final String path = Utils.SaveFinalEffectImage(TextActivity.this.getActivityContext(), bmp,String.valueOf(BaseActivity.imageList.size()));
                final Intent intent = new Intent();
                intent.putExtra("text_path",path);

                // With a connection, setResult and finish run only in the callback handed to
                // showAdThen; without one they run at once. Both paths return the path as
                // "text_path" with RESULT_OK.
                if (Utils.isInternetConnected(getActivityContext())) {
                    showAdThen(getActivityContext(), new ActionCallback() {
                        @Override
                        public void onComplete() {
                            setResult(Activity.RESULT_OK, intent);
                            finish();
                        }
                    });
                } else {
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            } else if (v == fontButton) {
                toggleFontOptions();
            } else if (v == colorButton) {
                toggleColorOptions();
            } else if (v == textStyleButton) {
                toggleTextStyleOptions();
            } else if (v == fontStyleButton) {
                onNormalBoldClicked();
            } else if (v == singleColorImage) {
                singleColorSelected.setVisibility(View.VISIBLE);
                multiColorSelected.setVisibility(View.GONE);
                isEditingPrimaryColor = true;
            } else if (v == multiColorImage) {
                Debug.e("22", "22222222--");
                // The second slot can be chosen only in two-color mode; otherwise the tap only
                // writes the log line.
                if (multiColorCheckBox.isChecked()) {
                    multiColorSelected.setVisibility(View.VISIBLE);
                    singleColorSelected.setVisibility(View.GONE);
                    isEditingPrimaryColor = false;
                }
            }
        }
    };

    /**
     * Opens a full-screen editor for the sticker text. isNewSticker decides whether confirming
     * adds or replaces the sticker and whether cancel leaves the activity; text fills the field
     * when editing.
     */
    private void showTextEditDialog(final StickerView stickerView, final boolean isNewSticker, final String text) {
        dismissActiveDialog();
        try {
            // The reference is stored before setup, so dismissActiveDialog can reach the dialog
            // even if a later step throws.
            final Dialog d = new Dialog(stickerView.getContext(), R.style.MyAlertDialogStyle);
            activeDialog = d;
            // The feature must be requested before setContentView.
            d.requestWindowFeature(Window.FEATURE_NO_TITLE);
            d.setContentView(R.layout.edit_text_dialog);
            d.getWindow().addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
            d.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Shows the keyboard as soon as the dialog opens.
            d.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            lp.copyFrom(d.getWindow().getAttributes());
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            d.getWindow().setAttributes(lp);
            // Touches outside do not close the editor; the back key goes through the key listener
            // below.
            d.setCancelable(false);

            ImageView cancel = d.findViewById(R.id.cancel);
            ImageView done = d.findViewById(R.id.done);

            final EditText editText = d.findViewById(R.id.text);
            // A new sticker gets an empty field with a hint; an edit shows the old text with the
            // cursor at its end.
            if (isNewSticker) {
                editText.setHint("Start Typing");
            } else {
                editText.setText(text);
                editText.setSelection(editText.getText().length());
            }
            editText.setHintTextColor(Color.WHITE);
            editText.setTextColor(Color.WHITE);
            // Single-line text entry that capitalizes the start of sentences.
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
            editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // Other editor actions return false so the default handling still runs.
                    if (actionId == EditorInfo.IME_ACTION_DONE) {

                        try {
                            // Empty input shows a toast and keeps the dialog open; any other text,
                            // even spaces only, is accepted.
                            if (!editText.getText().toString().equals("")) {
                                try {
                                    typedText = editText.getText().toString();
                                    textSticker.setText(typedText);
                                    // Confirming resets the color to black, the style to
                                    // defaultFontStyle and alpha to 200, so color, style and
                                    // opacity picked before this edit are replaced.
                                    textSticker.setTextColor(Color.BLACK);


                                    styledTypeface = Typeface.create(fontTypeface, defaultFontStyle);
                                    textSticker.setTypeface(styledTypeface);
                                    textSticker.setAlpha(200);
                                    textSticker.resizeText();

                                    stickerView.setConstrained(true);
                                    stickerView.configTextIcons();
                                    // A new sticker is added to stickerView here; an edit replaces
                                    // the one already there.
                                    if(isNewSticker) {
                                        stickerView.addSticker(textSticker);
                                    } else {
                                        stickerView.replace(textSticker);
                                    }
                                    stickerView.transformSticker(textSticker);
                                    stickerView.invalidate();


                                    // Matches the opacity bar to the alpha just set: range 0 to
                                    // 255, position 200.
                                    textOpacitySeekBar.setMax(255);
                                    textOpacitySeekBar.setProgress(200);
                                    stickerView.setVisibility(View.VISIBLE);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }


                                if (d != null) {
                                    d.dismiss();
                                }

                            } else {
                                Toast.makeText(getActivityContext(), "Please Enter Text", Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                        return true;
                    }
                    return false;
                }
            });
            // Runs the same steps as the keyboard Done action, except that a new sticker is added
            // through addSticker(textSticker, 7) and the constraint is set after the transform.
            done.setOnClickListener(new View.OnClickListener() {
                @SuppressLint("WrongConstant")
                @Override
                public void onClick(View v) {

                    hideSoftKeyboard();
                    cancelPendingTasks();

                    try {
                        if (!editText.getText().toString().equals("")) {
                            try {
                                typedText = editText.getText().toString();
                                textSticker.setText(typedText);
                                textSticker.setTextColor(Color.BLACK);
                                styledTypeface = Typeface.create(fontTypeface, defaultFontStyle);
                                textSticker.setTypeface(styledTypeface);

                                textSticker.setAlpha(200);

                                textSticker.resizeText();

                                stickerView.configTextIcons();
                                if (isNewSticker) {
                                    stickerView.addSticker(textSticker, 7);
                                } else {
                                    stickerView.replace(textSticker);
                                }

                                stickerView.transformSticker(textSticker);
                                stickerView.setConstrained(true);

                                stickerView.invalidate();


                                textOpacitySeekBar.setMax(255);
                                textOpacitySeekBar.setProgress(200);
                                stickerView.setVisibility(View.VISIBLE);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }


                            if (d != null) {
                                d.dismiss();
                            }

                        } else {
                            Toast.makeText(getActivityContext(), "Please Enter Text", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                }
            });
            // Cancelling a new sticker leaves the activity without the save prompt; cancelling an
            // edit only closes the dialog and keeps the sticker.
            cancel.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    hideSoftKeyboard();
                    cancelPendingTasks();
                    try {
                        if (d != null) {
                            d.dismiss();
                        }

                        if (isNewSticker) {
                            showSaveDialogOnExit = false;
                            getActivityContext().onBackPressed();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            d.setOnKeyListener(new DialogInterface.OnKeyListener() {
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    // Handles only KEYCODE_BACK on ACTION_UP, so a single press acts once.
                    // It exits the activity without the save prompt, whether the sticker is new or
                    // being edited.
                    if (keyCode != KeyEvent.KEYCODE_BACK || event.getAction() != KeyEvent.ACTION_UP) {
                        return false;
                    }
                    Log.i("Check", "onKey Back listener is working!!!");
                    dialog.dismiss();
                    showSaveDialogOnExit = false;
                    getActivityContext().onBackPressed();
                    return true;
                }
            });
            d.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Closes the color panel at once with GONE and gives its button the unselected background and
     * tint; hideView is the animated form the toggles use.
     */
    private void hideColorOptions() {
        colorOptionsLayout.setVisibility(View.GONE);
        try {
            this.colorIcon.setBackgroundResource(R.drawable.circle_lyalbum);
            int colorCode = Color.parseColor("#424242");
            this.colorIcon.setColorFilter(colorCode, PorterDuff.Mode.MULTIPLY);
        } catch (Exception e) {
            Debug.PrintException(e);
        }
    }

    /**
     * Same as hideColorOptions, for the font panel and its button.
     */
    private void hideFontOptions() {
        fontOptionsLayout.setVisibility(View.GONE);
        try {
            this.fontIcon.setBackgroundResource(R.drawable.circle_lyalbum);
            int colorCode = Color.parseColor("#424242");
            this.fontIcon.setColorFilter(colorCode, PorterDuff.Mode.MULTIPLY);
        } catch (Exception e) {
            Debug.PrintException(e);
        }
    }

    /**
     * Same as hideColorOptions, for the text-style panel and its button.
     */
    private void hideTextStyleOptions() {
        textStyleLayout.setVisibility(View.GONE);
        try {
            this.textStyleIcon.setBackgroundResource(R.drawable.circle_lyalbum);
            int colorCode = Color.parseColor("#424242");
            this.textStyleIcon.setColorFilter(colorCode, PorterDuff.Mode.MULTIPLY);
        } catch (Exception e) {
            Debug.PrintException(e);
        }
    }

    /**
     * Shows a dialog of three radio choices with the current style checked; a choice closes the
     * dialog and builds styledTypeface from fontTypeface with the new style.
     */
    private void showTextStyleDialog() {
        try {
            final Dialog dialog = new Dialog(Utils.GetDialogContext(this.getActivityContext()));
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                View view = getLayoutInflater().inflate(R.layout.dialog_text_style, null);
                RadioButton radioNormal = view.findViewById(R.id.radio_normal);
                RadioButton radioBold = view.findViewById(R.id.radio_bold);
                RadioButton radioItalic = view.findViewById(R.id.radio_italic);

                radioNormal.setChecked(false);
                radioBold.setChecked(false);
                radioItalic.setChecked(false);


                // At most one flag is true, since each choice below sets one and clears the other;
                // neither flag set means normal.
                if (isBold) {
                    radioBold.setChecked(true);
                } else {
                    if (isItalic) {
                        radioItalic.setChecked(true);
                    } else {
                        radioNormal.setChecked(true);
                    }
                }


                dialog.setContentView(view);
                dialog.show();

                // Each choice closes the dialog first, then sets the flags and fontStyle and
                // redraws the sticker with the styled typeface.
                radioNormal.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        dialog.dismiss();
                        isBold = false;
                        isItalic = false;
                        fontStyle = Typeface.NORMAL;
                        styledTypeface = Typeface.create(fontTypeface, fontStyle);
                        textSticker.setTypeface(styledTypeface);
                        textSticker.resizeText();
                        stickerView.replace(textSticker);
                        stickerView.invalidate();
                    }
                });
                radioBold.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        isBold = true;
                        isItalic = false;
                        fontStyle = Typeface.BOLD;
                        styledTypeface = Typeface.create(fontTypeface, fontStyle);
                        textSticker.setTypeface(styledTypeface);
                        textSticker.resizeText();
                        stickerView.replace(textSticker);
                        stickerView.invalidate();
                    }
                });
                radioItalic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        isItalic = true;
                        isBold = false;
                        fontStyle = Typeface.ITALIC;
                        styledTypeface = Typeface.create(fontTypeface, fontStyle);
                        textSticker.setTypeface(styledTypeface);
                        textSticker.resizeText();
                        stickerView.replace(textSticker);
                        stickerView.invalidate();
                    }
                });
            }
        } catch (Exception e) {
            Debug.PrintException(e);
        }
    }


    /**
     * Closes the other two panels first, so at most one panel is open, then flips the font panel
     * with the animated helpers and swaps its button between the selected and unselected look.
     */
    private void toggleFontOptions() {
        hideColorOptions();
        hideTextStyleOptions();

        if (fontOptionsLayout.getVisibility() == View.VISIBLE) {
            hideView(fontOptionsLayout);
            try {
                this.fontIcon.setBackgroundResource(R.drawable.circle_lyalbum);
                int colorCode = Color.parseColor("#424242");
                this.fontIcon.setColorFilter(colorCode, PorterDuff.Mode.MULTIPLY);
            } catch (Exception e) {
                Debug.PrintException(e);
            }
        } else {
            showView(fontOptionsLayout);
            try {
                this.fontIcon.setBackgroundResource(R.drawable.circle_lyalbum_select);
                int colorWhite = Color.parseColor("#FFFFFF");
                this.fontIcon.setColorFilter(colorWhite, PorterDuff.Mode.MULTIPLY);
            } catch (Exception e) {
                Debug.PrintException(e);
            }
        }
    }


    /**
     * Closes all three panels before showing the style dialog.
     */
    private void onNormalBoldClicked() {
        hideFontOptions();
        hideColorOptions();
        hideTextStyleOptions();
        showTextStyleDialog();
    }

    private void toggleColorOptions() {
        hideFontOptions();
        hideTextStyleOptions();

        if (colorOptionsLayout.getVisibility() == View.VISIBLE) {
            hideView(colorOptionsLayout);
            try {
                this.colorIcon.setBackgroundResource(R.drawable.circle_lyalbum);
                int colorCode = Color.parseColor("#424242");
                this.colorIcon.setColorFilter(colorCode, PorterDuff.Mode.MULTIPLY);
            } catch (Exception e) {
                Debug.PrintException(e);
            }
        } else {
            showView(colorOptionsLayout);
            try {
                this.colorIcon.setBackgroundResource(R.drawable.circle_lyalbum_select);
                int colorWhite = Color.parseColor("#FFFFFF");
                this.colorIcon.setColorFilter(colorWhite, PorterDuff.Mode.MULTIPLY);
            } catch (Exception e) {
                Debug.PrintException(e);
            }
        }
        // The first-slot marker is shown on each toggle, whether the panel opens or closes.
        singleColorSelected.setVisibility(View.VISIBLE);
    }

    private void toggleTextStyleOptions() {
        hideFontOptions();
        hideColorOptions();

        // The shadow color gallery is hidden while two-color mode is on and shown otherwise.
        if (multiColorCheckBox.isChecked()) {
            shadowColorGallery.setVisibility(View.GONE);
        } else {
            shadowColorGallery.setVisibility(View.VISIBLE);
        }
        if (textStyleLayout.getVisibility() == View.VISIBLE) {
            hideView(textStyleLayout);
            try {
                this.textStyleIcon.setBackgroundResource(R.drawable.circle_lyalbum);
                int colorCode = Color.parseColor("#424242");
                this.textStyleIcon.setColorFilter(colorCode, PorterDuff.Mode.MULTIPLY);
            } catch (Exception e) {
                Debug.PrintException(e);
            }
        } else {
            showView(textStyleLayout);
            try {
                this.textStyleIcon.setBackgroundResource(R.drawable.circle_lyalbum_select);
                int colorWhite = Color.parseColor("#FFFFFF");
                this.textStyleIcon.setColorFilter(colorWhite, PorterDuff.Mode.MULTIPLY);
            } catch (Exception e) {
                Debug.PrintException(e);
            }
            // Opening the panel with no shadow radius moves the bar to 50; if the bar's range
            // reaches 50, its listener sets shadowRadius to 10 before the shadow is applied again
            // here.
            if (shadowRadiusSeekBar.getProgress() == 0) {
                shadowRadiusSeekBar.setProgress(50);
                this.textSticker.setShadowLayer(this.shadowRadius, this.shadowOffset, this.shadowOffset, Color.parseColor(shadowColor));
                this.textSticker.resizeText();
                this.stickerView.replace(this.textSticker);
                this.stickerView.invalidate();
            }
        }
    }

    /**
     * Dismisses the tracked dialog if it is showing, cancels it and drops the reference; errors
     * are printed, not thrown.
     */
    private void dismissActiveDialog() {
        try {
            if (this.activeDialog != null) {
                if (this.activeDialog.isShowing()) {
                    this.activeDialog.dismiss();
                }
                this.activeDialog.cancel();
                this.activeDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Scales the image's intrinsic size to fit inside the view's measured size while keeping its
     * aspect ratio, then gives the canvas that size.
     */
    public void fitCanvasToImage(ImageView imgMain) {
        int newWidth;
        int newHeight;
        int containerHeight = imgMain.getMeasuredHeight();
        int containerWidth = imgMain.getMeasuredWidth();
        int imageHeight = imgMain.getDrawable().getIntrinsicHeight();
        int imageWidth = imgMain.getDrawable().getIntrinsicWidth();
        // The smaller scale factor wins. Example: view 1080x1500, image 2000x1000: 1.5 > 0.54, so
        // the width is 1080 and the height 1000*1080/2000 = 540.
        if (((float) containerHeight) / ((float) imageHeight) <= ((float) containerWidth) / ((float) imageWidth)) {
            // Example: an image of 1000x3000 in the same view gives 0.5 <= 1.08, so the height is
            // 1500 and the width 1000*1500/3000 = 500; integer division rounds down.
            newWidth = (imageWidth * containerHeight) / imageHeight;
            newHeight = containerHeight;
        } else {
            newHeight = (imageHeight * containerWidth) / imageWidth;
            newWidth = containerWidth;
        }
        Debug.e(this.logTag, "New Width => " + newWidth + " Height => " + newHeight);
        setCanvasSize(newWidth, newHeight);
        setLoading(false);
    }

    /**
     * Sets both color slots from the given strings and redraws; passing one color twice gives
     * single-color text. A bad color string throws from Color.parseColor to the caller.
     */
    public void applyTextColors(String textColor, String secondaryTextColor) {
        textSticker.setTextColor(Color.parseColor(textColor), Color.parseColor(secondaryTextColor));
        textSticker.resizeText();
        stickerView.replace(textSticker);
        stickerView.invalidate();
    }

    /**
     * Gives mainFrame, stickerImage and stickerView one shared size, centred in their parent
     * frame.
     */
    public void setCanvasSize(int width, int height) {
        FrameLayout.LayoutParams layoutParamsImage = new FrameLayout.LayoutParams(width, height);
        // The same params object is shared by all three views so they stay the same size and
        // aligned.
        layoutParamsImage.gravity = Gravity.CENTER;
        mainFrame.setLayoutParams(layoutParamsImage);
        stickerImage.setLayoutParams(layoutParamsImage);
        stickerView.setLayoutParams(layoutParamsImage);
    }

    /**
     * Asks whether to save before leaving: close only dismisses the dialog, save does what the OK
     * button does, and exit finishes without setting a result.
     */
    public void showSaveChangesDialog() {
        final Dialog dialog = new Dialog(Utils.GetDialogContext(this.getActivityContext()));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            View view = getLayoutInflater().inflate(R.layout.dialog_save_change_2, null);
            TextView tvTitleText = view.findViewById(R.id.tvTitleText);
            tvTitleText.setTypeface(Utils.getBold(getActivityContext()));

            ImageView iv_close_dialog = view.findViewById(R.id.iv_close_dialog);
            TextView txt_save = view.findViewById(R.id.txt_save);
            TextView txt_exit = view.findViewById(R.id.txt_exit);

            dialog.setContentView(view);
            dialog.show();

            iv_close_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hideSoftKeyboard();
                    cancelPendingTasks();
                    dialog.dismiss();
                }
            });
            // Same save and return steps as the OK button, run after this dialog closes.
            txt_save.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hideSoftKeyboard();
                    cancelPendingTasks();
                    dialog.dismiss();
                    setLoading(true);
                    stickerView.setLocked(true);
                    final Bitmap bmp = Utils.getCacheBitMap(mainFrame);
                    final String path = Utils.SaveFinalEffectImage(getActivityContext(), bmp,String.valueOf(BaseActivity.imageList.size()));
                    final Intent intent = new Intent();
                    intent.putExtra("text_path",path);

                    if (Utils.isInternetConnected(getActivityContext())) {
                        showAdThen(getActivityContext(), new ActionCallback() {
                            @Override
                            public void onComplete() {
                                setResult(Activity.RESULT_OK, intent);
                                getActivityContext().finish();
                            }
                        });
                    } else {
                        setResult(Activity.RESULT_OK, intent);
                        getActivityContext().finish();
                    }

                }
            });
            // No result is set, so the caller gets the default cancelled result; with a
            // connection, finish runs in the showAdThen callback.
            txt_exit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hideSoftKeyboard();
                    cancelPendingTasks();
                    dialog.dismiss();
                    if (Utils.isInternetConnected(getActivityContext())) {
                        showAdThen(getActivityContext(), new ActionCallback() {
                            @Override
                            public void onComplete() {
                                getActivityContext().finish();
                            }
                        });
                    } else {
                        getActivityContext().finish();
                    }
                }
            });
        }
    }

    /**
     * Hides contentLayout with INVISIBLE, which keeps its space in the layout.
     */
    public void hideAllView(final View view) {
        contentLayout.setVisibility(View.INVISIBLE);

    }

    /**
     * Fades the view out over 100 ms and makes it INVISIBLE only when the fade ends, so
     * getVisibility still reports VISIBLE during the fade.
     */
    public void hideView(final View view) {
        view.animate().alpha(0.0f).setDuration(100).setListener(new AnimatorListenerAdapter() {
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                view.setVisibility(View.INVISIBLE);
            }
        });
    }

    /**
     * Does not call the superclass; the activity ends through finish, either here or from the save
     * dialog.
     */
    public void onBackPressed() {
        hideSoftKeyboard();
        cancelPendingTasks();
        if (showSaveDialogOnExit) {
            showSaveChangesDialog();
        } else {
            getActivityContext().finish();
        }
    }

    /**
     * Views, galleries and textSticker are all set up before the edit dialog opens at the end,
     * since its confirm handlers use them.
     */
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text);

        imageLoader = ImageLoader.getInstance();
        stickerImage = findViewById(R.id.img_sticker);

        Intent intent = getIntent();
        // Without the extra, no background loads and fitCanvasToImage never runs.
        if (intent.hasExtra("image_path")) {
            imagePath = intent.getStringExtra("image_path");
            // The file is read fresh, skipping Glide's disk and memory caches, so a file rewritten
            // at the same path is loaded again.
            Glide.with(this).asBitmap().load(new File(imagePath)).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(new CustomTarget<Bitmap>() {

                @Override
                public void onLoadCleared(Drawable placeholder) {

                }

                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    stickerImage.setImageBitmap(resource);
                    // fitCanvasToImage reads measured sizes, which exist only after a layout pass;
                    // it runs 1000 ms after the bitmap is set.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            fitCanvasToImage(stickerImage);
                        }
                    }, 1000);
                }
            });
        }

        stickerView = findViewById(R.id.sticker_view);
        stickerView.setLocked(false);
        stickerView.setConstrained(true);
        stickerView.configStickerIcons();
        stickerView.setOnStickerOperationListener(stickerOperationListener);
        stickerView.setOnTouchListener(stickerTouchListener);
        mainFrame = findViewById(R.id.layout_main_frame);
        contentLayout = findViewById(R.id.allLayout);
        okButton = findViewById(R.id.img_ok);
        fontIcon = findViewById(R.id.img_font);
        colorIcon = findViewById(R.id.img_textColor);
        textStyleIcon = findViewById(R.id.img_textStyle);
        fontOptionsLayout = findViewById(R.id.fontLayout);
        colorOptionsLayout = findViewById(R.id.colorLayout);
        textStyleLayout = findViewById(R.id.textStyleLayout);
        normalBoldIcon = findViewById(R.id.img_normal_bold_font);
        fontButton = findViewById(R.id.ll_img_font);
        colorButton = findViewById(R.id.ll_img_textColor);
        textStyleButton = findViewById(R.id.ll_img_textStyle);
        fontStyleButton = findViewById(R.id.ll_img_normal_bold_font);
        singleColorImage = findViewById(R.id.img_singleColor);
        singleColorSelected = findViewById(R.id.img_singleColor_seleted);
        multiColorImage = findViewById(R.id.img_multiColor);
        multiColorSelected = findViewById(R.id.img_multiColor_seleted);

        okButton.setOnClickListener(toolClickListener);
        fontButton.setOnClickListener(toolClickListener);
        colorButton.setOnClickListener(toolClickListener);
        textStyleButton.setOnClickListener(toolClickListener);
        fontStyleButton.setOnClickListener(toolClickListener);
        singleColorImage.setOnClickListener(toolClickListener);
        multiColorImage.setOnClickListener(toolClickListener);


        /* Initializing font list */
        fontModels.clear();
        // Each FontFamily entry is an asset path for a font, passed as it is to createFromAsset.
        String[] font_style_list = getResources().getStringArray(R.array.FontFamily);
        for (int i = 0; i < font_style_list.length; i++) {
            fontModels.add(new FontModel(font_style_list[i], false));
            Debug.e(logTag, "font_style_list:- " + font_style_list[i]);
        }


        colorModels.clear();
        String[] color = getResources().getStringArray(R.array.colorArray);
        for (int i = 0; i < color.length; i++) {
            colorModels.add(new ColorModel(color[i], false));
        }

        fontAdapter = new FontAdapter(getActivityContext());
        fontGallery = findViewById(R.id.fontGallery);
        fontGallery.setAdapter(fontAdapter);
        // The first font starts selected and is the one loaded into fontTypeface below.
        if (fontModels.size() > 0) {
            fontModels.get(0).isSelected = true;
        }
        fontAdapter.addAll(fontModels);
        fontGallery.setOnItemClickListener(fontItemClickListener);


        colorAdapter = new ColorAdapter(getActivityContext());
        colorGallery = findViewById(R.id.colorGallery);
        colorGallery.setAdapter(colorAdapter);
        if (colorModels.size() > 0) {
            colorModels.get(0).isSelected = true;
        }
        colorAdapter.addAll(colorModels);
        colorGallery.setOnItemClickListener(colorItemClickListener);
        // colorArray needs at least two entries: the first starts as textColor and the second as
        // secondaryTextColor.
        this.textColor = colorAdapter.getItem(0).color;
        this.secondaryTextColor = colorAdapter.getItem(1).color;
        try {
            singleColorImage.setColorFilter(Color.parseColor(textColor));
            multiColorImage.setColorFilter(Color.parseColor(secondaryTextColor));
        } catch (Exception e) {
            Debug.PrintException(e);
        }


        shadowColorAdapter = new ColorAdapter(getActivityContext());
        shadowColorGallery = findViewById(R.id.shadowcolorGallery);
        shadowColorGallery.setAdapter(shadowColorAdapter);
        // Same list and same first entry as the text colors, so the first color also starts as the
        // shadow color.
        if (colorModels.size() > 0) {
            colorModels.get(0).isSelected = true;
        }
        shadowColorAdapter.addAll(colorModels);
        shadowColorGallery.setOnItemClickListener(shadowColorItemClickListener);
        shadowColor = colorModels.get(0).color;

        textSizeSeekBar = findViewById(R.id.seekBar);
        textSizeSeekBar.setOnSeekBarChangeListener(seekBarListener);

        textOpacitySeekBar = findViewById(R.id.textOpacitySeekBar);
        textOpacitySeekBar.setOnSeekBarChangeListener(seekBarListener);


        shadowOffsetSeekBar = findViewById(R.id.shadwoXYSeekBar);
        shadowOffsetSeekBar.setOnSeekBarChangeListener(seekBarListener);

        shadowRadiusSeekBar = findViewById(R.id.shadowRadiosSeekBar);
        shadowRadiusSeekBar.setOnSeekBarChangeListener(seekBarListener);


        multiColorCheckBox = findViewById(R.id.colorCheckBox);
        multiColorCheckBox.setOnClickListener(multiColorCheckListener);

        // The starting radius 10 matches progress 50 on the radius bar under its p / 5 mapping.
        shadowRadius = 10;
        textSticker = new TextSticker(this);
        textSticker.setDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.sticker_transparent_background));
        // Starting text, replaced by the first confirmed edit.
        textSticker.setText("How To Draw Tattoos");
        textSticker.setTextColor(Color.BLACK);
        textSticker.setTextAlign(Layout.Alignment.ALIGN_CENTER);
        textSticker.setShadowLayer(shadowRadius, shadowOffset, shadowOffset, Color.parseColor(shadowColor));
        textSticker.resizeText();

        try {
            // Tints the toolbar icons with the saved theme color, or the default string when none
            // is saved; a bad string is logged and the icons stay untinted.
            String themeColor = Utils.getPref(this.getActivityContext(), "APP_COLOR_THEME", "#424242");
            int colorCode = Color.parseColor(themeColor);

            okButton.setColorFilter(colorCode, PorterDuff.Mode.MULTIPLY);

            normalBoldIcon.setColorFilter(colorCode, PorterDuff.Mode.MULTIPLY);
            colorIcon.setColorFilter(colorCode, PorterDuff.Mode.MULTIPLY);
            textStyleIcon.setColorFilter(colorCode, PorterDuff.Mode.MULTIPLY);
            fontIcon.setColorFilter(colorCode, PorterDuff.Mode.MULTIPLY);

        } catch (Exception e) {
            Debug.PrintException(e);
        }


        try {
            // Loads the first font and applies the starting colors; isSingleColor is true at
            // start, so both slots get textColor.
            fontTypeface = Typeface.createFromAsset(getActivityContext().getAssets(), fontAdapter.getItem(0).font);
            if(isSingleColor){
                applyTextColors(textColor, textColor);
            } else {
                applyTextColors(textColor, secondaryTextColor);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        if (Utils.isInternetConnected(getActivityContext())) {
            loadAdLayout(R.id.adLayout);
        }

        // Opens the editor for a new sticker at once; the sticker is added to stickerView only
        // when the user confirms text.
        showTextEditDialog(stickerView, true, "");

    }

    /**
     * Closes any open edit dialog before teardown, then calls releaseResources with true; a caught
     * exception is logged so super.onDestroy still runs.
     */
    public void onDestroy() {
        try {
            dismissActiveDialog();
            releaseResources(true);
        } catch (Exception e) {
            Debug.PrintException(e);
        }
        super.onDestroy();
    }

    protected void onResume() {
        super.onResume();
    }

    public void showAllView(final View view) {
        // Shows contentLayout again when the touch on the sticker view ends.
        contentLayout.setVisibility(View.VISIBLE);

    }

    /**
     * Fades the view in over 100 ms and sets VISIBLE only at the end, so a GONE or INVISIBLE view
     * stays hidden until then.
     */
    public void showView(final View view) {
        view.animate().alpha(1.0f).setDuration(100).setListener(new AnimatorListenerAdapter() {
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                view.setVisibility(View.VISIBLE);
            }
        });
    }



    /**
     * Style state shared with showTextStyleDialog; fontStyle holds the last chosen Typeface style
     * constant.
     */
    private int fontStyle = Typeface.NORMAL;
    boolean isBold = false;
    boolean isItalic = false;
    /**
     * Only deletion and the edit action are handled; the other callbacks do nothing.
     */
    StickerView.OnStickerOperationListener stickerOperationListener = new StickerView.OnStickerOperationListener() {
        @Override
        public void onStickerAdded(Sticker sticker) {

        }

        @Override
        public void onStickerClicked(Sticker sticker) {

        }

        @Override
        public void onStickerDeleted(Sticker sticker) {
            // Removing the sticker leaves the activity at once, without the save prompt and
            // without a result.
            showSaveDialogOnExit = false;
            onBackPressed();
        }

        @Override
        public void onStickerDragFinished(Sticker sticker) {

        }

        @Override
        public void onStickerTouchedDown(Sticker sticker) {

        }

        @Override
        public void onStickerZoomFinished(Sticker sticker) {

        }

        @Override
        public void onStickerFlipped(Sticker sticker) {

        }

        @Override
        public void onStickerDoubleTapped(Sticker sticker) {

        }

        // Reopens the editor with the last confirmed text; with none, it opens as new, so
        // confirming adds the sticker.
        @Override
        public void onStickerEditClick(Sticker sticker) {
            if (typedText != null && !typedText.isEmpty()) {
                showTextEditDialog(stickerView, false, typedText);
            } else {
                showTextEditDialog(stickerView, true, "");
            }
        }
    };


    // Style applied when text is entered through the edit dialog.
    private int defaultFontStyle = Typeface.NORMAL;
    // Hides the tool bar while the sticker view is pressed or dragged, shows it again on release.
    View.OnTouchListener stickerTouchListener = new View.OnTouchListener() {
        public boolean onTouch(View view, MotionEvent event) {
            // Attached only to stickerView in onCreate, so this check holds for every event it
            // gets.
            if (view == stickerView) {
                // The listener returns true and so consumes the event, so it passes the event to
                // stickerView's own onTouchEvent for the view to handle.
                view.onTouchEvent(event);
                // Mask with ACTION_MASK so pointer-index bits are ignored. Down and move hide the
                // tool layout, up shows it again, and other actions such as CANCEL leave it as it
                // is.
                switch (event.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_DOWN:
                        hideAllView(view);
                        break;
                    case MotionEvent.ACTION_UP:
                        showAllView(view);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        hideAllView(view);
                        break;
                }
            }
            return true;
        }
    };
}
