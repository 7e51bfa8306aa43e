package com.app.wallpaper;

/** The ideas grid under another name. */
public class FlickerGrid extends DashboardActivity {
}
