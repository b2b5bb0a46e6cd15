/*
 * Describes an entry that exposes a Label and a one-time flag.
 */
package app.ads;

public interface Item {
    Label getItem();

    boolean getOnetime();
}
