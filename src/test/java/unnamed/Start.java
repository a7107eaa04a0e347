/*
 * Runs the app end to end in one test and leaves each page behind as console text and a PNG. The
 * order of steps matters. The releases server's address goes into a system property, and the
 * framework service is bound, before MainActivity is built. The test then waits for the app to
 * store a debug token, and only after that does a DebugSender built on the same preferences send
 * two log lines. Once the main looper has run the resulting work, the test visits each PageType by
 * clicking its label.
 */
package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import io.github.gythialy.sporteditor.ui.MainActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * The program's start under Robolectric, its host here: does the host's part (the releases API,
 * the hooking framework binding the module, a hooked app sending its debug logs), launches
 * MainActivity through the real SportEditorApp, prints each page's texts and writes
 * target/start-PAGE.png. Run with: mvn -B -ntp test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h820dp")
public class Start {
    @Test
    public void start() throws Exception {
        ReleasesServer releases = new ReleasesServer(new File("src/test/resources/start/latest-release.json"));
        System.setProperty("sporteditor.releases.url", releases.start());
        Application app = RuntimeEnvironment.getApplication();
        FrameworkService service = FrameworkServiceHelper.bind(app, "Framework stand-in", "1.0", 100);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Polls every 10 ms, at most 300 times (about 3 s), until the service's preferences hold
        // debug.token. If the token never appears, the loop just ends and the test carries on.
        for (int i = 0; i < 300 && service.getPreferences().getString("debug.token", null) == null; i++) {
            Thread.sleep(10);
        }
        // A hooked app's side of the module: its debug logs reach the app by broadcast.
        DebugSender hooked = new DebugSender(app, service.getPreferences());
        hooked.send(LogCategory.HOOK, LogLevel.INFO, "com.example.fitness", "hooked");
        hooked.send(LogCategory.SENSOR, LogLevel.INFO, "com.example.fitness", "step sensor=accel raw=1200 reported=3600 delta=3.0 incr=2");
        // Gives the broadcasts about a second in all, idling the main looper after each 10 ms so
        // the work they queue there runs before the pages are read.
        for (int i = 0; i < 100; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        View root = activity.getWindow().getDecorView();
        for (PageType page : PageType.values()) {
            click(root, activity.getString(page.labelRes));
            StringBuilder texts = new StringBuilder();
            collect(root, texts);
            System.out.println("== " + page + " ==" + texts);
            // Draws the decor view at its laid-out size into a bitmap; GraphicsMode NATIVE is what
            // makes this produce rendered pixels.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // The target folder must already exist, or FileOutputStream throws.
            try (FileOutputStream out = new FileOutputStream("target/start-" + page.name().toLowerCase() + ".png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        releases.stop();
    }

    /**
     * Searches depth first for the first TextView whose text equals text exactly, then climbs to
     * the nearest ancestor with a click listener, since a label need not be clickable itself. It
     * returns false when nothing matches; the caller ignores that result, so the page shown before
     * stays on screen.
     */
    private static boolean click(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            while (!view.hasOnClickListeners()) {
                view = (View) view.getParent();
            }
            view.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (click(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Appends each non-empty text on its own indented line, in tree order. A view that is not
     * VISIBLE is skipped together with its whole subtree, so hidden pages add nothing.
     */
    private static void collect(View view, StringBuilder texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("\n  ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
