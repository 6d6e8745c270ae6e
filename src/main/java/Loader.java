import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.Vector;

class Loader {
    Vector result;
    private final BufferedReader reader;

    Loader(String name) throws IOException {
        reader = new BufferedReader(new FileReader(name));
    }

    // Reads the file's lines; a second call throws, as the file is closed by then.
    Vector load() throws IOException {
        Vector lines = new Vector();
        try {
            String line;
            while ((line = reader.readLine()) != null) {
                lines.addElement(line);
            }
        } finally {
            reader.close();
        }
        return lines;
    }
}
