/*
 * Persistent JDO entity for a named queue that adds a queue type to the name held by
 * AbstractNamedEntity. Each constructor, accessor and toString is wrapped in TRACE-level entry and
 * exit logging. Failures inside the wrapped body are reported to ExceptionUtil and then rethrown
 * unchanged through sneakyThrow.
 */
package io.github.elvero.queue.api.model;

import io.github.elvero.datastore.api.model.entity.AbstractNamedEntity;
import io.github.elvero.logging.enumeration.LogLevel;
import io.github.elvero.logging.util.ExceptionUtil;
import io.github.elvero.logging.util.MethodLogUtil;
import io.github.elvero.queue.api.enumeration.QueueType;

import javax.jdo.annotations.PersistenceCapable;

/**
 * Очередь.
 * @see AbstractNamedEntity
 */
@PersistenceCapable
public class Queue extends AbstractNamedEntity implements Unqueueable {
	/**
	 * Logger key passed to every logging call in this class.
	 */
	private static final String CLASS_NAME = "io.github.elvero.queue.api.model.Queue";

	/**
	 * Тип очереди.
	 */
	protected QueueType queueType;

	/**
	 * Создание очереди с параметрами.
	 * @param name - Имя очереди.
	 * @param queueType - Тип очереди.
	 */
	public Queue(String name, QueueType queueType) {
		// Logs before the superclass constructor runs, so only the arguments are used here.
		long onEnter = MethodLogUtil.onEnter(LogLevel.TRACE, CLASS_NAME, "<init>", new Object[]{name, queueType});
		// The name is stored by the superclass. The type is assigned after it, so the object is
		// fully set before the exit log.
		super(name);
		this.queueType = queueType;
		MethodLogUtil.onExit(LogLevel.TRACE, CLASS_NAME, "<init>", new Object[]{name, queueType}, null, onEnter);
	}

	/**
	 * Leaves queueType null. JDO can use this no-argument constructor when it builds instances
	 * while loading them.
	 */
	public Queue() {
		long onEnter = MethodLogUtil.onEnter(LogLevel.TRACE, CLASS_NAME, "<init>", new Object[0]);
		super();
		MethodLogUtil.onExit(LogLevel.TRACE, CLASS_NAME, "<init>", new Object[0], null, onEnter);
	}

	public QueueType getQueueType() {
		try {
			long onEnter = MethodLogUtil.onEnter(LogLevel.TRACE, CLASS_NAME, "getQueueType", new Object[0]);
			QueueType type;
			try {
				// Returns null if the queue was built with the no-argument constructor and no type
				// was set since.
				type = this.queueType;
			} catch (Throwable e) {
				ExceptionUtil.onException(CLASS_NAME, "getQueueType", new Object[0], e);
				throw e;
			}
			MethodLogUtil.onExit(LogLevel.TRACE, CLASS_NAME, "getQueueType", new Object[0], type, onEnter);
			return type;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	public void setQueueType(QueueType queueType) {
		try {
			long onEnter = MethodLogUtil.onEnter(LogLevel.TRACE, CLASS_NAME, "setQueueType", new Object[]{queueType});
			try {
				// Null is accepted, and getQueueType will then return null.
				this.queueType = queueType;
			} catch (Throwable e) {
				ExceptionUtil.onException(CLASS_NAME, "setQueueType", new Object[]{queueType}, e);
				throw e;
			}
			MethodLogUtil.onExit(LogLevel.TRACE, CLASS_NAME, "setQueueType", new Object[]{queueType}, null, onEnter);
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
				// Includes the superclass's string, so the output carries the name as well as the
				// type; a missing type prints as "null".
				result = "Queue(super=" + super.toString() + ", queueType=" + this.queueType + ")";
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
		// Generic casts are erased, so the throwable leaves this method as its original type.
		throw (T) thrown;
	}
}
