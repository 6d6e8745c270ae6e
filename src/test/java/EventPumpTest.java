/*
 * Checks that codes queued before the file is loaded are held, then carried out in queue order
 * once loading finishes.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

class EventPumpTest {
    @Test
    @Timeout(10)
    void codesQueuedBeforeTheFileIsLoadedWaitThenRunInOrder(@TempDir Path dir) throws Exception {
        Path file = Files.write(dir.resolve("names.txt"), List.of("jump", "duck", "fire"));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true));
        Host host = new Host();
        host.loader = new Loader(file.toString());
        Controller.host = host;
        // The LoaderThread is not started here, so the loader's result stays null and the pump
        // must hold every code.
        EventPump pump = new EventPump();
        pump.setDaemon(true);
        pump.start();
        EventPump.enqueue(1);
        EventPump.enqueue(2);
        EventPump.enqueue(0);

        Thread.sleep(400);
        assertEquals("", out.toString());
        assertEquals(3, EventPump.queue.size());

        // Calling run() loads the file on the test thread; codes 1, 2 and 0 then print duck, fire
        // and jump.
        new LoaderThread(host).run();
        while (!EventPump.queue.isEmpty()) {
            Thread.sleep(20);
        }
        assertEquals("duck\nfire\njump\n", out.toString().replace("\r\n", "\n"));
    }
}
