package com.fenvonia.learningclancocacola.server;

import static com.fenvonia.learningclancocacola.server.StubServer.ok;

import java.time.LocalDate;
import java.time.temporal.IsoFields;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Function;
import java.util.function.Predicate;

/**
 * The statistic module's paths of the stand-in server (class managers' reports). Every figure is
 * counted here from the stored rows (stubs/seed/statistic.json): the classes a member role manages
 * ("classAdmins"), lessons ("plans") and the members' progress ("studyProgress"), questions
 * ("items") of lessons ("teachingItems") and exams ("classExams", "examQuestions") with the
 * members' answers ("itemAnswers", "examAnswers") and submissions ("examSubmits"), board posts
 * ("classPosts", "classPostComments"), downloads ("resourceDownloads"), sign-ins ("logins") and the
 * weekly mail's recipients ("statMails"). Dated rows of the seed keep their day as "daysAgo".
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
        server.on("listTeachingItemRate.json", request -> ok("data", list(server.select("teachingItems",
                t -> t.get("teachingGatherId").equals(request.get("teachingGatherId"))), t -> {
                    Map<String, Object> item = server.find("items", "itemId", t.get("itemId"));
                    Map<String, Object> plan = server.find("plans", "planId", t.get("teachingContentId"));
                    List<Map<String, Object>> answers = itemAnswers(server, request.get("classId"), item.get("itemId"));
                    long wrong = answers.stream().filter(a -> !item.get("answer").equals(a.get("itemAnswer"))).count();
                    return vo("itemId", item.get("itemId"), "itemContent", item.get("itemContent"),
                            "itemRate", String.valueOf(answers.isEmpty() ? 0 : wrong * 100 / answers.size()),
                            "teachingContentId", plan.get("planId"), "planSerialNo", plan.get("planSerialNo"), "planName", plan.get("planName"));
                })));
        server.on("getItemInfo.json", request -> ok("ItemInfoVo", itemInfo(server, request.get("classId"), request.get("itemId"),
                itemAnswers(server, request.get("classId"), request.get("itemId")))));
        server.on("listScmxExam.json", request -> ok("examVoList", list(server.select("classExams",
                e -> e.get("classId").equals(request.get("classId"))), e -> server.find("exams", "id", e.get("examId")))));
        server.on("listOfScmxExamItemResult.json", request -> ok("examItemResultVo", list(server.select("examQuestions",
                q -> q.get("examId").equals(request.get("examId"))), q -> {
                    Object answer = server.find("items", "itemId", q.get("itemId")).get("answer");
                    List<Map<String, Object>> answers = examAnswers(server, request, q.get("itemId"));
                    return vo("itemId", q.get("itemId"), "answerCount", String.valueOf(answers.size()),
                            "rightCount", String.valueOf(answers.stream().filter(a -> answer.equals(a.get("itemAnswer"))).count()));
                })));
        server.on("getExamItemInfo.json", request -> ok("itemInfoVo", itemInfo(server, request.get("classId"), request.get("itemId"),
                examAnswers(server, request, request.get("itemId")))));
        // status "0" none, "1" submitted after the exam's end, "2" in time; ordered by status
        server.on("listOfExamStatus.json", request -> {
            Map<String, Object> exam = server.find("exams", "id", request.get("examId"));
            List<Map<String, Object>> rows = list(members(server, request.get("classId")), m -> {
                Map<String, Object> submit = first(server.select("examSubmits", s -> s.get("examId").equals(exam.get("id"))
                        && s.get("memberId").equals(m.get("memberId"))));
                String status = submit == null ? "0" : exam.get("endTime") != null
                        && Long.parseLong((String) submit.get("submitTime")) > Long.parseLong((String) exam.get("endTime")) ? "1" : "2";
                return vo("memberName", m.get("memberName"), "status", status);
            });
            return ok("memberExamStatusList", sorted(rows, "status", request.get("sort")));
        });
        server.on("getClassMemberStudyList.json", request -> {
            List<Object> plans = lessons(server, request.get("classId"));
            List<Map<String, Object>> rows = list(members(server, request.get("classId")), m -> {
                List<Map<String, Object>> progress = server.select("studyProgress",
                        p -> p.get("memberId").equals(m.get("memberId")) && plans.contains(p.get("planId")));
                long finished = progress.stream().filter(p -> "1".equals(p.get("finished"))).count();
                return vo("memberName", m.get("memberName"), "memberRoleId", m.get("currentMemberRoleId"),
                        "teachFinishedCount", String.valueOf(finished),
                        "learningTime", String.valueOf(progress.stream().mapToLong(p -> Long.parseLong((String) p.get("learningTime"))).sum()),
                        "rate", String.valueOf(plans.isEmpty() ? 0 : finished * 100 / plans.size()));
            });
            return ok("teachTotalCount", String.valueOf(plans.size()), "data", sorted(rows, request.get("order"), request.get("sort")));
        });
        server.on("listOfMemberUnfinishedTeaching.json", request -> {
            Map<String, Object> member = server.find("members", "currentMemberRoleId", request.get("memberRoleId"));
            List<Map<String, Object>> data = new ArrayList<>();
            for (Map<String, Object> g : gathers(server, request.get("classId"))) {
                List<Map<String, Object>> plans = list(server.select("plans", p -> p.get("teachingGatherId").equals(g.get("teachingGatherId"))
                        && server.select("studyProgress", s -> s.get("planId").equals(p.get("planId"))
                        && s.get("memberId").equals(member.get("memberId")) && "1".equals(s.get("finished"))).isEmpty()),
                        p -> vo("teachingId", p.get("planId"), "planName", p.get("planName")));
                if (!plans.isEmpty()) {
                    data.add(vo("teachingGatherId", g.get("teachingGatherId"), "teachingGatherName", g.get("teachingGatherName"), "teachingPlanVoList", plans));
                }
            }
            return ok("data", data);
        });
        server.on("listOfClassBbs.json", request -> ok("listOfClassBbs", list(members(server, request.get("classId")), m -> {
            List<Map<String, Object>> posts = server.select("classPosts", p -> p.get("classId").equals(request.get("classId")));
            Predicate<Map<String, Object>> mine = p -> p.get("memberId").equals(m.get("memberId"));
            List<Object> postIds = list(posts, p -> p.get("postId"));
            return vo("memberName", m.get("memberName"), "publishNum", count(posts, mine), "eliteNum", count(posts, mine.and(p -> "1".equals(p.get("elite")))),
                    "topNum", count(posts, mine.and(p -> "1".equals(p.get("top")))),
                    "commentNum", count(server.table("classPostComments"), mine.and(c -> postIds.contains(c.get("postId")))));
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
            List<Object> plans = lessons(server, request.get("classId"));
            List<Object> memberIds = list(members(server, request.get("classId")), m -> m.get("memberId"));
            List<String> weeks = new ArrayList<>();
            for (Map<String, Object> p : server.select("studyProgress", p -> plans.contains(p.get("planId")) && memberIds.contains(p.get("memberId")))) {
                LocalDate day = day(p);
                String week = "第" + day.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR) + "周";
                if (day.getYear() == request.getInt("year", 0) && !weeks.contains(week)) {
                    weeks.add(week);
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

    /** The planIds of the lessons of the class's course packages. */
    private static List<Object> lessons(StubServer server, String classId) {
        List<Object> gatherIds = list(gathers(server, classId), g -> g.get("teachingGatherId"));
        return list(server.select("plans", p -> gatherIds.contains(p.get("teachingGatherId"))), p -> p.get("planId"));
    }

    private static List<Map<String, Object>> itemAnswers(StubServer server, String classId, Object itemId) {
        return server.select("itemAnswers", a -> a.get("classId").equals(classId) && a.get("itemId").equals(itemId));
    }

    /** The answers to one question of the exam asked for, by the members of the class asked for. */
    private static List<Map<String, Object>> examAnswers(StubServer server, StubServer.Request request, Object itemId) {
        List<Object> memberIds = list(members(server, request.get("classId")), m -> m.get("memberId"));
        return server.select("examAnswers", a -> a.get("examId").equals(request.get("examId"))
                && a.get("itemId").equals(itemId) && memberIds.contains(a.get("memberId")));
    }

    /** A question with its options, counts and every member's answer (the app picks the wrong ones). */
    private static Map<String, Object> itemInfo(StubServer server, String classId, String itemId, List<Map<String, Object>> answers) {
        Map<String, Object> item = server.find("items", "itemId", itemId);
        long right = answers.stream().filter(a -> item.get("answer").equals(a.get("itemAnswer"))).count();
        Map<String, Object> info = vo("itemId", itemId, "itemType", item.get("itemType"), "itemContent", item.get("itemContent"),
                "answer", item.get("answer"), "analysis", item.get("analysis"), "poolAnswerBaseList", item.get("poolAnswerBaseList"),
                "rightAnswerCount", String.valueOf(right), "failAnswerCount", String.valueOf(answers.size() - right),
                "noAnswerCount", String.valueOf(members(server, classId).size() - answers.size()));
        info.put("itemMemberAnswerVoList", list(answers, a -> {
            Map<String, Object> m = server.find("members", "memberId", a.get("memberId"));
            return vo("memberName", m.get("memberName"), "memberRoleId", m.get("currentMemberRoleId"), "itemAnswer", a.get("itemAnswer"));
        }));
        return info;
    }

    private static Map<String, Object> downloads(StubServer server, String classId, Map<String, Object> m) {
        List<Map<String, Object>> rows = server.select("resourceDownloads", d -> d.get("classId").equals(classId) && d.get("memberId").equals(m.get("memberId")));
        return vo("memberName", m.get("memberName"), "memberRoleId", m.get("currentMemberRoleId"),
                "downloadfilesize", String.valueOf(rows.stream().mapToLong(d -> Long.parseLong((String) d.get("fileSize"))).sum()),
                "downloadfilecount", String.valueOf(rows.size()));
    }

    private static LocalDate day(Map<String, Object> row) {
        return LocalDate.now().minusDays(Long.parseLong((String) row.get("daysAgo")));
    }

    /** The member's sign-ins counted by day. */
    private static Map<LocalDate, Long> logins(StubServer server, Object memberId) {
        Map<LocalDate, Long> days = new TreeMap<>();
        server.select("logins", l -> l.get("memberId").equals(memberId)).forEach(l -> days.merge(day(l), 1L, Long::sum));
        return days;
    }
}
