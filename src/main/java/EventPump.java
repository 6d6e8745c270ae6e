import java.util.Vector;

/**
 * Queues event codes and dispatches them to the Controller
 * from a polling thread.
 */
public class EventPump extends Thread
{
  /*
   * queue: contains all the events waiting to be dispatched.
   */
  static Vector queue = null;
  static boolean started = false;
  static boolean idle = false;
  static int cycles = 0;

  public static void enqueue(int code)
  {
    // Created on first enqueue; run treats a null queue as empty.
    if (queue == null)
      queue = new Vector(1, 1);
    if (idle)
      {
      }
    queue.addElement(new Integer(code));
  }

  /**
   *  dispatchCode: Passes non-negative codes to the controller;
   *  negative codes are ignored.
   */
  public static void dispatchCode(int code)
  {
    if (code >= 0)
      Controller.handleCode(code);
  }

  /*
   * run() is the main loop.  It continually sleeps and
   * wakes up to process events.  It catches exceptions so
   * that the loop keeps running.
   */
  public void run()
  {
    while (true)
      {
        try
        {
	  cycles++;
	  idle = false;
	  started = true;
	  int size = 0;
	  if (queue != null)
	    size = queue.size();
	  if (size > 0 && Controller.busy == false)
	    {
	      for (int i = 0; i < size; i++)
		{
		  // Always takes the head; the count was fixed beforehand, so codes enqueued during
		  // dispatch wait for the next cycle.
		  int value = ((Integer)queue.elementAt(0)).intValue();
		  Controller.processEvent(value);
		  Controller.finishEvent(value);
		  // Removed only after finishEvent, so an exception leaves this code at the head to be
		  // retried next cycle.
		  queue.removeElementAt(0);
		}
	    }
	  if (Controller.busy == true)
	    Controller.flush();
	  idle = true;
	  Thread.sleep(100);    // 1/10th a second.
        }
        catch (Exception e)
        {
        }
      }
  }
}
