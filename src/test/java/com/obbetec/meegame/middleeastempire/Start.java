/*
 * Launches the app the way a launcher would. It resolves the MAIN/LAUNCHER activity through the
 * package manager, builds it, and then follows each activity that screen starts, for at most five
 * screens, stopping after MainActivity. For every screen it prints the visible texts, writes a PNG
 * of the window, and, when an AlertDialog is showing, lists its items and saves a second PNG. A
 * local GameServer is started first, NetworkUtils.serverUrl is pointed at it so screens that go
 * online reach it, and the server is stopped at the end.
 */
package com.obbetec.meegame.middleeastempire;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.obbetec.meegame.middleeastempire.model.NetworkUtils;

import gameserver.GameServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command (README): launches the program as Android does, from the manifest's MAIN/LAUNCHER
 * activity, follows the activities it starts up to the main menu, prints the texts each screen shows and
 * writes a screenshot of each under target/screens/. The game-server stand-in (stubs/gameserver) is started
 * first on a free loopback port. Run: mvn -B test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h480dp-land")
public class Start {

    @Test
    public void start() throws Exception {
        // Port 0 lets the system pick a free port, which server.port() then reports.
        GameServer server = GameServer.start(0);
        NetworkUtils.serverUrl = "http://127.0.0.1:" + server.port();
        System.out.println("Game-server stand-in listening at " + NetworkUtils.serverUrl);
        // Gives every data source a 300 ms duration, because ShadowMediaPlayer needs media info
        // for any source a screen plays.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        ResolveInfo launcher = context.getPackageManager().resolveActivity(intent, 0);
        // Turns the resolved activity name into an explicit component, which the class lookup
        // inside the loop reads.
        intent.setClassName(context, launcher.activityInfo.name);
        // The loop ends when a screen starts nothing, after MainActivity, or after the fifth
        // screen.
        for (int screen = 1; intent != null && screen <= 5; screen++) {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // The intent is passed so that extras set by the previous screen reach the new
            // activity.
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            ShadowLooper.idleMainLooper();
            View root = activity.getWindow().getDecorView();
            System.out.println("== Screen " + screen + ": " + type.getSimpleName());
            printTexts(root);
            screenshot(root, new File("target/screens/" + screen + "-" + type.getSimpleName() + ".png"));
            // The latest dialog may belong to an earlier screen, so it is only reported if it is
            // still showing.
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            if (dialog != null && dialog.isShowing()) {
                System.out.println("   dialog shown over it:");
                ListAdapter items = dialog.getListView() == null ? null : dialog.getListView().getAdapter();
                for (int i = 0; items != null && i < items.getCount(); i++) System.out.println("   - " + items.getItem(i));
                screenshot(dialog.getWindow().getDecorView(), new File("target/screens/" + screen + "-" + type.getSimpleName() + "-dialog.png"));
            }
            intent = type == MainActivity.class ? null : shadowOf(activity).getNextStartedActivity();
        }
        server.stop();
    }

    private static void screenshot(View root, File file) throws Exception {
        // Always renders at 1280×768 pixels whatever the qualifiers say. measure, then layout,
        // then draw must run in this order, or the views have no size.
        root.measure(View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(768, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1280, 768);
        Bitmap bitmap = Bitmap.createBitmap(1280, 768, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Creates target/screens on first use; the stream below would fail if the folder were
        // missing.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   screenshot: " + file.getAbsolutePath());
    }

    /**
     * Walks the view tree depth-first and prints non-empty TextView texts, which include buttons.
     * A view that is not VISIBLE is skipped together with its whole subtree.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
