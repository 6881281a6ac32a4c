/*
 * Sends a point key and a point value, optionally tied to a drama id, through the remote
 * repository's insertPointApp call. The request runs on the IO scheduler, and its result or error
 * goes to a pair of static handlers. A lazily created shared instance is the entry point. The two
 * send methods differ only in the drama id they pass and in which handler pair receives the
 * outcome.
 */
package app.analytics;

import android.annotation.SuppressLint;

import io.reactivex.schedulers.Schedulers;

import com.pellatra.base.bean.BasePackageBean;

import app.api.NovelRemoteRepository;

public class PackageLoader {
    public static PackageLoader instance;

    /**
     * Creates the shared instance on the first call. The second null check inside the lock stops
     * two threads that both saw null from each building an instance.
     */
    public static PackageLoader getInstance() {
        if (instance == null) {
            synchronized (PackageLoader.class) {
                if (instance == null) {
                    instance = new PackageLoader();
                }
            }
        }
        return instance;
    }

    public static void onPackageLoaded(BasePackageBean packageBean) throws Exception {

    }

    public static void onPackageError(Throwable throwable) throws Exception {
    }

    public static void onOrderLoaded(BasePackageBean orderBean) throws Exception {
    }

    public static void onOrderError(Throwable throwable) throws Exception {
    }


    /**
     * The Disposable from subscribe is dropped, hence the lint suppression, so callers cannot
     * cancel the request. Passing an error consumer keeps failures out of RxJava's global error
     * handler.
     */
    @SuppressLint("CheckResult")
    public void loadPackage(String  pointKey, String  pointValue) {
        NovelRemoteRepository.getInstance()
                .insertPointApp(pointKey, pointValue, "")
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(
                BasePackageBean -> PackageLoader.onPackageLoaded(BasePackageBean),
                throwable -> PackageLoader.onPackageError(throwable)
        );
    }

    /**
     * Uses the same pipeline as loadPackage. Here the drama id is forwarded instead of an empty
     * string, and the outcome goes to the order handlers.
     */
    @SuppressLint("CheckResult")
    public void createOrder(String  pointKey, String pointValue, String dramaId) {
        NovelRemoteRepository.getInstance()
                .insertPointApp(pointKey, pointValue, dramaId)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(
                BasePackageBean -> PackageLoader.onOrderLoaded(BasePackageBean),
                throwable -> PackageLoader.onOrderError(throwable)
        );
    }
}
