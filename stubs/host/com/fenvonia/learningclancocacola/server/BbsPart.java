/*
 * Each board path is wired in register to a handler that reads the caller's memberId through me
 * and reads or changes rows of the shared server's tables in place, so a flag set by updateBbs or
 * an approved request shows up in later feeds. The feed paths filter posts by a predicate and,
 * when elite is "1", by the elite flag. They then sort posts with top "1" before "0" and the
 * newest createTime first, page them, and expand each into author, comments, like count and
 * appraiseViewType ("0" if the caller liked it, "2" if not). Setting top or elite to "1", directly
 * or by approving a request, first counts the class's flagged posts against MAX_TOP or MAX_ELITE
 * and answers code "02" once the limit is reached. Clearing a flag is never checked against the
 * limit. Deleting a post also removes its likes, comments and requests, but only when a post row
 * was actually removed.
 */
package com.fenvonia.learningclancocacola.server;

import static com.fenvonia.learningclancocacola.server.StubServer.ok;
import static com.fenvonia.learningclancocacola.server.StubServer.page;
import static com.fenvonia.learningclancocacola.server.StubServer.result;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * The class board's paths of the stand-in server. Tables: "bbs" (bbsId, memberId, classId,
 * content, createTime, top, elite, images), "bbsAppraises" (bbsId, memberId), "bbsComments"
 * (commentId, objectId, memberId, content, replyMemberRoleId), "bbsRequests" (id, bbsId, memberId,
 * type "0" top / "1" elite, result "1" open / "2" rejected / "3" approved, reason, createTime),
 * "shieldClasses" (key, memberId, classId) and MessagePart's "shields" (memberId, shieldMemberId):
 * a member's blacklists, which the class feed honours. A class may have at most MAX_TOP posts on top and MAX_ELITE elite.
 */
final class BbsPart {

    static final int MAX_TOP = 3;
    static final int MAX_ELITE = 5;

    private BbsPart() {
    }

