/*
 * Starts a line-printing program: main opens the named file, loads it on a LoaderThread while an
 * EventPump thread carries out codes, and feeds it each whole number typed on standard input.
 */
import java.io.BufferedReader;
import java.io.InputStreamReader;

class Host {
    Loader loader;

    public static void main(String[] args) throws Exception {
        if (args.length == 0) {
            System.out.println("usage: java Host FILE   (then type line numbers, one a line)");
            return;
        }
        Host host = new Host();
        host.loader = new Loader(args[0]);
        // Set before either thread starts, as Controller reads the file's lines through this host.
        Controller.host = host;
        new LoaderThread(host).start();
        EventPump pump = new EventPump();
        pump.setDaemon(true);
        pump.start();

        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        String line;
        while ((line = in.readLine()) != null) {
            try {
                EventPump.enqueue(Integer.parseInt(line.trim()));
            } catch (NumberFormatException notANumber) {
            }
        }
        // Ends once every queued code is carried out.
        while (EventPump.queue != null && !EventPump.queue.isEmpty()) {
            Thread.sleep(50);
        }
    }
}
