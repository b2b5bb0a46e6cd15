/*
 * One shared instance, so callers can tell it apart from real values by reference.
 */
package app.flow.ext;

/**
 * Stands for a null value where withLatestFrom's channel can't carry null. INSTANCE is its only
 * member.
 */
public final class NullMarker {
    public static final NullMarker INSTANCE = new NullMarker();
}
