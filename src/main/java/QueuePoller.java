/*
 * Buffers integer messages in a shared static Vector and drains them from a polling thread. Every
 * 120 ms, run passes each queued value, oldest first, to Dispatcher's process and finish calls,
 * but only if Dispatcher is not blocked; a blocked Dispatcher gets handleBlocked instead.
 */
import java.util.Vector;

public class QueuePoller extends Thread
{
  static Vector queue;
  static boolean running = false;
  static boolean idle = false;
  static int cycles = 0;

  // =========================================================================

  public static void enqueue(int data)
  {
    // The queue is created on the first enqueue, so run treats a null queue as empty.
    if (queue == null) queue = new Vector(1,1);
    if (idle==true) ;
    queue.addElement(new Integer(data));
  }

  // =========================================================================

  public static void forward(int data)
  {
    // Negative values are dropped, and zero or above skip the queue.
    if (data>=0) Dispatcher.dispatchImmediate(data);
  }

  // =========================================================================

  public void run()
  {
    while (true)
    {
    try
    {
    // poll for messages

    for(;;)
    {
      cycles++;
      idle = false;
      running = true;
      int size=0;

      // get the number of elements in the vector

      if (queue != null) size = queue.size();

      // read all messages out of the queue

      if (size>0 && !Dispatcher.blocked) for (int i=0;i<size;i++)
      {
        // The head is removed only after both calls, so a size of 3 handles the three oldest
        // entries. Later arrivals wait a cycle.
        int data = ((Integer)queue.elementAt(0)).intValue();
        Dispatcher.processQueued(data);
        Dispatcher.finishQueued(data);
        queue.removeElementAt(0);
      }

      if (Dispatcher.blocked) Dispatcher.handleBlocked();

      // Idle is true only while the thread sleeps between passes.
      idle = true;
      Thread.sleep(120);
    }
    }
    catch (Exception e) {}
    }
  }
}
