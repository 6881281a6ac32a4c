/*
 * Reports a change of the auto-buy switch, true when it is on.
 */
package app.callback;

public interface AutoPayCallback {
    void onAutoPayChanged(boolean isAutoPay);
}
