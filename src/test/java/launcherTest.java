/*
 * Tests launcher's update lookup by writing a JSON index to a temporary file and pointing the
 * "update.url" system property at that file's URI before each call; one test captures what main
 * prints, the other checks getDownloadUrl's matching rules.
 */
import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class launcherTest {
    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();

    private void index(String json) throws Exception {
        System.setProperty("update.url", Files.writeString(folder.newFile().toPath(), json).toUri().toString());
    }

    @Test
    public void mainPrintsDownloadUrl() throws Exception {
        index("{'luncher': {'version': 0, 'download': 'http://x/l.jar'}}");
        final PrintStream out = System.out;
        final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        System.setOut(new PrintStream(bytes));
        try {
            launcher.main(new String[0]);
        } finally {
            // Restoring System.out in finally keeps later tests printing normally even if main
            // throws.
            System.setOut(out);
        }
        assertEquals("Download-URL f\u00fcr luncher Version 0: http://x/l.jar", bytes.toString().trim());
    }

    @Test
    public void getDownloadUrlRules() throws Exception {
        index("{'app': {'version': '2', 'download': 'd'}, 'bare': {'version': 1}}");
        // Expects the name match to ignore case and the string version '2' to equal 2.
        assertEquals("d", launcher.getDownloadUrl("App", 2));
        assertNull(launcher.getDownloadUrl("app", 3));
        assertNull(launcher.getDownloadUrl("none", 2));
        // An entry without a download field is expected to give an empty string, not null.
        assertEquals("", launcher.getDownloadUrl("bare", 1));
        // Pointing at a file that does not exist checks that a failed read gives null.
        System.setProperty("update.url", folder.getRoot().toURI() + "missing.txt");
        assertNull(launcher.getDownloadUrl("app", 2));
    }
}
