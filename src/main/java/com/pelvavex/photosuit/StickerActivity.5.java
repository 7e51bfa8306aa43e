package com.pelvavex.photosuit;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.dialog.AlertDialogManager;
import com.android.utils.ChangeConstants;
import com.android.utils.Constant;
import com.android.utils.Debug;
import com.android.utils.Utils;
import com.smartmob.how.to.draw.tattoos.R;
import com.pelvavex.async.DownloadStickerFromServerAsync;
import com.pelvavex.photosuit.imageloader.ImageLoadingListener;
import com.pelvavex.photosuit.loadfailure.FailReason;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;

public class StickerActivity extends BaseActivity {

    private View anchorView;
    private File stickerDirectory;
    /**
     * The selectors keep these flags one-hot: each selectModeFlagN sets its own flag true and all
     * the others false.
     */
    private boolean modeFlag1, modeFlag2, modeFlag3, modeFlag4, modeFlag5,
            modeFlag6, modeFlag7, modeFlag8, modeFlag9, modeFlag10, modeFlag11,
            modeFlag12, modeFlag13, modeFlag14, modeFlag15, modeFlag16,
            modeFlag17, modeFlag18, modeFlag19, modeFlag20, modeFlag21,
            modeFlag22, modeFlag23, modeFlag24, modeFlag25, modeFlag26,
            modeFlag27, modeFlag28, modeFlag29, modeFlag30, modeFlag31,
            modeFlag32, modeFlag33, modeFlag34, modeFlag35, modeFlag36,
            modeFlag37, modeFlag38, modeFlag39, modeFlag40, modeFlag41,
            modeFlag42, modeFlag43, modeFlag44, modeFlag45, modeFlag46,
            modeFlag47, modeFlag48, modeFlag49, modeFlag50;
    String rootDirPath;
    TextView titleText;
    HorizontalScrollView stickerScrollView;
    DownloadStickerFromServerAsync stickerDownloader;
    int pageCount;

    private FrameLayout categoryFrame8;
    private ImageView categoryIcon24,categoryIcon28, categoryIcon29, categoryIcon25, categoryIcon2, badgeIcon;
    private TextView categoryText42, categoryText46, categoryText39;
    private View categoryIndicator6;

    /**
     * pageFrames, pageLabels and pageImages are parallel lists indexed by thumb position.
     * categoryNames and sectionKeys use the same positions but may be shorter.
     */
    private ArrayList<FrameLayout> pageFrames = new ArrayList<FrameLayout>();
    private ArrayList<TextView> pageLabels = new ArrayList<TextView>();
    private ArrayList<ImageView> pageImages = new ArrayList<ImageView>();
    FrameLayout downloadMoreFrame;

    private String imagePath;
    private int emojiCategoryPos48, emojiCategoryPos47, emojiCategoryPos46,
            emojiCategoryPos49;
    private int currentStickerIndex = 0;

    private AlertDialogManager alertDialogManager = new AlertDialogManager();

    private ArrayList<String> stickerNames = new ArrayList<>();

    /**
     * The trailing slash is needed because this is joined directly with the root path and the zip
     * names.
     */
    private String stickersFolder = "stickers/";
    /**
     * This indexes both STICKER_COUNT and Sticker_zipName. verifyStickerPacks sets it, and it
     * selects which pack a download fetches and records.
     */
    private int currentPackIndex = 0;

    ArrayList<String> categoryNames = new ArrayList<>();
    ArrayList<String> sectionKeys = new ArrayList<>();

