/*
 * Lets the user crop one image file, named by the "image_path" extra, and returns the saved result
 * to the caller. onCreate reads the path, then bindViews wires the crop view and mode buttons and
 * loads the file through the image loader. Each mode button changes the CropImageView crop mode
 * and leaves just one indicator visible. The two ratio buttons flip orientation on repeated taps.
 * Done crops and saves on a background task, then finishes with the saved path in "cropp_path".
 * Back finishes with "finish" in that extra instead.
 */
package com.pelvavex.photosuit;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.android.utils.Constant;
import com.android.utils.Debug;
import com.android.utils.Utils;
import com.isseiaoki.simplecropview.CropImageView;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.smartmob.how.to.draw.tattoos.R;

public class CropActivity extends BaseActivity {
	private String imagePath;
	ImageView doneButton;
	TextView croppingTypeLabel;
	ImageView croppingTypeIcon;
	LinearLayout bottomNav;
	LinearLayout croppingTypeLayout;

	LinearLayout freeCropButton;
	LinearLayout square1x1Button;
	LinearLayout ratio4x3Button;
	LinearLayout originalButton;
	LinearLayout ratio16x9Button;

	ImageView freeCropIcon;
	ImageView square1x1Icon;
	ImageView ratio4x3Icon;
	ImageView originalIcon;
	ImageView ratio16x9Icon;

	private View originalIndicator;
	private View freeIndicator;
	private View square1x1Indicator;
	private View ratio4x3Indicator;
	private View ratio16x9Indicator;

	TextView ratio4x3Label;
	TextView ratio16x9Label;

	/**
	 * This flag holds the orientation the next tap will leave behind. It starts true, so the first
	 * tap selects 4:3 and clears it, and the second tap selects 3:4 and sets it again. isRatio9x16
	 * works the same way for 16:9 and 9:16.
	 */
	private boolean isRatio3x4 = true;
	private boolean isRatio9x16 = true;

	String logTag = getClass().getSimpleName();
	private CropImageView cropImageView;

	int defaultCropMode = 1;

	View.OnClickListener cropClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			// Every tap first checks the read/write permission. If it is missing, the permission
			// is requested and the tap does nothing more, so the user must tap again after
			// granting it.
			boolean permissionRequested = false;
			if (!isPermissionGranted()) {
				requestPermission(Constant.READ_WRITE_PERMISSION);
				permissionRequested = true;
			}

			if (permissionRequested)
				return;

