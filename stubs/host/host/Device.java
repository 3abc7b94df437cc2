package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Picture;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evnedor.xinzhuzhou.R;
import com.evnedor.xinzhuzhou.ui.HomeActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;
import java.time.Duration;

/**
 * Host side of the start, not part of the app: does the device's part under Robolectric. It starts
 * the launcher activity, carries out one step a line (open a route, click, type, back, settle),
 * starts the activities the app asks for, finishes the ones it finishes, and describes the screen
 * (activity, visible texts, toast, dialog) and saves it as a PNG.
 *
 * Steps: {@code open /path [key=value | key:int=1 | key:bool=true ...]}, {@code click ID [N]}
 * (N: the Nth item of a list, or the Nth clickable view inside ID), {@code tap TEXT},
 * {@code type ID text}, {@code back [N]} (N presses in a row; a showing dialog or popup takes
 * the press first), {@code pick FILE} (answers the screen's pick with that file),
 * {@code settle [ms]}.
 */
public class Device {
    private final Deque<ActivityController<? extends Activity>> mStack = new ArrayDeque<>();
    private final List<ServiceController<? extends Service>> mServices = new ArrayList<>();
    private String mToast;
    /** The pick (an intent no app here answers) that the screen mPicker started and waits for. */
    private Intent mPick;
    private Activity mPicker;

    public static Device start() {
        Device device = new Device();
        device.mStack.push(show(Robolectric.buildActivity(HomeActivity.class)));
        device.settle(1000);
        return device;
    }

    /**
     * Starts the screen and shows it. As on a device, where an answer takes longer than that, the
     * screen is laid out before the answers to the requests it sent are handled: the stand-in
     * holds them meanwhile.
     */
    private static <T extends Activity> ActivityController<T> show(ActivityController<T> screen) {
        if (HostApplication.server == null) {
            return screen.setup();
        }
        HostApplication.server.hold(true);
        try {
            return screen.setup();
        } finally {
            HostApplication.server.hold(false);
        }
    }

    public Activity current() {
        return mStack.isEmpty() ? null : mStack.peek().get();
    }

    public boolean ended() {
        return mStack.isEmpty();
    }

    public void run(String step) {
        String[] words = step.trim().split("\\s+", 3);
        switch (words[0]) {
            case "open":
                open(step.trim().substring(5).trim());
                break;
            case "click":
                click(words[1], words.length > 2 ? Integer.parseInt(words[2].trim()) : -1);
                break;
            case "tap":
                tap(step.trim().substring(3).trim());
                break;
            case "pick":
                pick(step.trim().substring(4).trim());
                break;
            case "type":
                ((TextView) find(words[1])).setText(words.length > 2 ? words[2] : "");
                break;
            case "back":
                for (int i = words.length > 1 ? Integer.parseInt(words[1]) : 1; i > 0 && !ended(); i--) {
                    // A showing dialog or popup takes the key first: the dialog's own back handling, a popup is dismissed.
                    if (dialog() != null) {
                        dialog().onBackPressed();
                    } else if (popup() != null) {
                        popup().dismiss();
                    } else {
                        current().onBackPressed();
                    }
                    shadowOf(Looper.getMainLooper()).idle();
                    follow();
                }
                break;
            case "settle":
                break;
            default:
                throw new IllegalArgumentException("unknown step: " + step);
        }
        settle(words[0].equals("settle") && words.length > 1 ? Integer.parseInt(words[1]) : 800);
    }

