package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.api.NovelRemoteRepository;
import app.bookcache.DeviceIdProvider;

import com.pellatra.base.bean.model.drama.SDA_DramaPhoneLoginBean;

import java.util.function.BooleanSupplier;

import server.BackendServer;
import user.UserManager;

/** Sessions on the backend replacement as the splash (device) and the login screen (phone) leave them. */
public final class AppSession {

    private AppSession() {
    }

    public static SDA_DramaPhoneLoginBean device() {
        Backend.start();
        // A new device each time, registered as the splash registers one.
        DeviceIdProvider.setDeviceId("device-" + System.nanoTime());
        SDA_DramaPhoneLoginBean vo = NovelRemoteRepository.getInstance().fetchOpenidByCode().blockingGet().getResult().sessionVO;
        NovelRemoteRepository.getInstance().setAccessToken(vo.accessToken);
        UserManager.getInstance().setLogin(false);
        UserManager.getInstance().setSession(vo);
        return vo;
    }

    public static SDA_DramaPhoneLoginBean phone(String phone) {
        BackendServer server = Backend.start();
        device();
        NovelRemoteRepository repository = NovelRemoteRepository.getInstance();
        repository.sendSmsCode(phone).blockingGet();
        SDA_DramaPhoneLoginBean vo = repository.loginByPhone(phone, server.lastSmsCode(phone)).blockingGet().getResult().sessionVO;
        repository.setAccessToken(vo.accessToken);
        UserManager.getInstance().setLogin(true);
        UserManager.getInstance().setSession(vo);
        return vo;
    }

    /** A new 11-digit phone number with the given 3-digit prefix, whatever the machine's uptime. */
    public static String newPhone(String prefix) {
        return String.format(prefix + "%08d", Math.floorMod(System.nanoTime(), 100_000_000L));
    }

    /** Lets the app's requests on their way be answered and applied, as a person sees a screen's data before tapping. */
    public static void settle() {
        Backend.settle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (up to 10 s); false if it never does. */
    public static boolean await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        return condition.getAsBoolean();
    }
}
