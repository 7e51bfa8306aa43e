package com.pelvavex.photosuit;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.dialog.AlertDialogManager;
import com.android.progressview.AVLoadingIndicatorView;
import com.pelvavex.async.DownloadStickerFromServerAsync;

import java.io.File;
import java.util.ArrayList;

/**
 * This screen shows items nine at a time in a fixed set of slot views. It turns a tap on a slot
 * plus the current page into one absolute position.
 */
public class PracticeImageActivity extends BaseActivity {
    /**
     * This must equal the number of slot views, nine, which cover offsets 0 to 8. With pageSize 8,
     * slotImage9 on page 0 and slotImage1 on page 1 would both map to position 8. With pageSize
     * 10, position 9 of each page could never be reached.
     */
    private int pageSize = 9;
    /**
     * Pages are counted from zero, so page 0 covers positions 0 to pageSize - 1.
     */
    private int currentPage = 0;
    private boolean modeFlag = false;
    private ImageView itemImage10;
    private TextView itemText12;
    private View itemView14;
    private FrameLayout itemFrame16;
    FrameLayout slotFrame3;
    private int itemValue35;
    private ImageView itemImage11;
    private TextView itemText13;
    private View itemView15;
    private FrameLayout itemFrame17;
    FrameLayout slotFrame4;
    private int itemValue36;
    private ImageView itemImage12;
    private TextView itemText14;
    private View itemView16;
    private FrameLayout itemFrame18;
    FrameLayout slotFrame5;
    private int itemValue37;
    private ImageView itemImage13;
    private TextView itemText15;
    private View itemView17;
    private FrameLayout itemFrame19;
    FrameLayout slotFrame6;
    private int itemValue38;
    private ImageView itemImage14;
    private TextView itemText16;
    private View itemView18;
    private FrameLayout itemFrame20;
    FrameLayout slotFrame7;
    private int itemValue39;
    private ImageView itemImage15;
    private TextView itemText17;
    private View itemView19;
    private FrameLayout itemFrame21;
    FrameLayout slotFrame8;
    private int itemValue40;
    private ImageView itemImage16;
    private TextView itemText18;
    private View itemView20;
    private FrameLayout itemFrame22;
    FrameLayout slotFrame9;
    private int itemValue41;
    private ImageView itemImage17;
    private TextView itemText19;
    private View itemView21;
    private FrameLayout itemFrame23;
    private Context context;
    private int itemValue42;
    private ImageView itemImage18;
    private TextView itemText20;
    private View itemView22;
    private FrameLayout itemFrame24;
    private ImageView badgeImage1;
    private int itemValue43;
    private ImageView itemImage19;
    private TextView itemText21;
    private View itemView23;
    private FrameLayout itemFrame25;
    private ImageView badgeImage2;
    private int itemValue44;
    private ImageView itemImage20;
    private TextView itemText22;
    private View itemView24;
    private FrameLayout itemFrame26;
    private ImageView badgeImage3;
    private int itemValue45;
    private ImageView itemImage21;
    private TextView itemText23;
    private View itemView25;
    private FrameLayout itemFrame27;
    private ImageView badgeImage4;
    private int itemValue46;
    private ImageView itemImage22;
    private TextView itemText24;
    private View itemView26;
    private FrameLayout itemFrame28;
    private ImageView badgeImage5;
    private int itemValue47;
    private ImageView itemImage23;
    private TextView itemText25;
    private View itemView27;
    private FrameLayout itemFrame29;
    private ImageView badgeImage6;
    private int itemValue48;
    private ImageView itemImage24;
    private TextView itemText26;
    private View itemView28;
    private FrameLayout itemFrame30;
    private ImageView badgeImage7;
    private int itemValue49;
    private ImageView itemImage25;
    private TextView itemText27;
    private View itemView29;
    private FrameLayout itemFrame31;
    private ImageView badgeImage8;
    private int itemValue50;
    private ImageView itemImage26;
    private TextView itemText28;
    private View itemView30;
    private FrameLayout itemFrame32;
    private ImageView badgeImage9;
    HorizontalScrollView scrollView;
    private ImageView itemImage27;
    private TextView itemText29;
    private View itemView31;
    private FrameLayout itemFrame33;
    private ImageView badgeImage10;
    String selectedPath;
    private ImageView itemImage28;
    private TextView itemText30;
    private View itemView32;
    private FrameLayout itemFrame34;
    private int itemValue1;
    private File directory;
    private ImageView itemImage29;
    private TextView itemText31;
    private View itemView33;
    private FrameLayout itemFrame35;
    private int itemValue2;
    private ImageView itemImage30;
    private TextView itemText32;
    private View itemView34;
    private FrameLayout itemFrame36;
    private int itemValue3;
    private ImageView itemImage31;
    private TextView itemText33;
    private View itemView35;
    private FrameLayout itemFrame37;
    private int itemValue4;
    private ImageView itemImage32;
    private TextView itemText34;
    private View itemView36;
    private FrameLayout itemFrame38;
    private int itemValue5;
    private ImageView itemImage33;
    private TextView itemText35;
    private View itemView37;
    private FrameLayout itemFrame39;
    private int itemValue6;
    private ImageView itemImage34;
    private TextView itemText36;
    private View itemView38;
    private FrameLayout itemFrame40;
    private int itemValue7;
    private ImageView slotImage1;
    private ImageView itemImage35;
    private TextView itemText37;
    private View itemView39;
    private FrameLayout itemFrame41;
    private int itemValue8;
    private ImageView itemImage36;
    private TextView itemText38;
    private View itemView40;
    private FrameLayout itemFrame42;
    private int itemValue9;
    private ImageView itemImage37;
    private TextView itemText39;
    private View itemView41;
    private FrameLayout itemFrame43;
    private int itemValue10;
    private ImageView itemImage38;
    private TextView itemText40;
    private View itemView42;
    private FrameLayout itemFrame44;
    private int itemValue11;
    private ImageView itemImage39;
    private TextView itemText41;
    private View itemView43;
    private FrameLayout itemFrame45;
    private int itemValue12;
    DownloadStickerFromServerAsync downloadTask;
    private ImageView itemImage40;
    private TextView itemText42;
    private View itemView44;
    private FrameLayout itemFrame46;
    private int itemValue13;
    private ImageView slotImage2;
    private ImageView itemImage41;
    private TextView itemText43;
    private View itemView45;
    private FrameLayout itemFrame47;
    private int itemValue14;
    private ImageView slotImage3;
    private ImageView itemImage42;
    private TextView itemText44;
    private View itemView46;
    private FrameLayout itemFrame48;
    private int itemValue15;
    private ImageView slotImage4;
    private ImageView itemImage43;
    private TextView itemText45;
    private View itemView47;
    private FrameLayout itemFrame49;
    private int itemValue16;
    private ImageView slotImage5;
    private ImageView itemImage44;
    private TextView itemText46;
    private View itemView48;
    private FrameLayout itemFrame50;
    private int itemValue17;
    private ImageView slotImage6;
    private ImageView itemImage45;
    private TextView itemText47;
    private View itemView49;
    FrameLayout containerFrame;
    private int itemValue18;
    private ImageView slotImage7;
    private ImageView itemImage46;
    private TextView itemText48;
    private View itemView50;
    ImageView currentImage;
    private int itemValue19;
    private ImageView slotImage8;
    private ImageView itemImage47;
    private TextView itemText49;
    private FrameLayout itemFrame1;
    View currentView;
    private int itemValue20;
    File selectedFile;
    private ImageView slotImage9;
    private ImageView itemImage48;
    private TextView itemText50;
    private FrameLayout itemFrame2;
    private int itemValue21;
    private ImageView sideImage1;
    private ImageView itemImage49;
    private View itemView1;
    private FrameLayout itemFrame3;
    private int itemValue22;
    private ImageView sideImage2;
    private ImageView itemImage50;
    private View itemView2;
    private FrameLayout itemFrame4;
    private int itemValue23;
    private FrameLayout sideFrame1;
    private TextView itemText1;
    private View itemView3;
    private FrameLayout itemFrame5;
    private AVLoadingIndicatorView slotProgress1;
    private int itemValue24;
    private FrameLayout sideFrame2;
    private TextView itemText2;
    private View itemView4;
    private FrameLayout itemFrame6;
    private AVLoadingIndicatorView slotProgress2;
    private int itemValue25;
    private ImageView itemImage1;
    private TextView itemText3;
    private View itemView5;
    private FrameLayout itemFrame7;
    private AVLoadingIndicatorView slotProgress3;
    private int itemValue26;
    private ImageView itemImage2;
    private TextView itemText4;
    private View itemView6;
    private FrameLayout itemFrame8;
    private AVLoadingIndicatorView slotProgress4;
    private int itemValue27;
    private ImageView itemImage3;
    private TextView itemText5;
    private View itemView7;
    private FrameLayout itemFrame9;
    private AVLoadingIndicatorView slotProgress5;
    private int itemValue28;
    private ImageView itemImage4;
    private TextView itemText6;
    private View itemView8;
    private FrameLayout itemFrame10;
    private AVLoadingIndicatorView slotProgress6;
    private int itemValue29;
    private ImageView itemImage5;
    private TextView itemText7;
    private View itemView9;
    private FrameLayout itemFrame11;
    private AVLoadingIndicatorView slotProgress7;
    private int itemValue30;
    private ImageView itemImage6;
    private TextView itemText8;
    private View itemView10;
    private FrameLayout itemFrame12;
    private AVLoadingIndicatorView slotProgress8;
    private int itemValue31;
    private ImageView itemImage7;
    private TextView itemText9;
    private View itemView11;
    private FrameLayout itemFrame13;
    private AVLoadingIndicatorView slotProgress9;
    private int itemValue32;
    private ImageView itemImage8;
    private TextView itemText10;
    private View itemView12;
    private FrameLayout itemFrame14;
    FrameLayout slotFrame1;
    private int itemValue33;
    private ImageView itemImage9;
    private TextView itemText11;
    private View itemView13;
    private FrameLayout itemFrame15;
    FrameLayout slotFrame2;
    private int itemValue34;
    private ArrayList<FrameLayout> frameList = new ArrayList<>();
    private ArrayList<TextView> textList = new ArrayList<>();
    private ArrayList<ImageView> imageList = new ArrayList<>();
    /**
     * This is an absolute index across all pages, not a slot number within a page. It keeps its
     * last value until a recognised slot is tapped.
     */
    private int selectedPosition = 0;
    private AlertDialogManager alertDialogManager = new AlertDialogManager();
    private ArrayList<String> nameList = new ArrayList<>();
    int totalCount = 0;
    private String practiceFolder = "practice/";
    private int loadIndex = 0;
    private ArrayList<File> fileList = new ArrayList<>();
    private ArrayList<String> pathList = new ArrayList<>();

