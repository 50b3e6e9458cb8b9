package com.bravimex.ir2.host;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bravimex.ir2.common.base.BaseApplication;
import com.bravimex.ir2.server.StubServer;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The start command (not a test; run it with `mvn -B test -Dtest=StartApp`): starts the server
 * stand-in, lets Robolectric create the manifest's Application, starts the LAUNCHER activity, runs
 * the main looper, and follows the app from screen to screen, printing each one (activity, visible
 * texts, a dialog's texts) and writing a PNG of it under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = BaseApplication.class, qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @ClassRule
    public static final ExternalResource SERVER = new ExternalResource() {
        private StubServer server;

        @Override
        protected void before() throws Throwable {
            server = StubServer.start(0);
            System.setProperty("ir2.server", server.url());
            System.out.println("server stand-in: " + server.url());
        }

        @Override
        protected void after() {
            server.stop();
        }
    };

    private final File screens = new File("target/screens");
    private int count;
    private Dialog lastDialog;

    @Test
    public void start() throws Exception {
        screens.mkdirs();
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        while (intent != null) {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
            Flow.settle();
            show(activity);
            intent = Flow.nextStarted();
        }
        System.out.println("no further screen: the app waits for the user");
    }

    private void show(Activity activity) throws Exception {
        String name = String.format("%02d-%s", ++count, activity.getClass().getSimpleName());
        System.out.println("screen " + name + ": " + texts(activity.getWindow().getDecorView()));
        png(activity.getWindow().getDecorView(), name);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && dialog != lastDialog) {
            lastDialog = dialog;
            System.out.println("  dialog: " + texts(dialog.getWindow().getDecorView()));
            png(dialog.getWindow().getDecorView(), name + "-dialog");
        }
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    private void png(View view, String name) throws Exception {
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File file = new File(screens, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  " + file);
    }
}
