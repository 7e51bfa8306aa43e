/*
 * Shows a category's drawing steps one image per page, using a CategoryInfoClass parsed from a
 * JSON string in the intent extras. The prev, next and finish buttons move between pages. Each
 * page selection calls updateNavigation, which sets which buttons show, their tint and the
 * "n/total" label. On finish, the current page is stored in the "category_page" preference. When
 * the screen next opens with a stored page above 0, that page is restored after a short delay.
 * While the screen is started, a connectivity receiver closes it when the network state differs
 * from the one last stored.
 */
package com.pelvavex.howtodraw;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.android.objects.CategoryInfoClass;
import com.android.utils.Debug;
import com.android.utils.Utils;
import com.android.views.NestingViewPager;
import com.google.gson.Gson;
import com.pelvavex.adapter.MyAdapter;
import com.pelvavex.photosuit.BaseActivity;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.smartmob.how.to.draw.tattoos.R;

public class DashboardActivity extends BaseActivity {

	private String tag = DashboardActivity.class.getSimpleName();

	/**
	 * Parsed in onCreate from the "categoryInfoClass" extra. When it is absent, onCreate finishes
	 * before any view is set up, so the listeners and updateNavigation can use it without a null
	 * check.
	 */
	private CategoryInfoClass categoryInfo;
	private String mainCategoryName;

	private NestingViewPager viewPager;
	private ImageView prevButton;
	private ImageView nextButton;
	private ImageView finishButton;
	private TextView pageNumberText;
	private ImageLoader imageLoader;
	private BroadcastReceiver internetReceiver;

