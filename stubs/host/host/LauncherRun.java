package host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * Host side of the start, not part of the app: the Robolectric run that Launcher hands the steps
 * to. Starts the app, carries out each step, and after each one prints the screen's description
 * and saves it (text and PNG) in the output folder.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class, qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LauncherRun {

    @Test
    public void run() throws Exception {
        File out = new File(System.getProperty("host.out", "target/start"));
        Device device = Device.start();
        int n = 0;
        print(n, "start", device.save(out, String.format("%02d-start", n)));
        for (String step : System.getProperty("host.steps", "").split("\n")) {
            if (step.trim().isEmpty() || step.trim().startsWith("#")) {
                continue;
            }
            if (device.ended()) {
                System.out.println("(the app has ended; steps left: " + step + " ...)");
                break;
            }
            n++;
            device.run(step);
            print(n, step, device.save(out, String.format("%02d-%s", n, step.trim().split("\\s+")[0])));
        }
    }

    private static void print(int n, String step, String screen) {
        System.out.println("== " + n + ": " + step.trim());
        System.out.print(screen);
    }
}
