package com.lanvilio.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as a user does, from the launcher activity that the manifest names, and follows
 * each screen that the one before starts. Each screen reached can be written as a PNG (drawn by
 * Robolectric's native graphics) with its visible texts beside it.
 */
final class StartScreens {

    /** The screens reached, in order: the launcher first. */
    final List<Activity> screens = new ArrayList<>();
    private final List<ActivityController<? extends Activity>> controllers = new ArrayList<>();

    private StartScreens() {
    }

    /** Starts the launcher and follows the screens it opens, up to the given count. */
    static StartScreens start(int maxScreens) throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        StartScreens run = new StartScreens();
        while (intent != null && run.screens.size() < maxScreens) {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // A shown window gets the focus, as on a device; the launcher starts its chain then.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup().windowFocusChanged(true);
            shadowOf(Looper.getMainLooper()).idle();
            Activity activity = controller.get();
            run.screens.add(activity);
            run.controllers.add(controller);
            intent = shadowOf(activity).getNextStartedActivity();
        }
        return run;
    }

    /** Follows a screen that the last one started, as the loop in start does. */
    Activity follow(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup().windowFocusChanged(true);
        shadowOf(Looper.getMainLooper()).idle();
        screens.add(controller.get());
        controllers.add(controller);
        return controller.get();
    }

    /** Destroys every screen reached, the last first. */
    void destroy() {
        for (int i = controllers.size() - 1; i >= 0; i--) {
            controllers.get(i).pause().stop().destroy();
        }
    }

    Activity last() {
        return screens.get(screens.size() - 1);
    }

    /** Writes each screen as NN-Name.png and NN-Name.txt (its visible texts) under the folder. */
    void write(File folder) throws IOException {
        folder.mkdirs();
        for (int i = 0; i < screens.size(); i++) {
            Activity activity = screens.get(i);
            String name = String.format("%02d-%s", i + 1, activity.getClass().getSimpleName());
            View root = activity.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(new File(folder, name + ".png"))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            Files.write(new File(folder, name + ".txt").toPath(), texts(root).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The texts of the visible text views, one a line, in layout order. */
    static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                out.append(text).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
