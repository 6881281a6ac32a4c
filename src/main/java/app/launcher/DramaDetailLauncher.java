/*
 * Keeps one process-wide holder for an ActivityResultLauncher that opens the drama detail video
 * screen. registerLauncher must run before launch, which otherwise throws IllegalStateException.
 * Results come back through onResult, which prints only non-null outputs to standard output.
 */
package app.launcher;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistryOwner;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.lifecycle.LifecycleOwner;

import com.renlelia.dynamiccomic.ui.drama.play.SDA_AlvaLixDetailVideoActivityResultContract;

public class DramaDetailLauncher {
    /**
     * Volatile so the double-checked locking in getInstance never publishes a partly constructed
     * instance to another thread.
     */
    public static volatile DramaDetailLauncher instance;
    public ActivityResultLauncher<SDA_AlvaLixDetailVideoActivityResultContract.Input> launcher;

    public static DramaDetailLauncher getInstance() {
        // The first null check skips locking once the instance exists; the second, inside the
        // lock, stops two threads that both saw null from each creating an instance.
        if (instance == null) {
            synchronized (DramaDetailLauncher.class) {
                if (instance == null) {
                    instance = new DramaDetailLauncher();
                }
            }
        }
        return instance;
    }

    private void onResult(SDA_AlvaLixDetailVideoActivityResultContract.Output result) {
        printResult(result);
    }

    public final void printResult(SDA_AlvaLixDetailVideoActivityResultContract.Output output) {
        if (output != null) {
            // 示例：输出返回结果
            System.out.println("Received result: " + output);
        }
    }

    public void registerLauncher(ActivityResultRegistryOwner owner, ActivityResultContract<SDA_AlvaLixDetailVideoActivityResultContract.Input, SDA_AlvaLixDetailVideoActivityResultContract.Output> contract) {
        // Each registration replaces the previous launcher, so the latest owner is used. The owner
        // must also be a LifecycleOwner, and registering after it reaches STARTED throws.
        if (launcher != null) {
            launcher.unregister();
        }
        // Results are delivered to this singleton's onResult, whichever owner registered.
        launcher = owner.getActivityResultRegistry()
                .register("DramaDetailPageLauncher", (LifecycleOwner) owner, contract, this::onResult);
    }

    public void launch(SDA_AlvaLixDetailVideoActivityResultContract.Input input) {
        if (launcher == null) {
            throw new IllegalStateException("ActivityResultLauncher is not initialized. Call init() first.");
        }
        launcher.launch(input);
    }
}