    /**
     * Every other flag is cleared before flag 20 is set, then stickers are reloaded for the
     * position. All selectModeFlagN methods follow this pattern, so a new flag must be added to
     * every selector.
     */
    private void selectModeFlag20(int position) {
        modeFlag1 = false;
        modeFlag2 = false;
        modeFlag3 = false;
        modeFlag4 = false;
        modeFlag5 = false;
        modeFlag6 = false;
        modeFlag7 = false;
        modeFlag8 = false;
        modeFlag9 = false;
        modeFlag10 = false;
        modeFlag11 = false;
        modeFlag12 = false;
        modeFlag13 = false;
        modeFlag14 = false;
        modeFlag15 = false;
        modeFlag16 = false;
        modeFlag17 = false;
        modeFlag18 = false;
        modeFlag19 = false;
        modeFlag20 = true;
        modeFlag21 = false;
        modeFlag22 = false;
        modeFlag23 = false;
        modeFlag24 = false;
        modeFlag25 = false;
        modeFlag26 = false;
        modeFlag27 = false;
        modeFlag28 = false;
        modeFlag29 = false;
        modeFlag30 = false;
        modeFlag31 = false;
        modeFlag32 = false;
        modeFlag33 = false;
        modeFlag34 = false;
        modeFlag35 = false;
        modeFlag36 = false;
        modeFlag37 = false;
        modeFlag38 = false;
        modeFlag39 = false;
        modeFlag40 = false;
        modeFlag41 = false;
        modeFlag42 = false;
        modeFlag43 = false;
        modeFlag44 = false;
        modeFlag45 = false;
        modeFlag46 = false;
        modeFlag47 = false;
        modeFlag48 = false;
        modeFlag49 = false;
        modeFlag50 = false;
        reloadStickers(position);
    }

    private void selectModeFlag21(int position) {
        modeFlag1 = false;
        modeFlag2 = false;
        modeFlag3 = false;
        modeFlag4 = false;
        modeFlag5 = false;
        modeFlag6 = false;
        modeFlag7 = false;
        modeFlag8 = false;
        modeFlag9 = false;
        modeFlag10 = false;
        modeFlag11 = false;
        modeFlag12 = false;
        modeFlag13 = false;
        modeFlag14 = false;
        modeFlag15 = false;
        modeFlag16 = false;
        modeFlag17 = false;
        modeFlag18 = false;
        modeFlag19 = false;
        modeFlag20 = false;
        modeFlag21 = true;
        modeFlag22 = false;
        modeFlag23 = false;
        modeFlag24 = false;
        modeFlag25 = false;
        modeFlag26 = false;
        modeFlag27 = false;
        modeFlag28 = false;
        modeFlag29 = false;
        modeFlag30 = false;
        modeFlag31 = false;
        modeFlag32 = false;
        modeFlag33 = false;
        modeFlag34 = false;
        modeFlag35 = false;
        modeFlag36 = false;
        modeFlag37 = false;
        modeFlag38 = false;
        modeFlag39 = false;
        modeFlag40 = false;
        modeFlag41 = false;
        modeFlag42 = false;
        modeFlag43 = false;
        modeFlag44 = false;
        modeFlag45 = false;
        modeFlag46 = false;
        modeFlag47 = false;
        modeFlag48 = false;
        modeFlag49 = false;
        modeFlag50 = false;
        reloadStickers(position);
    }

    private void selectModeFlag22(int position) {
        modeFlag1 = false;
        modeFlag2 = false;
        modeFlag3 = false;
        modeFlag4 = false;
        modeFlag5 = false;
        modeFlag6 = false;
        modeFlag7 = false;
        modeFlag8 = false;
        modeFlag9 = false;
        modeFlag10 = false;
        modeFlag11 = false;
        modeFlag12 = false;
        modeFlag13 = false;
        modeFlag14 = false;
        modeFlag15 = false;
        modeFlag16 = false;
        modeFlag17 = false;
        modeFlag18 = false;
        modeFlag19 = false;
        modeFlag20 = false;
        modeFlag21 = false;
        modeFlag22 = true;
        modeFlag23 = false;
        modeFlag24 = false;
        modeFlag25 = false;
        modeFlag26 = false;
        modeFlag27 = false;
        modeFlag28 = false;
        modeFlag29 = false;
        modeFlag30 = false;
        modeFlag31 = false;
        modeFlag32 = false;
        modeFlag33 = false;
        modeFlag34 = false;
        modeFlag35 = false;
        modeFlag36 = false;
        modeFlag37 = false;
        modeFlag38 = false;
        modeFlag39 = false;
        modeFlag40 = false;
        modeFlag41 = false;
        modeFlag42 = false;
        modeFlag43 = false;
        modeFlag44 = false;
        modeFlag45 = false;
        modeFlag46 = false;
        modeFlag47 = false;
        modeFlag48 = false;
        modeFlag49 = false;
        modeFlag50 = false;
        reloadStickers(position);
    } private void loadStickerDirectory() {
        // Items are counted under the same path that onTaskCompleted uses when storing each pack's
        // count, which keeps pageCount and the stored counts comparable. The check always restarts
        // at pack 0.
        rootDirPath = Constant.RootDirPath + stickersFolder;

        File rootDir = new File(rootDirPath);
        // stickerFiles is emptied before every recount, both here and after a download.
        stickerFiles.clear();
        pageCount = countStickerFolders(rootDir);
        verifyStickerPacks(0);
    }

