package app.mail;

import javax.mail.event.MailEvent;

import java.util.EventListener;
import java.util.Vector;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Delivers each event to its listeners on one background thread, which is started lazily by the
 * first enqueue.
 */
public class EventQueue implements Runnable {
	private volatile BlockingQueue<QueuedEvent> q;
	private Executor executor;

	static class QueuedEvent {
		MailEvent event;
		Vector<? extends EventListener> listeners;
		QueuedEvent(MailEvent event, Vector<? extends EventListener> listeners) {
			this.event = event;
			this.listeners = listeners;
		}
	}

	EventQueue(Executor executor) {
		this.executor = executor;
	}

	public synchronized void enqueue(MailEvent event, Vector<? extends EventListener> vector) {
		// put event on a queue and kick a thread to dispatch events
		if (q == null) {
			q = new LinkedBlockingQueue<QueuedEvent>();
			// if we were supplied with an executor, use it
            if (executor != null)
                executor.execute(this);
            else {
                Thread qThread = new Thread(this, "JavaMail-EventQueue");
                qThread.setDaemon(true);
                qThread.start();
            }
        }
		q.add(new QueuedEvent(event, vector));
	}

	/**
	 * Marker class used to terminate event queue thread.
	 */
	private static class QueueTerminator extends MailEvent {

		QueueTerminator() {
			super(new Object());
		}

		/**
		 * Sets the interrupt flag; the next take() then throws InterruptedException and run
		 * returns.
		 */
		public void dispatch(Object o) {
			Thread.currentThread().interrupt(); // End the thread.
		}
	}

	/**
	 * Terminate the event queue thread by queuing one last event that
	 * will cause the queue thread to terminate.
	 */
	public synchronized void stop() {
		if (q != null) {
			Vector<EventListener> dummyListeners = new Vector<EventListener>();
			dummyListeners.setSize(1); // one empty listener so the terminator is dispatched once
			// The terminator goes to the old queue, so events queued before stop are still
			// delivered. Clearing q makes a later enqueue start a fresh queue and thread.
			q.add(new QueuedEvent(new QueueTerminator(), dummyListeners));
			q = null;
		}
	}

	public void run()
	{
		// Reads q once. stop() may null the field, but this thread keeps draining its own queue
		// until the terminator arrives.
		BlockingQueue<QueuedEvent> lq = q;

		if (lq == null)
			return;

		while (true) {
			try {
				QueuedEvent qe = lq.take();
				MailEvent e = qe.event;
				Vector<? extends EventListener> v = qe.listeners;

				// Fire the event to all registered listeners
				for (int index =0 ; index < v.size(); index++) {
					// Listener exceptions are swallowed so one failing listener does not stop
					// delivery to the rest.
					try {
						e.dispatch(v.elementAt(index));
					} catch (Throwable t) {
						// Uncaught exception, ignore it
						// but if it's an InterruptedException, exit
						if (t instanceof InterruptedException)
							return;
					}
				}
			} catch (InterruptedException e) {
				// just die
				return;
			}
		}
	}
}
