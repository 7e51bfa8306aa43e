/*
 * Resolves the app's launcher activity from the manifest the way a home screen would, drives it
 * through its full lifecycle and prints every visible text on its window. It then checks that the
 * lyStart, lyIdeas and lymywork layouts are visible.
 */
package com.pelvavex.photosuit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.smartmob.how.to.draw.tattoos.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Starts the app as the launcher does and prints what its first screen shows (README's start command). */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launcherActivityShowsStartMenu() throws Exception {
        android.content.Context app = RuntimeEnvironment.getApplication();
        // Limiting the query to the app's own package keeps other packages' launcher entries out
        // of the result.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launch, 0);
        // Exactly one launcher entry is required, so the class chosen below is never ambiguous.
        assertEquals(1, found.size());
        Class<? extends Activity> launcher = Class.forName(found.get(0).activityInfo.name).asSubclass(Activity.class);
        // setup() runs create, start, post-create, resume and visible, so the layout is attached
        // before any view is read.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

        List<String> texts = new ArrayList<>();
        collectTexts(activity.getWindow().getDecorView(), texts);
        System.out.println("Launched " + launcher.getName() + "; the screen shows: " + texts);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.lyStart).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.lyIdeas).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.lymywork).getVisibility());
        // At least three visible, non-empty texts must have been found.
        assertTrue(texts.size() > 2);
    }

    private static void collectTexts(View view, List<String> out) {
        // An invisible or gone view is skipped together with all its children, so only what could
        // be seen is collected. The depth-first walk keeps the texts in layout order.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectTexts(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
