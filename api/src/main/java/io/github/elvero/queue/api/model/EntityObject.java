/*
 * A persistent JDO entity that holds an entity type, a hash string and a serialized byte array,
 * and that can be built empty or from all three values. Every constructor and method wraps its
 * work in MethodLogUtil.onEnter and onExit, passing the long returned by onEnter back to onExit.
 * Logging is at TRACE, except canEqual, which logs at DEBUG. equals, hashCode and toString also
 * report any Throwable to ExceptionUtil.onException and rethrow it, so onExit is skipped when they
 * fail. equals and hashCode read the same two fields through the getters, so equal objects always
 * produce equal hash codes.
 */
package io.github.elvero.queue.api.model;

import io.github.elvero.datastore.api.model.entity.AbstractEntity;
import io.github.elvero.datastore.api.model.entity.EntityType;
import io.github.elvero.logging.enumeration.LogLevel;
import io.github.elvero.logging.util.ExceptionUtil;
import io.github.elvero.logging.util.MethodLogUtil;

import java.util.Arrays;

import javax.jdo.annotations.PersistenceCapable;

@PersistenceCapable
public class EntityObject extends AbstractEntity
        implements Unqueueable {
    /**
     * This is a literal rather than a value derived from getClass, so it must be edited by hand if
     * the class is renamed or moved, or the log lines will carry the old name.
     */
    private static final String CLASS_NAME = "io.github.elvero.queue.api.model.EntityObject";

    protected EntityType entityType;
    protected String hash;
    /**
     * The array is kept by reference: the constructor, setter and getter all pass the same array
     * object, so a caller that changes its contents changes this entity as well.
     */
    protected byte[] serializedObject;

    /**
     * Leaves all three fields null until the setters are called.
     */
    public EntityObject() {
        super();
        long onEnter = MethodLogUtil.onEnter(LogLevel.TRACE, CLASS_NAME, "<init>", new Object[0]);
        MethodLogUtil.onExit(LogLevel.TRACE, CLASS_NAME, "<init>", new Object[0], null, onEnter);
    }

    /**
     * Stores the arguments exactly as given, with no null checks and no copy of the array.
     */
    public EntityObject(EntityType entityType, String hash, byte[] serializedObject) {
        super();
        long onEnter = MethodLogUtil.onEnter(LogLevel.TRACE, CLASS_NAME, "<init>",
                new Object[]{entityType, hash, serializedObject});
        this.entityType = entityType;
        this.hash = hash;
        this.serializedObject = serializedObject;
        MethodLogUtil.onExit(LogLevel.TRACE, CLASS_NAME, "<init>",
                new Object[]{entityType, hash, serializedObject}, null, onEnter);
    }

    public EntityType getEntityType() {
        long onEnter = MethodLogUtil.onEnter(LogLevel.TRACE, CLASS_NAME, "getEntityType", new Object[0]);
        EntityType result = entityType;
        MethodLogUtil.onExit(LogLevel.TRACE, CLASS_NAME, "getEntityType", new Object[0], result, onEnter);
        return result;
    }

    public String getHash() {
        long onEnter = MethodLogUtil.onEnter(LogLevel.TRACE, CLASS_NAME, "getHash", new Object[0]);
        String result = hash;
        MethodLogUtil.onExit(LogLevel.TRACE, CLASS_NAME, "getHash", new Object[0], result, onEnter);
        return result;
    }

    public byte[] getSerializedObject() {
        long onEnter = MethodLogUtil.onEnter(LogLevel.TRACE, CLASS_NAME, "getSerializedObject", new Object[0]);
        byte[] result = serializedObject;
        MethodLogUtil.onExit(LogLevel.TRACE, CLASS_NAME, "getSerializedObject", new Object[0], result, onEnter);
        return result;
    }

    public void setEntityType(EntityType entityType) {
        long onEnter = MethodLogUtil.onEnter(LogLevel.TRACE, CLASS_NAME, "setEntityType", new Object[]{entityType});
        this.entityType = entityType;
        MethodLogUtil.onExit(LogLevel.TRACE, CLASS_NAME, "setEntityType", new Object[]{entityType}, null, onEnter);
    }

    public void setHash(String hash) {
        long onEnter = MethodLogUtil.onEnter(LogLevel.TRACE, CLASS_NAME, "setHash", new Object[]{hash});
        this.hash = hash;
        MethodLogUtil.onExit(LogLevel.TRACE, CLASS_NAME, "setHash", new Object[]{hash}, null, onEnter);
    }

    public void setSerializedObject(byte[] serializedObject) {
        long onEnter = MethodLogUtil.onEnter(LogLevel.TRACE, CLASS_NAME, "setSerializedObject",
                new Object[]{serializedObject});
        this.serializedObject = serializedObject;
        MethodLogUtil.onExit(LogLevel.TRACE, CLASS_NAME, "setSerializedObject", new Object[]{serializedObject}, null,
                onEnter);
    }

    // equality covers entityType and hash only, not serializedObject
    @Override
    public boolean equals(Object o) {
        long onEnter = MethodLogUtil.onEnter(LogLevel.TRACE, CLASS_NAME, "equals", new Object[]{o});
        boolean result;
        try {
            if (o == this) {
                result = true;
            } else if (!(o instanceof EntityObject other)) {
                result = false;
            } else if (!other.canEqual(this)) {
                result = false;
            } else {
                Object thisEntityType = getEntityType();
                Object otherEntityType = other.getEntityType();
                // This is a null-safe comparison, so two null entity types count as equal. The
                // hashes are compared only after the types match.
                if (thisEntityType == null ? otherEntityType != null : !thisEntityType.equals(otherEntityType)) {
                    result = false;
                } else {
                    Object thisHash = getHash();
                    Object otherHash = other.getHash();
                    result = thisHash == null ? otherHash == null : thisHash.equals(otherHash);
                }
            }
        } catch (Throwable e) {
            // The exception is reported and then rethrown unchanged. onExit below is reached only
            // on normal completion.
            ExceptionUtil.onException(CLASS_NAME, "equals", new Object[]{o}, e);
            throw e;
        }
        MethodLogUtil.onExit(LogLevel.TRACE, CLASS_NAME, "equals", new Object[]{o}, result, onEnter);
        return result;
    }

    /**
     * Accepts any EntityObject, including subclasses. A subclass that adds fields to equality
     * should override this so that it narrows the accepted type.
     */
    protected boolean canEqual(Object other) {
        long onEnter = MethodLogUtil.onEnter(LogLevel.DEBUG, CLASS_NAME, "canEqual", new Object[]{other});
        boolean result = other instanceof EntityObject;
        MethodLogUtil.onExit(LogLevel.DEBUG, CLASS_NAME, "canEqual", new Object[]{other}, result, onEnter);
        return result;
    }

    @Override
    public int hashCode() {
        long onEnter = MethodLogUtil.onEnter(LogLevel.TRACE, CLASS_NAME, "hashCode", new Object[0]);
        int result;
        try {
            // Worked example: with both fields null, result = 1*59+43 = 102, then 102*59+43 =
            // 6061. Each non-null field contributes its own hashCode in place of 43.
            final int PRIME = 59;
            result = 1;
            Object entityTypeValue = getEntityType();
            result = result * PRIME + (entityTypeValue == null ? 43 : entityTypeValue.hashCode());
            Object hashValue = getHash();
            result = result * PRIME + (hashValue == null ? 43 : hashValue.hashCode());
        } catch (Throwable e) {
            ExceptionUtil.onException(CLASS_NAME, "hashCode", new Object[0], e);
            throw e;
        }
        MethodLogUtil.onExit(LogLevel.TRACE, CLASS_NAME, "hashCode", new Object[0], result, onEnter);
        return result;
    }

    @Override
    public String toString() {
        long onEnter = MethodLogUtil.onEnter(LogLevel.TRACE, CLASS_NAME, "toString", new Object[0]);
        String result;
        try {
            // Arrays.toString writes out every byte, so the string grows with the payload. A null
            // array prints as "null".
            result = "EntityObject(entityType=" + entityType + ", hash=" + hash + ", serializedObject="
                    + Arrays.toString(serializedObject) + ")";
        } catch (Throwable e) {
            ExceptionUtil.onException(CLASS_NAME, "toString", new Object[0], e);
            throw e;
        }
        MethodLogUtil.onExit(LogLevel.TRACE, CLASS_NAME, "toString", new Object[0], result, onEnter);
        return result;
    }
}
