/*
 * Takes SEEDConfig through four cases in order: the default path, a missing file, a malformed file
 * and a good file. Each case checks its error message. The instance is shared for the JVM, so the
 * steps must stay in this sequence, and a failed load must leave no instance and no open file.
 */
package wellevel.crypto.seed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Objects;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SEEDConfigTest {
    // The instance is cached for the JVM, so the whole sequence stays in one ordered test.
    @Test
    void loadsTheNamedFileAfterAFailedLoadAndRejectsMissingOrBlankKeys(@TempDir Path dir) throws Exception {
        // With the property cleared, the location falls back to seed.conf in the user's home
        // directory.
        System.clearProperty("seed.config File");
        assertEquals(new File(System.getProperty("user.home"), "seed.conf").getAbsolutePath(),
                SEEDConfig.getConfFileLocation());

        Path conf = dir.resolve("seed.conf");
        System.setProperty("seed.config File", conf.toString());
        Exception unreadable = assertThrows(Exception.class, SEEDConfig::getInstance);
        assertEquals(conf + " is not readable", unreadable.getMessage());

        // A backslash-u escape followed by non-hex characters makes the file unparseable, so the
        // load fails with a generic message.
        Files.writeString(conf, "seed.key = \\uZZZZ\n");
        Exception malformed = assertThrows(Exception.class, SEEDConfig::getInstance);
        assertEquals("Can't load configuration file", malformed.getMessage());
        // On Linux, no open descriptor may be left on the file after the failed load.
        for (File fd : Objects.requireNonNullElse(new File("/proc/self/fd").listFiles(), new File[0]))
            assertNotEquals(conf.toFile().getCanonicalPath(), fd.getCanonicalPath());

        Files.writeString(conf, "seed.key = abc123  \nblank =\n");
        // This load succeeds, so neither earlier failure was cached.
        SEEDConfig config = SEEDConfig.getInstance();
        assertEquals("abc123", config.get("seed.key"));
        // A key with an empty value gets the same rejection as a key that is absent.
        for (String key : new String[] {"missing", "blank"}) {
            Exception illegal = assertThrows(Exception.class, () -> config.get(key));
            assertEquals("Check the seed.conf File : Illegal String Key : " + key, illegal.getMessage());
        }
    }
}
