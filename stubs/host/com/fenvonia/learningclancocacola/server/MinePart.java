/*
 * Registers the handlers for the signed-in member's own account on the given StubServer, each
 * reading or writing request.member or the server's tables and answering ok or a coded result. A
 * phone change needs an earlier sendChangeMsgCodeForApp.json, which stores a six-digit code for
 * that number in "smsCodes". updateLoginPhone.json checks the old password, then that code, then
 * that no member already has the number, and removes the code once used.
 */
package com.fenvonia.learningclancocacola.server;

import static com.fenvonia.learningclancocacola.server.StubServer.ok;
import static com.fenvonia.learningclancocacola.server.StubServer.result;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/** The "mine" tab's paths of the stand-in server: unread counts, profile, password, phone, logout. */
final class MinePart {

    private static final Random RANDOM = new Random();

    private MinePart() {
    }

    static void register(StubServer server) {
        // unread notices of the signed-in member, by kind (table "notices": memberId, kind, read)
        server.on("countNotice.json", request -> ok(
                "countSysNotice", unread(server, request, "sys"),
                "countDialog", unread(server, request, "dialog"),
                "countNotice", unread(server, request, "notice")));
        server.on("logout.json", request -> {
            server.signOut(request);
            return ok();
        });
        server.on("selectMemberInfo.json", request -> ok(
                "memberName", request.member.get("memberName"),
                "memberImageUrl", server.picture(request.member.get("memberImageUrl")),
                "slogan", request.member.get("slogan"),
                "loginPhone", request.member.get("username")));
        server.on("updateMemberInfo.json", request -> {
            request.member.put("memberName", request.get("memberName", String.valueOf(request.member.get("memberName"))));
            request.member.put("slogan", request.get("slogan", ""));
            return ok();
        });
        // an upload is kept in table "files" (StubServer.keep); its url names it
        server.on("uploadFileLocal.json", request -> {
            List<byte[]> uploads = StubServer.parts(request, "upload");
            Map<String, Object> file = server.keep(request, uploads.isEmpty() ? request.raw : uploads.get(0));
            return ok("fileName", file.get("fileId") + ".jpg", "fileSize", file.get("fileSize"),
                    "url", server.url("file/" + file.get("fileId") + ".jpg"));
        });
        server.on("updateMemberInfoForPersonImg.json", request -> {
            request.member.put("memberImageUrl", request.get("memberImageUrl", ""));
            return ok();
        });
        server.on("checkPassword.json", request -> passwordOk(request, "oldpassword") ? ok() : result("01", "密码错误"));
        server.on("updatePasswordForPerson.json", request -> {
            if (!passwordOk(request, "oldpassword")) {
                return result("01", "原密码错误");
            }
            request.member.put("password", request.get("newpassword"));
            return ok();
        });
        // checkLoginPhone.json: LoginPart
        // the text message's code is kept in table "smsCodes" (username, code)
        server.on("sendChangeMsgCodeForApp.json", request -> {
            String phone = request.get("username", "");
            server.delete("smsCodes", row -> phone.equals(row.get("username")));
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("username", phone);
            row.put("code", String.format("%06d", RANDOM.nextInt(1000000)));
            server.insert("smsCodes", null, row);
            return ok();
        });
        server.on("updateLoginPhone.json", request -> {
            String phone = request.get("loginPhone", "");
            Map<String, Object> sent = server.find("smsCodes", "username", phone);
            if (!passwordOk(request, "oldpassword")) {
                return result("01", "密码错误");
            } else if (sent == null || !sent.get("code").equals(request.get("msgCaptcha"))) {
                return result("02", "验证码错误");
            } else if (server.find("members", "username", phone) != null) {
                return result("10", "该手机号已注册");
            }
            request.member.put("username", phone);
            server.delete("smsCodes", row -> row == sent);
            return ok();
        });
    }

    private static String unread(StubServer server, StubServer.Request request, String kind) {
        return String.valueOf(server.select("notices", row -> String.valueOf(request.member.get("memberId")).equals(row.get("memberId"))
                && kind.equals(row.get("kind")) && "0".equals(row.get("read"))).size());
    }

    private static boolean passwordOk(StubServer.Request request, String field) {
        return String.valueOf(request.member.get("password")).equals(request.get(field));
    }
}
