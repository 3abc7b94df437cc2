package host;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Host side of the start, not part of the app: runs the app under Robolectric (LauncherRun), whose
 * HostApplication brings up the backend stand-in on 127.0.0.1 (in Robolectric's sandbox, so that
 * the launcher can hold its answers while a new screen is laid out), with the steps given: a file
 * of steps, one a line, the steps themselves as arguments, separated by ';', or "-" for steps read
 * from standard input.
 */
public final class Launcher {

    public static void main(String[] args) throws Exception {
        String steps = "";
        if (args.length == 1 && Files.isRegularFile(Paths.get(args[0]))) {
            steps = new String(Files.readAllBytes(Paths.get(args[0])), StandardCharsets.UTF_8);
        } else if (args.length > 0) {
            steps = String.join(" ", args).replace(';', '\n');
        }
        System.setProperty("host.steps", steps);
        Result result = JUnitCore.runClasses(LauncherRun.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.out.println("screens saved in " + Paths.get(System.getProperty("host.out", "target/start")).toAbsolutePath());
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
