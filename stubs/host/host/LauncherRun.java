package host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;

/**
 * Host side of the start, not part of the app: the Robolectric run that Launcher hands the steps
 * to. Empties the output folder, starts the app, carries out each step (read from standard input
 * as they come when the steps are "-"), and after each one prints the screen's description and
 * saves it (text and PNG) in the output folder.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class, qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LauncherRun {

    @Test
    public void run() throws Exception {
        File out = new File(System.getProperty("host.out", "target/start"));
        File[] old = out.listFiles();
        for (int i = 0; old != null && i < old.length; i++) {
            old[i].delete();
        }
        Device device = Device.start();
        int n = 0;
        print(n, "start", device.save(out, String.format("%02d-start", n)));
        String steps = System.getProperty("host.steps", "");
        // "-": the steps come from standard input, each carried out as it comes.
        BufferedReader in = steps.equals("-") ? new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8))
                : new BufferedReader(new StringReader(steps));
        for (String step = in.readLine(); step != null; step = in.readLine()) {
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