    private void selectModeFlag23(int position) {
        modeFlag1 = false;
        modeFlag2 = false;
        modeFlag3 = false;
        modeFlag4 = false;
        modeFlag5 = false;
        modeFlag6 = false;
        modeFlag7 = false;
        modeFlag8 = false;
        modeFlag9 = false;
        modeFlag10 = false;
        modeFlag11 = false;
        modeFlag12 = false;
        modeFlag13 = false;
        modeFlag14 = false;
        modeFlag15 = false;
        modeFlag16 = false;
        modeFlag17 = false;
        modeFlag18 = false;
        modeFlag19 = false;
        modeFlag20 = false;
        modeFlag21 = false;
        modeFlag22 = false;
        modeFlag23 = true;
        modeFlag24 = false;
        modeFlag25 = false;
        modeFlag26 = false;
        modeFlag27 = false;
        modeFlag28 = false;
        modeFlag29 = false;
        modeFlag30 = false;
        modeFlag31 = false;
        modeFlag32 = false;
        modeFlag33 = false;
        modeFlag34 = false;
        modeFlag35 = false;
        modeFlag36 = false;
        modeFlag37 = false;
        modeFlag38 = false;
        modeFlag39 = false;
        modeFlag40 = false;
        modeFlag41 = false;
        modeFlag42 = false;
        modeFlag43 = false;
        modeFlag44 = false;
        modeFlag45 = false;
        modeFlag46 = false;
        modeFlag47 = false;
        modeFlag48 = false;
        modeFlag49 = false;
        modeFlag50 = false;
        reloadStickers(position);
    }

    // Compares the local sticker count with the stored count of each pack to
    // decide whether the download frame is shown.
    private void verifyStickerPacks(int position) {
        // The walk starts at the given pack and stops once the index reaches STICKER_COUNT.length,
        // so recursion depth never exceeds the number of packs. A stored count of 0, either the
        // default or the value after a reset, always falls through to the last branch.
        if (position < ChangeConstants.STICKER_COUNT.length) {
            Debug.e(TAG, "Link Number ==>> " + position);
            Debug.e(TAG, "FileCount==>" + position + " - "
                    + Utils.getPref(getActivity(),
                    ChangeConstants.STICKER_COUNT[position], 0));
            // A pack is satisfied only when the on-disk count reaches its stored count and that
            // count is nonzero. The frame is hidden here, but a later pack can still make it
            // visible.
            if ((pageCount >= Utils.getPref(getActivity(),
                    ChangeConstants.STICKER_COUNT[position], 0))
                    && Utils.getPref(getActivity(),
                    ChangeConstants.STICKER_COUNT[position], 0) != 0) {
                Debug.e(TAG, "--==stickerSizeINN==--" + pageCount);
                Debug.e(TAG, "--==PrefDirSize==--"
                        + Utils.getPref(getActivity(),
                        ChangeConstants.STICKER_COUNT[position], 0));
                downloadMoreFrame.setVisibility(View.GONE);
                verifyStickerPacks(++position);
            } else if ((pageCount < Utils.getPref(getActivity(),
                    ChangeConstants.STICKER_COUNT[position], 0))) {
                // There are fewer items on disk than stored. Integer division sets the threshold:
                // a stored 20 gives 20/2+1 = 11, so 11 or fewer counts as far short, while 12 to
                // 19 counts as slightly short. A stored 7 gives 4.
                Debug.e(TAG, "--==PrefDirSize==--"
                        + Utils.getPref(getActivity(),
                        ChangeConstants.STICKER_COUNT[position], 0));
                Debug.e(TAG, "--==stickerSizeOUT=<<<=--" + pageCount);
                if (pageCount <= Utils.getPref(getActivity(),
                        ChangeConstants.STICKER_COUNT[position], 0) / 2 + 1) {
                    downloadMoreFrame.setVisibility(View.VISIBLE);
                    // When far short, downloads point back at pack 0 and every stored count is
                    // zeroed. The next check then stops at pack 0 in the stored-is-zero branch
                    // until a download writes a new count.
                    currentPackIndex = 0;
                    for (int i = 0; i < ChangeConstants.STICKER_COUNT.length; i++) {
                        Utils.setPref(getActivity(),
                                ChangeConstants.STICKER_COUNT[i], 0);
                    }
                } else {
                    // When slightly short, the frame is hidden but this pack is kept as the
                    // download target. A later pack in the walk may overwrite currentPackIndex or
                    // show the frame again.
                    downloadMoreFrame.setVisibility(View.GONE);
                    currentPackIndex = position;
                    verifyStickerPacks(++position);
                }
            } else {
                // Reached only when the stored count is 0. This pack becomes the download target
                // and the walk ends here with the frame shown.
                currentPackIndex = position;
                Debug.e(TAG, "--==stickerSizeOUT==--" + pageCount);
                Debug.e(TAG, "--==PrefDirSize==--"
                        + Utils.getPref(getActivity(),
                        ChangeConstants.STICKER_COUNT[position], 0));
                downloadMoreFrame.setVisibility(View.VISIBLE);
            }
        }
    }

