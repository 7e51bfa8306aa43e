/*
 * Holds the start data response: a status code, an ad switch and the meta values. The meta values
 * carry ad unit ids for AdMob and Facebook, their ratio, timing and position settings for ads and
 * progress, update fields, and a list of more-apps entries. Every field is public and plain, so it
 * can be filled directly from the matching JSON key.
 */
package com.android.objects;

import java.util.ArrayList;

/** Start data from DataUrls.getUrlAwstart (JSON keys = field names). */
public class ResponceData {
    public int statuscode;
    public int disabled_ad;
    public MetaValues meta_values;

    public static class MetaValues {
        public AdmobAdId admob_ad_id;
        public FbAdId fb_ad_id;
        public AdRatio ad_ratio;
        public int rate_us_count;
        public int flickr_img;
        public String blog_data;
        public int progress_delay;
        public int rotate_data;
        public int show_progress;
        public int reload_ad_view;
        public String interstitial_position;
        public String direct_position;
        public String rotate_position;
        public String show_ad_after_days;
        public int update_app;
        public String update_url;
        public int current_version_code;
        public ArrayList<AddData> addDatas;
    }

    public static class AdmobAdId {
        public String appOpen;
        public String banner;
        public String interstitial;
    }

    public static class FbAdId {
        public String banner;
        public String interstitial;
        public String nativefb;
    }

    public static class AdRatio {
        public int google_ad_ratio;
        public int facebook_ad_ratio;
    }

    /** One "more apps" entry. */
    public static class AddData {
        public String name;
        public String image;
        public String package_name;
    }
}
