import java.util.Vector;

/**
 * Carries out the event codes that EventPump dispatches: code N
 * prints line N of the file that the host loaded.
 */
public class Controller
{
  /*
   * busy: true until the host's file is loaded; EventPump holds
   * the queue meanwhile.
   */
  static boolean busy = true;
  static Host host = null;

  public static void handleCode(int code)
  {
    Vector lines = host.loader.result;
    if (code < lines.size())
      System.out.println(lines.elementAt(code));
  }

  public static void processEvent(int code)
  {
    EventPump.dispatchCode(code);
  }

  public static void finishEvent(int code)
  {
    System.out.flush();
  }

  public static void flush()
  {
    if (host.loader.result != null)
      busy = false;
  }
}
