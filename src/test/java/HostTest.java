/*
 * Runs the whole program on piped standard input and checks which typed codes print a line.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

class HostTest {
    @Test
    @Timeout(10)
    void printsTheLinesOfTheTypedCodesInOrder(@TempDir Path dir) throws Exception {
        Path file = Files.write(dir.resolve("names.txt"), List.of("jump", "duck", "fire"));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Codes 2, 0 and 1 print fire, jump and duck; the word x is skipped, 7 is past the file's
        // last line, and -1 must print nothing.
        System.setIn(new ByteArrayInputStream("2\n0\n-1\nx\n 7 \n1\n".getBytes()));
        System.setOut(new PrintStream(out, true));

        Host.main(new String[] {file.toString()});

        assertEquals("fire\njump\nduck\n", out.toString().replace("\r\n", "\n"));
    }
}
