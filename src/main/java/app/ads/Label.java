/*
 * Abstract holder whose subclasses supply a text label through getLabel.
 */
package app.ads;

public abstract class Label {
    public abstract String getLabel();
}
