package com.galnovex.bluebills.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.MediaStore;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.galnovex.bluebills.service.ApplicationIntentService;
import com.galnovex.bluebills.ui.activity.LauncherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;

import contactsprovider.PhoneContactsProvider;
import mediaprovider.MediaProvider;

import java.awt.Graphics;
import java.awt.event.KeyAdapter;
import java.awt.event.MouseAdapter;
import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.TimeUnit;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * The device's part, for a person to use the app: starts LauncherActivity in Robolectric and shows
 * its top window in a Swing window. Mouse presses become touches, typed keys key events (Enter on
 * a "Done" field is the keyboard's Done, Escape is Back). The phone holds two contacts (the
 * contacts stand-in) and a media provider (its stand-in). The app's activities, services and
 * broadcasts run as on a device; the camera answers with the file named by -Dphoto; other apps'
 * intents are printed. Runs until the window is closed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class DeviceWindow {
    /** An activity on the stack, with the request that started it when it owes a result. */
    static class Task {
        ActivityController<? extends Activity> controller;
        Intent request;
        Task caller;
    }

    private final List<Task> stack = new ArrayList<Task>();
    private final ConcurrentLinkedQueue<Object[]> input = new ConcurrentLinkedQueue<Object[]>();
    private volatile BufferedImage screen;
    private Application app;
    private Activity launcher;
    private ApplicationIntentService service;
    private int startId;
    private long downTime;
    /** The window that took the current gesture's ACTION_DOWN. */
    private View touched;

    @Test
    public void run() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Frames wait for the clock that the loop below moves with real time.
        ShadowChoreographer.setPaused(true);
        System.setProperty("java.awt.headless", "false");
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        // The phone's address book.
        Robolectric.setupContentProvider(PhoneContactsProvider.class, ContactsContract.AUTHORITY);
        String[][] book = {{"Ana Cruz", "0917 123 4567"}, {"Ben Reyes", "0928 111 2222"}};
        for (String[] entry : book) {
            ContentValues values = new ContentValues();
            values.put(Phone.DISPLAY_NAME, entry[0]);
            values.put(Phone.NUMBER, entry[1]);
            app.getContentResolver().insert(Phone.CONTENT_URI, values);
        }
        JFrame frame = openWindow();
        stack.add(task(Robolectric.buildActivity(LauncherActivity.class).setup(), null, null));
        launcher = top().controller.get();
        connect();
        long last = SystemClock.uptimeMillis();
        while (frame.isDisplayable()) {
            Object[] event;
            while ((event = input.poll()) != null) deliver(event);
            long now = System.currentTimeMillis();
            ShadowLooper.idleMainLooper(Math.max(1, now - last), TimeUnit.MILLISECONDS);
            last = now;
            runServices();
            startActivities();
            finishActivities();
            if (top() != null) {
                Activity activity = top().controller.get();
                shadowOf(activity).setCurrentFocus(activity.getWindow().getDecorView().findFocus());
            }
            draw();
            frame.repaint();
            Thread.sleep(30);
        }
    }

    /** The phone's network connects, at start and at each F5. */
    private void connect() {
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION).putExtra(ConnectivityManager.EXTRA_NETWORK_INFO,
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)));
    }

    private JFrame openWindow() throws Exception {
        final JFrame[] frame = new JFrame[1];
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                JPanel panel = new JPanel() {
                    @Override
                    protected void paintComponent(Graphics g) {
                        super.paintComponent(g);
                        if (screen != null) g.drawImage(screen, 0, 0, null);
                    }
                };
                panel.setPreferredSize(new java.awt.Dimension(360, 640));
                panel.addMouseListener(new MouseAdapter() {
                    public void mousePressed(java.awt.event.MouseEvent e) {
                        input.add(new Object[]{MotionEvent.ACTION_DOWN, e.getX(), e.getY()});
                    }

                    public void mouseReleased(java.awt.event.MouseEvent e) {
                        input.add(new Object[]{MotionEvent.ACTION_UP, e.getX(), e.getY()});
                    }
                });
                panel.addMouseMotionListener(new MouseAdapter() {
                    public void mouseDragged(java.awt.event.MouseEvent e) {
                        input.add(new Object[]{MotionEvent.ACTION_MOVE, e.getX(), e.getY()});
                    }
                });
                panel.setFocusable(true);
                panel.addKeyListener(new KeyAdapter() {
                    public void keyPressed(java.awt.event.KeyEvent e) {
                        if (e.getKeyCode() == java.awt.event.KeyEvent.VK_BACK_SPACE) input.add(new Object[]{KeyEvent.KEYCODE_DEL});
                        else if (e.getKeyCode() == java.awt.event.KeyEvent.VK_ENTER) input.add(new Object[]{KeyEvent.KEYCODE_ENTER});
                        else if (e.getKeyCode() == java.awt.event.KeyEvent.VK_ESCAPE) input.add(new Object[]{KeyEvent.KEYCODE_BACK});
                        else if (e.getKeyCode() == java.awt.event.KeyEvent.VK_F5) input.add(new Object[]{KeyEvent.KEYCODE_F5});
                    }

                    public void keyTyped(java.awt.event.KeyEvent e) {
                        if (e.getKeyChar() >= ' ' && e.getKeyChar() != 127) input.add(new Object[]{String.valueOf(e.getKeyChar())});
                    }
                });
                frame[0] = new JFrame("Blue Bills");
                frame[0].setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
                frame[0].add(panel);
                frame[0].pack();
                frame[0].setVisible(true);
                panel.requestFocusInWindow();
            }
        });
        return frame[0];
    }

    private Task task(ActivityController<? extends Activity> controller, Intent request, Task caller) {
        Task task = new Task();
        task.controller = controller;
        task.request = request;
        task.caller = caller;
        return task;
    }

    private Task top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1);
    }

    private void runServices() {
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            if (service == null) service = Robolectric.buildService(ApplicationIntentService.class).create().get();
            service.onStartCommand(intent, 0, ++startId);
        }
    }

    private void startActivities() throws Exception {
        ShadowActivity.IntentForResult started;
        while ((started = shadowOf(launcher).getNextStartedActivityForResult()) != null) {
            Intent intent = started.intent;
            Task caller = top();
            if (intent.getComponent() != null && app.getPackageName().equals(intent.getComponent().getPackageName())) {
                if (caller != null && !caller.controller.get().isFinishing()) caller.controller.pause();
                Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                stack.add(task(Robolectric.buildActivity(type, intent).setup(), started.requestCode >= 0 ? intent : null, caller));
            } else if (MediaStore.ACTION_IMAGE_CAPTURE.equals(intent.getAction())) {
                Uri output = intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
                Files.copy(new File(System.getProperty("photo", "bill.jpg")).toPath(), new File(output.getPath()).toPath(),
                        StandardCopyOption.REPLACE_EXISTING);
                System.out.println("Camera: took " + System.getProperty("photo", "bill.jpg"));
                shadowOf(caller.controller.get()).receiveResult(intent, Activity.RESULT_OK, null);
            } else {
                System.out.println("Another app's intent: " + intent + " " + intent.getExtras());
            }
        }
    }

    private void finishActivities() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            Task task = stack.get(i);
            Activity activity = task.controller.get();
            if (!activity.isFinishing()) continue;
            boolean wasTop = task == top();
            stack.remove(i);
            task.controller.pause().stop().destroy();
            if (task.request != null && stack.contains(task.caller)) {
                shadowOf(task.caller.controller.get()).receiveResult(task.request,
                        shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
            }
            if (wasTop && top() != null) top().controller.resume();
        }
    }

    /** The app's windows, bottom first, from the top activity's window up. */
    private List<View> windows() throws Exception {
        Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
        Field views = global.getClass().getDeclaredField("mViews");
        Field params = global.getClass().getDeclaredField("mParams");
        views.setAccessible(true);
        params.setAccessible(true);
        List<View> all = new ArrayList<View>((List<View>) views.get(global));
        List<WindowManager.LayoutParams> types = new ArrayList<WindowManager.LayoutParams>((List) params.get(global));
        int from = 0;
        for (int i = 0; i < all.size(); i++) {
            if (types.get(i).type == WindowManager.LayoutParams.TYPE_BASE_APPLICATION && top() != null
                    && all.get(i) == top().controller.get().getWindow().getDecorView()) from = i;
        }
        List<View> shown = new ArrayList<View>();
        for (View view : all.subList(from, all.size())) if (view.getVisibility() == View.VISIBLE) shown.add(view);
        return shown;
    }

    private int[] offset(View window) {
        return new int[]{Math.max(0, (360 - window.getWidth()) / 2), Math.max(0, (640 - window.getHeight()) / 2)};
    }

    private void draw() throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(360, 640, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        boolean first = true;
        for (View window : windows()) {
            if (!first) canvas.drawColor(0x99000000);
            first = false;
            int[] at = offset(window);
            canvas.save();
            canvas.translate(at[0], at[1]);
            window.draw(canvas);
            canvas.restore();
        }
        int[] pixels = new int[360 * 640];
        bitmap.getPixels(pixels, 0, 360, 0, 0, 360, 640);
        BufferedImage image = new BufferedImage(360, 640, BufferedImage.TYPE_INT_ARGB);
        image.setRGB(0, 0, 360, 640, pixels, 0, 360);
        screen = image;
    }

    private void deliver(Object[] event) throws Exception {
        if (event.length == 1 && event[0].equals(KeyEvent.KEYCODE_F5)) {
            connect();
            return;
        }
        List<View> windows = windows();
        if (windows.isEmpty()) return;
        View window = windows.get(windows.size() - 1);
        long now = SystemClock.uptimeMillis();
        if (event.length == 3) {
            int action = (Integer) event[0];
            if (action == MotionEvent.ACTION_DOWN) {
                // A gesture goes whole to the top window that takes touches when it starts.
                downTime = now;
                touched = null;
                for (View shown : windows) {
                    if ((((WindowManager.LayoutParams) shown.getLayoutParams()).flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) == 0) touched = shown;
                }
            }
            if (touched == null) return;
            int[] at = offset(touched);
            MotionEvent touch = MotionEvent.obtain(downTime, now, action, (Integer) event[1] - at[0], (Integer) event[2] - at[1], 0);
            touched.dispatchTouchEvent(touch);
            touch.recycle();
        } else if (event[0] instanceof String) {
            for (KeyEvent key : KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents(((String) event[0]).toCharArray())) {
                window.dispatchKeyEvent(key);
            }
        } else {
            int code = (Integer) event[0];
            View focus = window.findFocus();
            if (code == KeyEvent.KEYCODE_BACK && windows.size() == 1 && top() != null) {
                top().controller.get().onBackPressed();
            } else if (code == KeyEvent.KEYCODE_ENTER && focus instanceof TextView
                    && (((TextView) focus).getImeOptions() & EditorInfo.IME_MASK_ACTION) == EditorInfo.IME_ACTION_DONE) {
                ((TextView) focus).onEditorAction(EditorInfo.IME_ACTION_DONE);
            } else {
                window.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_DOWN, code, 0));
                window.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_UP, code, 0));
            }
        }
    }
}