			if (view == doneButton) {
				dismissDialogs();
				cancelPendingTasks();
				saveCroppedImage();
			} else if (view == originalButton) {
				dismissDialogs();
				cancelPendingTasks();
				// Hiding every indicator before showing the chosen one keeps exactly one marked.
				// The indicator changes even if setting the crop mode then throws, because that
				// exception is only logged.
				hideAllIndicators();
				originalIndicator.setVisibility(View.VISIBLE);
				try {
					cropImageView.setCropMode(CropImageView.CropMode.FIT_IMAGE);
				} catch (Exception e) {
					Debug.PrintException(e);
				}
			} else if (view == freeCropButton) {
				dismissDialogs();
				cancelPendingTasks();
				hideAllIndicators();
				freeIndicator.setVisibility(View.VISIBLE);
				try {
					cropImageView.setCropMode(CropImageView.CropMode.FREE);
				} catch (Exception e) {
					Debug.PrintException(e);
				}
			} else if (view == square1x1Button) {
				dismissDialogs();
				cancelPendingTasks();
				hideAllIndicators();
				square1x1Indicator.setVisibility(View.VISIBLE);
				try {
					cropImageView.setCropMode(CropImageView.CropMode.SQUARE);
				} catch (Exception e) {
					Debug.PrintException(e);
				}
			} else if (view == ratio4x3Button) {
				dismissDialogs();
				cancelPendingTasks();
				hideAllIndicators();
				ratio4x3Indicator.setVisibility(View.VISIBLE);
				try {
					if (isRatio3x4) {
						isRatio3x4 = false;
						ratio4x3Icon.setImageResource(R.drawable.img_crop_4x3);
						// The icon and label are updated together with the mode, so they show the
						// ratio now applied rather than the one a further tap would select.
						ratio4x3Label.setText("4 : 3");
						cropImageView.setCropMode(CropImageView.CropMode.RATIO_4_3);
					} else {
						isRatio3x4 = true;
						ratio4x3Icon.setImageResource(R.drawable.img_crop_3x4);
						ratio4x3Label.setText("3 : 4");
						cropImageView.setCropMode(CropImageView.CropMode.RATIO_3_4);
					}
				} catch (Exception e) {
					Debug.PrintException(e);
				}
			} else if (view == ratio16x9Button) {
				dismissDialogs();
				cancelPendingTasks();
				hideAllIndicators();
				ratio16x9Indicator.setVisibility(View.VISIBLE);
				try {
					if (isRatio9x16) {
						isRatio9x16 = false;
						ratio16x9Icon.setImageResource(R.drawable.img_crop_16x9);
						ratio16x9Label.setText("16 : 9");
						cropImageView.setCropMode(CropImageView.CropMode.RATIO_16_9);
					} else {
						isRatio9x16 = true;
						ratio16x9Icon.setImageResource(R.drawable.img_crop_9x16);
						ratio16x9Label.setText("9 : 16");
						cropImageView.setCropMode(CropImageView.CropMode.RATIO_9_16);
					}
				} catch (Exception e) {
					Debug.PrintException(e);
				}
			}
		}
	};

	/**
	 * Cropping and saving run off the main thread, with progress shown from onPreExecute until
	 * onPostExecute. Exceptions thrown while starting the task are logged, and nothing is returned
	 * to the caller.
	 */
	private void saveCroppedImage() {
		try {
			new AsyncTask<Void, Void, String>() {
				String savedPath;

				@Override
				protected String doInBackground(Void... params) {
					try {
						Bitmap bitmap = cropImageView.getCroppedBitmap();
						// The current size of BaseActivity.imageArray is passed as the name
						// argument for the saved file. An exception here leaves savedPath null,
						// which onPostExecute reports as a failure.
						savedPath = Utils.SaveFinalEffectImage(getActivity(), bitmap, String.valueOf(BaseActivity.imageArray.size()));
					} catch (Exception e) {
						Debug.printStackTrace(getActivity(), "cropped_", e);
					}

					return savedPath;
				}

				@Override
				protected void onPostExecute(String croppedPath) {
					super.onPostExecute(croppedPath);
					showProgress(false);
					// A failed crop or save keeps the screen open so the user can try again.
					if (croppedPath == null) {
						alertManager.showAlertToast(getActivity(), getString(R.string.failed_to_save));
						return;
					}
					final Intent intent = new Intent();
					intent.putExtra("cropp_path", croppedPath);

					// The ad is shown only when online. Either way the result intent is set
					// immediately before finish, so the caller receives the path only after any ad
					// completes.
					if (Utils.isInternetConnected(getActivity())) {
						showAdThen(getActivity(), new ActionCallback() {
							@Override
							public void onComplete() {
								setResult(RESULT_OK, intent);
								finish();
							}
						});
					} else {
						setResult(RESULT_OK, intent);
						finish();
					}
				}

				@Override
				protected void onPreExecute() {
					super.onPreExecute();
					showProgress(true);
					// Cleared before each run. If cropping or saving fails, doInBackground
					// returns null and onPostExecute shows the failure instead of a result.
					savedPath = null;
				}

			}.execute();

		} catch (Exception e) {
			Debug.printStackTrace(getActivity(), "cropped_", e);
		}
	}

	private void loadImageFromPath() {
		Debug.e(logTag, "file_path:" + imagePath);
		try {
			imageLoader.loadImage("file://" + imagePath, new ImageLoadingListener() {

				@Override
				public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
					showProgress(false);
				}

				@Override
				public void onLoadingStarted(String arg0, View arg1) {
					showProgress(true);
				}

				@Override
				public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
					cropImageView.setImageBitmap(loadedImage);
					showProgress(false);
				}

				@Override
				public void onLoadingCancelled(String arg0, View arg1) {
					showProgress(false);
				}
			});

		} catch (Exception e) {
			Debug.printStackTrace(getActivity(), logTag, e);
			showProgress(false);
			// This path covers exceptions thrown by the load call itself. Failures reported later
			// through onLoadingFailed only hide the progress, with no toast.
			alertManager.showAlertToast(getActivity(), getString(R.string.Fail_to_load_image));
		}
	}

	private void readImagePath() {
		Bundle bundle = this.getIntent().getExtras();
		if (bundle != null) {
			if (bundle.containsKey("image_path")) {
				imagePath = bundle.getString("image_path");
				Debug.e(logTag, "image_path:" + imagePath);
			}
		}

		// A missing or empty path calls finish. Because finish does not return from onCreate,
		// bindViews still runs afterwards.
		if (imagePath != null) {
			if (imagePath.length() == 0) {
				Debug.e(logTag, "finish!!!");
				finish();
			}
		} else {
			Debug.e(logTag, "finish!!!");
			finish();
		}
	}

	/**
	 * The crop view starts in FIT_IMAGE mode to match the original indicator shown at the end. The
	 * image load comes last, after the crop view has been found and styled.
	 */
	private void bindViews() {
		doneButton = findViewById(R.id.btn_done);
		doneButton.setOnClickListener(cropClickListener);
		croppingTypeLabel = findViewById(R.id.cropping_type);

		croppingTypeLabel.setOnClickListener(cropClickListener);

		bottomNav = findViewById(R.id.bottom_nav);

		croppingTypeIcon = findViewById(R.id.img_cropping_type);
		croppingTypeLayout = findViewById(R.id.ll_cropping_type);

		freeCropButton = findViewById(R.id.ll_CropFree);
		square1x1Button = findViewById(R.id.ll_Crop1_1);
		ratio4x3Button = findViewById(R.id.ll_Crop4_3);
		originalButton = findViewById(R.id.ll_Original);
		ratio16x9Button = findViewById(R.id.ll_Crop16_9);

		freeCropIcon = findViewById(R.id.img_CropFree);
		square1x1Icon = findViewById(R.id.img_Crop1_1);
		ratio4x3Icon = findViewById(R.id.img_Crop4_3);
		originalIcon = findViewById(R.id.img_Original);
		ratio16x9Icon = findViewById(R.id.img_Crop16_9);

		originalIndicator = findViewById(R.id.indicator_img_Original);
		freeIndicator = findViewById(R.id.indicator_img_CropFree);
		square1x1Indicator = findViewById(R.id.indicator_img_Crop1_1);
		ratio4x3Indicator = findViewById(R.id.indicator_img_Crop4_3);
		ratio16x9Indicator = findViewById(R.id.indicator_img_Crop16_9);

		ratio4x3Label = findViewById(R.id.txt_Crop4_3);
		ratio16x9Label = findViewById(R.id.txt_Crop16_9);

		cropImageView = findViewById(R.id.cropimageview);
		cropImageView.setHandleShowMode(CropImageView.ShowMode.SHOW_ALWAYS);
		cropImageView.setGuideShowMode(CropImageView.ShowMode.SHOW_ON_TOUCH);
		cropImageView.setCropMode(CropImageView.CropMode.FIT_IMAGE);

		cropImageView.setFrameColor(ContextCompat.getColor(getActivity(), R.color.frame));
		cropImageView.setHandleColor(ContextCompat.getColor(getActivity(), R.color.handle));
		cropImageView.setGuideColor(ContextCompat.getColor(getActivity(), R.color.guide));

		freeCropButton.setOnClickListener(cropClickListener);
		square1x1Button.setOnClickListener(cropClickListener);
		ratio4x3Button.setOnClickListener(cropClickListener);
		originalButton.setOnClickListener(cropClickListener);
		ratio16x9Button.setOnClickListener(cropClickListener);

		loadImageFromPath();
		originalIndicator.setVisibility(View.VISIBLE);
	}

	/**
	 * INVISIBLE rather than GONE keeps each indicator's space, so the button row does not shift
	 * when the selection moves.
	 */
	public void hideAllIndicators() {
		originalIndicator.setVisibility(View.INVISIBLE);
		freeIndicator.setVisibility(View.INVISIBLE);
		square1x1Indicator.setVisibility(View.INVISIBLE);
		ratio4x3Indicator.setVisibility(View.INVISIBLE);
		ratio16x9Indicator.setVisibility(View.INVISIBLE);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Clears any progress left showing when another screen returns here.
		showProgress(false);
	}

	/**
	 * Back returns RESULT_OK with the literal "finish" in place of a file path. Callers must check
	 * for that value before treating the extra as a path.
	 */
	@Override
	public void onBackPressed() {
		Intent intent = new Intent();
		intent.putExtra("cropp_path", "finish");
		setResult(RESULT_OK, intent);
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The order matters: readImagePath must set imagePath before bindViews calls
		// loadImageFromPath.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_crop);
		setupToolbar();
		readImagePath();
		bindViews();
	}

	@Override
	public void onDestroy() {
		// Release errors are logged and swallowed so super.onDestroy always runs.
		try {
			releaseResources(true);
		} catch (Exception e) {
			Debug.PrintException(e);
		}
		super.onDestroy();
	}

	@Override
	protected void onResume() {
		super.onResume();
		Debug.e(logTag, "onResume");
	}
}