    static void register(StubServer server) {
        server.on("selectBbsListForClass.json", request -> feed(server, request, b -> classIds(server, request).contains(b.get("classId"))
                && server.find("shieldClasses", "key", me(request) + "/" + b.get("classId")) == null
                && !blocked(server, request, b.get("memberId"))));
        server.on("selectBbsListForPerson.json", request -> feed(server, request, b -> me(request).equals(b.get("memberId"))));
        server.on("addAppraise.json", request -> {
            server.insert("bbsAppraises", null, row("bbsId", request.get("bbsId"), "memberId", me(request)));
            return ok();
        });
        server.on("addCommentInfo.json", request -> {
            server.insert("bbsComments", "commentId", row("objectId", request.get("objectId"), "memberId", me(request),
                    "content", request.get("content"), "replyMemberRoleId", request.get("replyMemberRoleId", "")));
            return ok();
        });
        server.on("deleteByCommentId.json", request -> ok("count", server.delete("bbsComments",
                c -> c.get("commentId").equals(request.get("commentId")) && c.get("objectId").equals(request.get("objectId")))));
        server.on("updateBbs.json", request -> {
            Map<String, Object> bbs = server.find("bbs", "bbsId", request.get("bbsId"));
            String field = request.get("top") != null ? "top" : "elite";
            if ("1".equals(request.get(field)) && full(server, bbs, field)) {
                return full(field);
            }
            bbs.put(field, "1".equals(request.get(field)) ? "1" : "0");
            return ok();
        });
        server.on("deleteBbs.json", request -> ok("count", delete(server, request.get("bbsId"), b -> true)));
        server.on("deleteBbsInfo.json", request -> ok("count", delete(server, request.get("bbsId"), b -> me(request).equals(b.get("memberId")))));
        server.on("addBbsRequest.json", request -> {
            addRequest(server, request, request.get("bbsId"), request.get("type"));
            return ok();
        });
        server.on("listGatherRefClass.json", request -> {
            List<Map<String, Object>> classes = new ArrayList<>();
            for (Map<String, Object> c : server.select("classes", c -> ((List<?>) c.get("memberIds")).contains(me(request)))) {
                classes.add(row("classId", c.get("classId"), "className", c.get("className")));
            }
            return ok("classVoList", classes);
        });
        server.on("uploadFileListLocal.json", request -> {
            List<Map<String, Object>> files = new ArrayList<>();
            for (byte[] upload : StubServer.parts(request, "upload")) {
                Map<String, Object> file = server.keep(request, upload);
                files.add(row("fileName", file.get("fileId") + ".jpg", "fileFullPath", server.url("file/" + file.get("fileId") + ".jpg")));
            }
            return ok("uploadFileInfoList", files);
        });
        server.on("addBbs.json", request -> {
            List<Object> images = new ArrayList<>();
            for (JsonElement image : request.body.getAsJsonArray("bbsImageInfoList")) {
                images.add(image.getAsString());
            }
            Map<String, Object> bbs = server.insert("bbs", "bbsId", row("memberId", me(request), "classId", request.get("classId"),
                    "content", request.get("content"), "createTime", String.valueOf(System.currentTimeMillis()),
                    "top", "0", "elite", "0", "images", images));
            for (String type : new String[]{"0", "1"}) {
                if ("1".equals(request.get("0".equals(type) ? "top" : "elite"))) {
                    addRequest(server, request, bbs.get("bbsId"), type);
                }
            }
            return ok();
        });
        server.on("listBbsRequest.json", request -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> r : server.select("bbsRequests", r -> "1".equals(r.get("result"))
                    && server.find("bbs", "bbsId", r.get("bbsId")) != null
                    && classIds(server, request).contains(server.find("bbs", "bbsId", r.get("bbsId")).get("classId")))) {
                Map<String, Object> author = server.find("members", "memberId", r.get("memberId"));
                rows.add(row("id", r.get("id"), "bbsId", r.get("bbsId"), "type", r.get("type"), "createTime", r.get("createTime"),
                        "memberName", author.get("memberName"), "memberImageId", server.picture(author.get("memberImageUrl"))));
            }
            return ok("count", String.valueOf(rows.size()), "bbsRequestList", page(rows, request));
        });
        server.on("getBbsDetailByBbsId.json", request -> {
            Map<String, Object> bbs = server.find("bbs", "bbsId", request.get("bbsId"));
            if (bbs == null) {
                return result("01", "该留言已删除");
            }
            Map<String, Object> author = server.find("members", "memberId", bbs.get("memberId"));
            return ok("bbsDetail", row("bbsId", bbs.get("bbsId"), "classId", bbs.get("classId"), "memberId", bbs.get("memberId"),
                    "memberName", author.get("memberName"), "memberImageId", server.picture(author.get("memberImageUrl")), "createTime", bbs.get("createTime"),
                    "content", bbs.get("content"), "top", bbs.get("top"), "elite", bbs.get("elite")), "bbsImageBaseList", images(server, bbs));
        });
        server.on("updateBbsRequest.json", request -> {
            Map<String, Object> r = server.find("bbsRequests", "id", request.get("id"));
            if (!"1".equals(r.get("result"))) {
                return result("03", "该申请已处理");
            }
            Map<String, Object> bbs = server.find("bbs", "bbsId", r.get("bbsId"));
            String field = "0".equals(r.get("type")) ? "top" : "elite";
            if ("3".equals(request.get("result")) && bbs != null) {
                if (full(server, bbs, field)) {
                    return full(field);
                }
                bbs.put(field, "1");
            }
            r.put("result", request.get("result"));
            r.put("reason", request.get("reason", ""));
            return ok();
        });
        server.on("getShieldInfoForClass.json", request -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> s : server.select("shieldClasses", s -> me(request).equals(s.get("memberId")))) {
                rows.add(classVo(server.find("classes", "classId", s.get("classId")), "1"));
            }
            return ok("totalCount", String.valueOf(rows.size()), "classlist", page(rows, request));
        });
        server.on("getShieldInfoForPerson.json", request -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> s : server.select("shields", s -> me(request).equals(s.get("memberId")))) {
                rows.add(memberVo(server, server.find("members", "memberId", s.get("shieldMemberId"))));
            }
            return ok("totalCount", String.valueOf(rows.size()), "personlist", page(rows, request));
        });
        server.on("updateBbsShieldClass.json", request -> {
            if (server.find("shieldClasses", "key", me(request) + "/" + request.get("classIds")) == null) {
                server.insert("shieldClasses", null, row("key", me(request) + "/" + request.get("classIds"), "memberId", me(request),
                        "classId", request.get("classIds")));
            }
            return ok();
        });
        // updateBbsShieldMember.json, removeBbsShieldMember.json: MessagePart (table "shields", one blacklist of members)
        server.on("removeBbsShieldClass.json", request -> ok("count", server.delete("shieldClasses",
                s -> s.get("key").equals(me(request) + "/" + request.get("classIds")))));
        server.on("selectClassIncludeHis.json", request -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> c : server.select("classes", c -> ((List<?>) c.get("memberIds")).contains(me(request))
                    && String.valueOf(c.get("className")).contains(request.get("searchText", "")))) {
                rows.add(classVo(c, server.find("shieldClasses", "key", me(request) + "/" + c.get("classId")) == null ? "0" : "1"));
            }
            return ok("data", rows);
        });
        server.on("selectClassMemberForBbs.json", request -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Object memberId : (List<?>) server.find("classes", "classId", request.get("classId")).get("memberIds")) {
                Map<String, Object> m = server.find("members", "memberId", memberId);
                if (!me(request).equals(memberId) && String.valueOf(m.get("memberName")).contains(request.get("searchText", ""))) {
                    Map<String, Object> vo = memberVo(server, m);
                    vo.put("shieldMember", blocked(server, request, memberId) ? "1" : "0");
                    rows.add(vo);
                }
            }
            return ok("classMemberInfo", rows);
        });
    }

    /** Deletes the post where allowed, with its likes, comments and requests (a later post may get its id). */
    private static int delete(StubServer server, Object bbsId, Predicate<Map<String, Object>> allowed) {
        int count = server.delete("bbs", b -> b.get("bbsId").equals(bbsId) && allowed.test(b));
        if (count > 0) {
            server.delete("bbsAppraises", a -> bbsId.equals(a.get("bbsId")));
            server.delete("bbsComments", c -> bbsId.equals(c.get("objectId")));
            server.delete("bbsRequests", r -> bbsId.equals(r.get("bbsId")));
        }
        return count;
    }

    private static Object me(StubServer.Request request) {
        return request.member.get("memberId");
    }

    private static List<Object> classIds(StubServer server, StubServer.Request request) {
        List<Object> ids = new ArrayList<>();
        for (Map<String, Object> c : server.select("classes", c -> ((List<?>) c.get("memberIds")).contains(me(request)))) {
            ids.add(c.get("classId"));
        }
        return ids;
    }

    /** A page of posts, those on top first, then the newest; elite "1" keeps the elite ones only. */
    private static Map<String, Object> feed(StubServer server, StubServer.Request request, Predicate<Map<String, Object>> where) {
        List<Map<String, Object>> rows = server.select("bbs", b -> where.test(b) && (!"1".equals(request.get("elite")) || "1".equals(b.get("elite"))));
        rows.sort(Comparator.comparing((Map<String, Object> b) -> String.valueOf(b.get("top"))).reversed()
                .thenComparing(b -> Long.parseLong(String.valueOf(b.get("createTime"))), Comparator.reverseOrder()));
        List<Map<String, Object>> posts = new ArrayList<>();
        for (Map<String, Object> bbs : page(rows, request)) {
            posts.add(post(server, request, bbs));
        }
        return ok("totalCount", String.valueOf(rows.size()), "bbsList", posts);
    }

    private static Map<String, Object> post(StubServer server, StubServer.Request request, Map<String, Object> bbs) {
        Map<String, Object> author = server.find("members", "memberId", bbs.get("memberId"));
        List<Map<String, Object>> comments = new ArrayList<>();
        for (Map<String, Object> c : server.select("bbsComments", c -> bbs.get("bbsId").equals(c.get("objectId")))) {
            Map<String, Object> by = server.find("members", "memberId", c.get("memberId"));
            Map<String, Object> to = server.find("members", "currentMemberRoleId", c.get("replyMemberRoleId"));
            comments.add(row("commentId", c.get("commentId"), "objectId", c.get("objectId"), "memberId", c.get("memberId"),
                    "content", c.get("content"), "authorMemberRoleId", by.get("currentMemberRoleId"), "authorMemberRoleName", by.get("memberName"),
                    "replyMemberRoleId", c.get("replyMemberRoleId"), "replyMemberRoleName", to == null ? "" : to.get("memberName")));
        }
        int likes = server.select("bbsAppraises", a -> bbs.get("bbsId").equals(a.get("bbsId"))).size();
        boolean liked = !server.select("bbsAppraises", a -> bbs.get("bbsId").equals(a.get("bbsId")) && me(request).equals(a.get("memberId"))).isEmpty();
        return row("bbsId", bbs.get("bbsId"), "classId", bbs.get("classId"), "memberId", bbs.get("memberId"),
                "memberName", author.get("memberName"), "memberImageId", server.picture(author.get("memberImageUrl")), "createTime", bbs.get("createTime"),
                "content", bbs.get("content"), "top", bbs.get("top"), "elite", bbs.get("elite"), "positiveCount", String.valueOf(likes),
                "appraiseViewType", liked ? "0" : "2", "commentCount", String.valueOf(comments.size()), "commentList", comments,
                "bbsImageBaseList", images(server, bbs));
    }

    private static List<Map<String, Object>> images(StubServer server, Map<String, Object> bbs) {
        List<Map<String, Object>> images = new ArrayList<>();
        for (Object image : (List<?>) bbs.get("images")) {
            images.add(row("imageId", server.picture(image)));
        }
        return images;
    }

    /** Whether the post's class already has its most posts on top (field "top") or elite. */
    private static boolean full(StubServer server, Map<String, Object> bbs, String field) {
        return server.select("bbs", b -> b.get("classId").equals(bbs.get("classId"))
                && "1".equals(b.get(field))).size() >= ("top".equals(field) ? MAX_TOP : MAX_ELITE);
    }

    private static Map<String, Object> full(String field) {
        return result("02", "top".equals(field) ? "本班置顶数量已达上限（" + MAX_TOP + "条）" : "本班精华数量已达上限（" + MAX_ELITE + "条）");
    }

    private static void addRequest(StubServer server, StubServer.Request request, Object bbsId, String type) {
        server.insert("bbsRequests", "id", row("bbsId", bbsId, "memberId", me(request), "type", type, "result", "1",
                "createTime", String.valueOf(System.currentTimeMillis())));
    }

    private static boolean blocked(StubServer server, StubServer.Request request, Object memberId) {
        return !server.select("shields", s -> me(request).equals(s.get("memberId")) && String.valueOf(memberId).equals(s.get("shieldMemberId"))).isEmpty();
    }

    private static Map<String, Object> classVo(Map<String, Object> c, String shielded) {
        return row("classId", c.get("classId"), "className", c.get("className"), "classCode", c.get("classNo"),
                "imageId", "", "shieldClass", shielded);
    }

    private static Map<String, Object> memberVo(StubServer server, Map<String, Object> m) {
        return row("memberId", m.get("memberId"), "memberName", m.get("memberName"), "clanId", m.get("username"),
                "memberImageId", server.picture(m.get("memberImageUrl")));
    }

    private static Map<String, Object> row(Object... keyValues) {
        Map<String, Object> row = new LinkedHashMap<>();
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            row.put((String) keyValues[i], keyValues[i + 1]);
        }
        return row;
    }
}
