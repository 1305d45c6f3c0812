/*
 * Registers the statistic paths on the given StubServer; no figure is stored, and each one is
 * counted again on every request from the rows other handlers write. Shared helpers find a class's
 * members from its "memberIds", its learnable lessons (packages for which CoursePart.paid is
 * false, lessons whose learningType is not "2") and a member's records in "refLearnings".
 * Percentages are whole-number divisions, so 2 of 3 lessons finished gives a rate of 66. Answers
 * to lesson questions count only while their record is valid. Exam statuses compare the hand-in's
 * finishTime with the exam's endTime. Sign-ins and study weeks are grouped by day in the system's
 * default time zone.
 */
package com.fenvonia.learningclancocacola.server;

import static com.fenvonia.learningclancocacola.server.StubServer.ok;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.IsoFields;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * The statistic module's paths of the stand-in server (class managers' reports). Every figure is
 * counted here from the rows that the other parts keep and write: the classes a member role manages
 * ("classAdmins"), the lessons of the class's packages (CoursePart's "teachingRefs") with the members'
 * records ("refLearnings") and their answers to the lessons' questions ("learningItems",
 * "itemAnswers"), the exams published to the class (HomeworkPart's "classExams", "exams") with their
 * questions ("examItems"), answers ("examResults") and hand-ins ("examMembers"), board posts and
 * comments (BbsPart's "bbs", "bbsComments"), downloads (ResourcePart's "downloads" of "resources"),
 * sign-ins (LoginPart's "logins") and the weekly mail's recipients ("statMails").
 */
final class StatisticPart {

    private StatisticPart() {
    }

    static void register(StubServer server) {
        server.on("listOfClass.json", request -> ok("classList", list(server.select("classAdmins",
                a -> a.get("memberRoleId").equals(request.get("classAdminId"))), a -> {
                    Map<String, Object> c = server.find("classes", "classId", a.get("classId"));
                    return vo("classId", c.get("classId"), "classNo", c.get("classNo"), "classImage", "",
                            "classMemberCount", String.valueOf(((List<?>) c.get("memberIds")).size()));
                })));
        server.on("listOfClassTeaching.json", request -> ok("data", list(gathers(server, request.get("classId")),
                g -> vo("teachingGatherId", g.get("teachingGatherId"), "teachingGatherName", g.get("teachingGatherName")))));
        // the questions of the package's lessons (those of the lessons' question pages) with their share of wrong answers
        server.on("listTeachingItemRate.json", request -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> lesson : server.select("teachingRefs", r -> r.get("teachingGatherId").equals(request.get("teachingGatherId")))) {
                for (Map<String, Object> item : lessonItems(server, lesson)) {
                    List<Map<String, Object>> answers = itemAnswers(server, request.get("classId"), item.get("itemId"));
                    long wrong = answers.stream().filter(a -> !HomeworkPart.right(item, a.get("userAnswer"))).count();
                    rows.add(vo("itemId", item.get("itemId"), "itemContent", item.get("itemContent"),
                            "itemRate", String.valueOf(answers.isEmpty() ? 0 : wrong * 100 / answers.size()),
                            "teachingContentId", lesson.get("teachingRefId"), "planSerialNo", lesson.get("serialNo"), "planName", lesson.get("planName")));
                }
            }
            return ok("data", rows);
        });
        server.on("getItemInfo.json", request -> {
            Map<String, Object> item = server.find("learningItems", "itemId", request.get("itemId"));
            return ok("ItemInfoVo", itemInfo(server, members(server, request.get("classId")).size(), item, item.get("paList"),
                    itemAnswers(server, request.get("classId"), item.get("itemId")), "userAnswer"));
        });
        server.on("listScmxExam.json", request -> ok("examVoList", list(server.select("classExams",
                e -> e.get("classId").equals(request.get("classId"))), e -> server.find("exams", "id", e.get("examId")))));
        server.on("listOfScmxExamItemResult.json", request -> ok("examItemResultVo", list(server.select("examItems",
                q -> q.get("examId").equals(request.get("examId"))), q -> {
                    List<Map<String, Object>> answers = examAnswers(server, request, q.get("id"));
                    return vo("itemId", q.get("id"), "answerCount", String.valueOf(answers.size()),
                            "rightCount", String.valueOf(answers.stream().filter(a -> HomeworkPart.right(q, a.get("optionNo"))).count()));
                })));
        server.on("getExamItemInfo.json", request -> {
            Map<String, Object> item = server.find("examItems", "id", request.get("itemId"));
            return ok("itemInfoVo", itemInfo(server, given(server, request, item.get("examId")).size(), item, item.get("poolAnswerList"),
                    examAnswers(server, request, item.get("id")), "optionNo"));
        });
        // the members given the exam (their rows of "examMembers"): status "0" not handed in, "1" handed in
        // after the exam's end, "2" in time; ordered by status
        server.on("listOfExamStatus.json", request -> {
            Map<String, Object> exam = server.find("exams", "id", request.get("examId"));
            List<Map<String, Object>> rows = list(given(server, request, exam.get("id")), m -> {
                Map<String, Object> mine = first(server.select("examMembers", s -> s.get("examId").equals(exam.get("id"))
                        && s.get("memberId").equals(m.get("memberId")) && Arrays.asList("3", "4").contains(s.get("status"))));
                String status = mine == null ? "0" : exam.get("endTime") != null
                        && Long.parseLong((String) mine.get("finishTime")) > Long.parseLong((String) exam.get("endTime")) ? "1" : "2";
                return vo("memberName", m.get("memberName"), "status", status);
            });
            return ok("memberExamStatusList", sorted(rows, "status", request.get("sort")));
        });
        server.on("getClassMemberStudyList.json", request -> {
            List<Object> lessons = lessons(server, request.get("classId"));
            List<Map<String, Object>> rows = list(members(server, request.get("classId")), m -> {
                List<Map<String, Object>> records = records(server, lessons, m.get("memberId"));
                long finished = records.stream().filter(StatisticPart::finished).map(r -> r.get("teachingRefId")).distinct().count();
                return vo("memberName", m.get("memberName"), "memberRoleId", m.get("currentMemberRoleId"),
                        "teachFinishedCount", String.valueOf(finished),
                        "learningTime", String.valueOf(records.stream().mapToLong(r -> Long.parseLong((String) r.get("learningSeconds"))).sum()),
                        "rate", String.valueOf(lessons.isEmpty() ? 0 : finished * 100 / lessons.size()));
            });
            return ok("teachTotalCount", String.valueOf(lessons.size()), "data", sorted(rows, request.get("order"), request.get("sort")));
        });
        server.on("listOfMemberUnfinishedTeaching.json", request -> {
            Map<String, Object> member = server.find("members", "currentMemberRoleId", request.get("memberRoleId"));
            List<Map<String, Object>> data = new ArrayList<>();
            List<Object> learnable = lessons(server, request.get("classId"));
            for (Map<String, Object> g : gathers(server, request.get("classId"))) {
                List<Map<String, Object>> lessons = list(server.select("teachingRefs", r -> r.get("teachingGatherId").equals(g.get("teachingGatherId"))
                        && learnable.contains(r.get("teachingRefId"))
                        && records(server, List.of(r.get("teachingRefId")), member.get("memberId")).stream().noneMatch(StatisticPart::finished)),
                        r -> vo("teachingId", r.get("teachingRefId"), "planName", r.get("planName")));
                if (!lessons.isEmpty()) {
                    data.add(vo("teachingGatherId", g.get("teachingGatherId"), "teachingGatherName", g.get("teachingGatherName"), "teachingPlanVoList", lessons));
                }
            }
            return ok("data", data);
        });
        server.on("listOfClassBbs.json", request -> ok("listOfClassBbs", list(members(server, request.get("classId")), m -> {
            List<Map<String, Object>> posts = server.select("bbs", p -> p.get("classId").equals(request.get("classId")));
            Predicate<Map<String, Object>> mine = p -> p.get("memberId").equals(m.get("memberId"));
            List<Object> postIds = list(posts, p -> p.get("bbsId"));
            return vo("memberName", m.get("memberName"), "publishNum", count(posts, mine), "eliteNum", count(posts, mine.and(p -> "1".equals(p.get("elite")))),
                    "topNum", count(posts, mine.and(p -> "1".equals(p.get("top")))),
                    "commentNum", count(server.table("bbsComments"), mine.and(c -> postIds.contains(c.get("objectId")))));
        })));
        server.on("listOfClassMemberDownload.json", request -> ok("resourceDownloadVoLis",
                list(members(server, request.get("classId")), m -> downloads(server, request.get("classId"), m))));
        server.on("getClassMemberDownloadInfo.json", request -> ok("classMemberDownloadInfo", downloads(server, request.get("classId"),
                server.find("members", "currentMemberRoleId", request.get("memberRoleId")))));
        // sign-ins of today, yesterday and the day before
        server.on("listOfClassMemberLoginRecord.json", request -> ok("classMemberLoginRecordList", list(members(server, request.get("classId")), m -> {
            Map<LocalDate, Long> days = logins(server, m.get("memberId"));
            LocalDate today = LocalDate.now();
            return vo("memberName", m.get("memberName"), "memberRoleId", m.get("currentMemberRoleId"),
                    "firstDayLoginCount", String.valueOf(days.getOrDefault(today, 0L)),
                    "secondDayLoginCount", String.valueOf(days.getOrDefault(today.minusDays(1), 0L)),
                    "thirdDayLoginCount", String.valueOf(days.getOrDefault(today.minusDays(2), 0L)));
        })));
        server.on("listOfLoginRecord.json", request -> {
            Map<String, Object> member = server.find("members", "currentMemberRoleId", request.get("memberRoleId"));
            List<Map<String, Object>> records = new ArrayList<>();
            logins(server, member.get("memberId")).forEach((day, n) -> {
                if (day.getYear() == request.getInt("year", 0) && day.getMonthValue() == request.getInt("month", 0)) {
                    records.add(vo("dayStr", day.toString(), "dayLoginCount", String.valueOf(n)));
                }
            });
            return ok("recordList", records);
        });
        // the weeks of the year in which the class's members studied its lessons, and the class's recipients
        server.on("getParamForStats.json", request -> {
            List<Object> lessons = lessons(server, request.get("classId"));
            List<String> weeks = new ArrayList<>();
            for (Map<String, Object> m : members(server, request.get("classId"))) {
                for (Map<String, Object> r : records(server, lessons, m.get("memberId"))) {
                    LocalDate day = day(r.get("learningTime"));
                    String week = "第" + day.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR) + "周";
                    if (day.getYear() == request.getInt("year", 0) && !weeks.contains(week)) {
                        weeks.add(week);
                    }
                }
            }
            List<Object> mails = list(server.select("statMails", s -> s.get("classId").equals(request.get("classId"))), s -> s.get("mail"));
            return ok("weekList", weeks, "sendMail", String.join(",", list(mails, String::valueOf)));
        });
        server.on("sendWeekStats.json", request -> {
            server.insert("sentWeekStats", null, vo("classId", request.get("classId"), "week", request.get("week"), "sendMail", request.get("sendMail")));
            return ok();
        });
    }

    private static <T, R> List<R> list(List<T> rows, Function<T, R> map) {
        List<R> out = new ArrayList<>();
        rows.forEach(row -> out.add(map.apply(row)));
        return out;
    }

    private static Map<String, Object> vo(Object... keyValues) {
        Map<String, Object> vo = new LinkedHashMap<>();
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            vo.put((String) keyValues[i], keyValues[i + 1]);
        }
        return vo;
    }

    private static Map<String, Object> first(List<Map<String, Object>> rows) {
        return rows.isEmpty() ? null : rows.get(0);
    }

    private static String count(List<Map<String, Object>> rows, Predicate<Map<String, Object>> where) {
        return String.valueOf(rows.stream().filter(where).count());
    }

    /** Rows ordered by a numeric column, "asc" or else descending. */
    private static List<Map<String, Object>> sorted(List<Map<String, Object>> rows, String column, String sort) {
        Comparator<Map<String, Object>> order = Comparator.comparingLong(r -> Long.parseLong((String) r.get(column)));
        rows.sort("asc".equals(sort) ? order : order.reversed());
        return rows;
    }

    private static List<Map<String, Object>> members(StubServer server, String classId) {
        Map<String, Object> c = server.find("classes", "classId", classId);
        return server.select("members", m -> ((List<?>) c.get("memberIds")).contains(m.get("memberId")));
    }

    private static List<Map<String, Object>> gathers(StubServer server, String classId) {
        return server.select("gathers", g -> g.get("classId").equals(classId));
    }

    /** The teachingRefIds of the lessons of the class's course packages. */
    private static List<Object> lessons(StubServer server, String classId) {
        List<Object> gatherIds = list(gathers(server, classId).stream().filter(g -> !CoursePart.paid(server, g)).collect(Collectors.toList()),
                g -> g.get("teachingGatherId"));
        return list(server.select("teachingRefs", r -> gatherIds.contains(r.get("teachingGatherId")) && !"2".equals(r.get("learningType"))),
                r -> r.get("teachingRefId"));
    }

    /** A lesson finished by the member's current record (CoursePart keeps one valid record a lesson and member). */
    private static boolean finished(Map<String, Object> record) {
        return "1".equals(record.get("isValid")) && "1".equals(record.get("learningStatus"));
    }

    /** The member's records of these lessons (every one, also those no longer valid: the time spent). */
    private static List<Map<String, Object>> records(StubServer server, List<Object> lessons, Object memberId) {
        return server.select("refLearnings", r -> memberId.equals(r.get("memberId")) && lessons.contains(r.get("teachingRefId")));
    }

    /** The questions of the lesson's question pages. */
    private static List<Map<String, Object>> lessonItems(StubServer server, Map<String, Object> lesson) {
        List<Object> pages = list(server.select("trcs", t -> lesson.get("teachingRefId").equals(t.get("teachingRefId"))), t -> t.get("teachingContentId"));
        return server.select("learningItems", i -> pages.contains(i.get("teachingContentId")));
    }

    /** Each member's answer to the question in the class: that of his current record of the lesson (one valid record a member). */
    private static List<Map<String, Object>> itemAnswers(StubServer server, String classId, Object itemId) {
        return server.select("itemAnswers", a -> classId.equals(a.get("classId")) && itemId.equals(a.get("itemId"))
                && "1".equals(server.find("refLearnings", "teachingRefLearningId", a.get("teachingRefLearningId")).get("isValid")));
    }

    /** The answers to one question of the exam asked for, by the members of the class asked for. */
    private static List<Map<String, Object>> examAnswers(StubServer server, StubServer.Request request, Object itemId) {
        List<Object> memberIds = list(members(server, request.get("classId")), m -> m.get("memberId"));
        return server.select("examResults", a -> itemId != null && itemId.equals(a.get("examItemResultId")) && memberIds.contains(a.get("memberId")));
    }

    /** The members of the class asked for who were given the exam (their rows of "examMembers"). */
    private static List<Map<String, Object>> given(StubServer server, StubServer.Request request, Object examId) {
        return members(server, request.get("classId")).stream().filter(m -> !server.select("examMembers",
                s -> s.get("examId").equals(examId) && s.get("memberId").equals(m.get("memberId"))).isEmpty()).collect(Collectors.toList());
    }

    /** A question with its options, counts (of the members asked: members less answers unanswered) and every member's answer (the app picks the wrong ones). */
    private static Map<String, Object> itemInfo(StubServer server, int members, Map<String, Object> item, Object options,
                                                List<Map<String, Object>> answers, String answerColumn) {
        long right = answers.stream().filter(a -> HomeworkPart.right(item, a.get(answerColumn))).count();
        Map<String, Object> info = vo("itemId", item.containsKey("itemId") ? item.get("itemId") : item.get("id"), "itemType", item.get("itemType"), "itemContent", item.get("itemContent"),
                "answer", item.get("itemAnswer"), "analysis", item.get("itemAnalysis"), "poolAnswerBaseList", options,
                "rightAnswerCount", String.valueOf(right), "failAnswerCount", String.valueOf(answers.size() - right),
                "noAnswerCount", String.valueOf(members - answers.size()));
        info.put("itemMemberAnswerVoList", list(answers, a -> {
            Map<String, Object> m = server.find("members", "memberId", a.get("memberId"));
            return vo("memberName", m.get("memberName"), "memberRoleId", m.get("currentMemberRoleId"), "itemAnswer", a.get(answerColumn));
        }));
        return info;
    }

    /** The member's downloads of the class's resources, their sizes summed. */
    private static Map<String, Object> downloads(StubServer server, String classId, Map<String, Object> m) {
        List<Long> sizes = new ArrayList<>();
        for (Map<String, Object> d : server.select("downloads", d -> m.get("memberId").equals(d.get("memberId")))) {
            Map<String, Object> resource = server.find("resources", "resourceId", d.get("resourceId"));
            if (resource != null && classId.equals(resource.get("orgId"))) {
                sizes.add((long) ResourcePart.bytes(resource).length);
            }
        }
        return vo("memberName", m.get("memberName"), "memberRoleId", m.get("currentMemberRoleId"),
                "downloadfilesize", String.valueOf(sizes.stream().mapToLong(Long::longValue).sum()),
                "downloadfilecount", String.valueOf(sizes.size()));
    }

    /** The day of a time in milliseconds. */
    private static LocalDate day(Object millis) {
        return Instant.ofEpochMilli(Long.parseLong(String.valueOf(millis))).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    /** The member's sign-ins counted by day. */
    private static Map<LocalDate, Long> logins(StubServer server, Object memberId) {
        Map<LocalDate, Long> days = new TreeMap<>();
        server.select("logins", l -> l.get("memberId").equals(memberId)).forEach(l -> days.merge(day(l.get("loginTime")), 1L, Long::sum));
        return days;
    }
}
