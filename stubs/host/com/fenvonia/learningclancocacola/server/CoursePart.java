package com.fenvonia.learningclancocacola.server;

import static com.fenvonia.learningclancocacola.server.StubServer.ok;
import static com.fenvonia.learningclancocacola.server.StubServer.page;
import static com.fenvonia.learningclancocacola.server.StubServer.result;

import com.google.gson.JsonElement;

import java.nio.charset.StandardCharsets;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The course module's paths of the stand-in server: the classes the member learns in (the main
 * screen's page 0), a class's course packages with their subjects (the course category screen),
 * a package's lessons, introduction and feedback, and the learning of a lesson: its pages and
 * questions, the member's answers and progress (one record a member and lesson, table
 * "refLearnings"; a record that is no longer valid is answered "17").
 */
final class CoursePart {

    private CoursePart() {
    }

    static void register(StubServer server) {
        // countUnfinished: the lessons the unfinished lessons dialog lists for the class
        server.on("listClassForLearning.json", request -> {
            Object memberId = request.member.get("memberId");
            List<Map<String, Object>> classes = new ArrayList<>();
            for (Map<String, Object> row : server.select("classes", c -> ((List<?>) c.get("memberIds")).contains(memberId))) {
                Map<String, Object> vo = new LinkedHashMap<>();
                vo.put("classId", row.get("classId"));
                vo.put("nickname", row.get("className"));
                vo.put("classNo", row.get("classNo"));
                vo.put("countUnfinished", String.valueOf(unfinished(server, request, row.get("classId")).stream()
                        .mapToInt(g -> ((List<?>) g.get("teachingVoList")).size()).sum()));
                classes.add(vo);
            }
            return ok("classVoList", classes);
        });
        server.on("listGatherRefSubject.json", request -> {
            Map<Object, Map<String, Object>> subjects = new LinkedHashMap<>();
            for (Map<String, Object> gather : gathers(server, request, request.get("classId", ""))) {
                Map<String, Object> vo = new LinkedHashMap<>();
                vo.put("subjectId", gather.get("subjectId"));
                vo.put("subjectName", gather.get("subjectName"));
                subjects.putIfAbsent(gather.get("subjectId"), vo);
            }
            return ok("subjectVoList", new ArrayList<>(subjects.values()));
        });
        // of one subject, or all when subjectId is empty; paged
        server.on("listGatherRefForScmx.json", request -> {
            String subjectId = request.get("subjectId", "");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> gather : gathers(server, request, request.get("classId", ""))) {
                if (subjectId.isEmpty() || subjectId.equals(gather.get("subjectId"))) {
                    rows.add(gather);
                }
            }
            return ok("gatherRefList", page(rows, request));
        });
        // the member's classes' packages (or one class's), by subject, name and update time; paged
        server.on("listGatherRef.json", request -> {
            String updateTime = request.get("updateTime", "");
            long since = updateTime.isEmpty() ? 0 : OffsetDateTime.parse(updateTime.replace("Z", "+08:00")).toInstant().toEpochMilli();
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> gather : server.select("gathers", g -> request.get("classId", String.valueOf(g.get("classId"))).equals(g.get("classId")))) {
                Map<String, Object> vo = gatherVo(server, gather);
                Map<String, Object> row = server.find("classes", "classId", gather.get("classId"));
                if (((List<?>) row.get("memberIds")).contains(request.member.get("memberId"))
                        && request.get("subjectId", String.valueOf(gather.get("subjectId"))).equals(gather.get("subjectId"))
                        && String.valueOf(gather.get("teachingGatherName")).contains(request.get("teachingGatherName", ""))
                        && Long.parseLong(String.valueOf(vo.get("updateTime"))) >= since) {
                    vo.put("classNo", row.get("classNo"));
                    rows.add(vo);
                }
            }
            return ok("gatherRefList", page(rows, request));
        });
        server.on("countTeachingNew.json", request -> ok("count", String.valueOf(server.select("gathers",
                g -> ((List<?>) server.find("classes", "classId", g.get("classId")).get("memberIds")).contains(request.member.get("memberId"))
                        && "1".equals(gatherVo(server, g).get("isNew"))).size())));
        server.on("listUnfinishedGatherAndTeachingRefByClassId.json", request -> ok("teachingGatherVoList",
                unfinished(server, request, request.get("classId", ""))));
        // a package's lessons with the member's learning; "12" when the member may not see it
        server.on("listTeachingRef.json", request -> {
            Map<String, Object> gather = server.find("gathers", "teachingGatherId", request.get("teachingGatherId", ""));
            if (!open(server, request, gather)) {
                return result("12", "没有查看该课程的权限");
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> ref : lessons(server, gather.get("teachingGatherId"))) {
                Map<String, Object> learning = learning(server, request, ref.get("teachingRefId"));
                Map<String, Object> vo = new LinkedHashMap<>(ref);
                vo.put("learningTime", learning == null ? null : learning.get("learningTime"));
                vo.put("countLearning", learning == null ? "0" : "1");
                list.add(vo);
            }
            return ok("teachingRefLearningBoList", list);
        });
        // a package's introduction with the member's feedback (content null: none yet)
        server.on("getTeachingGatherInfo.json", request -> {
            Map<String, Object> gather = server.find("gathers", "teachingGatherId", request.get("teachingGatherId", ""));
            if (gather == null) {
                return result("01", "课程不存在");
            }
            Map<String, Object> data = gatherVo(server, gather);
            List<Map<String, Object>> labels = new ArrayList<>();
            for (Object label : (List<?>) data.getOrDefault("labels", new ArrayList<>())) {
                labels.add(Map.of("labelName", label));
            }
            data.put("labelVoList", labels);
            Map<String, Object> feedback = feedback(server, request, gather.get("teachingGatherId"));
            data.put("content", feedback == null ? null : feedback.get("content"));
            data.put("score", feedback == null ? null : String.valueOf(feedback.get("score")));
            return ok("gatherData", data);
        });
        server.on("updateTeachingGatherFeedback.json", request -> {
            Map<String, Object> feedback = feedback(server, request, request.get("teachingGatherId", ""));
            if (feedback == null) {
                feedback = server.insert("feedbacks", null, new LinkedHashMap<>(Map.of("teachingGatherId", request.get("teachingGatherId", ""),
                        "memberId", request.member.get("memberId"))));
            }
            feedback.put("score", request.get("score", "10"));
            feedback.put("content", request.get("content", ""));
            return ok();
        });
        // picture-and-text lesson: its text and the member's record (started on the first visit)
        server.on("getTextTeachingForLearning.json", request -> {
            Map<String, Object> ref = server.find("teachingRefs", "teachingRefId", request.get("teachingRefId", ""));
            if (!open(server, request, server.find("gathers", "teachingGatherId", ref.get("teachingGatherId")))) {
                return result("12", "没有查看该课程的权限");
            }
            Map<String, Object> learning = start(server, request, ref.get("teachingRefId"));
            Map<String, Object> vo = new LinkedHashMap<>(ref);
            vo.put("teachingId", ref.get("teachingRefId"));
            vo.put("teachingRefLearningId", learning.get("teachingRefLearningId"));
            vo.put("learningSeconds", learning.get("learningSeconds"));
            vo.put("finishedThisYear", learning.get("learningStatus"));
            return ok("teachingVo", vo);
        });
        server.on("finishTextTeachingRefLearning.json", request -> save(server, request));
        // page-by-page lesson: its pages and the member's record
        server.on("selectTeachingRefForLearning.json", request -> {
            Object refId = request.get("teachingRefId", "");
            Map<String, Object> dto = new LinkedHashMap<>(server.find("teachingRefs", "teachingRefId", refId));
            if (!open(server, request, server.find("gathers", "teachingGatherId", dto.get("teachingGatherId")))) {
                return result("12", "没有查看该课程的权限");
            }
            List<Map<String, Object>> pages = new ArrayList<>();
            for (Map<String, Object> t : server.select("trcs", t -> refId.equals(t.get("teachingRefId")))) {
                Map<String, Object> page = new LinkedHashMap<>(t);
                page.put("fileUrl", server.picture(t.get("fileUrl")));
                page.put("audioFileUrl", server.picture(t.get("audioFileUrl")));
                pages.add(page);
            }
            dto.put("trcList", pages);
            return ok("teachingRefLearning", start(server, request, refId), "teachingRefDto", dto);
        });
        // progress; actionFlg "0" starts the lesson again (answers forgotten)
        server.on("updateTeachingRefLearning.json", request -> {
            if ("0".equals(request.get("actionFlg")) && valid(server, request) != null) {
                server.delete("itemAnswers", a -> request.get("teachingRefLearningId").equals(a.get("teachingRefLearningId")));
            }
            return save(server, request);
        });
        // the answers of a lesson's questions and items (right: "1" when the first answer was right)
        server.on("getTeachingRefAllItemLearningInfo.json", request -> ok("allItemList",
                server.select("itemAnswers", a -> request.get("teachingRefLearningId", "").equals(a.get("teachingRefLearningId")))));
        // a page's questions with the member's answers; the right answer and analysis once answered
        server.on("getTeachingRefItemLearningInfo.json", request -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> item : server.select("learningItems", i -> request.get("teachingContentId", "").equals(i.get("teachingContentId")))) {
                Map<String, Object> vo = new LinkedHashMap<>(item);
                vo.put("paList", server.pictures(item.get("paList"), "optionImage"));
                vo.put("piList", server.pictures(item.get("piList"), "imageId"));
                Map<String, Object> answer = answer(server, request, item.get("itemId"));
                if (answer == null) {
                    vo.remove("itemAnswer");
                    vo.remove("itemAnalysis");
                }
                vo.put("userAnswer", answer == null ? null : answer.get("userAnswer"));
                list.add(vo);
            }
            return ok("learningItemList", list);
        });
        server.on("answerLearningItem.json", request -> {
            Map<String, Object> item = server.find("learningItems", "itemId", request.get("itemId", ""));
            String given = request.get("itemAnswer", "");
            return answered(server, request, given, given.equals(item.get("itemAnswer")));
        });
        // a page's interactive item (drag a card, true/false, two frames)
        server.on("getTeachingRefItemLearningInfoById.json", request -> ok("learningItemVo", server.find("poolItems", "itemId", request.get("itemId", ""))));
        // one drop: an option (right when it is an answer), all options or entries of a completed
        // item (right when they hold every answer), or a frame a card was wrongly dropped on
        server.on("updateLearningAnswerItem.json", request -> {
            Map<String, Object> item = server.find("poolItems", "itemId", request.get("itemId", ""));
            List<String> given = new ArrayList<>();
            List<Object> answers = new ArrayList<>();
            boolean entries = request.body.has("poolAnswerItemIdList");
            for (JsonElement id : request.body.has(entries ? "poolAnswerItemIdList" : "poolAnswerIdList")
                    ? request.body.getAsJsonArray(entries ? "poolAnswerItemIdList" : "poolAnswerIdList") : new com.google.gson.JsonArray()) {
                given.add(id.getAsString());
            }
            for (Object o : (List<?>) item.get("poolAnswerList")) {
                Map<?, ?> option = (Map<?, ?>) o;
                if (entries) {
                    ((List<?>) option.get("poolAnswerItemList")).forEach(entry -> answers.add(((Map<?, ?>) entry).get("id")));
                } else if (String.valueOf(item.get("itemAnswer")).contains(String.valueOf(option.get("optionNo")))) {
                    answers.add(option.get("poolAnswerId"));
                }
            }
            String one = request.get("poolAnswerId");
            boolean right = one != null ? answers.contains(one) : !given.isEmpty() && given.containsAll(answers);
            Map<String, Object> answer = answered(server, request, one != null ? one : String.join(",", given), right);
            answer.put("answerResult", right ? "1" : "0");
            return answer;
        });
        // the lesson page of the web player (TeachingRefActivity): it closes the screen through the app's bridge
        server.on("teachFileForStudentAPP.html", request -> {
            Map<String, Object> ref = server.find("teachingRefs", "teachingRefId", request.get("targetTeachingRefId", ""));
            String title = ref == null ? "" : String.valueOf(ref.get("planName"));
            return ("<html><body><h1>" + title + "</h1><button onclick='Android.jsCloseActivity()'>完成</button></body></html>")
                    .getBytes(StandardCharsets.UTF_8);
        });
    }

    /** A package's row of "gathers" with its row of "gatherInfos" (teacher, book, labels, isOpen "2" = paid...). */
    private static Map<String, Object> gatherVo(StubServer server, Map<String, Object> gather) {
        Map<String, Object> vo = new LinkedHashMap<>(gather);
        vo.put("teachingGatherImgId", server.picture(gather.get("teachingGatherImgId")));
        Map<String, Object> info = server.find("gatherInfos", "teachingGatherId", gather.get("teachingGatherId"));
        vo.putAll(info == null ? Map.of("isOpen", "1", "isNew", "0", "updateTime", "0") : info);
        return vo;
    }

    /** A paid package (isOpen "2"), open to nobody. */
    static boolean paid(StubServer server, Map<String, Object> gather) {
        return "2".equals(gatherVo(server, gather).get("isOpen"));
    }

    /** Whether the member may see the package: it is in one of the member's classes and not a paid one. */
    private static boolean open(StubServer server, StubServer.Request request, Map<String, Object> gather) {
        return gather != null && !paid(server, gather)
                && ((List<?>) server.find("classes", "classId", gather.get("classId")).get("memberIds")).contains(request.member.get("memberId"));
    }

    /** The class's packages open to the member with the lessons (up to all) the member has not finished. */
    private static List<Map<String, Object>> unfinished(StubServer server, StubServer.Request request, Object classId) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> gather : gathers(server, request, classId)) {
            List<Map<String, Object>> lessons = new ArrayList<>();
            for (Map<String, Object> ref : lessons(server, gather.get("teachingGatherId"))) {
                Map<String, Object> learning = learning(server, request, ref.get("teachingRefId"));
                if (!"2".equals(ref.get("learningType")) && (learning == null || !"1".equals(learning.get("learningStatus")))) {
                    Map<String, Object> vo = new LinkedHashMap<>(ref);
                    vo.put("countLearning", learning == null ? "0" : "1");
                    lessons.add(vo);
                }
            }
            if (open(server, request, gather) && !lessons.isEmpty()) {
                Map<String, Object> vo = new LinkedHashMap<>(gather);
                vo.put("teachingVoList", lessons);
                list.add(vo);
            }
        }
        return list;
    }

    /** A package's lessons (table "teachingRefs": teachingRefId, teachingGatherId, serialNo, planName, type "0" pages / else text, learningType "2" coming). */
    private static List<Map<String, Object>> lessons(StubServer server, Object teachingGatherId) {
        return server.select("teachingRefs", r -> teachingGatherId.equals(r.get("teachingGatherId")));
    }

    /** The member's valid record of a lesson, or null. */
    private static Map<String, Object> learning(StubServer server, StubServer.Request request, Object teachingRefId) {
        List<Map<String, Object>> rows = server.select("refLearnings", l -> teachingRefId.equals(l.get("teachingRefId"))
                && request.member.get("memberId").equals(l.get("memberId")) && "1".equals(l.get("isValid")));
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** The member's record of the lesson; a new one when there is none or the last one was finished (the old one is then no longer valid). */
    private static Map<String, Object> start(StubServer server, StubServer.Request request, Object teachingRefId) {
        Map<String, Object> learning = learning(server, request, teachingRefId);
        Map<String, Object> ref = server.find("teachingRefs", "teachingRefId", teachingRefId);
        if (learning == null || ("1".equals(learning.get("learningStatus")) && "0".equals(ref.get("type")))) {
            if (learning != null) {
                learning.put("isValid", "0");
            }
            learning = server.insert("refLearnings", "teachingRefLearningId", new LinkedHashMap<>(Map.of("teachingRefId", teachingRefId,
                    "memberId", request.member.get("memberId"), "currentPageNo", "0", "learningSeconds", "0", "learningStatus", "0", "isValid", "1")));
        }
        learning.put("learningTime", String.valueOf(System.currentTimeMillis()));
        return learning;
    }

    /** The request's record (teachingRefLearningId) when it is the member's and still valid. */
    private static Map<String, Object> valid(StubServer server, StubServer.Request request) {
        Map<String, Object> learning = server.find("refLearnings", "teachingRefLearningId", request.get("teachingRefLearningId", ""));
        return learning != null && request.member.get("memberId").equals(learning.get("memberId")) && "1".equals(learning.get("isValid")) ? learning : null;
    }

    /** Stores the progress sent (page, seconds, status) in the request's record; "17" when it is no longer valid. */
    private static Map<String, Object> save(StubServer server, StubServer.Request request) {
        Map<String, Object> learning = valid(server, request);
        if (learning == null) {
            return result("17", "学习记录已变更");
        }
        for (String key : new String[] {"currentPageNo", "learningSeconds", "learningStatus"}) {
            learning.put(key, request.get(key, String.valueOf(learning.get(key))));
        }
        learning.put("learningTime", String.valueOf(System.currentTimeMillis()));
        return ok();
    }

    /** The member's feedback on a package (table "feedbacks": teachingGatherId, memberId, score, content), or null. */
    private static Map<String, Object> feedback(StubServer server, StubServer.Request request, Object teachingGatherId) {
        return server.select("feedbacks", f -> teachingGatherId.equals(f.get("teachingGatherId"))
                && request.member.get("memberId").equals(f.get("memberId"))).stream().findFirst().orElse(null);
    }

    private static Map<String, Object> answer(StubServer server, StubServer.Request request, Object itemId) {
        return server.select("itemAnswers", a -> request.get("teachingRefLearningId", "").equals(a.get("teachingRefLearningId"))
                && itemId.equals(a.get("itemId"))).stream().findFirst().orElse(null);
    }

    /** Keeps the member's last answer of an item; whether it counts as right is decided by the first. */
    private static Map<String, Object> answered(StubServer server, StubServer.Request request, String given, boolean right) {
        Map<String, Object> answer = answer(server, request, request.get("itemId", ""));
        if (answer == null) {
            answer = server.insert("itemAnswers", null, new LinkedHashMap<>(Map.of("teachingRefLearningId", request.get("teachingRefLearningId", ""),
                    "itemId", request.get("itemId", ""), "right", right ? "1" : "0")));
            // whose answer, in which class (the class of the lesson's package): the managers' reports count by them
            Map<String, Object> learning = server.find("refLearnings", "teachingRefLearningId", request.get("teachingRefLearningId", ""));
            Map<String, Object> ref = learning == null ? null : server.find("teachingRefs", "teachingRefId", learning.get("teachingRefId"));
            Map<String, Object> gather = ref == null ? null : server.find("gathers", "teachingGatherId", ref.get("teachingGatherId"));
            answer.put("memberId", request.member.get("memberId"));
            answer.put("classId", gather == null ? null : gather.get("classId"));
        }
        answer.put("userAnswer", given);
        return ok();
    }

    /**
     * The course packages (table "gathers": teachingGatherId, classId, week, subjectId,
     * subjectName, teachingGatherName, teachingGatherImgId) of the class asked for, when the
     * member is in that class.
     */
    private static List<Map<String, Object>> gathers(StubServer server, StubServer.Request request, Object classId) {
        Map<String, Object> row = server.find("classes", "classId", classId);
        if (row == null || !((List<?>) row.get("memberIds")).contains(request.member.get("memberId"))) {
            return new ArrayList<>();
        }
        return server.pictures(server.select("gathers", g -> row.get("classId").equals(g.get("classId"))), "teachingGatherImgId");
    }
}
