/*
 * Base for UI states; Idle is its one nested subclass, used through the shared INSTANCE.
 */
package app.outcome;

public abstract class State {
    public State() {}

    public static final class Idle extends State {
        public static final Idle INSTANCE = new Idle();

        public Idle() {}
    }
}
