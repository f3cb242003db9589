package start;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.DrawableWrapper;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.Parcel;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.clans.fab.FloatingActionMenu;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.navigation.NavigationView;

import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import rx.Scheduler;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

import app.core.AppPrefs;
import id.jurnal.mobile.views.tour.TourFragment;

import server.ApiServer;
import server.StartEndpoints;

/**
 * The steps driver (README, "Start the program"): the app from its LAUNCHER intent against the API
 * replacement, driven by a user's step lines. It keeps the activities the app starts as a stack, as a
 * phone does: a started one is created and resumed over the one below, a finished one uncovers it and
 * hands it the result it asked for, and a shown dialog or bottom sheet of the top activity is on top.
 */
public final class Steps {

    /** An activity on the stack, with the intent that started it and the screen that asked for its result. */
    private static final class Screen {
        final ActivityController<? extends Activity> controller;
        final Intent intent;
        final Screen requester;
        /** Paused and stopped under another screen, or never resumed. */
        boolean covered;

        Screen(ActivityController<? extends Activity> controller, Intent intent, Screen requester) {
            this.controller = controller;
            this.intent = intent;
            this.requester = requester;
        }
    }

    /** The package list that marketing publishes on the remote config service (See packages shows it). */
    static final String PACKAGES = "{\"tenureOptions\": [{\"label\": \"Yearly\"}, {\"label\": \"Quarterly\"}], \"packages\": ["
            + listing("Pro", "Growing shops", "Sales and purchases", 300000, 20, true) + ", "
            + listing("Enterprise", "Several branches", "Warehouses and approvals", 900000, 25, false) + "]}";

    private static String listing(String name, String target, String point, long price, int yearlyDiscount, boolean popular) {
        return String.format("{\"name\": \"%s\", \"target\": {\"label\": \"%s\", \"values\": [\"%s\", \"Reports\"]}, "
                + "\"currency\": \"Rp \", \"originalPrice\": %d, \"duration\": \"month\", \"isMostPopular\": %b, \"tenures\": ["
                + "{\"id\": \"yearly\", \"discountPercent\": %d, \"discountedPrice\": %d, \"desc\": \"Billed yearly\"}, "
                + "{\"id\": \"quarterly\", \"discountPercent\": 0, \"discountedPrice\": %d, \"desc\": \"Billed every 3 months\"}]}",
                name, target, point, price, popular, yearlyDiscount, price * (100 - yearlyDiscount) / 100, price);
    }

    /** The app's background tasks (its calls to the API replacement run in them), counted from queued to done. */
    private static final AtomicInteger tasks = new AtomicInteger();

