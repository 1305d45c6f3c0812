package com.fenvonia.learningclancocacola.server;

import static com.fenvonia.learningclancocacola.server.StubServer.ok;
import static com.fenvonia.learningclancocacola.server.StubServer.page;
import static com.fenvonia.learningclancocacola.server.StubServer.result;

import com.google.gson.JsonElement;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;

/**
 * The message centre's and the chat's paths of the stand-in server. A member's messages are rows of
 * table "notices" (memberId, kind, read "0"/"1"; the unread counts of MinePart's countNotice.json
 * come from them): kind "sys" a system message (noticeType, contentType, noticeName, noticeContent,
 * sender, createTime as text, images), kind "notice" a notice of group groupId (table
 * "noticeGroups": groupId, orgName, imageId) with noticeTitle, sender, noticeContent, images,
 * labels, createTime in ms, kind "dialog" a chat message to memberId in dialogId (table "dialogs":
 * dialogId, memberIds) from senderId. Table "shields": memberId blocks shieldMemberId.
 */
final class MessagePart {

    private MessagePart() {
    }

    static void register(StubServer server) {
        server.on("selectSysNoticeList.json", request -> ok("data", page(map(mine(server, request, "sys",
                row -> request.get("contentType", "").isEmpty() || request.get("contentType").equals(row.get("contentType"))),
                row -> vo("sysNoticeId", row.get("noticeId"), "noticeType", row.get("noticeType"), "contentType", row.get("contentType"),
                        "noticeName", row.get("noticeName"), "noticeContent", row.get("noticeContent"), "createTime", row.get("createTime"),
                        "readStatus", row.get("read"))), request)));
        server.on("selectSysNoticeDetail.json", request -> {
            Map<String, Object> row = one(server, request, "sys", request.get("sysNoticeId", ""));
            if (row == null) {
                return result("01", "消息不存在");
            }
            Map<String, Object> base = vo("contentType", row.get("contentType"), "sender", row.get("sender"),
                    "createTime", row.get("createTime"), "noticeContent", row.get("noticeContent"), "readStatus", row.get("read"));
            row.put("read", "1");
            return ok("data", vo("sysNoticeBase", base, "sysNoticeImageList", list(row.get("images")).stream().map(server::picture).collect(java.util.stream.Collectors.toList())));
        });
        server.on("deleteSysNoticeMember.json", request -> delete(server, request, "sys", "sysNoticeIdList"));
        // one row a group: its latest notice and the count of unread ones
        server.on("listRecentNotice.json", request -> {
            List<Map<String, Object>> groups = new ArrayList<>();
            for (Map<String, Object> group : server.table("noticeGroups")) {
                List<Map<String, Object>> notices = mine(server, request, "notice", row -> group.get("groupId").equals(row.get("groupId")));
                if (!notices.isEmpty()) {
                    groups.add(vo("groupId", group.get("groupId"), "orgName", group.get("orgName"), "imageId", server.picture(group.get("imageId")),
                            "noticeTitle", notices.get(0).get("noticeTitle"), "createTime", notices.get(0).get("createTime"),
                            "countUnread", String.valueOf(notices.stream().filter(row -> "0".equals(row.get("read"))).count())));
                }
            }
            groups.sort(Comparator.comparing((Map<String, Object> group) -> String.valueOf(group.get("createTime"))).reversed());
            return ok("noticeVoList", page(groups, request));
        });
        server.on("listNotice.json", request -> {
            List<Map<String, Object>> notices = inGroup(server, request);
            return ok("totalCount", String.valueOf(notices.size()), "noticeVoList", page(map(notices, row -> vo("noticeId", row.get("noticeId"),
                    "noticeMemberId", row.get("noticeId"), "noticeTitle", row.get("noticeTitle"), "sender", row.get("sender"),
                    "createTime", row.get("createTime"), "readStatus", row.get("read"))), request));
        });
        server.on("selectNoticeList.json", request -> ok("data", page(map(inGroup(server, request), row -> vo("noticeId", row.get("noticeId"),
                "noticeMemberId", row.get("noticeId"), "noticeTitle", row.get("noticeTitle"), "noticeType", row.get("noticeType"),
                "orgName", server.find("noticeGroups", "groupId", row.get("groupId")).get("orgName"),
                "createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(Long.parseLong(String.valueOf(row.get("createTime"))))))), request)));
        server.on("getNotice.json", request -> {
            Map<String, Object> row = one(server, request, "notice", request.get("noticeMemberId", ""));
            if (row == null) {
                return result("01", "通知不存在");
            }
            row.put("read", "1");
            return ok("noticeDetailsVo", vo("groupImageId", server.picture(server.find("noticeGroups", "groupId", row.get("groupId")).get("imageId")),
                    "noticeTitle", row.get("noticeTitle"), "sender", row.get("sender"), "createTime", row.get("createTime"),
                    "noticeContent", row.get("noticeContent"), "noticeImageList", map(list(row.get("images")), id -> vo("imageId", server.picture(id)))),
                    "label", vo("linkLabelList", map(list(row.get("labels")), name -> vo("labelName", name))));
        });
        server.on("deleteNoticeMember.json", request -> delete(server, request, "notice", "noticeIdList"));
        // one row a dialog of the member: the other member, the latest message, the unread count
        server.on("listRecentDialog.json", request -> {
            Object me = request.member.get("memberId");
            List<Map<String, Object>> dialogs = new ArrayList<>();
            for (Map<String, Object> dialog : server.select("dialogs", d -> list(d.get("memberIds")).contains(me))) {
                List<Map<String, Object>> messages = messages(server, dialog.get("dialogId"));
                Map<String, Object> other = server.find("members", "memberId", list(dialog.get("memberIds")).stream().filter(id -> !id.equals(me)).findFirst().orElse(me));
                dialogs.add(vo("dialogId", dialog.get("dialogId"), "receiverMemberId", other.get("memberId"),
                        "receiverMemberRoleId", other.get("currentMemberRoleId"), "memberName", other.get("memberName"), "memberImageId", server.picture(other.get("memberImageUrl")),
                        "content", messages.isEmpty() ? "" : messages.get(0).get("content"), "updateTime", messages.isEmpty() ? "" : messages.get(0).get("createTime"),
                        "countUnread", String.valueOf(messages.stream().filter(m -> me.equals(m.get("memberId")) && "0".equals(m.get("read"))).count())));
            }
            dialogs.sort(Comparator.comparing((Map<String, Object> dialog) -> String.valueOf(dialog.get("updateTime"))).reversed());
            return ok("dialogVoList", page(dialogs, request));
        });
        // newest first; reading them marks the member's received ones read
        server.on("listDialogReceiverByDialogId.json", request -> {
            Map<String, Object> dialog = dialog(server, request, false);
            List<Map<String, Object>> messages = dialog == null ? new ArrayList<>() : messages(server, dialog.get("dialogId"));
            messages.stream().filter(m -> request.member.get("memberId").equals(m.get("memberId"))).forEach(m -> m.put("read", "1"));
            return ok("memberId", request.member.get("memberId"), "dialogReceiverVoList", page(map(messages, m -> vo("receiverMemberId", m.get("memberId"),
                    "memberImageId", server.picture(server.find("members", "memberId", m.get("senderId")).get("memberImageUrl")),
                    "createTime", m.get("createTime"), "content", m.get("content"))), request));
        });
        server.on("addDialogReceiver.json", request -> {
            if (shielded(server, request.get("receiverMemberId", ""), request.member.get("memberId"))) {
                return result("02", "该用户拒绝接收您的信息！");
            }
            Map<String, Object> message = new LinkedHashMap<>();
            message.put("memberId", request.get("receiverMemberId", ""));
            message.put("kind", "dialog");
            message.put("read", "0");
            message.put("dialogId", dialog(server, request, true).get("dialogId"));
            message.put("senderId", request.member.get("memberId"));
            message.put("content", request.get("content", ""));
            message.put("createTime", String.valueOf(System.currentTimeMillis()));
            server.insert("notices", "noticeId", message);
            return ok();
        });
        // a blocked side gets a message: the app hides the input then
        server.on("checkDialogShield.json", request -> {
            Object me = request.member.get("memberId");
            String other = request.get("receiverMemberId", "");
            return result("00", shielded(server, other, me) ? "该用户拒绝接收您的信息！" : shielded(server, me, other) ? "您已屏蔽该用户" : "");
        });
        server.on("updateBbsShieldMember.json", request -> {
            Map<String, Object> shield = new LinkedHashMap<>();
            shield.put("memberId", request.member.get("memberId"));
            shield.put("shieldMemberId", request.get("memberIds", ""));
            server.insert("shields", null, shield);
            return ok();
        });
        server.on("removeBbsShieldMember.json", request -> {
            server.delete("shields", row -> request.member.get("memberId").equals(row.get("memberId"))
                    && Arrays.asList(request.get("memberIds", "").split(",")).contains(row.get("shieldMemberId")));
            return ok();
        });
    }

    /** The member's messages of one kind that pass the filter, newest first. */
    private static List<Map<String, Object>> mine(StubServer server, StubServer.Request request, String kind, Predicate<Map<String, Object>> where) {
        List<Map<String, Object>> rows = server.select("notices", row -> request.member.get("memberId").equals(row.get("memberId"))
                && kind.equals(row.get("kind")) && where.test(row));
        rows.sort(Comparator.comparing((Map<String, Object> row) -> String.valueOf(row.get("createTime"))).reversed());
        return rows;
    }

    private static Map<String, Object> one(StubServer server, StubServer.Request request, String kind, String noticeId) {
        List<Map<String, Object>> rows = mine(server, request, kind, row -> noticeId.equals(row.get("noticeId")));
        return rows.isEmpty() ? null : rows.get(0);
    }

    private static List<Map<String, Object>> inGroup(StubServer server, StubServer.Request request) {
        return mine(server, request, "notice", row -> request.get("groupId", "").equals(row.get("groupId")));
    }

    private static Object delete(StubServer server, StubServer.Request request, String kind, String listField) {
        List<String> ids = new ArrayList<>();
        for (JsonElement id : request.body.getAsJsonArray(listField)) {
            ids.add(id.getAsString());
        }
        server.delete("notices", row -> request.member.get("memberId").equals(row.get("memberId")) && kind.equals(row.get("kind"))
                && ids.contains(String.valueOf(row.get("noticeId"))));
        return ok();
    }

    /** The messages of a dialog, newest first. */
    private static List<Map<String, Object>> messages(StubServer server, Object dialogId) {
        List<Map<String, Object>> rows = server.select("notices", row -> "dialog".equals(row.get("kind")) && dialogId.equals(row.get("dialogId")));
        rows.sort(Comparator.comparing((Map<String, Object> row) -> String.valueOf(row.get("createTime"))).reversed());
        return rows;
    }

    /** The dialog named, else the member's dialog with receiverMemberId (a new one when create is set). */
    private static Map<String, Object> dialog(StubServer server, StubServer.Request request, boolean create) {
        Object me = request.member.get("memberId");
        String other = request.get("receiverMemberId", "");
        List<Map<String, Object>> rows = server.select("dialogs", d -> request.get("dialogId", "").equals(d.get("dialogId"))
                || list(d.get("memberIds")).containsAll(Arrays.asList(me, other)));
        if (rows.isEmpty() && create) {
            Map<String, Object> dialog = new LinkedHashMap<>();
            dialog.put("memberIds", new ArrayList<>(Arrays.asList(me, other)));
            return server.insert("dialogs", "dialogId", dialog);
        }
        return rows.isEmpty() ? null : rows.get(0);
    }

    private static boolean shielded(StubServer server, Object memberId, Object shieldMemberId) {
        return !server.select("shields", row -> memberId.equals(row.get("memberId")) && shieldMemberId.equals(row.get("shieldMemberId"))).isEmpty();
    }

    private static List<Object> list(Object value) {
        return value == null ? new ArrayList<>() : new ArrayList<>((List<?>) value);
    }

    private static <T> List<Map<String, Object>> map(List<T> rows, Function<T, Map<String, Object>> to) {
        List<Map<String, Object>> out = new ArrayList<>();
        rows.forEach(row -> out.add(to.apply(row)));
        return out;
    }

    private static Map<String, Object> vo(Object... keyValues) {
        Map<String, Object> vo = new LinkedHashMap<>();
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            vo.put((String) keyValues[i], keyValues[i + 1]);
        }
        return vo;
    }
}
