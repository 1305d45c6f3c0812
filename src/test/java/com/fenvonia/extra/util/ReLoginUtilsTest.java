/*
 * Robolectric tests of the re-login flow. In the first test, the app signs in, the stub server is
 * reset and a listClass request runs through requestHttp; the test checks that the body arrives
 * with result code 00 after exactly two calls. In the second test, the saved password is replaced
 * before reLogin runs; the test checks that the saved login id is cleared, the expiry toast shows
 * and the login screen opens.
 */
package com.fenvonia.extra.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.fenvonia.learningclancocacola.AppFlow;
import com.fenvonia.learningclancocacola.host.Host;
import com.fenvonia.librarycommon.util.PreferencesUtils;
import com.fenvonia.modulelogin.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.learningclancocacola.server.StubServer;
import com.fenvonia.librarycommon.bean.BaseResponseBody;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlinx.coroutines.GlobalScope;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

@RunWith(RobolectricTestRunner.class)
public class ReLoginUtilsTest {

    /**
     * Robolectric's application serves as the context for reading and writing preferences.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * A minimal Retrofit interface; building it through HttpMethod sends the request through the
     * app's own HTTP setup.
     */
    interface Api {
        @POST("listClass.json")
        Call<BaseResponseBody> listClass(@Body Object query);
    }

    @Test
    public void anExpiredSessionSignsInAgainAndRetriesOnce() {
        AppFlow.signIn("13800000001", "pupil123");
        StubServer.current().reset();
        Api api = HttpMethod.getInstance().create(Api.class);
        // Atomics are used because the request and its callback run on the coroutine's thread, and
        // the assertions read them later on the test thread.
        AtomicInteger calls = new AtomicInteger();
        AtomicReference<String> result = new AtomicReference<>();

        // The request lambda counts each attempt, the success lambda stores the result code and
        // the third lambda ignores failures.
        RequestToolsKt.requestHttp(GlobalScope.INSTANCE, continuation -> {
            calls.incrementAndGet();
            try {
                return api.listClass(new Object()).execute();
            } catch (IOException e) {
                // execute() throws a checked IOException, which cannot leave this lambda unless it
                // is wrapped.
                throw new IllegalStateException(e);
            }
        }, body -> {
            result.set(body.getResultCd());
            return Unit.INSTANCE;
        }, response -> Unit.INSTANCE, true);

        // Waits up to 5000 ms for the success callback to store a result code.
        assertTrue(Host.await(() -> result.get() != null, 5000));
        assertEquals("00", result.get());
        // Exactly two calls: the first attempt and one retry after signing in again; a third call
        // would mean the retry repeated.
        assertEquals(2, calls.get());
    }

    @Test
    public void failureClearsTheSavedLoginAndOpensTheLoginScreen() {
        AppFlow.signIn("13800000001", "pupil123");
        // Takes any further started screen out of the way, so the check at the end sees only what
        // reLogin opens.
        Host.nextStarted(500);
        // Overwrites the saved password so that signing in again cannot succeed.
        PreferencesUtils.putString(context, "PASSWORD", "d3Jvbmc=");

        ReLoginUtils.reLogin();

        // A null LOGINID shows that reLogin gave up and cleared the saved login.
        assertTrue(Host.await(() -> PreferencesUtils.getString(context, "LOGINID") == null, 5000));
        assertEquals("登录已过期，请重新登录", ShadowToast.getTextOfLatestToast());
        // The next screen started must be LoginActivity, and the test waits up to 3000 ms for it.
        assertEquals(LoginActivity.class.getName(), Host.nextStarted(3000).getComponent().getClassName());
    }
}
