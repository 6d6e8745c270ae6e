/*
 * Checks that a failed load keeps the loader's earlier result rather than replacing it.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Vector;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class LoaderThreadTest {
    @Test
    void aLoadThatThrowsLeavesTheResultAsItWas(@TempDir Path dir) throws Exception {
        Path file = Files.write(dir.resolve("names.txt"), List.of("jump", "duck"));
        Host host = new Host();
        host.loader = new Loader(file.toString());
        new LoaderThread(host).run();
        Vector loaded = host.loader.result;
        // A Vector equals a List holding the same elements in order, so this compares the lines
        // read.
        assertEquals(List.of("jump", "duck"), loaded);

        new LoaderThread(host).run(); // the file is closed now, so load() throws

        // assertSame asks for the very same object, not just equal lines.
        assertSame(loaded, host.loader.result);
    }
}
