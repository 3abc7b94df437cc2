package host;

import android.content.pm.PackageInfo;

import com.evnedor.xinzhuzhou.ApplicationImpl;

import server.BackendServer;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * Host side of the start, not part of the app: the application that the launcher and the tests
 * run under Robolectric. On a device ARouter finds its generated route index classes by scanning
 * the apk's dex; Robolectric has no dex, so before the app starts this does the device's part and
 * writes ARouter's own cache (the names of the classes in com.alibaba.android.arouter.routes found
 * on the class path, with the manifest's version) that ARouter.init reads instead of scanning.
 * Unless the app's base-URL setting (system property app.base.url) already points somewhere, it
 * first brings up the backend stand-in on 127.0.0.1 and points the setting at it.
 */
public class HostApplication extends ApplicationImpl {
    private static final String ROUTES = "com/alibaba/android/arouter/routes/";
    /** The backend stand-in this brought up, or null. */
    static BackendServer server;

    @Override
    public void onCreate() {
        try {
            if (System.getProperty("app.base.url") == null) {
                server = BackendServer.start(0);
                System.setProperty("app.base.url", server.url());
            }
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            getSharedPreferences("SP_AROUTER_CACHE", MODE_PRIVATE).edit()
                    .putStringSet("ROUTER_MAP", routeClasses())
                    .putString("LAST_VERSION_NAME", info.versionName)
                    .putInt("LAST_VERSION_CODE", info.versionCode)
                    .commit();
            resetRouter();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }

    /**
     * ARouter keeps its state in statics. A device starts each run of the app in a new process;
     * Robolectric runs them in one, so the host lets ARouter start afresh with this application.
     */
    private static void resetRouter() throws Exception {
        for (String name : new String[]{"com.alibaba.android.arouter.launcher.ARouter",
                "com.alibaba.android.arouter.launcher._ARouter"}) {
            Field hasInit = Class.forName(name).getDeclaredField("hasInit");
            hasInit.setAccessible(true);
            hasInit.setBoolean(null, false);
        }
        Method clear = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear");
        clear.setAccessible(true);
        clear.invoke(null);
    }

    static Set<String> routeClasses() throws IOException {
        Set<String> names = new HashSet<>();
        for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
            File file = new File(entry);
            if (file.isDirectory()) {
                String[] list = new File(file, ROUTES).list();
                if (list != null) {
                    for (String name : list) {
                        add(names, ROUTES + name);
                    }
                }
            } else if (file.isFile() && entry.endsWith(".jar")) {
                try (JarFile jar = new JarFile(file)) {
                    Enumeration<JarEntry> entries = jar.entries();
                    while (entries.hasMoreElements()) {
                        String name = entries.nextElement().getName();
                        if (name.startsWith(ROUTES) && name.indexOf('/', ROUTES.length()) < 0) {
                            add(names, name);
                        }
                    }
                }
            }
        }
        return names;
    }

    private static void add(Set<String> names, String path) {
        if (path.endsWith(".class") && !path.matches(".*\\$\\d+\\.class")) {
            names.add(path.substring(0, path.length() - 6).replace('/', '.'));
        }
    }
}