	/**
	 * One listener serves all three buttons and tells them apart by comparing the view with the
	 * fields. Each branch cancels pending tasks and dismisses dialogs before it acts, so nothing
	 * from the previous page carries over.
	 */
	View.OnClickListener buttonClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View view) {
			if (view == prevButton) {
				cancelPendingTasks();
				dismissDialogs();
				// Page 0 stays put, but the buttons are still reset. With more than one image there
				// is always a later page after stepping back, so finish gives way to next.
				if (viewPager.getCurrentItem() > 0)
					viewPager.setCurrentItem((viewPager.getCurrentItem() - 1), false);
				if (categoryInfo.steps.images.size() > 1) {
					finishButton.setVisibility(View.GONE);
					nextButton.setVisibility(View.VISIBLE);
				}
			} else if (view == nextButton) {
				cancelPendingTasks();
				dismissDialogs();
				// updateNavigation hides next on the last page, so this branch only runs from
				// earlier pages. The page change then fires onPageSelected, which refreshes the
				// buttons.
				if (viewPager.getCurrentItem() < categoryInfo.steps.images.size())
					viewPager.setCurrentItem((viewPager.getCurrentItem() + 1), false);
			} else if (view == finishButton) {
				cancelPendingTasks();
				dismissDialogs();
				// The page is saved before the ad, and finish runs only once the ad callback
				// completes. With 3 images, finishing on the last page stores 2, and the next
				// onCreate restores page 2.
				Utils.setPref(getHostActivity(), "category_page", viewPager.getCurrentItem());
				showAdThen(getHostActivity(), new ActionCallback() {
					@Override
					public void onComplete() {
						finish();
					}
				});
			}
		}
	};

	/**
	 * MULTIPLY with dark grey darkens the icon's colours. The white variants below multiply by 1,
	 * so they leave the icon as drawn.
	 */
	private void tintNextDark() {
		nextButton.setColorFilter(Color.parseColor("#424242"), PorterDuff.Mode.MULTIPLY);
	}

	private void tintPrevDark() {
		prevButton.setColorFilter(Color.parseColor("#424242"), PorterDuff.Mode.MULTIPLY);
	}

	private void tintNextAndFinishWhite() {
		int color = Color.parseColor("#FFFFFF");
		nextButton.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
		finishButton.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
	}

	private void tintPrevWhite() {
		prevButton.setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.MULTIPLY);
	}

	/**
	 * Only page selection matters here. setCurrentItem from the buttons and from the delayed
	 * restore fires onPageSelected whenever the page actually changes.
	 */
	ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {

		@Override
		public void onPageScrollStateChanged(int state) {
		}

		@Override
		public void onPageScrolled(int arg0, float arg1, int arg2) {
		}

		@Override
		public void onPageSelected(int position) {
			updateNavigation(position);
		}
	};

	/**
	 * Sets button visibility, tint and the "n/total" label for a page. For example, with 3 images
	 * and position 2, next is hidden, finish is shown and the label reads "3/3". A single image
	 * shows finish on its only page. With an empty list the label reads "1/0".
	 */
	public void updateNavigation(int position) {
		if (categoryInfo.steps.images.size() > 0) {
			if (categoryInfo.steps.images.size() == 1) {
				tintNextDark();
				tintPrevDark();
				nextButton.setVisibility(View.GONE);
				finishButton.setVisibility(View.VISIBLE);
			}

			else if (position == 0) {
				nextButton.setVisibility(View.VISIBLE);
				tintPrevDark();
				tintNextAndFinishWhite();
			} else if (position + 1 == categoryInfo.steps.images.size()) {
				nextButton.setVisibility(View.GONE);
				finishButton.setVisibility(View.VISIBLE);
				tintPrevWhite();
				tintNextAndFinishWhite();
			} else {
				nextButton.setVisibility(View.VISIBLE);
				tintNextAndFinishWhite();
				tintPrevWhite();
			}
		} else {
			nextButton.setVisibility(View.GONE);
			tintPrevDark();
			tintNextDark();
		}
		if (pageNumberText != null) {
			pageNumberText.setText((position + 1) + "/" + categoryInfo.steps.images.size());
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Window features must be requested before setContentView. Android rejects a feature
		// request after content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.activity_hd_dashboard);

		Bundle bundle = this.getIntent().getExtras();
		if (bundle != null) {
			if (bundle.containsKey("categoryInfoClass")) {
				String result = bundle.getString("categoryInfoClass");
				Debug.e(tag, "categoryInfoClass result:" + result);

				categoryInfo = new Gson().fromJson(result, CategoryInfoClass.class);
			}
		}

		if (bundle != null) {
			if (bundle.containsKey("main_category_name")) {
				mainCategoryName = bundle.getString("main_category_name");
			}
		}

		// finish() does not stop onCreate by itself, so the return is what keeps the view setup
		// below from running without category data.
		if (categoryInfo == null) {
			finish();
			return;
		}
		imageLoader = Utils.initImageLoaderWithCacheFolder(getHostActivity());
		prevButton = findViewById(R.id.iv_prev);
		nextButton = findViewById(R.id.iv_next);
		finishButton = findViewById(R.id.iv_finish_next);
		pageNumberText = findViewById(R.id.tv_pagenumber);
		viewPager = findViewById(R.id.viewPager);

		viewPager.setPagingEnabled(false);
		viewPager.setAdapter(new MyAdapter(getHostActivity(), mainCategoryName, categoryInfo.name, imageLoader, categoryInfo.steps.images));
		viewPager.addOnPageChangeListener(pageChangeListener);

		prevButton.setOnClickListener(buttonClickListener);
		nextButton.setOnClickListener(buttonClickListener);

		int page = Utils.getPref(getHostActivity(), "category_page", 0);
		if (page > 0) {
			// The restore is deferred by 100 ms. The preference is read again inside the runnable,
			// so a value stored during the delay wins. The pager keeps the page within this
			// category's steps, and the buttons and label follow the page it shows.
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					int pageNumber = Utils.getPref(getHostActivity(), "category_page", 0);
					viewPager.setCurrentItem(pageNumber, false);
					updateNavigation(viewPager.getCurrentItem());
					// After the navigation update, next is dimmed whatever page was restored.
					tintNextDark();
				}
			}, 100);
		} else {
			// Starting at page 0 resets the stored page and records this category's name alongside
			// it.
			Utils.setPref(getHostActivity(), "category_page", 0);
			Utils.setPref(getHostActivity(), "category_NAME", categoryInfo.name);
			updateNavigation(0);
		}
		// The banner is only requested if the device is connected when the screen is created.
		if (Utils.isInternetConnected(getHostActivity())) {
			loadAdBanner(R.id.adLayout);
		}
		finishButton.setOnClickListener(buttonClickListener);
		// Hidden after the first updateNavigation(0), unless the only image is shown. It appears
		// when a later page selection reaches the last image.
		if (categoryInfo.steps.images.size() != 1)
			finishButton.setVisibility(View.GONE);

	}

	@Override
	public void onDestroy() {
		// Failures while releasing resources are only logged, so super.onDestroy still runs.
		try {
			releaseResources(true);
		} catch (Exception e) {
			Debug.PrintException(e);
		}
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		super.onPause();

	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onStart() {
		super.onStart();
		IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);

		// A new receiver is built on each start and unregistered in onStop. This keeps the
		// register and unregister calls paired across repeated start/stop cycles.
		internetReceiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {

				// The connected state is read twice: once for the comparison and once for the
				// value stored. Any mismatch with the stored flag records the new state, closes an
				// open alert and finishes the screen.
				if (Utils.getPref(getHostActivity(), "Internet_Connected", false) != Utils.isInternetConnected(getHostActivity())) {
					Utils.setPref(getHostActivity(), "Internet_Connected", Utils.isInternetConnected(getHostActivity()));
					if (alertHelper.isAlertDialogShowing()) {
						alertHelper.dismissAlertDialog();
					}
					getHostActivity().finish();
				}
			}
		};
		registerReceiver(internetReceiver, intentFilter);
	}

	@Override
	protected void onStop() {
		super.onStop();
		if (internetReceiver != null)
			unregisterReceiver(internetReceiver);
	}
}
