/*
 * Persistent JDO entity for a named monitor that holds a set of Queue entities, mapped with a
 * join. Constructors chain so the set-taking one first runs the name-only one, and only then
 * copies the given queues into the monitor's own HashSet. The getter and setter hand the set
 * reference in and out directly. All members use the same TRACE entry and exit logging, with
 * failures reported and rethrown.
 */
package io.github.elvero.queue.api.model;

import io.github.elvero.datastore.api.model.entity.AbstractNamedEntity;
import io.github.elvero.logging.enumeration.LogLevel;
import io.github.elvero.logging.util.ExceptionUtil;
import io.github.elvero.logging.util.MethodLogUtil;

import java.util.HashSet;
import java.util.Set;

import javax.jdo.annotations.Join;
import javax.jdo.annotations.PersistenceCapable;

/**
 * Монитор очереди.
 * @see AbstractNamedEntity
 */
@PersistenceCapable
public class QueueMonitor extends AbstractNamedEntity implements Unqueueable {
	/**
	 * Logger key used by every MethodLogUtil and ExceptionUtil call here.
	 */
	private static final String CLASS_NAME = "io.github.elvero.queue.api.model.QueueMonitor";

	/**
	 * Коллекция очередей.
	 */
	@Join
	protected Set<Queue> queues = new HashSet<>();

	/**
	 * Создание монитора очереди с параметрами.
	 * @param name - Имя монитора очереди.
	 * @param queues - Коллекция очередей.
	 */
	public QueueMonitor(String name, Set<Queue> queues) {
		// Entry is logged before the chained constructor runs, so only the arguments are used.
		long onEnter = MethodLogUtil.onEnter(LogLevel.TRACE, CLASS_NAME, "<init>", new Object[]{name, queues});
		// Chaining through the name-only constructor runs the field initializer, so queues is
		// already an empty HashSet when addAll runs.
		this(name);
		// Copies the elements, so later changes to the caller's set do not reach the monitor. A
		// null set throws NullPointerException, and duplicates collapse by Queue equality.
		this.queues.addAll(queues);
		MethodLogUtil.onExit(LogLevel.TRACE, CLASS_NAME, "<init>", new Object[]{name, queues}, null, onEnter);
	}

	/**
	 * Starts with an empty queue set, and the name is kept by the superclass.
	 */
	public QueueMonitor(String name) {
		long onEnter = MethodLogUtil.onEnter(LogLevel.TRACE, CLASS_NAME, "<init>", new Object[]{name});
		super(name);
		MethodLogUtil.onExit(LogLevel.TRACE, CLASS_NAME, "<init>", new Object[]{name}, null, onEnter);
	}

	/**
	 * Starts with no name and an empty queue set. JDO can use it when it builds instances while
	 * loading them.
	 */
	public QueueMonitor() {
		long onEnter = MethodLogUtil.onEnter(LogLevel.TRACE, CLASS_NAME, "<init>", new Object[0]);
		super();
		MethodLogUtil.onExit(LogLevel.TRACE, CLASS_NAME, "<init>", new Object[0], null, onEnter);
	}

	public Set<Queue> getQueues() {
		try {
			long onEnter = MethodLogUtil.onEnter(LogLevel.TRACE, CLASS_NAME, "getQueues", new Object[0]);
			Set<Queue> result;
			try {
				// Returns the live set, not a copy, so changes through it alter this monitor's
				// queues.
				result = this.queues;
			} catch (Throwable e) {
				ExceptionUtil.onException(CLASS_NAME, "getQueues", new Object[0], e);
				throw e;
			}
			MethodLogUtil.onExit(LogLevel.TRACE, CLASS_NAME, "getQueues", new Object[0], result, onEnter);
			return result;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	public void setQueues(Set<Queue> queues) {
		try {
			long onEnter = MethodLogUtil.onEnter(LogLevel.TRACE, CLASS_NAME, "setQueues", new Object[]{queues});
			try {
				// Stores the given reference as is, unlike the set-taking constructor, so the
				// caller and the monitor share one set. Null is stored too.
				this.queues = queues;
			} catch (Throwable e) {
				ExceptionUtil.onException(CLASS_NAME, "setQueues", new Object[]{queues}, e);
				throw e;
			}
			MethodLogUtil.onExit(LogLevel.TRACE, CLASS_NAME, "setQueues", new Object[]{queues}, null, onEnter);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public String toString() {
		try {
			long onEnter = MethodLogUtil.onEnter(LogLevel.TRACE, CLASS_NAME, "toString", new Object[0]);
			String result;
			try {
				// Expands every queue through its own toString, so the output grows with the size
				// of the set.
				result = "QueueMonitor(super=" + super.toString() + ", queues=" + this.queues + ")";
			} catch (Throwable e) {
				ExceptionUtil.onException(CLASS_NAME, "toString", new Object[0], e);
				throw e;
			}
			MethodLogUtil.onExit(LogLevel.TRACE, CLASS_NAME, "toString", new Object[0], result, onEnter);
			return result;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
