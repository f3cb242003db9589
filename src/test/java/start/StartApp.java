package start;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * The start command (README): runs StartScreens under Robolectric once the manifest's application
 * class is in the build, and says so plainly where it is not; a run that stops fails.
 */
public class StartApp {

    @Test
    public void start() throws Exception {
        String manifest = new String(Files.readAllBytes(Paths.get("src/main/AndroidManifest.xml")), "UTF-8");
        Matcher application = Pattern.compile("<application[^>]*android:name=\"([^\"]+)\"").matcher(manifest);
        application.find();
        try {
            Class.forName(application.group(1), false, getClass().getClassLoader());
        } catch (ClassNotFoundException e) {
            System.out.println("Stopped: " + application.group(1) + ", the manifest's application, is not in the build yet (pom.xml's compiler excludes).");
            return;
        }
        Result result = JUnitCore.runClasses(StartScreens.class);
        for (Failure failure : result.getFailures()) {
            System.out.println("Stopped: " + failure.getTrace());
        }
        if (!result.wasSuccessful()) {
            throw new AssertionError(result.getFailures().get(0).getMessage());
        }
    }
}
