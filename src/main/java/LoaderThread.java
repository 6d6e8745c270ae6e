/**
 * Runs the owner's loader on this thread, storing load()'s return in loader.result; exceptions are
 * dropped.
 */
class LoaderThread extends Thread {
    private final Host owner;

    LoaderThread(Host owner) {
        this.owner = owner;
    }

    public void run() {
        try {
            owner.loader.result = owner.loader.load();
        } catch (Exception ignored) {
        }
    }
}
