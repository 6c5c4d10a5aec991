/*
 * Provides a query-expression model of EntityObject for JDO typesafe queries through DataNucleus.
 * Each instance holds one expression per persistent field, and each field expression is created
 * with this instance as its parent, so every path is rooted here. Static factories build a root
 * candidate, a named parameter or a named variable. candidate() returns the shared jdoCandidate
 * named "this". Nesting of the entityType expression is limited by a depth counter that is passed
 * down one less per level.
 */
package io.github.elvero.queue.api.model;

import io.github.elvero.datastore.api.model.entity.QEntityType;
import io.github.elvero.logging.enumeration.LogLevel;
import io.github.elvero.logging.util.ExceptionUtil;
import io.github.elvero.logging.util.MethodLogUtil;

import javax.jdo.query.ObjectExpression;
import javax.jdo.query.PersistableExpression;
import javax.jdo.query.StringExpression;

import org.datanucleus.api.jdo.query.ExpressionType;
import org.datanucleus.api.jdo.query.ObjectExpressionImpl;
import org.datanucleus.api.jdo.query.PersistableExpressionImpl;
import org.datanucleus.api.jdo.query.StringExpressionImpl;

public class QEntityObject extends PersistableExpressionImpl<EntityObject>
        implements PersistableExpression<EntityObject> {
    private static final String CLASS_NAME = "io.github.elvero.queue.api.model.QEntityObject";

    /**
     * Created once during class initialization through candidate("this"). Every call to the
     * no-argument candidate() returns this same instance.
     */
    public static final QEntityObject jdoCandidate =
            candidate("this");
    public final QEntityType entityType;
    public final StringExpression hash;
    public final ObjectExpression<byte[]> serializedObject;

    public static QEntityObject candidate(String name) {
        long onEnter = MethodLogUtil.onEnter(LogLevel.INFO, CLASS_NAME, "candidate", new Object[]{name});
        QEntityObject result;
        try {
            // Builds a root with a null parent and depth 5, so its entityType expression is built
            // with depth 4.
            result = new QEntityObject(null, name, 5);
        } catch (Throwable e) {
            ExceptionUtil.onException(CLASS_NAME, "candidate", new Object[]{name}, e);
            throw e;
        }
        MethodLogUtil.onExit(LogLevel.INFO, CLASS_NAME, "candidate", new Object[]{name}, result, onEnter);
        return result;
    }

    public static QEntityObject candidate() {
        long onEnter = MethodLogUtil.onEnter(LogLevel.INFO, CLASS_NAME, "candidate", new Object[0]);
        QEntityObject result = jdoCandidate;
        MethodLogUtil.onExit(LogLevel.INFO, CLASS_NAME, "candidate", new Object[0], result, onEnter);
        return result;
    }

    public static QEntityObject parameter(String name) {
        long onEnter = MethodLogUtil.onEnter(LogLevel.INFO, CLASS_NAME, "parameter", new Object[]{name});
        QEntityObject result;
        try {
            // Unlike candidate, this goes through the typed constructor, which tags the expression
            // as a PARAMETER bound to EntityObject.class.
            result = new QEntityObject(EntityObject.class, name, ExpressionType.PARAMETER);
        } catch (Throwable e) {
            ExceptionUtil.onException(CLASS_NAME, "parameter", new Object[]{name}, e);
            throw e;
        }
        MethodLogUtil.onExit(LogLevel.INFO, CLASS_NAME, "parameter", new Object[]{name}, result, onEnter);
        return result;
    }

    public static QEntityObject variable(String name) {
        long onEnter = MethodLogUtil.onEnter(LogLevel.INFO, CLASS_NAME, "variable", new Object[]{name});
        QEntityObject result;
        try {
            result = new QEntityObject(EntityObject.class, name, ExpressionType.VARIABLE);
        } catch (Throwable e) {
            ExceptionUtil.onException(CLASS_NAME, "variable", new Object[]{name}, e);
            throw e;
        }
        MethodLogUtil.onExit(LogLevel.INFO, CLASS_NAME, "variable", new Object[]{name}, result, onEnter);
        return result;
    }

    public QEntityObject(PersistableExpression parent, String name, int depth) {
        super(parent, name);
        long onEnter = MethodLogUtil.onEnter(LogLevel.TRACE, CLASS_NAME, "<init>",
                new Object[]{parent, name, depth});
        // At depth 0 entityType stays null, so code that navigates from such an expression must
        // not dereference it. Example: a depth-1 expression gets an entityType built with depth 0.
        if (depth > 0) {
            this.entityType = new QEntityType(this, "entityType", depth - 1);
        } else {
            this.entityType = null;
        }
        // hash and serializedObject are leaf expressions with no depth counter, and both
        // constructors create them the same way.
        this.hash = new StringExpressionImpl(this, "hash");
        this.serializedObject = new ObjectExpressionImpl(this, "serializedObject");
        MethodLogUtil.onExit(LogLevel.TRACE, CLASS_NAME, "<init>", new Object[]{parent, name, depth}, null,
                onEnter);
    }

    public QEntityObject(Class<?> type, String name, ExpressionType exprType) {
        super((Class) type, name, exprType);
        long onEnter = MethodLogUtil.onEnter(LogLevel.TRACE, CLASS_NAME, "<init>",
                new Object[]{type, name, exprType});
        // This constructor always starts entityType at depth 5, whatever the caller, so parameter
        // and variable expressions get the same nesting as a fresh candidate.
        this.entityType = new QEntityType(this, "entityType", 5);
        this.hash = new StringExpressionImpl(this, "hash");
        this.serializedObject = new ObjectExpressionImpl(this, "serializedObject");
        MethodLogUtil.onExit(LogLevel.TRACE, CLASS_NAME, "<init>", new Object[]{type, name, exprType}, null,
                onEnter);
    }
}
