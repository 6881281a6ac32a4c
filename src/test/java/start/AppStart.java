/*
 * Starts the backend replacement with verbose output and launches SplashActivity with a real
 * launcher intent. If the latest dialog is the agreement dialog, it ticks the box and presses
 * agree. It then polls for the next started activity and builds it from that intent, using its
 * class name. After giving the home screen time to load, it prints the visible texts and draws the
 * decor view into a PNG.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import app.dialog2.AgreementDialog;

import com.renlelia.dynamiccomic.R;
import com.renlelia.dynamiccomic.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import server.BackendServer;
import testsupport.Backend;

/**
 * The start (the host's part): the backend replacement in-process, then the app from its own Application and
 * launcher activity, through the splash and the agreement to the home screen; prints the screen's visible
 * texts and saves target/app-start.png. Not a test: run it with -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        BackendServer server = Backend.start();
        server.verbose = true;
        System.out.println("backend replacement at " + server.url());
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), SplashActivity.class);
        Robolectric.buildActivity(SplashActivity.class, launcher).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The ticking and agreeing happen only when the splash left the agreement dialog as the
        // latest dialog. Otherwise the flow goes straight to waiting for the next screen.
        if (dialog instanceof AgreementDialog) {
            System.out.println("agreement dialog: ticked and agreed");
            ((CheckBox) dialog.findViewById(R.id.enter_check_box)).setChecked(true);
            ((AgreementDialog) dialog).agreeButton.performClick();
            // Runs the main looper's delayed tasks for 1 s after agreeing, so the splash can go on
            // toward its next screen.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        Intent next = null;
        // Each of up to 2000 passes runs the main looper and then sleeps 10 ms of real time. Work
        // on other threads can then post results, for at least 20 s in all.
        for (int i = 0; i < 2000 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            Thread.sleep(10);
        }
        @SuppressWarnings("unchecked")
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
        Activity shown = Robolectric.buildActivity(screen, next).setup().get();
        // the home's tabs load from the server on io threads
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        View decor = shown.getWindow().getDecorView();
        System.out.println("screen: " + screen.getName());
        printTexts(decor);
        // With w360dp-h640dp at xhdpi (2x density), the screen is 720 by 1280 pixels. The bitmap
        // takes the decor view's own measured size.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File png = new File("target/app-start.png");
        // Creates the target directory if it is missing, so the stream can open the file.
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + png.getAbsolutePath());
    }

    /**
     * Walks the tree depth first. It prints a TextView, buttons included, only if it is shown, has
     * some part on screen and has non-empty text.
     */
    private static void printTexts(View view) {
        if (view instanceof TextView && view.isShown() && view.getGlobalVisibleRect(new Rect())
                && ((TextView) view).getText().length() > 0) {
            System.out.println("  text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
