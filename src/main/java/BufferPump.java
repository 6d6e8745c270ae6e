import java.util.Vector;

public class BufferPump extends Thread {
	// queue 是轉發動作的佇列。
	static Vector queue;
	static boolean active = false;
	static boolean cycleDone = false;
	static int cycleCount = 0;

	// 設定受刺激的動作編號
	public static void enqueue(int action) {
		if (queue == null)
			queue = new Vector(1, 1);
		else if (cycleDone) {
		}
		queue.addElement(new Integer(action));
	}

	public static void dispatch(int action) {
		if (action < 0)
			return; // 無動作
		HG.R(action);
	}

	public void run() {
		while (true) {
			try {
				cycleCount++;
				cycleDone = false;
				active = true;
				int action, size = 0;
				if (queue != null)
					size = queue.size();
				// 只在 HG.tb 未設定時轉發佇列中的動作
				if (size > 0 && !HG.tb) {
					// size is read before the loop, so actions enqueued meanwhile wait for the next
					// cycle.
					for (int i = 0; i < size; i++) {
						action = ((Integer) queue.elementAt(0)).intValue();
						HG.W(action);
						HG.X(action);
						queue.removeElementAt(0);
					}
				}
				if (HG.tb)
					HG.Z();
				cycleDone = true;
				// Cycles about every 90 ms; caught exceptions keep the loop running.
				sleep(90);
			} catch (Exception e) {
			}
		}
	}
}