    private void selectModeFlag24(int position) {
        modeFlag1 = false;
        modeFlag2 = false;
        modeFlag3 = false;
        modeFlag4 = false;
        modeFlag5 = false;
        modeFlag6 = false;
        modeFlag7 = false;
        modeFlag8 = false;
        modeFlag9 = false;
        modeFlag10 = false;
        modeFlag11 = false;
        modeFlag12 = false;
        modeFlag13 = false;
        modeFlag14 = false;
        modeFlag15 = false;
        modeFlag16 = false;
        modeFlag17 = false;
        modeFlag18 = false;
        modeFlag19 = false;
        modeFlag20 = false;
        modeFlag21 = false;
        modeFlag22 = false;
        modeFlag23 = false;
        modeFlag24 = true;
        modeFlag25 = false;
        modeFlag26 = false;
        modeFlag27 = false;
        modeFlag28 = false;
        modeFlag29 = false;
        modeFlag30 = false;
        modeFlag31 = false;
        modeFlag32 = false;
        modeFlag33 = false;
        modeFlag34 = false;
        modeFlag35 = false;
        modeFlag36 = false;
        modeFlag37 = false;
        modeFlag38 = false;
        modeFlag39 = false;
        modeFlag40 = false;
        modeFlag41 = false;
        modeFlag42 = false;
        modeFlag43 = false;
        modeFlag44 = false;
        modeFlag45 = false;
        modeFlag46 = false;
        modeFlag47 = false;
        modeFlag48 = false;
        modeFlag49 = false;
        modeFlag50 = false;
        reloadStickers(position);
    }

    private void selectModeFlag25(int position) {
        modeFlag1 = false;
        modeFlag2 = false;
        modeFlag3 = false;
        modeFlag4 = false;
        modeFlag5 = false;
        modeFlag6 = false;
        modeFlag7 = false;
        modeFlag8 = false;
        modeFlag9 = false;
        modeFlag10 = false;
        modeFlag11 = false;
        modeFlag12 = false;
        modeFlag13 = false;
        modeFlag14 = false;
        modeFlag15 = false;
        modeFlag16 = false;
        modeFlag17 = false;
        modeFlag18 = false;
        modeFlag19 = false;
        modeFlag20 = false;
        modeFlag21 = false;
        modeFlag22 = false;
        modeFlag23 = false;
        modeFlag24 = false;
        modeFlag25 = true;
        modeFlag26 = false;
        modeFlag27 = false;
        modeFlag28 = false;
        modeFlag29 = false;
        modeFlag30 = false;
        modeFlag31 = false;
        modeFlag32 = false;
        modeFlag33 = false;
        modeFlag34 = false;
        modeFlag35 = false;
        modeFlag36 = false;
        modeFlag37 = false;
        modeFlag38 = false;
        modeFlag39 = false;
        modeFlag40 = false;
        modeFlag41 = false;
        modeFlag42 = false;
        modeFlag43 = false;
        modeFlag44 = false;
        modeFlag45 = false;
        modeFlag46 = false;
        modeFlag47 = false;
        modeFlag48 = false;
        modeFlag49 = false;
        modeFlag50 = false;
        reloadStickers(position);
    } private ArrayList<File> stickerFiles = new ArrayList<>();

