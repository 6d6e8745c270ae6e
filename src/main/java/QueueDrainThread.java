/*
 * Buffers integer events in a shared static Vector and drains them on a background thread every 90
 * ms. Each pass passes queued events in FIFO order to EventHost.preEvent then processEvent, unless
 * EventHost is blocked, when idleTick runs instead.
 */
import java.util.Vector;

public class QueueDrainThread extends Thread
{
	static Vector queue;
	static boolean active=false;
	static boolean sleeping=false;
	static int tickCount=0;

	public static void enqueue(int ev)
	{
		// The queue is created on first enqueue, so run sees size zero until then.
		if(queue==null) queue = new Vector(1,1);
		if(sleeping)
		{
		}
		queue.addElement(new Integer(ev));
	}

	public static void dispatch(int ev)
	{
		// Negative events are ignored.
		if (ev>=0)
		{
			EventHost.handleEvent(ev);
		}
	}

	public void run()
	{
		// Any exception, including an interrupted sleep, ends the inner loop and this loop
		// restarts it, so run never returns.
		while(true)
		{
			try
			{
				while (true)
				{
					++tickCount;
					int ev=0;
					sleeping=false;
					active=true;
					int qsize=0;
					if (queue != null) qsize=queue.size();
					// queued events are only drained while the host is not blocked
					if (qsize>0 && !EventHost.blocked)
					{
						// qsize is read before the loop, so events added during a drain wait for
						// the next pass.
						for(int x=0;x<qsize;x++)
						{
							ev=((Integer)queue.elementAt(0)).intValue();
							EventHost.preEvent(ev);
							EventHost.processEvent(ev);
							// The head is removed only after processing, so index 0 stays the
							// current event.
							queue.removeElementAt(0);
						}
					}
					if (EventHost.blocked)
					{
						EventHost.idleTick();
					}

					sleeping=true;
					Thread.sleep(90);
				}
			}
			catch (Exception e)
			{
			}
		}
	}
}
