/*
 * Keeps a static FIFO queue of integer locations that a background loop drains about every 100 ms,
 * passing each to Gateway.handle then Gateway.complete. Draining is skipped while Gateway.blocked
 * is set, when Gateway.tick runs instead. Exceptions end a cycle early but never the loop.
 */
import java.util.Vector;

public class WorkQueueThread extends Thread {
    static Vector queue;
    static boolean started = false;
    static boolean idle = false;
    static int cycles = 0;

    /**
     * The vector is created lazily on first enqueue.
     */
    public static void enqueue(int i) {
        if (queue == null) {
            queue = new Vector(1, 1);
        }
        if (idle) {
        }
        queue.addElement(new Integer(i));
    }

    /**
     * Negative values are ignored.
     */
    public static void dispatch(int i) {
        if (i >= 0) {
            Gateway.request(i);
        }
    }

    public void run() {
        while (true) {
            try {
                cycles++;
                idle = false;
                started = true;
                int count = 0;
                if (queue != null) {
                    count = queue.size();
                }
                // Queued entries are only drained while the gateway is not blocked
                if (count > 0 && !Gateway.blocked) {
                    // Only the entries counted above are drained; anything enqueued meanwhile
                    // waits for the next cycle.
                    for (int k = 0; k < count; k++) {
                        // The head is removed only after complete returns, so if handle or
                        // complete throws, that entry stays first and is retried next cycle.
                        int loc = ((Integer) queue.elementAt(0)).intValue();
                        Gateway.handle(loc);
                        Gateway.complete(loc);
                        queue.removeElementAt(0);
                    }
                }
                if (Gateway.blocked) {
                    Gateway.tick();
                }
                idle = true;
                sleep(100);
            } catch (Exception e) {
            }
        }
    }
}