    private void selectModeFlag26(int position) {
        modeFlag1 = false;
        modeFlag2 = false;
        modeFlag3 = false;
        modeFlag4 = false;
        modeFlag5 = false;
        modeFlag6 = false;
        modeFlag7 = false;
        modeFlag8 = false;
        modeFlag9 = false;
        modeFlag10 = false;
        modeFlag11 = false;
        modeFlag12 = false;
        modeFlag13 = false;
        modeFlag14 = false;
        modeFlag15 = false;
        modeFlag16 = false;
        modeFlag17 = false;
        modeFlag18 = false;
        modeFlag19 = false;
        modeFlag20 = false;
        modeFlag21 = false;
        modeFlag22 = false;
        modeFlag23 = false;
        modeFlag24 = false;
        modeFlag25 = false;
        modeFlag26 = true;
        modeFlag27 = false;
        modeFlag28 = false;
        modeFlag29 = false;
        modeFlag30 = false;
        modeFlag31 = false;
        modeFlag32 = false;
        modeFlag33 = false;
        modeFlag34 = false;
        modeFlag35 = false;
        modeFlag36 = false;
        modeFlag37 = false;
        modeFlag38 = false;
        modeFlag39 = false;
        modeFlag40 = false;
        modeFlag41 = false;
        modeFlag42 = false;
        modeFlag43 = false;
        modeFlag44 = false;
        modeFlag45 = false;
        modeFlag46 = false;
        modeFlag47 = false;
        modeFlag48 = false;
        modeFlag49 = false;
        modeFlag50 = false;
        reloadStickers(position);
    }

    private void clearThumbSelection() {
        // Hidden frames are skipped, so only shown thumbs are reset to a dark background with a
        // white tint and white text.
        for (int i = 0; i < pageFrames.size(); i++) {
            if (pageFrames.get(i).getVisibility() == View.VISIBLE) {
                int white = Color.parseColor("#FFFFFF");
                pageFrames.get(i).setBackgroundColor(
                        Color.parseColor("#424242"));
                pageImages.get(i).setColorFilter(white,
                        PorterDuff.Mode.MULTIPLY);
                pageLabels.get(i).setTextColor(white);
            }
        }
    }

