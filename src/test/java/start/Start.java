package start;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.widget.Toast;
import com.example.securep2pmessenger.BuildConfig;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import javax.xml.parsers.DocumentBuilderFactory;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import renderer.ScreenDriver;
import servers.BackendServer;
import servers.NtripCaster;

/**
 * The start (README): runs the manifest's launcher activity under Robolectric with the device stand-in and the
 * stand-in servers on loopback, prints the screen, then takes one command a line from the file named by the
 * system property start.file, or from standard input, printing the screen after each:
 * tap TEXT | type LABEL = VALUE | pick PATH | leave | return | back | wait [MS] | quit, and the intents the app started,
 * the toasts it showed and the notifications it posted.
 * Options (system properties): start.qualifiers, the device's Robolectric qualifiers (lt-rLT: a Lithuanian one);
 * start.update, a file the backend offers as this app's next version.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    static BackendServer backend;
    /** The NTRIP caster of the last launch: mount RTCM replays a file of correction bytes. */
    static NtripCaster caster;

    @Test
    public void run() throws Exception {
        Activity activity = launch();
        String file = System.getProperty("start.file", "");
        // The app restarting itself (VaultManager.restartApp) ends the process: the start says so rather than stop silently.
        Thread restarted = new Thread(() -> System.out.println("(the app restarted itself: restartApp ended the process)"));
        Runtime.getRuntime().addShutdownHook(restarted);
        try (BufferedReader in = new BufferedReader(file.isEmpty() ? new InputStreamReader(System.in) : new FileReader(file))) {
            for (String line; (line = in.readLine()) != null; ) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                }
                System.out.println("> " + line);
                if (line.equals("quit")) {
                    break;
                }
                try {
                    command(activity, line);
                } catch (RuntimeException e) {
                    System.out.println("! " + e);
                }
                System.out.println(screen(activity));
                java.util.ArrayDeque<String> started = new java.util.ArrayDeque<>();
                for (Intent intent; (intent = Shadows.shadowOf(activity).getNextStartedActivity()) != null; ) {
                    started.push("started " + describe(intent));
                }
                started.forEach(System.out::println);
                told().forEach(System.out::println);
            }
        }
        Runtime.getRuntime().removeShutdownHook(restarted);
    }

    private static ActivityController<? extends Activity> current;

    /** Installs the stand-ins, starts the launcher activity and prints its first screen. */
    static Activity launch() throws Exception {
        device.AndroidKeyStoreProvider.install();
        WifiAwareHost.install();
        LocationHost.install();
        // One backend for the process: the app's components, once started, keep the session it gave them.
        // A second start beside a first is given the first's backend url in START_BACKEND (README), so their users meet.
        String shared = System.getenv("START_BACKEND");
        if (backend == null && shared == null) {
            backend = new BackendServer(0).start();
        }
        System.setProperty("backend.url", backend != null ? backend.url() : shared);
        System.setProperty("mesh.lan.host", "127.0.0.1");
        File corrections = File.createTempFile("corrections", ".rtcm");
        corrections.deleteOnExit();
        java.nio.file.Files.write(corrections.toPath(), new byte[512]);
        caster = new NtripCaster(0, "user", "password").addMount("RTCM", corrections).start();
        String update = System.getProperty("start.update", "");
        if (!update.isEmpty() && backend != null) {
            byte[] apk = java.nio.file.Files.readAllBytes(new File(update).toPath());
            String path = "/download/" + new File(update).getName();
            backend.serve(path, apk).setAppVersion(BuildConfig.VERSION_CODE + 1, String.valueOf(BuildConfig.VERSION_CODE + 1), backend.url() + path, "",
                    java.util.HexFormat.of().formatHex(java.security.MessageDigest.getInstance("SHA-256").digest(apk)));
        }
        if (!System.getProperty("start.qualifiers", "").isEmpty()) {
            RuntimeEnvironment.setQualifiers(System.getProperty("start.qualifiers"));
        }
        System.out.println("backend " + System.getProperty("backend.url") + ", NTRIP caster 127.0.0.1:" + caster.port() + " mount RTCM (user/password)");
        Class<?> launcher = Class.forName(launcherActivity(new File("src/main/AndroidManifest.xml")));
        registerProviders(new File("src/main/AndroidManifest.xml"));
        // An activity a test left (one without the Ends rule) ends first, so that its screen no longer recomposes when a shared state changes.
        new Ends().after();
        // Each test is a new install: the vault manager kept in a static from the last one goes too.
        java.lang.reflect.Field vault = app.vault.VaultManager.class.getDeclaredField("instance");
        vault.setAccessible(true);
        vault.set(null, null);
        Activity activity = open(launcher.asSubclass(Activity.class));
        current = live.get(live.size() - 1);
        System.out.println(screen(activity));
        return activity;
    }

    /** The activities this test started, ended by Ends when it ends. */
    private static final List<ActivityController<? extends Activity>> live = new ArrayList<>();

    /** Creates, starts and resumes an activity that ends with the test. */
    static <T extends Activity> T open(Class<T> type) {
        ActivityController<T> controller = Robolectric.buildActivity(type).setup();
        live.add(controller);
        return controller.get();
    }

    /**
     * A rule of each test class that starts the app: when a test ends, so do the activities it started and a route
     * it left pending, so that nothing of it recomposes, navigates, runs or trips in the next test.
     */
    public static class Ends extends org.junit.rules.ExternalResource {
        @Override
        protected void after() {
            app.actions.SharedFlowHolder.stateFlow.setValue(null);
            List<ActivityController<? extends Activity>> ending = new ArrayList<>(live);
            live.clear();
            for (ActivityController<? extends Activity> controller : ending) {
                if (!controller.get().isDestroyed()) {
                    controller.pause().stop().destroy();
                }
            }
            // The mesh it switched on stops too, as its process would end: the next test is a new install.
            app.mesh.CotBroadcaster.INSTANCE.stop();
            app.mesh.WifiAwareController.instance.stop();
            app.mesh.MeshManager.INSTANCE.stop();
        }
    }

    /** Takes the activity past the lock screen as the tests' user: passcode 1234 set or entered, the profile named Ona. */
    static Activity unlocked(Activity activity) {
        // The vault outlives one test's activity: it is set up only where an earlier test has not.
        if (screen(activity).contains("Create a passcode")) {
            command(activity, "type Passcode = 1234");
            command(activity, "type Confirm Passcode = 1234");
            command(activity, "tap Set up");
        } else if (screen(activity).contains("Unlock PliusC3")) {
            command(activity, "type Passcode = 1234");
            command(activity, "tap Unlock");
        }
        if (until(activity, "Set up your profile", "connections]").contains("Set up your profile")) {
            command(activity, "type Display name = Ona");
            command(activity, "tap Save");
            until(activity, "connections]");
        }
        // The home screen's startup prompt (the battery exemption) comes 850 ms after the unlock: the test goes on after it.
        for (int waited = 0; !((com.example.securep2pmessenger.MainActivity) activity).getStartupPromptsShown() && waited < 30_000; waited += 100) {
            settle(100);
        }
        return activity;
    }

    /** Runs the main looper and the app's background work until the screen shows one of the texts (30 s at most), and returns it. */
    static String until(Activity activity, String... texts) {
        for (int waited = 0; ; waited += 100) {
            String screen = ScreenDriver.dump(activity);
            if (waited >= 30_000 || java.util.Arrays.stream(texts).anyMatch(screen::contains)) {
                return screen;
            }
            settle(100);
        }
    }

    /** Runs one command; tap and type wait up to 10 s for their control, which may be on its way (a passcode's key being derived). */
    static void command(Activity activity, String line) {
        for (int tries = 0; ; tries++) {
            try {
                act(activity, line);
                return;
            } catch (IllegalStateException e) {
                if (tries == 40 || !String.valueOf(e.getMessage()).matches("(?s)(Nothing to tap|No field) .*")) {
                    throw e;
                }
                settle(250);
            }
        }
    }

    private static void act(Activity activity, String line) {
        String[] words = line.split(" ", 2);
        String rest = words.length > 1 ? words[1].trim() : "";
        switch (words[0]) {
            case "tap":
                ScreenDriver.tap(activity, rest);
                break;
            case "type":
                int eq = rest.indexOf('=');
                ScreenDriver.type(activity, rest.substring(0, eq).trim(), rest.substring(eq + 1).trim());
                break;
            case "pick":
                // The file picker (or save-as) the app waits on gets the file at PATH.
                ShadowActivity.IntentForResult asked;
                do {
                    asked = Shadows.shadowOf(activity).getNextStartedActivityForResult();
                } while (asked != null && asked.requestCode < 0);
                if (asked == null) {
                    throw new IllegalStateException("no picker is open");
                }
                Shadows.shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(rest).getAbsoluteFile())));
                break;
            case "leave":
                current.pause().stop();
                break;
            case "return":
                current.restart().resume();
                break;
            case "back":
                activity.onBackPressed();
                break;
            case "wait":
                settle(rest.isEmpty() ? 1000 : Long.parseLong(rest));
                break;
            default:
                throw new IllegalArgumentException("commands: tap TEXT | type LABEL = VALUE | pick PATH | leave | return | back | wait [MS] | quit");
        }
    }

    /** An intent the app started: action, type, data, the text or stream it carries, and a chooser's own intent. */
    static String describe(Intent intent) {
        Intent inner = intent.getParcelableExtra(Intent.EXTRA_INTENT);
        return intent.getAction() + (intent.getType() == null ? "" : " type " + intent.getType()) + (intent.getData() == null ? "" : " " + intent.getData())
                + (intent.hasExtra(Intent.EXTRA_TEXT) ? " text " + intent.getCharSequenceExtra(Intent.EXTRA_TEXT) : "")
                + (intent.hasExtra(Intent.EXTRA_STREAM) ? " stream " + intent.getParcelableExtra(Intent.EXTRA_STREAM) : "")
                + (inner == null ? "" : ": " + describe(inner));
    }

    /** The screen once the main looper and the app's background work have gone quiet. */
    static String screen(Activity activity) {
        settle(300);
        return ScreenDriver.dump(activity);
    }

    /** Runs the main looper for ms of clock time, letting background threads post their results and the alarms due go off. */
    static void settle(long ms) {
        for (long waited = 0; waited < ms; waited += 50) {
            fireAlarms();
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        ShadowLooper.idleMainLooper();
    }

    /**
     * Fires the alarms whose time has come by the clock they were set on: RTC ones by the wall clock (the app's
     * System.currentTimeMillis), ELAPSED_REALTIME ones by SystemClock. Robolectric's AlarmManager fires none itself.
     */
    static void fireAlarms() {
        ShadowAlarmManager alarms = Shadows.shadowOf(RuntimeEnvironment.getApplication().getSystemService(AlarmManager.class));
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            boolean wallClock = alarm.getType() == AlarmManager.RTC_WAKEUP || alarm.getType() == AlarmManager.RTC;
            if (alarm.getTriggerAtMs() <= (wallClock ? System.currentTimeMillis() : SystemClock.elapsedRealtime())) {
                alarms.fireAlarm(alarm);
            }
        }
    }

    private static final java.util.Set<Notification> posted = java.util.Collections.newSetFromMap(new java.util.IdentityHashMap<>());

    /** What the app told the user since the last call: `toast TEXT` for each toast shown, `notification TITLE: TEXT` for each notification posted. */
    static List<String> told() {
        List<String> lines = new ArrayList<>();
        List<Toast> toasts = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        toasts.forEach(toast -> lines.add("toast " + ReflectionHelpers.getField(Shadow.extract(toast), "text")));
        toasts.clear();
        for (Notification notification : Shadows.shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).getAllNotifications()) {
            if (posted.add(notification)) {
                lines.add("notification " + notification.extras.getCharSequence(Notification.EXTRA_TITLE) + ": " + notification.extras.getCharSequence(Notification.EXTRA_TEXT));
            }
        }
        return lines;
    }

    /**
     * Registers the content providers the manifest declares. Robolectric runs the app without an apk as package
     * org.robolectric.default, so their authorities, given under the manifest's package, are taken under that one.
     */
    static void registerProviders(File manifest) throws Exception {
        Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(manifest).getDocumentElement();
        NodeList providers = root.getElementsByTagName("provider");
        for (int i = 0; i < providers.getLength(); i++) {
            Element provider = (Element) providers.item(i);
            Robolectric.setupContentProvider(Class.forName(provider.getAttribute("android:name")).asSubclass(android.content.ContentProvider.class),
                    provider.getAttribute("android:authorities").replace(root.getAttribute("package"), RuntimeEnvironment.getApplication().getPackageName()));
        }
    }

    /** The class of the activity the manifest declares for MAIN / LAUNCHER. */
    static String launcherActivity(File manifest) throws Exception {
        Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(manifest).getDocumentElement();
        NodeList activities = root.getElementsByTagName("activity");
        for (int i = 0; i < activities.getLength(); i++) {
            Element activity = (Element) activities.item(i);
            NodeList categories = activity.getElementsByTagName("category");
            for (int j = 0; j < categories.getLength(); j++) {
                if ("android.intent.category.LAUNCHER".equals(((Element) categories.item(j)).getAttribute("android:name"))) {
                    String name = activity.getAttribute("android:name");
                    return name.startsWith(".") ? root.getAttribute("package") + name : name;
                }
            }
        }
        throw new IllegalStateException("no launcher activity in " + manifest);
    }
}