    /** Runs the main looper while background work (network, database) finishes. */
    public void settle(int millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(40));
            frame();
            follow();
            try {
                Thread.sleep(40);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        } while (System.currentTimeMillis() < end && !ended());
        shadowOf(Looper.getMainLooper()).idle();
        follow();
    }

    /** Draws the screen as a device draws each frame, so what moves while drawn (a pager's scroll) goes on. */
    private void frame() {
        if (!ended()) {
            View root = current().getWindow().getDecorView();
            Picture picture = new Picture();
            root.draw(picture.beginRecording(Math.max(1, root.getWidth()), Math.max(1, root.getHeight())));
            picture.endRecording();
        }
    }

    private void open(String line) {
        String[] parts = line.split("\\s+");
        Postcard postcard = ARouter.getInstance().build(parts[0]);
        for (int i = 1; i < parts.length; i++) {
            String[] kv = parts[i].split("=", 2);
            if (kv[0].endsWith(":int")) {
                postcard.withInt(kv[0].substring(0, kv[0].length() - 4), Integer.parseInt(kv[1]));
            } else if (kv[0].endsWith(":bool")) {
                postcard.withBoolean(kv[0].substring(0, kv[0].length() - 5), Boolean.parseBoolean(kv[1]));
            } else {
                postcard.withString(kv[0], kv[1]);
            }
        }
        navigate(postcard);
    }

    /** Opens the route: an activity route starts its activity, a fragment is shown on its own screen. */
    public Object navigate(Postcard postcard) {
        Object target = postcard.navigation(current());
        if (target instanceof Fragment) {
            FragmentHost.next = (Fragment) target;
            mStack.push(show(Robolectric.buildActivity(FragmentHost.class)));
        }
        return target;
    }

    private void click(String id, int index) {
        View view = find(id);
        if (index < 0) {
            view.performClick();
        } else if (view instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) view;
            list.scrollToPosition(index);
            list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
            list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
            list.findViewHolderForAdapterPosition(index).itemView.performClick();
        } else if (view instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) view;
            list.performItemClick(list.getChildAt(index - list.getFirstVisiblePosition()), index,
                    list.getItemIdAtPosition(index));
        } else {
            List<View> clickable = new ArrayList<>();
            collectClickable(view, clickable);
            clickable.get(index).performClick();
        }
    }

    private static void collectClickable(View view, List<View> out) {
        if (view.hasOnClickListeners()) {
            out.add(view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectClickable(group.getChildAt(i), out);
            }
        }
    }

    /**
     * The shown view with that id name (the app's, else Android's, e.g. a dialog's button1), looked
     * for in a showing dialog first, then a showing popup, then the screen.
     */
    public View find(String idName) {
        Activity activity = current();
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        if (id == 0) {
            id = activity.getResources().getIdentifier(idName, "id", "android");
        }
        if (id == 0) {
            throw new IllegalArgumentException("no id named " + idName);
        }
        List<View> found = new ArrayList<>();
        for (View root : roots()) {
            collect(root, id, found);
        }
        // One on the screen first: a pager's neighbouring pages are shown but off the screen.
        for (View view : found) {
            if (view.isShown() && view.getGlobalVisibleRect(new Rect())) {
                return view;
            }
        }
        for (View view : found) {
            if (view.isShown()) {
                return view;
            }
        }
        if (found.isEmpty()) {
            throw new IllegalArgumentException("no view " + idName + " on " + activity.getClass().getName());
        }
        return found.get(0);
    }

    /** Where a step looks for a view: a showing dialog, then a showing popup, then the screen. */
    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        if (dialog() != null) {
            roots.add(dialog().getWindow().getDecorView());
        }
        if (popup() != null) {
            roots.add(popup().getContentView());
        }
        roots.add(current().getWindow().getDecorView());
        return roots;
    }

    /** The dialog showing over the current screen, if any; one of an ended screen went with it. */
    private Dialog dialog() {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing() && owner(dialogs.get(i).getContext()) == current()) {
                return dialogs.get(i);
            }
        }
        return null;
    }

    /** The popup window shown over the current screen, if any. */
    private PopupWindow popup() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup != null && popup.isShowing() && owner(popup.getContentView().getContext()) == current() ? popup : null;
    }

    private static Activity owner(Context context) {
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    /** Clicks the shown view whose text is text, or its nearest clickable parent (in a list: its item). */
    private void tap(String text) {
        for (View root : roots()) {
            View view = withText(root, text);
            while (view != null && !view.isClickable() && !(view.getParent() instanceof AdapterView)) {
                view = view.getParent() instanceof View ? (View) view.getParent() : null;
            }
            if (view != null && !view.isClickable()) {
                AdapterView<?> list = (AdapterView<?>) view.getParent();
                int position = list.getPositionForView(view);
                list.performItemClick(view, position, list.getItemIdAtPosition(position));
                return;
            }
            if (view != null) {
                view.performClick();
                return;
            }
        }
        throw new IllegalArgumentException("no view shows " + text + " on " + current().getClass().getName());
    }

    private static View withText(View view, String text) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return null;
        }
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()).trim())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Answers the pick that the current screen waits for with the file, as a gallery would. */
    private void pick(String path) {
        if (mPick == null || mPicker != current()) {
            throw new IllegalStateException("no pick waits on " + current().getClass().getName());
        }
        Intent pick = mPick;
        mPick = null;
        shadowOf(current()).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(new File(path).getAbsoluteFile())));
    }

    /** Views with that id, nearest the root first. */
    private static void collect(View root, int id, List<View> out) {
        Deque<View> queue = new ArrayDeque<>();
        queue.add(root);
        while (!queue.isEmpty()) {
            View view = queue.poll();
            if (view.getId() == id) {
                out.add(view);
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    queue.add(group.getChildAt(i));
                }
            }
        }
    }

    /**
     * Runs the services the app started (and ends those that stopped themselves), and starts the app's activities it asked for (by class or
     * by an action of its manifest; an intent for another app, such as a picker, finds none here)
     * and drops the finished ones.
     */
    private void follow() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent;
        for (Iterator<ServiceController<? extends Service>> it = mServices.iterator(); it.hasNext(); ) {
            ServiceController<? extends Service> service = it.next();
            if (shadowOf(service.get()).isStoppedBySelf()) {
                service.destroy();
                it.remove();
            }
        }
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            try {
                mServices.add(Robolectric.buildService(Class.forName(intent.getComponent().getClassName()).asSubclass(Service.class), intent)
                        .create().startCommand(0, 1));
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
        while ((intent = shadowOf(app).getNextStartedActivity()) != null) {
            ComponentName component = intent.getComponent() != null ? intent.getComponent()
                    : intent.resolveActivity(app.getPackageManager());
            if (component == null) {
                // No app here answers a chooser or a picker: the step pick (or a test's receiveResult) answers it.
                mPick = intent;
                mPicker = current();
                continue;
            }
            try {
                Class<? extends Activity> type = Class.forName(component.getClassName())
                        .asSubclass(Activity.class);
                if (!mStack.isEmpty()) {
                    mStack.peek().pause().stop();
                }
                mStack.push(show(Robolectric.buildActivity(type, intent)));
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
        boolean dropped = false;
        while (!mStack.isEmpty() && mStack.peek().get().isFinishing()) {
            mStack.pop().pause().stop().destroy();
            dropped = true;
        }
        if (dropped && !mStack.isEmpty()) {
            mStack.peek().restart().resume();
        }
        if (ShadowToast.getLatestToast() != null) {
            mToast = ShadowToast.getTextOfLatestToast();
            ShadowToast.reset();
        }
    }

    /** The activity, the visible texts, and any toast, dialog or popup text since the last call. */
    public String describe() {
        StringBuilder out = new StringBuilder();
        if (ended()) {
            out.append("activity: (none: the app has ended)\n");
        } else {
            out.append("activity: ").append(current().getClass().getName()).append('\n');
            out.append("texts: ").append(texts(current().getWindow().getDecorView())).append('\n');
        }
        if (!ended() && dialog() != null) {
            out.append("dialog: ").append(texts(dialog().getWindow().getDecorView())).append('\n');
        }
        if (!ended() && popup() != null) {
            out.append("popup: ").append(texts(popup().getContentView())).append('\n');
        }
        if (mToast != null) {
            out.append("toast: ").append(mToast).append('\n');
            mToast = null;
        }
        return out.toString();
    }

    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        addTexts(view, texts);
        return texts;
    }

    private static void addTexts(View view, List<String> out) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                out.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                addTexts(group.getChildAt(i), out);
            }
        }
    }

    /** Writes NAME.txt (describe()) and NAME.png (the screen) into the folder. */
    public String save(File folder, String name) throws IOException {
        folder.mkdirs();
        String text = describe();
        try (OutputStream out = new FileOutputStream(new File(folder, name + ".txt"))) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        }
        if (!ended()) {
            View root = current().getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                    Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(Color.WHITE);
            root.draw(canvas);
            if (popup() != null) {
                // At the bottom of the screen, where the app's popups show.
                View window = popup().getContentView().getRootView();
                canvas.save();
                canvas.translate(0, root.getHeight() - window.getHeight());
                window.draw(canvas);
                canvas.restore();
            }
            if (dialog() != null) {
                View window = dialog().getWindow().getDecorView();
                canvas.translate((root.getWidth() - window.getWidth()) / 2f, (root.getHeight() - window.getHeight()) / 2f);
                window.draw(canvas);
            }
            try (OutputStream out = new FileOutputStream(new File(folder, name + ".png"))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        return text;
    }

    /** Shows a fragment route on its own screen. */
    public static class FragmentHost extends AppCompatActivity {
        static Fragment next;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
            FrameLayout container = new FrameLayout(this);
            container.setId(View.generateViewId());
            setContentView(container);
            getSupportFragmentManager().beginTransaction().add(container.getId(), next).commitNow();
        }
    }
}
