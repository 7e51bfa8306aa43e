/*
 * Runs a photo editing screen. It fits the picture named by the "image_uri" extra to the canvas
 * and saves each finished edit as a file whose path is appended to the shared imageArray history.
 * Edits include a frame overlay, a lookup effect, a color adjustment, a text result or a sticker
 * result. The code treats the last imageArray entry as the current image: effects, text and
 * stickers start from it. Undo and redo move paths between imageArray and imageArrayRedo, and
 * reset keeps only the first entry. Opening a tool panel hides mainPanel, which is how back and
 * save detect an unapplied live preview.
 */
package com.pelvavex.photosuit;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.android.colorAdjustment.ColorFilterGenerator;
import com.android.colorSeekBar.ColorSeekBar;
import com.android.dialog.AlertDialogManager;
import com.android.hlistview.widget.AdapterView;
import com.android.hlistview.widget.AdapterView.OnItemClickListener;
import com.android.hlistview.widget.HListView;
import com.android.objects.ResponceData;
import com.android.utils.ChangeConstants;
import com.android.utils.Constant;
import com.android.utils.Debug;
import com.android.utils.UriHelper;
import com.android.utils.Utils;
import com.google.gson.Gson;
import com.smartmob.how.to.draw.tattoos.R;
import com.pelvavex.Object.FilterModel;
import com.pelvavex.Object.PixelModel;
import com.pelvavex.adapter.EffectAdpater;
import com.pelvavex.adapter.PixelAdapter;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLookupFilter;
import com.bumptech.glide.Glide;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.assist.FailReason;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.google.gson.reflect.TypeToken;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import jp.co.cyberagent.android.gpuimage.GPUImage;

public class DashActivity extends BaseActivity 
{					
	private String TAG = this.getClass().getSimpleName();
	private AlertDialogManager alertManager 	= new AlertDialogManager();
	boolean isEnabled = true;
	boolean isFirstLoad = true;
	
	FrameLayout canvasFrame;
	ImageView mainImage;
	RelativeLayout canvasView;
	private LinearLayout mainPanel;
	private ImageView frameOverlay;
	HorizontalScrollView bottomScroll;
	ImageView frameButton,adjustButton,stickerButton,textButton,effectButton,saveButton,resetButton,redoButton,undoButton;
	LinearLayout frameLayout,adjustLayout,stickerLayout,textLayout,effectLayout;	
	LinearLayout brightnessLayout,contrastLayout,saturationLayout,exposureLayout,hueLayout,tempLayout;
	ImageView brightnessIcon,contrastIcon,saturationIcon,exposureIcon,hueIcon,tempIcon;
	TextView brightnessText,contrastText,exposureText,hueText,saturationText,tempText;
	
	/**
	 * At most one of these is true at a time, because resetTabColors clears all six before a tab
	 * handler sets its own. The seek bar listener tests them in order, and the first true flag
	 * decides which adjustment a progress change drives.
	 */
	private boolean isBrightnessMode 	= false;
	private boolean isContrastMode 		= false;
	private boolean isExposureMode 		= false;
	private boolean isHueMode 			= false;
	private boolean isSaturationMode 	= false;
	private boolean isTempMode 			= false;
	
	/**
	 * Each flag is raised once its list has been built for this activity, so toggling the panel
	 * again reuses the same models instead of building them again.
	 */
	private boolean pixelsLoaded = false;
	private boolean effectsLoaded = false;
	
	//text Activity
	private boolean textActivityOpen = false;
	
	//Pixel Panel
	private LinearLayout pixelPanel;
	private HListView pixelList;
	private PixelAdapter pixelAdapter;
	private ArrayList<PixelModel> pixelModels = new ArrayList<PixelModel>();
	
	//effect Panel
	private LinearLayout effectsPanel;
	private HListView effectsList;
	private EffectAdpater effectAdapter;	
		
	// AdjustPanel
	private LinearLayout adjustPanel;
	private SeekBar adjustSeekBar;
	
	// Color Adjust
	private ColorSeekBar colorSeekBar;
	
	/**
	 * currentBitmap is the base that lookup effects are rendered from; it is refreshed from the
	 * newest history file whenever the effects panel opens. previewBitmap holds the last rendered
	 * result, or the base itself when entry 0 (no effect) is chosen.
	 */
	private Bitmap currentBitmap, previewBitmap;
	/**
	 * One GPUImage and one lookup filter are created in onCreate and reused by every
	 * FilterApplyTask; each run only swaps in a new lookup image and source bitmap.
	 */
	private GPUImage gpuImage;
	private GPUImageLookupFilter lookupTable;
	
	private String imagePath;
	
	private String saveFileName;
	private AlertDialog shareDialog;
	
	File		 selectedFile;
	/**
	 * framesPath is RootDirPath plus "frames" and framesZipPath is the same plus ".zip".
	 * initFrames sets both before copyFrames or extractFrames can read them.
	 */
	String 		 framesPath, framesZipPath, rootDirPath;
	private File framesDir;	
	private String framesFolder = "frames";
	
	/**
	 * fileCount is the live count taken by countFiles at startup, and savedFileCount is the count
	 * stored after the last extraction. initFrames copies the frames again when the two differ.
	 */
	int fileCount = -1;
	int savedFileCount = 0;
	
	UpdateReceiver updateReceiver;
	
	private ArrayList<View> addedViews = new ArrayList<View>();
	/**
	 * Cleared only in SaveImageTask after a file is written, and raised by nearly every edit.
	 * applyBitmap raises it as soon as the starting picture loads, so a freshly opened screen
	 * already counts as unsaved. onBackPressed uses it to choose between the save dialog and
	 * finishing.
	 */
	boolean hasUnsavedChanges = false;
	/**
	 * Quality and format handed to Utils.savePicture by SaveImageTask when the canvas is exported.
	 */
	private int jpegQuality = 100;
	private String imageFormat = "jpg";
	
	@Override
	public void onBackPressed() 
	{
		// mainPanel is set GONE when any tool panel opens. Back then asks whether to apply or
		// discard the live preview instead of leaving the screen.
		if (mainPanel.getVisibility() == View.GONE) 
		{
			showApplyDialog();
		}else
		{
			// The hide calls only start 100 ms fades, so the panels still report VISIBLE for a
			// moment. The decision below depends only on hasUnsavedChanges.
			hideAdjustPanel();
			hideEffectsPanel();
			hideFramePanel();
			
			recordInteraction();
			handleInteraction();

			if (hasUnsavedChanges) {
				showSaveDialog();
			} else {
				getActivity().finish();
			}
		}
	}

	@Override
	public void onDestroy(){
		// All cleanup steps share one try, so an exception in one step skips the steps after it,
		// while super.onDestroy still runs.
		try{
			unregisterActionReceiver();
			Utils.DeleteTempImageArray();
			clearViews(true);
			unregisterUpdateReceiver();
		} catch (Exception e) {Debug.PrintException(e); }
		super.onDestroy();		 
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_dash);
		mainPanel 								= findViewById(R.id.iv_alldata);
		
		registerActionReceiver();
		
		if(getIntent() != null) 
		{
			// Without a source picture the screen has nothing to edit. A missing intent or a
			// missing "image_uri" extra finishes the activity before the history lists, caches or
			// views are touched.
			if(getIntent().getExtras() != null && getIntent().getExtras().containsKey("image_uri"))
			{
				imagePath 	= getIntent().getExtras().getString("image_uri");							
				Debug.d(TAG,"file_path==> " + imagePath);
				if(imagePath.startsWith("file://"))
					imagePath = imagePath.replace("file://", "");
				
			}else{
				finish();
				return;
			}			
		}else{
			finish();
			return;
		}
		
		// The undo and redo lists are static on BaseActivity and outlive a single screen, so they
		// are emptied here. The first entry added afterwards, the fitted source picture, becomes
		// the one reset returns to.
		BaseActivity.imageArray.clear();
		BaseActivity.imageArrayRedo.clear();
		
		clearView();
		
		// The image loader caches are flushed so overlays and previews are decoded fresh for this
		// session.
		imageLoader.clearMemoryCache();
		imageLoader.clearDiskCache();

		registerUpdateReceiver();
		
		// Filter
		lookupTable = new GPUImageLookupFilter();
		gpuImage = new GPUImage(getActivity());
		
