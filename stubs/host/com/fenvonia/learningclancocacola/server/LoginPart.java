package com.fenvonia.learningclancocacola.server;

import static com.fenvonia.learningclancocacola.server.StubServer.ok;
import static com.fenvonia.learningclancocacola.server.StubServer.result;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;

/** Sign-in and account paths of the stand-in server. */
final class LoginPart {

    private LoginPart() {
    }

    static void register(StubServer server) {
        // userId and password come Base64-encoded, terminalType "19"
        server.onOpen("loginForMobileApp.json", request -> {
            String username = decode(request.get("userId", ""));
            String password = decode(request.get("password", ""));
            Map<String, Object> member = server.find("members", "username", username);
            if (member == null || !password.equals(member.get("password"))) {
                return result("01", "用户名或密码错误");
            }
            return new StubServer.SessionAnswer(server.signIn(member), loginAnswer(member));
        });
    }

    static Map<String, Object> loginAnswer(Map<String, Object> member) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("currentMemberRole", member.get("currentRole"));
        info.put("currentMemberRoleId", member.get("currentMemberRoleId"));
        info.put("loginId", member.get("username"));
        info.put("memberId", member.get("memberId"));
        info.put("memberImageUrl", member.get("memberImageUrl"));
        info.put("memberName", member.get("memberName"));
        info.put("slogan", member.get("slogan"));
        return ok("loginIdCode", member.get("loginIdCode"), "loginInfo", info, "msaMemberRole", member.get("msaMemberRole"));
    }

    static String decode(String base64) {
        try {
            return new String(Base64.getMimeDecoder().decode(base64.trim()), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return "";
        }
    }
}
