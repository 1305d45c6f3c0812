package webview;

import static org.junit.Assert.assertEquals;

import android.util.Base64;

import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.librarycommon.util.PreferencesUtils;
import com.fenvonia.modulebbs.bean.LoginForMobileBean;
import com.google.gson.Gson;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;

/** Signs in against the stand-in as LoginActivity does: Base64 credentials, its prefs kept. */
public final class SignIn {

    interface Api {
        @POST("loginForMobileApp.json")
        Call<LoginForMobileBean> login(@Query("userId") String userId, @Query("password") String password, @Query("terminalType") String type);
    }

    private SignIn() {
    }

    public static void as(String username, String password) throws IOException {
        String user = Base64.encodeToString(username.getBytes(), Base64.DEFAULT);
        String pwd = Base64.encodeToString(password.getBytes(), Base64.DEFAULT);
        LoginForMobileBean bean = HttpMethod.getInstance().create(Api.class).login(user, pwd, "19").execute().body();
        assertEquals("00", bean.getResultCd());
        PreferencesUtils.putString(LCApplication.getContext(), "USERINFO", new Gson().toJson(bean.getLoginInfo()));
        PreferencesUtils.putString(LCApplication.getContext(), "LOGINID", user);
        PreferencesUtils.putString(LCApplication.getContext(), "PASSWORD", pwd);
    }
}