		// initFrames may start the background copy of frame assets. initViews then binds the views
		// and starts loading the picture, whose fitted copy becomes the first history entry.
		initFrames();
		initViews();
	}
	
	@Override
	protected void onResume() 
	{
		super.onResume();	
		Debug.e(TAG, "onResume");
	}
	
	/**
	 * Fades the view to full opacity over 100 ms and only then marks it VISIBLE, so a GONE view
	 * stays hidden until the fade ends.
	 */
	public void showView(final View view)
	{
	   view.animate()
	        .alpha(1f)
	        .setDuration(100L)
	        .setListener(new AnimatorListenerAdapter() 
	        {
	            @Override
	            public void onAnimationEnd(Animator animation)
	            {
	                super.onAnimationEnd(animation);
	                view.setVisibility(View.VISIBLE);
	            }
	        });
	}		
	
	/**
	 * Fades the view to transparent over 100 ms and sets GONE only at the end, so getVisibility
	 * still reports VISIBLE until then. The toggle methods call a hide method and then test the
	 * same panel's visibility, and that test still sees the prior state.
	 */
	public void hideView(final View view)
	{
	   view.animate()
	        .alpha(0f)
	        .setDuration(100L)
	        .setListener(new AnimatorListenerAdapter() 
	        {
	            @Override
	            public void onAnimationEnd(Animator animation)
	            {
	                super.onAnimationEnd(animation);
	                view.setVisibility(View.GONE);
	            }
	        });
	}	
	
	/**
	 * RECEIVER_NOT_EXPORTED restricts ACTION_DASH to broadcasts sent from inside this app. A
	 * registration failure is only logged.
	 */
	private void registerActionReceiver()
	{
		try{
			ContextCompat.registerReceiver(this, actionReceiver, new IntentFilter("ACTION_DASH"), ContextCompat.RECEIVER_NOT_EXPORTED);
		} 
		catch (Exception e) {
			e.printStackTrace();
		}
	}

	BroadcastReceiver actionReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) 
		{
	    	String action = intent.getAction();
	        if (action.equals("ACTION_DASH")) {
	               
	        	Bundle extras = intent.getExtras();
	        	// A broadcast carrying "sticker_path" is treated as a finished edit. Redo is
	        	// dropped because a new branch of history starts, the path is appended, and the
	        	// file is shown with both Glide caches bypassed so the file as it is on disk now
	        	// is what appears.
	        	if(extras!=null && extras.containsKey("sticker_path")){
	        		
	        		clearView();
	        		
	        		String stickerPath 	= extras.getString("sticker_path");	        		
	        		Debug.e(TAG, "sticker_path:--NEW " + stickerPath);	        		
					
					imageArrayRedo.clear();
					addImage(stickerPath);
					hasUnsavedChanges = true;
					Debug.d(TAG, "imageArray ==> " + imageArray.size());
					
			        Glide.with(context)
						  .asBitmap()
						  .load(new File(stickerPath))
						  .diskCacheStrategy(DiskCacheStrategy.NONE)
						  .skipMemoryCache(true)
						  .into(mainImage);
			        
			        updateUndoRedo();
	        	}
	        }
		}
	};
	
	private void unregisterActionReceiver(){
		try {
			unregisterReceiver(actionReceiver);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Listens through the in-process LocalBroadcastManager for the package-qualified
	 * UPDATE_ACTION. The receiver is kept in a field so unregisterUpdateReceiver can remove the
	 * same instance.
	 */
	private void registerUpdateReceiver() {
		try {
			updateReceiver = new UpdateReceiver();
			IntentFilter intentFilter = new IntentFilter();
	        intentFilter.addAction(getActivity().getPackageName()+ ".UPDATE_ACTION");
	        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(updateReceiver, intentFilter);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	private void unregisterUpdateReceiver() {
		try {
			if(updateReceiver != null) {
				LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(updateReceiver);
			}
		} catch (Exception e) {
			Debug.PrintException(e);
		}
	}
	
	/**
	 * Applies a JSON settings response carried under the package-qualified SPLASH_DATA extra.
	 * Status 1 or 2 re-enables the account, stores the ad preference from disabled_ad and may
	 * prompt an update. Status 3 disables the account and shows a no-service alert. Any other
	 * status, an empty string or a missing extra changes nothing.
	 */
	private class UpdateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
        	Debug.e(TAG, "UpdateAppData UPDATE_ACTION Call:" + intent.getAction());
    	    if(intent.getAction().equals(getActivity().getPackageName() + ".UPDATE_ACTION")) {
    	    	
    	    	 Debug.e(TAG, "UpdateAppData UPDATE_ACTION Call:");
        		Bundle extras = intent.getExtras();
        		if(extras != null && extras.containsKey(getActivity().getPackageName()+".SPLASH_DATA")) {
        			String response = extras.getString(getActivity().getPackageName()+".SPLASH_DATA");
        			if(response != null && response.length()>0){
	        			
    	    			Debug.e(TAG, "UpdateAppData response:" + response);
    	    			
	    	    		ResponceData  responceData = new Gson().fromJson(response, new TypeToken<ResponceData>(){}.getType());
	    	    		
	    	    		if(responceData != null && (responceData.statuscode == 1 || responceData.statuscode == 2)){																	
	    	    			Utils.setPref(getActivity(), Constant.DISABLE_ACCOUNT, Boolean.FALSE);
	    	    	    	if(responceData.disabled_ad==1){
	    	    	    		Utils.setPref(getActivity(), Constant.DISABLE_AD, Boolean.TRUE);
	    	    	    		removeAds();	    	    		    	    		
	    	    			}else{
	    	    				Utils.setPref(getActivity(), Constant.DISABLE_AD, Boolean.FALSE);
	    	    			}
	    	    	    	    	    
	    	    	    	if(responceData.meta_values!=null){
		    	    			// The update prompt needs update_app to be 1 or 2 and the server
		    	    			// version code to be greater than the installed one; for example
		    	    			// 12 against an installed 11 prompts, while 11 against 11 does
		    	    			// not.
		    	    			if((responceData.meta_values.update_app == 1 || responceData.meta_values.update_app == 2) && responceData.meta_values.current_version_code > Utils.getAppVersionCode(getActivity())){
		    	    				alertManager.updateAPKDialog(getActivity() ,responceData.meta_values.update_app , responceData.meta_values.update_url);	    	    				    	    				
		    	    			}
	    	    	    	}
	    	    		}else if(responceData != null && responceData.statuscode == 3) { // Disable Account
	    	    			Utils.setPref(getActivity(), Constant.DISABLE_ACCOUNT, Boolean.TRUE);
	    	    			alertManager.showAlertDialog(getActivity(), getString(R.string.no_service_available), false,true);
	    	    		}
        			}
        		}	
    		}    			
        }    
    }
	
	private void initFrames()
	{	
		framesPath 		= 	Constant.RootDirPath + framesFolder;
		rootDirPath 	= Constant.RootDirPath;
		framesZipPath 	= 	Constant.RootDirPath + framesFolder +".zip";
		
		framesDir 		= new File(framesPath);
				
		if(!framesDir.exists()){
			framesDir.mkdirs();
		}
		  
		// countFiles appends to the shared fileList, and this is its first call on a new activity.
		// fileCount is therefore the number of directories plus ".data" files anywhere under
		// framesDir.
		fileCount 		= countFiles(framesDir);
	    
		// When no count has been stored yet, the default is the live count, so the two only differ
		// once a stored value exists. A brand-new empty folder gives 0 and 0, which the extra
		// clause below treats as needing a copy.
		savedFileCount  =	Utils.getPref(DashActivity.this,"FRAME_FILE_TOTAL_COUNT",fileCount);
		Debug.v(TAG,"TotalFileCount==>" + fileCount);
		// On first launch framesDir has just been created, so fileCount is 0 and savedFileCount
		// defaults to 0, and copyFrames runs unless a "stickers" folder already exists under
		// framesDir. After extraction the stored count matches a fresh scan, for example 40 and
		// 40, so later launches skip the copy.
		if((savedFileCount != fileCount || (fileCount == 0 && savedFileCount == 0)) && !new File(framesDir + "/stickers").exists()){
			copyFrames();
		}
	}
	
	private void initViews()
	{	
		canvasFrame 			= findViewById(R.id.layout_main_frame);
		mainImage 				= findViewById(R.id.img_main_background);
		canvasView				= findViewById(R.id.canvasView);
		frameOverlay			= findViewById(R.id.frame);
		bottomScroll 			= findViewById(R.id.bottom_view_color);	
		
		//Panel 1
		frameButton 				= findViewById(R.id.img_crop);
		adjustButton 			= findViewById(R.id.img_add_photo);
		stickerButton 			= findViewById(R.id.img_emoji);
		textButton 				= findViewById(R.id.img_textplus);
		effectButton 			= findViewById(R.id.img_effect);
		
		saveButton 				= findViewById(R.id.img_save);
		resetButton 			= findViewById(R.id.img_reset);
		redoButton 				= findViewById(R.id.img_redo);
		undoButton 				= findViewById(R.id.img_undo);
		
		// Undo, redo and reset get the shared listener here, but updateUndoRedo at the end of
		// initViews detaches it from whichever has nothing to act on.
		saveButton				.setOnClickListener(clickListener);
		redoButton				.setOnClickListener(clickListener);
		undoButton				.setOnClickListener(clickListener);
		resetButton				.setOnClickListener(clickListener);
		
		frameLayout 				= findViewById(R.id.ll_img_crop);
		adjustLayout 			= findViewById(R.id.ll_img_add_photo);
		stickerLayout 			= findViewById(R.id.ll_img_emoji);
		textLayout 				= findViewById(R.id.ll_img_textplus);
		effectLayout 			= findViewById(R.id.ll_img_effect);
		
		frameLayout				.setOnClickListener(clickListener);
		adjustLayout			.setOnClickListener(clickListener);
		stickerLayout				.setOnClickListener(clickListener);
		textLayout				.setOnClickListener(clickListener);
		effectLayout			.setOnClickListener(clickListener);		
				
		//Panel 2
		brightnessLayout 		= findViewById(R.id.ll_img_brightness);
		contrastLayout 			= findViewById(R.id.ll_img_contrast);
		saturationLayout		= findViewById(R.id.ll_img_saturation);
		exposureLayout 			= findViewById(R.id.ll_img_exposure);
		hueLayout 				= findViewById(R.id.ll_img_hue);
		tempLayout				= findViewById(R.id.ll_img_temp);
				
		brightnessIcon 			= findViewById(R.id.img_brightness);
		contrastIcon 			= findViewById(R.id.img_contrast);
		saturationIcon 			= findViewById(R.id.img_saturation);
		exposureIcon 			= findViewById(R.id.img_exposure);
		hueIcon 				= findViewById(R.id.img_hue);
		tempIcon 				= findViewById(R.id.img_temp);
		
		brightnessText 			= findViewById(R.id.txt_brightness);
		contrastText 			= findViewById(R.id.txt_contrast);
		exposureText 			= findViewById(R.id.txt_exposure);
		hueText 				= findViewById(R.id.txt_hue);
		saturationText 			= findViewById(R.id.txt_saturation);
		tempText 				= findViewById(R.id.txt_temp);
		
		// The frame list and the effect list share itemClickListener, which tells them apart by
		// comparing the list view it receives.
		pixelPanel				= findViewById(R.id.pixel_hor);
		pixelList				= findViewById(R.id.pixel_layout);
		pixelAdapter			= new PixelAdapter(getActivity());
		pixelList				.setAdapter(pixelAdapter);
		pixelList				.setOnItemClickListener(itemClickListener);
		
		brightnessLayout		.setOnClickListener(clickListener);
		contrastLayout			.setOnClickListener(clickListener);
		saturationLayout		.setOnClickListener(clickListener);
		exposureLayout			.setOnClickListener(clickListener);
		hueLayout				.setOnClickListener(clickListener);	
		tempLayout				.setOnClickListener(clickListener);	
		
		adjustPanel				= findViewById(R.id.ll_adjustSeekbar);
		adjustSeekBar			= findViewById(R.id.seekbar_adjust);
		adjustSeekBar			.setOnSeekBarChangeListener(seekBarListener);	
		
		// Icons are tinted with the stored theme color, defaulting to "#424242". An unparsable
		// stored value makes Color.parseColor throw before any tint is applied; the catch then
		// leaves every icon untinted.
		try {
			int colorCode 	= Color.parseColor(Utils.getPref(getActivity(),"APP_COLOR_THEME","#424242"));
			resetButton		.setColorFilter(colorCode,PorterDuff.Mode.MULTIPLY);
			frameButton		.setColorFilter(colorCode,PorterDuff.Mode.MULTIPLY);
			adjustButton	.setColorFilter(colorCode,PorterDuff.Mode.MULTIPLY);
			stickerButton		.setColorFilter(colorCode,PorterDuff.Mode.MULTIPLY);
			brightnessIcon	.setColorFilter(colorCode,PorterDuff.Mode.MULTIPLY);
			contrastIcon	.setColorFilter(colorCode,PorterDuff.Mode.MULTIPLY);
			saturationIcon	.setColorFilter(colorCode,PorterDuff.Mode.MULTIPLY);
			exposureIcon	.setColorFilter(colorCode,PorterDuff.Mode.MULTIPLY);
			hueIcon			.setColorFilter(colorCode,PorterDuff.Mode.MULTIPLY);
			tempIcon		.setColorFilter(colorCode,PorterDuff.Mode.MULTIPLY);
			textButton		.setColorFilter(colorCode,PorterDuff.Mode.MULTIPLY);
			effectButton	.setColorFilter(colorCode,PorterDuff.Mode.MULTIPLY);
			saveButton		.setColorFilter(colorCode,PorterDuff.Mode.MULTIPLY);
			undoButton		.setColorFilter(colorCode,PorterDuff.Mode.MULTIPLY);
			redoButton		.setColorFilter(colorCode,PorterDuff.Mode.MULTIPLY);
			
			mainImage		.setOnTouchListener(null);
		} catch (Exception e) {
			Debug.PrintException(e);
		}
				
		resetTabColors();
		
		// Effect Panel
		effectsPanel			= findViewById(R.id.effects_hor);
		effectsList				= findViewById(R.id.effects_layout);
		effectAdapter			= new EffectAdpater(getActivity());
		effectsList				.setAdapter(effectAdapter);
		effectsList				.setOnItemClickListener(itemClickListener);
		
		// The picture is loaded at its own size without screen scaling. applyBitmap then fits it
		// to the view and records the fitted copy as the first history entry.
		loadImage(imagePath, false);
				
        if(Utils.isInternetConnected(getActivity()))
        	loadBannerAd(R.id.adLayout);
		
        // Both lists are still empty here, so undo, redo and reset start disabled until the fitted
        // picture and later edits arrive.
        updateUndoRedo();
        
	}
	
	/**
	 * One listener serves every tool button, tab and history button, branching by comparing the
	 * clicked view with the fields. Undo, redo and reset reach it only while updateUndoRedo has
	 * attached it.
	 */
	OnClickListener clickListener = new OnClickListener() {
		@Override
		public void onClick(View view) 
		{
			if(view == frameLayout)
			{
				toggleFramePanel();
			}
			else if(view == adjustLayout)
			{
				toggleAdjustPanel();
			}
			else if(view == stickerLayout)
			{
				openStickerActivity();
			}
			else if(view == textLayout)
			{
				// textActivityOpen blocks a second TextActivity launch while one is pending. A tap
				// in that state only clears the flag, so the following tap opens the editor again.
				if(!textActivityOpen)
					openTextActivity();
				else
					textActivityOpen = false;
			}
			else if(view == effectLayout)
			{
				toggleEffectsPanel();
			}
			else if(view == saveButton) 
			{
				// With a tool panel open, save applies the live preview. The canvasFrame snapshot
				// is written as a history file, named by the current history size. Only after the
				// interstitial completes is that file appended to history and shown.
				if (mainPanel.getVisibility() == View.GONE) 
				{
					Bitmap snapshot = Utils.getCacheBitMap(canvasFrame);
					final String savePath = Utils.SaveFinalEffectImage(getApplicationContext(), snapshot, String.valueOf(imageArray.size()));
					showInterstitialAd(getActivity(), new ActionCallback() 
					{
						@Override
						public void onComplete() 
						{
							mainPanel.setVisibility(View.VISIBLE);
							undoButton.setVisibility(View.VISIBLE);
							redoButton.setVisibility(View.VISIBLE);
							resetButton.setVisibility(View.VISIBLE);
							
							if (effectsPanel.getVisibility() == View.VISIBLE) 
							{
								hideView(effectsPanel);
							} 
							else if (pixelPanel.getVisibility() == View.VISIBLE) 
							{
								hideView(pixelPanel);
							} 
							else if (bottomScroll.getVisibility() == View.VISIBLE) {
								hideView(bottomScroll);
								hideView(adjustPanel);
							}	
							
							imageArrayRedo.clear();
							addImage(savePath);
							updateUndoRedo();
							Debug.d(TAG, "imageArray ==> " + imageArray.size());																						
							Glide.with(DashActivity.this)
										  .asBitmap()
										  .load(new File(savePath))
										  .diskCacheStrategy(DiskCacheStrategy.NONE)
										  .skipMemoryCache(true)
										  .into(new CustomTarget<Bitmap>()
											{
												
												@Override
												public void onLoadCleared(Drawable errorDrawable) 
												{
													
												}
												
												@Override
												public void onResourceReady(final Bitmap bitmap,Transition<? super Bitmap> transition) 
												{
													mainImage.setImageBitmap(bitmap);	
													
													hasUnsavedChanges = true;
													showProgress(false);
												}
												
											});
							hasUnsavedChanges = true;
							
							// The live filter and overlay are cleared because the saved snapshot
							// is what mainImage shows from now on.
							mainImage.setColorFilter(null);							
							frameOverlay.setBackgroundDrawable(null);
						}
					});					
				}
				else 
				{					
					// With no tool panel open, save means export. Panels are closed and the main
					// bar restored, then SaveImageTask writes the canvas to a picture file and
					// opens the share dialog.
					hideEffectsPanel();
					hideAdjustPanel();
					hideFramePanel();
					mainPanel.setVisibility(View.VISIBLE);
					undoButton.setVisibility(View.VISIBLE);
					redoButton.setVisibility(View.VISIBLE);
					resetButton.setVisibility(View.VISIBLE);
					
					showProgress(true);
					
					try{	
						recordInteraction();	
						handleInteraction();
						// These checks run right after the hide calls, whose fades have not
						// finished yet. A panel that was open therefore still reads VISIBLE and
						// receives a second hideView.
						if (effectsPanel.getVisibility() == View.VISIBLE) {
							hideView(effectsPanel);
						} else if (pixelPanel.getVisibility() == View.VISIBLE) {
							hideView(pixelPanel);
						} else if (bottomScroll.getVisibility() == View.VISIBLE) {
							hideView(bottomScroll);
							hideView(adjustPanel);
						}
						
						new SaveImageTask(true, false).execute(new FrameLayout[]{canvasFrame});
					}catch (Exception e) {
						Debug.PrintException(e);
					}					
				}
			}
			else if(view == resetButton)
			{
				recordInteraction();	
				handleInteraction();
				
				showResetDialog();				
			}
			else if(view == brightnessLayout)
			{
				// The TabDone flag makes a second tap on the active tab do nothing, so its slider
				// is not reset to the midpoint.
				if(!brightnessTabDone){
					resetTabs();
					brightnessTabDone = true;
					// Switching tabs resets the bar, and each new setColorFilter replaces the
					// previous filter. Any other slider left off neutral (100, or 255 for
					// temperature) is therefore baked into mainImage's bitmap first so its effect
					// is kept.
					if(contrastValue != 100 || saturationValue != 100 || exposureValue != 100 || hueValue != 100 || tempValue != 255){
						bakeColorFilter(mainImage);
					}
					try{	
						recordInteraction();	
						handleInteraction();
						bottomScroll	.requestChildFocus(brightnessLayout, brightnessLayout);
						// resetTabColors clears every mode flag, so it must run before
						// isBrightnessMode is set. resetSeekBar must run after, because it picks
						// the range from that flag.
						resetTabColors();		
						selectTab(brightnessLayout, brightnessIcon, brightnessText);
						if(adjustPanel.getVisibility()!=View.VISIBLE){
							adjustPanel.setVisibility(View.VISIBLE);
						}
					
						isBrightnessMode 	= true;
						// The bar becomes 0..200 at 100. If that changes its progress,
						// onProgressChanged fires with 100 and installs a neutral brightness
						// filter.
						resetSeekBar();
						if(colorSeekBar.getVisibility()==View.VISIBLE){
							colorSeekBar.setVisibility(View.GONE);
							adjustSeekBar.setVisibility(View.VISIBLE);
						}					
					}catch (Exception e) {
						Debug.PrintException(e);
					}					
				}				
			}
			else if(view == contrastLayout)
			{
				if(!contrastTabDone){
					resetTabs();
					contrastTabDone = true;
					if(brightnessValue != 100 || saturationValue != 100 || exposureValue != 100 || hueValue != 100 || tempValue != 255){
						bakeColorFilter(mainImage);
					}
					try{	
						recordInteraction();	
						handleInteraction();
						bottomScroll	.requestChildFocus(contrastLayout, contrastLayout);
						resetTabColors();
						selectTab(contrastLayout, contrastIcon, contrastText);
						if(adjustPanel.getVisibility()!=View.VISIBLE){
							adjustPanel.setVisibility(View.VISIBLE);
						}
					
						isContrastMode 		= true;					
						resetSeekBar();
						
						if(colorSeekBar.getVisibility()==View.VISIBLE){
							colorSeekBar.setVisibility(View.GONE);
							adjustSeekBar.setVisibility(View.VISIBLE);
						}	
					}catch (Exception e) {
						Debug.PrintException(e);
					}					
				}				
			}
			else if(view == saturationLayout)
			{
				if(!saturationTabDone){
					if(brightnessValue != 100 || contrastValue != 100 || exposureValue != 100 || hueValue != 100 || tempValue != 255){
						bakeColorFilter(mainImage);
					}
					resetTabs();
					saturationTabDone = true;
					try{	
						recordInteraction();	
						handleInteraction();
						bottomScroll	.requestChildFocus(saturationLayout, saturationLayout);
						resetTabColors();
						selectTab(saturationLayout, saturationIcon, saturationText);
						if(adjustPanel.getVisibility()!=View.VISIBLE){
							adjustPanel.setVisibility(View.VISIBLE);
						}
						
						isSaturationMode 	= true;
						resetSeekBar();
						if(colorSeekBar.getVisibility()==View.VISIBLE){
							colorSeekBar.setVisibility(View.GONE);
							adjustSeekBar.setVisibility(View.VISIBLE);
						}	
					}catch (Exception e) {
						Debug.PrintException(e);
					}					
				}	
				
			}
			else if(view == exposureLayout)
			{
				if(!exposureTabDone){
					resetTabs();
					exposureTabDone = true;
					if(brightnessValue != 100 || contrastValue != 100 || saturationValue != 100 || hueValue != 100 || tempValue != 255){
						bakeColorFilter(mainImage);
					}
					try{	
						recordInteraction();	
						handleInteraction();
						bottomScroll	.requestChildFocus(exposureLayout, exposureLayout);
						resetTabColors();		
						selectTab(exposureLayout, exposureIcon, exposureText);
						if(adjustPanel.getVisibility()!=View.VISIBLE){
							adjustPanel.setVisibility(View.VISIBLE);
						}
					
						isExposureMode 		= true;
						resetSeekBar();
						if(colorSeekBar.getVisibility()==View.VISIBLE){
							colorSeekBar.setVisibility(View.GONE);
							adjustSeekBar.setVisibility(View.VISIBLE);
						}
					}catch (Exception e) {
						Debug.PrintException(e);
					}					
				}				
			}
			else if(view == hueLayout)
			{
				if(!hueTabDone){ 
					resetTabs();
					hueTabDone = true;
					if(brightnessValue != 100 || saturationValue != 100 || exposureValue != 100 || contrastValue != 100 || tempValue != 255){
						bakeColorFilter(mainImage);
					}
					try{	
						recordInteraction();	
						handleInteraction();
						bottomScroll	.requestChildFocus(hueLayout, hueLayout);
						resetTabColors();
						selectTab(hueLayout, hueIcon, hueText);
						if(adjustPanel.getVisibility()!=View.VISIBLE){
							adjustPanel.setVisibility(View.VISIBLE);
						}
					
						isHueMode 			= true;
						resetSeekBar();
						if(colorSeekBar.getVisibility()==View.VISIBLE){
							colorSeekBar.setVisibility(View.GONE);
							adjustSeekBar.setVisibility(View.VISIBLE);
						}	
					}catch (Exception e) {
						Debug.PrintException(e);
					}	
				}				
			}
			else if(view == tempLayout)
			{
				if(!tempTabDone){
					// Temperature's neutral point is 255 on a 0..510 bar, so its own value is left
					// out of this test and the other five are compared with 100.
					if(brightnessValue != 100 || contrastValue != 100 || saturationValue != 100 || exposureValue != 100 || hueValue != 100){
						bakeColorFilter(mainImage);
					}
					resetTabs();
					tempTabDone = true;
					try{	
						recordInteraction();	
						handleInteraction();
						bottomScroll	.requestChildFocus(tempLayout, tempLayout);
						resetTabColors();
						selectTab(tempLayout, tempIcon, tempText);
					
						isTempMode 		= true;
						resetSeekBar();
					}catch (Exception e) {
						Debug.PrintException(e);
					}
				}			
			}
			else if(view ==undoButton)
			{
				try {
					recordInteraction();
					handleInteraction();
					imageLoader.clearMemoryCache();
					imageLoader.clearDiskCache();
					// The first history entry is the fitted original and is never undone. With two
					// or more entries the newest path moves to the redo list and the new last
					// entry is decoded and shown; for example history [0,1,2] with redo [] becomes
					// [0,1] with redo [2].
					if(imageArray.size()>1){
						imageArrayRedo.add(imageArray.remove(imageArray.size()-1));
						Debug.e(TAG,"imageArray: " + imageArray.size() + " imageArrayRedo: " + imageArrayRedo.size());
						
				      	Glide.with(getApplicationContext())
        						      .asBitmap()
        						      .load(imageArray.get(imageArray.size()-1))/*LOAD LAST FILE*/
        						      .diskCacheStrategy(DiskCacheStrategy.NONE)
        						      .skipMemoryCache(true)
        						      .into(new CustomTarget<Bitmap>()
        								  {
        									
        									@Override
        									public void onLoadCleared(Drawable errorDrawable) 
        									{
        										
        									}
        									
        									@Override
        									public void onResourceReady(final Bitmap bitmap,Transition<? super Bitmap> transition) 
        									{
        										mainImage.setImageBitmap(bitmap);	
        										showProgress(false);
        									}
        									
        								});
					}else{
						undoButton.setImageResource(R.drawable.ic_undo_disable);
					}
					updateUndoRedo();
				} catch (Exception e) {
					Debug.PrintException(e);
				}
			}
			else if(view ==redoButton)
			{
				try {
					recordInteraction();	
					handleInteraction();
					imageLoader.clearMemoryCache();
					imageLoader.clearDiskCache();
					// Redo pops the most recently undone path and appends it back to history; for
					// example [0,1] with redo [2] becomes [0,1,2] with redo []. The redo list acts
					// as a stack, so several undos are replayed in the reverse order of undoing.
					if(imageArrayRedo.size()>0){
						addImage(imageArrayRedo.remove(imageArrayRedo.size()-1));
						Debug.e(TAG,"imageArray: " + imageArray.size() + " imageArrayRedo: " + imageArrayRedo.size());
						
						Glide.with(getApplicationContext())
  						      .asBitmap()
  						      .load(imageArray.get(imageArray.size()-1))/*LOAD LAST FILE*/
  						      .diskCacheStrategy(DiskCacheStrategy.NONE)
  						      .skipMemoryCache(true)
  						      .into(new CustomTarget<Bitmap>()
  								  {
  									
  									@Override
  									public void onLoadCleared(Drawable errorDrawable) 
  									{
  										
  									}
  									
  									@Override
  									public void onResourceReady(final Bitmap bitmap,Transition<? super Bitmap> transition) 
  									{
  										mainImage.setImageBitmap(bitmap);	
  										showProgress(false);	
  									}
  								});
					}else{
						redoButton.setImageResource(R.drawable.ic_redo_disable);
					}
					updateUndoRedo();
				} catch (Exception e) {
					Debug.PrintException(e);
				}
			}
		}
		
	};
	
	Runnable hideProgressRunnable = new Runnable() 
	{
        @Override
        public void run() 
        {
			showProgress(false);
		}
	};
	
	/**
	 * A button is disabled by swapping in its disable icon and detaching the click listener, so it
	 * ignores taps. Undo needs at least two history entries, redo at least one undone entry, and
	 * reset either of these; a history of 1 with an empty redo list disables all three.
	 */
	public void updateUndoRedo()
	{ 
		if(imageArray.size()>1){
			undoButton.setImageResource(R.drawable.ic_undo);
			undoButton.setOnClickListener(clickListener);
		}
		else{
			undoButton.setImageResource(R.drawable.ic_undo_disable);
			undoButton.setOnClickListener(null);
		}
		
		if(imageArrayRedo.size()>0){
			redoButton.setImageResource(R.drawable.ic_redo);
			redoButton.setOnClickListener(clickListener);
		}
		else{
			redoButton.setImageResource(R.drawable.ic_redo_disable);
			redoButton.setOnClickListener(null);
		}
		
		if(imageArray.size()>1 || imageArrayRedo.size()>0){
			resetButton.setImageResource(R.drawable.ic_reset);
			resetButton.setOnClickListener(clickListener);
		}else{
			resetButton.setImageResource(R.drawable.ic_reset_disable);
			resetButton.setOnClickListener(null);
		}		
		Debug.d(TAG, "imageArray.size()==> "+ imageArray.size());
		Debug.d(TAG, "imageArrayRedo.size()==> "+ imageArrayRedo.size());
	}
	
	private ArrayList<FilterModel> filterModels = new ArrayList<FilterModel>();
	/**
	 * Builds twenty entries, filter_0 to filter_19. The list position equals the mode given to
	 * FilterApplyTask, so position 0 is the unfiltered image and position n uses the drawable
	 * lookup(n-1).
	 */
	private void createFilterList()
	{
		filterModels.clear();
		for (int i = 0; i < 20; i++) 
		{
			filterModels.add(new FilterModel("filter_"+i,false));
		}
	}
			
	/**
	 * Renders one effect off the UI thread. Each render starts from currentBitmap rather than the
	 * last preview, so picking a second effect replaces the first instead of stacking. For
	 * example, mode 5 loads the drawable "lookup4" as the lookup image.
	 */
	private class FilterApplyTask extends AsyncTask<Void, Void, Bitmap>
	{
		int mode;
		
		public FilterApplyTask(int mode)
		{
			this.mode = mode;
		}
		
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			showProgress(true);
		}
		
		@Override
		protected Bitmap doInBackground(Void... params) {
			try {
				if(mode == 0)
				{
					previewBitmap = currentBitmap;
				}else{				
					lookupTable.setBitmap(BitmapFactory.decodeResource(getResources(), 
							getResources().getIdentifier("lookup" + (mode-1), "drawable", getPackageName())));
					gpuImage.setImage(currentBitmap);
					gpuImage.setFilter(lookupTable);
					previewBitmap = gpuImage.getBitmapWithFilterApplied();					
				}
			} catch (Exception e) {
				Debug.PrintException(e);
			}
			// If rendering throws, the previous previewBitmap is returned, so the screen keeps the
			// last image that was produced.
			return previewBitmap;
		}

		@Override
		protected void onPostExecute(Bitmap bitmap) {
			super.onPostExecute(bitmap);
			// Progress is hidden before the null check, so the spinner clears even when no bitmap
			// arrived.
			showProgress(false);
			if(bitmap != null){
				mainImage.setImageBitmap(bitmap);				
			}
		}
	}
		
	private void toggleEffectsPanel()
	{
		try {
			recordInteraction();	
			handleInteraction();
			hideAdjustPanel();
			hideFramePanel();
			try{
				// effectsLoaded is raised as soon as loadEffects starts its background task, so a
				// quick second tap does not build the list twice.
				if(!effectsLoaded){
					loadEffects();
					effectsLoaded = true;
				}		
			}catch (Exception e) {
				Debug.PrintException(e);
			}
			// Closing only restores the main bar and the idle button look. Any effect preview
			// stays on mainImage as it is.
			if (effectsPanel.getVisibility() == View.VISIBLE) {
				hideView(effectsPanel);
				mainPanel.setVisibility(View.VISIBLE);
				undoButton.setVisibility(View.VISIBLE);
				redoButton.setVisibility(View.VISIBLE);
				resetButton.setVisibility(View.VISIBLE);
				try {
					effectButton.setBackgroundResource(R.drawable.circle_lyalbum);
					int colorCode 	= Color.parseColor("#424242");
					effectButton.setColorFilter(colorCode, PorterDuff.Mode.MULTIPLY);
				} catch (Exception e) {
					Debug.PrintException(e);
				}
			} else {
				showView(effectsPanel);
				mainPanel.setVisibility(View.GONE);
				undoButton.setVisibility(View.INVISIBLE);
				redoButton.setVisibility(View.INVISIBLE);
				resetButton.setVisibility(View.INVISIBLE);
				
				// Opening loads the newest history file into currentBitmap, so effects render on
				// top of every applied edit rather than on the picture first opened.
				Glide.with(this)
				  .asBitmap()
				  .load(imageArray.get(imageArray.size()-1))/*LOAD LAST FILE*/
				  .diskCacheStrategy(DiskCacheStrategy.NONE)
				  .skipMemoryCache(true)
				  .into(new CustomTarget<Bitmap>()
					  {
						
						@Override
						public void onLoadCleared(Drawable errorDrawable) 
						{
							
						}
						
						@Override
						public void onResourceReady(final Bitmap bitmap,Transition<? super Bitmap> transition) 
						{
							currentBitmap = bitmap;
							previewBitmap = bitmap;
							mainImage.setImageBitmap(bitmap);	
							showProgress(false);	
						}
					});
				try {
					effectButton.setBackgroundResource(R.drawable.circle_lyalbum_select);
					int colorCode = Color.parseColor("#FFFFFF");
					effectButton.setColorFilter(colorCode, PorterDuff.Mode.MULTIPLY);
				} catch (Exception e) {
					Debug.PrintException(e);
				}
			}
			updateUndoRedo();
		} catch (Exception e) {
			Debug.PrintException(e);
		}
	}
	
	private void toggleFramePanel()
	{
		recordInteraction();	
		handleInteraction();
		hideEffectsPanel();
		hideAdjustPanel();
		
		pixelApplied = true;
		try {
			// Closing restores the main bar. Opening rescans the frames folder each time, while
			// loadPixels builds the model list only once per activity.
			if (pixelPanel.getVisibility() == View.VISIBLE) 
			{
				hideView(pixelPanel);
				mainPanel.setVisibility(View.VISIBLE);
				undoButton.setVisibility(View.VISIBLE);
				redoButton.setVisibility(View.VISIBLE);
				resetButton.setVisibility(View.VISIBLE);
				try {
					frameButton.setBackgroundResource(R.drawable.circle_lyalbum);
					int colorCode 	= Color.parseColor("#424242");
					frameButton.setColorFilter(colorCode, PorterDuff.Mode.MULTIPLY);
				} catch (Exception e) {
					Debug.PrintException(e);
				}
			} 
			else 
			{
				showView(pixelPanel);
				// Reset hides the overlay with GONE, so opening the frames panel makes it visible
				// again.
				frameOverlay.setVisibility(View.VISIBLE);
				mainPanel.setVisibility(View.GONE);
				undoButton.setVisibility(View.INVISIBLE);
				redoButton.setVisibility(View.INVISIBLE);
				resetButton.setVisibility(View.INVISIBLE);
				try {
					frameButton.setBackgroundResource(R.drawable.circle_lyalbum_select);
					int colorCode = Color.parseColor("#FFFFFF");
					frameButton.setColorFilter(colorCode, PorterDuff.Mode.MULTIPLY);
					
					// After the first scan frameFiles is the same list object that getFramePaths
					// returns, framePaths. This clear() therefore also empties framePaths, so a
					// rescan does not append duplicates.
					frameFiles.clear();
					File dir = new File(Constant.RootDirPath + "frames/");
					frameFiles 						= getFramePaths(dir);
					frameCount 			= frameFiles.size();
					
					for (int i = 0; i < frameFiles.size(); i++)
					{
						Debug.e(TAG, "snowEffectArray " + i + " ==> " + frameFiles.get(i));
					}
					
					try{	
						loadPixels();
					}catch (Exception e) {
						Debug.PrintException(e);
					}					
				} catch (Exception e) {
					Debug.PrintException(e);
				}
			}
			updateUndoRedo();
		} catch (Exception e) {
			Debug.PrintException(e);
		}		
	}

	ArrayList<String> framePaths=new ArrayList<String>();

	public ArrayList<String> getFramePaths(File dir)
	{
		File[] files = dir.listFiles();

		if(files!=null&&files.length>0)
		{
			for (int i = 0; i < files.length; i++)
			{
				if (files[i].isDirectory())
				{
					framePaths.add(files[i].getAbsolutePath());
					countFiles(files[i]);
				}
				else
				{
					if(files[i].getName().endsWith(".data") && !files[i].getName().endsWith("down.data") &&!files[i].getName().endsWith("thumb.data"))
					{
						framePaths.add("file://"+files[i].getAbsolutePath());
					}

				}
			}

		}
		Collections.sort(framePaths);
		return framePaths;
		
	}
	
	ArrayList<File> fileList = new ArrayList<File>();
	/**
	 * Walks dir recursively, appending every subdirectory and every ".data" file to the shared
	 * fileList. It returns the list's total size, which includes earlier calls unless fileList was
	 * cleared first. For example, one subfolder holding two ".data" files and a ".png" adds 3.
	 */
	public int countFiles(File dir)
	{
		File[] files = dir.listFiles();
		
		if(files!=null&&files.length>0)
		{
			for (int i = 0; i < files.length; i++)
			{
				if (files[i].isDirectory())
				{
					fileList.add(files[i]);
					countFiles(files[i]);
				}
				else
				{
					if(files[i].getName().endsWith(".data"))
					{
						fileList.add(files[i]);
					}
					
				}
			}
			
		}
		return fileList.size();
	}
	
	private ArrayList<String> frameFiles 	= new ArrayList<String>();
	private int frameCount = 0;
		
	private void toggleAdjustPanel()
	{
		recordInteraction();	
		handleInteraction();
		hideEffectsPanel();
		hideAdjustPanel();
		hideFramePanel();
		
		// hideAdjustPanel above has only started its fade, so bottomScroll still reports its prior
		// visibility and this test still chooses correctly between closing and opening.
		if(bottomScroll.getVisibility()==View.VISIBLE){
			hideView(bottomScroll);
			hideView(adjustPanel);			
			mainPanel.setVisibility(View.VISIBLE);
			undoButton.setVisibility(View.VISIBLE);
			redoButton.setVisibility(View.VISIBLE);
			resetButton.setVisibility(View.VISIBLE);
			try {
				adjustButton.setBackgroundResource(R.drawable.circle_lyalbum);
				int colorCode 	= Color.parseColor(Utils.getPref(getActivity(),"APP_COLOR_THEME","#424242"));
				adjustButton.setColorFilter(colorCode,PorterDuff.Mode.MULTIPLY);
			} catch (Exception e) {
				Debug.PrintException(e);
			}
		}else{
			showView(bottomScroll);
			showView(adjustPanel);
			mainPanel.setVisibility(View.GONE);
			undoButton.setVisibility(View.INVISIBLE);
			redoButton.setVisibility(View.INVISIBLE);
			resetButton.setVisibility(View.INVISIBLE);
			try {
				adjustButton.setBackgroundResource(R.drawable.circle_lyalbum_select);
				int colorCode 	= Color.parseColor("#FFFFFF");
				adjustButton.setColorFilter(colorCode,PorterDuff.Mode.MULTIPLY);
				if(adjustPanel.getVisibility()!=View.VISIBLE){
					adjustPanel.setVisibility(View.VISIBLE);
				}
				// Opening always starts on the contrast tab, with contrast marked done and the bar
				// reset to its midpoint.
				resetTabs();	
				contrastTabDone = true;
				resetTabColors();		
				selectTab(contrastLayout, contrastIcon, contrastText);
				bottomScroll	.requestChildFocus(contrastLayout, contrastLayout);
				
				isContrastMode 		= true;					
				resetSeekBar();
				if(colorSeekBar.getVisibility()==View.VISIBLE){
					colorSeekBar.setVisibility(View.GONE);
					adjustSeekBar.setVisibility(View.VISIBLE);
				}	
			} catch (Exception e) {
				Debug.PrintException(e);
			}			
		}
		updateUndoRedo();
	}
	
	private boolean effectApplied = false;
	private boolean adjustChanged = false;
	private boolean pixelApplied = false;
	
	OnItemClickListener itemClickListener = new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> hListView, View clicked, int position, long id) 
			{
				if(hListView == pixelList)
				{
					recordInteraction();	
					handleInteraction();
					
					// Selection is exclusive: every model is cleared, the tapped one is marked,
					// and the adapter is refilled so the highlight moves.
					for (int i = 0; i < pixelModels.size(); i++) 
					{
						pixelModels.get(i).isSelected = false;
					}
					pixelModels.get(position).isSelected = true;
					pixelAdapter.addAll(pixelModels);
					
					hasUnsavedChanges = true;					
					pixelList.smoothScrollToPosition(position);
					Debug.v(TAG, "pixel_res.get(position).Pixel==> " + pixelModels.get(position).Pixel);

					// A path containing "_00.9.data" removes the overlay. Any other path is
					// decoded asynchronously by the image loader and becomes the overlay
					// background when ready, while pixelApplied is raised at once.
					if(pixelModels.get(position).Pixel.contains("_00.9.data")){
						frameOverlay.setBackgroundDrawable(null);
						pixelApplied = false;
					}else{
						imageLoader.loadImage(pixelModels.get(position).Pixel,
								new ImageLoadingListener()
									{
										@Override
										public void onLoadingFailed(String imageUri,View view, FailReason failReason) 
										{
									
										}

										@Override
										public void onLoadingStarted(String imageUri,View view) 
										{
									
										}

										@Override
										public void onLoadingComplete(String imageUri,View view,Bitmap loadedImage) 
										{
											frameOverlay.setBackgroundDrawable(new BitmapDrawable(getResources(), loadedImage));
										}

										@Override
										public void onLoadingCancelled(String imageUri,View view) 
										{
						
										}
							
									});
						pixelApplied = true;
					}
					
				}	
				
				else if(hListView == effectsList)
				{
					recordInteraction();	
					handleInteraction();
					for (int i = 0; i < filterModels.size(); i++)
					{
						filterModels.get(i).isSelected = false;
					}
					
					// The list position doubles as the FilterApplyTask mode, keeping the tapped
					// entry and its lookup drawable aligned.
					filterModels.get(position).isSelected = true;
					effectAdapter.addAll(filterModels);
					
					hasUnsavedChanges = true;	
					new FilterApplyTask(position).execute();
					effectApplied = true;			
				}				
			}
		};
		
	/**
	 * Highlights one adjust tab with the primary color and makes its icon and text white. Callers
	 * run resetTabColors first so only one tab looks active.
	 */
	public void selectTab(LinearLayout view, ImageView iconView, TextView textView)
	{				
		view.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
		int colorCode = Color.parseColor("#FFFFFF");
		iconView.setColorFilter(colorCode,PorterDuff.Mode.MULTIPLY);
		textView.setTextColor(colorCode);	
	}
	
	/**
	 * Besides restoring the idle gray look on all six tabs, this clears every mode flag. Until a
	 * caller sets one again, seek bar changes only raise adjustChanged and hasUnsavedChanges.
	 */
	public void resetTabColors()
	{		
		int colorCode = Color.parseColor("#424242");
		
		brightnessLayout.setBackgroundColor(getResources().getColor(R.color.bg_light_gray));
		contrastLayout.setBackgroundColor(getResources().getColor(R.color.bg_light_gray));
		exposureLayout.setBackgroundColor(getResources().getColor(R.color.bg_light_gray));
		hueLayout.setBackgroundColor(getResources().getColor(R.color.bg_light_gray));
		saturationLayout.setBackgroundColor(getResources().getColor(R.color.bg_light_gray));
		tempLayout.setBackgroundColor(getResources().getColor(R.color.bg_light_gray));
		
		brightnessIcon.setColorFilter(colorCode, PorterDuff.Mode.MULTIPLY);
		contrastIcon.setColorFilter(colorCode, PorterDuff.Mode.MULTIPLY);
		exposureIcon.setColorFilter(colorCode, PorterDuff.Mode.MULTIPLY);
		hueIcon.setColorFilter(colorCode, PorterDuff.Mode.MULTIPLY);
		saturationIcon.setColorFilter(colorCode, PorterDuff.Mode.MULTIPLY);
		tempIcon.setColorFilter(colorCode, PorterDuff.Mode.MULTIPLY);
		
		brightnessText.setTextColor(colorCode);
		contrastText.setTextColor(colorCode);
		exposureText.setTextColor(colorCode);
		hueText.setTextColor(colorCode);
		saturationText.setTextColor(colorCode);	
		tempText.setTextColor(colorCode);
		
		isBrightnessMode 	= false;
		isContrastMode 		= false;
		isExposureMode 		= false;
		isHueMode 			= false;
		isSaturationMode 	= false;
		isTempMode 			= false;	
	}
		
	/**
	 * The five tone modes use 0..200 centered on 100, giving offsets from -100 to +100.
	 * Temperature uses 0..510 centered on 255 and passes the raw value on. With no mode flag set,
	 * the bar is left unchanged.
	 */
	private void resetSeekBar()
	{
		if(isBrightnessMode){						
			adjustSeekBar.setMax(200);
			adjustSeekBar.setProgress(100);
		}			
		else if(isContrastMode){						
			adjustSeekBar.setMax(200);
			adjustSeekBar.setProgress(100);
		}
		else if(isExposureMode){						
			adjustSeekBar.setMax(200);
			adjustSeekBar.setProgress(100);
		}
		else if(isHueMode){						
			adjustSeekBar.setMax(200);
			adjustSeekBar.setProgress(100);
		}
		else if(isSaturationMode){						
			adjustSeekBar.setMax(200);
			adjustSeekBar.setProgress(100);
		}
		else if(isTempMode){						
			adjustSeekBar.setMax(510);
			adjustSeekBar.setProgress(255);
		}
	}
	
	/**
	 * Copies the bundled frame assets to storage in the background. extractFrames is started from
	 * onPostExecute, so unzipping begins only after copying has finished.
	 */
	private void copyFrames()
	{
		new AsyncTask<Void, String, Void>() 
		{
			@Override
			protected void onPreExecute() {
				super.onPreExecute();
				// File.delete removes a directory only when it is empty, so a populated frames
				// folder is left in place.
				framesDir.delete();
			}
			
			@Override
			protected void onProgressUpdate(String... progress) {
				super.onProgressUpdate(progress);
			}
			
			@Override
			protected Void doInBackground(Void... params) {
				try{
					copyAssets();
				}
				catch (Exception e) {
					Debug.PrintException(e);
				}
				return null;
			}
			
			@Override
			protected void onPostExecute(Void result) {
				super.onPostExecute(result);
				extractFrames();
			}
		}.execute();
	}
		
	/**
	 * Copies each file in the "frames" asset folder to RootDirPath under the same name.
	 * extractFrames then reads RootDirPath + "frames.zip", so it finds something only if the
	 * assets include a file of that name. A failure on one asset is logged and the loop moves on.
	 */
	private void copyAssets() 
	{	
		AssetManager assetManager = getAssets();    
		String[] files = null;
		try 
		{
			files = assetManager.list("frames");
		} 
		catch (IOException e)
		{
			Debug.e("tag", e.getMessage());
		}
		// If listing the assets threw, files is still null and this loop throws, ending the copy;
		// copyFrames' doInBackground catches that.
		for (int i=0; i<files.length; i++)
		{ 
			String fileName = files[i]; 
			System.out.println("File name => "+fileName);
						
			try {
				InputStream in  = assetManager.open("frames/"+fileName);
				Debug.e(TAG,"assets Path : frames/"+fileName);
			
				OutputStream out = new FileOutputStream(Constant.RootDirPath +fileName);		
				Debug.e(TAG,"Storage Path: "+Constant.RootDirPath+fileName);
				
				copyStream(in, out);
				
				copyStream(in, out);
				
				in.close();
				out.flush();
				out.close();
				
			} 
			catch (Exception e) {
				Debug.e(TAG,e.getMessage());
			}    
		}	
	}
	/**
	 * Copies in 1 KB chunks until read returns -1. Neither stream is closed here; the caller
	 * closes them.
	 */
	private void copyStream(InputStream in, OutputStream out) throws IOException
	{  
        byte[] buffer = new byte[1024];
        int read;
        while((read = in.read(buffer)) != -1)
        {
          out.write(buffer, 0, read);
        }
	}
	
	/**
	 * Extracts the zip entries under targetPath, creating parent folders as needed; directory
	 * entries only cause folders to be made. Any exception is logged and ends extraction early,
	 * keeping the files already written. The zip is closed in the finally block.
	 */
	public void unzip(String zipPath, String targetPath)
	{
		ZipFile zipFile = null;
		try  
		{
			File sourceLocation= new File (zipPath);

			zipFile = new ZipFile(sourceLocation);

			new File(targetPath).mkdir();
			Enumeration<? extends ZipEntry> zipFileEntries = zipFile.entries();

			// Process each entry
			while (zipFileEntries.hasMoreElements())
			{
				// grab a zip file entry
				ZipEntry entry = zipFileEntries.nextElement();
				String currentEntry = entry.getName();
				File destFile = new File(targetPath, currentEntry);
				String canonicalPath = new File(sourceLocation, entry.getName()).getCanonicalPath();
				if (canonicalPath.startsWith( String.valueOf(sourceLocation))) {
					destFile = new File(targetPath, currentEntry);
					File destinationParent = destFile.getParentFile();

					// create the parent directory structure if needed
					destinationParent.mkdirs();

					if (!entry.isDirectory())
					{
						// Each file is streamed through 2 KB buffers, and both streams are closed
						// in finally even if a write fails.
						BufferedInputStream is = new BufferedInputStream(zipFile.getInputStream(entry));
						int currentByte;
						// establish buffer for writing file
						byte data[] = new byte[2048];

						// write the current file to disk
						FileOutputStream fos = new FileOutputStream(destFile);
						BufferedOutputStream dest = new BufferedOutputStream(fos, 2048);

						try {
							// read and write until last byte is encountered
							while ((currentByte = is.read(data, 0, 2048)) != -1)
							{
								dest.write(data, 0, currentByte);
							}
							dest.flush();
						} finally {
							dest.close();
							is.close();
						}
					}
				}
			}

		} catch (Exception e) {
			Debug.e(TAG, "ERROR: " + e.getMessage());
		} finally {
			try {
				if (zipFile != null) zipFile.close();
			} catch (IOException e) {
				Debug.PrintException(e);
			}
		}
		
	}
	
	public void extractFrames()
	{	
		new AsyncTask<Void, String, Void>()
		{
			@Override
			protected void onPreExecute() {
				super.onPreExecute();
			}

			@Override
			protected void onProgressUpdate(String... progress) {

			}
			
			@Override
			protected Void doInBackground(Void... params) 
			{
				try
				{
					unzip(framesZipPath, rootDirPath);			
				} 
				catch (Exception e) {
					Debug.PrintException(e);
				}
				return null;
			}
			
			@Override
			protected void onPostExecute(Void result) 
			{
				super.onPostExecute(result);
				// fileList is cleared first because countFiles accumulates into it. Without this,
				// the stored FRAME_FILE_TOTAL_COUNT would include the startup scan and would not
				// match the next launch's fresh count.
				fileList.clear();
				Utils.setPref(getActivity(), "FRAME_FILE_TOTAL_COUNT", countFiles(framesDir)); 
				// The zip is removed once extracted. If File.delete leaves it, the canonical file
				// is tried, then Context.deleteFile by name, which only looks in the app's private
				// files folder.
				File zipFile=new File(framesZipPath);
				zipFile.delete();
				if (zipFile.exists())
				{
					try{
						zipFile.getCanonicalFile().delete();
					}catch (IOException e){
						e.printStackTrace();
					}
		
					if (zipFile.exists()){
						getApplicationContext().deleteFile(zipFile.getName());
					}
				}
			}

		}.execute();
	}
		
	//use this to scale of your choice
	public Bitmap scaleBitmap(Bitmap bitmap, float scalef){
		// Dimensions are truncated; for example 1001 x 601 at 0.5 gives 500 x 300. A factor that
		// yields 0 makes createScaledBitmap throw.
		int newHeight = (int) (bitmap.getHeight() * scalef);
		int newWidth = (int) (bitmap.getWidth() * scalef);
	    return Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);
	}
	
	/**
	 * Fits the bitmap's width to the display width minus mainImage's side margins; for example
	 * (1080 - (20 + 20)) / 2080 gives 0.5. mainImage's layout params must be FrameLayout params
	 * for the cast to succeed.
	 */
	private float getScaleFactor(Bitmap bitmap) 
	{
		Display display = getWindowManager().getDefaultDisplay();		
		int width = display.getWidth();
		FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mainImage.getLayoutParams();
		width -= (params.leftMargin + params.rightMargin);
		return (float) width / (float) bitmap.getWidth();
	}
	
	/**
	 * Unlike the history loads, this keeps Glide's default caching. With scaleToScreen the bitmap
	 * is first resized to the screen width; either way applyBitmap takes over.
	 */
	private void loadImage(String path, final boolean scaleToScreen)
	{
		Debug.e(TAG, "file_path:" + path);
		showProgress(true);
		Glide.with(this)
			  .asBitmap()
			  .load(new File(path))
			  .into(new CustomTarget<Bitmap>()
				{
					
					@Override
					public void onLoadCleared(Drawable errorDrawable) 
					{
						
					}
					
					@Override
					public void onResourceReady(final Bitmap bitmap,Transition<? super Bitmap> transition) 
					{
						if(scaleToScreen)
						{
							float scale = getScaleFactor(bitmap);
							Bitmap scaled = scaleBitmap(bitmap, scale);
							applyBitmap(scaled);
						}
						else
						{
							Log.e(TAG, "bitmap_00" + bitmap.toString());
							applyBitmap(bitmap);
						}
					}
				});
	}
	
	/**
	 * A null bitmap is ignored. Otherwise the picture becomes both the effect base and the
	 * preview, and hasUnsavedChanges is raised.
	 */
	private void applyBitmap(Bitmap bitmap)
	{
		if(bitmap != null)
		{
			hasUnsavedChanges = true;
			currentBitmap = bitmap;
			previewBitmap = bitmap;
			mainImage.setImageBitmap(bitmap);
			// A picture that arrives before the first layout (the image is measured 0x0) is
			// fitted once the layout has run.
			mainImage.post(new Runnable() {
				@Override
				public void run() {
					fitImageView(mainImage);
				}
			});
		}
	}
	
	// Resizes the canvas to the image's aspect ratio inside the view bounds
	public void fitImageView(ImageView imageView)
	{
		int viewHeight = imageView.getMeasuredHeight();
		int viewWidth = imageView.getMeasuredWidth();
		int drawableHeight = imageView.getDrawable().getIntrinsicHeight();
		int drawableWidth = imageView.getDrawable().getIntrinsicWidth();
		// The axis that needs the smaller scale wins. For a 1080 x 1500 view and a 2000 x 1000
		// picture, 1500/1000 = 1.5 is not <= 1080/2000 = 0.54, so the height becomes
		// 1000*1080/2000 = 540, giving 1080 x 540. A 1000 x 2000 picture instead gets width
		// 1000*1500/2000 = 750, giving 750 x 1500.
		if((float) viewHeight / drawableHeight <= (float) viewWidth / drawableWidth)
		{
			viewWidth = drawableWidth * viewHeight / drawableHeight;
		}
		else
		{
			viewHeight = drawableHeight * viewWidth / drawableWidth;
		}
		Debug.e(TAG, "New Width => " + viewWidth + " Height => " + viewHeight);
		setFrameSize(viewWidth, viewHeight);
		// The canvas is resized to the fitted size. currentBitmap is then letterboxed to exactly
		// that size and saved as a new history entry, so every loadImage call adds one entry.
		saveAndShowBitmap(currentBitmap = fitBitmap(currentBitmap, viewWidth, viewHeight));
	}
	
	/**
	 * Saves under a name equal to the current history size, clears redo and appends the path. The
	 * image is then shown from the saved file, matching what undo and redo later load.
	 */
	private void saveAndShowBitmap(Bitmap bitmap)
	{
		String savedPath = null;
		try {
			String fileName = String.valueOf(imageArray.size());
			if(bitmap != null)
			{
				Debug.e(TAG, "file_name --> " + fileName);
				savedPath = Utils.SaveFinalEffectImage(getActivity(), bitmap, fileName);
			}
		} catch (Exception e) {
			Debug.printStackTrace(getActivity(), "SaveFilesTask", e);
		}
		imageArrayRedo.clear();
		addImage(savedPath);
		updateUndoRedo();
		Debug.d(TAG, "imageArrayU ==> " + imageArray.size());
		Glide.with(getActivity())
			  .asBitmap()
			  .load(imageArray.get(imageArray.size()-1))
			  .diskCacheStrategy(DiskCacheStrategy.NONE)
			  .skipMemoryCache(true)
			  .into(mainImage);
		showProgress(false);
	}
		
	/**
	 * Builds the filter models in the background, then on the UI thread marks entry 0 (no effect)
	 * as selected and fills the adapter.
	 */
	private void loadEffects()
	{
		new AsyncTask<Void, Void, Void>() 
		{
			@Override
			protected void onPreExecute() {
				super.onPreExecute();
				showProgress(true);
			}
			
			@Override
			protected Void doInBackground(Void... params) 
			{
				try {
					createFilterList();
				} catch (Exception e) {
					Debug.PrintException(e);
				}
				
				return null;
			}
			
			@Override
			protected void onPostExecute(Void result) 
			{
				super.onPostExecute(result);				
				if(filterModels.size()>0){
					filterModels.get(0).isSelected = true;
				}
				
				effectAdapter.addAll(filterModels);
								
				showProgress(false);
			}
			
		}.execute();
	}
	
	private void loadPixels()
	{
		new AsyncTask<Void, Void, Void>() 
		{
			@Override
			protected void onPreExecute() {
				super.onPreExecute();
			}
			
			@Override
			protected Void doInBackground(Void... params) {
				try {
					// The pixel list is built once per activity from frameFiles, and later
					// toggles reuse it.
					if(!pixelsLoaded){						
						createPixelList();
						pixelsLoaded = true;
					}				
				} catch (Exception e) {
					Debug.PrintException(e);
				}
				return null;
			}
			
			@Override
			protected void onPostExecute(Void result) 
			{
				Debug.e("b", "clickedpost");
				super.onPostExecute(result);	
				
				for (int i = 0; i < pixelModels.size(); i++) 
				{
					pixelModels.get(i).isSelected = false;
				}
				// Each time the panel opens, the selection resets to the second entry and its
				// image becomes the overlay, so a frame is applied right away. With one entry or
				// none, nothing is selected or loaded.
				if(pixelModels.size()>1){
					pixelModels.get(1).isSelected = true;
				}
				
				pixelAdapter.addAll(pixelModels);
																				
				if(!pixelModels.isEmpty()){			
					if(pixelModels.size()>1)
					{
						pixelList.smoothScrollToPosition(1);
						imageLoader.loadImage(pixelModels.get(1).Pixel,
								new ImageLoadingListener()
									{
										@Override
										public void onLoadingFailed(String imageUri,View view, FailReason failReason) 
										{
									
										}
	
										@Override
										public void onLoadingStarted(String imageUri,View view) 
										{
									
										}
	
										@Override
										public void onLoadingComplete(String imageUri,View view,Bitmap loadedImage) 
										{
											frameOverlay.setBackgroundDrawable(new BitmapDrawable(getResources(), loadedImage));	
										}
	
										@Override
										public void onLoadingCancelled(String imageUri,View view) 
										{
						
										}
										
									});
					}
				}
			}
		}.execute();
	}


	/**
	 * Creates one unselected model per frameFiles path, in the sorted order getFramePaths
	 * produced.
	 */
	private void createPixelList() 
	{
		pixelModels.clear();
		
			for (int i = 0; i < frameFiles.size(); i++)
			{
				pixelModels.add(new PixelModel(frameFiles.get(i), false));
				Debug.e("b", "clicked" + pixelModels);
			}
					
	}
	
	/**
	 * Each hide method starts a fade on its panel and restores its tool button to the idle look;
	 * on an already hidden panel it just repeats the fade to GONE.
	 */
	private void hideEffectsPanel()
	{
		try {
			hideView(effectsPanel);
			effectButton.setBackgroundResource(R.drawable.circle_lyalbum);
			int colorCode 	= Color.parseColor("#424242");
			effectButton.setColorFilter(colorCode,PorterDuff.Mode.MULTIPLY);
		} catch (Exception e) {
			Debug.PrintException(e);
		}
	}
	
	private  void hideFramePanel()
	{
		try {
			hideView(pixelPanel);
			frameButton.setBackgroundResource(R.drawable.circle_lyalbum);
			int colorCode 	= Color.parseColor("#424242");
			frameButton.setColorFilter(colorCode, PorterDuff.Mode.MULTIPLY);
		} catch (Exception e) {
			Debug.PrintException(e);
		}
	}
	
	private void hideAdjustPanel()
	{
		try {
			hideView(bottomScroll);
			hideView(adjustPanel);
			adjustButton.setBackgroundResource(R.drawable.circle_lyalbum);
			int colorCode 	= Color.parseColor("#424242");
			adjustButton.setColorFilter(colorCode, PorterDuff.Mode.MULTIPLY);
		} catch (Exception e) {
			Debug.PrintException(e);
		}
	}
	
	private void openStickerActivity()
	{
		recordInteraction();
		handleInteraction();
		hideFramePanel();
		hideEffectsPanel();
		hideAdjustPanel();
		mainPanel.setVisibility(View.VISIBLE);
		undoButton.setVisibility(View.VISIBLE);
		redoButton.setVisibility(View.VISIBLE);
		resetButton.setVisibility(View.VISIBLE);
		try {
			if (effectsPanel.getVisibility() == View.VISIBLE) {
				hideView(effectsPanel);
			}
			clearViews(false);
			final Intent intent = new Intent(getActivity(), StickerActivity.class);
			// The editor receives the newest history path as "image_path". When online the launch
			// waits for the interstitial to finish; otherwise it starts at once.
			intent.putExtra("image_path", imageArray.get(imageArray.size()-1));
			if(Utils.isInternetConnected(getActivity())) {
				showInterstitialAd(getActivity(), new ActionCallback() 
				{
					@Override
					public void onComplete() 
					{
						startActivityForResult(intent, 333);
					}
				});
			} else {
				startActivityForResult(intent, 333);
			}
			updateUndoRedo();
		} catch (Exception e) {
			Debug.PrintException(e);
		}
	}
	
	private void openTextActivity()
	{
		mainPanel.setVisibility(View.VISIBLE);
		undoButton.setVisibility(View.VISIBLE);
		redoButton.setVisibility(View.VISIBLE);
		resetButton.setVisibility(View.VISIBLE);
		// Set before launching so a second tap on the text tool cannot start another TextActivity;
		// onActivityResult clears it for request 444.
		textActivityOpen = true;
		recordInteraction();
		handleInteraction();
		hideEffectsPanel();
		hideAdjustPanel();
		hideFramePanel();
		try {
			if (effectsPanel.getVisibility() == View.VISIBLE) {
				hideView(effectsPanel);
			}
			clearViews(false);
			final Intent intent = new Intent(getActivity(), TextActivity.class);
			intent.putExtra("image_path", imageArray.get(imageArray.size()-1));
			if(Utils.isInternetConnected(getActivity())) {
				showInterstitialAd(getActivity(), new ActionCallback() 
				{
					@Override
					public void onComplete() 
					{
						startActivityForResult(intent, 444);
					}
				});
			} else {
				startActivityForResult(intent, 444);
			}
			updateUndoRedo();
		} catch (Exception e) {
			Debug.PrintException(e);
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		showProgress(false);
		Debug.e(TAG, "requestCode: " + requestCode);
		Debug.e(TAG, "resultCode : " + resultCode);
		if(requestCode == 444)
		{
			textActivityOpen = false;
			if(Utils.isInternetConnected(getActivity()))
				loadBannerAd(R.id.adLayout);
			
			// A text result counts only with RESULT_OK and a non-empty "text_path". It starts a
			// new history branch (redo cleared) and is shown from disk with the caches bypassed.
			if(resultCode == Activity.RESULT_OK && data != null && data.getExtras() != null && data.getExtras().containsKey("text_path"))
			{
				String textPath = data.getStringExtra("text_path");
				if(textPath != null && textPath.length() != 0)
				{
					try {
						imageArrayRedo.clear();
						addImage(textPath);
						Debug.d(TAG, "imageArray ==> " + imageArray.size());
						Glide.with(this)
							  .asBitmap()
							  .load(new File(textPath))
							  .diskCacheStrategy(DiskCacheStrategy.NONE)
							  .skipMemoryCache(true)
							  .into(new CustomTarget<Bitmap>()
								{
									
									@Override
									public void onLoadCleared(Drawable errorDrawable) 
									{
										
									}
									
									@Override
									public void onResourceReady(final Bitmap bitmap,Transition<? super Bitmap> transition) 
									{
										mainImage.setImageBitmap(bitmap);
										hasUnsavedChanges = true;
										showProgress(false);
									}
								});
						updateUndoRedo();
					} catch (Exception e) {
						Debug.PrintException(e);
					}
				}
			}
		}
		else if(requestCode == 292)
		{
			if(Utils.isInternetConnected(getActivity()))
				loadBannerAd(R.id.adLayout);
			
			if(resultCode == Activity.RESULT_OK)
			{
				recordInteraction();
				handleInteraction();
				// The returned URI is resolved to a file path. selectedFile is a field, so a
				// result without a usable path loads the file chosen in an earlier result again,
				// if that file still exists.
				if(data != null && data.getData() != null)
				{
					Uri uri = data.getData();
					Debug.e(TAG, "tmp_fileUri : " + uri.getPath());
					String path = UriHelper.getPath(getActivity(), uri);
					if(path != null && path.length() != 0)
					{
						Debug.e(TAG, "selectedImagePath : " + path);
						selectedFile = new File(path);
						Debug.e(TAG, "fileUri : " + selectedFile.getAbsolutePath());
					}
				}
				if(selectedFile != null && selectedFile.exists())
				{
					imagePath = selectedFile.getAbsolutePath();
					Debug.e(TAG, "file_path::" + imagePath);
					// loadImage fits and saves the picked file as a new history entry, so undo can
					// step back to the previous picture.
					loadImage(imagePath, false);
				}
				else
				{
					alertManager.showAlertToast(getActivity(), getString(R.string.Picture_not_exist_in_memory_card));
				}
				updateUndoRedo();
			}
		}
	}
	
	/**
	 * Last progress of each slider: 100 is neutral for the five tone sliders and 255 for
	 * temperature. The tab handlers compare these with neutral to decide whether to bake the
	 * current filter before switching tabs.
	 */
	private int brightnessValue=100, contrastValue=100, exposureValue=100, hueValue=100, saturationValue=100, tempValue=255;
	
	SeekBar.OnSeekBarChangeListener seekBarListener = new SeekBar.OnSeekBarChangeListener() 
	{
		@Override
		public void onStopTrackingTouch(SeekBar seekbar) 
		{			
			
		}
		
		@Override
		public void onStartTrackingTouch(SeekBar seekbar) 
		{
			
		}
		
		// Fires for user drags and for setProgress calls alike, so resetSeekBar also lands here.
		// Only the first true mode flag is used, and each call replaces mainImage's whole color
		// filter with one for that single adjustment.
		@Override
		public void onProgressChanged(SeekBar seekbar, int value, boolean changeByUser) 
		{
			Debug.d(TAG,"Adjust Seekbar:- " + value);
			adjustChanged = true;
			hasUnsavedChanges = true;
			if(isBrightnessMode)
			{
				Debug.v(TAG, "Brightness Adjust Seekbar");
				brightnessValue = value;
				// Progress becomes an offset from the midpoint: 160 gives +60, 40 gives -60 and
				// 100 gives 0.
				int adjustment = brightnessValue!=100?(brightnessValue-100):0;					
				mainImage.setColorFilter(ColorFilterGenerator.adjustBrightness(adjustment));
			}
			else if(isContrastMode)
			{
				Debug.v(TAG, "Contrast Adjust Seekbar");
				contrastValue = value;
				int adjustment = contrastValue!=100?(contrastValue-100):0;					
				mainImage.setColorFilter(ColorFilterGenerator.adjustContrast(adjustment));
			}
			else if(isSaturationMode)
			{
				Debug.v(TAG, "Saturation Adjust Seekbar");
				saturationValue = value;
				int adjustment = saturationValue!=100?(saturationValue-100):0;					
				mainImage.setColorFilter(ColorFilterGenerator.adjustSaturation(adjustment));
			}
			else if(isExposureMode)
			{
				Debug.v(TAG, "Exposure Adjust Seekbar");
				exposureValue = value;
				int adjustment = exposureValue!=100?(exposureValue-100):0;					
				mainImage.setColorFilter(ColorFilterGenerator.adjustExposure(adjustment));
			}
			else if(isHueMode)
			{
				Debug.v(TAG, "Hue Adjust Seekbar");
				hueValue = value;
				int adjustment = hueValue!=100?(hueValue-100):0;					
				mainImage.setColorFilter(ColorFilterGenerator.adjustHue(adjustment));
			}
			else if(isTempMode)
			{
				Debug.v(TAG, "Temp Adjust Seekbar");
				tempValue = value;		
				// Temperature receives the raw progress from 0 to 510, with 255 as its midpoint,
				// not an offset.
				mainImage.setColorFilter(ColorFilterGenerator.adjustTemperature(value));
			}
		}
	};

	private void showResetDialog()
	{
		final android.app.Dialog dialog = new android.app.Dialog(Utils.GetDialogContext(getActivity()));
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		if (dialog.getWindow() != null) {
			dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
			dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
			LayoutInflater inflater = getLayoutInflater();
			View view = inflater.inflate(R.layout.dialog_reset_change, null);
			TextView tvTitle = view.findViewById(R.id.tvTitleText);
			tvTitle.setTypeface(Utils.getBold(getActivity()));
			ImageView iv_close = view.findViewById(R.id.iv_close_dialog);		
			TextView tvReset = view.findViewById(R.id.txt_save);
			TextView tvCancel = view.findViewById(R.id.txt_exit);
			
			dialog.setContentView(view);
			dialog.show();
			iv_close.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					recordInteraction();	
					handleInteraction();
					dialog.dismiss();}
			});
			tvReset.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					recordInteraction();	
					handleInteraction();
					Glide.with(getApplicationContext())
					  .asBitmap()
					  .load(imageArray.get(0))
					  .diskCacheStrategy(DiskCacheStrategy.NONE)
					  .skipMemoryCache(true)
					  .into(mainImage);
					// Reset keeps only the first history entry and empties redo; for example
					// [0,1,2] with redo [3] becomes [0] with redo []. The buttons below are
					// disabled directly rather than through updateUndoRedo.
					imageArray.subList(1, imageArray.size()).clear();
					imageArrayRedo.clear();
					
					// The overlay is hidden, and toggleFramePanel makes it visible again when
					// frames are next opened.
					frameOverlay.setVisibility(View.GONE);
					
					undoButton.setImageResource(R.drawable.ic_undo_disable);
					undoButton.setOnClickListener(null);
					
					redoButton.setImageResource(R.drawable.ic_redo_disable);
					redoButton.setOnClickListener(null);
					
					resetButton.setImageResource(R.drawable.ic_reset_disable);
					resetButton.setOnClickListener(null);
					
					dialog.dismiss();
				}
			});	
			tvCancel.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					recordInteraction();	
					handleInteraction();
					dialog.dismiss();
				}
			});
			
		}
	}

	public void showSaveDialog()
	{
		final android.app.Dialog dialog = new android.app.Dialog(Utils.GetDialogContext(getActivity()));
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		if (dialog.getWindow() != null) {
			dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
			dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
			LayoutInflater inflater = getLayoutInflater();
			View view = inflater.inflate(R.layout.dialog_save_change, null);
			TextView tvTitle = view.findViewById(R.id.tvTitleText);
			tvTitle.setTypeface(Utils.getBold(getActivity()));
			ImageView iv_close = view.findViewById(R.id.iv_close_dialog);		
			TextView tvSave = view.findViewById(R.id.txt_save);
			TextView tvExit = view.findViewById(R.id.txt_exit);
			
			dialog.setContentView(view);
			dialog.show();
			
			iv_close.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					recordInteraction();	
					handleInteraction();
					dialog.dismiss();}
			});		
			
			tvSave.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					recordInteraction();	
					handleInteraction();
					
					// The save count preference is incremented before the save runs, whether or
					// not the save then succeeds.
					Utils.setPref(getActivity(), "save_image_count", Utils.getPref(getActivity(), "save_image_count", 0) + 1);
					
					dialog.dismiss();
					
					// exitAfterSave is true here, and onPostExecute checks it before
					// shareAfterSave. A successful save therefore finishes the activity without
					// showing the share dialog.
					new SaveImageTask(true, true).execute(new FrameLayout[]{canvasFrame});
				}
			});
			tvExit.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					recordInteraction();	
					handleInteraction();
					
					dialog.dismiss();
					
					// Exit leaves without saving and goes to StartActivity with the clear-top and
					// clear-task flags, after an interstitial when online.
					final Intent intent = new Intent(DashActivity.this, StartActivity.class);
					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);	
					if(Utils.isInternetConnected(getActivity())) {
						showInterstitialAd(getActivity(), new ActionCallback() 
						{
							@Override
							public void onComplete() 
							{
								startActivity(intent);
								getActivity().finish();
							}
						});
					} else {
						startActivity(intent);
						getActivity().finish();
					}
					
				}
			});
		}
	}
	
	/**
	 * Shown when back is pressed with a tool panel open. It reuses the save dialog layout: save
	 * applies the preview and exit discards it. Every button waits for an interstitial before
	 * acting, and closing the dialog leaves the panel open.
	 */
	public void showApplyDialog()
	{
		final android.app.Dialog dialog = new android.app.Dialog(Utils.GetDialogContext(getActivity()));
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		if (dialog.getWindow() != null) {
			dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

			WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
			Window window = dialog.getWindow();
			dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			layoutParams.copyFrom(window.getAttributes());
			window.setAttributes(layoutParams); 
			
			LayoutInflater inflater = getLayoutInflater();
			View view = inflater.inflate(R.layout.dialog_save_change, null);
			TextView tvTitle = view.findViewById(R.id.tvTitleText);
			tvTitle.setTypeface(Utils.getBold(getActivity()));
			ImageView iv_close = view.findViewById(R.id.iv_close_dialog);		
			TextView tvSave = view.findViewById(R.id.txt_save);
			TextView tvExit = view.findViewById(R.id.txt_exit);
			
			dialog.setContentView(view);
			dialog.show();
			
			iv_close.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					showInterstitialAd(getActivity(), new ActionCallback() {
						@Override
						public void onComplete() {
							dialog.dismiss();
						}
					});
				}
			});
			
			tvSave.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					
					showInterstitialAd(getActivity(), new ActionCallback() {
						@Override
						public void onComplete() {
							// Applying writes the canvas snapshot as a new history file and shows
							// it. The main bar is restored, and the live overlay and filter are
							// cleared because the snapshot is what is shown from now on.
							Bitmap snapshot = Utils.getCacheBitMap(canvasFrame);
							String savedImagePath = Utils.SaveFinalEffectImage(getApplicationContext(), snapshot, String.valueOf(imageArray.size()));
							imageArrayRedo.clear();
							addImage(savedImagePath);
							updateUndoRedo();
							Debug.d(TAG, "imageArray ==> " + imageArray.size());
							Glide.with(DashActivity.this)
										.asBitmap()
										.load(new File(savedImagePath))
										.diskCacheStrategy(DiskCacheStrategy.NONE)
										.skipMemoryCache(true)
										.into(new CustomTarget<Bitmap>()
											{
												
												@Override
												public void onLoadCleared(Drawable errorDrawable) 
												{
													
												}
												
												@Override
												public void onResourceReady(final Bitmap bitmap,Transition<? super Bitmap> transition) 
												{
													mainImage.setImageBitmap(bitmap);	
													
													hasUnsavedChanges = true;
													showProgress(false);	
												}
											});
							
							hasUnsavedChanges = true;
							mainPanel.setVisibility(View.VISIBLE);
							undoButton.setVisibility(View.VISIBLE);
							redoButton.setVisibility(View.VISIBLE);
							resetButton.setVisibility(View.VISIBLE);			
							if (effectsPanel.getVisibility() == View.VISIBLE) {
								hideView(effectsPanel);
							} else if (pixelPanel.getVisibility() == View.VISIBLE) {
								hideView(pixelPanel);
							} else if (bottomScroll.getVisibility() == View.VISIBLE) {
								hideView(bottomScroll);
								hideView(adjustPanel);
							}					
							frameOverlay.setBackgroundDrawable(null);
							mainImage.setColorFilter(null);
							dialog.dismiss();
						}
					});
				}
			});
			tvExit.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					
					showInterstitialAd(getActivity(), new ActionCallback() {
						@Override
						public void onComplete() {
							// Discarding reloads the newest history file scaled to the screen
							// width. Through applyBitmap and fitImageView that reload is saved as
							// one more history entry, so undo is available afterwards.
							loadImage(imageArray.get(imageArray.size()-1),true);
							hasUnsavedChanges = true;
							mainPanel.setVisibility(View.VISIBLE);
							undoButton.setVisibility(View.VISIBLE);
							redoButton.setVisibility(View.VISIBLE);
							resetButton.setVisibility(View.VISIBLE);
							
							if (effectsPanel.getVisibility() == View.VISIBLE) {
								hideView(effectsPanel);
							} else if (pixelPanel.getVisibility() == View.VISIBLE) {
								hideView(pixelPanel);
							} else if (bottomScroll.getVisibility() == View.VISIBLE) {
								hideView(bottomScroll);
								hideView(adjustPanel);
							}					
							frameOverlay.setBackgroundDrawable(null);
							mainImage.setColorFilter(null);
							dialog.dismiss();
						}
					});
				}
			});
		}
	}
	
	// Replaces the image with a snapshot that has the current color filter baked in
	public void bakeColorFilter(ImageView imageView)
	{
		if(imageView == mainImage)
		{
			// The snapshot is taken before the filter is cleared; in the other order the captured
			// pixels would lack the adjustment. Views other than mainImage are ignored.
			Bitmap cacheBitMap = Utils.getCacheBitMap(mainImage);
			imageView.setColorFilter(null);
			imageView.setImageBitmap(cacheBitMap);
		}
	}

	/**
	 * Gives canvasFrame an exact size, centered by gravity; the new params are FrameLayout params,
	 * matching a FrameLayout parent.
	 */
	public void setFrameSize(int w,int h)
	{
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(w,h);
		params.gravity = Gravity.CENTER;
		canvasFrame.setLayoutParams(params);
	}
	
	public Bitmap fitBitmap(Bitmap myBitmap, int maxWidth , int maxHeight) 
	{
		
		Debug.v(TAG, "MaxWidth and MaxHeight are " + maxWidth + "--" + maxHeight);
		int width = 0, height = 0;
		// A non-positive bound or a null bitmap returns the input unchanged.
		if ((maxWidth > 0) && (maxHeight > 0) && (myBitmap != null)) 
		{
			width 	= myBitmap.getWidth();
			height 	= myBitmap.getHeight();
			float ratioX = (float) maxWidth / (float) width;
			float ratioY = (float) maxHeight / (float) height;

			// Width is fitted first, and if that overflows the bounds, height is fitted instead.
			// For example, 1000 x 1000 into 800 x 400: ratioX 0.8 gives 800 x 800, which is too
			// tall, so ratioY 0.4 gives 400 x 400.
			int finalWidth = (int) Math.floor((float) width * ratioX);
			int finalHeight = (int) Math.floor(ratioX * (float) height);
			if (finalWidth > maxWidth || finalHeight > maxHeight) 
			{
				finalWidth = (int) Math.floor((float) width * ratioY);
				finalHeight = (int) Math.floor((float) height * ratioY);
			}
			Bitmap scaledBitmap = Bitmap.createScaledBitmap(myBitmap,finalWidth, finalHeight, true);

			Bitmap emptyBitmap = Bitmap.createBitmap(maxWidth, maxHeight,Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(emptyBitmap);
			Paint paint = new Paint();
			paint.setColor(Color.BLACK);
			paint.setStyle(Paint.Style.FILL);
			canvas.drawRect(0, 0, canvas.getWidth(), canvas.getHeight(), paint);

			float left = 0, top = 0;
			float ratioMax = (float) maxWidth / (float) maxHeight;
			float ratioScaled = (float) finalWidth / (float) finalHeight;
			// The scaled image is centered on the black canvas along the axis with spare room. In
			// the example above, ratioMax 2 exceeds ratioScaled 1, so left = (800 - 400) / 2 = 200
			// and top = 0.
			if (ratioScaled >= ratioMax)
			{
				left = 0;
			} else {
				left = ((float) maxWidth - (float) finalWidth) / 2;
			}

			if (ratioScaled < ratioMax) 
			{
				top = 0;
			} else 
			{
				top = ((float) maxHeight - (float) finalHeight) / 2;
			}
			canvas.drawBitmap(scaledBitmap, left, top, null);
			return emptyBitmap;
		}
		else
		{
			return myBitmap;
		}
	}	
			
	/**
	 * Scans the file into the media store to obtain a content URI. Then, on the UI thread, it
	 * offers an ATTACH_DATA chooser and falls back to a plain image viewer if that fails. A path
	 * that is not a regular file does nothing.
	 */
	public void setAsImage(String path) 
	{
		try 
		{
			final File file = new File(path);
			if (file.isFile()) 
			{
				MediaScannerConnection.scanFile(getActivity(), new String[] { file.toString() }, null,new MediaScannerConnection.OnScanCompletedListener() 
				{
					@Override
					public void onScanCompleted(String path, final Uri uri) 
					{
						try 
						{
							getActivity().runOnUiThread(new Runnable() 
							{
								@Override
								public void run() 
								{
									Debug.e(TAG, "picUri : " + String.valueOf(uri));
									try
									{
										Intent intent = new Intent(Intent.ACTION_ATTACH_DATA);
										intent.addCategory(Intent.CATEGORY_DEFAULT);
										intent.setDataAndType(uri, "image/*");
										intent.putExtra("mimeType", "image/*");
										startActivity(Intent.createChooser(intent, "Set as:"));
									}catch (Exception e) {
										Debug.PrintException(e);
										try
										{
											Intent intent = new Intent();
											intent.setAction(android.content.Intent.ACTION_VIEW);										
											intent.setDataAndType(uri, "image/*");
											startActivity(intent);
										}catch (Exception e1) {
											Debug.PrintException(e1);
										}
									}
								}
							});
						} catch (Exception e)
						{
							Debug.PrintException(e);
							alertManager.showAlertToast(getActivity(), getString(R.string.Fail_to_load_image));
						}
					}
				});
			}
		} 
		catch (Exception e)
		{
			Debug.PrintException(e);
			alertManager.showAlertToast(getActivity(), getString(R.string.Fail_to_load_image));
		}
	}	
	
	public void showShareDialog(final Activity activity, final String path)
	{
		try 
		{	
			dismissShareDialog();
			AlertDialog.Builder builder = new AlertDialog.Builder(Utils.GetDialogContext(activity));
			LayoutInflater inflater = activity.getLayoutInflater();			
			View view = inflater.inflate(R.layout.dialog_share_photo_layout, null);			
			builder.setView(view);
			
			imageLoader.clearDiskCache();
			imageLoader.clearMemoryCache();
			
			final ImageView photoPreview = view.findViewById(R.id.crop_photo);
			
			if (path.startsWith("file://")) 
			{
				com.nostra13.universalimageloader.utils.MemoryCacheUtils.removeFromCache(path, imageLoader.getMemoryCache());
				com.nostra13.universalimageloader.utils.DiskCacheUtils.removeFromCache(path, imageLoader.getDiskCache());
				imageLoader.displayImage(path, photoPreview);
			}
			else
			{				
				Glide.with(DashActivity.this)
						.asBitmap()
						.load(new File(path))
						.diskCacheStrategy(DiskCacheStrategy.NONE)
						.skipMemoryCache(true)
						.into(new CustomTarget<Bitmap>()
							{
								
								@Override
								public void onLoadCleared(Drawable errorDrawable) 
								{
									
								}
								
								@Override
								public void onResourceReady(final Bitmap bitmap,Transition<? super Bitmap> transition) 
								{
									photoPreview.setImageBitmap(bitmap);
								}
								
							});
			}
			
			// Each app button dismisses the dialog, shows progress and passes the path to
			// ChangeConstants.shareImageDialog with a fixed package name. The visibility checks
			// below hide a button when its package is not installed.
			final ImageView shareFacebook 	=  view.findViewById(R.id.share_facebook);
			shareFacebook.setOnClickListener(new OnClickListener() 
			{
				@Override
				public void onClick(View v)
				{
					try {
						dismissShareDialog();
						showProgress(true);
						ChangeConstants.shareImageDialog(activity,path,getString(R.string.app_name),"com.facebook.katana");												
					} catch (Exception e) {
						Debug.PrintException(e);
					}
				}
			});
			
			ImageView shareWhatsapp 			=  view.findViewById(R.id.share_whatup);
			shareWhatsapp.setOnClickListener(new OnClickListener() 
			{
				@Override
				public void onClick(View v) 
				{
					try {
						dismissShareDialog();
						showProgress(true);
						ChangeConstants.shareImageDialog(activity,path,getString(R.string.app_name),"com.whatsapp");	
					} catch (Exception e) {
						Debug.PrintException(e);
					}
				}
			});
			
			ImageView shareInstagram 			=  view.findViewById(R.id.share_instagram);
			shareInstagram.setOnClickListener(new OnClickListener() 
			{
				@Override
				public void onClick(View v)
				{	
					try {
						dismissShareDialog();
						showProgress(true);
						ChangeConstants.shareImageDialog(activity,path,getString(R.string.app_name),"com.instagram.android");	
					} catch (Exception e) {
						Debug.PrintException(e);
					}
				}
			});
			
			ImageView shareGplus 			=  view.findViewById(R.id.share_gplus);
			shareGplus.setOnClickListener(new OnClickListener() 
			{
				@Override
				public void onClick(View v) 
				{	
					try {
						dismissShareDialog();
						showProgress(true);
						ChangeConstants.shareImageDialog(activity,path,getString(R.string.app_name),"com.google.android.apps.plus");	
					} catch (Exception e) {
						Debug.PrintException(e);
					}
				}
			});
			
			ImageView shareTwitter 			=  view.findViewById(R.id.share_twitter);
			shareTwitter.setOnClickListener(new OnClickListener() 
			{
				@Override
				public void onClick(View v) 
				{
					try {
						dismissShareDialog();
						showProgress(true);
						ChangeConstants.shareImageDialog(activity,path,getString(R.string.app_name),"com.twitter.android");
					} catch (Exception e) {
						Debug.PrintException(e);
					}
				}
			});
			
			ImageView shareOther 				=  view.findViewById(R.id.share_other);
			shareOther.setOnClickListener(new OnClickListener() 
			{
				@Override
				public void onClick(View v) 
				{
					try {
						dismissShareDialog();
					} catch (Exception e) {
						Debug.PrintException(e);
					}		
					showProgress(true);									
					ChangeConstants.shareImageDialog(activity,path,getString(R.string.app_name));																				
				}
			});		
			
			// Closing counts a save, then restarts at StartActivity, after an interstitial when
			// online.
			final ImageView iv_close 			=  view.findViewById(R.id.iv_close_dialog_ss);
			iv_close.setColorFilter(Color.parseColor("#424242"), PorterDuff.Mode.MULTIPLY);
			iv_close.setOnClickListener(new OnClickListener() 
			{
				@Override
				public void onClick(View v) 
				{					
					dismissShareDialog();										
					Utils.setPref(getActivity(), "save_image_count", Utils.getPref(getActivity(), "save_image_count", 0) + 1);										
					Debug.e(TAG, "!!! SAVE_IMAGE_COUNT: " + Utils.getPref(getActivity(), "save_image_count", 0));										
					final Intent intent = new Intent(DashActivity.this, StartActivity.class);
					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
					
					if(Utils.isInternetConnected(getActivity())) {
						showInterstitialAd(getActivity(), new ActionCallback() 
						{
							@Override
							public void onComplete() 
							{
								startActivity(intent);
								activity.finish();
							}
						});
					} else {
						startActivity(intent);
						activity.finish();
					}
				}
			});
									
			// Back returns to editing. The newest history file is reloaded into mainImage and
			// becomes the effect base again, with progress shown while it decodes.
			final ImageView iv_back_dialog 			=  view.findViewById(R.id.iv_back_dialog_ss);
			iv_back_dialog.setColorFilter(Color.parseColor("#424242"), PorterDuff.Mode.MULTIPLY);
			iv_back_dialog.setOnClickListener(new OnClickListener() 
			{
				@Override
				public void onClick(View v) 
				{
					imageLoader.loadImage(imageArray.get(imageArray.size()-1),
							new ImageLoadingListener()
						{
							@Override
							public void onLoadingFailed(String imageUri,View view, FailReason failReason) 
							{
								showProgress(false);
							}

							@Override
							public void onLoadingStarted(String imageUri,View view) 
							{
								showProgress(true);
							}

							@Override
							public void onLoadingComplete(String imageUri,View view,Bitmap loadedImage) 
							{
								mainImage.setImageBitmap(loadedImage);	
								currentBitmap = loadedImage;
								previewBitmap = loadedImage;
								showProgress(false);
							}

							@Override
							public void onLoadingCancelled(String imageUri,View view) 
							{
								showProgress(false);
							}
					
						});
					dismissShareDialog();										
				} 
			});	

			Button setAs = view.findViewById(R.id.btn_setAs);
			setAs.setOnClickListener(new OnClickListener() 
			{						
				@Override
				public void onClick(View v) 
				{
					Log.d(TAG,"file://"+path);
					setAsImage(path);
				}
			});	
			
			TextView setAsText 	= view.findViewById(R.id.txt_setAs);
			setAsText.setOnClickListener(new OnClickListener() 
			{						
				@Override
				public void onClick(View v) 
				{
					Log.d(TAG,"file://"+path);
					setAsImage(path);
				}
			});	
						
			if(Utils.isAppInstalled(activity, "com.facebook.katana"))
				shareFacebook.setVisibility(View.VISIBLE);
			else
				shareFacebook.setVisibility(View.GONE);
			
			if(Utils.isAppInstalled(activity, "com.whatsapp"))
				shareWhatsapp.setVisibility(View.VISIBLE);
			else
				shareWhatsapp.setVisibility(View.GONE);
			
			if(Utils.isAppInstalled(activity, "com.instagram.android"))
				shareInstagram.setVisibility(View.VISIBLE);
			else
				shareInstagram.setVisibility(View.GONE);
			
			if(Utils.isAppInstalled(activity, "com.google.android.apps.plus"))
				shareGplus.setVisibility(View.VISIBLE);
			else
				shareGplus.setVisibility(View.GONE);
			
			if(Utils.isAppInstalled(activity, "com.twitter.android"))
				shareTwitter.setVisibility(View.VISIBLE);
			else
				shareTwitter.setVisibility(View.GONE);
			
			shareDialog = builder.create();
			shareDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
			shareDialog.show();
			
			int colorCode 	= Color.parseColor(Utils.getPref(activity,"APP_COLOR_THEME","#424242"));
			shareDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(colorCode);
			shareDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(colorCode);
		} catch (Exception e) {
			Debug.PrintException(e);
		}
	}
	
	/**
	 * Dismisses the dialog if it is showing, then cancels it and drops the reference so
	 * showShareDialog builds a fresh one.
	 */
	private void dismissShareDialog()
	{	
		try 
		{		
		    	if (shareDialog != null)
				{
					if (shareDialog.isShowing())
						shareDialog.dismiss();
					shareDialog.cancel();
					shareDialog = null;
				}			
			
		}
		catch (Exception e)
		{
			Debug.PrintException(e);
		}
	}

	/**
	 * Writes the canvas to a picture file off the UI thread. The flags choose what follows a
	 * successful save: exitAfterSave finishes the activity and takes priority over shareAfterSave,
	 * which opens the share dialog.
	 */
	private class SaveImageTask extends AsyncTask<FrameLayout, Void, String>
	{
		final boolean shareAfterSave;
		final boolean exitAfterSave;
		
		public SaveImageTask(boolean shareAfterSave, boolean exitAfterSave)
		{
			this.shareAfterSave = shareAfterSave;
			this.exitAfterSave = exitAfterSave;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			showProgress(true);
		}

		@Override
		protected String doInBackground(FrameLayout... frames)
		{
			String filePath = null;
			try
			{
				// The name ends in whole seconds since the epoch, so two saves within the same
				// second produce the same base name.
				saveFileName = "How To Draw Tattoos_" + System.currentTimeMillis()/1000;
				Bitmap bitmap = Utils.getCacheBitMap(frames[0]);
				if(bitmap!=null)
				{
					filePath = Utils.savePicture(getActivity(), bitmap, saveFileName, jpegQuality, imageFormat);
				}

			}catch (Exception e) {
				Debug.printStackTrace(getActivity(), "SaveFilesTask", e);
			}

			return filePath;
		}

		@Override
		protected void onPostExecute(String resPath) {
			super.onPostExecute(resPath);
			try
			{
				showProgress(false);
				// A null or empty path means nothing was written. The task then only hides
				// progress, leaving hasUnsavedChanges as it was and showing no message.
				if(resPath!=null&&resPath.length()!=0)
				{
					hasUnsavedChanges = false;
					// The exported file is appended to history as well, so undo can step back from
					// it.
					addImage(resPath);
					if(exitAfterSave)
					{
						if(Utils.isInternetConnected(getActivity())) {
							showInterstitialAd(getActivity(), new ActionCallback() 
							{
								@Override
								public void onComplete() 
								{
									getActivity().finish();
								}
							});
						} else {
							getActivity().finish();
						}
					}
					else if(shareAfterSave)
					{
						showShareDialog(getActivity(), resPath);
					}

				}			

			}catch (Exception e) {
				Toast.makeText(getActivity(), R.string.failed_to_save, Toast.LENGTH_SHORT).show();
				Debug.PrintException(e);
			}
		}
	}	
	
	/**
	 * These flags mark which adjust tab is active so repeated taps on it are ignored. resetTabs
	 * clears all six before a handler sets one again.
	 */
	private boolean brightnessTabDone = false;
	private boolean contrastTabDone = false;
	private boolean saturationTabDone = false;
	private boolean exposureTabDone = false;
	private boolean hueTabDone = false;
	private boolean tempTabDone = false;
	
	private void resetTabs(){
		brightnessTabDone = false;
		contrastTabDone = false;
		saturationTabDone = false;
		exposureTabDone = false;
		hueTabDone = false;
		tempTabDone = false;
	}

}
