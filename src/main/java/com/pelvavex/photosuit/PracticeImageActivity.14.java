package com.pelvavex.photosuit;

import android.os.AsyncTask;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import com.android.utils.ChangeConstants;
import com.android.utils.Debug;
import com.android.utils.Utils;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;

public class PracticeImageActivity extends BaseActivity {

    private ImageView firstSlotImage;
    private ImageView image02;
    private ImageView frameImage;
    private ImageView borderImage;
    private ImageView cornerImage;
    private ImageView image06;
    private ImageView image07;
    private ImageView image08;
    private ImageView backgroundImage;
    private ImageView resultImage;
    private ImageView stickerImage;
    private ImageView maskImage;
    private ImageView shadowImage;
    private ImageView overlayImage;
    private ImageView selectedImage;
    private TextView titleLabel;

    private int currentSlot = 0;
    private int categoryIndex;

    public void clearImages() {

        // Each clearing style has its own try, so a failure in one still lets the next run.
        try {
            firstSlotImage.setImageBitmap(null);
            image02.setImageBitmap(null);
            frameImage.setImageBitmap(null);
            borderImage.setImageBitmap(null);
            cornerImage.setImageBitmap(null);
            image06.setImageBitmap(null);
            image07.setImageBitmap(null);
            image08.setImageBitmap(null);
            backgroundImage.setImageBitmap(null);
        } catch (Exception e) {
            Debug.PrintException(e);
        }
        try {
            firstSlotImage.setImageResource(0);
            image02.setImageResource(0);
            frameImage.setImageResource(0);
            borderImage.setImageResource(0);
            cornerImage.setImageResource(0);
            image06.setImageResource(0);
            image07.setImageResource(0);
            image08.setImageResource(0);
            backgroundImage.setImageResource(0);
        } catch (Exception e) {
            Debug.PrintException(e);
        }
        try {
            firstSlotImage.setImageDrawable(null);
            image02.setImageDrawable(null);
            frameImage.setImageDrawable(null);
            borderImage.setImageDrawable(null);
            cornerImage.setImageDrawable(null);
            image06.setImageDrawable(null);
            image07.setImageDrawable(null);
            image08.setImageDrawable(null);
            backgroundImage.setImageDrawable(null);
        } catch (Exception e) {
            Debug.PrintException(e);
        }
    }

    private ArrayList<String> tempNames = new ArrayList<String>();

    public int listFolders(File f) {
        // Names from an earlier call are cleared first.
        tempNames.clear();
        File[] files = f.listFiles();
        // listFiles gives null when f is not a readable directory, and then 0 is returned.
        if (files != null && files.length > 0) {
            for (int i = 0; i < files.length; i++) {
                if (files[i].isDirectory()) {
                    tempNames.add(files[i].getName());
                }
            }
        }
        return tempNames.size();
    }

    private boolean modeFlag16 = false, modeFlag14 = false;

    /**
     * Returns an array of the same length as data, holding the entries that contain
     * filterQuery at its start; the remaining slots stay null.
     */
    public String[] filterByContains(String[] data, String filterQuery) {
        String[] result = new String[data.length];
        int resultIndex = 0;
        for (int i = 0; i < data.length; i++) {

            // contains matches filterQuery anywhere in an entry. A null entry throws.
            if (data[i].contains(filterQuery)) {

                // Matches are packed at the front in input order, and unused slots stay null.
                result[resultIndex] = data[i];

                resultIndex++;
            }
        }
        return result;
    }

    private ImageView previewImage;
    private TextView slotfLabel;

    FrameLayout downloadButton;

    int downloadMode = 0;

    class DownloadPracticeTask extends AsyncTask<Void, Void, Float> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            setLoading(true);

        }

        @Override
        protected Float doInBackground(Void... params) {
            URLConnection ucon = null;
            URL url = null;
            try {
                // currentSlot indexes both Sticker_zipUrl and STICKER_ZIP_SIZE, so it must be
                // valid for both arrays.
                url = new URL(ChangeConstants.Sticker_zipUrl[currentSlot]);

            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
            try {
                ucon = url.openConnection();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                ucon.connect();
            } catch (IOException e) {
                e.printStackTrace();
            }

            // getContentLength gives -1 when the server sends no length, which turns into a
            // negative megabyte value later.
            float fileSize = ucon.getContentLength();

            return fileSize;

        }


        @Override
        protected void onPostExecute(Float aFloat) {

            float fileSize = aFloat;
            // Bytes to megabytes: 5242880 bytes / 1024 = 5120 KB, then / 1024 = 5.0 MB, before
            // roundFloat with 2.
            float fileSizeInKB = fileSize / 1024;
            float fileSizeInMB = fileSizeInKB / 1024;
            fileSizeInMB = PracticeImageActivity.roundFloat(fileSizeInMB, 2);
            Debug.e(tag, "fileSizeInMB ::" + fileSizeInMB);


            // Mode 1 only shows the dialog with the size, and any other mode only toggles the
            // download button.
            if (downloadMode == 1) {
                showDownloadDialog("" + fileSizeInMB);
            }
            else{
                // for download button check
                String prefSize = Utils.getPref(getActivityContext(), ChangeConstants.STICKER_ZIP_SIZE[currentSlot],
                        "0");
                // The size is compared as text with the stored value. A float always prints with a
                // decimal point, such as "0.0", so the default "0" never matches, and the button
                // shows until a size has been saved.
                if (!prefSize.equals("" + fileSizeInMB)) {
                    Debug.e(tag, "MMMMBBBB"+fileSizeInMB);

                    downloadButton.setVisibility(View.VISIBLE);
                } else {
                    downloadButton.setVisibility(View.GONE);
                    Debug.e(tag, "ELSE MMMMBBBB"+fileSizeInMB);

                }
            }

            setLoading(false);


        }
    }
}
