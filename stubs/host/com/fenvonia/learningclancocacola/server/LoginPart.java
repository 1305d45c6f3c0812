package com.fenvonia.learningclancocacola.server;

import static com.fenvonia.learningclancocacola.server.StubServer.ok;
import static com.fenvonia.learningclancocacola.server.StubServer.result;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.imageio.ImageIO;

/** Sign-in and account paths of the stand-in server: login, roles, picture and text-message codes, password reset. */
final class LoginPart {

    /** 3x5 dot-matrix digits for the picture code (no fonts needed). */
    private static final String[] DIGITS = {"111101101101111", "010110010010111", "111001111100111", "111001111001111",
            "101101111001001", "111100111001111", "111100111101111", "111001001001001", "111101111101111", "111101111001111"};
    private static final SecureRandom RANDOM = new SecureRandom();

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
            // each sign-in is kept in table "logins" (memberId, loginTime in ms): the login log's rows
            Map<String, Object> login = new LinkedHashMap<>();
            login.put("memberId", member.get("memberId"));
            login.put("loginTime", String.valueOf(System.currentTimeMillis()));
            server.insert("logins", null, login);
            return new StubServer.SessionAnswer(server.signIn(member), loginAnswer(server, member));
        });
        server.on("getRegisteredRole.json", request ->
                ok("data", request.member.get("roles"), "nowRole", request.member.get("currentRole")));
        server.on("changeRoleTo.json", request -> {
            String role = request.get("memberRoleType", "");
            if (!roles(request.member).contains(role)) {
                return result("01", "未注册该身份");
            }
            request.member.put("currentRole", role);
            return ok();
        });
        server.on("registerRole.json", request -> {
            String role = request.get("memberRoleType", "");
            if (!roles(request.member).contains(role)) {
                roles(request.member).add(role);
            }
            return ok();
        });
        server.on("listClass.json", request -> {
            String search = request.get("searchText", "");
            return ok("data", server.select("classes", row -> ((List<?>) row.get("memberIds")).contains(request.member.get("memberId"))
                    && String.valueOf(row.get("className")).contains(search)));
        });
        // "10": the phone number is registered
        server.onOpen("checkLoginPhone.json", request ->
                server.find("members", "username", request.get("username", "")) != null
                        ? result("10", "该手机号已注册") : result("00", "该手机号未注册"));
        server.onOpen("getIdentifyCode.json", request -> {
            String code = randomDigits(4);
            String session = request.session != null ? request.session : UUID.randomUUID().toString().replace("-", "");
            server.delete("captchas", row -> session.equals(row.get("session")));
            Map<String, Object> captcha = new LinkedHashMap<>();
            captcha.put("session", session);
            captcha.put("code", code);
            server.insert("captchas", null, captcha);
            Map<String, Object> answer = ok("result", picture(code));
            return request.session != null ? answer : new StubServer.SessionAnswer(session, answer);
        });
        server.onOpen("sendVerCodeForApp.json", request -> {
            Map<String, Object> captcha = server.find("captchas", "session", request.session);
            if (captcha == null || !captcha.get("code").equals(request.get("imgCaptcha", ""))) {
                return result("01", "图片验证码错误");
            }
            String phone = request.get("username", "");
            if (server.find("members", "username", phone) == null) {
                return result("01", "该手机号未注册");
            }
            server.delete("captchas", row -> row == captcha);
            server.delete("smsCodes", row -> phone.equals(row.get("username")));
            Map<String, Object> sms = new LinkedHashMap<>();
            sms.put("username", phone);
            sms.put("code", randomDigits(4));
            server.insert("smsCodes", null, sms);
            return ok();
        });
        server.onOpen("resetMemberByPhoneForApp.json", request -> {
            String phone = request.get("username", "");
            Map<String, Object> sms = server.find("smsCodes", "username", phone);
            Map<String, Object> member = server.find("members", "username", phone);
            if (sms == null || member == null || !sms.get("code").equals(request.get("msgCaptcha", ""))) {
                return result("01", "验证码错误");
            }
            member.put("password", request.get("newpassword", ""));
            server.delete("smsCodes", row -> row == sms);
            return ok();
        });
    }

    static Map<String, Object> loginAnswer(StubServer server, Map<String, Object> member) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("currentMemberRole", member.get("currentRole"));
        info.put("currentMemberRoleId", member.get("currentMemberRoleId"));
        info.put("loginId", member.get("username"));
        info.put("memberId", member.get("memberId"));
        info.put("memberImageUrl", server.picture(member.get("memberImageUrl")));
        info.put("memberName", member.get("memberName"));
        info.put("slogan", member.get("slogan"));
        return ok("loginIdCode", member.get("loginIdCode"), "loginInfo", info, "msaMemberRole", member.get("msaMemberRole"));
    }

    @SuppressWarnings("unchecked")
    private static List<Object> roles(Map<String, Object> member) {
        Object roles = member.get("roles");
        if (!(roles instanceof List)) {
            roles = new ArrayList<>();
            member.put("roles", roles);
        }
        return (List<Object>) roles;
    }

    static String decode(String base64) {
        try {
            return new String(Base64.getMimeDecoder().decode(base64.trim()), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return "";
        }
    }

    private static String randomDigits(int count) {
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < count; i++) {
            digits.append(RANDOM.nextInt(10));
        }
        return digits.toString();
    }

    /** The code drawn as a PNG picture, Base64-encoded. */
    private static String picture(String code) {
        int scale = 6;
        BufferedImage image = new BufferedImage((code.length() * 4 + 1) * scale, 7 * scale, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < image.getWidth(); x++) {
            for (int y = 0; y < image.getHeight(); y++) {
                image.setRGB(x, y, 0xFFFFFF);
            }
        }
        for (int i = 0; i < code.length(); i++) {
            String glyph = DIGITS[code.charAt(i) - '0'];
            for (int bit = 0; bit < glyph.length(); bit++) {
                if (glyph.charAt(bit) == '1') {
                    int left = ((i * 4 + 1) + bit % 3) * scale;
                    int top = (1 + bit / 3) * scale;
                    for (int dx = 0; dx < scale; dx++) {
                        for (int dy = 0; dy < scale; dy++) {
                            image.setRGB(left + dx, top + dy, 0x1E3A8A);
                        }
                    }
                }
            }
        }
        try {
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            return Base64.getEncoder().encodeToString(png.toByteArray());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
