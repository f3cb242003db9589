package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import server.ApiServer;

/**
 * The app through the manifest's LAUNCHER intent, with the API replacement on loopback, following the
 * screens it opens; prints the reached screen's texts and saves it as target/start.png. StartApp runs it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartScreens {

    @BeforeClass
    public static void startServer() throws Exception {
        System.setProperty("api.host", ApiServer.start());
        // the server has released the version this build is (the manifest's versionCode)
        ApiServer.releaseAndroidVersion("1", "1");
        System.out.println("API replacement at " + System.getProperty("api.host"));
    }

    @AfterClass
    public static void stopServer() {
        ApiServer.stop();
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the user allows what the app asks for
        String[] asked = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        shadowOf(app).grantPermissions(asked);
        System.out.println("Application: " + app.getClass().getName());
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo launcher = app.getPackageManager().resolveActivity(intent, 0);
        intent.setClassName(app, launcher.activityInfo.name);
        Activity shown = null;
        for (int screens = 0; intent != null && screens < 10; screens++) {
            if (intent.getComponent() == null) {
                System.out.println("Stopped: the app opened " + intent.getAction() + ", outside the app.");
                break;
            }
            String name = intent.getComponent().getClassName();
            System.out.println("Opening " + name);
            Class<? extends Activity> screen;
            try {
                screen = Class.forName(name).asSubclass(Activity.class);
            } catch (ClassNotFoundException e) {
                System.out.println("Stopped: " + name + " is not in the build yet (pom.xml's compiler excludes).");
                break;
            }
            try {
                // as on a phone, a screen that finishes in onCreate goes no further
                ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen, intent).create();
                if (!controller.get().isFinishing()) {
                    controller.start().postCreate(null).resume().visible();
                }
                shown = controller.get();
                intent = settle(app);
            } catch (RuntimeException e) {
                System.out.println("Stopped at " + name + ": " + e);
                break;
            }
        }
        if (shown != null) {
            View root = shown.getWindow().getDecorView();
            System.out.println("Reached " + shown.getClass().getName() + ", showing:");
            printTexts(root);
            save(root, new File("target/start.png"));
        }
    }

    /** Lets the main thread and the network answers run until the screen opens another or rests. */
    private static Intent settle(Application app) throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(100);
        }
        return null;
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static void save(View view, File file) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + file.getPath());
    }
}