    /** The app's I/O scheduler, on a pool that counts its tasks: a task queued or woken but not yet run is counted. */
    private static final Scheduler IO = Schedulers.from(new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60, TimeUnit.SECONDS,
            new SynchronousQueue<>(), task -> {
                Thread thread = new Thread(task, "RxIoScheduler");
                thread.setDaemon(true);
                return thread;
            }) {
        @Override
        public void execute(Runnable task) {
            tasks.incrementAndGet();
            super.execute(task);
        }

        @Override
        protected void afterExecute(Runnable task, Throwable thrown) {
            tasks.decrementAndGet();
        }
    });

    static {
        RxJavaHooks.setOnIOScheduler(scheduler -> IO);
    }

    private static Application last;
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<Screen> stack = new ArrayList<>();
    private final List<String> notes = new ArrayList<>();
    private int toasts;
    /** The last screen outside the app that a screen asked for a result (a picker), which "pick FILE" answers. */
    private Screen asked;

    private Steps() {
    }

    /**
     * Starts the API replacement, unless it runs already, and the app, as the start command does, and
     * follows the screens it opens. Called again, the user starts the app again from the launcher.
     */
    public static Steps launch() {
        try {
            System.setProperty("api.host", ApiServer.start());
        } catch (java.io.IOException e) {
            throw new AssertionError("The API replacement did not start", e);
        }
        // unless the run has, the server releases the version this build is (the manifest's
        // versionCode) and puts a package on sale with a trial
        if (!StartEndpoints.released()) {
            ApiServer.releaseAndroidVersion("1", "1");
        }
        if (!StartEndpoints.onSale()) {
            StartEndpoints.offerPackage("Pro", 14);
        }
        if (!StartEndpoints.published("package_content_en")) {
            StartEndpoints.publishConfig("package_content_en", PACKAGES);
        }
        Steps steps = new Steps();
        if (steps.app != last) {
            // a new test's application: the preferences the app caches in a static field are the last one's
            AppPrefs.sharedPrefs = null;
            last = steps.app;
        }
        try {
            // the user allows what the app asks for
            String[] asked = steps.app.getPackageManager().getPackageInfo(steps.app.getPackageName(),
                    PackageManager.GET_PERMISSIONS).requestedPermissions;
            shadowOf(steps.app).grantPermissions(asked);
        } catch (PackageManager.NameNotFoundException e) {
            throw new AssertionError(e);
        }
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(steps.app.getPackageName());
        ResolveInfo launcher = steps.app.getPackageManager().resolveActivity(intent, 0);
        intent.setClassName(steps.app, launcher.activityInfo.name);
        steps.open(intent, -1);
        steps.settle();
        steps.report();
        return steps;
    }

    public static void stop() {
        ApiServer.stop();
    }

    /** From onboarding: Sign up, the three sign-up screens with typed input, then the sign-in page, to home (its tour put away). */
    public Steps signUpAndSignIn(String email, String companyName) {
        run("tap btn_register\n"
                + "type tietFullName Ann Smith\ntype tietEmail " + email + "\ntype tietPhone 081234567\n"
                + "type tietPassword Secret123\ntype tietConfirmPassword Secret123\ntap btnSignUpStep1Next\n"
                + "type tiet_sign_up_company_name " + companyName + "\ntap btn_sign_up_step_2_next\n"
                + "tap btn_sign_up_step_3_next\n"
                + "sign-in " + email);
        if (!top().getClass().getSimpleName().equals("HomeActivity")) {
            throw new AssertionError("Sign-up and sign-in ended on " + top().getClass().getName() + ":\n" + texts());
        }
        // the tours that the first home shows: the user puts them away
        if (((FragmentActivity) top()).getSupportFragmentManager().findFragmentByTag(TourFragment.class.getName()) != null) {
            run("back");
        }
        return this;
    }

    /** Does the step lines (README), printing each step and the screen it leaves. */
    public Steps run(String lines) {
        int number = 0;
        for (String line : lines.split("\n")) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            number++;
            System.out.println("[" + number + "] " + line);
            try {
                step(line);
                settle();
                report();
            } catch (Throwable e) {
                notes.forEach(note -> System.out.println("  " + note));
                notes.clear();
                String why = e instanceof Missing ? e.getMessage() : String.valueOf(e);
                System.out.println("Stopped at step " + number + ": " + why);
                throw new AssertionError("Stopped at step " + number + ": " + why, e instanceof Missing ? null : e);
            }
        }
        return this;
    }

    /** Prints what the step did beside its action, the top screen and its shown texts. */
    private void report() {
        notes.forEach(note -> System.out.println("  " + note));
        notes.clear();
        Dialog dialog = dialog();
        System.out.println("  on " + top().getClass().getName() + (dialog == null ? "" : " with " + dialog.getClass().getName()));
        System.out.print(texts().replaceAll("(?m)^", "    "));
    }

    /** A step that found nothing to act on. */
    private static final class Missing extends RuntimeException {
        private static final long serialVersionUID = 1L;

        Missing(String message) {
            super(message);
        }
    }

    private void step(String line) throws Exception {
        String[] words = line.split(" ", 3);
        String verb = words[0];
        String name = words.length > 1 ? words[1] : "";
        String rest = line.substring(Math.min(line.length(), verb.length() + name.length() + 2));
        View root = root();
        switch (verb) {
            case "tap":
                if (rest.matches("\\d+") && byId(root, name) != null) {
                    item(byId(root, name), Integer.parseInt(rest));
                } else {
                    tap(root, line.substring(4));
                }
                break;
            case "type":
                View field = find(root, name);
                if (!name.matches(".+\\.\\d+") && !field.getGlobalVisibleRect(new Rect())) {
                    // of several fields with that id, the one on the screen, which the user sees and types in
                    List<View> seen = new ArrayList<>();
                    int shownId = field.getId();
                    collect(root, v -> v.getId() == shownId && v.isShown() && v.getGlobalVisibleRect(new Rect()), seen);
                    field = seen.isEmpty() ? field : seen.get(0);
                }
                EditText edit = field instanceof EditText ? (EditText) field : first(field, EditText.class);
                if (edit == null) {
                    throw new Missing(name + " is no text field");
                }
                edit.requestFocus();
                // as the keyboard types: the field's input connection commits over its text, a key at a time, so
                // its watchers and filters see each key (a token field makes a token at the comma)
                InputConnection keyboard = edit.onCreateInputConnection(new EditorInfo());
                keyboard.setSelection(0, edit.length());
                if (rest.isEmpty()) {
                    keyboard.commitText("", 1);
                }
                rest.codePoints().forEach(key -> keyboard.commitText(new String(Character.toChars(key)), 1));
                edit.setSelection(edit.length());
                break;
            case "enter":
                // the keyboard's action key: the field's editor action (a search view's field submits its query)
                View entered = find(root, name);
                EditText keyed = entered instanceof EditText ? (EditText) entered : first(entered, EditText.class);
                if (keyed == null) {
                    throw new Missing(name + " is no text field");
                }
                int action = keyed.getImeOptions() & EditorInfo.IME_MASK_ACTION;
                keyed.onEditorAction(action == EditorInfo.IME_ACTION_UNSPECIFIED || action == EditorInfo.IME_ACTION_NONE
                        ? EditorInfo.IME_ACTION_DONE : action);
                break;
            case "scroll":
                View list = find(root, name);
                if (list instanceof AbsListView) {
                    ((AbsListView) list).setSelection(Integer.parseInt(rest));
                } else if (list instanceof RecyclerView) {
                    ((RecyclerView) list).scrollToPosition(Integer.parseInt(rest));
                } else if (list instanceof android.widget.ScrollView || list instanceof androidx.core.widget.NestedScrollView) {
                    // a scroll view's items are its content's shown children: the N-th brought to its top, as far as it goes;
                    // an empty one is swiped with the screen: the scroll view that holds it scrolls
                    for (android.view.ViewParent up = list.getParent(); ((ViewGroup) list).getChildCount() == 0 && up instanceof ViewGroup; up = up.getParent()) {
                        if (up instanceof android.widget.ScrollView || up instanceof androidx.core.widget.NestedScrollView) {
                            list = (View) up;
                        }
                    }
                    ViewGroup content = (ViewGroup) ((ViewGroup) list).getChildAt(0);
                    List<View> items = new ArrayList<>();
                    collect(content, v -> v.getParent() == content && v.isShown(), items);
                    list.scrollTo(0, items.get(Integer.parseInt(rest)).getTop());
                } else {
                    throw new Missing(name + " is no list");
                }
                break;
            case "pull":
                // the pull-to-refresh gesture: the layout shows its spinner and tells its listener
                SwipeRefreshLayout pulled = (SwipeRefreshLayout) find(root, name);
                java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
                listener.setAccessible(true);
                pulled.setRefreshing(true);
                ((SwipeRefreshLayout.OnRefreshListener) listener.get(pulled)).onRefresh();
                break;
            case "pick":
                if (asked == null) {
                    throw new Missing("no screen outside the app was asked for a file");
                }
                shadowOf(asked.requester.controller.get()).receiveResult(asked.intent, Activity.RESULT_OK,
                        new Intent().setData(Uri.fromFile(new File(line.substring(5)))));
                asked = null;
                break;
            case "menu":
                menu(name);
                break;
            case "date":
                LocalDate date = LocalDate.parse(name);
                DatePicker picker = first(root, DatePicker.class);
                if (picker == null) {
                    throw new Missing("no date picker shows");
                }
                picker.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
                View ok = root.findViewById(android.R.id.button1);
                if (ok == null) {
                    throw new Missing("the date picker has no OK button");
                }
                ok.performClick();
                break;
            case "back":
                if (popup() != null) {
                    popup().dismiss();
                } else if (dialog() != null) {
                    dialog().onBackPressed();
                } else {
                    top().onBackPressed();
                }
                break;
            case "sign-in":
                signIn(name);
                break;
            case "shot":
                shot(name);
                break;
            default:
                throw new Missing("no such step: " + verb);
        }
    }

    /** The view whose R.id name is name on the top screen; a shown one before a hidden one. */
    private View find(View root, String name) {
        View found = byId(root, name);
        if (found == null) {
            throw new Missing("no view " + name + " on " + describeTop());
        }
        return found;
    }

    private int id(String name) {
        int id = app.getResources().getIdentifier(name, "id", app.getPackageName());
        return id != 0 ? id : app.getResources().getIdentifier(name, "id", "android");
    }

    /** The view with that id, a shown one first; NAME.N is the N-th shown one (from 0), as in a list's rows. */
    private View byId(View root, String name) {
        int nth = name.matches(".+\\.\\d+") ? Integer.parseInt(name.substring(name.lastIndexOf('.') + 1)) : 0;
        int id = id(nth > 0 || name.matches(".+\\.0") ? name.substring(0, name.lastIndexOf('.')) : name);
        List<View> all = new ArrayList<>();
        collect(root, view -> view.getId() == id && id != 0, all);
        List<View> shown = new ArrayList<>();
        all.stream().filter(View::isShown).forEach(shown::add);
        return nth < shown.size() ? shown.get(nth) : nth == 0 && !all.isEmpty() ? all.get(0) : null;
    }

    /**
     * A finger on the view with that id, else on the shown text (of several, one that something takes):
     * the view is scrolled into view by its scrolling parent, and the tap is refused where a user couldn't
     * make it (no size, a button with no word, an image with nothing in it, a view that shows nothing,
     * outside the window); the view or the nearest parent that takes a click gets it, a list's row as the
     * list's item click.
     */
    private void tap(View root, String name) {
        View view = byId(root, name);
        if (view == null || !view.isShown()) {
            boolean hidden = view != null;
            List<View> all = new ArrayList<>();
            collect(root, v -> v.isShown() && (v instanceof TextView && ((TextView) v).getText().toString().trim().equals(name)
                    || name.equals(plain(v.getContentDescription()))), all);
            if (all.isEmpty()) {
                throw new Missing(hidden ? name + " is not shown" : "no view " + name + " (by id or shown text) on " + describeTop());
            }
            // one that something takes before a text that nothing takes ("Sign up": the step's title and its
            // button); of those, the one on the screen that nothing drawn over it hides (not a pager's other page,
            // nor a row under the open drawer); then the one drawn last, on top (an opened menu's label over the
            // tab of that word)
            List<View> order = new ArrayList<>();
            inDrawingOrder(root, order);
            all.sort(Comparator.comparing((View v) -> taker(v) == null)
                    .thenComparing(v -> !v.getGlobalVisibleRect(new Rect()) || over(v, o -> takes(o) || paints(o.getBackground())) != null)
                    .thenComparing(v -> -order.indexOf(v)));
            view = all.get(0);
        }
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        for (View sheet = view; !view.getGlobalVisibleRect(new Rect()) && sheet.getParent() instanceof View; sheet = (View) sheet.getParent()) {
            // a bottom sheet that holds it is dragged up to its full height first
            if (sheet.getLayoutParams() instanceof CoordinatorLayout.LayoutParams
                    && ((CoordinatorLayout.LayoutParams) sheet.getLayoutParams()).getBehavior() instanceof BottomSheetBehavior) {
                BottomSheetBehavior.from(sheet).setState(BottomSheetBehavior.STATE_EXPANDED);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
                view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
            }
        }
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            throw new Missing(name + " has no size (" + view.getWidth() + "x" + view.getHeight() + "): nothing to touch");
        } else if (view instanceof Button && ((Button) view).getText().toString().trim().isEmpty()) {
            throw new Missing(name + " is a button with no word");
        } else if (view instanceof ImageView && ((ImageView) view).getDrawable() == null && view.getBackground() == null) {
            throw new Missing(name + " is an image with nothing in it");
        } else if (!shows(view)) {
            throw new Missing(name + " shows nothing (no word, image or background colour in it): nothing to see");
        } else if (!view.getGlobalVisibleRect(new Rect())) {
            int[] at = new int[2];
            view.getLocationInWindow(at);
            throw new Missing(name + " is outside the window (at " + at[0] + "," + at[1] + ", " + view.getWidth() + "x"
                    + view.getHeight() + ", in " + view.getRootView().getWidth() + "x" + view.getRootView().getHeight() + ")");
        }
        // a text inside a row, tab or entry: the row takes the click
        View touched = view;
        view = taker(view);
        if (view == null) {
            throw new Missing("nothing takes a tap on " + name + " (" + name(touched) + ")");
        }
        if (!view.isEnabled()) {
            throw new Missing(name + " is disabled");
        }
        if (view instanceof FloatingActionMenu) {
            // its round button, made by the library, has no id or text: the tap on it toggles the menu
            ((FloatingActionMenu) view).toggle(false);
        } else if (!view.hasOnClickListeners() && !view.isClickable()) {
            // a list's row (an expandable list's group or child, a popup menu's item): the list's item click
            AbsListView list = (AbsListView) view.getParent();
            int at = list.getPositionForView(view);
            if (!list.getAdapter().isEnabled(at)) {
                throw new Missing(name + " is disabled");
            }
            list.performItemClick(view, at, list.getItemIdAtPosition(at));
        } else {
            view.performClick();
        }
    }

    /** True where a finger's tap on the view stops at it: it listens or is clickable, or it is a list's row. */
    private static boolean takes(View view) {
        return view.hasOnClickListeners() || view.isClickable() && !(view instanceof AbsListView) || view.getParent() instanceof AbsListView;
    }

    /**
     * The view that gets a finger's tap on view: it or the nearest parent that takes it, else a view drawn
     * over its middle that takes it (a plain view laid over the row it serves); null where none does.
     */
    private static View taker(View view) {
        for (View at = view; at != null; at = at.getParent() instanceof View ? (View) at.getParent() : null) {
            if (takes(at) || at instanceof FloatingActionMenu) {
                return at;
            }
        }
        return over(view, Steps::takes);
    }

    /** The topmost view drawn over the middle of view (after its branch, at each level from the window down) that passes test, or null. */
    private static View over(View view, java.util.function.Predicate<View> test) {
        Rect rect = new Rect();
        if (!view.getGlobalVisibleRect(rect)) {
            return null;
        }
        List<View> path = new ArrayList<>();
        for (View at = view; at.getParent() instanceof ViewGroup; at = (View) at.getParent()) {
            path.add(0, at);
        }
        // from the window down, as a touch goes: at each level what is drawn after the branch that holds it
        for (View at : path) {
            List<View> drawn = drawn((ViewGroup) at.getParent());
            for (int i = drawn.size() - 1; drawn.get(i) != at; i--) {
                View hit = hit(drawn.get(i), rect.centerX(), rect.centerY(), test);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }

    /** The topmost shown view at (x, y) in view that passes test, or null. */
    private static View hit(View view, int x, int y, java.util.function.Predicate<View> test) {
        Rect rect = new Rect();
        if (!view.isShown() || !view.getGlobalVisibleRect(rect) || !rect.contains(x, y)) {
            return null;
        }
        if (view instanceof ViewGroup) {
            List<View> drawn = drawn((ViewGroup) view);
            for (int i = drawn.size() - 1; i >= 0; i--) {
                View hit = hit(drawn.get(i), x, y, test);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return test.test(view) ? view : null;
    }

    private static void inDrawingOrder(View view, List<View> out) {
        out.add(view);
        if (view instanceof ViewGroup) {
            drawn((ViewGroup) view).forEach(child -> inDrawingOrder(child, out));
        }
    }

    /** A group's children in drawing order (by elevation, then as laid out). */
    private static List<View> drawn(ViewGroup group) {
        List<View> children = new ArrayList<>();
        for (int i = 0; i < group.getChildCount(); i++) {
            children.add(group.getChildAt(i));
        }
        children.sort(Comparator.comparing(View::getZ));
        return children;
    }

    /** True where the view, or a shown child, shows a word (a text field its hint), an image or a background colour. */
    private static boolean shows(View view) {
        if (!view.isShown()) {
            return false;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            CharSequence word = text.length() > 0 ? text.getText() : text.getHint();
            if (word != null && word.toString().trim().length() > 0
                    || java.util.Arrays.stream(text.getCompoundDrawables()).anyMatch(java.util.Objects::nonNull)) {
                return true;
            }
        }
        if (view instanceof ImageView && ((ImageView) view).getDrawable() != null || paints(view.getBackground())) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i))) {
                return true;
            }
        }
        return false;
    }

    /** True where a background paints a colour: not a transparent colour, nor a ripple with only its mask (shown when pressed). */
    private static boolean paints(Drawable drawable) {
        if (drawable instanceof ColorDrawable) {
            return Color.alpha(((ColorDrawable) drawable).getColor()) > 0;
        } else if (drawable instanceof DrawableContainer) {
            return paints(drawable.getCurrent());
        } else if (drawable instanceof DrawableWrapper) {
            return paints(((DrawableWrapper) drawable).getDrawable());
        } else if (drawable instanceof LayerDrawable) {
            LayerDrawable layers = (LayerDrawable) drawable;
            for (int i = 0; i < layers.getNumberOfLayers(); i++) {
                if (layers.getId(i) != android.R.id.mask && paints(layers.getDrawable(i))) {
                    return true;
                }
            }
            return false;
        }
        return drawable != null;
    }

    /** A view's R.id name, or its class where it has none. */
    private String name(View view) {
        try {
            return app.getResources().getResourceEntryName(view.getId());
        } catch (android.content.res.Resources.NotFoundException e) {
            return view.getClass().getSimpleName();
        }
    }

    private void item(View list, int position) {
        if (list instanceof Spinner) {
            ((Spinner) list).setSelection(position);
        } else if (list instanceof AdapterView) {
            AdapterView<?> adapterView = (AdapterView<?>) list;
            // the N-th shown row: a row off screen counts as shown
            int at = shownRow(adapterView.getCount(), position, i -> adapterView.getChildAt(i - adapterView.getFirstVisiblePosition()));
            View row = adapterView.getChildAt(at - adapterView.getFirstVisiblePosition());
            adapterView.performItemClick(row, at, adapterView.getItemIdAtPosition(at));
        } else if (list instanceof RecyclerView) {
            RecyclerView recycler = (RecyclerView) list;
            int count = recycler.getAdapter() == null ? 0 : recycler.getAdapter().getItemCount();
            int at = shownRow(count, position, i -> laidOut(recycler, i));
            View target = laidOut(recycler, at);
            if (target == null) {
                throw new Missing("item " + position + " is not laid out");
            }
            if (!target.hasOnClickListeners()) {
                List<View> clickable = new ArrayList<>();
                collect(target, View::hasOnClickListeners, clickable);
                target = clickable.isEmpty() ? target : clickable.get(0);
            }
            target.performClick();
        } else {
            throw new Missing("the view is no list");
        }
    }

    /** The position of the N-th (from 0) of a list's rows that shows, rows hidden (GONE, or nothing in them shown) left out. */
    private static int shownRow(int count, int position, java.util.function.IntFunction<View> row) {
        int shown = -1;
        for (int at = 0; at < count; at++) {
            View view = row.apply(at);
            List<View> inside = new ArrayList<>();
            if (view != null) {
                collect(view, v -> !(v instanceof ViewGroup) && v.isShown(), inside);
            }
            if ((view == null || view.isShown() && !inside.isEmpty()) && ++shown == position) {
                return at;
            }
        }
        throw new Missing("the list shows " + (shown + 1) + " items");
    }

    /** The row of that position, the list scrolled to it and laid out, or null. */
    private static View laidOut(RecyclerView recycler, int position) {
        recycler.scrollToPosition(position);
        recycler.measure(View.MeasureSpec.makeMeasureSpec(recycler.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(recycler.getHeight(), View.MeasureSpec.EXACTLY));
        recycler.layout(recycler.getLeft(), recycler.getTop(), recycler.getRight(), recycler.getBottom());
        RecyclerView.ViewHolder holder = recycler.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /**
     * The item with that id in the drawer, the bottom navigation, a toolbar's menu, else the options menu;
     * with no name, the toolbar's overflow opened, its items shown as a popup menu.
     */
    private void menu(String name) {
        int item = name.equals("home") ? android.R.id.home : id(name);
        List<View> holders = new ArrayList<>();
        collect(top().getWindow().getDecorView(), v -> v instanceof NavigationView || v instanceof BottomNavigationView
                || v instanceof androidx.appcompat.widget.Toolbar || v instanceof android.widget.Toolbar, holders);
        if (name.isEmpty()) {
            for (View holder : holders) {
                if (holder.isShown() && (holder instanceof androidx.appcompat.widget.Toolbar
                        ? ((androidx.appcompat.widget.Toolbar) holder).showOverflowMenu()
                        : holder instanceof android.widget.Toolbar && ((android.widget.Toolbar) holder).showOverflowMenu())) {
                    return;
                }
            }
            throw new Missing("no overflow menu on " + describeTop());
        }
        for (View holder : holders) {
            if (holder instanceof BottomNavigationView && ((BottomNavigationView) holder).getMenu().findItem(item) != null) {
                ((BottomNavigationView) holder).setSelectedItemId(item);
                return;
            }
            Menu menu = holder instanceof NavigationView ? ((NavigationView) holder).getMenu()
                    : holder instanceof androidx.appcompat.widget.Toolbar ? ((androidx.appcompat.widget.Toolbar) holder).getMenu()
                    : holder instanceof android.widget.Toolbar ? ((android.widget.Toolbar) holder).getMenu() : null;
            if (menu != null && menu.findItem(item) != null) {
                menu.performIdentifierAction(item, 0);
                return;
            }
        }
        if (item == android.R.id.home) {
            for (View holder : holders) {
                View up = holder instanceof androidx.appcompat.widget.Toolbar ? first(holder, android.widget.ImageButton.class) : null;
                if (up != null && up.isShown() && ((androidx.appcompat.widget.Toolbar) holder).getNavigationIcon() != null) {
                    up.performClick();
                    return;
                }
            }
        }
        Menu options = shadowOf(top()).getOptionsMenu();
        if (item == android.R.id.home || (options != null && options.findItem(item) != null)) {
            shadowOf(top()).clickMenuItem(item);
            return;
        }
        throw new Missing("no menu item " + name + " on " + describeTop());
    }

    /** What the user does on the sign-in web page: asks it for EMAIL, and the web view follows its redirect. */
    private void signIn(String email) throws Exception {
        WebView web = first(top().getWindow().getDecorView(), WebView.class);
        if (web == null || shadowOf(web).getLastLoadedUrl() == null) {
            throw new Missing("no web page shows");
        }
        String url = shadowOf(web).getLastLoadedUrl();
        HttpURLConnection page = (HttpURLConnection) new URL(url + (url.contains("?") ? "&" : "?")
                + "email=" + URLEncoder.encode(email, "UTF-8")).openConnection();
        page.setInstanceFollowRedirects(false);
        String redirect = page.getHeaderField("Location");
        if (redirect == null) {
            throw new Missing("the sign-in page answered " + page.getResponseCode() + " for " + email);
        }
        if (!shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, redirect)) {
            web.loadUrl(redirect);
        }
    }

    private void shot(String name) throws Exception {
        View view = root();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File file = new File("target/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        notes.add("saved " + file.getPath());
    }

    /** The top activity. */
    public Activity top() {
        if (stack.isEmpty()) {
            throw new Missing("the app has closed");
        }
        return stack.get(stack.size() - 1).controller.get();
    }

    /** The newest dialog or bottom sheet shown over the top activity, or null. */
    private Dialog dialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && activity(shown.get(i).getContext()) == top()) {
                return shown.get(i);
            }
        }
        return null;
    }

    /** The popup window (a popup list of options) shown over the top activity, or null; one of no width shows nothing. */
    private PopupWindow popup() {
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        return popup != null && popup.isShowing() && popup.getWidth() != 0
                && activity(popup.getContentView().getContext()) == top() ? popup : null;
    }

    private static Context activity(Context context) {
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context;
    }

    private View root() {
        Dialog dialog = dialog();
        return popup() != null ? popup().getContentView() : dialog != null ? dialog.getWindow().getDecorView() : top().getWindow().getDecorView();
    }

    private String describeTop() {
        Dialog dialog = dialog();
        return top().getClass().getSimpleName() + (dialog == null ? "" : "'s " + dialog.getClass().getSimpleName());
    }

    /** Fails unless each of the texts stands among the top screen's shown texts. */
    public static void assertShows(Steps steps, String... texts) {
        String shown = steps.texts();
        for (String text : texts) {
            assertTrue(text + " not in:\n" + shown, shown.contains(text));
        }
    }

    /** The shown texts of the top activity and of the dialog over it, one a line. */
    public String texts() {
        StringBuilder out = new StringBuilder();
        texts(top().getWindow().getDecorView(), out);
        Dialog dialog = dialog();
        if (dialog != null) {
            out.append("-- ").append(dialog.getClass().getSimpleName()).append(":\n");
            texts(dialog.getWindow().getDecorView(), out);
        }
        if (popup() != null) {
            out.append("-- popup:\n");
            texts(popup().getContentView(), out);
        }
        return out.toString();
    }

    private void texts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof EditText) {
            EditText edit = (EditText) view;
            String name = edit.getId() > 0 ? app.getResources().getResourceEntryName(edit.getId()) : "";
            out.append("[").append(name).append("] ")
                    .append(edit.length() > 0 ? edit.getText() : "(" + (edit.getHint() == null ? "" : edit.getHint()) + ")").append('\n');
        } else if (view.isClickable() && !(view instanceof TextView) && view.getContentDescription() != null) {
            out.append('(').append(plain(view.getContentDescription())).append(")\n");
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(view instanceof CompoundButton ? (((CompoundButton) view).isChecked() ? "[x] " : "[ ] ") : "")
                    .append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** A text without the direction marks that some framework strings carry. */
    private static String plain(CharSequence text) {
        return String.valueOf(text).replaceAll("[\u200e\u200f]", "");
    }

    private static void collect(View view, java.util.function.Predicate<View> test, List<View> out) {
        if (test.test(view)) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), test, out);
            }
        }
    }

    private static <T extends View> T first(View root, Class<T> type) {
        List<View> all = new ArrayList<>();
        collect(root, type::isInstance, all);
        return all.isEmpty() ? null : type.cast(all.get(0));
    }

    // ---- the activity stack ----

    /** Creates and resumes the activity an intent names over the top one. */
    private void open(Intent intent, int requestCode) {
        if (intent.getComponent() == null) {
            ResolveInfo inside = app.getPackageManager().resolveActivity(intent, 0);
            if (inside == null || !inside.activityInfo.packageName.equals(app.getPackageName())) {
                notes.add("opens " + intent.getAction() + " " + (intent.getData() == null ? "" : intent.getData()) + ", outside the app");
                if (requestCode >= 0 && !stack.isEmpty()) {
                    asked = new Screen(null, intent, stack.get(stack.size() - 1));
                }
                return;
            }
            intent.setClassName(app, inside.activityInfo.name);
        }
        String name = intent.getComponent().getClassName();
        Class<? extends Activity> type;
        try {
            type = Class.forName(name).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new Missing(name + " is not in the build");
        }
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            while (!stack.isEmpty()) {
                close(stack.get(stack.size() - 1), false);
            }
        } else if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
            for (int i = stack.size() - 1; i >= 0; i--) {
                if (stack.get(i).controller.get().getClass() == type) {
                    while (stack.size() > i + 1) {
                        close(stack.get(stack.size() - 1), false);
                    }
                    if ((intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0) {
                        uncover();
                        stack.get(i).controller.newIntent(intent);
                        notes.add("back to " + type.getSimpleName());
                        return;
                    }
                    close(stack.get(i), false);
                    break;
                }
            }
        }
        Screen below = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        if (below != null && !below.covered) {
            below.controller.pause();
        }
        notes.add("opens " + type.getSimpleName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, marshalled(intent));
        Screen screen = new Screen(controller, intent, requestCode >= 0 ? below : null);
        stack.add(screen);
        controller.create();
        // as on a phone, a screen that finishes in onCreate goes no further
        screen.covered = controller.get().isFinishing();
        if (!screen.covered) {
            controller.start().postCreate(null).resume().visible();
        }
        if (below != null && !below.covered) {
            below.controller.stop();
            below.covered = true;
        }
    }

    /** Destroys a finished screen and hands its result to the screen that asked for it. */
    private void close(Screen screen, boolean deliver) {
        stack.remove(screen);
        Activity activity = screen.controller.get();
        if (!screen.covered) {
            screen.controller.pause().stop();
        }
        screen.controller.destroy();
        Screen to = screen.requester;
        if (deliver && to != null && stack.contains(to)) {
            boolean wake = to.covered && to == stack.get(stack.size() - 1);
            if (wake) {
                to.controller.restart();
            }
            shadowOf(to.controller.get()).receiveResult(screen.intent,
                    shadowOf(activity).getResultCode(), marshalled(shadowOf(activity).getResultIntent()));
            if (wake) {
                to.controller.resume();
                to.covered = false;
            }
        }
    }

    /** The intent as the other side gets it on a phone: a copy made through a parcel (Binder), extras and all. */
    private Intent marshalled(Intent intent) {
        if (intent == null) {
            return null;
        }
        Parcel parcel = Parcel.obtain();
        try {
            intent.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            Intent copy = Intent.CREATOR.createFromParcel(parcel);
            copy.setExtrasClassLoader(app.getClassLoader());
            return copy;
        } finally {
            parcel.recycle();
        }
    }

    /** Restarts and resumes the top screen when it was covered. */
    private void uncover() {
        Screen top = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        if (top != null && top.covered && !top.controller.get().isFinishing()) {
            top.controller.restart().resume();
            top.covered = false;
        }
    }

    /** Opens what was started and closes what finished; true when the stack changed. */
    private boolean follow() {
        boolean changed = false;
        List<IntentForResult> started = new ArrayList<>();
        for (IntentForResult next; (next = shadowOf(app).getNextStartedActivityForResult()) != null; ) {
            started.add(next);
        }
        Collections.reverse(started);
        for (IntentForResult next : started) {
            open(next.intent, next.requestCode);
            changed = true;
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (i < stack.size() && stack.get(i).controller.get().isFinishing()) {
                close(stack.get(i), true);
                changed = true;
            }
        }
        uncover();
        return changed;
    }

    /** True while the app waits on the API replacement or works in the background. */
    private static boolean working() {
        if (tasks.get() > 0) {
            return true;
        }
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            String name = thread.getName();
            if ((name.startsWith("Rx") || name.startsWith("OkHttp") || name.startsWith("api-server"))
                    && thread.getState() == Thread.State.RUNNABLE) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lets the main thread, the background work and the API replacement's answers run until the app
     * rests; then lets two seconds pass on the app's clock (a phone's delays and animations), again
     * while that sets more going.
     */
    private void settle() {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        long end = System.currentTimeMillis() + 20000;
        long quiet = System.currentTimeMillis();
        boolean active = true;
        for (int jumps = 0; System.currentTimeMillis() < end; ) {
            boolean busy = !main.isIdle();
            main.idle();
            busy |= follow() | working();
            if (ShadowToast.shownToastCount() > toasts) {
                toasts = ShadowToast.shownToastCount();
                notes.add("toast: " + ShadowToast.getTextOfLatestToast().trim());
            }
            if (busy) {
                quiet = System.currentTimeMillis();
                active = true;
            } else if (System.currentTimeMillis() - quiet > 150) {
                if (!active || jumps++ == 4 || stack.isEmpty()) {
                    return;
                }
                // a snackbar's message is noted before its time runs out
                View snackbar = byId(top().getWindow().getDecorView(), "snackbar_text");
                if (snackbar != null && snackbar.isShown()) {
                    notes.add("snackbar: " + ((TextView) snackbar).getText());
                }
                main.idleFor(Duration.ofMillis(2000));
                // what a phone's frames do as they draw: scrolls and drawers that settle end where they go
                List<View> views = new ArrayList<>();
                collect(root(), view -> true, views);
                views.forEach(View::computeScroll);
                main.idle();
                active = false;
                quiet = System.currentTimeMillis();
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }
}
