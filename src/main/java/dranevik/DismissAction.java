/*
 * Runnable that dismisses the dialog it holds, for posting as a delayed task.
 */
package dranevik;

public class DismissAction implements Runnable {

    public final DraneVikDialog dialog;

    public DismissAction(final DraneVikDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        dialog.dismiss();
    }
}
