// Engine stand-in (not the engine): a Robolectric shadow of the SWIG binding annotationJNI, whose
// natives run the meeting's annotations and whiteboards in the native engine that is not part of
// this tree. It keeps the annotation observers that the app registers and an annotation's fields
// (who opened it and on what) as plain values, and tells the observers when someone in the meeting
// opens, changes or closes an annotation, as the engine does. Nothing is drawn.
package stubs.engine;

import static stubs.engine.JniStructs.get;
import static stubs.engine.JniStructs.newStruct;
import static stubs.engine.JniStructs.set;

import com.lanvilio.aqua.annotation.types.AnnotationInfo;
import com.lanvilio.aqua.annotation.types.AnnotationObserver;
import com.lanvilio.aqua.annotation.types.annotationJNI;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

@Implements(annotationJNI.class)
public class ShadowAnnotationJNI {
    private static final Set<AnnotationObserver> observers = new CopyOnWriteArraySet<>();

    /** Someone in the meeting opens an annotation of the engine's type (AnnotationType); its handle. */
    public static long open(int userId, int type) {
        long info = newStruct();
        set(info, "userId", userId);
        set(info, "type", type);
        for (AnnotationObserver observer : observers) {
            annotationJNI.SwigDirector_AnnotationObserver_OnAnnotationStart(observer, info);
        }
        return info;
    }

    /** The annotation of that handle is closed. */
    public static void close(long info) {
        for (AnnotationObserver observer : observers) {
            annotationJNI.SwigDirector_AnnotationObserver_OnAnnotationStop(observer, info);
        }
    }

    @Resetter
    public static void reset() {
        observers.clear();
    }

    @Implementation
    protected static long annotation_addObserver(long jarg1, AnnotationObserver jarg1_) {
        observers.add(jarg1_);
        return 0;
    }

    @Implementation
    protected static long annotation_removeObserver(long jarg1, AnnotationObserver jarg1_) {
        observers.remove(jarg1_);
        return 0;
    }

    @Implementation
    protected static int AnnotationInfo_userId_get(long jarg1, AnnotationInfo jarg1_) {
        return (Integer) get(jarg1, "userId", 0);
    }

    @Implementation
    protected static int AnnotationInfo_type_get(long jarg1, AnnotationInfo jarg1_) {
        return (Integer) get(jarg1, "type", 0);
    }
}