    // Maps the tapped slot on the current page to its absolute position
    View.OnClickListener slotClickListener = new View.OnClickListener() {
        // This is overwritten at the start of every click before it is read, so nothing carries
        // over from one click to the next.
        private int offset;

        @Override
        public void onClick(View view) {
            // Page 0 needs no special case, because pageSize * 0 is also 0. Both branches give the
            // same offset.
            if (PracticeImageActivity.this.currentPage == 0) {
                offset = 0;
            } else {
                // This gives the absolute index of the first slot on the current page. For
                // example, with pageSize 9 and currentPage 2 the offset is 18, so tapping
                // slotImage4 selects position 21.
                offset = PracticeImageActivity.this.pageSize * PracticeImageActivity.this.currentPage;
            }
            // Slots are matched by reference, so only the exact ImageView instances stored in
            // slotImage1 to slotImage9 are recognised. Those fields must hold the same views this
            // listener is attached to, or no branch matches.
            if (view == PracticeImageActivity.this.slotImage1) {
                PracticeImageActivity.this.selectedPosition = offset + 0;
            } else if (view == PracticeImageActivity.this.slotImage2) {
                PracticeImageActivity.this.selectedPosition = offset + 1;
            } else if (view == PracticeImageActivity.this.slotImage3) {
                PracticeImageActivity.this.selectedPosition = offset + 2;
            } else if (view == PracticeImageActivity.this.slotImage4) {
                PracticeImageActivity.this.selectedPosition = offset + 3;
            } else if (view == PracticeImageActivity.this.slotImage5) {
                PracticeImageActivity.this.selectedPosition = offset + 4;
            } else if (view == PracticeImageActivity.this.slotImage6) {
                PracticeImageActivity.this.selectedPosition = offset + 5;
            } else if (view == PracticeImageActivity.this.slotImage7) {
                PracticeImageActivity.this.selectedPosition = offset + 6;
            } else if (view == PracticeImageActivity.this.slotImage8) {
                PracticeImageActivity.this.selectedPosition = offset + 7;
            } else if (view == PracticeImageActivity.this.slotImage9) {
                // The position is not compared with totalCount or any list size here. On a last
                // page with fewer than nine items, an empty slot still produces an index past the
                // end.
                PracticeImageActivity.this.selectedPosition = offset + 8;
            }
            Log.v(PracticeImageActivity.this.tag, "Position==>" + PracticeImageActivity.this.selectedPosition);
            PracticeImageActivity activity = PracticeImageActivity.this;
            // This runs even when the clicked view is none of the nine slots. In that case
            // selectedPosition still holds the previous click's value, or 0 before any click, and
            // that sticker is opened again.
            activity.openStickerAt(activity.selectedPosition);
        }
    };
}
