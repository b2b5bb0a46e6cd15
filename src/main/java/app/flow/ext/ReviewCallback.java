/*
 * Callback for an in-app review outcome: success, failure with its exception, or skipped.
 */
package app.flow.ext;

public interface ReviewCallback {

    void onSuccess();

    void onFailure(Exception e);

    void onSkipped();
}
