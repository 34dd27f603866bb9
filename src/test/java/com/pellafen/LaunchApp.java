package com.pellafen;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import androidx.lifecycle.LifecycleOwner;
import androidx.test.core.app.ApplicationProvider;
import backend.BackendServer;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): starts the backend stand-in, points the app at it and launches the
 * app's launcher activity inside Robolectric, as a device's launcher would (with an ACTION_VIEW
 * intent when a deep link is given, e.g. {@code -Dexec.args="cookapp://recipe/recipe/ID"}). After
 * the app has settled it saves a screenshot of the window ({@code target/app.png}).
 * Not a *Test class, so {@code mvn test} skips it; run it with
 * {@code mvn test-compile exec:java@run-app}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp-xhdpi")
public class LaunchApp {
    /** The system property main() passes the command-line deep link in. */
    static final String DEEP_LINK = "pellafen.deeplink";

    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        backend = BackendServer.start();
        System.setProperty("pellafen.api.url", backend.baseUrl());
        System.setProperty("pellafen.geo.url", backend.baseUrl() + "json/");
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Test
    public void launch() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launcher == null) {
            throw new IllegalStateException("the manifest declares no launcher activity");
        }
        Intent intent = launcher;
        String deepLink = System.getProperty(DEEP_LINK, "");
        if (!deepLink.isEmpty()) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(deepLink)).setComponent(launcher.getComponent());
        }
        Class<? extends Activity> activityClass =
                Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(activityClass, intent).setup();
        settle();

        View root = controller.get().getWindow().getDecorView().getRootView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File(System.getProperty("screenshot.dir", "target"), "app.png");
        png.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Activity activity = controller.get();
        String state = activity instanceof LifecycleOwner
                ? ((LifecycleOwner) activity).getLifecycle().getCurrentState().toString() : "running";
        System.out.println(activityClass.getSimpleName() + " is " + state
                + (deepLink.isEmpty() ? "" : " (opened " + deepLink + ")")
                + "; backend " + backend.baseUrl() + "; screenshot " + png.getAbsolutePath()
                + " " + bitmap.getWidth() + "x" + bitmap.getHeight());
        controller.pause().stop().destroy();
    }

    /**
     * Lets the app settle: runs the main looper's frames and tasks while the app's background work
     * (backend calls, database) finishes on its own threads, about three seconds in all.
     */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the launch; the first argument, when given, is a deep link to open. */
    public static void main(String[] args) {
        if (args.length > 0 && !args[0].isEmpty()) {
            System.setProperty(DEEP_LINK, args[0]);
        }
        org.junit.runner.Result result = JUnitCore.runClasses(LaunchApp.class);
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
