package com.fenvonia.learningclancocacola.server;

import static com.fenvonia.learningclancocacola.server.StubServer.ok;
import static com.fenvonia.learningclancocacola.server.StubServer.page;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The homework module's paths of the stand-in server: the member's exams and homework (the main
 * screen's page 1, the lists by state, an exam's details, its questions, the answers kept, the
 * exam handed in, its results scored from the kept answers against the right ones).
 */
final class HomeworkPart {

    private HomeworkPart() {
    }

    static void register(StubServer server) {
        // [all, to answer (status 1, 2), completed (3, 4)]
        server.on("getExamInfoV2.json", request -> {
            List<Map<String, Object>> exams = exams(server, request);
            long answer = exams.stream().filter(e -> Arrays.asList("1", "2").contains(e.get("status"))).count();
            long complete = exams.stream().filter(e -> Arrays.asList("3", "4").contains(e.get("status"))).count();
            return ok("examInfoVoList", Arrays.asList(String.valueOf(exams.size()), String.valueOf(answer), String.valueOf(complete)));
        });
        server.on("listExamV2.json", request -> ok("examVoList", page(exams(server, request), request)));
        // one of the member's exams, with its questions counted by type (table "examItems": examId, itemType)
        server.on("getExamV2.json", request -> {
            Map<String, Object> exam = exams(server, request).stream()
                    .filter(e -> e.get("id").equals(request.get("id", ""))).findFirst().orElse(null);
            if (exam == null) {
                return StubServer.result("01", "考试不存在");
            }
            List<Map<String, Object>> items = server.select("examItems", i -> exam.get("id").equals(i.get("examId")));
            List<Map<String, Object>> counts = new ArrayList<>();
            for (String type : Arrays.asList("0", "1", "4")) {
                Map<String, Object> count = new LinkedHashMap<>();
                count.put("itemType", type);
                count.put("countItem", String.valueOf(items.stream().filter(i -> type.equals(i.get("itemType"))).count()));
                counts.add(count);
            }
            exam.put("countItem", String.valueOf(items.size()));
            exam.put("examCountItemList", counts);
            return ok("examVo", exam);
        });
        // the exam's questions with the member's answers (table "examResults": memberId,
        // examItemResultId = the question's id, optionNo, resultSerialNo); right answers stay out
        server.on("listExamItemV2.json", request -> {
            Map<String, Object> exam = exam(server, request, request.get("examId", ""));
            if (exam == null) {
                return StubServer.result("01", "考试不存在");
            }
            List<Map<String, Object>> items = new ArrayList<>();
            for (Map<String, Object> item : server.select("examItems", i -> exam.get("id").equals(i.get("examId")))) {
                Map<String, Object> vo = answered(server, request, item);
                vo.keySet().removeAll(Arrays.asList("itemAnswer", "itemAnalysis", "itemAnalysisImage", "answerResult"));
                items.add(vo);
            }
            return ok("endTime", exam.get("endTime"), "examItemVoList", items);
        });
        // keeps the member's answer to one question while the exam is open (status 1, 2: then 2)
        server.on("answerExamItemV2.json", request -> {
            Map<String, Object> item = server.find("examItems", "id", request.get("examItemResultId", ""));
            Map<String, Object> mine = item == null ? null : mine(server, request, item.get("examId"));
            if (mine == null || !Arrays.asList("1", "2").contains(mine.get("status"))) {
                return StubServer.result("01", "不能作答");
            }
            server.delete("examResults", a -> request.member.get("memberId").equals(a.get("memberId")) && item.get("id").equals(a.get("examItemResultId")));
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("memberId", request.member.get("memberId"));
            answer.put("examItemResultId", item.get("id"));
            answer.put("optionNo", request.get("optionNo"));
            answer.put("resultSerialNo", request.get("resultSerialNo"));
            server.insert("examResults", null, answer);
            mine.put("status", "2");
            mine.put("learningSeconds", request.get("learningSeconds", String.valueOf(mine.get("learningSeconds"))));
            return ok();
        });
        // hands the exam in: completed, with its results shown at once when the exam says so
        server.on("submitExamItemV2.json", request -> {
            Map<String, Object> exam = exam(server, request, request.get("examId", ""));
            Map<String, Object> mine = mine(server, request, request.get("examId", ""));
            if (mine == null || !Arrays.asList("1", "2").contains(mine.get("status"))) {
                return StubServer.result("01", "考试已提交");
            }
            mine.put("status", "1".equals(exam.get("resultDisplay")) ? "4" : "3");
            mine.put("learningSeconds", request.get("learningSeconds", "0"));
            mine.put("finishTime", String.valueOf(System.currentTimeMillis()));
            return ok();
        });
        // the results: each answer against the right one ("0" right, "2" wrong, none unanswered),
        // the score summed from the right ones, the count of the others
        server.on("listExamItemResultV2.json", request -> {
            Map<String, Object> exam = exam(server, request, request.get("examId", ""));
            if (exam == null) {
                return StubServer.result("01", "考试不存在");
            }
            int score = 0;
            int wrong = 0;
            List<Map<String, Object>> items = new ArrayList<>();
            for (Map<String, Object> item : server.select("examItems", i -> exam.get("id").equals(i.get("examId")))) {
                Map<String, Object> vo = answered(server, request, item);
                if ("0".equals(vo.get("answerResult"))) {
                    score += Integer.parseInt(String.valueOf(item.get("score")));
                } else {
                    wrong++;
                }
                items.add(vo);
            }
            return ok("score", String.valueOf(score), "times", exam.get("learningSeconds"), "count", String.valueOf(wrong), "examItemResultVoList", items);
        });
        // the assignment-style homework: table "homeworks" (homeworkId, homeworkClassId, classId,
        // subjectName, homeworkName, sendTime, finishTime, imageList, files, ...) with the member's
        // row of "homeworkMembers" (homeworkResultId, status: 0 not handed in, 1 handed in, 4
        // marked; confirmTime, score, teacherComment), questions "homeworkItems" (itemId, itemType,
        // itemAnswer, ...), answers "homeworkAnswers" (memberId, itemId, optionNo, answerContent,
        // answerImage), attachments "homeworkFiles" (name, content)
        server.on("listHomework.json", request -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> mine : server.select("homeworkMembers", m -> request.member.get("memberId").equals(m.get("memberId")))) {
                Map<String, Object> row = new LinkedHashMap<>(server.find("homeworks", "homeworkId", mine.get("homeworkId")));
                row.putAll(mine);
                String state = request.get("status", null);
                if (request.get("classId", String.valueOf(row.get("classId"))).equals(row.get("classId"))
                        && (state == null || state.equals("0".equals(mine.get("status")) ? "0" : "1"))) {
                    rows.add(row);
                }
            }
            return ok("homeworkVoList", page(rows, request));
        });
        server.on("selectMyHomeworkDetail.json", request -> {
            Map<String, Object> mine = homeworkOf(server, request);
            Map<String, Object> detail = new LinkedHashMap<>(server.find("homeworks", "homeworkId", mine.get("homeworkId")));
            detail.putAll(mine);
            List<Map<String, Object>> files = new ArrayList<>();
            for (Object name : (List<?>) detail.remove("files")) {
                files.add(new LinkedHashMap<>(Map.of("imageId", server.url("homeworkFile/" + name))));
            }
            detail.put("fileIdList", files);
            detail.put("imageList", server.pictures(detail.get("imageList"), "imageId"));
            return ok("homeworkDetaildata", detail);
        });
        for (Map<String, Object> file : server.table("homeworkFiles")) {
            server.onOpen("homeworkFile/" + file.get("name"), request -> String.valueOf(file.get("content")).getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }
        // the questions with whether each is answered ("finished") or, once marked, right ("0") or wrong ("2")
        for (String path : Arrays.asList("selectSingleHomeworkItem.json", "selectSingleHomeworkItemFinished.json")) {
            server.on(path, request -> {
                List<Map<String, Object>> items = new ArrayList<>();
                int finished = 0;
                for (Map<String, Object> item : server.select("homeworkItems", i -> i.get("homeworkId").equals(request.get("homeworkId")))) {
                    Map<String, Object> vo = new LinkedHashMap<>(item);
                    Map<String, Object> answer = homeworkAnswer(server, request, item);
                    finished += answer == null ? 0 : 1;
                    vo.put("finished", answer == null ? "0" : "1");
                    vo.put("answerResult", answer == null || !String.valueOf(item.get("itemAnswer")).isEmpty()
                            && !right(item, answer.get("optionNo")) ? "2" : "0");
                    items.add(vo);
                }
                return ok("totalCount", String.valueOf(items.size()), "finishedCount", String.valueOf(finished), "data", items);
            });
        }
        // one question (itemNo: its place from 0) with the member's answer
        server.on("selectItemPoolDetailByHomeworkId.json", request -> {
            List<Map<String, Object>> items = server.select("homeworkItems", i -> i.get("homeworkId").equals(request.get("homeworkId")));
            Map<String, Object> item = new LinkedHashMap<>(items.get(request.getInt("itemNo", 0)));
            item.put("homeworkItemResult", homeworkAnswer(server, request, item));
            return ok("itemPoolDetail", item);
        });
        // an answer is kept while the app offers it: not handed in (status 0, also late), or handed in
        // and not marked (1-2) before the deadline
        server.on("answerHomeworkItemV2.json", request -> {
            Map<String, Object> mine = homeworkOf(server, request);
            if (!Arrays.asList("0", "1", "2").contains(mine.get("status"))) {
                return ok("resultCd", "01", "error_msg", "作业已批阅");
            }
            if (!"0".equals(mine.get("status")) && Long.parseLong(String.valueOf(server.find("homeworks", "homeworkId", mine.get("homeworkId")).get("finishTime"))) < System.currentTimeMillis()) {
                return ok("resultCd", "01", "error_msg", "作业已截止");
            }
            server.delete("homeworkAnswers", a -> request.member.get("memberId").equals(a.get("memberId")) && a.get("itemId").equals(request.get("itemId")));
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("memberId", request.member.get("memberId"));
            for (String key : Arrays.asList("itemId", "optionNo", "answerContent", "answerImage")) {
                answer.put(key, request.get(key));
            }
            server.insert("homeworkAnswers", null, answer);
            return ok();
        });
        server.on("submitHomeworkItem.json", request -> {
            Map<String, Object> mine = homeworkOf(server, request);
            mine.put("status", "1");
            mine.put("confirmTime", String.valueOf(System.currentTimeMillis()));
            return ok();
        });
    }

    /** The member's row of "homeworkMembers" the request names (homeworkResultId). */
    private static Map<String, Object> homeworkOf(StubServer server, StubServer.Request request) {
        return server.select("homeworkMembers", m -> request.member.get("memberId").equals(m.get("memberId"))
                && m.get("homeworkResultId").equals(request.get("homeworkResultId"))).get(0);
    }

    private static Map<String, Object> homeworkAnswer(StubServer server, StubServer.Request request, Map<String, Object> item) {
        return server.select("homeworkAnswers", a -> request.member.get("memberId").equals(a.get("memberId"))
                && item.get("itemId").equals(a.get("itemId"))).stream().findFirst().orElse(null);
    }

    /** The member's exam (as listed) of this id, or null. */
    private static Map<String, Object> exam(StubServer server, StubServer.Request request, String id) {
        return exams(server, request).stream().filter(e -> e.get("id").equals(id)).findFirst().orElse(null);
    }

    /** The member's row of "examMembers" for the exam, or null. */
    private static Map<String, Object> mine(StubServer server, StubServer.Request request, Object examId) {
        return server.select("examMembers", m -> request.member.get("memberId").equals(m.get("memberId")) && examId.equals(m.get("examId")))
                .stream().findFirst().orElse(null);
    }

    /** A question with the member's answer and whether it is the right one. */
    private static Map<String, Object> answered(StubServer server, StubServer.Request request, Map<String, Object> item) {
        Map<String, Object> vo = new LinkedHashMap<>(item);
        Map<String, Object> answer = server.select("examResults", a -> request.member.get("memberId").equals(a.get("memberId"))
                && item.get("id").equals(a.get("examItemResultId"))).stream().findFirst().orElse(null);
        vo.put("examItemResultId", item.get("id"));
        vo.put("itemAnalysisImage", server.picture(item.get("itemAnalysisImage")));
        vo.put("resultOptionNo", answer == null ? null : answer.get("optionNo"));
        vo.put("resultSerialNo", answer == null ? null : answer.get("resultSerialNo"));
        vo.put("answerResult", answer == null ? null : right(item, answer.get("optionNo")) ? "0" : "2");
        return vo;
    }

    /** Whether the answer (options in any order) is the question's (also the statistics' rule). */
    static boolean right(Map<String, Object> item, Object answer) {
        return answer != null && sorted(answer).equals(sorted(item.get("itemAnswer")));
    }

    private static String sorted(Object options) {
        char[] chars = String.valueOf(options).toCharArray();
        Arrays.sort(chars);
        return new String(chars);
    }

    /**
     * The member's exams of the category asked for (and of the list's state, when asked: "0" to
     * answer = status 1, 2; "1" completed = 3, 4; "2" ended = past endTime): table "exams" (id,
     * categoryId, top, name, startTime, endTime, ...) with the member's row of "examMembers"
     * (examId, memberId, status, duration, finishTime, learningSeconds).
     */
    private static List<Map<String, Object>> exams(StubServer server, StubServer.Request request) {
        List<Map<String, Object>> exams = new ArrayList<>();
        for (Map<String, Object> mine : server.select("examMembers", m -> request.member.get("memberId").equals(m.get("memberId")))) {
            Map<String, Object> exam = server.find("exams", "id", mine.get("examId"));
            String status = String.valueOf(mine.get("status"));
            if (exam != null && request.get("categoryId", "4").equals(exam.get("categoryId"))
                    && inState(request.get("status", null), status, exam)) {
                Map<String, Object> vo = new LinkedHashMap<>(exam);
                vo.put("status", status);
                vo.put("duration", mine.get("duration"));
                vo.put("finishTime", mine.get("finishTime"));
                vo.put("learningSeconds", mine.get("learningSeconds"));
                exams.add(vo);
            }
        }
        return exams;
    }

    private static boolean inState(String state, String status, Map<String, Object> exam) {
        if (state == null) {
            return true;
        }
        switch (state) {
            case "0":
                return "1".equals(status) || "2".equals(status);
            case "1":
                return "3".equals(status) || "4".equals(status);
            case "2":
                return exam.get("endTime") != null && Long.parseLong(String.valueOf(exam.get("endTime"))) < System.currentTimeMillis();
            default:
                return false;
        }
    }
}
