/*
 * Each class path is wired in register to a handler over the shared server's tables. isIn counts a
 * member as in a class when they are a pupil in the class's memberIds or a teacher in its
 * classInfo teacherIds. pooldata copies the class row and overlays its info row, so info keys win
 * on a clash. It then adds the first teacher's name and the pupil count. A vote's state comes from
 * comparing the current time in ms with its start and end, giving 未开始, 投票中 or 已结束. postVote
 * accepts one record per member, and only while the vote runs and only from members in its
 * memberIds. selectSingleVote counts, for each option, the records whose optionNos contain it.
 * Join requests are stored once per class and member, and are refused for members already in the
 * class.
 */
package com.fenvonia.learningclancocacola.server;

import static com.fenvonia.learningclancocacola.server.StubServer.ok;
import static com.fenvonia.learningclancocacola.server.StubServer.page;
import static com.fenvonia.learningclancocacola.server.StubServer.result;

import com.google.gson.JsonElement;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The class module's paths of the stand-in server: my classes, a class's detail, members and
 * votes, voting, class search and join requests. Tables: "classes" (classId, className, classNo,
 * memberIds = pupils), "classInfo" (classId, schoolName, classCode, imageId, isOpen,
 * authorityTime, adminId, qrcode, classDesc, teacherIds, createTimeStr), "admins" (adminId, name), "votes"
 * (voteId, classId, voteTitle, voteType, startTime, endTime in ms, options [optionNo,
 * optionContent], memberIds who may vote), "voteRecords" (voteId, memberId, isGiveup "2" or "",
 * optionNos), "linkLabels" (objectType, objectId, labelName), "joinApplies" (classId, memberId).
 */
final class ClassPart {

    private ClassPart() {
    }