    private void showDownloadDialog(String stickerSize) {
        final Dialog d = new Dialog(getActivity());
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // With no window, nothing is inflated or shown.
        if (d.getWindow() != null) {
            d.getWindow().setBackgroundDrawableResource(
                    android.R.color.transparent);
            d.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            View view = getActivity().getLayoutInflater().inflate(
                    R.layout.dialog_download_sticker, null);
            TextView tvTitleText = (TextView) view
                    .findViewById(R.id.tvTitleText);
            tvTitleText.setTypeface(Utils.getBold(getActivity()));
            ImageView iv_close_dialog = (ImageView) view
                    .findViewById(R.id.iv_close_dialog);
            TextView txt_now = (TextView) view.findViewById(R.id.txt_now);
            TextView txt_later = (TextView) view.findViewById(R.id.txt_later);
            TextView txt_msg_mb = (TextView) view.findViewById(R.id.txt_msg_mb);

            // An empty size hides the size line; otherwise the message ends with, for example, "
            // 12.5 MB.".
            if (stickerSize.isEmpty()) {
                txt_msg_mb.setVisibility(View.GONE);
            } else {
                txt_msg_mb.setText(getString(R.string.download_sub_mb_msg)
                        + " " + stickerSize + " MB.");
            }

            d.setContentView(view);
            d.show();

            iv_close_dialog.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    d.dismiss();
                }
            });

            txt_now.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is dismissed before the download starts. Close and Later only
                    // dismiss it.
                    d.dismiss();
                    downloadStickers();
                }
            });

            txt_later.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    d.dismiss();
                }
            });
        }

    }

    private void selectModeFlag27(int position) {
        modeFlag1 = false;
        modeFlag2 = false;
        modeFlag3 = false;
        modeFlag4 = false;
        modeFlag5 = false;
        modeFlag6 = false;
        modeFlag7 = false;
        modeFlag8 = false;
        modeFlag9 = false;
        modeFlag10 = false;
        modeFlag11 = false;
        modeFlag12 = false;
        modeFlag13 = false;
        modeFlag14 = false;
        modeFlag15 = false;
        modeFlag16 = false;
        modeFlag17 = false;
        modeFlag18 = false;
        modeFlag19 = false;
        modeFlag20 = false;
        modeFlag21 = false;
        modeFlag22 = false;
        modeFlag23 = false;
        modeFlag24 = false;
        modeFlag25 = false;
        modeFlag26 = false;
        modeFlag27 = true;
        modeFlag28 = false;
        modeFlag29 = false;
        modeFlag30 = false;
        modeFlag31 = false;
        modeFlag32 = false;
        modeFlag33 = false;
        modeFlag34 = false;
        modeFlag35 = false;
        modeFlag36 = false;
        modeFlag37 = false;
        modeFlag38 = false;
        modeFlag39 = false;
        modeFlag40 = false;
        modeFlag41 = false;
        modeFlag42 = false;
        modeFlag43 = false;
        modeFlag44 = false;
        modeFlag45 = false;
        modeFlag46 = false;
        modeFlag47 = false;
        modeFlag48 = false;
        modeFlag49 = false;
        modeFlag50 = false;
        reloadStickers(position);
    } private void selectThumb(int position) {
        // The position must be valid in pageLabels, pageFrames and pageImages alike. The title
        // copies the label's current text.
        titleText.setText(pageLabels.get(position).getText().toString());
        // All visible thumbs must be reset before the highlight is applied; resetting afterwards
        // would undo it. The selected thumb gets the inverted scheme of a white background with a
        // dark tint and dark text.
        clearThumbSelection();

        int grayColor = Color.parseColor("#424242");
        pageFrames.get(position).setBackgroundColor(Color.parseColor("#FFFFFF"));
        pageImages.get(position).setColorFilter(grayColor,
                PorterDuff.Mode.MULTIPLY);
        pageLabels.get(position).setTextColor(grayColor);

        // Asking the scroll view to focus this image scrolls the selected thumb into view.
        stickerScrollView.requestChildFocus(pageImages.get(position),
                pageImages.get(position));
    }

    private void downloadStickers() {
        if (Utils.isInternetConnected(getActivity())) {
            // currentPackIndex is read when the task is built, so it holds whatever the last
            // verifyStickerPacks run chose. The start, running and failure callbacks do nothing,
            // so a failed download leaves the screen as it was.
            stickerDownloader = new DownloadStickerFromServerAsync(getActivity(), true,
                    currentPackIndex,
                    new DownloadStickerFromServerAsync.OnTaskStateListner() {
                        @Override
                        public void onTaskStarted() {
                        }

                        @Override
                        public void onTaskRunning() {
                        }

                        @Override
                        public void onTaskFail() {
                        }

                        @Override
                        public void onTaskCompleted() {
                            // The order matters. The pack's zip is deleted before recounting so
                            // the count reflects the extracted items. The count is stored under
                            // currentPackIndex, and both image caches are cleared before
                            // recreate(), so the rebuilt screen rechecks packs and loads fresh
                            // images.
                            rootDirPath = Constant.RootDirPath + stickersFolder;

                            File rootDir = new File(rootDirPath);
                            stickerFiles.clear();
                            try {
                                new File(Constant.RootDirPath
                                        + stickersFolder
                                        + ChangeConstants.Sticker_zipName[currentPackIndex])
                                        .delete();
                                // This counts the whole stickers folder, the same one
                                // loadStickerDirectory counts. Each stored value is therefore the
                                // folder total at the time that pack finished.
                                int stickerSizeAfterDownload = countStickerFolders(rootDir);
                                Debug.e(TAG, "--==stickerSizeAfterDownload==--"
                                        + stickerSizeAfterDownload);
                                Utils.setPref(
                                        getActivity(),
                                        ChangeConstants.STICKER_COUNT[currentPackIndex],
                                        stickerSizeAfterDownload);
                                imageLoader.clearMemoryCache();
                                imageLoader.clearDiskCache();
                                getActivity().recreate();
                            } catch (Exception e) {
                                // Any exception is only logged. If it occurs before setPref, no
                                // count is stored and the activity is not recreated.
                                Debug.PrintException(e);
                            }
                        }
                    });
            stickerDownloader.execute();
        } else {
            // Without a connection no task is created and only this dialog appears.
            alertDialogManager.showNointernetSettingDialog(getActivity(),
                    getString(R.string.connection_title),
                    getString(R.string.connection_not_available));
        }

    }

    private void selectModeFlag28(int position) {
        modeFlag1 = false;
        modeFlag2 = false;
        modeFlag3 = false;
        modeFlag4 = false;
        modeFlag5 = false;
        modeFlag6 = false;
        modeFlag7 = false;
        modeFlag8 = false;
        modeFlag9 = false;
        modeFlag10 = false;
        modeFlag11 = false;
        modeFlag12 = false;
        modeFlag13 = false;
        modeFlag14 = false;
        modeFlag15 = false;
        modeFlag16 = false;
        modeFlag17 = false;
        modeFlag18 = false;
        modeFlag19 = false;
        modeFlag20 = false;
        modeFlag21 = false;
        modeFlag22 = false;
        modeFlag23 = false;
        modeFlag24 = false;
        modeFlag25 = false;
        modeFlag26 = false;
        modeFlag27 = false;
        modeFlag28 = true;
        modeFlag29 = false;
        modeFlag30 = false;
        modeFlag31 = false;
        modeFlag32 = false;
        modeFlag33 = false;
        modeFlag34 = false;
        modeFlag35 = false;
        modeFlag36 = false;
        modeFlag37 = false;
        modeFlag38 = false;
        modeFlag39 = false;
        modeFlag40 = false;
        modeFlag41 = false;
        modeFlag42 = false;
        modeFlag43 = false;
        modeFlag44 = false;
        modeFlag45 = false;
        modeFlag46 = false;
        modeFlag47 = false;
        modeFlag48 = false;
        modeFlag49 = false;
        modeFlag50 = false;
        reloadStickers(position);
    }

    private void setImageResourceAt(ImageView imageView, int imageResourceId) {
        imageView.setImageResource(imageResourceId);
    }

    /**
     * Rounds to numDigits decimal places, sending exact halves to the even digit. new
     * BigDecimal(float) takes the exact binary value, so 2.675f (stored as 2.67499995...) gives
     * 2.67, and the exactly representable 0.125 also gives 0.12. A negative numDigits rounds left
     * of the point: roundTo(1234f, -2) is 1200. The result goes back to float, so it may not equal
     * the decimal exactly.
     */
    public static float roundTo(float x, int numDigits) {
        BigDecimal bd = new BigDecimal(x);
        BigDecimal rounded = bd.setScale(numDigits, RoundingMode.HALF_EVEN);
        return rounded.floatValue();
    }

    private void selectModeFlag29(int position) {
        modeFlag1 = false;
        modeFlag2 = false;
        modeFlag3 = false;
        modeFlag4 = false;
        modeFlag5 = false;
        modeFlag6 = false;
        modeFlag7 = false;
        modeFlag8 = false;
        modeFlag9 = false;
        modeFlag10 = false;
        modeFlag11 = false;
        modeFlag12 = false;
        modeFlag13 = false;
        modeFlag14 = false;
        modeFlag15 = false;
        modeFlag16 = false;
        modeFlag17 = false;
        modeFlag18 = false;
        modeFlag19 = false;
        modeFlag20 = false;
        modeFlag21 = false;
        modeFlag22 = false;
        modeFlag23 = false;
        modeFlag24 = false;
        modeFlag25 = false;
        modeFlag26 = false;
        modeFlag27 = false;
        modeFlag28 = false;
        modeFlag29 = true;
        modeFlag30 = false;
        modeFlag31 = false;
        modeFlag32 = false;
        modeFlag33 = false;
        modeFlag34 = false;
        modeFlag35 = false;
        modeFlag36 = false;
        modeFlag37 = false;
        modeFlag38 = false;
        modeFlag39 = false;
        modeFlag40 = false;
        modeFlag41 = false;
        modeFlag42 = false;
        modeFlag43 = false;
        modeFlag44 = false;
        modeFlag45 = false;
        modeFlag46 = false;
        modeFlag47 = false;
        modeFlag48 = false;
        modeFlag49 = false;
        modeFlag50 = false;
        reloadStickers(position);
    }

    private void updateThumbLabel(int position) {
        if (categoryNames.size() > position) {
            // The label becomes the text after the first underscore with its first letter
            // upper-cased, so "03_animals" shows "Animals". A name without an underscore keeps the
            // current label text, but its frame is still shown.
            if (categoryNames.get(position).contains("_")) {
                String labelName = categoryNames.get(position).substring(
                        categoryNames.get(position).indexOf("_") + 1);
                labelName = labelName.substring(0, 1).toUpperCase()
                        + labelName.substring(1);
                pageLabels.get(position).setText(labelName);
            }
            pageFrames.get(position).setVisibility(View.VISIBLE);
        } else {
            // Frames beyond the number of categories are hidden. The position must still be within
            // pageFrames.
            pageFrames.get(position).setVisibility(View.GONE);
        }
    }

    private void selectModeFlag2(int position) {
        modeFlag1 = false;
        modeFlag2 = true;
        modeFlag3 = false;
        modeFlag4 = false;
        modeFlag5 = false;
        modeFlag6 = false;
        modeFlag7 = false;
        modeFlag8 = false;
        modeFlag9 = false;
        modeFlag10 = false;
        modeFlag11 = false;
        modeFlag12 = false;
        modeFlag13 = false;
        modeFlag14 = false;
        modeFlag15 = false;
        modeFlag16 = false;
        modeFlag17 = false;
        modeFlag18 = false;
        modeFlag19 = false;
        modeFlag20 = false;
        modeFlag21 = false;
        modeFlag22 = false;
        modeFlag23 = false;
        modeFlag24 = false;
        modeFlag25 = false;
        modeFlag26 = false;
        modeFlag27 = false;
        modeFlag28 = false;
        modeFlag29 = false;
        modeFlag30 = false;
        modeFlag31 = false;
        modeFlag32 = false;
        modeFlag33 = false;
        modeFlag34 = false;
        modeFlag35 = false;
        modeFlag36 = false;
        modeFlag37 = false;
        modeFlag38 = false;
        modeFlag39 = false;
        modeFlag40 = false;
        modeFlag41 = false;
        modeFlag42 = false;
        modeFlag43 = false;
        modeFlag44 = false;
        modeFlag45 = false;
        modeFlag46 = false;
        modeFlag47 = false;
        modeFlag48 = false;
        modeFlag49 = false;
        modeFlag50 = false;
        reloadStickers(position);
    }

    private void loadThumbImage(final int index) {
        // Both caches are cleared before every thumbnail load. Each call therefore fetches the
        // image again, and bitmaps cached by other loads are dropped too.
        imageLoader.clearDiskCache();
        imageLoader.clearMemoryCache();
        // An index past sectionKeys does nothing, and the view keeps its previous image.
        if (sectionKeys.size() > index) {
            imageLoader.loadImage(sectionKeys.get(index),
                    new ImageLoadingListener() {

                        @Override
                        public void onLoadingStarted(String imageUri, View view) {
                            Debug.d(TAG,
                                    "setThumbImg : onLoadingStarted");
                        }

                        @Override
                        public void onLoadingFailed(String imageUri, View view,
                                                    FailReason failReason) {
                            Debug.d(TAG,
                                    "setThumbImg : onLoadingFailed "
                                            + failReason.toString());
                            // On failure the same key is retried through displayImage into this
                            // thumb's view.
                            imageLoader.displayImage(sectionKeys.get(index),
                                    pageImages.get(index));
                        }

                        @Override
                        public void onLoadingComplete(String imageUri,
                                                      View view, Bitmap loadedImage) {
                            Debug.d(TAG,
                                    "setThumbImg : onLoadingComplete");
                            pageImages.get(index).setImageBitmap(loadedImage);
                        }

                        @Override
                        public void onLoadingCancelled(String imageUri, View view) {
                            Debug.d(TAG,
                                    "setThumbImg : onLoadingCancelled");
                        }
                    });
        }
    }

}
