package start;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app through the manifest's LAUNCHER intent, with the API replacement on loopback, following the
 * screens it opens; prints the reached screen's texts and saves it as target/start.png, then does the
 * steps of the file that -Dsteps names (README). StartApp runs it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartScreens {

    @AfterClass
    public static void stopServer() {
        Steps.stop();
    }

    @Test
    public void start() throws Exception {
        Steps steps = Steps.launch();
        System.out.println("API replacement at " + System.getProperty("api.host"));
        steps.run("shot start");
        String file = System.getProperty("steps");
        if (file != null) {
            steps.run(new String(Files.readAllBytes(Paths.get(file)), "UTF-8"));
        }
    }
}
