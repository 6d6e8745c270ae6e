import java.util.Vector;

public class BufferPump extends java.lang.Thread {
	// queue 是轉發動作的佇列。
	static Vector queue;
	static boolean active = false;
	static boolean cycleDone = false;
	static int cycleCount = 0;

	// 設定受刺激的動作編號
	public static void enqueue(int k) {
		if (queue == null)
			queue = new Vector(1, 1);
		else if (cycleDone) {
		}
		queue.addElement(new Integer(k));
	}

	public static void dispatch(int k) {
		if (k < 0)
			return; // 無動作
		HG.R(k);
	}

	public void run() {
		while (true) {
			try {
				cycleCount++;
				cycleDone = false;
				active = true;
				int i0, siz = 0;
				if (queue != null)
					siz = queue.size();
				// 只在 HG.tb 未設定時轉發佇列中的動作
				if (siz > 0 && !HG.tb) {
					// siz is read before the loop, so actions enqueued meanwhile wait for the next
					// cycle.
					for (int i = 0; i < siz; i++) {
						i0 = ((Integer) queue.elementAt(0)).intValue();
						HG.W(i0);
						HG.X(i0);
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