    static void register(StubServer server) {
        // the member's classes, as pupil or teacher, whose name holds searchText
        server.on("listClass.json", request -> {
            List<Map<String, Object>> data = new ArrayList<>();
            for (Map<String, Object> c : server.table("classes")) {
                Map<String, Object> vo = pooldata(server, c);
                if (isIn(server, c, request.member.get("memberId")) && String.valueOf(c.get("className")).contains(request.get("searchText", ""))) {
                    data.add(vo);
                }
            }
            return ok("data", data);
        });
        server.on("selectClassDetail.json", request -> {
            Map<String, Object> c = server.find("classes", "classId", request.get("classId", ""));
            if (c == null) {
                return result("01", "班级不存在");
            }
            List<Map<String, Object>> votes = new ArrayList<>();
            for (Map<String, Object> vote : server.select("votes", v -> c.get("classId").equals(v.get("classId")))) {
                votes.add(voteRow(server, vote, request.member.get("memberId")));
            }
            return ok("classPooldata", pooldata(server, c), "voteList", votes);
        });
        server.on("selectClassPersonDetail.json", request -> {
            Map<String, Object> c = server.find("classes", "classId", request.get("classId", ""));
            Map<String, Object> info = server.find("classInfo", "classId", request.get("classId", ""));
            return ok("classTeacherdata", persons(server, info == null ? null : info.get("teacherIds"), "老师"),
                    "classStudentdata", persons(server, c == null ? null : c.get("memberIds"), null));
        });
        // the pupils of a class of the given organisation, paged
        server.on("listClassMember.json", request -> {
            Map<String, Object> c = server.find("classes", "classId", request.get("classId", ""));
            Map<String, Object> info = server.find("classInfo", "classId", request.get("classId", ""));
            if (c == null || info == null || !String.valueOf(info.get("adminId")).equals(request.get("adminId", ""))) {
                return ok("count", "0", "classMemberList", new ArrayList<>());
            }
            List<Map<String, Object>> members = new ArrayList<>();
            for (Map<String, Object> m : persons(server, c.get("memberIds"), null)) {
                m.put("clanId", m.get("memberId"));
                members.add(m);
            }
            return ok("count", String.valueOf(members.size()), "classMemberList", page(members, request));
        });
        server.on("listAdmin.json", request -> {
            List<Map<String, Object>> admins = new ArrayList<>();
            for (JsonElement id : request.body.getAsJsonArray("idList")) {
                Map<String, Object> admin = id.isJsonNull() ? null : server.find("admins", "adminId", id.getAsString());
                if (admin != null) {
                    admins.add(admin);
                }
            }
            return admins.isEmpty() ? result("01", "机构不存在") : ok("adminList", admins);
        });
        server.on("selectSingleVote.json", request -> {
            Map<String, Object> vote = server.find("votes", "voteId", request.get("voteId", ""));
            if (vote == null) {
                return result("01", "投票不存在");
            }
            List<Map<String, Object>> records = server.select("voteRecords", r -> vote.get("voteId").equals(r.get("voteId")));
            List<Object> voters = new ArrayList<>();
            List<Object> giveUp = new ArrayList<>();
            List<Object> noVoters = new ArrayList<>((List<?>) vote.get("memberIds"));
            String myVote = "";
            for (Map<String, Object> r : records) {
                ("2".equals(r.get("isGiveup")) ? giveUp : voters).add(r.get("memberId"));
                noVoters.remove(r.get("memberId"));
                if (r.get("memberId").equals(request.member.get("memberId"))) {
                    myVote = "2".equals(r.get("isGiveup")) ? "弃权" : String.join("", (List<String>) r.get("optionNos"));
                }
            }
            List<Map<String, Object>> options = new ArrayList<>();
            for (Map<String, Object> o : (List<Map<String, Object>>) vote.get("options")) {
                Map<String, Object> option = new LinkedHashMap<>(o);
                option.put("optionVoteCount", records.stream().filter(r -> ((List<?>) r.get("optionNos")).contains(o.get("optionNo"))).count());
                options.add(option);
            }
            Map<String, Object> base = new LinkedHashMap<>();
            base.put("voteTitle", vote.get("voteTitle"));
            base.put("voteStartTime", vote.get("startTime"));
            base.put("voteEndTime", vote.get("endTime"));
            base.put("voteType", vote.get("voteType"));
            return ok("voteBase", base, "canVoteList", vote.get("memberIds"), "voterList", voters, "noVoterList", noVoters,
                    "giveUpVoterList", giveUp, "myVote", myVote, "voteOptionList", options);
        });
        // one vote a member, while the vote runs
        server.on("postVote.json", request -> {
            Map<String, Object> vote = server.find("votes", "voteId", request.get("voteId", ""));
            Object memberId = request.member.get("memberId");
            if (vote == null || !"投票中".equals(state(vote)) || !((List<?>) vote.get("memberIds")).contains(memberId)) {
                return result("01", "不能投票");
            }
            if (!server.select("voteRecords", r -> vote.get("voteId").equals(r.get("voteId")) && memberId.equals(r.get("memberId"))).isEmpty()) {
                return result("01", "已投过票");
            }
            List<String> optionNos = new ArrayList<>();
            for (JsonElement no : request.body.getAsJsonArray("optionNoList")) {
                if (!no.getAsString().isEmpty()) {
                    optionNos.add(no.getAsString());
                }
            }
            Map<String, Object> record = new LinkedHashMap<>();
            record.put("voteId", vote.get("voteId"));
            record.put("memberId", memberId);
            record.put("isGiveup", request.get("isGiveup", ""));
            record.put("optionNos", optionNos);
            server.insert("voteRecords", null, record);
            return ok();
        });
        server.on("searchInfoLinkLabel.json", request -> ok("linkLabelList", server.select("linkLabels",
                l -> request.get("objectType", "").equals(l.get("objectType")) && request.get("objectId", "").equals(l.get("objectId")))));
        // classes whose code or name holds searchText; applyStatus "1" once the member asked to join
        server.on("searchClassForJoin.json", request -> {
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> c : server.table("classes")) {
                Map<String, Object> vo = pooldata(server, c);
                String text = request.get("searchText", "");
                if (String.valueOf(vo.get("classCode")).contains(text) || String.valueOf(vo.get("className")).contains(text)) {
                    vo.put("applyStatus", server.select("joinApplies", a -> c.get("classId").equals(a.get("classId"))
                            && request.member.get("memberId").equals(a.get("memberId"))).isEmpty() ? "0" : "1");
                    found.add(vo);
                }
            }
            return ok("classlist", page(found, request));
        });
        server.on("applyJoinClass.json", request -> {
            Map<String, Object> c = server.find("classes", "classId", request.get("classId", ""));
            Object memberId = request.member.get("memberId");
            if (c == null || isIn(server, c, memberId)) {
                return result("01", c == null ? "班级不存在" : "已在班级中");
            }
            if (!server.select("joinApplies", a -> c.get("classId").equals(a.get("classId")) && memberId.equals(a.get("memberId"))).isEmpty()) {
                return result("01", "已申请，请等待审核");
            }
            Map<String, Object> apply = new LinkedHashMap<>();
            apply.put("classId", c.get("classId"));
            apply.put("memberId", memberId);
            server.insert("joinApplies", null, apply);
            return ok();
        });
    }

    private static boolean isIn(StubServer server, Map<String, Object> c, Object memberId) {
        Map<String, Object> info = server.find("classInfo", "classId", c.get("classId"));
        return ((List<?>) c.get("memberIds")).contains(memberId)
                || (info != null && ((List<?>) info.get("teacherIds")).contains(memberId));
    }

    /** A class row with its info row and its head teacher's name and pupil count. */
    private static Map<String, Object> pooldata(StubServer server, Map<String, Object> c) {
        Map<String, Object> vo = new LinkedHashMap<>(c);
        Map<String, Object> info = server.find("classInfo", "classId", c.get("classId"));
        if (info != null) {
            vo.putAll(info);
            List<Map<String, Object>> teachers = persons(server, info.get("teacherIds"), null);
            vo.put("memberName", teachers.isEmpty() ? null : teachers.get(0).get("memberName"));
        }
        vo.put("studentCount", String.valueOf(((List<?>) c.get("memberIds")).size()));
        return vo;
    }

    private static List<Map<String, Object>> persons(StubServer server, Object memberIds, String postName) {
        List<Map<String, Object>> persons = new ArrayList<>();
        for (Object id : memberIds == null ? new ArrayList<>() : (List<?>) memberIds) {
            Map<String, Object> m = server.find("members", "memberId", id);
            Map<String, Object> vo = new LinkedHashMap<>();
            vo.put("memberId", id);
            vo.put("memberName", m.get("memberName"));
            // no picture: none, as an absent field
            vo.put("memberImageId", "".equals(m.get("memberImageUrl")) ? null : server.picture(m.get("memberImageUrl")));
            vo.put("postName", postName);
            persons.add(vo);
        }
        return persons;
    }

    private static String state(Map<String, Object> vote) {
        long now = System.currentTimeMillis();
        return now < Long.parseLong(String.valueOf(vote.get("startTime"))) ? "未开始"
                : now > Long.parseLong(String.valueOf(vote.get("endTime"))) ? "已结束" : "投票中";
    }

    /** A vote as the class detail lists it: voteStatus "1" once the member voted. */
    private static Map<String, Object> voteRow(StubServer server, Map<String, Object> vote, Object memberId) {
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("voteId", vote.get("voteId"));
        row.put("voteMemberId", memberId);
        row.put("voteTitle", vote.get("voteTitle"));
        row.put("startTime", day.format(Long.parseLong(String.valueOf(vote.get("startTime")))));
        row.put("endTime", day.format(Long.parseLong(String.valueOf(vote.get("endTime")))));
        row.put("voteStatus", server.select("voteRecords", r -> vote.get("voteId").equals(r.get("voteId"))
                && memberId.equals(r.get("memberId"))).isEmpty() ? "0" : "1");
        row.put("isFinish", state(vote));
        row.put("joinType", ((List<?>) vote.get("memberIds")).contains(memberId) ? "1" : "0");
        return row;
    }
}
